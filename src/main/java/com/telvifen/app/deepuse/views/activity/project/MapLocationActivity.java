/*
 * Lets the user pick an address on an AMap map and returns it to the calling screen as the
 * activity result. On start it requests a device location. A successful fix recenters the camera,
 * places a blue marker and runs a nearby POI search that fills the lower list. Each later user pan
 * reverse-geocodes the screen center and refills that list with its address plus nearby POIs.
 * Typing in the search box runs a separate keyword POI search into a second list. Both searches
 * share mQuery and drop any result whose query is no longer mQuery, and tapping an entry in either
 * list sends the region, area code and street address back and finishes.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.DataConversionUtils;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.OnItemClickLisenter;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.AddressAdapter;
import com.telvifen.app.deepuse.views.activity.project.adapter.SearchAddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapLocationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.rl_bass_cancal)
    RelativeLayout rlBassCancal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.iv_map_weizhi)
    ImageView ivMapWeizhi;
    @BindView(R.id.iv_map_location)
    ImageView ivMapLocation;

    private Gson gson;

    private ObjectAnimator mTransAnimator;
    private Marker mMarker; //选中点
    private Marker mLocationGpsMarker;//定位点
    private Marker mSelectByListMarker;// 地图列表选中的点


    private AMap mAMap;
    private UiSettings mUiSettings;
    @BindView(R.id.map_recyclerview)
    RecyclerView mapRecycleview;
    @BindView(R.id.map_recyclerview2)
    RecyclerView mapRecycleview2;
    @BindView(R.id.et_map_content)
    EditText etMapContent;
    @BindView(R.id.iv_map_delete)
    ImageView ivMapDelete;
    @BindView(R.id.ll_map_search)
    LinearLayout llMapSearch;
    /**
     * Gate for the camera-finish handler. It is cleared just before a recenter so that camera move
     * does not start a reverse geocode, and the handler sets it true again on that finish so the
     * next user pan is handled.
     */
    private boolean isSearchData = false;
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;

    private onPoiSearchLintener mOnPoiSearchListener;
    private List<PoiItem> mList;
    //地址相关的集合
    private List<PoiItem> mList2;

    private AddressAdapter mAddressAdapter;
    //地址搜索相关的adapter

    private SearchAddressAdapter addressAdapter;

    /**
     * Shared by the nearby search and the keyword search. Each new request replaces it, and both
     * result listeners drop results whose query differs from it.
     */
    private PoiSearch.Query mQuery;// Poi查询条件类
    private PoiSearch mPoiSearch;
    /**
     * Zero-based page of the nearby search last requested; reset to 0 on refresh and advanced by
     * one on load-more.
     */
    private int searchNowPageNum;
    /**
     * Page count from the last nearby search result. It starts at 0, so only page 0 can be
     * requested before any result arrives.
     */
    private int searchAllPageNum;
    /**
     * Entry for the current fix or the map center, kept at index 0 of the nearby list on refresh.
     */
    private PoiItem userSelectPoiItem;//用户选中的poi点

    private AMapLocation location;
    /**
     * Zoom used when recentering. It is updated from the camera after each user pan, so
     * recentering keeps the user's zoom.
     */
    private float zoom = 17;

    private OnItemClickLisenter mOnItemClickLisenter;
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListeners;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps the keyboard hidden on entry and resizes the layout when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        /*
      头部处理
     */
        tvTitle.setText("选择地址");
        // The back icon is hidden and the cancel area shown instead; tapping cancel finishes
        // without setting a result.
        ivBack.setVisibility(View.GONE);
        rlBassCancal.setVisibility(View.VISIBLE);


        initDatas(savedInstanceState);
        initListener();
        startLocation();
        //搜索处理
        initSearchListener();
        etMapContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                //搜索 逻辑处理
                if (s != null) {
                    // An emptied box clears the keyword results and hides the clear icon; the
                    // search panel itself stays visible.
                    if (s.length() == 0) {
                        mList2.clear();
                        ivMapDelete.setVisibility(View.GONE);
                        addressAdapter.setList(mList2, "");
                    } else {
                        llMapSearch.setVisibility(View.VISIBLE);
                        ivMapDelete.setVisibility(View.VISIBLE);
                        // With a fix, the typed text is searched in the fix's city within 100 km
                        // of it; without one, it is searched with no city and no bound.
                        if (location != null) {
                            doSearchQuery2(s.toString(), location.getCity(), new LatLonPoint(location.getLatitude(), location.getLongitude()));
                        } else {
                            doSearchQuery2(s.toString(), "", null);
                        }

                    }

                }
            }
        });
    }

    @Override
    public Object newP() {
        return super.newP();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_location;
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.rl_bass_cancal, R.id.iv_map_location, R.id.iv_map_delete})
    public void onViewClicked(View view) {
        // Reached for the three views wired in the binding class, one action per id.
        switch (view.getId()) {
            case R.id.rl_bass_cancal:
                finish();
                break;
            case R.id.iv_map_location:
                // The recenter button hides the list-selection marker. It then either requests a
                // new fix, whose result arrives through the location listener, or reuses the
                // stored fix to recenter and refresh the nearby list.
                if (mSelectByListMarker != null) {

                    mSelectByListMarker.setVisible(false);
                }
                if (location == null) {
                    startLocation();

                } else {
                    doWhenLocationSucess();

                }
                break;
            case R.id.iv_map_delete:
                //清除文字
                etMapContent.getText().clear();
                break;
        }
    }

    private void initDatas(Bundle bundle) {
        // The MapView must receive onCreate with the saved state before its map is fetched and
        // configured below.
        mvMap.onCreate(bundle);
        mAMap = mvMap.getMap();
        mUiSettings = mAMap.getUiSettings();
        // The built-in zoom and my-location controls and the SDK location layer are off; the
        // custom recenter button and the blue marker take their place.
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mAMap.setMyLocationEnabled(false);
        // Both lists are handed to their adapters here, later refilled in place, and passed back
        // through setList.
        mList = new ArrayList<>();
        mAddressAdapter = new AddressAdapter(this, mList);
        mapRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mapRecycleview.setAdapter(mAddressAdapter);
        //地址搜索
        mList2 = new ArrayList<>();
        addressAdapter = new SearchAddressAdapter(this, mList2);
        mapRecycleview2.setLayoutManager(new LinearLayoutManager(this));
        mapRecycleview2.setAdapter(addressAdapter);
        gson = new Gson();
        // Moves the center pin up 80 px and back over 800 ms, a single hop played after each user
        // pan.
        mTransAnimator = ObjectAnimator.ofFloat(ivMapWeizhi, "translationY", 0f, -80f, 0f);
        mTransAnimator.setDuration(800);
    }

    private void initListener() {
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                // Runs only for a user pan after a fix exists. It switches the recenter icon to
                // its black image, remembers the zoom, hides the list marker, reverse-geocodes the
                // new center and hops the pin.
                if (location != null && cameraPosition != null && isSearchData) {
                    ivMapLocation.setImageResource(R.mipmap.location_gps_black);
                    zoom = cameraPosition.zoom;
                    if (mSelectByListMarker != null) {
                        mSelectByListMarker.setVisible(false);
                    }
                    getAddressInfoByLatLong(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    startTransAnimator();
                }
                // The first camera finish after the gate is cleared is consumed here without a
                // lookup. For example, the animateCamera from doWhenLocationSucess finishes, is
                // skipped, and re-arms the gate.
                if (!isSearchData) {
                    isSearchData = true;
                }

            }
        });

        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map arms the gate, so the next camera finish is treated as a user
                // move.
                isSearchData = true;
            }

        });
        mOnPoiSearchListener = new onPoiSearchLintener();

        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched
                    (RegeocodeResult result, int rCode) {

                // On success the list is rebuilt with the address under the center first, followed
                // by the POIs the reverse geocode returned. Any other code leaves the list
                // unchanged.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null) {
                        userSelectPoiItem = DataConversionUtils.changeToPoiItem(result);

                        if (mList != null) {
                            mList.clear();
                        }

                        mList.addAll(result.getRegeocodeAddress().getPois());

                        if (userSelectPoiItem != null) {
                            mList.add(0, userSelectPoiItem);
                        }
                        mAddressAdapter.setList(mList);
                        mapRecycleview.smoothScrollToPosition(0);

                    }
                }


            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        };


        // Any callback stops the client, so each startLocation yields one fix attempt. Only error
        // code 0 stores the fix and recenters; other codes are logged and any previous fix is
        // kept.
        mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location2) {
                if (null != location2) {
                    try {
                        stopLocation();
                        if (location2.getErrorCode() == 0) {
                            location = location2;
                            doWhenLocationSucess();
                        } else {
                            //定位失败
                            Log.e("AmapError", "location Error, ErrCode:" + location2.getErrorCode() + ", errInfo:" + location2.getErrorInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        //地址货搜索点击事件

        mAddressAdapter.setOnItemClickLisenter(new OnItemClickLisenter() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mList, which matches the adapter because every setList call
                // on this adapter passes this same list.
                PoiItem item = mList.get(position);

                // Example: province "P", city "C" and district "D" give "P C D". The street
                // address joins snippet and title with no separator, so "1 Main St" and "Park"
                // give "1 Main StPark".
                String s = item.getProvinceName() + " " + item.getCityName() + " " + item.getAdName();
                String mapCode = item.getAdCode();
                String mapAddress = item.getSnippet() + item.getTitle();
                Intent intent = new Intent();
                intent.putExtra("map_location_weizhi", s);
                intent.putExtra("map_location_code", mapCode);
                intent.putExtra("map_location_address", mapAddress);
                // The caller reads the three extras under the Constants.MAP_LOCATION result code.
                setResult(Constants.MAP_LOCATION, intent);
                finish();
            }
        });


    }

    private AMapLocationListener mAMapLocationListener;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;

    /**
     * Creates the client once and reuses it afterwards. It attaches the listener assigned in
     * initListener, so that listener must exist before the first call.
     */
    private void initLocation() {
        if (null == locationClient) {
            //初始化定位
            locationClient = new AMapLocationClient(getApplicationContext());
            //设置定位参数

            locationClient.setLocationOption(getDefaultOption());

            // 设置定位监听
            locationClient.setLocationListener(mAMapLocationListener);

        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy continuous mode polling every 2 s, with a 30 s network timeout, address
        // lookup on and mock locations allowed. setLocationProtocol is static, so it applies to
        // every client in the process.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setMockEnable(true);//可选，设置是否允许模拟位置
        return mOption;
    }

    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    /**
     * initLocation must run first because it creates the client configured and started here; later
     * calls reuse the same client.
     */
    private void startLocation() {
        initLocation();

        locationClient.setLocationOption(locationOption);

        locationClient.startLocation();

    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位

        if (locationClient != null) {

            // Does nothing when no client exists yet, so onDestroy and the location callback can
            // call it unconditionally.
            locationClient.stopLocation();
        }
    }

    /**
     * 定位成功之后的处理
     */
    private void doWhenLocationSucess() {

        // Clears the gate before animating so the camera move below does not trigger a reverse
        // geocode. The nearby search is a page-0 refresh with an empty keyword in the fix's city,
        // around the fix.
        isSearchData = false;
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);
        doSearchQuery(true, "", location.getCity(), new LatLonPoint(location.getLatitude(),
                location.getLongitude()));

        moveMapCamera(location.getLatitude(), location.getLongitude());
        refleshLocationMark(location.getLatitude(), location.getLongitude());

    }

    /**
     * 以动画方式将地图镜头移动到指定位置
     */
    private void moveMapCamera(double lat, double log) {
        if (mAMap != null) {

            // Uses the stored zoom, which is 17 until the user pans.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(lat, log), zoom));
        }

    }

    /**
     * 移动定位蓝点
     */
    private void refleshLocationMark(double lat, double log) {
        // The marker is added once and afterwards only moved; invalidate redraws the map with the
        // new position.
        if (mLocationGpsMarker == null) {

            mLocationGpsMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, log))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.mipmap.location_blue)))
                    .draggable(true));
        }
        mLocationGpsMarker.setPosition(new LatLng(lat, log));
        mAMap.invalidate();
    }

    /**
     * 移动地图列表选中红点
     */
    private void refleshSelectByListMark(double lat, double log) {
        // Same pattern as the blue marker, but it also re-shows the marker, since the pan and
        // recenter handlers hide it.
        if (mSelectByListMarker == null) {

            mSelectByListMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, log))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.mipmap.location_red)))
                    .draggable(true));
        }
        mSelectByListMarker.setPosition(new LatLng(lat, log));
        if (!mSelectByListMarker.isVisible()) {

            mSelectByListMarker.setVisible(true);
        }
        mAMap.invalidate();
    }

    /**
     * Listener for the nearby search. isReflsh is set by doSearchQuery before each request, so the
     * callback knows whether to replace the list or append to it.
     */
    class onPoiSearchLintener implements PoiSearch.OnPoiSearchListener {

        private boolean isReflsh;

        public void IsReflsh(boolean isReflsh) {
            this.isReflsh = isReflsh;
        }

        @Override
        public void onPoiSearched(PoiResult result, int rCode) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.getQuery() != null) {// 搜索poi的结果
                    // The page count is recorded even when the query check below fails.
                    searchAllPageNum = result.getPageCount();// 总页数
                    // 取得搜索到的poiitems有多少页
                    if (result.getQuery().equals(mQuery)) {// 是否是同一条
                        // 如果是刷新数据，所有的都要刷新
                        if (isReflsh) {
                            // On refresh the list restarts with the selected point at index 0; on
                            // load-more the new page is appended after the existing entries.
                            if (mList != null) {
                                mList.clear();
                                if (userSelectPoiItem != null) {
                                    mList.add(0, userSelectPoiItem);
                                }

                            }

                        }
                        // Example: a refresh returning 30 POIs gives 31 entries including the
                        // selected point, and a following page of 30 makes 61.
                        mList.addAll(result.getPois());
                        if (mAddressAdapter != null) {
                            mAddressAdapter.setList(mList);
                            mapRecycleview.smoothScrollToPosition(0);

                        }

                    }
                }

            }

        }

        @Override
        public void onPoiItemSearched(PoiItem item, int rCode) {
        }

    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(boolean isRefresh, String cityCode, String city, LatLonPoint latLonPoint) {
        // The first Query argument is the keyword, so the empty string passed from
        // doWhenLocationSucess gives a keyword-less search in the given city.
        mQuery = new PoiSearch.Query(cityCode,
                "", city);// poi搜索类型
        mQuery.setPageSize(30);// 设置每页最多返回多少条poiitem
        if (isRefresh) {
            // 刷新清空当前页
            searchNowPageNum = 0;
        } else {
            // 加载，下一页
            searchNowPageNum = searchNowPageNum + 1;
        }
        // Example: after a result reports 3 pages and page 3 was last requested, load-more
        // computes 4, which exceeds 3, and returns without searching.
        if (searchNowPageNum > searchAllPageNum) {
            return;
        }
        mQuery.setPageNum(searchNowPageNum);// 设置查询页码

        mPoiSearch = new PoiSearch(this, mQuery);
        // The flag lives on the single shared listener, so the latest call decides how any
        // arriving result is merged.
        mOnPoiSearchListener.IsReflsh(isRefresh);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);

        if (latLonPoint != null) {

            // The bound is a 10 km circle around the point, with results sorted by distance.
            mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 10000, true));//设置周边搜索的中心点以及半径
        }
        mPoiSearch.searchPOIAsyn();// 异步

    }

    /**
     * 通过经纬度获得 相关的信息
     *
     * @param lat
     * @param lng
     */
    private void getAddressInfoByLatLong(double lat, double lng) {
        // Reverse geocodes the point within 3000 m using AMap coordinates. The result arrives in
        // mOnGeocodeSearchListener, which rebuilds the nearby list.
        GeocodeSearch mGeocodeSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 3000,
                GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
        mGeocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
    }

    /**
     * 启动移动屏地图图标动画
     */
    private void startTransAnimator() {

        // A hop that is still running is not restarted, so quick successive pans play at most one
        // hop at a time.
        if (mTransAnimator != null && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }

    //以下的搜索逻辑

    private void initSearchListener() {
        //Item的点击事件

        mOnItemClickLisenter = new OnItemClickLisenter() {

            @Override
            public void onItemClick(int position) {

                // Indexes mList2, the list the search adapter holds.
                PoiItem item = mList2.get(position);
                String s = item.getProvinceName() + " " + item.getCityName() + " " + item.getAdName();
                String mapCode = item.getAdCode();
                String mapAddress = item.getSnippet() + item.getTitle();
                Intent intent = new Intent();
                intent.putExtra("map_location_weizhi", s);
                intent.putExtra("map_location_code", mapCode);
                intent.putExtra("map_location_address", mapAddress);
                setResult(Constants.MAP_LOCATION, intent);
                MapLocationActivity.this.finish();

            }
        };
        // Must run after initDatas, which creates the search adapter.
        addressAdapter.setOnItemClickLisenter(mOnItemClickLisenter);

        //地址搜索结果回调
        mOnPoiSearchListeners = new PoiSearch.OnPoiSearchListener() {


            @Override
            public void onPoiSearched(PoiResult result, int rCode) {

                // Each accepted result replaces the whole keyword list and is passed to the
                // adapter together with the trimmed box text.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 返回成功
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        if (result.getQuery().equals(mQuery)) {// 是否是同一条

                            if (mList2 != null) {

                                mList2.clear();
                            }
                            mList2.addAll(result.getPois());
                            if (addressAdapter != null) {
                                addressAdapter.setList(mList2, etMapContent.getText().toString().trim());
                                mapRecycleview2.smoothScrollToPosition(0);

                            }

                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        };
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery2(String cityCode, String city, LatLonPoint latLonPoint) {
        // The typed text is the keyword. Only page 0, with up to 50 entries, is fetched, and no
        // paging follows.
        mQuery = new PoiSearch.Query(cityCode,
                "", city);// poi搜索类型
        mQuery.setPageSize(50);// 设置每页最多返回多少条poiitem
        mQuery.setPageNum(0);// 设置查询页码
        mPoiSearch = new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListeners);
        if (latLonPoint != null) {
            // 100 km radius sorted by distance, ten times the nearby search radius.
            mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 100000, true));//设置周边搜索的中心点以及半径

        }
        mPoiSearch.searchPOIAsyn();// 异步

    }

    @Override
    protected void onDestroy() {
        // The map view gets onDestroy to match the onCreate in initDatas, and the location client
        // is stopped and destroyed.
        super.onDestroy();

        stopLocation();
        mvMap.onDestroy();

        if (mPoiSearch != null) {
            mPoiSearch = null;
        }
        if (gson != null) {
            gson = null;
        }
        if (locationClient != null) {

            locationClient.onDestroy();
        }

    }


}
