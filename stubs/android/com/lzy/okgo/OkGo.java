/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry serves: only the members this project calls,
 * written from those callers.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

/** Entry point: OkGo.get(url)...execute(callback). */
public class OkGo {

    private static OkHttpClient sClient;

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** Shared OkHttp client. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }
}
