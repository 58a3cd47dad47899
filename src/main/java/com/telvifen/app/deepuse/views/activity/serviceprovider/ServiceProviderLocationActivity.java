/*
 * Shows a city picker: a pinyin-sorted, letter-indexed list of cities from the cities string
 * array, topped by three grid headers for the located city, the recently visited cities and the
 * hot cities. Picking a city in the list or in any header grid records it as recent through the
 * presenter, returns it as the "cityName" extra with RESULT_OK and finishes. When the launching
 * intent carries no "locationCity", an AMap client looks up the current city once and rewrites the
 * first header. Hot cities arrive later through getHotCitiesSuccess. Headers are addressed by
 * fixed index, 0, 1 and 2, in both mHeaderDatas and the three header adapters.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.CityBean;
import com.telvifen.app.deepuse.model.serviceprovider.CityHeadBean;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderLocationPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.CityAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.CityHeadAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class ServiceProviderLocationActivity extends BaseMvpActivity<ServiceProviderLocationPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    /**
     * Filled from the cities string-array resource by the view binding, not by this class.
     */
    @BindArray(R.array.cities)
    String[] cities;

    /**
     * City rows shown below the headers; they are sorted in place by the index bar's helper and
     * then appended to mSourceDatas.
     */
    private List<CityBean> mBodyDatas = new ArrayList<>();
    /**
     * Headers come first, then the sorted cities, so entry i lines up with recycler position i
     * given the three header views at positions 0 to 2. The same list feeds the sticky-title
     * decoration and the index bar, which is why both use a header view count of 0.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    /**
     * Index 0 holds the located city, 1 the recent cities and 2 the hot cities; the location
     * listener and getHotCitiesSuccess rely on these positions.
     */
    private List<CityHeadBean> mHeaderDatas;
    private CityAdapter mCityAdapter;
    /**
     * One grid adapter per header, in the same 0, 1, 2 order as mHeaderDatas.
     */
    private CityHeadAdapter mCityHeadAdapter0, mCityHeadAdapter1, mCityHeadAdapter2;
    private SuspensionDecoration mDecoration;
    /**
     * City name passed in by the caller; null or empty makes initData start a location lookup.
     */
    private String mLocationCity;

    @Override
    public ServiceProviderLocationPresent newP() {
        return new ServiceProviderLocationPresent();
    }

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mlocationClient;
    /**
     * Both stay null unless initLocation ran, which is why each lifecycle method below checks the
     * client for null first.
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Halts location work while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * Calls startLocation again on return, which with once-location set asks for a single new fix.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    /**
     * Releases the client's resources and drops both references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_location;
    }

    /**
     * Order matters here: the header data must exist before addHeaderView reads
     * mHeaderDatas.get(0) to get(2), and the header adapters must exist before addHeaderView
     * attaches them. The decoration holds mSourceDatas before the cities are appended, and it is
     * handed the completed list at the end.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvTitle.setText("地区定位");
        mLocationCity = getIntent().getStringExtra("locationCity");
        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();

        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();

        List<String> mLocationCities = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
        // placeholder entry until the location listener replaces it.
        if (TextUtils.isEmpty(mLocationCity)) {
            mLocationCities.add("定位中");
            initLocation();
        } else {
            mLocationCities.add(mLocationCity);
        }
        mHeaderDatas.add(new CityHeadBean(mLocationCities, "定位城市", "定"));

        // Recent cities come from the presenter, which also stores each picked city through
        // setRecentCity.
        List<String> mRecentCities = getP().getRecentCitys();
        mHeaderDatas.add(new CityHeadBean(mRecentCities, "最近访问城市", "近"));

        // Starts empty; it is filled by getHotCitiesSuccess after the request at the end of this
        // method.
        List<String> mHotCities = new ArrayList<>();
        mHeaderDatas.add(new CityHeadBean(mHotCities, "热门城市", "热"));

        mSourceDatas.addAll(mHeaderDatas);

        mCityAdapter = new CityAdapter(context);
        mCityAdapter.setRecItemClick(new RecyclerItemCallback<CityBean, CityAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, CityBean model, int tag, CityAdapter.ViewHolder holder) {

                // Only tag 0 counts as a selection; any other tag is ignored.
                if (tag == 0) {
                    getP().setRecentCity(model.getCity());
                    Intent intent = new Intent();
                    intent.putExtra("cityName", model.getCity());
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                }
            }
        });
        recyclerView.setAdapter(mCityAdapter);
        recyclerView.verticalLayoutManager(context);
        recyclerView.setRefreshEnabled(false);


        // These adapters must exist before addHeaderView runs and before the location listener
        // calls mCityHeadAdapter0.setData.
        mCityHeadAdapter0 = new CityHeadAdapter(context);
        mCityHeadAdapter1 = new CityHeadAdapter(context);
        mCityHeadAdapter2 = new CityHeadAdapter(context);
        mCityHeadAdapter0.setRecItemClick(mItemCallback);
        mCityHeadAdapter1.setRecItemClick(mItemCallback);
        mCityHeadAdapter2.setRecItemClick(mItemCallback);
        addHeaderView();

        // Title height and font size are converted from 35dp and 16sp to pixels for the current
        // screen; at a density of 3.0, for example, the title bar is 105 pixels tall.
        recyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSourceDatas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
                        getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                        getResources().getDisplayMetrics()))
                .setColorTitleFont(getResources().getColor(android.R.color.black))
                .setHeaderViewCount(0));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));

        mIndexBar
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager((LinearLayoutManager) this.recyclerView.getLayoutManager())//设置RecyclerView的LayoutManager
                .setHeaderViewCount(0);

        //数据整理
        mBodyDatas.clear();
        // Creates one CityBean per array entry, in array order; the sort below sets the final
        // order.
        for (int i = 0; i < cities.length; i++) {
            CityBean cityBean = new CityBean();
            cityBean.setCity(cities[i]);
            mBodyDatas.add(cityBean);
        }
        // Sorting must come before setData and the addAll below so the adapter rows, the index bar
        // letters and the sticky titles all see the same order.
        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
        mCityAdapter.setData(mBodyDatas);
        mSourceDatas.addAll(mBodyDatas);
        mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
                .invalidate();

        // Hands the decoration the completed list after the cities were appended.
        mDecoration.setmDatas(mSourceDatas);

        // The hot-city result fills header 2 through getHotCitiesSuccess.
        getP().getHotCities();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Builds a client for one high-accuracy fix and starts it at once; onPause and onResume
        // stop and restart it.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null result is ignored and a nonzero error code is only logged, so in both
                // cases the placeholder stays in header 0.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        String mCity = amapLocation.getCity();
                        // The city replaces the single entry in header 0's list in place, and that
                        // list is handed to the adapter again to refresh the grid.
                        CityHeadBean cityHeadBean = mHeaderDatas.get(0);
                        cityHeadBean.getCityList().clear();
                        cityHeadBean.getCityList().add(mCity);
                        mCityHeadAdapter0.setData(mHeaderDatas.get(0).getCityList());
                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息
                        LogUtils.e("location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }


    /**
     * Inflates the same header layout three times, each with its own three-column grid, and
     * inserts the views as headers at positions 0, 1 and 2. The content view is passed only as the
     * parent for layout parameters, with attach set to false.
     */
    private void addHeaderView() {

        View mHead0 = LayoutInflater.from(this).inflate(R.layout.adapter_service_provider_city_item_header, (ViewGroup) findViewById(R.id.layout_content), false);
        XRecyclerView mRecyclerView0 = mHead0.findViewById(R.id.rvCity);
        mRecyclerView0.setAdapter(mCityHeadAdapter0);
        mRecyclerView0.gridLayoutManager(context, 3);
        mRecyclerView0.setRefreshEnabled(false);
        recyclerView.addHeaderView(0, mHead0);
        mCityHeadAdapter0.setData(mHeaderDatas.get(0).getCityList());

        View mHead1 = LayoutInflater.from(this).inflate(R.layout.adapter_service_provider_city_item_header, (ViewGroup) findViewById(R.id.layout_content), false);
        XRecyclerView mRecyclerView1 = mHead1.findViewById(R.id.rvCity);
        mRecyclerView1.setAdapter(mCityHeadAdapter1);
        mRecyclerView1.gridLayoutManager(context, 3);
        mRecyclerView1.setRefreshEnabled(false);
        recyclerView.addHeaderView(1, mHead1);
        mCityHeadAdapter1.setData(mHeaderDatas.get(1).getCityList());

        View mHead2 = LayoutInflater.from(this).inflate(R.layout.adapter_service_provider_city_item_header, (ViewGroup) findViewById(R.id.layout_content), false);
        XRecyclerView mRecyclerView2 = mHead2.findViewById(R.id.rvCity);
        mRecyclerView2.setAdapter(mCityHeadAdapter2);
        mRecyclerView2.gridLayoutManager(context, 3);
        mRecyclerView2.setRefreshEnabled(false);
        recyclerView.addHeaderView(2, mHead2);
        mCityHeadAdapter2.setData(mHeaderDatas.get(2).getCityList());
    }


    /**
     * Shared by all three header grids; the model is the tapped city name, and only tag 0 selects
     * it, with the same result as picking a row in the main list.
     */
    private RecyclerItemCallback mItemCallback = new RecyclerItemCallback<String, CityHeadAdapter.ViewHolder>() {

        @Override
        public void onItemClick(int position, String model, int tag, CityHeadAdapter.ViewHolder holder) {
            if (tag == 0) {
                getP().setRecentCity(model);
                Intent intent = new Intent();
                intent.putExtra("cityName", model);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        }
    };

    /**
     * Back button leaves without setting a result, so the caller gets the default canceled result.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();
    }

    /**
     * Replaces header 2's cities in place; data must not be null, because addAll throws on null,
     * and an empty list leaves the hot-city grid empty.
     */
    public void getHotCitiesSuccess(List<String> data) {
        CityHeadBean cityHeadBean = mHeaderDatas.get(2);
        cityHeadBean.getCityList().clear();
        cityHeadBean.getCityList().addAll(data);
        mCityHeadAdapter2.setData(mHeaderDatas.get(2).getCityList());
    }
}
