/*
 * Shows two fragment pages, WdyxFragment and XwyxFragment, as tabs under a fixed title. initData
 * builds the fragment list, wraps it with its titles in an XFragmentAdapter, sets that on the
 * pager and links the TabLayout to the pager. The back arrow finishes the activity, and newP
 * supplies a DispatchWorkerPresent as the presenter.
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
import com.telvifen.app.deepuse.views.activity.kbbz.fragment.WdyxFragment;
import com.telvifen.app.deepuse.views.activity.kbbz.fragment.XwyxFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import java.util.ArrayList;
import java.util.List;

public class KbbzActivity extends BaseActivity {

    @BindView(R.id.dis_tablayout)
    TabLayout disTablayout;
    @BindView(R.id.dis_viewpage)
    NoScrollHorizontalViewPager disViewpage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The tab labels match fragmentList by index: titles[0] labels WdyxFragment and titles[1]
     * labels XwyxFragment.
     */
    private String[] titles = {"问答营销", "新闻营销"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private XFragmentAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("口碑包装");
        // Clearing the list first means a repeated initData still leaves exactly two fragments,
        // not four.
        fragmentList.clear();
        fragmentList.add(new WdyxFragment());
        fragmentList.add(new XwyxFragment());
        // The adapter is built only once per activity instance, and later calls reuse it.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        disViewpage.setAdapter(adapter);
        // Keeps one page on each side of the current page alive. With only two pages, both stay in
        // memory while switching tabs.
        disViewpage.setOffscreenPageLimit(1);
        // Creates one tab per adapter page and keeps the selected tab and the visible page in
        // step.
        disTablayout.setupWithViewPager(disViewpage);
        // Called last, after setupWithViewPager has created the tabs in disTablayout.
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
        // A click on dis_tablayout falls to the default branch and does nothing; only iv_back
        // finishes the activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
