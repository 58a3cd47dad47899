package com.telvifen.app.deepuse.views.activity.project;

import android.webkit.WebView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.x5webview.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.telvifen.app.deepuse.TestApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen, opened as the user centre's help entry opens it. */
@RunWith(RobolectricTestRunner.class)
public class WebviewX5ActivityTest {

    @Test
    public void theHelpPageLoadsUnderItsTitle() throws Exception {
        WebviewX5Activity help = TestApp.open(WebviewX5Activity.class, TestApp.intent(WebviewX5Activity.class,
                "webview_url", "file:///android_asset/index.html", "webview_name", "帮助中心"));
        assertNotNull(findText(help, "帮助中心"));
        X5WebView page = (X5WebView) help.findViewById(R.id.x5_webview);
        assertEquals("file:///android_asset/index.html", shadowOf((WebView) page.getView()).getLastLoadedUrl());
    }
}
