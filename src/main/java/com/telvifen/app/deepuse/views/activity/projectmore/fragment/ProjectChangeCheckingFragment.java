/*
 * Shows project change rows for the fixed fourth query argument "3", through ProjectChangeAdapter
 * on the shared fragment_project_change_all layout. initData sets up a vertical list with a
 * divider and an empty view, then asks ProjectChangeCheckingPresent for rows using
 * ProjectChangeListActivity's static mobanID and companyID. Each batch passed to
 * getProjectChangeSuccess is added to changeList, and that same list is then given to the adapter.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeListModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.projectmore.ProjectChangeCheckingPresent;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectChangeAdapter;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeListActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectChangeCheckingFragment extends BaseMvpFragment<ProjectChangeCheckingPresent> {


    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout allXrecycleview;
    @BindView(R.id.ll_all_empty)
    LinearLayout llAllEmpty;

    private List<ProjectChangeListModel> changeList;
    private ProjectChangeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_change_all;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies to the activity's whole window, so other fragments shown there inherit this
        // keyboard mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // getProjectChangeSuccess appends to this list, so it must exist before getData runs.
        changeList = new ArrayList<>();
        adapter = new ProjectChangeAdapter(getContext());
        allXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        allXrecycleview.emptyView(View.inflate(getContext(), R.layout.view_empty, null));
        allXrecycleview.getRecyclerView().setAdapter(adapter);
        getData("");

    }

    private void getData(String key) {
        // The fourth argument, "3", and the presenter are what set this fragment apart from its
        // siblings.
        getP().allProject(ProjectChangeListActivity.mobanID, ProjectChangeListActivity.companyID, key, "3");
    }


    @Override
    public ProjectChangeCheckingPresent newP() {
        return new ProjectChangeCheckingPresent();
    }

    public void getProjectChangeSuccess(List<ProjectChangeListModel> result) {

        // Batches accumulate instead of replacing earlier rows; result must not be null, or addAll
        // throws.
        changeList.addAll(result);
        adapter.setData(changeList);

    }

}
