/*
 * Holds small file and screen helpers: fixed temporary directories on external storage, recursive
 * directory deletion, single file deletion, an extension check for images, and a screenshot of an
 * activity window. The helpers share no state. The path constants are computed once, when the
 * class loads.
 */
package com.telvifen.app.deepuse.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.Locale;

/**
 * 临时图片目录、删除文件、截屏
 */
public class FileUtils {

    /**
     * 上传图片用的临时目录，离开页面时删除
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory() + "/deepuse/formats/";
    public static final String SDPATH1 = Environment.getExternalStorageDirectory() + "/deepuse/formats1/";

    private static final String[] IMAGE_EXTS = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    /**
     * 删除目录及其中的全部文件
     */
    public static void deleteDir(String path) {
        deleteDir(new File(path));
    }

    /**
     * Children are deleted first, recursing into subdirectories, because File.delete only removes
     * an empty directory. Failures are ignored, so one file that cannot be deleted leaves its
     * parent directories in place.
     */
    private static void deleteDir(File dir) {
        if (!dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    /**
     * 删除一个文件；路径为空或文件不存在时什么也不做
     */
    public static void delFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // isFile is false for a missing path and for a directory, so a directory is never removed
        // here.
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * 按扩展名判断是不是图片，如 "/a/b.JPG" 为 true，"/a/b.pdf" 为 false
     */
    public static boolean fileIsImage(String url) {
        if (url == null) {
            return false;
        }
        // With no dot, lastIndexOf gives -1 and the whole string is compared, so a bare "png"
        // counts as an image. Anything after the extension, such as a query string, makes the
        // match fail.
        String ext = url.substring(url.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        for (String imageExt : IMAGE_EXTS) {
            if (imageExt.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前页面截图
     */
    public static Bitmap activityShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // The decor view's current size is used, so this must run after layout. Before layout the
        // width or height is 0, and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
