/*
 * Manages the city picker's data. Recently chosen cities are kept on the device under one
 * SharedPref key as a comma-joined string, newest first and capped at six. The hot-city list is
 * fetched from the server. getRecentCitys and setRecentCity read and write that stored string
 * synchronously through the view as context. getHotCities is an asynchronous request whose list
 * goes to getHotCitiesSuccess. The local list and the server list are independent; nothing here
 * merges them.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderLocationActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市选择：最近访问城市存在本地（逗号分隔，最新的在前），热门城市从服务器取
 */
public class ServiceProviderLocationPresent extends XPresent<ServiceProviderLocationActivity> {

    /**
     * The stored value is one string, such as "B,A,C", not a set, so order carries recency.
     */
    private static final String KEY_RECENT_CITYS = "recent_citys";
    /**
     * Upper bound on stored recent cities; setRecentCity trims the list to this length after each
     * insert.
     */
    private static final int MAX_RECENT = 6;

    /**
     * Returns a new mutable list on each call. An empty or missing value yields an empty list
     * rather than a list holding one empty string.
     */
    public List<String> getRecentCitys() {
        String saved = SharedPref.getInstance(getV()).getString(KEY_RECENT_CITYS, "");
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<>();
        }
        // Arrays.asList is fixed-size, so it is copied into an ArrayList so that setRecentCity can
        // remove and insert.
        return new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    /**
     * Moves a city to the front of the recent list and saves it. With "A,B,C" stored,
     * setRecentCity("B") removes B, inserts it at index 0 and saves "B,A,C". A seventh distinct
     * city drops the oldest one at the end.
     */
    public void setRecentCity(String city) {
        // 定位还没结果时的占位文字不是城市
        if (TextUtils.isEmpty(city) || "定位中".equals(city)) return;
        List<String> list = getRecentCitys();
        // Removing first keeps each city at most once: re-selecting an existing city moves it
        // rather than duplicating it.
        list.remove(city);
        list.add(0, city);
        // A loop rather than a single remove, so a stored list already longer than MAX_RECENT is
        // cut down too.
        while (list.size() > MAX_RECENT) {
            list.remove(list.size() - 1);
        }
        // Joining with "," mirrors the split in getRecentCitys. A city name containing a comma
        // would come back as two entries.
        SharedPref.getInstance(getV()).putString(KEY_RECENT_CITYS, TextUtils.join(",", list));
    }

    public void getHotCities() {
        // Only the token and uid are sent, so the hot-city list does not depend on the currently
        // selected city.
        ApiHelper.getApiService().hotCities(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<List<String>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<String>>>getScheduler())
                .compose(getV().<HttpResult<List<String>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<String>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<String>> httpResult) {
                        getV().getHotCitiesSuccess(httpResult.getRes());
                    }
                });
    }
}
