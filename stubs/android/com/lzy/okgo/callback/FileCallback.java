/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry serves: only the members this project calls,
 * written from those callers.
 */
package com.lzy.okgo.callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Saves a download as destFileDir/destFileName. All callbacks run on the main thread.
 */
public abstract class FileCallback {

    private String destFileDir;
    private String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    /** The file is complete. */
    public abstract void onSuccess(File file, Call call, Response response);

    /** Bytes so far, total (-1 if unknown), fraction 0..1 and speed in bytes per second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** The download failed; response is null when no answer came. */
    public void onError(Call call, Response response, Exception e) {
    }
}
