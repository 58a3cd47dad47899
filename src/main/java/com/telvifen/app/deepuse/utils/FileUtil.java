/*
 * Opens a local file in whatever external app can view it. openFile builds a view intent whose
 * data comes from getUri and whose type comes from getMimeType, and grants read access on that
 * Uri. When no app handles the file, it shows a toast instead of crashing. getUri is public so
 * other code, such as the camera intent in PhotographDialog, can hand files to other apps the same
 * way.
 */
package com.telvifen.app.deepuse.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 用外部应用打开文件
 */
public class FileUtil {

    /**
     * 清单里 FileProvider 的 authority（资源 xml/utils_file_paths）
     */
    public static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUri(context, file), getMimeType(file.getName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, "没有可以打开此文件的应用");
        }
    }

    /**
     * 给别的应用用的文件 Uri：7.0 起要经 FileProvider
     */
    public static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus the suffix, so it must match the provider
            // this app declares in its manifest.
            return FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 按扩展名取 MIME 类型，如 a.pdf 为 application/pdf；不认识的扩展名为任意类型
     */
    private static String getMimeType(String name) {
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.US);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return TextUtils.isEmpty(type) ? "*/*" : type;
    }
}
