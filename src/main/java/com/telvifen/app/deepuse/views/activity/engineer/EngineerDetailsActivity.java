/*
 * Shows an engineer's detail page. initData sets up a vertical case list under a header image,
 * with pull-to-refresh turned off, and fills it with three default CaseModel rows. The back arrow
 * closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.engineer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.engineer.adapter.EngineerCaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 工程师详情
 */
public class EngineerDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    EngineerCaseAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The list does not scroll by itself, which leaves scrolling to the layout around it.
        recyclerView.setNestedScrollingEnabled(false);
        // The header image is made focusable and asks for focus, so it holds focus rather than the
        // list when the page opens.
        ivHead.setFocusableInTouchMode(true);
        ivHead.requestFocus();
        mAdapter = new EngineerCaseAdapter(context);
        recyclerView.setAdapter(mAdapter);
        recyclerView.verticalLayoutManager(context);
        recyclerView.setRefreshEnabled(false);
        // Each default-constructed CaseModel becomes one adapter row, so the list shows three
        // rows.
        List<CaseModel>list = new ArrayList<>();
        list.add(new CaseModel());
        list.add(new CaseModel());
        list.add(new CaseModel());
        mAdapter.setData(list);
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onClick(View view) {
        // Only iv_back has an action, which finishes the activity. A click on iv_share matches no
        // branch.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_details;
    }

}
