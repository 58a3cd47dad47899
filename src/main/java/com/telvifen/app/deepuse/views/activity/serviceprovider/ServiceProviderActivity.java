/*
 * Finds the user's city with a one-shot AMap location request and passes it to the presenter's
 * getAreaID. Providers arrive through circleSuccess, which refills the shared mTagList shown in a
 * tag cloud, and tapping a tag opens that provider's page. The city label on the right works as
 * both a status and a button: it reads "定位中" until a fix or a picked city replaces it. Tapping the
 * label opens a city picker, and the lifecycle methods pause, resume and release the location
 * client.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.CircleTagsModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.ServiceProviderTagsAdapter;
import com.moxun.tagcloudlib.view.TagCloudView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class ServiceProviderActivity extends BaseMvpActivity<ServiceProviderPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right14)
    TextView tvRight;
    @BindView(R.id.tag_cloud)
    TagCloudView tagCloud;
    //定位客户端
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    private ServiceProviderTagsAdapter mTagsAdapter;
    /**
     * Shared by the adapter, the tag-click lookup and circleSuccess, so it is changed in place and
     * never reassigned, which keeps cloud positions matching list indexes.
     */
    private List<CircleTagsModel> mTagList = new ArrayList<>();
    /**
     * Empty until the first successful fix, so the city picker receives an empty string if it is
     * opened before then.
     */
    private String mLocationCity = "";
    /**
     * Set only when onPause actually stopped a client, so onResume restarts location only after a
     * real pause.
     */
    private boolean mLocationStopped = false;

    @Override
    public ServiceProviderPresent newP() {
        return new ServiceProviderPresent();
    }

    @Override
    protected void onPause() {
        // Stopping here means a fix not yet delivered is dropped when the screen is left; onResume
        // restarts it if no city has been found or chosen yet.
        super.onPause();
        //停止定位
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mLocationStopped = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The text check means a city found by the fix or chosen in the picker blocks a restart.
        // Only a screen still showing "定位中" tries again.
        if (mLocationStopped && null != mlocationClient
                && "定位中".equals(tvRight.getText().toString())) {
            mlocationClient.startLocation();
        }
        // Cleared on every resume so a later resume without a pause does not restart location.
        mLocationStopped = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the client after releasing it makes the null checks in onPause and onResume skip
        // it from then on.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("服务商");
        // This initial text is the marker that onResume and onActivityResult compare against to
        // decide whether a city is known.
        tvRight.setText("定位中");

        mTagsAdapter = new ServiceProviderTagsAdapter(mTagList);
        tagCloud.setAdapter(mTagsAdapter);

        //设置Tag点击响应事件
        tagCloud.setOnTagClickListener((parent, view, position) -> {
            // get throws if position is outside mTagList; the null check only covers a null entry
            // stored in the list.
            CircleTagsModel item = mTagList.get(position);
            if (null == item) return;
            Router.newIntent(this).to(ServiceProviderShowActivity.class)
                    .putString("companyId", item.getData_id())
                    .putString("companyName", item.getCompanyName())
                    .launch();
        });

        // Runs last, so a quick fix that updates tvRight finds the views and adapter already set
        // up.
        initLocation();
    }

    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A non-zero error code is only logged and leaves "定位中" on screen, which lets
                // onResume try again after the next pause.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        mLocationCity = amapLocation.getCity();//城市信息
                        tvRight.setText(mLocationCity);
                        // The city goes both to the label and to the presenter, so the label
                        // always matches the city that was queried.
                        getP().getAreaID(mLocationCity);
                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息
                        LogUtils.e("location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2 * 1000);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private void setData() {
        // Replaces the list with fourteen entries of the same name and then redraws the cloud.
        mTagList.clear();
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagList.add(new CircleTagsModel("示例科技"));
        mTagsAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_right14, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right14:
                // Request code 100 is the one onActivityResult checks, and the current city,
                // possibly empty, is passed so the picker can show it.
                Router.newIntent(this).to(ServiceProviderLocationActivity.class)
                        .putString("locationCity", mLocationCity)
                        .requestCode(100).launch();
                break;
            case R.id.tv_search:
                Router.newIntent(this).to(ServiceProviderSearchActivity.class).requestCode(101).launch();
                break;
        }
    }

    public void circleSuccess(List<CircleTagsModel> list) {
        // Clearing before adding replaces the previous set of providers; an empty list empties the
        // cloud.
        mTagList.clear();
        mTagList.addAll(list);
        mTagsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 is handled, and a picked value equal to "定位中" is
        // ignored so the label and query are not reset to the searching state.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data == null) return;
                String cityName = data.getStringExtra("cityName");
                if (!"定位中".equals(cityName)) {
                    tvRight.setText(cityName);
                    getP().getAreaID(cityName);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider;
    }
}
