/*
 * Configures an X5 WebView as soon as it is constructed. A plain WebViewClient keeps link
 * navigation inside this view. JavaScript and DOM storage are switched on, pages are fitted to a
 * wide viewport, and pinch zoom works without on-screen buttons.
 */
package com.telvifen.app.deepuse.x5webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 腾讯 X5 内核的 WebView，带常用的网页设置；链接在本控件内打开
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        // Delegating to the two-argument constructor means both creation paths run the same client
        // and settings setup.
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient());
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // With built-in zoom on and display off, pinch zoom works but the zoom buttons stay
        // hidden.
        settings.setDisplayZoomControls(false);
    }
}
