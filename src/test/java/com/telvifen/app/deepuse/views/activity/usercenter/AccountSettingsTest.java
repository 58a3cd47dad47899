/*
 * Drives the settings, password, phone and account-switch screens, typing straight into their
 * EditTexts and checking the outcome both on screen (toasts, started activities) and by logging in
 * again through the API. Each test signs up a fresh phone number with Accounts.PWD. Screens that
 * end the session are held to the rule in assertOpensLogin: the screen finishes, LoginActivity is
 * started and the stored token is empty.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.utils.LoginStorageUtils;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** System settings (from the user centre's 设置) and the account screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * Sets the text by view id; throws ClassCastException if that id is not an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void assertOpensLogin(Activity screen) throws InterruptedException {
        // The screen must finish before the started intent is read. The empty token shows the
        // session was cleared.
        TestApp.waitForFinish(screen);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserHelper.getToken());
    }

    private static int login(String phone, String pwd) throws Exception {
        // Returns only the status, which is 1 for an accepted login and 0 for a refused one in the
        // tests below.
        return Accounts.api().appLogin(phone, pwd).blockingFirst().getStatus();
    }

    @Test
    public void signOutEndsTheSessionAndOpensLogin() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        SystemSettingActivity screen = TestApp.open(SystemSettingActivity.class, TestApp.intent(SystemSettingActivity.class));
        waitForText(screen, phone);
        // openFrom reads the started intent right after the click, without waiting.
        assertEquals(AboutActivity.class.getName(), openFrom(screen, R.id.ll_about).getComponent().getClassName());

        click(screen.findViewById(R.id.ll_signout));
        // clickInDialog taps the ok view in the latest dialog, then idles the main looper so the
        // click's work runs.
        Accounts.clickInDialog(R.id.ok);
        assertOpensLogin(screen);
    }

    private static Intent openFrom(Activity screen, int id) {
        click(screen.findViewById(id));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        ExchangePswActivity screen = TestApp.open(ExchangePswActivity.class, TestApp.intent(ExchangePswActivity.class));
        // The new and confirm fields match, so the wrong current password is the only error.
        type(screen, R.id.et_current, "wrong1");
        type(screen, R.id.et_new, "new456");
        type(screen, R.id.et_newsure, "new456");
        click(screen.findViewById(R.id.btn_exchangepsw));
        waitFor(() -> "当前密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Only the current-password field is retyped; both new fields keep new456.
        type(screen, R.id.et_current, Accounts.PWD);
        click(screen.findViewById(R.id.btn_exchangepsw));
        assertOpensLogin(screen);
        // The old password is refused with status 0, and the new one accepted with 1.
        assertEquals(0, login(phone, Accounts.PWD));
        assertEquals(1, login(phone, "new456"));
    }

    @Test
    public void changedPhoneNeedsItsSmsCode() throws Exception {
        String phone = TestApp.newPhone();
        String newPhone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        UntyingPhoneActivity screen = TestApp.open(UntyingPhoneActivity.class, TestApp.intent(UntyingPhoneActivity.class));
        waitForText(screen, "当前手机号：" + phone);
        type(screen, R.id.et_un_new_phone, newPhone);
        click(screen.findViewById(R.id.tv_un_code_num));
        // Requesting a code starts the countdown text, which shows the request was sent.
        waitForText(screen, "60s后重新获取");

        type(screen, R.id.et_un_new_pwd, Accounts.PWD);
        // The typed code always differs from the one stored for newPhone: if the stored code is
        // "0000", "1111" is typed, otherwise "0000".
        type(screen, R.id.et_un_code, "0000".equals(TestApp.backend().store.smsCode(newPhone)) ? "1111" : "0000");
        click(screen.findViewById(R.id.btn_determine));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_un_code, TestApp.backend().store.smsCode(newPhone));
        click(screen.findViewById(R.id.btn_determine));
        assertOpensLogin(screen);
        // After the change the old number is unknown to the backend.
        HttpResult old = Accounts.api().appLogin(phone, Accounts.PWD).blockingFirst();
        assertEquals("该手机号未注册", old.getMsg());
        assertEquals(1, login(newPhone, Accounts.PWD));
    }

    @Test
    public void switchesToAnotherAccountWithItsPassword() throws Exception {
        String other = TestApp.newPhone();
        TestApp.signUp(other, "other1");
        // Both accounts are saved to login storage, other first and then phone, so the switch
        // screen lists both.
        LoginStorageUtils.loginStorage(other, "other1", "");
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        LoginStorageUtils.loginStorage(phone, Accounts.PWD, "");
        SwitchAccountActivity screen = TestApp.open(SwitchAccountActivity.class, TestApp.intent(SwitchAccountActivity.class));
        waitForText(screen, phone);

        TestApp.clickText(screen, other);
        // Tapping another account opens an AlertDialog with a password box, reached through
        // Accounts.editInDialog.
        AlertDialog ask = (AlertDialog) Accounts.dialog();
        Accounts.editInDialog().setText("wrong1");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the current user unchanged.
        assertEquals(phone, UserHelper.getU_phone());

        TestApp.clickText(screen, other);
        ask = (AlertDialog) Accounts.dialog();
        Accounts.editInDialog().setText("other1");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitForFinish(screen);
        assertEquals(other, UserHelper.getU_phone());
        // After switching, the chosen account appears before the previous one in the stored
        // account string, compared by indexOf.
        assertTrue(UserHelper.getLoginAccount().indexOf(other) < UserHelper.getLoginAccount().indexOf(phone));
    }
}
