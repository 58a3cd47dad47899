/*
 * Shows project change rows for the fixed fourth query argument "0", using ProjectChangeAdapter.
 * initData sets up the list, its divider and its empty view, then asks AllProjectChangePresent for
 * data with ProjectChangeListActivity's static mobanID and companyID. getProjectChangeSuccess
 * receives a batch, adds it to changeList and hands the whole list to the adapter.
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
import com.telvifen.app.deepuse.present.projectmore.AllProjectChangePresent;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectChangeAdapter;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeListActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectChangeAllFragment extends BaseMvpFragment<AllProjectChangePresent> {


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
        // This changes the host activity's window, so the hidden keyboard and resize mode apply to
        // everything shown in it, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must exist before any result arrives, because getProjectChangeSuccess appends to it.
        changeList = new ArrayList<>();
        adapter = new ProjectChangeAdapter(getContext());
        allXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        allXrecycleview.emptyView(View.inflate(getContext(), R.layout.view_empty, null));
        allXrecycleview.getRecyclerView().setAdapter(adapter);
        // The first load uses an empty key.
        getData("");

    }

    private void getData(String key) {
        // Arguments in order are mobanID, companyID, key and "0". The sibling fragments pass "4",
        // "3" or "2" here and use their own presenter.
        getP().allProject(ProjectChangeListActivity.mobanID, ProjectChangeListActivity.companyID, key, "0");
    }

    @Override
    public AllProjectChangePresent newP() {
        return new AllProjectChangePresent();
    }

    public void getProjectChangeSuccess(List<ProjectChangeListModel> result) {

        // Each batch is appended after the rows already held, so the same rows arriving twice are
        // listed twice. result must be non-null, because addAll throws on null.
        changeList.addAll(result);
        adapter.setData(changeList);


    }


}
