package com.tornenia.pkproject.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornenia.pkproject.stubserver.StubServer.Params;
import com.tornenia.pkproject.stubserver.StubState.Game;
import com.tornenia.pkproject.stubserver.StubState.GameType;
import com.tornenia.pkproject.stubserver.StubState.PayOrder;
import com.tornenia.pkproject.stubserver.StubState.Prize;
import com.tornenia.pkproject.stubserver.StubState.SignUp;
import com.tornenia.pkproject.stubserver.StubState.User;

import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.tornenia.pkproject.stubserver.StubServer.GSON;
import static com.tornenia.pkproject.stubserver.StubServer.check;
import static com.tornenia.pkproject.stubserver.StubServer.list;
import static com.tornenia.pkproject.stubserver.StubServer.map;
import static com.tornenia.pkproject.stubserver.StubServer.ok;

/**
 * Stand-in server endpoints of games: publishing and its deposit, the lists, details, sharing,
 * sign-up and its fee, the sign-in scan, starting and ending a game with prizes and photos, as the
 * app's models call them. Game status isSucess: 0 unpaid, 9 awaiting review, 8 open, 7 running,
 * 1 ended; sign-up isSucess: 9 signed up, 8 signed in.
 */
class GameApi {
    private final StubState state;
    private final AccountApi account;

    GameApi(StubState state, AccountApi account) {
        this.state = state;
        this.account = account;
    }

    void register(Map<String, Function<Params, Map<String, Object>>> routes) {
        routes.put("/webJump/userGame/gameType.aspx", p -> ok("", map("typeDt", state.types)));
        routes.put("/webJump/pay/isChannel.aspx", p -> ok("", map("bs_IsWX", state.wxOpen, "bs_IsZFB", state.zfbOpen, "bs_IsJY", 1)));
        routes.put("/webJump/userGame/gameAdd.aspx", this::gameAdd);
        routes.put("/webJump/pay/wxCard/payInterface.aspx", p -> depositPay(p, "wx"));
        routes.put("/webJump/pay/zfbCard/payInterface.aspx", p -> depositPay(p, "zfb"));
        routes.put("/webJump/pay/findInterface.aspx", this::depositQuery);
        routes.put("/webJump/userGame/userFBList.aspx", this::userFBList);
        routes.put("/webJump/game/findGameById.aspx", p -> ok("", map("sign", 1, "dt", list(row(game(p))))));
        routes.put("/webJump/game/gameById.aspx", this::gameById);
        routes.put("/webJump/userCon/beginGame.aspx", this::beginGame);
        routes.put("/webJump/userCon/findJoinUsers.aspx", this::findJoinUsers);
        routes.put("/webJump/userCon/upBSImg.aspx", this::upBSImg);
        routes.put("/webJump/userCon/endGame.aspx", this::endGame);
        routes.put("/webJump//userCon/joinGame.aspx", this::joinGame);
        routes.put("/webJump/game/gameList.aspx", this::gameList);
        routes.put("/webJump/index/productList.aspx", this::productList);
        routes.put("/webJump/index/productListByType.aspx", this::productListByType);
        routes.put("/webJump/game/findGame.aspx", this::findGame);
        routes.put("/webJump/index/productById.aspx", p -> ok("", map("sign", 1, "dt", list(row(game(p))))));
        routes.put("/webJump/userBM/isChannel.aspx", this::signUpChannel);
        routes.put("/webJump/userBM/wxCard/payInterface.aspx", p -> signUpPay(p, "wx"));
        routes.put("/webJump/userBM/zfbCard/payInterface.aspx", p -> signUpPay(p, "zfb"));
        routes.put("/webJump/userBM/findInterface.aspx", this::signUpQuery);
        routes.put("/webJump/userBM/addGame.aspx", this::addGame);
        routes.put("/webJump/userBM/findMyGame.aspx", this::findMyGame);
        routes.put("/webJump/userBM/findMyGameById.aspx", this::findMyGameById);
    }

    /** The game named by the Id and orderNum parameters. */
    private Game game(Params p) {
        Game g = state.game(p.integer("Id"), p.str("orderNum"));
        check(g != null, "该比赛不存在");
        return g;
    }

    private Game sponsored(Params p) {
        Game g = game(p);
        check(g.sponsorCode.equals(account.me(p).userCode), "您不是该比赛的发布者");
        return g;
    }

    private JsonObject row(Game g) {
        return GSON.toJsonTree(state.counted(g)).getAsJsonObject();
    }

    /** A sign-up record over its game's fields: Id and isSucess are the record's, zId and suss the game's. */
    private JsonObject record(SignUp s) {
        Game g = state.game(s.zId, null);
        JsonObject row = row(g);
        for (Map.Entry<String, JsonElement> e : GSON.toJsonTree(s).getAsJsonObject().entrySet()) row.add(e.getKey(), e.getValue());
        row.addProperty("suss", g.isSucess);
        return row;
    }

    private List<JsonObject> rows(Predicate<Game> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (Game g : state.games) if (filter.test(g)) rows.add(0, row(g));
        return rows;
    }

    /** "yyyy-MM-dd HH:mm[:ss]" as "yyyy-MM-dd HH:mm:ss", or null. */
    private static String time(String text) {
        try {
            String full = text.length() == 16 ? text + ":00" : text;
            return LocalDateTime.parse(full, StubState.TIME).format(StubState.TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean open(Game g) {
        return g.isSucess == 8 && g.bmETime.compareTo(StubState.now()) >= 0;
    }

    private static boolean free(Game g) {
        return g.bsType == 1 || g.bsMoney <= 0;
    }

    private Map<String, Object> gameAdd(Params p) {
        User u = account.me(p);
        check(u.realStatus == 1, "请先完成实名认证");
        check(!p.str("bsTitle").isEmpty(), "请输入比赛标题");
        GameType t = state.type(p.str("gCode"));
        check(t != null, "请选择比赛类型");
        int people = p.integer("jhNum");
        check(people >= t.numMin && people <= t.numMax, String.format("比赛人数须在%d-%d人之间", t.numMin, t.numMax));
        double fee = p.number("bsMoney");
        check(fee >= t.bmMinMoney && fee <= t.bmMaxMoney, String.format("报名费请输入%.2f-%.2f元", t.bmMinMoney, t.bmMaxMoney));
        double deposit = "0".equals(p.str("bsType")) ? t.bzMinMoney : t.bzMaxMoney;
        check(p.number("bzjMoney") == deposit, String.format("保证金应为%.2f元", deposit));
        String bmETime = time(p.str("bmETime"));
        String bsBTime = time(p.str("bsBTime"));
        check(bmETime != null && bsBTime != null, "请选择报名截止时间和比赛时间");
        check(bmETime.compareTo(bsBTime) <= 0, "报名截止时间不能晚于比赛时间");
        check(!p.str("bsAddress").isEmpty(), "请输入比赛地址");
        check(p.str("bsTel").matches("1\\d{10}"), "请输入正确的联系电话");
        Game g = state.addGame(u, t, p.str("bsTitle"), people, fee, "0".equals(p.str("bsType")) ? 0 : 1,
                bmETime, bsBTime, p.str("bsAddress"), 0);
        g.bsTel = p.str("bsTel");
        g.bsCon = p.str("bsCon");
        g.isBodyCard = p.integer("isBodyCard");
        g.isFull = p.integer("isFull");
        g.isRead = p.integer("isRead");
        return ok("发布成功，请交纳保证金", map("orderNum", g.orderNum));
    }

    /** The pay SDK's order: Alipay's order string, or WeChat's PayReq fields. */
    private Map<String, Object> payOrder(PayOrder o, String subject, Map<String, Object> data) {
        if (o.channel.equals("zfb")) {
            String biz = GSON.toJson(map("out_trade_no", o.payNo, "total_amount", String.format("%.2f", o.money),
                    "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
            try {
                data.put("zfbmess", "app_id=stub&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                        + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(o.createTime, "UTF-8") + "&version=1.0");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        } else {
            data.put("appId", "stub");
            data.put("partnerId", "stub");
            data.put("prepayId", o.payNo);
            data.put("packageValue", "Sign=WXPay");
            data.put("nonceStr", Integer.toHexString(o.payNo.hashCode()));
            data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", o.payNo);
        }
        return ok("下单成功", data);
    }

    private Map<String, Object> depositPay(Params p, String channel) {
        Game g = sponsored(p);
        check(g.isSucess == 0, "该比赛保证金已交纳");
        PayOrder o = state.addOrder("deposit", channel, g, g.sponsorCode, g.bzjMoney);
        return payOrder(o, g.bsTitle + "保证金", map("orderNum", g.orderNum, "userCode", o.userCode, "bzjInNum", o.payNo));
    }

    private Map<String, Object> answer(PayOrder o) {
        check(o != null, "订单不存在");
        return ok(o.paid ? "支付成功" : "订单未支付", map("orderNum", o.orderNum, "payNo", o.payNo, "sign", o.paid ? 1 : 0));
    }

    private Map<String, Object> depositQuery(Params p) {
        PayOrder found = null;
        for (PayOrder o : state.orders) {
            if (o.kind.equals("deposit") && o.orderNum.equals(p.str("orderNum")) && o.userCode.equals(p.str("userCode"))) found = o;
        }
        return answer(found);
    }

    private Map<String, Object> signUpQuery(Params p) {
        PayOrder found = null;
        for (PayOrder o : state.orders) if (o.payNo.equals(p.str("bmInNum")) && o.userCode.equals(p.str("userCode"))) found = o;
        return answer(found);
    }

    private Map<String, Object> userFBList(Params p) {
        User u = account.me(p);
        List<JsonObject> rows = rows(g -> g.sponsorCode.equals(u.userCode));
        return ok("", map("sign", rows.isEmpty() ? 0 : 1, "proDT", rows));
    }

    private Map<String, Object> gameById(Params p) {
        Game g = game(p);
        List<Prize> prizes = new ArrayList<>();
        for (Prize z : state.prizes) if (z.pId == g.Id) prizes.add(z);
        return ok("", map("sign", 1, "bsDt", list(row(g)), "bmDt", state.signUpsOf(g), "hjDt", prizes));
    }

    private Map<String, Object> beginGame(Params p) {
        Game g = sponsored(p);
        check(g.isSucess == 8, g.isSucess == 7 ? "比赛已开始" : "比赛不在报名中，不能开始");
        g.isSucess = 7;
        return ok("比赛已开始", null);
    }

    private Map<String, Object> findJoinUsers(Params p) {
        Game g = sponsored(p);
        List<Object> rows = new ArrayList<>();
        for (SignUp s : state.signUpsOf(g)) {
            if (s.isSucess == 8) rows.add(map("Id", s.Id, "pId", s.pId, "userName", s.userName, "userTel", s.userTel));
        }
        return ok(rows.isEmpty() ? "暂无已签到的选手" : "获取成功", map("dt", rows));
    }

    private Map<String, Object> upBSImg(Params p) {
        Game g = sponsored(p);
        check(g.isSucess == 7, "比赛不在进行中");
        return account.upload(p, g.orderNum);
    }

    /** strGroup: "Id,pId,prizeCode,prizeLevel,prizeName;..." with Id a sign-up record; unknown Ids are skipped. */
    private Map<String, Object> endGame(Params p) {
        Game g = sponsored(p);
        check(g.isSucess == 7, g.isSucess == 1 ? "比赛已结束" : "比赛未开始");
        List<SignUp> players = state.signUpsOf(g);
        for (String item : p.str("strGroup").split(";")) {
            String[] f = item.split(",", 5);
            if (f.length < 5) continue;
            for (SignUp s : players) {
                if (!String.valueOf(s.Id).equals(f[0].trim())) continue;
                state.prize(g, s, f[2], f[3], f[4].equals("null") ? "" : f[4]);
            }
        }
        g.endRemark = p.str("endRemark");
        g.endRemark1 = p.str("endRemark1");
        g.endRemark2 = p.str("endRemark2");
        g.endRemark3 = p.str("endRemark3");
        g.isSucess = 1;
        return ok("比赛已结束", null);
    }

    /** The organiser's scan of a player's sign-in QR: the sign-up goes from 9 to 8. */
    private Map<String, Object> joinGame(Params p) {
        Game g = state.game(-1, p.str("orderNum"));
        check(g != null && g.sponsorCode.equals(p.str("sponsorCode")), "无效的签到二维码");
        check(g.isSucess == 8 || g.isSucess == 7, "比赛不在报名或进行中，不能签到");
        for (SignUp s : state.signUpsOf(g)) {
            if (s.userCode.equals(p.str("userCode")) && s.bmInNum.equals(p.str("bmInNum"))) {
                check(s.isSucess == 9, "该选手已签到");
                s.isSucess = 8;
                String message = s.userName + "签到成功";
                return ok(message, map("message", message));
            }
        }
        throw new StubServer.Refused("未找到该选手的报名记录");
    }

    private Map<String, Object> gameList(Params p) {
        Set<Integer> shown = new HashSet<>(Arrays.asList(1, 7, 8, 9));
        return ok("", map("sign", 1, "proDT", rows(g -> shown.contains(g.isSucess)), "bannerDT", state.banners));
    }

    /** Every game open for sign-up, cut-off passed or not: the app hides the rows whose cut-off has passed. */
    private Map<String, Object> productList(Params p) {
        return ok("", map("sign", 1, "proDT", rows(g -> g.isSucess == 8), "typeDT", state.types, "bannerDT", state.banners));
    }

    private Map<String, Object> productListByType(Params p) {
        String type = p.str("gCode");
        return ok("", map("sign", 1, "proDT", rows(g -> open(g) && g.gCode.equals(type))));
    }

    private Map<String, Object> findGame(Params p) {
        String code = p.str("orderShort");
        List<JsonObject> rows = rows(g -> g.isSucess != 0 && g.orderShort.equalsIgnoreCase(code));
        return ok(rows.isEmpty() ? "未找到该比赛" : "查询成功", map("dt", rows));
    }

    /** The game of the request, refused unless the user may sign up for it now. */
    private Game signUpable(Params p, User u) {
        Game g = game(p);
        check(g.isSucess == 8, "该比赛当前不在报名中");
        check(g.bmETime.compareTo(StubState.now()) >= 0, "报名已截止");
        check(state.counted(g).sjNum < g.jhNum, "报名人数已满");
        for (SignUp s : state.signUpsOf(g)) check(!s.userCode.equals(u.userCode), "您已报名该比赛");
        return g;
    }

    private void checkForm(Params p, Game g) {
        check(!p.str("userName").isEmpty(), "请输入姓名");
        check(p.str("userTel").matches("1\\d{10}"), "请输入正确的手机号码");
        check(g.isBodyCard == 0 || p.str("userBodyCard").length() == 18, "请输入正确的身份证号");
    }

    private Map<String, Object> signUpChannel(Params p) {
        Game g = signUpable(p, account.me(p));
        return ok("", map("sign", free(g) ? 1 : 0, "bs_IsWX", state.wxOpen, "bs_IsZFB", state.zfbOpen));
    }

    private Map<String, Object> signUpPay(Params p, String channel) {
        User u = account.me(p);
        Game g = signUpable(p, u);
        check(!free(g), "该比赛免费报名，无需支付");
        checkForm(p, g);
        PayOrder o = state.addOrder("signup", channel, g, u.userCode, g.bsMoney);
        o.userName = p.str("userName");
        o.userTel = p.str("userTel");
        o.userBodyCard = p.str("userBodyCard");
        o.isRead = p.integer("isRead");
        return payOrder(o, g.bsTitle + "报名费", map("orderNum", g.orderNum, "userCode", u.userCode, "bmInNum", o.payNo));
    }

    private Map<String, Object> addGame(Params p) {
        User u = account.me(p);
        Game g = signUpable(p, u);
        check(free(g), "该比赛需要支付报名费");
        checkForm(p, g);
        SignUp s = state.addSignUp(g, u, null, 0, 9);
        s.userName = p.str("userName");
        s.userTel = p.str("userTel");
        s.userBodyCard = p.str("userBodyCard");
        return ok("报名成功", map("orderNum", g.orderNum, "bmInNum", s.bmInNum));
    }

    private Map<String, Object> findMyGame(Params p) {
        User u = account.me(p);
        List<JsonObject> rows = new ArrayList<>();
        for (SignUp s : state.signUps) if (s.userCode.equals(u.userCode)) rows.add(0, record(s));
        return ok("", map("sign", 1, "dt", rows));
    }

    private Map<String, Object> findMyGameById(Params p) {
        User u = account.me(p);
        for (SignUp s : state.signUps) {
            if (s.Id == p.integer("Id") && s.userCode.equals(u.userCode)) {
                return ok("", map("sign", 1, "dt", list(record(s))));
            }
        }
        throw new StubServer.Refused("未找到该报名记录");
    }
}
