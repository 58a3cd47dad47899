/*
 * Stand-in for the TBS (X5) WebSettings of com.tencent.smtt.sdk: only the members this project
 * calls, handed on to Android's WebSettings.
 */
package com.tencent.smtt.sdk;

public class WebSettings {

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean on) {
        settings.setJavaScriptEnabled(on);
    }

    public void setDomStorageEnabled(boolean on) {
        settings.setDomStorageEnabled(on);
    }

    public void setUseWideViewPort(boolean on) {
        settings.setUseWideViewPort(on);
    }

    public void setLoadWithOverviewMode(boolean on) {
        settings.setLoadWithOverviewMode(on);
    }

    public void setSupportZoom(boolean on) {
        settings.setSupportZoom(on);
    }

    public void setBuiltInZoomControls(boolean on) {
        settings.setBuiltInZoomControls(on);
    }

    public void setDisplayZoomControls(boolean on) {
        settings.setDisplayZoomControls(on);
    }
}
