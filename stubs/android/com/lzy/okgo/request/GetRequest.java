/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry serves: only the members this project calls,
 * written from those callers.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** A GET request that downloads its URL into the callback's file. */
public class GetRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final FileCallback callback) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    postError(callback, call, response, new IOException("HTTP " + response.code()));
                    response.close();
                    return;
                }
                try {
                    final File file = save(callback, response);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file, call, response);
                        }
                    });
                } catch (IOException e) {
                    postError(callback, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    // 写入文件，边写边报进度（最多每 200 毫秒一次，结束时再报一次）
    private File save(final FileCallback callback, Response response) throws IOException {
        File dir = new File(callback.getDestFileDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A null or empty destination directory or file name is used as given here, unlike OkGo,
        // which falls back to a default download folder and takes the file name from the response
        // headers or the URL.
        File file = new File(dir, callback.getDestFileName());
        final long total = response.body().contentLength();
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        long current = 0;
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    postProgress(callback, current, total, now - start);
                }
            }
            postProgress(callback, current, total, SystemClock.elapsedRealtime() - start);
        } finally {
            out.close();
            in.close();
        }
        return file;
    }

    private static void postProgress(final FileCallback callback, final long current, final long total, long elapsed) {
        final float progress = total > 0 ? (float) current / total : 0f;
        final long speed = elapsed > 0 ? current * 1000 / elapsed : 0;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgress(current, total, progress, speed);
            }
        });
    }

    private static void postError(final FileCallback callback, final Call call, final Response response, final Exception e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }
}
