/*
 * Serves the account and money endpoints from the shared StubState. register maps each path to a
 * handler. Each handler reads the request Params, tests its conditions through check with the
 * message the app shows, changes state and answers through ok. Most handlers find the caller with
 * me by the userCode parameter, and GameApi reuses me and upload. A password reset needs an
 * earlier sms call for the user's phone: that call keeps a six-digit code in smsCodes, prints it
 * to standard output, and the code is removed once the reset succeeds. A real-name submission
 * leaves realStatus at 9, which isFb reports as under review. A withdrawal needs a bound bank
 * card, and it cuts the balance at once, rounded to cents.
 */
package com.tornenia.pkproject.stubserver;

import com.tornenia.pkproject.stubserver.StubServer.Params;
import com.tornenia.pkproject.stubserver.StubState.Bank;
import com.tornenia.pkproject.stubserver.StubState.Earning;
import com.tornenia.pkproject.stubserver.StubState.RealName;
import com.tornenia.pkproject.stubserver.StubState.SignUp;
import com.tornenia.pkproject.stubserver.StubState.User;
import com.tornenia.pkproject.stubserver.StubState.Withdrawal;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import static com.tornenia.pkproject.stubserver.StubServer.check;
import static com.tornenia.pkproject.stubserver.StubServer.list;
import static com.tornenia.pkproject.stubserver.StubServer.map;
import static com.tornenia.pkproject.stubserver.StubServer.ok;

/**
 * Stand-in server endpoints of the account area (login, SMS, passwords, profile, notices, share,
 * downline, real-name, image upload) and of earnings and withdrawals, as the app's models call them.
 */
class AccountApi {
    private final StubState state;
    private final Random random = new Random();

    AccountApi(StubState state) {
        this.state = state;
    }

    void register(Map<String, Function<Params, Map<String, Object>>> routes) {
        routes.put("/webJump/userLogin/login.aspx", this::login);
        routes.put("/webJump/sms/sendsms.aspx", this::sms);
        routes.put("/webJump/editPass/resetLogin.aspx", this::resetLogin);
        routes.put("/webJump/editPass/editLogin.aspx", this::editLogin);
        routes.put("/webJump/userCon/users.aspx", this::users);
        routes.put("/webJump/index/aboutUs.aspx", p -> ok("", map("tel", state.serviceTel)));
        routes.put("/webJump/news/newsList.aspx", p -> ok("", map("sign", 0, "dt", state.notices)));
        routes.put("/webJump/share/shareCon.aspx", this::shareCon);
        routes.put("/webJump/userCon/usersLower.aspx", this::usersLower);
        routes.put("/webJump/userGame/findName.aspx", this::findName);
        routes.put("/webJump/userGame/upUsers.aspx", p -> realName(p, 0));
        routes.put("/webJump/userGame/upUsersByCom.aspx", p -> realName(p, 1));
        routes.put("/webJump/userGame/upImg.aspx", p -> upload(p, me(p).userCode));
        routes.put("/webJump/userGame/isFb.aspx", this::isFb);
        routes.put("/webJump/userBalance/findUsersLog.aspx", this::findUsersLog);
        routes.put("/webJump/userBalance/usersBalance.aspx", p -> ok("", map("getMoney", me(p).balance, "poundage", state.poundage)));
        routes.put("/webJump/userBalance/findUsersBank.aspx", this::findUsersBank);
        routes.put("/webJump/userBalance/bankList.aspx", this::bankList);
        routes.put("/webJump/userBalance/usersBindBank.aspx", this::bindBank);
        routes.put("/webJump/userBalance/usersBindEdit.aspx", this::bindEdit);
        routes.put("/webJump/userBalance/apply.aspx", this::apply);
        routes.put("/webJump/userBalance/usersApplyList.aspx", this::applyList);
    }

    /** The calling user, by the userCode parameter. */
    User me(Params p) {
        User u = state.user(p.str("userCode"));
        check(u != null, "用户不存在，请重新登录");
        return u;
    }

    private Map<String, Object> login(Params p) {
        User u = state.user(p.str("userCode"));
        check(u != null, "该用户不存在");
        check(u.password.equals(p.str("userPass")), "密码错误");
        return ok("登录成功", map("userCode", u.userCode, "userTel", u.tel, "inviterCode", u.inviterCode));
    }

    private Map<String, Object> sms(Params p) {
        String tel = p.str("tel");
        check(tel.matches("1\\d{10}"), "请输入正确的手机号码");
        check(p.integer("sign") != 1 || state.user(tel) != null, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        state.smsCodes.put(tel, code);
        System.out.println("[sms] " + tel + " " + code);
        return ok("发送成功", null);
    }

    private Map<String, Object> resetLogin(Params p) {
        User u = state.user(p.str("userCode"));
        check(u != null, "该用户不存在");
        String code = state.smsCodes.get(u.tel);
        check(code != null && code.equals(p.str("telCode")), "验证码错误");
        check(!p.str("userPassNew").isEmpty(), "请输入新密码");
        u.password = p.str("userPassNew");
        state.smsCodes.remove(u.tel);
        return ok("修改成功", null);
    }

    private Map<String, Object> editLogin(Params p) {
        User u = me(p);
        check(u.password.equals(p.str("userPass")), "原密码错误");
        check(!p.str("userPassNew").isEmpty(), "请输入新密码");
        u.password = p.str("userPassNew");
        return ok("修改成功", null);
    }

    private Map<String, Object> users(Params p) {
        User u = me(p);
        int published = 0;
        int joined = 0;
        for (StubState.Game g : state.games) if (g.sponsorCode.equals(u.userCode)) published++;
        for (SignUp s : state.signUps) if (s.userCode.equals(u.userCode)) joined++;
        return ok("", map("fbNum", published, "cjNum", joined, "myM", u.balance, "userName", u.userName, "userTel", u.tel));
    }

    private Map<String, Object> shareCon(Params p) {
        User u = me(p);
        return ok("", map("shareTitle", state.shareTitle, "shareCon", state.shareCon, "shareUrl", state.baseUrl + "reg.html",
                "inviterCode", u.inviterCode, "parentCode", u.parentCode));
    }

    private Map<String, Object> usersLower(Params p) {
        User me = me(p);
        List<Object> rows = new ArrayList<>();
        for (User u : state.users) {
            if (me.inviterCode.equals(u.parentCode)) rows.add(map("userName", u.userName, "userTel", u.tel));
        }
        return ok("", map("sign", 1, "dt", rows));
    }

    private Map<String, Object> findName(Params p) {
        User u = me(p);
        return ok("", map("sign", u.real != null ? 1 : 0, "cardDt", u.real != null ? list(u.real) : list()));
    }

    private Map<String, Object> realName(Params p, int ctype) {
        User u = me(p);
        check(u.realStatus != 1, "您已通过实名认证，无需重复提交");
        check(!p.str("userName").isEmpty(), "请输入姓名");
        check(p.str("userBodyCard").length() == 18, "请输入正确的身份证号");
        check(ctype == 0 || !p.str("comName").isEmpty(), "请输入企业名称");
        RealName r = new RealName();
        r.ctype = ctype;
        r.userName = p.str("userName");
        r.userBodyCard = p.str("userBodyCard");
        r.comName = p.str("comName");
        r.cImg1 = p.str("cImg1");
        r.cImg2 = p.str("cImg2");
        r.cImg3 = p.str("cImg3");
        u.real = r;
        u.realStatus = 9;
        return ok("提交成功，请等待审核", null);
    }

    /** Keeps an uploaded image (tData, Base64) under a name unique to the user, slot and upload. */
    Map<String, Object> upload(Params p, String owner) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(p.str("tData"));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        check(bytes.length > 0, "图片上传失败");
        String fileName = p.str("fileName");
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = owner + "_" + p.integer("sign") + "_" + state.nextId() + ext;
        state.files.put(name, bytes);
        return ok("上传成功", map("urlImg", state.file(name)));
    }

    private Map<String, Object> isFb(Params p) {
        User u = me(p);
        String[] messages = {"请先进行实名认证", "已通过实名认证", "实名认证未通过，请重新提交"};
        String message = u.realStatus == 9 ? "实名认证审核中，请耐心等待" : messages[Math.min(u.realStatus, 2)];
        return ok(message, map("sign", u.realStatus));
    }

    private Map<String, Object> findUsersLog(Params p) {
        User u = me(p);
        List<Earning> rows = new ArrayList<>();
        for (Earning e : state.earnings) if (e.userCode.equals(u.userCode)) rows.add(0, e);
        return ok("", map("sign", 1, "cardDt", rows));
    }

    private Map<String, Object> findUsersBank(Params p) {
        Bank b = me(p).bank;
        return ok("", map("sign", b != null ? 1 : 0, "dt", b != null ? list(b) : list()));
    }

    private Map<String, Object> bankList(Params p) {
        me(p);
        List<Object> rows = new ArrayList<>();
        for (String bank : state.banks) rows.add(map("bankName", bank));
        return ok("", map("dt", rows));
    }

    private Map<String, Object> bindBank(Params p) {
        User u = me(p);
        check(!p.str("userName").isEmpty(), "请输入姓名");
        check(p.str("userBodyCard").length() == 18, "请输入正确的身份证号");
        checkCard(p);
        Bank b = new Bank();
        b.userName = p.str("userName");
        b.userBodyCard = p.str("userBodyCard");
        b.userTel = p.str("userTel");
        b.userBankType = p.str("userBankType");
        b.userBankCard = p.str("userBankCard");
        b.zfbUsers = p.str("zfbUsers");
        u.bank = b;
        return ok("绑定成功", null);
    }

    private Map<String, Object> bindEdit(Params p) {
        User u = me(p);
        check(u.bank != null, "请先绑定银行卡");
        checkCard(p);
        u.bank.userTel = p.str("userTel");
        u.bank.userBankType = p.str("userBankType");
        u.bank.userBankCard = p.str("userBankCard");
        return ok("修改成功", null);
    }

    private void checkCard(Params p) {
        check(p.str("userTel").matches("1\\d{10}"), "请输入正确的手机号码");
        check(state.banks.contains(p.str("userBankType")), "请选择银行");
        check(p.str("userBankCard").matches("\\d{12,19}"), "请输入正确的银行卡号");
    }

    private Map<String, Object> apply(Params p) {
        User u = me(p);
        double money = p.number("getMoney");
        check(money > 0, "请输入正确的提现金额");
        check(u.bank != null, "请先绑定银行卡");
        check(money <= u.balance + 1e-9, "可提现余额不足");
        u.balance = Math.round((u.balance - money) * 100) / 100.0;
        Withdrawal w = new Withdrawal();
        w.userCode = u.userCode;
        w.userType = u.bank.userBankType + "提现";
        w.applyDate = StubState.now();
        w.getMoney = money;
        state.withdrawals.add(w);
        return ok("提现申请已提交", null);
    }

    private Map<String, Object> applyList(Params p) {
        User u = me(p);
        List<Withdrawal> rows = new ArrayList<>();
        for (Withdrawal w : state.withdrawals) if (w.userCode.equals(u.userCode)) rows.add(0, w);
        return ok("", map("sign", 1, "cardDt", rows));
    }
}
