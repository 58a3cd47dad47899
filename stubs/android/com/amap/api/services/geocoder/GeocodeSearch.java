// Stand-in for AMap search's GeocodeSearch (AMap's geocoding server is not rebuilt here): reverse
// geocoding is handed to android.location.Geocoder on a background thread and the result is
// reported on the main thread to the listener set at that moment.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalGeocoder;

import java.util.List;

public class GeocodeSearch {
    //AMap 坐标系
    public static final String AMAP = "autonavi";
    //附近地址最多取几条
    private static final int MAX_RESULTS = 10;

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult result = null;
                int code = LocalGeocoder.CODE_FAILED;
                try {
                    LatLonPoint p = query.getPoint();
                    List<Address> list = LocalGeocoder.get(context)
                            .getFromLocation(p.getLatitude(), p.getLongitude(), MAX_RESULTS);
                    if (list != null && !list.isEmpty()) {
                        result = new RegeocodeResult(query, new RegeocodeAddress(list));
                        code = AMapException.CODE_AMAP_SUCCESS;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final RegeocodeResult r = result;
                final int c = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRegeocodeSearched(r, c);
                        }
                    }
                });
            }
        }).start();
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
