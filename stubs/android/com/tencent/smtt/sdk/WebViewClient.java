/*
 * Stand-in for the TBS (X5) WebViewClient of com.tencent.smtt.sdk: the project sets a plain one
 * so that links open in the same view, which is what WebView.setWebViewClient does with it.
 */
package com.tencent.smtt.sdk;

public class WebViewClient {
}
