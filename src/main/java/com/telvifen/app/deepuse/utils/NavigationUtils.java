/*
 * Starts navigation to a point by handing a geo Uri to any installed map app, or shows a toast
 * when no app can handle it.
 */
package com.telvifen.app.deepuse.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps2d.model.LatLng;

/**
 * 导航：交给手机上的地图应用
 */
public class NavigationUtils {

    public static void Navigation(LatLng latLng, Activity activity) {
        String point = latLng.latitude + "," + latLng.longitude;
        // The point serves as both the geo position and the query: "30.5,114.3" gives
        // "geo:30.5,114.3?q=30.5,114.3".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtil.showToast(activity, "请先安装地图应用");
        }
    }
}
