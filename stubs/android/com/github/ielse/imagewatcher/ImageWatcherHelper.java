/*
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import java.util.List;

/** 在 Activity 上打开一个全屏的 ImageWatcher；返回键或点图片关闭 */
public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher.IndexProvider indexProvider;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
        return this;
    }

    /** 显示 urls，从第 position 张开始 */
    public void show(List<Uri> urls, int position) {
        // Shows the viewer in a full-screen Dialog, which the back key dismisses; the library
        // instead adds the watcher to the activity's window decor view.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageWatcher watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
        watcher.setIndexProvider(indexProvider);
        watcher.setLoadingUIProvider(loadingUIProvider);
        watcher.setOnCloseListener(new ImageWatcher.OnCloseListener() {
            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });
        dialog.setContentView(watcher);
        watcher.show(urls, position);
        dialog.show();
    }
}
