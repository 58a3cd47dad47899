/*
 * Robolectric tests of UserCenterActivity and the screens it starts, each run with a newly
 * signed-up account on the test backend. They cover renaming the user and the entries for bricks,
 * promotion, VIP and 完善资料. Those entries route differently for an unverified user, a verified
 * personal contractor with no deposit, and a company. The tests also cover personal verification
 * through PerfectInfoActivity, ID photos picked before earlier replies arrive, and a cropped
 * avatar upload. Navigation is checked through the Intent the screen started, read from
 * Robolectric's shadow, rather than by running the target; results are checked on screen, in
 * toasts and in the backend store.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.PersonalFragment;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.EngineerOrdinaryActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.VipFuwuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user centre, opened from the main screen's popup: Router.newIntent(this).to(UserCenterActivity.class). */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    /**
     * The profile loads asynchronously; the account's phone number appearing shows the data has
     * arrived.
     */
    private static UserCenterActivity open(String phone) throws InterruptedException {
        UserCenterActivity screen = TestApp.open(UserCenterActivity.class, TestApp.intent(UserCenterActivity.class));
        waitForText(screen, phone);
        return screen;
    }

    /**
     * Returns null when the tap started no activity, which is how blocked entries are detected.
     * Each call consumes the Intent it returns.
     */
    private static Intent tap(Activity screen, int id) {
        click(screen.findViewById(id));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsTheProfileAndRenamesTheUser() throws Exception {
        String phone = TestApp.newPhone();
        UserModel user = TestApp.signUp(phone, Accounts.PWD);
        UserCenterActivity screen = open(phone);
        // The user id is shown with a "DU" prefix, and a new account shows as unverified.
        assertNotNull(findText(screen, "DU" + user.getUid()));
        assertNotNull(findText(screen, "未认证"));

        // The edit icon opens a dialog with a text box. clickInDialog idles the main looper so the
        // confirm handler runs.
        click(screen.findViewById(R.id.iv_bianji));
        ((EditText) Accounts.dialog().findViewById(R.id.dialog_edit)).setText("老王装修");
        Accounts.clickInDialog(R.id.dialog_right_button);

        // The new name must reach the screen, the toast and the backend record.
        waitForText(screen, "老王装修");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("老王装修", TestApp.backend().store.user(phone).u_name);
    }

    @Test
    public void bricksPromotionAndVipFollowVerificationAndDeposit() throws Exception {
        //未认证：会员去普通工程师页，砖直接进
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        UserCenterActivity screen = open(phone);
        // Unverified: VIP opens the ordinary-engineer page and bricks opens directly.
        assertEquals(EngineerOrdinaryActivity.class.getName(), tap(screen, R.id.ll_myvip).getComponent().getClassName());
        assertEquals(MyBrickActivity.class.getName(), tap(screen, R.id.ll_mybrack).getComponent().getClassName());

        //个人工程商没交押金：砖、推广、会员都停在交押金的提示
        String b = TestApp.newPhone();
        Accounts.personal(b);
        screen = open(b);
        // Verification status loads after the phone number, so this wait is separate from the one
        // in open.
        waitForText(screen, "已认证");
        // Each blocked entry starts nothing and shows the deposit dialog. Dismissing it matters
        // because dialogShows only accepts a dialog that is still showing, so the next entry must
        // raise a new one.
        for (int id : new int[]{R.id.ll_mybrack, R.id.ll_extend, R.id.ll_myvip}) {
            assertNull(tap(screen, id));
            assertTrue(Accounts.dialogShows(screen.getString(R.string.utils_deposit_title)));
            Accounts.dialog().dismiss();
        }

        //企业用户（普通等级）：会员去注册会员页，完善资料去补充企业资料
        String c = TestApp.newPhone();
        Accounts.company(c, "深圳宜居装饰工程有限公司");
        // Stores the selected company locally before the screen opens. The name check below relies
        // on this on first entry.
        UserHelper.setCompany("101", "深圳宜居装饰工程有限公司");
        screen = open(c);
        waitForText(screen, "已认证");
        //企业用户第一次进来就显示所选公司的名称
        assertNotNull(findText(screen, "深圳宜居装饰工程有限公司"));
        assertEquals(VipFuwuActivity.class.getName(), tap(screen, R.id.ll_myvip).getComponent().getClassName());
        // The company is sent to the company form with extra "sss" 2, the same extra
        // ProfileFormsTest uses to load saved details.
        Intent perfect = tap(screen, R.id.ll_perfectmsg);
        assertEquals(ServiceShangActivity.class.getName(), perfect.getComponent().getClassName());
        assertEquals(2, perfect.getIntExtra("sss", 0));
    }

    @Test
    public void verifyAsAPersonAfterTheUserCentreWasOpenedAndClosed() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        // A first user centre is driven through its whole lifecycle to destroy, so the
        // verification below runs after an earlier instance is gone.
        ActivityController<UserCenterActivity> closed = Robolectric.buildActivity(UserCenterActivity.class,
                TestApp.intent(UserCenterActivity.class)).setup().visible();
        waitForText(closed.get(), phone);
        click(closed.get().findViewById(R.id.iv_back));
        closed.pause().stop().destroy();

        UserCenterActivity screen = open(phone);
        click(screen.findViewById(R.id.ll_perfectmsg));
        // Opens the form from the Intent the user centre started for a result, as the tap would.
        PerfectInfoActivity form = TestApp.open(PerfectInfoActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        PersonalFragment personal = (PersonalFragment) form.getSupportFragmentManager().findFragmentById(R.id.fl_perfect_content);
        // Each side is uploaded and its toast awaited before the next, unlike the concurrent pick
        // test further down.
        idPhoto(personal, R.id.ll_son_zheng_up);
        idPhoto(personal, R.id.ll_son_fan_up);
        // fields and typed are parallel arrays: typed[i] goes into fields[i], and the phone field
        // gets the account's own number.
        int[] fields = {R.id.et_son_jiancheng, R.id.et_son_name, R.id.et_son_project_name, R.id.et_son_shenfenID,
                R.id.et_son_mailbox, R.id.et_son_address};
        String[] typed = {"王工装修", "王工", phone, "110101199001011234", "w@example.cn", "科技园1号"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(typed[i]);
        }
        //行业列表取回后才有可选的
        waitFor(() -> {
            click(form.findViewById(R.id.et_son_type));
            Accounts.clickTextInDialog("确定");
            return "装修设计".equals(((EditText) form.findViewById(R.id.et_son_type)).getText().toString());
        });
        click(form.findViewById(R.id.et_son_quyu));
        Accounts.clickTextInDialog("确定");
        //区域代码按所选省市区从服务器查回，查回之前的提交被拒
        do {
            ShadowToast.reset();
            click(form.findViewById(R.id.but_son_next));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } while (!"提交成功".equals(ShadowToast.getTextOfLatestToast()));

        waitForText(screen, "已认证");
        assertEquals(1, TestApp.backend().store.user(phone).is_shiming);
    }

    @Test
    public void theBackOfTheIdPickedBeforeTheFrontsReplyKeepsBothSides() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        PerfectInfoActivity form = TestApp.open(PerfectInfoActivity.class, TestApp.intent(PerfectInfoActivity.class));
        PersonalFragment personal = (PersonalFragment) form.getSupportFragmentManager().findFragmentById(R.id.fl_perfect_content);
        Accounts.pickIdSidesAtOnce(personal.getView(), data -> personal.onActivityResult(PhotographDialog.REQUEST_ALBUM,
                Activity.RESULT_OK, data), R.id.ll_son_zheng_up, R.id.ll_son_fan_up);
        click(form.findViewById(R.id.but_son_next));
        // The prompt is for the empty short-name field, not for an ID side, so both photos picked
        // at once were kept.
        assertEquals(form.getString(R.string.fuwu_jiancheng), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the ID-card slot and picks a picture from the gallery, as the photo dialog's album button does. */
    private static void idPhoto(PersonalFragment form, int slot) throws Exception {
        // Opens the photo dialog and dismisses it. The album result is then passed to the
        // fragment, which owns these slots.
        click(form.getView().findViewById(slot));
        Accounts.dialog().dismiss();
        File photo = TestApp.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "id" + slot + ".jpg"), Color.GRAY);
        // Clearing toasts first means the wait only matches this upload's toast.
        ShadowToast.reset();
        form.onActivityResult(PhotographDialog.REQUEST_ALBUM, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCroppedPhotoBecomesTheAvatar() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        UserCenterActivity screen = open(phone);
        File photo = TestApp.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), 0xFF7744AA);

        // Starts the crop screen for the photo. The Intent is captured so it can be opened, and
        // then replied to.
        screen.clipPhotoBySelf(photo.getPath());
        Intent crop = shadowOf(screen).getNextStartedActivity();
        ClipCircularActivity clip = TestApp.open(ClipCircularActivity.class, crop);
        // Lets queued main-thread work finish before the use button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(clip.findViewById(R.id.tv_bass_shiyong));
        assertTrue(clip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        // The crop screen writes its output to the path given in the Intent extra, and that file
        // must not be empty.
        assertTrue(new File(crop.getStringExtra("image_path_after_crop")).length() > 0);

        // Robolectric does not route the crop screen's result back, so it is delivered to the user
        // centre by hand, which triggers the upload.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestApp.backend().store.user(phone).u_head.startsWith("/uploads/head/"));
        // the user centre opened again loads the uploaded picture (the newest one the app saved)
        UserCenterActivity again = open(phone);
        String shown = TestApp.shownUrl((ImageView) again.findViewById(R.id.civ_usericon));
        // Files in the app's save directory are sorted newest first by modification time. The
        // newest must match the bytes behind the URL the reopened screen loaded.
        File[] saved = new File(PhotographDialog.Image_SAVEDIR).listFiles();
        Arrays.sort(saved, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        assertArrayEquals(Files.readAllBytes(saved[0].toPath()), TestApp.download(shown));
    }
}
