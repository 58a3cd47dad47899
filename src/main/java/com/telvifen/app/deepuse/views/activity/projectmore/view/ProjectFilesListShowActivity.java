/*
 * Shows the files of one group. They arrive ready-made as the "list" and "name" extras from
 * ProjectFilesDetailListActivity, so no request is made here. Tapping a file opens it in
 * TbsWebviewActivity.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.PerProjectFilesListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.present.projectmore.PerProjectFileListPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.project.TbsWebviewActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.PerProjectFilesDetailShowAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectFilesListShowActivity extends BaseMvpActivity<PerProjectFileListPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout allXrecycleview;
    private PerProjectFilesDetailShowAdapter adapter;
    private String fileName = "";
    /**
     * Replaced in initData by the list from the intent; the adapter and the click listener share
     * it, so their positions line up.
     */
    private List<PerProjectFilesListModel.DataBean> mList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mList =
                (List<PerProjectFilesListModel.DataBean>) getIntent().getSerializableExtra("list");
        fileName = getIntent().getStringExtra("name");
        // The group name from the "name" extra is the title.
        tvTitle.setText(fileName);
        adapter = new PerProjectFilesDetailShowAdapter(this);
        allXrecycleview.getRecyclerView().verticalLayoutManager(this);
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        allXrecycleview.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new PerProjectFilesDetailShowAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, TbsWebviewActivity.class);
                // The address is the file host returned by ApiHelper.fileHost, then the file's
                // path, then its name, joined with no separator added; the name also goes along as
                // the page title.
                intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example") + mList.get(position).getPath() + mList.get(position).getName());
                intent.putExtra("webview_name", mList.get(position).getName());
                startActivity(intent);
            }
        });
        adapter.setData(mList);
    }

    @Override
    public PerProjectFileListPresent newP() {
        return new PerProjectFileListPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_files_detail_list;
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
