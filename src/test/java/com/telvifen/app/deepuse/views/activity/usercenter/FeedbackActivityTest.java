/*
 * Drives the feedback screen under Robolectric against the test backend. Each test signs up a
 * fresh user and opens the screen with a plain intent. It then types into the entry field and
 * clicks send through send(), and checks what the backend stored for that user, the latest toast
 * and whether the screen finished. One case shows that padding is trimmed before storing, and the
 * other that blank input only shows the hint.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** Opened as the user centre opens it: Router.newIntent(this).to(FeedbackActivity.class). */
    private FeedbackActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        // setup() takes the activity through create, start and resume, so its views exist when
        // send() looks them up.
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    private void send(FeedbackActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_enter)).setText(text);
        ((Button) activity.findViewById(R.id.btn_send)).performClick();
        // ButterKnife's click debouncing re-enables clicks from the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sentFeedbackReachesTheServerAndClosesTheScreen() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        FeedbackActivity activity = open();

        // The text is padded with spaces on both sides, so the unpadded value expected in the
        // store shows the input was trimmed.
        send(activity, "  工期提醒太晚了  ");
        // Finishing is the success path, so the store and the toast are read only after the
        // activity has finished.
        TestApp.waitForFinish(activity);

        assertEquals(Collections.singletonList("工期提醒太晚了"), TestApp.backend().store.feedbacks(user.getUid()));
        assertEquals("吐槽成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankFeedbackShowsTheHintAndSendsNothing() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        FeedbackActivity activity = open();

        // Spaces alone trim to empty, so the screen should toast its hint, stay open and store
        // nothing for this user.
        send(activity, "   ");

        assertEquals(activity.getString(R.string.feedback_content_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(Collections.emptyList(), TestApp.backend().store.feedbacks(user.getUid()));
    }
}
