package com.tornenia.pkproject.stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app server's database: the in-memory state of {@link StubServer} and its seed
 * data. The row classes carry the field names of the app's beans, so Gson writes them as the
 * replies' rows. Only test code calls {@link #markPaid} and {@link #approve} (payment and review
 * happen outside the app).
 */
public class StubState {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static class User {
        public String userCode, tel, password, userName, inviterCode, parentCode;
        public double balance;
        /** isFb sign: 0 none, 9 under review, 1 approved, 2 rejected. */
        public int realStatus;
        public RealName real;
        public Bank bank;
    }

    /** A row of findName's cardDt. */
    public static class RealName {
        public int ctype;
        public String userName, userBodyCard, comName = "", cImg1 = "", cImg2 = "", cImg3 = "";
    }

    /** A row of findUsersBank's dt. */
    public static class Bank {
        public String userName, userBodyCard, userTel, userBankType, userBankCard, zfbUsers;
    }

    public static class GameType {
        public int Id, numMin, numMax, Sort, isOk = 1, isDel;
        public String gCode, gName, bImg, sImg, createTime;
        public double bzMinMoney, bzMaxMoney, bmMinMoney, bmMaxMoney, ptMinMoney, ptMaxMoney;
    }

    /** isSucess: 0 unpaid, 9 awaiting review, 8 open, 7 running, 1 ended. */
    public static class Game {
        public int Id, bsType, jhNum, sjNum, qdNum, isBodyCard, isFull, isRead, isSucess;
        public String orderNum, orderShort, sponsorCode, sponsorName, gCode, gName, sImg, bsTitle, bsCon,
                bmBTime, bmETime, bsBTime, bsAddress, bsTName, bsTel, createTime;
        public double bzjMoney, bsMoney, sjMoney;
        public String endRemark = "", endRemark1 = "", endRemark2 = "", endRemark3 = "";
    }

    /** A sign-up (bmDt row); isSucess 9 signed up, 8 signed in. pId and zId are the game's Id. */
    public static class SignUp {
        public int Id, pId, zId, isSucess, isRead;
        public String orderNum, sponsorCode, userCode, userName, userTel, userBodyCard, bmInNum, sucessDate, createTime;
        public double bsMoney, bmInMoney, sucessMoney;
    }

    /** A winner (hjDt row); pId is the game's Id. */
    public static class Prize {
        public int Id, pId, jNum = 1;
        public String orderNum, sponsorCode, userCode, userName, userTel, jCode, jName, jMess, createTime;
    }

    /** A payment: kind "deposit" (bzjInNum) or "signup" (bmInNum); orderNum is the game's. */
    public static class PayOrder {
        public String payNo, kind, channel, orderNum, userCode, userName, userTel, userBodyCard, createTime;
        public int isRead;
        public double money;
        public boolean paid;
    }

    /** A row of findUsersLog's cardDt. */
    public static class Earning {
        public String userCode, orderNum, bsTitle, getTypeName, getDate;
        public int getType;
        public double getMoney;
    }

    /** A row of usersApplyList's cardDt. */
    public static class Withdrawal {
        public String userCode, userType, applyDate;
        public double getMoney;
    }

    public static class Notice {
        public String title, createTime, con;
    }

    public static class Banner {
        public int id;
        public String title, tcon, image, url;
    }

    public final String baseUrl;
    public final List<User> users = new ArrayList<>();
    public final List<GameType> types = new ArrayList<>();
    public final List<Game> games = new ArrayList<>();
    public final List<SignUp> signUps = new ArrayList<>();
    public final List<Prize> prizes = new ArrayList<>();
    public final List<PayOrder> orders = new ArrayList<>();
    public final List<Earning> earnings = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<String> banks = Arrays.asList("中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行");
    /** Last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded images by file name, served at /files/NAME. */
    public final Map<String, byte[]> files = new HashMap<>();
    public String serviceTel = "4008001234";
    public String shareTitle = "PK赛事，一起来比赛！";
    public String shareCon = "发布比赛、在线报名、扫码签到，邀请好友一起参加。";
    /** Pay channel flags for isChannel: "0" = offered. */
    public String wxOpen = "0", zfbOpen = "0";
    public double poundage = 2;
    private int seq = 1000;

    public StubState(String baseUrl) {
        this.baseUrl = baseUrl;
        seed();
    }

    public int nextId() {
        return ++seq;
    }

    public String file(String name) {
        return baseUrl + "files/" + name;
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String at(long hoursFromNow) {
        return LocalDateTime.now().plusHours(hoursFromNow).withSecond(0).withNano(0).format(TIME);
    }

    public User user(String codeOrTel) {
        for (User u : users) if (u.userCode.equals(codeOrTel) || u.tel.equals(codeOrTel)) return u;
        return null;
    }

    public GameType type(String gCode) {
        for (GameType t : types) if (t.gCode.equals(gCode)) return t;
        return null;
    }

    /** The game with this orderNum, or with this Id when orderNum is empty. */
    public Game game(int id, String orderNum) {
        for (Game g : games) {
            if (orderNum == null || orderNum.isEmpty() ? g.Id == id : g.orderNum.equals(orderNum)) return g;
        }
        return null;
    }

    public List<SignUp> signUpsOf(Game g) {
        List<SignUp> list = new ArrayList<>();
        for (SignUp s : signUps) if (s.zId == g.Id) list.add(s);
        return list;
    }

    /** Recounts the game's sign-ups, fees and sign-ins from the sign-up records. */
    public Game counted(Game g) {
        g.sjNum = 0;
        g.qdNum = 0;
        g.sjMoney = 0;
        for (SignUp s : signUpsOf(g)) {
            g.sjNum++;
            g.sjMoney += s.bmInMoney;
            if (s.isSucess == 8) g.qdNum++;
        }
        return g;
    }

    public Game addGame(User sponsor, GameType t, String title, int jhNum, double bsMoney, int bsType,
                        String bmETime, String bsBTime, String address, int status) {
        Game g = new Game();
        g.Id = nextId();
        g.orderNum = "BS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + g.Id;
        g.orderShort = "PK" + g.Id;
        g.sponsorCode = sponsor.userCode;
        g.sponsorName = sponsor.userName;
        g.gCode = t.gCode;
        g.gName = t.gName;
        g.sImg = t.sImg;
        g.bsTitle = title;
        g.bsCon = title + "，欢迎报名参加。";
        g.jhNum = jhNum;
        g.bsMoney = bsMoney;
        g.bsType = bsType;
        g.bsTName = bsType == 0 ? "报名者交付" : "发布者承担";
        g.bzjMoney = bsType == 0 ? t.bzMinMoney : t.bzMaxMoney;
        g.bmBTime = now();
        g.createTime = g.bmBTime;
        g.bmETime = bmETime;
        g.bsBTime = bsBTime;
        g.bsAddress = address;
        g.bsTel = sponsor.tel;
        g.isRead = 1;
        g.isSucess = status;
        games.add(g);
        return g;
    }

    public SignUp addSignUp(Game g, User u, String bmInNum, double paid, int status) {
        SignUp s = new SignUp();
        s.Id = nextId();
        s.pId = g.Id;
        s.zId = g.Id;
        s.orderNum = g.orderNum;
        s.sponsorCode = g.sponsorCode;
        s.userCode = u.userCode;
        s.userName = u.userName;
        s.userTel = u.tel;
        s.userBodyCard = u.real != null ? u.real.userBodyCard : "";
        s.bmInNum = bmInNum != null ? bmInNum : "BM" + s.Id;
        s.bsMoney = g.bsMoney;
        s.bmInMoney = paid;
        s.sucessMoney = paid;
        s.isRead = g.isRead;
        s.isSucess = status;
        s.createTime = now();
        s.sucessDate = s.createTime;
        signUps.add(s);
        return s;
    }

    public PayOrder addOrder(String kind, String channel, Game g, String userCode, double money) {
        PayOrder o = new PayOrder();
        o.payNo = (kind.equals("deposit") ? "BZJ" : "BM") + nextId();
        o.kind = kind;
        o.channel = channel;
        o.orderNum = g.orderNum;
        o.userCode = userCode;
        o.money = money;
        o.createTime = now();
        orders.add(o);
        return o;
    }

    /**
     * Test hook for a completed payment: marks the user's latest unpaid order for the game paid.
     * A deposit moves the game from 0 to 9 (awaiting review); a sign-up fee records the sign-up
     * (status 9) under the order's number as bmInNum.
     */
    public synchronized PayOrder markPaid(String orderNum, String userCode) {
        PayOrder found = null;
        for (PayOrder o : orders) if (!o.paid && o.orderNum.equals(orderNum) && o.userCode.equals(userCode)) found = o;
        if (found == null) return null;
        found.paid = true;
        Game g = game(-1, orderNum);
        if (found.kind.equals("deposit")) {
            if (g.isSucess == 0) g.isSucess = 9;
        } else {
            SignUp s = addSignUp(g, user(userCode), found.payNo, found.money, 9);
            s.userName = found.userName;
            s.userTel = found.userTel;
            s.userBodyCard = found.userBodyCard;
        }
        return found;
    }

    /** Test hook for the back office's review: a game awaiting review (9) opens for sign-up (8). */
    public synchronized boolean approve(String orderNum) {
        Game g = game(-1, orderNum);
        if (g == null || g.isSucess != 9) return false;
        g.isSucess = 8;
        return true;
    }

    private User seedUser(String code, String tel, String name, String parentCode, double balance, int realStatus) {
        User u = new User();
        u.userCode = code;
        u.tel = tel;
        u.password = "123456";
        u.userName = name;
        u.inviterCode = "INV" + code.substring(1);
        u.parentCode = parentCode;
        u.balance = balance;
        u.realStatus = realStatus;
        if (realStatus != 0) {
            u.real = new RealName();
            u.real.userName = name;
            u.real.userBodyCard = "1101011990010" + code.substring(1);
            u.real.cImg1 = file("idcard.png");
            u.real.cImg2 = file("idcard.png");
        }
        users.add(u);
        return u;
    }

    private void seedType(String code, String name, String img, int numMin, int numMax,
                          double bzMin, double bzMax, double bmMin, double bmMax) {
        GameType t = new GameType();
        t.Id = types.size() + 1;
        t.Sort = t.Id;
        t.gCode = code;
        t.gName = name;
        t.bImg = file(img);
        t.sImg = file(img);
        t.numMin = numMin;
        t.numMax = numMax;
        t.bzMinMoney = bzMin;
        t.bzMaxMoney = bzMax;
        t.bmMinMoney = bmMin;
        t.bmMaxMoney = bmMax;
        t.createTime = "2020-01-01 00:00:00";
        types.add(t);
    }

    private void paidDeposit(Game g) {
        addOrder("deposit", "zfb", g, g.sponsorCode, g.bzjMoney).paid = true;
    }

    private SignUp paidSignUp(Game g, User u, int status) {
        if (g.bsMoney <= 0 || g.bsType == 1) return addSignUp(g, u, null, 0, status);
        PayOrder o = addOrder("signup", "zfb", g, u.userCode, g.bsMoney);
        o.paid = true;
        return addSignUp(g, u, o.payNo, o.money, status);
    }

    void prize(Game g, SignUp s, String code, String level, String mess) {
        Prize p = new Prize();
        p.Id = nextId();
        p.pId = g.Id;
        p.orderNum = g.orderNum;
        p.sponsorCode = g.sponsorCode;
        p.userCode = s.userCode;
        p.userName = s.userName;
        p.userTel = s.userTel;
        p.jCode = code;
        p.jName = level;
        p.jMess = mess;
        p.createTime = now();
        prizes.add(p);
    }

    private void earning(User u, String type, double money, long hoursAgo) {
        Earning e = new Earning();
        e.userCode = u.userCode;
        e.getTypeName = type;
        e.getMoney = money;
        e.getDate = at(-hoursAgo);
        earnings.add(e);
    }

    /** The seed data listed at the top of StubServer. */
    private void seed() {
        User main = seedUser("U10001", "13800000001", "张三", "", 368.5, 1);
        User li = seedUser("U10002", "13800000002", "李四", main.inviterCode, 0, 1);
        User wang = seedUser("U10003", "13800000003", "王五", main.inviterCode, 0, 0);
        main.bank = new Bank();
        main.bank.userName = main.userName;
        main.bank.userBodyCard = main.real.userBodyCard;
        main.bank.userTel = main.tel;
        main.bank.userBankType = "招商银行";
        main.bank.userBankCard = "6225880000000001";
        main.bank.zfbUsers = main.tel;

        seedType("G001", "篮球", "type1.png", 4, 20, 50, 100, 0, 100);
        seedType("G002", "足球", "type2.png", 10, 30, 100, 200, 10, 200);
        seedType("G003", "羽毛球", "type3.png", 2, 16, 20, 50, 0, 50);
        seedType("G004", "乒乓球", "type4.png", 2, 16, 20, 50, 0, 50);

        Game review = addGame(main, types.get(0), "周末篮球友谊赛", 10, 20, 0, at(72), at(96), "市体育馆一号场", 9);
        paidDeposit(review);
        Game open = addGame(main, types.get(2), "羽毛球单打公开赛", 8, 30, 0, at(48), at(72), "星光羽毛球馆", 8);
        paidDeposit(open);
        paidSignUp(open, wang, 9);
        paidSignUp(open, li, 8);
        Game closed = addGame(main, types.get(3), "乒乓球擂台赛", 8, 15, 0, at(-2), at(22), "社区活动中心", 8);
        paidDeposit(closed);
        paidSignUp(closed, wang, 9);
        Game running = addGame(main, types.get(1), "五人制足球赛", 10, 25, 0, at(-26), at(-1), "城南足球公园", 7);
        paidDeposit(running);
        paidSignUp(running, li, 8);
        paidSignUp(running, wang, 8);
        Game ended = addGame(main, types.get(0), "三对三篮球赛", 6, 20, 0, at(-96), at(-72), "滨江篮球场", 1);
        paidDeposit(ended);
        SignUp first = paidSignUp(ended, li, 8);
        SignUp second = paidSignUp(ended, wang, 8);
        prize(ended, first, "1", "一等奖", "篮球一个");
        prize(ended, second, "2", "二等奖", "运动毛巾");
        ended.endRemark = main.userCode + "确认比赛结束";
        ended.endRemark1 = file("photo1.png");
        ended.endRemark2 = file("photo2.png");
        ended.endRemark3 = "0";

        Game paidOpen = addGame(li, types.get(1), "足球邀请赛", 20, 50, 0, at(120), at(144), "城北足球场", 8);
        paidOpen.isBodyCard = 1;
        paidDeposit(paidOpen);
        Game freeOpen = addGame(li, types.get(2), "羽毛球娱乐赛", 12, 0, 1, at(100), at(130), "星光羽毛球馆", 8);
        paidDeposit(freeOpen);
        Game joined = addGame(li, types.get(3), "乒乓球团体赛", 8, 10, 0, at(60), at(80), "社区活动中心", 8);
        paidDeposit(joined);
        paidSignUp(joined, main, 9);
        Game won = addGame(li, types.get(2), "羽毛球双打赛", 8, 20, 0, at(-200), at(-180), "星光羽毛球馆", 1);
        paidDeposit(won);
        prize(won, paidSignUp(won, main, 8), "1", "一等奖", "羽毛球拍一副");
        won.endRemark = li.userCode + "确认比赛结束";
        won.endRemark1 = file("photo1.png");

        for (Game g : games) {
            g.createTime = at(-240);
            g.bmBTime = g.createTime;
        }

        earning(main, "报名费收入", 300, 100);
        earning(main, "推广收益", 68.5, 50);
        earning(main, "报名费收入", 100, 20);
        Withdrawal w = new Withdrawal();
        w.userCode = main.userCode;
        w.userType = "招商银行提现";
        w.applyDate = at(-10);
        w.getMoney = 100;
        withdrawals.add(w);

        String[][] news = {
                {"平台上线公告", "比赛发布、报名、签到功能已上线，欢迎使用。"},
                {"实名认证说明", "发布比赛前请先完成实名认证，审核一般在一个工作日内完成。"},
                {"提现说明", "每笔提现收取手续费2元，到账时间为1-3个工作日。"}};
        for (int i = 0; i < news.length; i++) {
            Notice n = new Notice();
            n.title = news[i][0];
            n.con = news[i][1];
            n.createTime = at(-24L * (i + 1));
            notices.add(n);
        }
        for (int i = 1; i <= 2; i++) {
            Banner b = new Banner();
            b.id = i;
            b.title = "赛事推荐" + i;
            b.tcon = "热门比赛报名中";
            b.image = file("banner" + i + ".png");
            b.url = "";
            banners.add(b);
        }
    }
}
