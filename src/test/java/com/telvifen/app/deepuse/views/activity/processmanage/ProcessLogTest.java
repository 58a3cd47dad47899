/*
 * Tests the log tabs of the project hub, starting each time from a new company and project made in
 * @Before. Logs are posted straight through the process service with the form the log screen
 * sends. The hub is then opened on a tab to check likes, filtering by calendar day, comments, and
 * that inner logs stay hidden from someone outside the inner group. Helpers build the hub Intent,
 * find a log's row from its text, and pick a day by dispatching touches onto the calendar dialog.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.construction.CpmSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import okhttp3.MultipartBody;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The progress and inner logs of the project hub: by day, likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class ProcessLogTest {

    private UserModel manager;
    /**
     * This is the id returned by CpmSteps.project. Every post and every hub Intent in this class
     * refers to it.
     */
    private String proId;

    @Before
    public void projectWithItsGroups() throws Exception {
        manager = CpmSteps.signUpInNewCompany();
        proId = CpmSteps.project("南山别墅", "张三", "12");
    }

    /** Posts a log as the log screen sends it (type 1 progress to the outer group, 2 inner). */
    private void post(String type, String content) {
        // Type "1" uses the group id that groupExist returns for the project. Any other type uses
        // the id that createInsideGroup returns for the current company. Either way the id becomes
        // the string sent as the groupID part.
        String groupID = String.valueOf("1".equals(type)
                ? CpmSteps.processService().groupExist(UserHelper.getToken(), UserHelper.getUid(), proId, "").blockingFirst().getRes()
                : CpmSteps.processService().createInsideGroup(UserHelper.getToken(), UserHelper.getUid(), proId,
                UserHelper.getCompanyId()).blockingFirst().getRes());
        // The form carries type, content and groupID. The receiver, image note and companyID parts
        // are sent empty.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type).addFormDataPart("content", content).addFormDataPart("groupID", groupID)
                .addFormDataPart("receivePeopleID", "").addFormDataPart("imageNote", "").addFormDataPart("companyID", "")
                .build();
        // blockingFirst makes the post finish before the caller opens the hub, and the response is
        // then handed to CpmSteps.ok.
        CpmSteps.ok(CpmSteps.processService().addDailyRecord(UserHelper.getToken(), UserHelper.getUid(),
                UserHelper.getCompanyId(), body.parts()).blockingFirst());
    }

    /**
     * Every test opens the hub with the same extras, then selects a tab by index. As the tests use
     * them, tab 0 holds the plan, tab 1 the progress logs and tab 2 the inner logs.
     */
    private ProcessManageDetailActivity openTab(int tab) {
        Intent intent = intent(ProcessManageDetailActivity.class, "proId", proId, "mobanID", "1",
                "guanJiaName", "王管家", "guanJiaPhone", "13700000001", "proName", "南山别墅",
                "startTime", "2030-01-01", "endTime", "");
        ProcessManageDetailActivity hub = open(ProcessManageDetailActivity.class, intent);
        ((TabLayout) hub.findViewById(R.id.tablayout)).getTabAt(tab).select();
        return hub;
    }

    /** The list row of the log showing content. */
    private static View logRow(ProcessManageDetailActivity hub, String content) {
        View v = findText(hub, content);
        assertNotNull("no log " + content, v);
        // Returns the content text's direct parent, so the like and comment views looked up from
        // the row must sit inside that parent.
        return (View) v.getParent();
    }

    /** Taps day d of the month shown in the calendar dialog, the way a finger does. */
    private static void tapDay(CalendarView calendar, int d) {
        // Assumes the dialog shows the current month in a 7-column grid that starts on Sunday. The
        // 1st's DAY_OF_WEEK minus 1 is the number of leading blank cells. Example: if the 1st is a
        // Tuesday (DAY_OF_WEEK 3), day 10 is cell 2 + 9 = 11, which is column 4 of row 1.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int cell = c.get(Calendar.DAY_OF_WEEK) - 1 + d - 1;
        float density = calendar.getResources().getDisplayMetrics().density;
        float cellWidth = calendar.getWidth() / 7f;
        // x is the center of the column: with a 700 px wide calendar each cell is 100 px wide, so
        // column 4 gives x = 450.
        float x = cellWidth * (cell % 7) + cellWidth / 2;
        // y skips a fixed 68 dp above the first row, then 44 dp per row, then half a row (22 dp)
        // to reach the row's middle. At density 2, row 1 gives 136 + 88 + 44 = 268 px.
        float y = (40 + 28) * density + 44 * density * (cell / 7) + 22 * density;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time are dispatched so the calendar sees a tap on
        // that cell, not a drag.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Picks day d of this month in the log's date picker. */
    private static void pickDay(ProcessManageDetailActivity hub, int d) {
        // tv_data opens the date dialog. The calendar and the confirm button are both looked up in
        // whichever dialog is latest, so the day must be tapped before confirming.
        click(hub.findViewById(R.id.tv_data));
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        tapDay(calendar, d);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    }

    @Test
    public void theDaysProgressLogsShowAndCanBeLiked() throws Exception {
        post("1", "强电布线完成");
        post("1", "明天开始面板安装");
        ProcessManageDetailActivity hub = openTab(1);
        waitForText(hub, "强电布线完成");
        assertNotNull(findText(hub, "明天开始面板安装"));
        TextView like = (TextView) logRow(hub, "强电布线完成").findViewById(R.id.tv_log_like);
        assertEquals("点赞 0", like.getText().toString());
        click(like);
        // The row is looked up again on every check instead of reusing like. The expected label
        // changes from 点赞 to 已赞 together with the count.
        waitFor(() -> ((TextView) logRow(hub, "强电布线完成").findViewById(R.id.tv_log_like)).getText().toString().equals("已赞 1"));
        // Liking one log must leave the other log's count at 0.
        assertEquals("点赞 0", ((TextView) logRow(hub, "明天开始面板安装").findViewById(R.id.tv_log_like)).getText().toString());

        // another day of the month has no logs; today has them again
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Picks the 1st, or the 2nd when today is the 1st, so the chosen day always differs from
        // today and shows no logs.
        pickDay(hub, today == 1 ? 2 : 1);
        waitFor(() -> findText(hub, "强电布线完成") == null);
        pickDay(hub, today);
        waitForText(hub, "强电布线完成");
    }

    @Test
    public void thePlanAndTheLogsShowAgainAfterAnotherPage() throws Exception {
        post("1", "强电布线完成");
        ProcessManageDetailActivity hub = openTab(0);
        waitForText(hub, "强电布线");
        // btn_xmbg replaces the plan with another page, so the node text must vanish. btn_jdjh
        // brings the plan back.
        click(hub.findViewById(R.id.btn_xmbg));
        assertNull(findText(hub, "强电布线"));
        click(hub.findViewById(R.id.btn_jdjh));
        waitForText(hub, "强电布线");
        ((TabLayout) hub.findViewById(R.id.tablayout)).getTabAt(1).select();
        // After the page switches, the progress tab still loads the posted log.
        waitForText(hub, "强电布线完成");
    }

    @Test
    public void aLogIsCommentedOn() throws Exception {
        post("1", "强电布线完成");
        ProcessManageDetailActivity hub = openTab(1);
        waitForText(hub, "强电布线完成");
        click(logRow(hub, "强电布线完成").findViewById(R.id.tv_log_comment));
        ProcessManageLogCommentActivity comments = TestApp.openNext(hub, ProcessManageLogCommentActivity.class);
        // An empty comment is refused with this toast before anything is sent.
        click(comments.findViewById(R.id.tv_commit));
        assertEquals("评论内容不可以为空", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.et_comment)).setText("辛苦了");
        click(comments.findViewById(R.id.tv_commit));
        // the field itself shows the text until the comment is sent and it is cleared
        waitFor(() -> ((EditText) comments.findViewById(R.id.et_comment)).getText().length() == 0);
        waitForText(comments, "辛苦了");
        // The commenter is shown by the phone number of the user created in @Before.
        assertNotNull(findText(comments, manager.getU_phone()));
        // the list behind counts it
        waitForText(hub, "评论 1");
    }

    @Test
    public void innerLogsAreOnlyForTheInnerGroup() throws Exception {
        // Type "2" sends the log to the inner group, which is why only tab 2 is expected to show
        // it.
        post("2", "内部：材料超支");
        ProcessManageDetailActivity hub = openTab(2);
        waitForText(hub, "内部：材料超支");

        CpmSteps.colleague();
        // This hub is opened after CpmSteps.colleague(), and its checks expect a viewer who is
        // outside the inner group.
        ProcessManageDetailActivity other = openTab(2);
        // both log tabs come back empty for someone outside the inner group
        waitFor(() -> TestApp.textViews(other.getWindow().getDecorView()).stream()
                .filter(t -> t.getText().toString().equals("暂无数据")).count() == 2);
        assertNull(findText(other, "内部：材料超支"));
    }
}
