/*
 * Shows a web page in an X5WebView, loading the "webview_url" extra under the title from
 * "webview_name". initData turns on JavaScript, sets a plain WebViewClient, asks for hardware
 * acceleration and then loads the url. The back key steps through the page history before it
 * leaves the screen, and onDestroy destroys the web view before the activity's own teardown.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.x5webview.X5WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebviewX5Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.x5_webview)
    X5WebView x5WebView;

    @Override
    public Object newP() {
        return null;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Intent intent = getIntent();
        String url = intent.getStringExtra("webview_url");
        String name = intent.getStringExtra("webview_name");
        tvTitle.setText(name);
        // The window is made translucent before the page loads.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        x5WebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        x5WebView.setWebViewClient(new WebViewClient());
        initHardwareAccelerate();
        x5WebView.loadUrl(url);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is the API level as a string. Any parse exception is caught below,
            // which leaves the flag unset.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After goBack this returns true so the activity stays open; only when there is no history
        // does the default back handling run and finish it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != x5WebView && x5WebView.canGoBack()) {
                x5WebView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // The null check covers a view already cleared by unbind; destroy runs before
        // super.onDestroy.
        if (null != x5WebView) {
            x5WebView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_x5;
    }


}
