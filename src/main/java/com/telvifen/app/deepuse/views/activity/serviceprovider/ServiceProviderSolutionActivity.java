/*
 * Shows a provider's solutions in a paged list. The "sort" extra picks both the title and the
 * adapter: "是" uses ProjectAdapter, and anything else, including a missing extra, uses
 * SolutionRecAdapter. Both are stored in the same mAdapter field. A refresh asks the presenter for
 * page 1 and a load-more for the page the list requests, both with companyId and sort.
 * solutionsSuccess then merges the answer into mAdapter, and tapping a row with tag 0 opens the
 * details screen for its data_id.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderSolutionPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.ProjectAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.SolutionRecAdapter;

/**
 * 服务商的方案列表，分页。"sort" 为"否"时是解决方案，为"是"时是工程项目；点一条打开方案详情
 */
public class ServiceProviderSolutionActivity extends BaseMvpActivity<ServiceProviderSolutionPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;

    /**
     * Typed only by item, so either adapter fits here; the data calls in solutionsSuccess go
     * through this field.
     */
    private RecyclerAdapter<SolutionModel, ?> mAdapter;
    private String companyId;
    private String sort;

    @Override
    public ServiceProviderSolutionPresent newP() {
        return new ServiceProviderSolutionPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_solution;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        companyId = getIntent().getStringExtra("companyId");
        sort = getIntent().getStringExtra("sort");
        // A null extra becomes an empty string, so the presenter receives "" and the solution
        // branch below is taken.
        if (sort == null) sort = "";

        if ("是".equals(sort)) {
            tvTitle.setText("工程项目");
            ProjectAdapter adapter = new ProjectAdapter(this);
            adapter.setRecItemClick(new RecyclerItemCallback<SolutionModel, ProjectAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, SolutionModel model, int tag, ProjectAdapter.ViewHolder holder) {
                    // Only tag 0 opens the details; any other tag from the adapter is ignored.
                    if (tag == 0) openDetails(model);
                }
            });
            mAdapter = adapter;
        } else {
            tvTitle.setText("解决方案");
            SolutionRecAdapter adapter = new SolutionRecAdapter(this);
            adapter.setRecItemClick(new RecyclerItemCallback<SolutionModel, SolutionRecAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, SolutionModel model, int tag, SolutionRecAdapter.ViewHolder holder) {
                    if (tag == 0) openDetails(model);
                }
            });
            mAdapter = adapter;
        }

        recyclerView.getRecyclerView().verticalLayoutManager(this);
        recyclerView.emptyView(View.inflate(this, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 with the same company and sort.
                getP().solutions(companyId, 1, sort);
            }

            @Override
            public void onLoadMore(int page) {
                getP().solutions(companyId, page, sort);
            }
        });
        // Starts a refresh as soon as the screen is set up, so the list opens with its first page.
        recyclerView.onRefresh();
    }

    private void openDetails(SolutionModel model) {
        // Passes the solution's data_id under the key "solutionId".
        Router.newIntent(context)
                .to(ServiceProviderSolutionDetailsActivity.class)
                .putString("solutionId", model.getData_id())
                .launch();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();
    }

    public void solutionsSuccess(PageModel<SolutionModel> model) {
        // 第 1 页替换，后面的页追加
        if (model.getCurrent_page() == 1) {
            mAdapter.setData(model.getData());
        } else {
            // Example: a response with current_page 1 replaces all rows, so pulling to refresh
            // drops the old items, while current_page 3 is added after the rows from pages 1 and
            // 2.
            mAdapter.addData(model.getData());
        }
        // Hands the current and last page numbers (for example 2 and 5) to the list for its
        // load-more handling.
        recyclerView.getRecyclerView().setPage(model.getCurrent_page(), model.getLast_page());
    }

    @Override
    public void showError(NetError error) {
        // Ends the refresh state before the base class reports the error, so a failed load does
        // not leave the list stuck refreshing.
        recyclerView.refreshState(false);
        super.showError(error);
    }
}
