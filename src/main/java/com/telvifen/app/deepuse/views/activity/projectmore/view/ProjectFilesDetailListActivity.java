/*
 * Lists the file groups of one project. The project id and name arrive as intent extras, the id is
 * sent to the presenter once, and the presenter returns the groups through viewFilesListSuccess.
 * Tapping a group that has files opens ProjectFilesListShowActivity with that group's files and
 * name.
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
import com.telvifen.app.deepuse.model.projectmore.PerProjectFilesListModel;
import com.telvifen.app.deepuse.present.projectmore.PerProjectFileListPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.PerProjectFilesAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectFilesDetailListActivity extends BaseMvpActivity<PerProjectFileListPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout allXrecycleview;
    private List<PerProjectFilesListModel> filesList = new ArrayList<>();
    private PerProjectFilesAdapter adapter;
    /**
     * Filled from the "proID" extra set by ProjectFilesListActivity; it is the only input to the
     * presenter request.
     */
    private String proID = "";
    private String proName = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        proID = getIntent().getStringExtra("proID");
        proName = getIntent().getStringExtra("proName");
        // The "proName" extra becomes the screen title.
        tvTitle.setText(proName);
        adapter = new PerProjectFilesAdapter(this);
        allXrecycleview.getRecyclerView().verticalLayoutManager(this);
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        allXrecycleview.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new PerProjectFilesAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A group with no files is ignored, so tapping it does nothing.
                if (filesList.get(position).getData().size() != 0) {
                    // The files travel under "list" and the group name under "name", the keys that
                    // ProjectFilesListShowActivity reads.
                    Router.newIntent(ProjectFilesDetailListActivity.this)
                            .putSerializable("list", (Serializable) filesList.get(position).getData())
                            .putString("name", filesList.get(position).getName())
                            .to(ProjectFilesListShowActivity.class)
                            .launch();
                }
            }
        });
        getP().fileList(proID);
    }

    @Override
    public PerProjectFileListPresent newP() {
        return new PerProjectFileListPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_files_detail_list;
    }

    public void viewFilesListSuccess(List<PerProjectFilesListModel> list) {
        // Appends rather than replaces, then hands the adapter the whole list, so click positions
        // index straight into filesList.
        filesList.addAll(list);
        adapter.setData(filesList);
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
