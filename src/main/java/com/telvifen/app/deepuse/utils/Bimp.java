/*
 * Shrinks and frames gallery images. revitionImageSize decodes a file at a power-of-two sample
 * size to limit memory. createFramedPhoto draws a centre crop of a bitmap into a rounded-corner
 * bitmap of a fixed size.
 */
package com.telvifen.app.deepuse.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;

/**
 * 相册选图的缩小和裁剪
 */
public class Bimp {

    /**
     * 最长边不超过这个像素
     */
    private static final int MAX_SIDE = 1000;

    /**
     * 按 2 的倍数缩小读取图片，最长边不超过 1000 像素；读不出来时抛 IOException
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles sample until the longer side fits. For a 3000x2000 image, 3000/2 = 1500 is still
        // too big and 3000/4 = 750 fits, so the image decodes at 750x500. If reading the bounds
        // failed, outWidth and outHeight are -1, the loop is skipped, and the second decode's null
        // result raises the exception.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        return bitmap;
    }

    /**
     * 把图片居中裁成 x*y 大小、圆角半径为 outerRadiusRat 像素的图片
     */
    public static Bitmap createFramedPhoto(int x, int y, Bitmap image, int outerRadiusRat) {
        // x and y must be positive, since createBitmap rejects a zero size.
        Bitmap output = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF outer = new RectF(0, 0, x, y);
        // The rounded rectangle becomes the mask: with SRC_IN, the bitmap drawn next keeps only
        // the pixels inside it.
        canvas.drawRoundRect(outer, outerRadiusRat, outerRadiusRat, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 取原图中间和目标同比例的部分
        int w = image.getWidth();
        int h = image.getHeight();
        Rect src;
        // Compares aspect ratios by cross-multiplying so the math stays in integers. A 400x300
        // image into 100x100 gives 40000 > 30000, so cw = 300 and src = (50,0,350,300).
        if (w * y > h * x) {
            int cw = h * x / y;
            src = new Rect((w - cw) / 2, 0, (w + cw) / 2, h);
        } else {
            int ch = w * y / x;
            src = new Rect(0, (h - ch) / 2, w, (h + ch) / 2);
        }
        canvas.drawBitmap(image, src, outer, paint);
        return output;
    }
}
