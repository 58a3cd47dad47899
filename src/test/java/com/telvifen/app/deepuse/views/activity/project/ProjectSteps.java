package com.telvifen.app.deepuse.views.activity.project;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.utils.UserHelper;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the project tests share: pickers, dialogs, the contact picker, and projects made through ApiService. */
public class ProjectSteps {

    /** The Intent ProcessActivity sends for node 0 of process template 1. */
    static ProjectPreparationActivity openProjects() {
        return TestApp.open(ProjectPreparationActivity.class,
                TestApp.intent(ProjectPreparationActivity.class, "project_data_id", "1"));
    }

    /** A company of one's own for each test, so lists start empty; the account is also staff of 101, whose people the pickers offer. */
    static String ownCompany() throws Exception {
        TestApp.joinCompany("101");
        // A fresh phone number gives each test a company id of its own.
        String id = "c" + TestApp.newPhone();
        UserHelper.setCompany(id, "测试公司");
        return id;
    }

    public static Dialog dialog() {
        // getLatestDialog returns the last dialog made even after it closed, hence the isShowing
        // check.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        assertTrue("dialog closed", d.isShowing());
        return d;
    }

    /** The view showing text in the dialog shown last. */
    public static TextView inDialog(String text) {
        for (TextView t : TestApp.textViews(dialog().getWindow().getDecorView())) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    /** Turns the wheels of the picker shown last to the given rows and confirms. */
    public static void pick(int... rows) {
        // Wheels are collected depth first in layout order; rows[i] turns the i-th, and more rows
        // than wheels throws.
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < rows.length; i++) {
            // setValue does not call the picker's OnValueChangeListener; the values are read when
            // 确定 is tapped.
            wheels.get(i).setValue(rows[i]);
        }
        TestApp.click(inDialog("确定"));
    }

    /** Turns the year, month and day wheels of the date picker shown last to the yyyy-MM-dd date, each turn reported as a finger's, and confirms. */
    public static void pickDate(String date) {
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog().getWindow().getDecorView(), wheels);
        String[] ymd = date.split("-");
        for (int i = 0; i < 3; i++) {
            // The old value is kept for the listener call, which setValue alone does not make.
            int old = wheels.get(i).getValue();
            // parseInt drops leading zeros, so 05 turns the month wheel to 5.
            wheels.get(i).setValue(Integer.parseInt(ymd[i]));
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), old, wheels.get(i).getValue());
        }
        TestApp.click(inDialog("确定"));
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps field, picks rows in its picker, until the field shows a choice (the lists load in the background). */
    public static void pickInto(View field, int... rows) throws InterruptedException {
        // Each try taps, picks and confirms again; while the list is still loading the field stays
        // empty, and the loop ends once it shows text.
        TestApp.waitFor(() -> {
            TestApp.click(field);
            pick(rows);
            return ((TextView) field).getText().length() > 0;
        });
    }

    /** Picks the named people in the contact picker host started last and hands the choice back to host. */
    static void pickContacts(Activity host, String... names) throws InterruptedException {
        // Taking the started intent consumes it, so each call needs its own start.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no contact picker", started);
        assertEquals(MailListActivity.class.getName(), started.intent.getComponent().getClassName());
        MailListActivity mail = TestApp.open(MailListActivity.class, started.intent);
        for (String name : names) {
            TestApp.clickText(mail, name);
        }
        // Picking may already close the picker; only otherwise is its complete button tapped.
        if (!mail.isFinishing()) {
            TestApp.click(mail.findViewById(R.id.rl_bass_complete));
        }
        assertTrue(mail.isFinishing());
        // Hands the picker's result code and intent to host as its onActivityResult would receive
        // them.
        shadowOf(host).receiveResult(started.intent, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
    }

    /********************************made through ApiService, as the screens send them********************************/

    static ApiService api() {
        return ApiHelper.getApiService();
    }

    /** Files a project of process 1 at step 布线 for the company chosen now; returns its id. */
    static String fileProject(String name, String customer, String level, String sales, String design) throws Exception {
        // 160 bricks cover the 160 this filing is sent with.
        TestApp.giveBricks(160);
        // The project id comes from the server first, and the project is filed under it.
        String proId = api().appObtainGongsiID(UserHelper.getToken(), UserHelper.getUid()).blockingFirst().getRes();
        HttpResult filed = api().appCommitEstablish(UserHelper.getToken(), UserHelper.getUid(), proId, name,
                "广东省深圳市南山区科技园", "科技园", customer, "13700000000", "", "", level, "1", "12", "",
                sales, design, "", "1", "160", "1", UserHelper.getCompanyId(), "2").blockingFirst();
        // Status 1 is success; the server's message explains any other.
        assertEquals(filed.getMsg(), 1, filed.getStatus());
        return proId;
    }

    /** Sends the deepened design of the project to the given reviewers. */
    static void sendToReview(String proId, String reviewerIds) {
        HttpResult sent = api().appApproval(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(),
                proId, "2", reviewerIds).blockingFirst();
        assertEquals(sent.getMsg(), 1, sent.getStatus());
    }

    /** The signed-in reviewer agrees. */
    static void agree(String proId) {
        HttpResult agreed = api().appCommitYijiao(UserHelper.getToken(), UserHelper.getUid(), "1", "同意", proId).blockingFirst();
        assertEquals(agreed.getMsg(), 1, agreed.getStatus());
    }
}
