package com.telvifen.app.deepuse.views.activity.projectmore;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.utils.UserHelper;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the project-tool tests share: an account working in a company of its own (so each test sees
 * only its own projects), projects made through the app's own建档 calls, and driving the pickers.
 */
class ProjectMoreFixtures {

    /**
     * Numbers the companies made by signUpInNewCompany, giving "pm1", "pm2" and so on, so no two
     * calls share a company id and each test sees only its own projects.
     */
    private static final AtomicInteger companies = new AtomicInteger();

    /** Signs up a new account and picks a new company for it, as the app does after choosing one. */
    static UserModel signUpInNewCompany() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        // Set after signing up, so the company belongs to the account just made.
        UserHelper.setCompany("pm" + companies.incrementAndGet(), "测试工程公司");
        return user;
    }

    /** Signs up another account working in the same company as the one signed in now. */
    static UserModel signUpColleague() throws Exception {
        // Read before signing up; the colleague is then put into this same company id.
        String companyID = UserHelper.getCompanyId();
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        UserHelper.setCompany(companyID, "测试工程公司");
        return user;
    }

    /** Logs the given account in again (its session is still valid on the stand-in). */
    static void switchTo(UserModel user) {
        // Kept across the login and set again after it, so the switched-to account works in the
        // same company as before.
        String companyID = UserHelper.getCompanyId();
        UserHelper.login(user);
        UserHelper.setCompany(companyID, "测试工程公司");
    }

    /** Makes the two accounts friends through the app's calls (so each finds the other in 通讯录); me stays signed in. */
    static void befriend(UserModel me, UserModel other) {
        ApiService api = ApiHelper.getApiService();
        // The request is sent with me's token and answered with other's token; only me is logged
        // in here, so the answer does not change who is signed in.
        switchTo(me);
        HttpResult asked = api.addContact(me.getToken(), me.getUid(), other.getUid(), "一起做项目").blockingFirst();
        // Status 1 counts as success; the server's message is the failure text.
        assertEquals(asked.getMsg(), 1, asked.getStatus());
        HttpResult accepted = api.addContactMenu(other.getToken(), other.getUid(), "1", me.getUid()).blockingFirst();
        assertEquals(accepted.getMsg(), 1, accepted.getStatus());
    }

    /**
     * Makes a project in the current company through the app's own calls: reserve an id, then
     * 建档 with the given process (mobanID) and address; returns the project id.
     */
    static String project(String name, String mobanID, String address) throws Exception {
        TestApp.giveBricks(80);
        ApiService api = ApiHelper.getApiService();
        // The reserved id is the one saved by appCommitEstablish and returned.
        String id = api.appObtainGongsiID(UserHelper.getToken(), UserHelper.getUid()).blockingFirst().getRes();
        // The main node is the process id with "1" appended, e.g. mobanID "1" gives "11".
        String mainNode = mobanID + "1";
        HttpResult saved = api.appCommitEstablish(UserHelper.getToken(), UserHelper.getUid(), id, name,
                address, address + "8号", "客户" + name, "13700000000", "管家", "13700000001", "1",
                mobanID, mainNode, "100000", "20001", "20004", "", "1", "80", "0",
                UserHelper.getCompanyId(), "2").blockingFirst();
        assertEquals(saved.getMsg(), 1, saved.getStatus());
        return id;
    }

    /** The picker dialog shown last. */
    static Dialog picker() {
        // May return a dialog already dismissed; pickerShowing also checks that it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no picker was shown", dialog);
        return dialog;
    }

    static boolean pickerShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** The texts on the first wheel of the picker shown last. */
    static List<String> pickerOptions() {
        // Throws if the picker has no wheel; a wheel without displayed texts gives an empty list.
        String[] values = wheels(picker().getWindow().getDecorView()).get(0).getDisplayedValues();
        return values == null ? new ArrayList<String>() : Arrays.asList(values);
    }

    /** In the picker shown last, turns the first wheel to the given text and confirms. */
    static void pickOption(String text) {
        Dialog dialog = picker();
        NumberPicker wheel = wheels(dialog.getWindow().getDecorView()).get(0);
        String[] values = wheel.getDisplayedValues();
        // A wheel with no displayed texts falls through to the failure.
        for (int i = 0; values != null && i < values.length; i++) {
            if (values[i].equals(text)) {
                // Displayed texts count from 0 but wheel values start at the minimum, e.g. with
                // minimum 1 the third text is value 3.
                wheel.setValue(wheel.getMinValue() + i);
                confirm(dialog);
                return;
            }
        }
        fail("no option " + text);
    }

    /** Confirms the picker shown last as it stands (a date picker starts at today). */
    static void confirmPicker() {
        confirm(picker());
    }

    private static void confirm(Dialog dialog) {
        // The confirm button is found by its text; the first view reading 确定 is clicked.
        for (TextView t : TestApp.textViews(dialog.getWindow().getDecorView())) {
            if (t.getText().toString().equals("确定")) {
                t.performClick();
                // Runs the work the click posted on the main thread before the test reads the
                // screen.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no 确定 in the picker");
    }

    /**
     * Depth first in child order, so the first element is the first wheel in layout order.
     */
    private static List<NumberPicker> wheels(View root) {
        List<NumberPicker> out = new ArrayList<>();
        if (root instanceof NumberPicker) {
            out.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
