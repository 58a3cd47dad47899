/*
 * Shows two fragment pages, B2bsmFragment and GjzztFragment, as tabs under a fixed title, using
 * the activity_kbbz layout. initData builds the fragment list, wraps it with its titles in an
 * XFragmentAdapter, puts it in the pager and links the TabLayout to the pager. The back arrow
 * finishes the activity, and newP returns a DispatchWorkerPresent as the presenter.
 */
package com.telvifen.app.deepuse.views.activity.kbbz;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.present.dispatchworker.DispatchWorkerPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.kbbz.fragment.B2bsmFragment;
import com.telvifen.app.deepuse.views.activity.kbbz.fragment.GjzztFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import java.util.ArrayList;
import java.util.List;

public class PpcbActivity extends BaseActivity {

    @BindView(R.id.dis_tablayout)
    TabLayout disTablayout;
    @BindView(R.id.dis_viewpage)
    NoScrollHorizontalViewPager disViewpage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The labels match fragmentList by index: titles[0] labels B2bsmFragment and titles[1] labels
     * GjzztFragment.
     */
    private String[] titles = {"B2B商盟", "关键字直投"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private XFragmentAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("品牌传播");
        // Clearing first keeps the list at exactly two fragments even if initData runs again.
        fragmentList.clear();
        fragmentList.add(new B2bsmFragment());
        fragmentList.add(new GjzztFragment());
        // The adapter is created once per activity instance and reused afterwards.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        disViewpage.setAdapter(adapter);
        // Keeps one page on each side of the current page alive. With two pages, neither page is
        // destroyed when switching tabs.
        disViewpage.setOffscreenPageLimit(1);
        // Creates one tab per adapter page and keeps tab selection and pager position in step.
        disTablayout.setupWithViewPager(disViewpage);
        // Called after setupWithViewPager, so the tabs already exist in disTablayout when it runs.
        CommonUtils.reflex(disTablayout, 62);
    }

    @Override
    public DispatchWorkerPresent newP() {
        return new DispatchWorkerPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kbbz;
    }

    @OnClick({R.id.iv_back, R.id.dis_tablayout})
    public void onViewClicked(View view) {
        // Only iv_back acts, by finishing the activity. A click on dis_tablayout reaches the
        // default branch and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
