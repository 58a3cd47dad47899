/*
 * Stand-in for the TBS (X5) WebView of com.tencent.smtt.sdk, whose file reader the served SDK
 * refuses here: only the members this project calls, handed on to Android's own WebView.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame holding Android's WebView; the calls go to it. */
public class WebView extends FrameLayout {

    private final android.webkit.WebView view;

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new android.webkit.WebView(context, attrs);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The Android WebView that shows the pages. */
    public android.webkit.WebView getView() {
        return view;
    }

    public WebSettings getSettings() {
        return new WebSettings(view.getSettings());
    }

    /** Links open in this view, as with Android's plain WebViewClient. */
    public void setWebViewClient(WebViewClient client) {
        // The client passed in is ignored, so none of its overrides run, unlike the TBS WebView,
        // which calls them.
        view.setWebViewClient(new android.webkit.WebViewClient());
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    public boolean canGoBack() {
        return view.canGoBack();
    }

    public void goBack() {
        view.goBack();
    }

    public void destroy() {
        view.destroy();
    }
}
