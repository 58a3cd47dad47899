// Stand-in for AMap search's GeocodeSearch (AMap's geocoding server is not rebuilt here): reverse
// geocoding answers from the stand-in's place list (LocalPlaces), the places within the query's
// radius nearest first, and is reported later on the main thread to the listener set at that
// moment; with none in reach it reports a failure.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class GeocodeSearch {
    //AMap 坐标系
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The query's coordinate type is not read. The point is taken as AMap coordinates,
                // like the place list.
                List<PoiItem> near = LocalPlaces.find(null, null, query.getPoint(), query.getRadius());
                LocalPlaces.sortByDistance(near, query.getPoint());
                if (listener == null) {
                    return;
                }
                if (near.isEmpty()) {
                    listener.onRegeocodeSearched(null, LocalPlaces.CODE_FAILED);
                } else {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(near)),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
