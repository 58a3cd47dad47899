/*
 * Keeps the application context in a static field at process start so code without its own Context
 * can reach it through getContext. Also creates one UploadUtile per process and starts the push
 * library.
 */
package com.telvifen.app.deepuse;

import android.app.Application;
import android.content.Context;

import com.telvifen.app.deepuse.utils.UploadUtile;

import cn.jpush.android.api.JPushInterface;

/**
 * Application：保存全局 Context 和图片上传中转
 */
public class BaseApplication extends Application {

    private static Context context;

    private UploadUtile uploadUtile;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = getApplicationContext();
        uploadUtile = new UploadUtile();
        //推送
        JPushInterface.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public UploadUtile getUploadUtile() {
        return uploadUtile;
    }
}
