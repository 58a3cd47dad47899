/*
 * Covers the project list screen and step one of the project screen, filing a project. Helpers
 * type into and read form fields by id, fillForm fills step one up to the people, and fileForever
 * carries on through the brick-payment dialog. page, text and stage read only the list's currently
 * shown tab page. Tests seed projects at different stages through ProjectSteps, then check tab
 * filtering and search, the order of the form's checks, the phone length limit, and how filing
 * charges bricks. The storage kind picked in the dialog sets the price, and a short balance
 * refuses the filing and files nothing. Uploaded photos are checked by downloading what the files
 * screen opens.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesDetailListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesListShowActivity;
import com.telvifen.app.deepuse.views.view.MyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForFinish;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.agree;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.fileProject;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.inDialog;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.openProjects;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.pickContacts;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.pickInto;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.sendToReview;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Project preparation, from the process screen's first node: the project list and filing a project. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPreparationTest {

    private static void type(EstablishProjectActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static TextView field(EstablishProjectActivity screen, int id) {
        return (TextView) screen.findViewById(id);
    }

    /** Fills step 1 up to the people, as a user does. */
    private static void fillForm(EstablishProjectActivity screen, String name) throws Exception {
        // Waiting for the process label makes sure the form has loaded before anything is typed.
        waitForText(screen, "项目流程");
        type(screen, R.id.et_jian_project_name, name);
        // Picks the first entry in each of the three columns of the region picker.
        pickInto(field(screen, R.id.et_jian_choise_quyu), 0, 0, 0);
        type(screen, R.id.et_jian_address, "科技园南区 8 栋");
        type(screen, R.id.et_jian_kehu_name, "周先生");
        type(screen, R.id.et_jian_kehu_phone, "13712345678");
        // Index 1 gives the level 黄金客户 and index 0 the process 智能家居安装, as
        // fileANewProjectFromTheEmptyList asserts.
        pickInto(field(screen, R.id.et_jian_level), 1);
        pickInto(field(screen, R.id.et_jian_liucheng), 0);
    }

    @Test
    public void fileANewProjectFromTheEmptyList() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        ProjectSteps.ownCompany();
        // A balance of 100 bricks, so the 80-brick charge leaves 20.
        TestApp.giveBricks(100);
        ProjectPreparationActivity list = openProjects();
        clickText(list, "新建项目");
        EstablishProjectActivity screen = TestApp.openNext(list, EstablishProjectActivity.class);

        fillForm(screen, "滨海花园智能家居");
        assertEquals("黄金客户", field(screen, R.id.et_jian_level).getText().toString());
        assertEquals("智能家居安装", field(screen, R.id.et_jian_liucheng).getText().toString());
        click(screen.findViewById(R.id.et_jian_buzhou));
        // Only the tapped step is ticked before confirming, so the field shows just that step.
        click(inDialog("布线"));
        click(inDialog("确定"));
        assertEquals("布线", field(screen, R.id.et_jian_buzhou).getText().toString());
        click(screen.findViewById(R.id.et_jian_guwen));
        pickContacts(screen, "李明");
        click(screen.findViewById(R.id.et_jian_sheji));
        pickContacts(screen, "蔡晓雯");
        assertEquals("李明", field(screen, R.id.et_jian_guwen).getText().toString());
        assertEquals("蔡晓雯", field(screen, R.id.et_jian_sheji).getText().toString());
        // two contract photos: one ticked in the album, one taken with the camera
        RecyclerView contract = (RecyclerView) screen.findViewById(R.id.con_recycleview);
        // The add button sits in the last cell of the contract grid, after any photos already
        // added.
        click(contract.getChildAt(contract.getChildCount() - 1).findViewById(R.id.iv_loc_add));
        UploadPhotoActiviity upload = TestApp.openNext(screen, UploadPhotoActiviity.class);
        // One photo ticked in the album, filled green, and one taken with the camera, filled blue
        // and captioned.
        TestApp.pickAlbumPhoto(upload, CONTRACT_GREEN);
        TestApp.takeCameraPhoto(upload, CONTRACT_BLUE, "合同首页");
        waitForFinish(upload);
        // The caption appearing on the form shows the upload screen returned both photos.
        waitForText(screen, "合同首页");

        click(screen.findViewById(R.id.but_jian_commit));
        // Tapping the 160-brick line chooses 有限期 storage, which the toast below shows costs 80.
        click(inDialog("创建项目共扣除160块砖"));
        click(inDialog("完成"));
        waitFor(() -> ShadowToast.showedToast("建档成功，扣除80块砖"));
        // filed: the screen moves on to step 2 and the list shows the project as 深化中
        assertEquals(1, ((MyViewPager) screen.findViewById(R.id.est_viewpager)).getCurrentItem());
        // The list was opened before filing, so the test waits for its page to show the new
        // project.
        waitFor(() -> text(page(list), "滨海花园智能家居") != null);
        assertEquals("深化中", stage(page(list), "滨海花园智能家居"));
        // The adviser's name appears in the project's row.
        assertNotNull(text(page(list), "李明"));
        // 有限期 storage took 80 of the 100 bricks, and 我的砖 lists the spend
        TestApp.waitForBricks("20", "项目建档：滨海花园智能家居", "-80");

        // the project's files hold the contract photo, and its address gives the picture taken
        ProjectFilesListActivity projects = TestApp.open(ProjectFilesListActivity.class, TestApp.intent(ProjectFilesListActivity.class));
        clickText(projects, "滨海花园智能家居");
        ProjectFilesDetailListActivity groups = TestApp.openNext(projects, ProjectFilesDetailListActivity.class);
        clickText(groups, "合同文件");
        ProjectFilesListShowActivity files = TestApp.openNext(groups, ProjectFilesListShowActivity.class);
        // Both contract photos must be listed before either is opened.
        waitFor(() -> jpgs(files).size() == 2);
        // the album's photo goes up framed to 480x480 (Robolectric's canvas leaves it blank), the camera's as taken
        Bitmap album = picture(files, 0);
        assertEquals(480, album.getWidth());
        assertEquals(480, album.getHeight());
        // Decoding a JPEG need not give back the exact colour, hence a closeness check rather than
        // equality.
        assertTrue(TestApp.near(picture(files, 1), CONTRACT_BLUE));
    }

    /**
     * Opaque colours that fill the two test photos, distinct so each upload can be told apart.
     */
    private static final int CONTRACT_BLUE = 0xFF3366CC;
    private static final int CONTRACT_GREEN = 0xFF33AA55;

    /** Taps the i-th picture of the list and downloads what the file reader is sent to. */
    private static Bitmap picture(ProjectFilesListShowActivity files, int i) throws Exception {
        click(jpgs(files).get(i));
        // Tapping a picture row starts a file reader whose webview_url extra is downloaded here.
        byte[] photo = TestApp.download(shadowOf(files).getNextStartedActivity().getStringExtra("webview_url"));
        // BitmapFactory returns null for bytes it cannot decode, which would make the callers'
        // checks fail.
        return BitmapFactory.decodeByteArray(photo, 0, photo.length);
    }

    private static List<TextView> jpgs(ProjectFilesListShowActivity files) {
        // Scans the whole window and keeps only texts ending in .jpg, in the order textViews
        // returns them.
        return TestApp.textViews(files.getWindow().getDecorView()).stream()
                .filter(t -> t.getText().toString().endsWith(".jpg")).collect(Collectors.toList());
    }

    /** The page of the tab shown (the other pages stay laid out beside it). */
    private static View page(ProjectPreparationActivity list) {
        ViewPager pager = (ViewPager) list.findViewById(R.id.pro_viewpage);
        // The fragment for the pager's current index gives the view searched, so a lookup never
        // reaches a neighbouring tab.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static TextView text(View root, String text) {
        for (TextView t : TestApp.textViews(root)) {
            // Exact match only; the first hit is returned, and null means absent, which tests
            // assert with assertNull.
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    /** The stage a row shows beside the project's name. */
    private static String stage(View root, String project) {
        // The row is the title's parent, so callers first wait for the name; a missing name has no
        // parent to read.
        View row = (View) text(root, project).getParent();
        return ((TextView) row.findViewById(R.id.tv_pro_item_type)).getText().toString();
    }

    @Test
    public void listProjectsByStageAndSearchThem() throws Exception {
        String me = TestApp.signUp(TestApp.newPhone(), "abc123").getUid();
        ProjectSteps.ownCompany();
        // Three projects at three stages: one only filed, one sent to review with the user as
        // reviewer, one also agreed and handed over.
        fileProject("翠湖别墅安防", "吴女士", "1", "20002", "20004");
        String reviewing = fileProject("科技园会议室", "郑先生", "2", "20002", "20004");
        sendToReview(reviewing, me);
        String handedOver = fileProject("南山公寓全屋智能", "王先生", "3", "20006", "20005");
        sendToReview(handedOver, me);
        agree(handedOver);

        ProjectPreparationActivity list = openProjects();
        // The default tab shows every stage; the last project filed is waited for before any row
        // is read.
        waitFor(() -> text(page(list), "南山公寓全屋智能") != null);
        assertEquals("深化中", stage(page(list), "翠湖别墅安防"));
        assertEquals("会审中", stage(page(list), "科技园会议室"));
        assertEquals("已移交", stage(page(list), "南山公寓全屋智能"));

        clickText(list, "会审中");
        waitFor(() -> text(page(list), "科技园会议室") != null);
        // Exactly one project title is on the 会审中 page.
        assertEquals(1, TestApp.textViews(page(list)).stream().filter(t -> t.getId() == R.id.tv_pro_item_title).count());
        clickText(list, "已移交");
        waitFor(() -> text(page(list), "南山公寓全屋智能") != null);
        assertNull(text(page(list), "科技园会议室"));

        // a search runs within the tab shown: 已移交 holds no 郑先生, 所有 does
        View found = list.findViewById(R.id.ll_pro_hide);
        ((EditText) list.findViewById(R.id.et_pro_content)).setText("郑先生");
        // Search results show in their own panel; the test waits until it is shown and holds no
        // handed-over project.
        waitFor(() -> found.isShown() && text(found, "南山公寓全屋智能") == null);
        assertNull(text(found, "科技园会议室"));
        // The delete icon clears the search and hides the results panel.
        click(list.findViewById(R.id.iv_pro_delete));
        assertFalse(found.isShown());
        // The tab label reads with a space between its two characters.
        clickText(list, "所 有");
        ((EditText) list.findViewById(R.id.et_pro_content)).setText("郑先生");
        waitFor(() -> text(found, "科技园会议室") != null);
        assertNull(text(found, "翠湖别墅安防"));
    }

    @Test
    public void filingChecksTheFormInOrderAndNeedsAProcessBeforeItsSteps() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        String company = ProjectSteps.ownCompany();
        EstablishProjectActivity screen = TestApp.open(EstablishProjectActivity.class,
                TestApp.intent(EstablishProjectActivity.class));
        waitForText(screen, "项目流程");

        // Tapping the steps before a process is chosen is refused with the jiandang_liucheng
        // toast.
        click(screen.findViewById(R.id.et_jian_buzhou));
        assertEquals(screen.getString(R.string.jiandang_liucheng), ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.but_jian_commit));
        // An empty form fails the first check, dis_project.
        assertEquals(screen.getString(R.string.dis_project), ShadowToast.getTextOfLatestToast());

        fillForm(screen, "西丽学校监控");
        click(screen.findViewById(R.id.but_jian_commit));
        // With the form filled but no steps chosen, the steps check fails next.
        assertEquals(screen.getString(R.string.jiandang_buzhou), ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.et_jian_buzhou));
        // Confirming the steps dialog with nothing ticked still passes the steps check, since the
        // next refusal is about the adviser.
        click(inDialog("确定"));
        click(screen.findViewById(R.id.but_jian_commit));
        assertEquals(screen.getString(R.string.jiandang_guwen), ShadowToast.getTextOfLatestToast());

        // nothing was filed for the company
        List<ProjectPreparationModel.ResBean.DataBean> filed = ProjectSteps.api().appAllProject2(UserHelper.getToken(),
                UserHelper.getUid(), "", company, "", "", "10", 1).blockingFirst().getRes().getData();
        assertEquals(0, filed.size());
    }

    @Test
    public void aDigitTypedInsideAFullPhoneNumberIsCutAgain() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        ProjectSteps.ownCompany();
        EstablishProjectActivity screen = TestApp.open(EstablishProjectActivity.class,
                TestApp.intent(EstablishProjectActivity.class));
        waitForText(screen, "项目流程");
        // a 12th digit typed at the cursor after 137, in the customer's and the manager's phone
        for (int id : new int[]{R.id.et_jian_kehu_phone, R.id.et_jian_guan_phone}) {
            EditText phone = (EditText) screen.findViewById(id);
            phone.setText("13712345678");
            phone.setSelection(3);
            // Inserting at the cursor makes 12 digits; the field is cut back to 11 and a toast
            // warns.
            phone.getText().insert(3, "9");
            assertEquals(11, phone.length());
            // The same toast is expected for both fields, read as the latest toast after each
            // insert.
            assertEquals("手机号码不能大于11位", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Fills the form with all steps, 李明 and 蔡晓雯, and commits it with a fresh dialog's 永久 storage
     * (160 bricks), after another dialog was set to 个人支付 and 有限期 and closed.
     */
    private static EstablishProjectActivity fileForever(String name) throws Exception {
        EstablishProjectActivity screen = TestApp.open(EstablishProjectActivity.class,
                TestApp.intent(EstablishProjectActivity.class));
        fillForm(screen, name);
        click(screen.findViewById(R.id.et_jian_buzhou));
        click(inDialog("确定"));
        click(screen.findViewById(R.id.et_jian_guwen));
        pickContacts(screen, "李明");
        click(screen.findViewById(R.id.et_jian_sheji));
        pickContacts(screen, "蔡晓雯");
        // 个人支付 and 有限期 chosen, then the dialog closed: the next one files as it shows, 永久 at 160
        click(screen.findViewById(R.id.but_jian_commit));
        // Chooses 个人支付 in the first dialog.
        click(ProjectSteps.dialog().findViewById(R.id.dialog_geren));
        click(inDialog("创建项目共扣除160块砖"));
        // Cancelling discards the first dialog's choices without filing.
        ProjectSteps.dialog().cancel();
        click(screen.findViewById(R.id.but_jian_commit));
        // The new dialog shows the 160-brick line again, so it files as 永久 at 160.
        assertNotNull(inDialog("创建项目共扣除160块砖"));
        click(inDialog("完成"));
        return screen;
    }

    @Test
    public void aNewAccountFilesAForeverProjectWithItsRegistrationBricks() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        // A new account starts with 500 bricks from the registration gift.
        TestApp.waitForBricks("500", "注册赠送", "+500");
        ProjectSteps.ownCompany();
        EstablishProjectActivity screen = fileForever("宝安厂房消防");
        waitFor(() -> ShadowToast.showedToast("建档成功，扣除160块砖"));
        assertEquals(1, ((MyViewPager) screen.findViewById(R.id.est_viewpager)).getCurrentItem());
        // 500 minus 160 leaves 340, with the spend listed under the project's name.
        TestApp.waitForBricks("340", "项目建档：宝安厂房消防", "-160");
    }

    @Test
    public void withTooFewBricksFilingIsRefusedAndNothingIsFiled() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        String company = ProjectSteps.ownCompany();
        TestApp.giveBricks(100);  // instead of the registration gift
        EstablishProjectActivity screen = fileForever("沙井仓库监控");
        // The refusal toast names both the 160 needed and the 100 held.
        waitFor(() -> ShadowToast.showedToast("砖不足，建档需要160块砖，您只有100块"));
        // The screen stays at step 0 when filing is refused.
        assertEquals(0, ((MyViewPager) screen.findViewById(R.id.est_viewpager)).getCurrentItem());

        // nothing was filed, and the bricks are all there
        List<ProjectPreparationModel.ResBean.DataBean> filed = ProjectSteps.api().appAllProject2(UserHelper.getToken(),
                UserHelper.getUid(), "", company, "", "", "10", 1).blockingFirst().getRes().getData();
        assertEquals(0, filed.size());
        // The wallet still holds all 100 bricks.
        assertEquals(100, TestApp.backend().store.wallet(UserHelper.getUid()).buyZhuan);
    }
}
