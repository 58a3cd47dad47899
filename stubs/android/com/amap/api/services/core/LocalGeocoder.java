// Part of the AMap search stand-in (not an AMap class): the one android.location.Geocoder that
// GeocodeSearch and PoiSearch hand their work to, and the Address -> PoiItem mapping they share.
// A Robolectric test reaches it through get(context) to feed ShadowGeocoder.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

public class LocalGeocoder {
    //Geocoder 出错或没有结果时回调的错误码
    public static final int CODE_FAILED = 1800;

    private static Context appContext;
    private static Geocoder geocoder;

    public static synchronized Geocoder get(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || app != appContext) {
            appContext = app;
            geocoder = new Geocoder(app);
        }
        return geocoder;
    }

    /**
     * 地址转 PoiItem：标题取 featureName，没有则取街道；摘要为第一行地址；
     * 邮编当作 adCode，没有对应的 cityCode
     */
    public static PoiItem toPoiItem(Address a) {
        String title = a.getFeatureName();
        if (TextUtils.isEmpty(title)) {
            title = a.getThoroughfare();
        }
        LatLonPoint point = a.hasLatitude() && a.hasLongitude()
                ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : null;
        PoiItem item = new PoiItem(null, point, title, firstLine(a));
        item.setProvinceName(a.getAdminArea());
        item.setCityName(city(a));
        item.setAdName(a.getSubLocality());
        item.setAdCode(a.getPostalCode());
        item.setBusinessArea(a.getThoroughfare());
        return item;
    }

    public static String city(Address a) {
        return a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
    }

    public static String firstLine(Address a) {
        return a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
    }
}
