/*
 * Lists one company's decoration cases in a two-column staggered grid, loaded page by page through
 * the presenter with the companyId from the intent. A refresh asks for page 1 and load-more asks
 * for the page the list requests, and caseSuccess either replaces or appends depending on the page
 * that came back. Tapping a case opens its detail screen, and a network error ends the refresh
 * state before the base class handles it.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderCasePresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.CaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderCaseActivity extends BaseMvpActivity<ServiceProviderCasePresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;

    private CaseAdapter mAdapter;
    /**
     * Taken from the intent and sent with every page request; it is null if the extra is absent.
     */
    private String companyId;

    @Override
    public ServiceProviderCasePresent newP() {
        return new ServiceProviderCasePresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("装修案例");
        companyId = getIntent().getStringExtra("companyId");

        mAdapter = new CaseAdapter(this);
        mAdapter.setRecItemClick(new RecyclerItemCallback<CaseModel, CaseAdapter.CaseHolder>() {
            @Override
            public void onItemClick(int position, CaseModel model, int tag, CaseAdapter.CaseHolder holder) {
                // The adapter reports a tag with each click, and only tag 0 (the whole card) opens
                // the case details.
                switch (tag) {
                    case 0:
                        //案例详情
                        Router.newIntent(context).to(ServiceProviderCaseDetailsActivity.class)
                                .putString("caseId", model.getData_id())
                                .launch();
                        break;
                }
            }
        });
        // The empty view and adapter are set up before the first load, so an empty first page
        // shows the empty view.
        recyclerView.getRecyclerView().verticalStaggeredLayoutManager(2);
        recyclerView.emptyView(View.inflate(ServiceProviderCaseActivity.this, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, which caseSuccess treats as a full replace.
                getP().casesList(companyId, 1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().casesList(companyId, page);
            }
        });
        // Starts the first load through the same refresh path a pull-to-refresh uses.
        recyclerView.onRefresh();
    }

    private void setData() {
        // Marks the list as one page of one and turns off refresh, then fills it with five default
        // CaseModel entries.
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);//不启动刷新功能
        List<CaseModel> list = new ArrayList<>();
        list.add(new CaseModel());
        list.add(new CaseModel());
        list.add(new CaseModel());
        list.add(new CaseModel());
        list.add(new CaseModel());
        mAdapter.setData(list);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void caseSuccess(PageModel<CaseModel> model) {
        // The page number of the response decides the mode, so page 1 resets the list and page 2
        // or later appends to it.
        if (model.getCurrent_page() == 1) {
            mAdapter.setData(model.getData());
        } else {
            mAdapter.addData(model.getData());
        }
        // Records the current and last page from the response so the list knows which page to
        // request next and when no pages remain; for example, current 3 of last 3 means nothing
        // more to load.
        recyclerView.getRecyclerView().setPage(model.getCurrent_page(), model.getLast_page());
    }

    @Override
    public void showError(NetError error) {
        // Ending the refresh first keeps the indicator from staying on when a request fails.
        recyclerView.refreshState(false);
        super.showError(error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_case;
    }
}
