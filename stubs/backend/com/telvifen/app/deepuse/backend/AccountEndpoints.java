// Stand-in for the app's backend server (used by the tests and the start): account endpoints.
package com.telvifen.app.deepuse.backend;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 账号：短信验证码、注册（赠送 500 砖）、登录、找回密码、token 续命、用户信息、意见反馈、改昵称、改密码、换手机号；
 * 第三方登录（openid 绑定手机号，新账号再设置密码）。注册、找回密码、绑定时给用户发一条通知
 */
public class AccountEndpoints {

    private final Store store;

    //换过手机号的用户：新号 -> 用户；旧号不再能登录（store 仍按注册时的手机号存用户）
    private final Map<String, User> movedTo = new HashMap<>();

    private final Set<String> movedFrom = new HashSet<>();

    //第三方登录："登录类型:openid" -> 绑定的用户
    private final Map<String, User> partyUsers = new HashMap<>();

    public AccountEndpoints(Store store) {
        this.store = store;
    }

    //获取短信验证码：验证码打印出来（代替短信网关），不放在返回里
    public Result getSmsCode(Request r) {
        String phone = r.get("phone");
        if (phone.isEmpty()) {
            return Result.fail("请输入手机号");
        }
        String code = store.makeSmsCode(phone);
        System.out.println("[sms] " + phone + " -> " + code);
        return Result.ok("验证码已发送", "");
    }

    //app注册
    public Result appRegister(Request r) {
        String phone = r.get("u_phone");
        String pwd = r.get("u_pwd");
        if (phone.isEmpty()) {
            return Result.fail("请输入手机号");
        }
        if (byPhone(phone) != null) {
            return Result.fail("该手机号已注册");
        }
        Result refused = checkCodeAndPwd(phone, r.get("smscode"), pwd, r.get("u_re_pwd"));
        if (refused != null) {
            return refused;
        }
        User u = store.addUser(phone, pwd, r.get("pid"));
        movedFrom.remove(phone);
        //注册赠送 500 砖（主页的"恭喜您注册成功"提示它，app 不另外领取）
        Store.Wallet w = store.wallet(u.uid);
        w.giftZhuan += 500;
        w.record("注册赠送", 1, 500);
        store.addNotice(u.uid, "", "注册成功", "欢迎注册，祝您使用愉快");
        return Result.ok("注册成功");
    }

    //app登录：返回用户和新的 token
    public Result appLogin(Request r) {
        User u = byPhone(r.get("u_phone"));
        if (u == null) {
            return Result.fail("该手机号未注册");
        }
        if (!u.password.equals(r.get("pwd"))) {
            return Result.fail("密码错误");
        }
        store.newToken(u);
        return Result.ok("登录成功", u.loginJson());
    }

    //忘记密码时修改密码
    public Result forgetPwd(Request r) {
        String phone = r.get("u_phone");
        User u = byPhone(phone);
        if (u == null) {
            return Result.fail("该手机号未注册");
        }
        String pwd = r.get("u_pwd");
        Result refused = checkCodeAndPwd(phone, r.get("smscode"), pwd, r.get("u_re_pwd"));
        if (refused != null) {
            return refused;
        }
        u.password = pwd;
        store.addNotice(u.uid, "", "密码已修改", "您的登录密码已通过短信验证重新设置");
        return Result.ok("密码修改成功");
    }

    //token续命
    public Result continueLogin(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        return Result.ok("登录有效");
    }

    //用户基本信息
    public Result getUser(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        return Result.ok("获取成功", u.infoJson());
    }

    //意见反馈
    public Result roast(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        String content = r.get("content");
        if (content.trim().isEmpty()) {
            return Result.fail("请输入反馈内容");
        }
        store.addFeedback(u.uid, content);
        return Result.ok("提交成功");
    }

    //修改昵称
    public Result setNickname(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        String name = r.get("u_name").trim();
        if (name.isEmpty()) {
            return Result.fail("请输入昵称");
        }
        if (name.length() > 16) {
            return Result.fail("昵称不能超过16个字");
        }
        u.u_name = name;
        return Result.ok("修改成功", name);
    }

    //修改密码：旧密码对、两次新密码一致才改；改后 token 作废，要重新登录
    public Result changePwd(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (!u.password.equals(r.get("old_pwd"))) {
            return Result.fail("当前密码错误");
        }
        String pwd = r.get("new_pwd");
        if (pwd.isEmpty()) {
            return Result.fail("请输入新密码");
        }
        if (!pwd.equals(r.get("re_new_pwd"))) {
            return Result.fail("两次输入的密码不一致");
        }
        u.password = pwd;
        u.token = null;
        return Result.ok("密码修改成功");
    }

    //换手机号：登录密码对、新号未注册、新号的验证码对；换后旧号不能登录，token 作废
    public Result setPhone(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (!u.password.equals(r.get("nowPwd"))) {
            return Result.fail("登录密码错误");
        }
        String phone = r.get("u_phone");
        if (phone.isEmpty()) {
            return Result.fail("请输入新手机号");
        }
        if (byPhone(phone) != null) {
            return Result.fail("该手机号已注册");
        }
        String code = r.get("smscode");
        if (code.isEmpty() || !store.useSmsCode(phone, code)) {
            return Result.fail("验证码错误");
        }
        movedTo.remove(u.u_phone);
        movedFrom.add(u.u_phone);
        movedFrom.remove(phone);
        movedTo.put(phone, u);
        u.u_phone = phone;
        u.token = null;
        return Result.ok("手机号修改成功");
    }

    /********************************第三方登录********************************/

    //第三方登录：openid 已绑定手机号时登录；未绑定时成功但没有 res，app 去绑定手机号
    public Result checkisbind(Request r) {
        if (r.get("openid").isEmpty()) {
            return Result.fail("授权失败");
        }
        User u = partyUsers.get(r.get("loginType") + ":" + r.get("openid"));
        //绑定了但还没设置密码的，重新走绑定、设置密码
        if (u == null || "0".equals(u.is_set_pwd)) {
            return Result.ok("请绑定手机号");
        }
        store.newToken(u);
        return Result.ok("登录成功", u.loginJson());
    }

    //绑定手机号：验证码对才绑；手机号未注册时新建账号（is_set_pwd 为 "0"，设置密码后才能登录），否则登录
    public Result bindphone(Request r) {
        String key = r.get("loginType") + ":" + r.get("openid");
        String phone = r.get("phone");
        if (r.get("openid").isEmpty()) {
            return Result.fail("授权失败");
        }
        if (phone.isEmpty()) {
            return Result.fail("请输入手机号");
        }
        String code = r.get("smscode");
        if (code.isEmpty() || !store.useSmsCode(phone, code)) {
            return Result.fail("验证码错误");
        }
        User bound = partyUsers.get(key);
        if (bound != null && !bound.u_phone.equals(phone)) {
            return Result.fail("该账号已绑定其他手机号");
        }
        User u = byPhone(phone);
        if (u == null) {
            //还没有密码：给一个谁也不知道的，设置密码前不能用密码登录
            u = store.addUser(phone, UUID.randomUUID().toString(), "");
            u.is_set_pwd = "0";
            movedFrom.remove(phone);
            store.addNotice(u.uid, "", "注册成功", "欢迎注册，祝您使用愉快");
        }
        if (bound == null) {
            partyUsers.put(key, u);
            store.addNotice(u.uid, "", "绑定成功", "您的手机号已绑定" + r.get("loginType") + "登录");
        }
        if ("0".equals(u.is_set_pwd)) {
            return Result.ok("绑定成功，请设置登录密码", u.loginJson());
        }
        store.newToken(u);
        return Result.ok("绑定成功", u.loginJson());
    }

    //第三方登录新建的账号设置登录密码，设置后登录
    public Result setpwd(Request r) {
        User u = partyUsers.get(r.get("loginType") + ":" + r.get("openid"));
        if (u == null || !u.u_phone.equals(r.get("u_phone"))) {
            return Result.fail("请先绑定手机号");
        }
        if (!"0".equals(u.is_set_pwd)) {
            return Result.fail("已设置过登录密码");
        }
        String pwd = r.get("u_pwd");
        if (pwd.isEmpty()) {
            return Result.fail("请输入密码");
        }
        if (!pwd.equals(r.get("u_re_pwd"))) {
            return Result.fail("两次输入的密码不一致");
        }
        u.password = pwd;
        u.is_set_pwd = "1";
        store.newToken(u);
        return Result.ok("设置成功", u.loginJson());
    }

    //按手机号找用户，算上换过的手机号
    private User byPhone(String phone) {
        User moved = movedTo.get(phone);
        if (moved != null) {
            return moved;
        }
        return movedFrom.contains(phone) ? null : store.user(phone);
    }

    //验证码和两次密码都对时返回 null，否则返回拒绝；验证码对时用掉
    private Result checkCodeAndPwd(String phone, String code, String pwd, String rePwd) {
        if (pwd.isEmpty()) {
            return Result.fail("请输入密码");
        }
        if (!pwd.equals(rePwd)) {
            return Result.fail("两次输入的密码不一致");
        }
        if (code.isEmpty() || !store.useSmsCode(phone, code)) {
            return Result.fail("验证码错误");
        }
        return null;
    }
}
