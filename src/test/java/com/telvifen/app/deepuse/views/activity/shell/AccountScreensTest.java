/*
 * Drives the launcher and account screens under Robolectric against the backend from
 * TestApp.backend(), whose store lets tests read sent SMS codes and created users. Navigation is
 * checked by polling the shadow for the next started intent, asserting its target class, and then
 * opening that screen from the intent. Timed behaviour such as the launcher countdown and the
 * delayed finishes after success is advanced by idling the main looper for a set duration instead
 * of waiting in real time. UserHelper's session and flags carry over between tests, so each test
 * sets the flags it relies on before opening a screen.
 */
package com.telvifen.app.deepuse.views.activity.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.backend.BackendServer;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BindingPhoneActivity;
import com.telvifen.app.deepuse.views.activity.FingerprintloginActivity;
import com.telvifen.app.deepuse.views.activity.LoginActivity;
import com.telvifen.app.deepuse.views.activity.MainActivity;
import com.telvifen.app.deepuse.views.activity.RegistActivity;
import com.telvifen.app.deepuse.views.activity.ResetPwdActivity;
import com.telvifen.app.deepuse.views.activity.SettingPwdActivity;
import com.telvifen.app.deepuse.views.activity.SplashActivity;
import com.telvifen.app.deepuse.views.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher and the account screens: sign in, register, reset the password, third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for an SMS code on the screen and returns the code the stand-in sent. */
    private static String smsCode(Activity screen, String phone) throws Exception {
        // Clicking the countdown view asks for a code; the wait ends only when the store holds a
        // code for this phone and the button is disabled, so the request has gone out and the
        // countdown has begun.
        BackendServer server = TestApp.backend();
        click(screen.findViewById(R.id.cv_register_countdown));
        waitFor(() -> server.store.smsCode(phone) != null && !screen.findViewById(R.id.cv_register_countdown).isEnabled());
        return server.store.smsCode(phone);
    }

    /** Waits until the screen has started the next one and returns that Intent. */
    private static Intent next(Activity screen, Class<?> expected) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // and a started screen is never counted twice.
        waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static void idleFor(long seconds) {
        // Moves the paused main looper's clock forward and runs every message due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The launcher counts 3, 2, 1 and then opens the screen the stored session calls for. */
    private static Class<?> afterSplash() throws Exception {
        SplashActivity splash = TestApp.open(SplashActivity.class, TestApp.intent(SplashActivity.class));
        // The countdown begins at 3 s; one second later it reads 2 s, and after two more seconds
        // (3 in all) the launcher has finished and started the next screen.
        assertNotNull(findText(splash, "3s"));
        idleFor(1);
        assertNotNull(findText(splash, "2s"));
        idleFor(2);
        assertTrue(splash.isFinishing());
        // Loading with initialize false turns the started intent's class name into a Class for
        // comparison with class literals, without running that class's static initializers.
        return Class.forName(shadowOf(splash).getNextStartedActivity().getComponent().getClassName(), false,
                AccountScreensTest.class.getClassLoader());
    }

    @Test
    public void launcherOpensLoginFingerprintOrMainByTheStoredSession() throws Exception {
        //本机的登录信息在测试之间不清空（SharedPref 只取一次），先退出
        UserHelper.logout();
        // With the signed-out flag and fingerprint sign-in both off, only the missing session
        // decides, which leads to the login screen.
        UserHelper.setOut(false);
        UserHelper.setZhiwen(false);
        assertEquals(LoginActivity.class, afterSplash());

        // signUp leaves a live session behind, so the launcher goes straight to the main screen.
        TestApp.signUp(TestApp.newPhone(), "abc123");
        assertEquals(MainActivity.class, afterSplash());

        // A session with fingerprint sign-in turned on routes to the fingerprint screen instead.
        UserHelper.setZhiwen(true);
        assertEquals(FingerprintloginActivity.class, afterSplash());

        //主动退出过的，即使还有 token 也要重新登录
        UserHelper.setZhiwen(false);
        UserHelper.setOut(true);
        assertEquals(LoginActivity.class, afterSplash());

        //跳过不等倒计时
        UserHelper.setOut(false);
        SplashActivity splash = TestApp.open(SplashActivity.class, TestApp.intent(SplashActivity.class));
        // Skipping starts the main screen at once, so no looper time is advanced here.
        clickText(splash, "跳过");
        next(splash, MainActivity.class);
    }

    @Test
    public void registeringLogsInAndOpensTheMainScreen() throws Exception {
        String phone = TestApp.newPhone();
        RegistActivity screen = TestApp.open(RegistActivity.class, TestApp.intent(RegistActivity.class));

        clickText(screen, "《用户协议》");
        // The agreement link opens the web screen, whose title shows which agreement is loaded.
        Intent web = next(screen, WebActivity.class);
        assertEquals("用户协议", ((TextView) TestApp.open(WebActivity.class, web).findViewById(R.id.tv_title)).getText().toString());

        type(screen, R.id.et_user_account, phone);
        String code = smsCode(screen, phone);
        type(screen, R.id.et_user_smscode, code);
        type(screen, R.id.et_user_pwd, "abc123");
        type(screen, R.id.et_user_repwd, "abc123");
        click(screen.findViewById(R.id.btn_user_sure));
        // A successful registration signs the new account in and starts the main screen.
        next(screen, MainActivity.class);

        assertTrue(screen.isFinishing());
        assertNotNull(TestApp.backend().store.user(phone));
        assertEquals(TestApp.backend().store.user(phone).uid, UserHelper.getUid());
        assertTrue(UserHelper.getLoginAccount().contains(phone));
        // The registration flag tells the main screen it is looking at a new account.
        assertTrue("the main screen greets a new account", UserHelper.isRegist());
    }

    @Test
    public void registrationChecksTheFormBeforeSending() throws Exception {
        String phone = TestApp.newPhone();
        RegistActivity screen = TestApp.open(RegistActivity.class, TestApp.intent(RegistActivity.class));

        clickText(screen, "获取验证码");
        // With no phone entered the check happens on the screen before any request, so the toast
        // is read without waiting.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_user_account, phone);
        type(screen, R.id.et_user_smscode, smsCode(screen, phone));
        type(screen, R.id.et_user_pwd, "abc123");
        type(screen, R.id.et_user_repwd, "abc124");
        click(screen.findViewById(R.id.btn_user_sure));
        // Mismatched passwords are also caught locally, with a toast and no request sent.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_user_repwd, "abc123");
        // Picks a code sure to differ from the one sent: "1111" if the sent code is "0000",
        // otherwise "0000".
        type(screen, R.id.et_user_smscode, "0000".equals(TestApp.backend().store.smsCode(phone)) ? "1111" : "0000");
        click(screen.findViewById(R.id.btn_user_sure));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave no user in the store and start no other screen.
        assertNull(TestApp.backend().store.user(phone));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signingInWithPhoneAndPassword() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, "abc123");
        UserHelper.logout();
        // Logging out and setting the signed-out flag puts the app in the state of a user who has
        // left on purpose.
        UserHelper.setOut(true);
        LoginActivity screen = TestApp.open(LoginActivity.class, TestApp.intent(LoginActivity.class));

        type(screen, R.id.et_user_account, phone);
        type(screen, R.id.et_user_pwd, "wrong1");
        click(screen.findViewById(R.id.btn_login));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password keeps the login screen open.
        assertFalse(screen.isFinishing());

        type(screen, R.id.et_user_pwd, "abc123");
        click(screen.findViewById(R.id.btn_login));
        next(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals(TestApp.backend().store.user(phone).token, UserHelper.getToken());
        // A successful sign-in clears the signed-out flag, so the next launch goes to the main
        // screen.
        assertFalse(UserHelper.getOut());

        //下次登录时可以从登录过的账号里选
        LoginActivity again = TestApp.open(LoginActivity.class, TestApp.intent(LoginActivity.class));
        click(again.findViewById(R.id.tv_account_more));
        ListView accounts = (ListView) again.findViewById(R.id.lv_login_account);
        TestApp.textViews(accounts);
        // Clicking the first remembered account at position 0 fills the account field with that
        // phone.
        accounts.performItemClick(accounts.getChildAt(0), 0, 0);
        assertEquals(phone, ((EditText) again.findViewById(R.id.et_user_account)).getText().toString());
    }

    @Test
    public void resettingAForgottenPassword() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, "abc123");
        UserHelper.logout();
        LoginActivity login = TestApp.open(LoginActivity.class, TestApp.intent(LoginActivity.class));
        clickText(login, "忘记密码");
        ResetPwdActivity screen = TestApp.open(ResetPwdActivity.class, next(login, ResetPwdActivity.class));

        type(screen, R.id.et_user_account, phone);
        type(screen, R.id.et_user_smscode, smsCode(screen, phone));
        type(screen, R.id.et_user_pwd, "new456");
        type(screen, R.id.et_user_repwd, "new456");
        click(screen.findViewById(R.id.btn_user_sure));
        waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The reset screen closes about two seconds after the success toast, so the looper is
        // moved on before checking that it is finishing.
        idleFor(2);
        assertTrue(screen.isFinishing());

        // Status 0 for the old password and 1 for the new one shows that the server replaced the
        // password.
        assertEquals(0, ApiHelper.getApiService().appLogin(phone, "abc123").blockingFirst().getStatus());
        assertEquals(1, ApiHelper.getApiService().appLogin(phone, "new456").blockingFirst().getStatus());
    }

    @Test
    public void thirdPartySignInBindsAPhoneAndSetsAPassword() throws Exception {
        String phone = TestApp.newPhone();
        LoginActivity login = TestApp.open(LoginActivity.class, TestApp.intent(LoginActivity.class));
        clickText(login, "微信");
        Intent bind = next(login, BindingPhoneActivity.class);
        // The third-party button starts the binding screen with a non-empty openid and its login
        // type.
        assertFalse(bind.getStringExtra("login_openid").isEmpty());
        assertEquals("Wechat", bind.getStringExtra("login_type"));

        BindingPhoneActivity binding = TestApp.open(BindingPhoneActivity.class, bind);
        type(binding, R.id.et_user_account, phone);
        type(binding, R.id.et_user_smscode, smsCode(binding, phone));
        click(binding.findViewById(R.id.but_jian_commit));
        Intent set = next(binding, SettingPwdActivity.class);
        assertEquals(phone, set.getStringExtra("login_phone"));

        SettingPwdActivity setting = TestApp.open(SettingPwdActivity.class, set);
        type(setting, R.id.et_user_pwd, "abc123");
        type(setting, R.id.et_user_repwd, "abc123");
        click(setting.findViewById(R.id.but_jian_commit));
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        //设置成功后绑定页和登录页都关掉
        assertTrue(binding.isFinishing());
        assertTrue(login.isFinishing());
        // The main screen opens only after a short delay following the success toast.
        idleFor(2);
        next(setting, MainActivity.class);
        assertEquals(TestApp.backend().store.user(phone).uid, UserHelper.getUid());
        assertEquals(1, ApiHelper.getApiService().appLogin(phone, "abc123").blockingFirst().getStatus());

        //再用微信登录直接进首页
        UserHelper.logout();
        LoginActivity again = TestApp.open(LoginActivity.class, TestApp.intent(LoginActivity.class));
        clickText(again, "微信");
        // The account bound above is found by the server, so this sign-in skips binding and goes
        // straight to the main screen.
        next(again, MainActivity.class);
        assertEquals(TestApp.backend().store.user(phone).uid, UserHelper.getUid());
    }

    @Test
    public void fingerprintScreenOffersTheOtherSignIn() throws Exception {
        FingerprintloginActivity screen = TestApp.open(FingerprintloginActivity.class, TestApp.intent(FingerprintloginActivity.class));
        click(screen.findViewById(R.id.iv_user_fingerprint));
        // Tapping the fingerprint icon shows a dialog, which must be on screen.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickText(screen, "切换登录方式");
        // Switching the sign-in mode opens the login screen and closes the fingerprint screen.
        next(screen, LoginActivity.class);
        assertTrue(screen.isFinishing());
    }
}
