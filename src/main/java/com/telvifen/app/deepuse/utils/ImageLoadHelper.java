/*
 * Loads images into ImageViews through Glide, turning server paths into full URLs with fullUrl
 * before each request. The overloads differ only in their options: none, a placeholder and error
 * image, the default head image, or a local resource.
 */
package com.telvifen.app.deepuse.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.net.ApiHelper;

/**
 * 图片加载（Glide）。服务器给的相对路径（如 "/uploads/a.jpg"）从 ApiHelper.BASE_URL 的主机加载
 */
public class ImageLoadHelper {

    public static void load(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the view, so the view's lifecycle governs the
        // load.
        Glide.with(imageView).load(fullUrl(url)).into(imageView);
    }

    /**
     * 加载中和加载失败时显示 defaultRes
     */
    public static void load(ImageView imageView, String url, int defaultRes) {
        Glide.with(imageView).load(fullUrl(url))
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }

    /**
     * 头像：没有或加载失败时显示默认头像
     */
    public static void loadHead(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.ic_head);
    }

    public static void loadResource(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * 相对路径补上服务器地址；空路径返回 null（Glide 显示占位图）
     */
    private static String fullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = ApiHelper.BASE_URL;
        // The trailing slash is dropped first, so "/a.jpg" and "a.jpg" both come out as base +
        // "/a.jpg", with exactly one slash.
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return url.startsWith("/") ? base + url : base + "/" + url;
    }
}
