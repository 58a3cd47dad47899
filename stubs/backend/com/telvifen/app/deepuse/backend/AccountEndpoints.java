// Stand-in for the app's backend server (used by the tests and the start): account endpoints.
package com.telvifen.app.deepuse.backend;

/**
 * 账号：短信验证码、注册、登录、找回密码、token 续命、用户信息、意见反馈
 */
public class AccountEndpoints {

    private final Store store;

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
        if (store.user(phone) != null) {
            return Result.fail("该手机号已注册");
        }
        Result refused = checkCodeAndPwd(phone, r.get("smscode"), pwd, r.get("u_re_pwd"));
        if (refused != null) {
            return refused;
        }
        store.addUser(phone, pwd, r.get("pid"));
        return Result.ok("注册成功");
    }

    //app登录：返回用户和新的 token
    public Result appLogin(Request r) {
        User u = store.user(r.get("u_phone"));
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
        User u = store.user(phone);
        if (u == null) {
            return Result.fail("该手机号未注册");
        }
        String pwd = r.get("u_pwd");
        Result refused = checkCodeAndPwd(phone, r.get("smscode"), pwd, r.get("u_re_pwd"));
        if (refused != null) {
            return refused;
        }
        u.password = pwd;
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
