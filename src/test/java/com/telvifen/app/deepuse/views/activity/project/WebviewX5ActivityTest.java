/*
 * Signs up a new account, opens the user centre, taps its help entry and checks that the web
 * screen it opens shows the 帮助中心 title and loads the help page bundled in the app's assets, whose
 * text is then read back to confirm its heading.
 */
package com.telvifen.app.deepuse.views.activity.project;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.views.activity.usercenter.UserCenterActivity;
import com.telvifen.app.deepuse.x5webview.X5WebView;

import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.telvifen.app.deepuse.TestApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen, opened from the user centre's help entry. */
@RunWith(RobolectricTestRunner.class)
public class WebviewX5ActivityTest {

    @Test
    public void helpOpensTheHelpPage() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, "abc123");
        UserCenterActivity me = TestApp.open(UserCenterActivity.class, TestApp.intent(UserCenterActivity.class));
        // Waiting for the phone number means the user centre has loaded the new account before
        // help is tapped.
        TestApp.waitForText(me, phone);
        TestApp.click(me.findViewById(R.id.ll_help));
        WebviewX5Activity help = TestApp.openNext(me, WebviewX5Activity.class);
        assertNotNull(findText(help, "帮助中心"));
        X5WebView page = (X5WebView) help.findViewById(R.id.x5_webview);
        // Under Robolectric the web view loads nothing, and its shadow only records the last URL
        // it was asked to load.
        String url = shadowOf(page.getView()).getLastLoadedUrl();
        assertEquals("file:///android_asset/index.html", url);
        //页面是应用自带的帮助
        Scanner in = new Scanner(help.getAssets().open(url.substring("file:///android_asset/".length())), "UTF-8").useDelimiter("\\A");
        assertTrue(in.next().contains("<h1>帮助中心</h1>"));
    }
}
