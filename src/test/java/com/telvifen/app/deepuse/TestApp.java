package com.telvifen.app.deepuse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.MapsInitializer;
import com.telvifen.app.deepuse.backend.BackendServer;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.utils.UserHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one backend stand-in for the JVM (ApiHelper reads its URL once), an
 * account made through the app's own register and login, and waiting for answers.
 */
public class TestApp {

    private static BackendServer backend;

    private static final AtomicInteger phones = new AtomicInteger();

    public static synchronized BackendServer backend() throws Exception {
        // the served AMap map SDK would otherwise call its own servers; the network is closed here
        MapsInitializer.setNetworkEnable(false);
        if (backend == null) {
            backend = new BackendServer();
            System.setProperty("deepuse.base_url", backend.start());
            System.setProperty("deepuse.file_base_url", backend.store.baseUrl);
        }
        return backend;
    }

    /** The bytes the URL answers (the stand-in serves kept uploads and the files it holds). */
    public static byte[] download(String url) throws java.io.IOException {
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute();
        assertEquals(url, 200, r.code());
        return r.body().bytes();
    }

    /** A new phone number for each account a test makes. */
    public static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** Registers a new account through ApiService, logs in and keeps the session as the app does. */
    public static UserModel signUp(String phone, String pwd) throws Exception {
        BackendServer server = backend();
        ApiService api = ApiHelper.getApiService();
        assertEquals(1, api.getSmsCode(phone, "1").blockingFirst().getStatus());
        HttpResult registered = api.appRegister(phone, server.store.smsCode(phone), pwd, pwd, "").blockingFirst();
        assertEquals(registered.getMsg(), 1, registered.getStatus());
        HttpResult<UserModel> login = api.appLogin(phone, pwd).blockingFirst();
        assertEquals(login.getMsg(), 1, login.getStatus());
        UserHelper.login(login.getRes());
        return login.getRes();
    }

    /** Runs the main looper until the condition holds (answers arrive from the io thread). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    public static void waitForFinish(Activity activity) throws InterruptedException {
        waitFor(activity::isFinishing);
    }

    /** The Intent a screen sends with Router: the class and string extras. */
    public static Intent intent(Class<?> to, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), to);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** Opens the screen that the given screen started last. */
    public static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The texts of the visible text views under root, laid out on a phone-sized screen. */
    public static List<TextView> textViews(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public static TextView findText(Activity screen, String text) {
        for (TextView t : textViews(screen.getWindow().getDecorView())) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    public static void waitForText(Activity screen, String text) throws InterruptedException {
        waitFor(() -> findText(screen, text) != null);
    }

    /** Taps the view, or the row or button around it that takes the tap. */
    public static void click(View view) {
        View v = view;
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickText(Activity screen, String text) throws InterruptedException {
        waitForText(screen, text);
        click(findText(screen, text));
    }

    /** Picks the row showing text in the list of the drop-down opened last. */
    public static void pickInPopup(int column, String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(column);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            for (TextView t : textViews(row)) {
                if (t.getText().toString().equals(text)) {
                    list.performItemClick(row, i, adapter.getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        fail("no row " + text);
    }
}
