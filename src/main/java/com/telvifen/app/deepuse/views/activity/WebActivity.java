/*
 * Shows a page in a WebView with JavaScript enabled, titled from the webview_name extra. Back
 * presses step through the WebView history before they close the screen.
 */
package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;

/**
 * 网页：extras webview_url（地址）、webview_name（标题）
 */
public class WebActivity extends BaseActivity {

    TextView tvTitle;

    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText(getIntent().getStringExtra("webview_name"));
        webView.getSettings().setJavaScriptEnabled(true);
        //页面内的链接仍在这里打开
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("webview_url");
        // Without a webview_url extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public void onClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous page while there is history; the activity closes only from
        // the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
