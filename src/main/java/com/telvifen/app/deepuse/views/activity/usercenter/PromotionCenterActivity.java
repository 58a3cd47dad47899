/*
 * Shows the user's promotion summary above two tabbed pages, promoted users and commission, and
 * links to MyPromotionActivity. Fragments and titles are paired by index in a pager without
 * swiping that is tied to a TabLayout. The summary texts are filled by the presenter's
 * promotionListSuccess callback after promotionList is requested.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.PromotionModel;
import com.telvifen.app.deepuse.present.usercenter.PromotionCenterPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CommissionFragment;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.PromotionFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广中心：我的推广概况，推荐的用户和佣金两页，去“我要推广”。
 * 由个人中心的推广中心一栏打开（Router，无 extra）
 */
public class PromotionCenterActivity extends BaseMvpActivity<PromotionCenterPresent> implements View.OnClickListener {

    private TextView tv_pc_name;
    private TextView tv_pc_userno;
    private TextView tv_pc_num;
    private TextView tv_pc_zhuan;

    /**
     * The order must match the fragments list: index 0 is PromotionFragment and index 1 is
     * CommissionFragment.
     */
    private String[] titles = {"推广用户", "我的佣金"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_center;
    }

    @Override
    public PromotionCenterPresent newP() {
        return new PromotionCenterPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("推广中心");
        tv_pc_name = (TextView) findViewById(R.id.tv_pc_name);
        tv_pc_userno = (TextView) findViewById(R.id.tv_pc_userno);
        tv_pc_num = (TextView) findViewById(R.id.tv_pc_num);
        tv_pc_zhuan = (TextView) findViewById(R.id.tv_pc_zhuan);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_pc_promote).setOnClickListener(this);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PromotionFragment());
        fragments.add(new CommissionFragment());
        NoScrollHorizontalViewPager pager = (NoScrollHorizontalViewPager) findViewById(R.id.pc_viewpage);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.pc_tablayout);
        pager.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild them.
        pager.setOffscreenPageLimit(2);
        // The tabs take their labels from the adapter's titles.
        tabLayout.setupWithViewPager(pager);
        CommonUtils.reflex(tabLayout, 45);

        getP().promotionList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pc_promote:
                Router.newIntent(this).to(MyPromotionActivity.class).launch();
                break;
        }
    }

    /**
     * 我的推广概况
     */
    public void promotionListSuccess(PromotionModel.UserInfoBean info) {
        // A null result leaves the layout's texts as they are.
        if (info == null) {
            return;
        }
        tv_pc_name.setText(info.u_name);
        tv_pc_userno.setText("我的推荐编号：" + info.userno);
        tv_pc_num.setText("推荐注册：" + info.recommendNum + "人");
        // Commission is shown with the unit label "砖" as part of the text.
        tv_pc_zhuan.setText("佣金：" + info.rakeBackZhuan + "砖");
    }
}
