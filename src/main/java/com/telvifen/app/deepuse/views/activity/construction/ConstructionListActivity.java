/*
 * Lists the projects of flow template mobanID whose main node is NodeTypeID, both taken from the
 * intent. Every refresh calls the presenter's getProsList with the trimmed search text. The
 * presenter answers through getProsListSuccess with the whole list or through showError. Typing in
 * the search box starts a refresh, so each change sends a new request. Tapping a project opens
 * ProcessManageDetailActivity with that project's fields.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.construction.ProsListModel;
import com.telvifen.app.deepuse.present.construction.ConstructionListPresent;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.construction.adapter.ConstructionAdapter;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageDetailActivity;

import java.util.List;

/**
 * 施工项目列表：某流程模板（mobanID）里停在某个主节点（NodeTypeID）上的项目，可按关键字搜索；
 * 点一个项目进入流程管理
 */
public class ConstructionListActivity extends BaseMvpActivity<ConstructionListPresent> {

    /**
     * The search watcher registered earlier reads this field; it is assigned later in initData,
     * before typing can reach it.
     */
    private XRecyclerContentLayout recyclerView;
    private EditText etSearch;
    private ConstructionAdapter adapter;

    /**
     * Passed unchanged to every list request and to the detail screen.
     */
    private String mobanID;
    private String nodeTypeID;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mobanID = getIntent().getStringExtra("mobanID");
        nodeTypeID = getIntent().getStringExtra("NodeTypeID");
        ((TextView) findViewById(R.id.tv_title)).setText("项目列表");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every character change, so each keystroke triggers a full reload with
                // the current text.
                recyclerView.onRefresh();
            }
        });

        adapter = new ConstructionAdapter(this);
        adapter.setRecItemClick(new RecyclerItemCallback<ProsListModel, ConstructionAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, ProsListModel model, int tag, ConstructionAdapter.ViewHolder holder) {
                Router.newIntent(ConstructionListActivity.this)
                        .to(ProcessManageDetailActivity.class)
                        .putString("proId", String.valueOf(model.getPro_id()))
                        .putString("mobanID", mobanID)
                        .putString("guanJiaName", model.getContractName())
                        .putString("guanJiaPhone", model.getContractPhone())
                        .putString("proName", model.getPro_name())
                        .putString("startTime", model.getStart_time())
                        .putString("endTime", model.getEnd_time())
                        .putInt("percent", model.getPercent())
                        .launch();
            }
        });
        recyclerView = (XRecyclerContentLayout) findViewById(R.id.recyclerContentLayout);
        recyclerView.getRecyclerView().verticalLayoutManager(this);
        recyclerView.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        // Shown by the content layout when the adapter has no items.
        recyclerView.emptyView(View.inflate(this, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(adapter);
        //整个列表一次返回，不分页
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The five empty strings leave those filters unset; only the template, node and
                // search text narrow the list.
                getP().getProsList(mobanID, nodeTypeID, "", "", "", "", "", etSearch.getText().toString().trim());
            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        // Starts the first load when the screen opens.
        recyclerView.onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_construction_list;
    }

    @Override
    public ConstructionListPresent newP() {
        return new ConstructionListPresent();
    }

    public void getProsListSuccess(List<ProsListModel> list) {
        adapter.setData(list);
        // Resets the page state after each result so load-more stays off, even after a refresh.
        recyclerView.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void showError(NetError error) {
        // Ends the refresh indicator first so a failed request does not leave the list stuck
        // refreshing.
        recyclerView.refreshState(false);
        super.showError(error);
    }
}
