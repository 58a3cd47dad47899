/*
 * Shows a list of project change records that the presenter loads. initData prepares the
 * soft-input mode, an empty list, the adapter and the recycler view, then asks the presenter for
 * data with an empty form name. getProjectChangeSuccess appends each delivered list to changeList
 * and hands the whole list to the adapter.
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
import com.telvifen.app.deepuse.present.projectmore.ProjectChangeForConfirmPresent;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectChangeAdapter;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 待确认变更
 */

public class ProjectChangeForConfirmFragment extends BaseMvpFragment<ProjectChangeForConfirmPresent> {

    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout allXrecycleview;
    @BindView(R.id.ll_all_empty)
    LinearLayout llAllEmpty;

    private ProjectChangeAdapter adapter;
    /**
     * Grows across deliveries; it is never cleared here, so it holds everything received since
     * initData.
     */
    private List<ProjectChangeListModel> changeList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_change_all;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //解决软键盘遮盖输入框问题
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        changeList = new ArrayList<>();
        adapter = new ProjectChangeAdapter(getContext());

        allXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        // The empty view is a newly inflated view_empty layout handed to the content layout; it is
        // separate from the bound llAllEmpty.
        allXrecycleview.emptyView(View.inflate(getContext(), R.layout.view_empty, null));
        allXrecycleview.getRecyclerView().setAdapter(adapter);

        getData("");
    }

    private void getData(String formName) {
        // The template and company IDs come from static fields on ProjectChangeListActivity, so
        // they must hold their values before this fragment loads. The last argument is always "1".
        getP().allProject(ProjectChangeListActivity.mobanID, ProjectChangeListActivity.companyID, formName, "1");
    }

    @Override
    public ProjectChangeForConfirmPresent newP() {
        return new ProjectChangeForConfirmPresent();
    }

    public void getProjectChangeSuccess(List<ProjectChangeListModel> list) {
        // Appends rather than replaces, so two deliveries of 3 items each leave 6 items in the
        // adapter.
        changeList.addAll(list);
        adapter.setData(changeList);
    }
}
