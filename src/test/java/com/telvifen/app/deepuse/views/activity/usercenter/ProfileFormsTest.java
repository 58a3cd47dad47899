/*
 * Robolectric tests that fill in the company-details form (ServiceShangActivity) and the engineer
 * verification form (EngineerActivity) against the test backend, then check the screen's result,
 * its toasts, or what the server stored. Each test signs up a new phone number through TestApp, so
 * accounts never share state. Accounts supplies verified accounts, API access and the shown
 * dialog. ID photos skip the real gallery: the tests call onActivityResult with REQUEST_ALBUM and
 * a generated picture, then wait for the upload toast.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.backend.User;
import com.telvifen.app.deepuse.model.usercenter.ObtainInfoModel;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Completing the company's details (from the user centre's 完善资料) and the engineer verification form. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFormsTest {

    /**
     * Casts the found view to TextView, so the id must belong to a TextView already laid out in
     * the screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aCompanyAddsItsLegalPersonToWhatItSubmittedBefore() throws Exception {
        String phone = TestApp.newPhone();
        Accounts.company(phone, "深圳宜居装饰工程有限公司");
        Intent intent = TestApp.intent(ServiceShangActivity.class);
        intent.putExtra("sss", 2);
        ServiceShangActivity screen = TestApp.open(ServiceShangActivity.class, intent);
        // The screen loads the earlier submission asynchronously, so the test waits for the name
        // before reading the other fields.
        waitFor(() -> "深圳宜居装饰工程有限公司".equals(text(screen, R.id.et_pan_name)));
        assertEquals("装修设计", text(screen, R.id.et_pan_type));
        assertEquals("广东省 深圳市 南山区", text(screen, R.id.et_pan_quyu));

        ((EditText) screen.findViewById(R.id.et_con_faren)).setText("李总");
        ((EditText) screen.findViewById(R.id.et_pan_yunying)).setText("张经理");
        // The form has two steps: commit is only reached through next.
        click(screen.findViewById(R.id.but_pan_next));
        click(screen.findViewById(R.id.but_pan_commit));
        TestApp.waitForFinish(screen);
        // 1006 is the result code the finished form hands back to the screen that opened it.
        assertEquals(1006, shadowOf(screen).getResultCode());

        // Reads the record back through the app's API. The short name from the first submission
        // must still be there, so the second submit adds to the earlier data rather than replacing
        // it.
        ObtainInfoModel saved = Accounts.api().appObtainInfo(UserHelper.getToken(), UserHelper.getUid()).blockingFirst().getRes();
        assertEquals("李总", saved.getLegalPersonName());
        assertEquals("张经理", saved.getChargePerson());
        assertEquals("宜居", saved.getShortName());
    }

    @Test
    public void anEngineerIsVerifiedWithBothSidesOfTheIdCard() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        EngineerActivity screen = TestApp.open(EngineerActivity.class, TestApp.intent(EngineerActivity.class));
        ((EditText) screen.findViewById(R.id.et_eng_name)).setText("赵工");
        ((EditText) screen.findViewById(R.id.et_eng_card)).setText("110101199001011234");
        ((EditText) screen.findViewById(R.id.et_eng_address)).setText("望京SOHO");
        // Confirms the area picker as shown. The wait covers the picked area being written to the
        // field after the dialog closes.
        click(screen.findViewById(R.id.tv_eng_area));
        Accounts.clickTextInDialog("确定");
        waitFor(() -> "北京市 北京市 朝阳区".equals(text(screen, R.id.tv_eng_area)));

        // Committing before any photo is picked must stop at the front-side prompt, so the photo
        // check runs before submission.
        click(screen.findViewById(R.id.btn_eng_commit));
        assertEquals(screen.getString(R.string.engineer_id_zheng), ShadowToast.getTextOfLatestToast());
        pickPhoto(screen, R.id.iv_eng_zheng);
        pickPhoto(screen, R.id.iv_eng_fan);
        click(screen.findViewById(R.id.btn_eng_commit));
        TestApp.waitForFinish(screen);

        // Checks the backend store directly: the account is marked verified (is_shiming 1) and its
        // u_type becomes 4.
        User u = TestApp.backend().store.user(phone);
        assertEquals(1, u.is_shiming);
        assertEquals(4, u.u_type);
        assertEquals("赵工", u.realname);
    }

    @Test
    public void theCompanysIdBackPickedBeforeTheFrontsReplyKeepsBothSides() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        ServiceShangActivity screen = TestApp.open(ServiceShangActivity.class, TestApp.intent(ServiceShangActivity.class));
        // The ID slots live in the fragment in fl_ss_content, so picked pictures are routed to the
        // fragment's onActivityResult and not the activity's.
        Fragment form = screen.getSupportFragmentManager().findFragmentById(R.id.fl_ss_content);
        Accounts.pickIdSidesAtOnce(form.getView(), data -> form.onActivityResult(PhotographDialog.REQUEST_ALBUM,
                Activity.RESULT_OK, data), R.id.ll_pan_zheng_up, R.id.ll_pan_fan_up);
        //只传了一面时「下一步」提示缺的那面
        ShadowToast.reset();
        // If either side had been lost, next would toast the missing side; no toast at all means
        // both uploads were kept.
        click(screen.findViewById(R.id.but_pan_next));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEngineersIdBackPickedBeforeTheFrontsReplyKeepsBothSides() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        EngineerActivity screen = TestApp.open(EngineerActivity.class, TestApp.intent(EngineerActivity.class));
        Accounts.pickIdSidesAtOnce(screen.getWindow().getDecorView(), data -> screen.onActivityResult(
                PhotographDialog.REQUEST_ALBUM, Activity.RESULT_OK, data), R.id.iv_eng_zheng, R.id.iv_eng_fan);
        // With both photos kept, the commit check moves past them and complains about the empty
        // name field instead.
        click(screen.findViewById(R.id.btn_eng_commit));
        assertEquals(screen.getString(R.string.engineer_user_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDigitTypedInsideAFullPhoneNumberIsCutOffAtTheEnd() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        PerfectInfoActivity form = TestApp.open(PerfectInfoActivity.class, TestApp.intent(PerfectInfoActivity.class));
        // This field holds the phone number despite its id.
        EditText phone = (EditText) form.findViewById(R.id.et_son_project_name);
        phone.setText("13912345678");
        //光标放在第 5 位后面，再打一个 0
        phone.setSelection(5);
        // Inserting "0" after "13912" gives the 12 digits "139120345678". The field keeps the
        // first 11, "13912034567", so the last digit 8 is dropped and a toast explains the limit.
        phone.getText().insert(phone.getSelectionEnd(), "0");
        assertEquals("13912034567", phone.getText().toString());
        assertEquals("手机号码不能大于11位", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the photo slot and picks a picture from the gallery, as the photo dialog's album button does. */
    private static void pickPhoto(EngineerActivity screen, int slot) throws Exception {
        // The tap opens the photo dialog. It is dismissed, and the album result is delivered by
        // hand.
        click(screen.findViewById(slot));
        Accounts.dialog().dismiss();
        File photo = TestApp.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "id" + slot + ".jpg"), Color.GRAY);
        // Clearing toasts first means the wait below can only be satisfied by this upload's toast,
        // not by an earlier one.
        ShadowToast.reset();
        screen.onActivityResult(PhotographDialog.REQUEST_ALBUM, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // A finished upload must leave the form open for the rest of the input.
        assertFalse(screen.isFinishing());
    }
}
