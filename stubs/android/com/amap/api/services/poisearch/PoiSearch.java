// Stand-in for AMap search's PoiSearch (AMap's place search server is not rebuilt here): the search
// is handed to android.location.Geocoder on a background thread and reported on the main thread.
// A keyword is looked up by name (prefixed with the city when there is one); without a keyword the
// addresses around the bound's centre are listed, or the city itself. A bound drops places farther
// than its radius and, when asked, sorts by distance.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalGeocoder;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                int code = LocalGeocoder.CODE_FAILED;
                try {
                    result = search(q, b);
                    code = AMapException.CODE_AMAP_SUCCESS;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final PoiResult r = result;
                final int c = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(r, c);
                        }
                    }
                });
            }
        }).start();
    }

    private PoiResult search(Query q, final SearchBound b) throws Exception {
        Geocoder geocoder = LocalGeocoder.get(context);
        int want = (q.pageNum + 1) * q.pageSize;
        List<Address> found = null;
        if (!TextUtils.isEmpty(q.keyword)) {
            String name = TextUtils.isEmpty(q.city) ? q.keyword : q.city + " " + q.keyword;
            found = fromLocationName(geocoder, name, want);
        } else if (b != null) {
            found = geocoder.getFromLocation(b.center.getLatitude(), b.center.getLongitude(), want);
        } else if (!TextUtils.isEmpty(q.city)) {
            found = geocoder.getFromLocationName(q.city, want);
        }
        ArrayList<PoiItem> all = new ArrayList<>();
        if (found != null) {
            for (Address a : found) {
                PoiItem item = LocalGeocoder.toPoiItem(a);
                if (b == null || item.getLatLonPoint() == null
                        || distance(b.center, item.getLatLonPoint()) <= b.radius) {
                    all.add(item);
                }
            }
        }
        if (b != null && b.isDistanceSort) {
            //没有坐标的排在最后
            Collections.sort(all, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem x, PoiItem y) {
                    return Float.compare(sortKey(b, x), sortKey(b, y));
                }
            });
        }
        int from = Math.min(q.pageNum * q.pageSize, all.size());
        int to = Math.min(from + q.pageSize, all.size());
        int pageCount = (all.size() + q.pageSize - 1) / q.pageSize;
        return new PoiResult(q, new ArrayList<>(all.subList(from, to)), pageCount);
    }

    //按名称查询：API 33 起用带回调的方法（同步的旧方法另走一条路，Robolectric 的 ShadowGeocoder 只接管前者）
    private static List<Address> fromLocationName(Geocoder geocoder, String name, int max) throws Exception {
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocationName(name, max);
        }
        final List<Address> out = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        geocoder.getFromLocationName(name, max, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                out.addAll(addresses);
                done.countDown();
            }

            @Override
            public void onError(String errorMessage) {
                done.countDown();
            }
        });
        done.await(30, TimeUnit.SECONDS);
        return out;
    }

    private static float sortKey(SearchBound b, PoiItem item) {
        return item.getLatLonPoint() == null ? Float.MAX_VALUE : distance(b.center, item.getLatLonPoint());
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        float[] out = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), out);
        return out[0];
    }

    /**
     * 查询条件；equals 为同一对象，调用方用它丢弃旧查询的结果
     */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        //从 0 开始
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /**
     * 周边范围：中心点、半径（米）、是否按距离排序
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.isDistanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
