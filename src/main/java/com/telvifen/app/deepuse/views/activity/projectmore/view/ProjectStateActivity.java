/*
 * Shows the project states as a vertical list and asks the presenter to load them as soon as the
 * screen is set up. getStateListSuccess swaps the received items into the adapter. The add button
 * forwards the mobanID extra it was started with to CreateProjectStateActivity.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectStateListModel;
import com.telvifen.app.deepuse.present.projectmore.ProjectStateListPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectStateActivity extends BaseMvpActivity<ProjectStateListPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout recyclerView;
    private ProjectStateAdapter adapter;
    private List<ProjectStateListModel> checkList = new ArrayList<>();
    /**
     * Starts as an empty string but becomes null if the launching intent carries no "mobanID"
     * extra, and is passed on unchanged either way.
     */
    private String mobanID = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("工程状态");
        checkList = new ArrayList<>();

        mobanID = getIntent().getStringExtra("mobanID");
        // The adapter, divider and empty view must be in place before stateList runs, so that
        // whatever result arrives has a list to fill or an empty view to show.
        adapter = new ProjectStateAdapter(ProjectStateActivity.this);
        recyclerView.getRecyclerView().verticalLayoutManager(ProjectStateActivity.this);
        recyclerView.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        recyclerView.getRecyclerView().setAdapter(adapter);
        recyclerView.emptyView(View.inflate(getContext(), R.layout.view_empty, null));
        getP().stateList();
    }

    @Override
    public ProjectStateListPresent newP() {
        return new ProjectStateListPresent();
    }

    public void getStateListSuccess(List<ProjectStateListModel> list) {
        // Clears checkList before adding, so a repeated load replaces the shown rows rather than
        // appending to them; an empty list leaves the empty view showing.
        checkList.clear();
        checkList.addAll(list);
        adapter.setData(checkList);
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler, so the view id decides whether to close the
        // screen or open the create screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                Router.newIntent(ProjectStateActivity.this).putString("mobanID", mobanID).to(CreateProjectStateActivity.class).launch();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_state;
    }
}
