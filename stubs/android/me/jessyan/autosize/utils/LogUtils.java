/*
 * Stand-in for AndroidAutoSize's LogUtils (me.jessyan.autosize.utils), which no registry serves:
 * only the members this project calls, written from those callers.
 */
package me.jessyan.autosize.utils;

import android.util.Log;

/** 日志，写到 android.util.Log */
public final class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    private LogUtils() {
    }

    /**
     * Always logs here, while AndroidAutoSize's LogUtils logs only when its debug logging is
     * switched on.
     */
    public static void e(String message) {
        Log.e(TAG, message);
    }
}
