/*
 * Drives the login and feedback calls against the backend under Robolectric to check how a refused
 * request reaches the user. The first test subscribes to a wrong-password login through XApi's
 * transformer and scheduler. It records the NetError handed to onFail and passes it to the
 * activity's showError. It then compares the error's type, its message and the latest toast with
 * the message of a second, blocking call. The second test logs out, sends feedback from the
 * screen, and expects a refusal toast while the activity stays open. Both tests poll with
 * TestApp.waitFor because the answers arrive asynchronously.
 */
package com.telvifen.app.deepuse.net;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/** A refused answer becomes a NetError whose message the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorTest {

    /**
     * Builds FeedbackActivity through setup(), so the lifecycle has reached resume before a test
     * touches its views or calls showError.
     */
    private FeedbackActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    @Test
    public void wrongPasswordIsABusinessErrorWithTheServersMessage() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, "abc123");
        FeedbackActivity activity = open();
        // Holds the error across threads: the subscriber sets it when the scheduled call fails,
        // while the test thread polls it.
        AtomicReference<NetError> failed = new AtomicReference<>();

        // The password differs by one character from the one signed up, so the account exists and
        // only the password check refuses. The test relies on getApiTransformer turning the
        // refused HttpResult into a NetError for onFail, as the type assertion below checks.
        ApiHelper.getApiService().appLogin(phone, "abc124")
                .compose(XApi.<HttpResult<UserModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserModel>>getScheduler())
                .subscribe(new ApiSubscriber<HttpResult<UserModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        failed.set(error);
                        activity.showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserModel> result) {
                        // Reaching onNext means a refused login was delivered as a success.
                        fail("a wrong password logged in");
                    }
                });
        // Blocks until onFail has run; without this wait the assertions would read a null
        // reference.
        TestApp.waitFor(() -> failed.get() != null);

        assertEquals(NetError.BusinessError, failed.get().getType());
        // Repeats the same refused login without the transformer to read the server's own message.
        // The test therefore compares against whatever text the backend returns rather than a
        // copied literal.
        String refused = ApiHelper.getApiService().appLogin(phone, "abc124").blockingFirst().getMsg();
        assertEquals(refused, failed.get().getMessage());
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackAfterLogoutShowsTheRefusalAndStaysOpen() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        // Logging out after sign-up leaves no session, so the feedback request goes out without a
        // valid login.
        UserHelper.logout();
        FeedbackActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_enter)).setText("进度表打不开");
        ((Button) activity.findViewById(R.id.btn_send)).performClick();
        // Any toast ends the wait; the next line checks that it is the refusal text.
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the activity running rather than finishing it.
        assertFalse(activity.isFinishing());
    }
}
