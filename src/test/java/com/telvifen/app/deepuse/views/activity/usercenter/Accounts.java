package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.utils.UserHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the user-centre tests share: accounts verified through the app's own API (as the verification
 * screens send it), logging in again as the login screen does, and the dialog shown last.
 */
class Accounts {

    static final String PWD = "abc123";

    /** A new account, verified as a personal contractor (is_personal_b); its deposit stays unpaid. */
    static UserModel personal(String phone) throws Exception {
        TestApp.signUp(phone, PWD);
        HttpResult r = api().appCommitPersonal(UserHelper.getToken(), UserHelper.getUid(), "1", "王工", "1", phone,
                "110101199001011234", "w@example.cn", "440305", "科技园1号", idCards(), "王工装修").blockingFirst();
        assertEquals(r.getMsg(), 1, r.getStatus());
        return login(phone, PWD);
    }

    /** A new account, verified as a company (u_type 2). */
    static UserModel company(String phone, String companyName) throws Exception {
        TestApp.signUp(phone, PWD);
        HttpResult r = api().appCommitCompany(UserHelper.getToken(), UserHelper.getUid(), companyName, "宜居", "1",
                "", "", "", "", "", "", "440305", "科技园2号", "", "", "0").blockingFirst();
        assertEquals(r.getMsg(), 1, r.getStatus());
        return login(phone, PWD);
    }

    /** Logs in as the login screen does and keeps the session. */
    static UserModel login(String phone, String pwd) throws Exception {
        HttpResult<UserModel> login = api().appLogin(phone, pwd).blockingFirst();
        assertEquals(login.getMsg(), 1, login.getStatus());
        UserHelper.login(login.getRes());
        return login.getRes();
    }

    /** The front and back of an ID card, uploaded as the verification screens upload them. */
    static String idCards() throws Exception {
        return upload("2") + "," + upload("3");
    }

    private static String upload(String type) throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("idcard", "id.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .build();
        return api().uploadIDFile(UserHelper.getToken(), UserHelper.getUid(), body.parts()).execute().body().res.filepath;
    }

    static ApiService api() throws Exception {
        TestApp.backend();
        return ApiHelper.getApiService();
    }

    /**
     * Taps each ID-card slot and picks a gallery picture for it, tapping the next slot before the
     * earlier upload's reply is taken in; then waits for every reply.
     */
    static void pickIdSidesAtOnce(View root, Consumer<Intent> picked, int... slots) throws Exception {
        ShadowToast.reset();
        for (int slot : slots) {
            TestApp.click(root.findViewById(slot));
            dialog().dismiss();
            File photo = TestApp.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "id" + slot + ".jpg"), Color.GRAY);
            picked.accept(new Intent().setData(Uri.fromFile(photo)));
        }
        TestApp.waitFor(() -> ShadowToast.shownToastCount() == slots.length);
    }

    /** The dialog shown last, laid out so its texts can be read. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Whether the dialog shown last is open and shows text. */
    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return false;
        }
        for (TextView t : TestApp.textViews(d.getWindow().getDecorView())) {
            if (t.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the text in the dialog shown last. */
    static void clickTextInDialog(String text) {
        for (TextView t : TestApp.textViews(dialog().getWindow().getDecorView())) {
            if (t.getText().toString().equals(text)) {
                TestApp.click(t);
                return;
            }
        }
        throw new AssertionError("no " + text + " in dialog");
    }

    /** The first text box in the dialog shown last. */
    static EditText editInDialog() {
        EditText found = find(dialog().getWindow().getDecorView());
        assertNotNull("no text box in dialog", found);
        return found;
    }

    private static EditText find(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = find(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    static void clickInDialog(int id) {
        View v = dialog().findViewById(id);
        assertNotNull("no view in dialog", v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
