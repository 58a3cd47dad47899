package com.telvifen.app.deepuse;

import android.app.Activity;
import android.os.Looper;

import com.telvifen.app.deepuse.backend.BackendServer;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.utils.UserHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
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
        if (backend == null) {
            backend = new BackendServer();
            System.setProperty("deepuse.base_url", backend.start());
        }
        return backend;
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
        for (int i = 0; i < 500; i++) {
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
}
