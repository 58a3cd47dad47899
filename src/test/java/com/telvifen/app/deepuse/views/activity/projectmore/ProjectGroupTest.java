/*
 * Exercises a project's log-writing and group-management screens against the test backend,
 * starting each test from a new company with the colleagues outsider and me and one project. The
 * group helper finds or creates the inside or outside group the way the process-management screen
 * does, and the logs helper reads back the first page of logs of a type. The tests write an inside
 * log with chosen people and a photo and check what the backend stored, check that someone outside
 * the group is refused, and add, remove and rename through the group screen.
 */
package com.telvifen.app.deepuse.views.activity.projectmore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessLogModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ProcessService;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.AddGroupMemberActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.SelectPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateInnerDailyActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.InnerGroupActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.InnerMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A project's groups and logs: writing a log (the process-management screen opens it with the
 * group it found or made) and managing the group's people and one's nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectGroupTest {

    /**
     * A colleague the second test signs in as, expecting to be refused as not in the group.
     */
    private UserModel outsider;
    private UserModel me;
    private String proId;

    @Before
    public void project() throws Exception {
        ProjectMoreFixtures.signUpInNewCompany();
        outsider = ProjectMoreFixtures.signUpColleague();
        me = ProjectMoreFixtures.signUpColleague();
        proId = ProjectMoreFixtures.project("南山智能家居", "1", "广东省深圳市南山区");
    }

    /** The group the process-management screen asks for: type 1 the outside group, 2 the inside one (made if missing). */
    private String group(String type) {
        ProcessService api = ApiHelper.getProcessService();
        // Only the inside group is looked up and made under the company id; for type 1 an empty
        // company id is sent.
        String companyID = "2".equals(type) ? UserHelper.getCompanyId() : "";
        Integer id = api.groupExist(UserHelper.getToken(), UserHelper.getUid(), proId, companyID).blockingFirst().getRes();
        // A result of 0 means no group yet; one is then created with the same project and company
        // id, and the id that creation returns is used instead.
        if (id == 0) {
            id = api.createInsideGroup(UserHelper.getToken(), UserHelper.getUid(), proId, companyID).blockingFirst().getRes();
        }
        return String.valueOf(id);
    }

    private List<ProcessLogModel> logs(String type) {
        // Reads page 1, ten per page, of the company's logs of the given type for the project,
        // passing the current time in whole seconds.
        HttpResult<PageModel<ProcessLogModel>> page = ApiHelper.getProcessService().dailyRecordList(UserHelper.getToken(),
                UserHelper.getUid(), UserHelper.getCompanyId(), type, proId,
                String.valueOf(System.currentTimeMillis() / 1000), "10", 1).blockingFirst();
        return page.getRes().getData();
    }

    /**
     * Colour of the photo attached to the log; the downloaded image is checked against it with
     * TestApp.near.
     */
    private static final int LOG_GREY = 0xFF778899;

    @Test
    public void writeAnInsideLogToChosenPeople() throws Exception {
        String groupID = group("2");
        // The extras are the ones the process-management screen passes: the project, the group,
        // and type 2 for inside.
        CreateInnerDailyActivity write = open(CreateInnerDailyActivity.class, intent(CreateInnerDailyActivity.class,
                "proId", proId, "groupID", groupID, "type", "2"));
        assertNotNull(findText(write, "创建内部日志"));

        click(write.findViewById(R.id.layout_member));
        // The member field starts InnerMemberActivity for a result; the test opens it from the
        // recorded intent, picks two names, confirms with tv_right14 and hands back RESULT_OK with
        // the picker's intent.
        ShadowActivity.IntentForResult asked = shadowOf(write).getNextStartedActivityForResult();
        InnerMemberActivity people = open(InnerMemberActivity.class, asked.intent);
        clickText(people, "陈建国");
        clickText(people, "蔡晓雯");
        click(people.findViewById(R.id.tv_right14));
        shadowOf(write).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        assertEquals("陈建国、蔡晓雯", ((TextView) write.findViewById(R.id.tv_member)).getText().toString());

        ((EditText) write.findViewById(R.id.et_content)).setText("今天完成客厅和主卧的弱电布线");
        click(write.findViewById(R.id.iv_loc_add));
        asked = shadowOf(write).getNextStartedActivityForResult();
        SelectPhotoActiviity photos = open(SelectPhotoActiviity.class, asked.intent);
        TestApp.takeCameraPhoto(photos, LOG_GREY, "弱电箱");
        // The photo screen's own result code and intent are passed back, so the log gets the
        // camera photo and its note 弱电箱.
        shadowOf(write).receiveResult(asked.intent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        click(write.findViewById(R.id.but_commit));
        TestApp.waitForFinish(write);

        // The backend now holds one inside log carrying the content, both receivers by name, the
        // photo note and the image.
        List<ProcessLogModel> inside = logs("2");
        assertEquals(1, inside.size());
        assertEquals("今天完成客厅和主卧的弱电布线", inside.get(0).getDataContent());
        assertEquals(Arrays.asList("陈建国", "蔡晓雯"), inside.get(0).getDataReceiveUserNames());
        assertEquals("弱电箱", inside.get(0).getDataImageNote());
        byte[] photo = TestApp.download(inside.get(0).getDataImageUrl().get(0));
        assertTrue(TestApp.near(BitmapFactory.decodeByteArray(photo, 0, photo.length), LOG_GREY));
        // The outside log list of the same project stays empty, so the log went to type 2 alone.
        assertEquals(0, logs("1").size());
    }

    @Test
    public void onlyTheGroupsPeopleWriteItsLogs() throws Exception {
        // The inside group is found or made before the switch, while the account set up last is
        // signed in.
        String groupID = group("2");
        ProjectMoreFixtures.switchTo(outsider);
        CreateInnerDailyActivity write = open(CreateInnerDailyActivity.class, intent(CreateInnerDailyActivity.class,
                "proId", proId, "groupID", groupID, "type", "2"));
        ((EditText) write.findViewById(R.id.et_content)).setText("不在群里的人写的日志");
        click(write.findViewById(R.id.but_commit));
        // The refusal comes back as a toast, and the write screen stays open.
        waitFor(() -> "您不在该群组中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(write.isFinishing());
        // Signed in as a member again, the inside log list is read and must still be empty.
        ProjectMoreFixtures.switchTo(me);
        assertEquals(0, logs("2").size());
    }

    @Test
    public void addAndRemoveOutsideGroupPeopleAndSetANickname() throws Exception {
        // Joining company 101 comes before group("1"), so the account already belongs to it when
        // the outside group is looked up.
        TestApp.joinCompany("101");
        String groupID = group("1");
        // the log screen's top-right button
        CreateInnerDailyActivity write = open(CreateInnerDailyActivity.class, intent(CreateInnerDailyActivity.class,
                "proId", proId, "groupID", groupID, "type", "1"));
        click(write.findViewById(R.id.iv_right));
        // The group screen is expected to list 陈建国 and 蔡晓雯 but not yet 李明.
        InnerGroupActivity groupScreen = TestApp.openNext(write, InnerGroupActivity.class);
        waitForText(groupScreen, "陈建国");
        assertNotNull(findText(groupScreen, "蔡晓雯"));
        assertNull(findText(groupScreen, "李明"));

        clickText(groupScreen, "添加");
        ShadowActivity.IntentForResult asked = shadowOf(groupScreen).getNextStartedActivityForResult();
        // Adding goes through AddGroupMemberActivity for a result, and the picked 李明 reaches the
        // group screen with RESULT_OK.
        AddGroupMemberActivity add = open(AddGroupMemberActivity.class, asked.intent);
        clickText(add, "李明");
        click(add.findViewById(R.id.tv_right14));
        shadowOf(groupScreen).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitForText(groupScreen, "李明");

        clickText(groupScreen, "删除");
        // After 删除, tapping a member's name removes them, and the test waits until the list drops
        // 蔡晓雯.
        clickText(groupScreen, "蔡晓雯");
        waitFor(() -> findText(groupScreen, "蔡晓雯") == null);
        assertNotNull(findText(groupScreen, "李明"));

        click(groupScreen.findViewById(R.id.tv_set_name));
        // tv_set_name opens a dialog; confirming its et_name text with tv_sure sets one's nickname
        // in the group, which tv_set_name then shows.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_name)).setText("南山项目经理");
        click(name.findViewById(R.id.tv_sure));
        waitFor(() -> "南山项目经理".equals(((TextView) groupScreen.findViewById(R.id.tv_set_name)).getText().toString()));

        Intent again = groupScreen.getIntent();
        // A new group screen opened from the same intent reloads from the backend, so the nickname
        // and the added member must have been saved.
        InnerGroupActivity reopened = open(InnerGroupActivity.class, again);
        waitFor(() -> findText(reopened, "南山项目经理") != null && findText(reopened, "李明") != null);
    }
}
