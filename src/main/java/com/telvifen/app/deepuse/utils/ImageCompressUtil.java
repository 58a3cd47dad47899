/*
 * Shrinks bitmaps to fit a box and turns gallery Uris into file paths. The two methods are
 * independent of each other. getRealPathFromURI reads the DATA column through the content
 * resolver.
 */
package com.telvifen.app.deepuse.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片压缩和相册路径
 */
public class ImageCompressUtil {

    /**
     * 等比缩小到高不超过 targetHeight、宽不超过 targetWidth；本来就小时原样返回
     */
    public static Bitmap compressBySize(Bitmap bitmap, int targetHeight, int targetWidth) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The smaller of the two ratios keeps the aspect ratio. For a 2000x1000 bitmap and an
        // 800x800 target, scale is min(0.4, 0.8) = 0.4, which gives 800x400.
        float scale = Math.min((float) targetWidth / width, (float) targetHeight / height);
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max keeps each side at least 1 pixel, because a very thin image could otherwise
        // round to 0, which createScaledBitmap rejects.
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * 相册返回的 Uri 转成文件路径；查不到时返回 null
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        // A file Uri already carries the path, so no query is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            // Once the cursor is opened it is closed on every path, including when it has no rows.
            cursor.close();
        }
        return path;
    }
}
