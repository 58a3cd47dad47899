// Stand-in for AMap search's PoiSearch (AMap's place search server is not rebuilt here): the search
// runs over the stand-in's place list (LocalPlaces) and is reported later on the main thread. A
// keyword matches name or address, within the query's city when it has one; a bound drops places
// farther than its radius and, when asked, sorts nearest first.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(search(q, b), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private PoiResult search(Query q, SearchBound b) {
        // The query's type is never read, so there is no category filter. Without a bound,
        // distance is not limited.
        List<PoiItem> all = b == null ? LocalPlaces.find(q.keyword, q.city, null, 0)
                : LocalPlaces.find(q.keyword, q.city, b.center, b.radius);
        if (b != null && b.isDistanceSort) {
            LocalPlaces.sortByDistance(all, b.center);
        }
        // For example, 7 places with page size 5 give pageCount 2. Pages 0 and 1 hold 5 and 2
        // places, and any later page is empty.
        int from = Math.min(q.pageNum * q.pageSize, all.size());
        int to = Math.min(from + q.pageSize, all.size());
        int pageCount = (all.size() + q.pageSize - 1) / q.pageSize;
        return new PoiResult(q, new ArrayList<>(all.subList(from, to)), pageCount);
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
