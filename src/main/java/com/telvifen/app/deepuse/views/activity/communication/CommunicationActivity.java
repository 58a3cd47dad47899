/*
 * Shows a two-tab screen whose pages are a CompanyArchitectureFrg and a CommunicationFrg, held in
 * a NoScrollHorizontalViewPager that is linked to a TabLayout. The title bar's buttons close the
 * screen or open the company search and scan screens. initData builds the tab titles and pages and
 * dereferences every bound view field, so those fields must already be set when it runs.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.fragment.CommunicationFrg;
import com.telvifen.app.deepuse.views.fragment.CompanyArchitectureFrg;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import java.util.ArrayList;
import java.util.List;

public class CommunicationActivity extends BaseActivity{

    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.message_tablayout)
    TabLayout message_tablayout;
    @BindView(R.id.viewpage)
    NoScrollHorizontalViewPager viewpage;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_unread)
    TextView tv_unread;

    XFragmentAdapter adapter;
    List<Fragment> fragmentList = new ArrayList<>();
    String[] titles;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The titles go in the same order as the fragments added below, department first and
        // employee second, so each tab label lines up with its page.
        titles = new String[]{ getResources().getString(R.string.communication_sortbypartment),getResources().getString(R.string.communication_sortbyemployee)};
        tv_title.setText(R.string.communication_org_framework);
        iv_right.setImageResource(R.mipmap.search_company);
        iv_right2.setImageResource(R.mipmap.icon_scan_code);
        // The unread badge that this layout provides is not used on this screen.
        tv_unread.setVisibility(View.GONE);

        // Clearing the list first means a repeated initData call still ends with exactly two pages
        // instead of four.
        fragmentList.clear();
        fragmentList.add(new CompanyArchitectureFrg());
        fragmentList.add(new CommunicationFrg());
        // The adapter is built only once. A later call reuses it, and because it was built on this
        // same fragmentList object, it sees the refilled list.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        viewpage.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        viewpage.setOffscreenPageLimit(2);
        message_tablayout.setupWithViewPager(viewpage);
        CommonUtils.reflex(message_tablayout,50);
    }

    @Override
    public Object newP() {
        return super.newP();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * The back button finishes the activity, and the two right-hand icons each launch a separate
     * screen through Router. Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_back,R.id.iv_right,R.id.iv_right2})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                Router.newIntent(this).to(SearchCompanyActivity.class).launch();
                break;
            case R.id.iv_right2:
                Router.newIntent(this).to(ScanFriendActivity.class).launch();
                break;
        }
    }
}
