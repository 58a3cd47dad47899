/*
 * Converts between bitmaps and files. One direction writes a bitmap as JPEG at quality 90 and
 * returns the file or null. The other decodes a file and throws IOException rather than returning
 * null.
 */
package com.telvifen.app.deepuse.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片和文件互转
 */
public class BitmapFileSetting {

    /**
     * 把图片存成 JPEG 文件，目录不存在时先建；写失败返回 null
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        // If creating the folder fails, the FileOutputStream constructor throws and the catch
        // returns null.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closed in finally so the stream is released on both the success return and the
            // failure return. An error while closing is dropped.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 读出图片文件；文件不存在或不是图片时抛 IOException
     */
    public static Bitmap fileBitmap(File file) throws IOException {
        if (file == null || !file.exists()) {
            // When file is null, the message reads "no such file: null".
            throw new IOException("no such file: " + file);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        return bitmap;
    }
}
