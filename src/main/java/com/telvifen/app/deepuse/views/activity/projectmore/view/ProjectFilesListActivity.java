/*
 * Shows one entry per project for browsing project files. initData sets a fixed title, prepares
 * the list and asks the presenter once for all projects. getAllFileListSuccess adds the returned
 * projects to filesList and the adapter. Tapping a project opens ProjectFilesDetailListActivity
 * for it.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectFilesListModel;
import com.telvifen.app.deepuse.present.projectmore.AllProjectFileListPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectFilesAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectFilesListActivity extends BaseMvpActivity<AllProjectFileListPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_dis_content)
    EditText etDisContent;
    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout allXrecycleview;
    /**
     * The adapter is given this same list, so a tapped position indexes it directly.
     */
    private List<ProjectFilesListModel> filesList = new ArrayList<>();
    private ProjectFilesAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps the keyboard closed on entry and resizes the window when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle.setText("项目档案");
        filesList = new ArrayList<>();
        adapter = new ProjectFilesAdapter(this);
        allXrecycleview.getRecyclerView().verticalLayoutManager(this);
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        allXrecycleview.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new ProjectFilesAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The project id is turned into a string because the detail screen reads "proID"
                // as a string extra; "proName" becomes that screen's title.
                Router.newIntent(ProjectFilesListActivity.this)
                        .putString("proID", String.valueOf(filesList.get(position).getProID()))
                        .putString("proName", filesList.get(position).getPro_name())
                        .to(ProjectFilesDetailListActivity.class)
                        .launch();
            }
        });
        getP().allFileList();
    }

    @Override
    public AllProjectFileListPresent newP() {
        return new AllProjectFileListPresent();
    }

    public void getAllFileListSuccess(List<ProjectFilesListModel> data) {
        // Appends and then hands the adapter the whole list.
        filesList.addAll(data);
        adapter.setData(filesList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_files_list;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
