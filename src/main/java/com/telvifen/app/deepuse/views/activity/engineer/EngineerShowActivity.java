/*
 * Lists engineers. initData sets the title and a location label with an icon, then builds a
 * vertical list of five default CaseModel rows. A row click reporting tag 0 opens
 * EngineerDetailsActivity. In onClick, the location label opens ServiceProviderLocationActivity
 * and the back arrow finishes the activity.
 */
package com.telvifen.app.deepuse.views.activity.engineer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.engineer.adapter.EngineerAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderLocationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 工程师展示
 */

public class EngineerShowActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right14)
    TextView tvRight;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;

    EngineerAdapter mEngineerAdapter;

    private boolean isFilter = false; // 是否是筛选信息

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("工程师展示");
        tvRight.setText("常州");
        Drawable drawable = getResources().getDrawable(R.mipmap.service_provider_location);
        // setCompoundDrawables only draws a drawable within bounds that are already set, so the
        // bounds are sized here to its minimum size. For example, a 40x40 icon gets bounds
        // 0,0,40,40.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon sits to the left of the label text; the top, right and bottom slots stay empty.
        tvRight.setCompoundDrawables(drawable, null, null, null);
        // The keyboard stays hidden when the screen opens, and the window resizes when the
        // keyboard appears instead of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mEngineerAdapter = new EngineerAdapter(this);
        mEngineerAdapter.setRecItemClick(new RecyclerItemCallback<CaseModel, EngineerAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, CaseModel model, int tag, EngineerAdapter.ViewHolder holder) {
                // Only tag 0 is handled, by opening the detail screen. Any other tag does nothing,
                // and the clicked row's position and model are not passed on.
                switch (tag) {
                    case 0:
                        Router.newIntent(context)
                                .to(EngineerDetailsActivity.class)
                                .launch();
                        break;
                }
            }
        });
        recyclerView.getRecyclerView().verticalLayoutManager(this);
        recyclerView.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        recyclerView.getRecyclerView().setAdapter(mEngineerAdapter);
        // Marks the list as being on page 1 of 1 pages in total, so there is no further page to
        // load.
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);
        recyclerView.showLoading();

        // Each default-constructed CaseModel becomes one row, giving five rows.
        List<CaseModel> list = new ArrayList<>();
        list.add(new CaseModel());
        list.add(new CaseModel());
        list.add(new CaseModel());
        list.add(new CaseModel());
        list.add(new CaseModel());
        mEngineerAdapter.setData(list);
    }

    @OnClick({R.id.iv_back, R.id.tv_right14})
    public void onClick(View view) {
        // A single handler serves both the back arrow and the location label, so it branches on
        // the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right14:
                Router.newIntent(this).to(ServiceProviderLocationActivity.class).launch();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_owner;
    }

}
