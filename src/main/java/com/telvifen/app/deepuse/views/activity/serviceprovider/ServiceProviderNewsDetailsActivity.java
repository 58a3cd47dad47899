/*
 * Opens a news article. initData asks the presenter for the article address using the "newsId"
 * extra, and sendNewsUrlSuccess loads the address it receives into the WebView.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderNewsDetailsPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

/**
 * 新闻详情：按 "newsId" 取新闻页地址，在 WebView 里打开
 */
public class ServiceProviderNewsDetailsActivity extends BaseMvpActivity<ServiceProviderNewsDetailsPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public ServiceProviderNewsDetailsPresent newP() {
        return new ServiceProviderNewsDetailsPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_news_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("新闻详情");
        // 链接在本页打开，不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
        // A missing extra is passed to the presenter as null.
        getP().sendNewsUrl(getIntent().getStringExtra("newsId"));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();
    }

    public void sendNewsUrlSuccess(String url) {
        // Must run on the UI thread, because WebView methods may only be called there.
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Stops any page load still in progress before the activity is torn down.
            webView.stopLoading();
        }
        super.onDestroy();
    }
}
