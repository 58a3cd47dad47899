/*
 * Shows the user's coupons in three tabs (usable, used and expired) using a ViewPager tied to a
 * TabLayout. initData builds the three fragments and passes the "coupon_vip" intent extra to the
 * usable-coupons fragment only. It then gives fragmentList and titles to a single
 * XFragmentAdapter. The back button closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CouponAlreadyFragment;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CouponCanUseFragment;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CouponInvalidFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * description：个人中心我的优惠券
 */
public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cou_tablayout)
    TabLayout couTablayout;
    @BindView(R.id.cou_viewpage)
    NoScrollHorizontalViewPager couViewpage;

    /**
     * Titles match fragmentList by index, so this order must follow the order in which fragments
     * are added: usable, used, expired.
     */
    private String[] titles = new String[]{"可使用", "已使用", "已失效"};
    private XFragmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("我的优惠券");

        Intent intent = getIntent();
        // Defaults to 0 when the caller sets no "coupon_vip" extra.
        int fromDingdan = intent.getIntExtra("coupon_vip", 0);

        // Clearing first keeps the list at exactly three fragments if initData runs again on the
        // same instance.
        fragmentList.clear();
        Bundle bundle = new Bundle();
        bundle.putInt("coupon_vip", fromDingdan);
        CouponCanUseFragment couponCanUseFragment = new CouponCanUseFragment();
        couponCanUseFragment.setArguments(bundle);
        fragmentList.add(couponCanUseFragment);
        fragmentList.add(new CouponAlreadyFragment());
        fragmentList.add(new CouponInvalidFragment());
        // The adapter is built only once and keeps the list object it was given.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        couViewpage.setAdapter(adapter);
        // With three pages, a limit of 3 keeps all of them alive, so switching tabs does not
        // rebuild a fragment.
        couViewpage.setOffscreenPageLimit(3);
        couTablayout.setupWithViewPager(couViewpage);
        //修改tabLayout下划线长度
        CommonUtils.reflex(couTablayout, 40);
    }

    /**
     * Returns whatever the base activity supplies, because this screen builds no presenter of its
     * own.
     */
    @Override
    public Object newP() {
        return super.newP();
    }

    /**
     * Assigned in the field initializer, so the list exists before initData runs even though it is
     * declared below it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
