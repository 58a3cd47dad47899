/*
 * Shows a paged list of news items for the company whose id arrives as the "companyId" extra. A
 * pull to refresh asks the presenter for page 1, and loading more asks for the page number the
 * list supplies. The presenter reports back through newslistSuccess or showError. Tapping an item
 * opens ServiceProviderNewsDetailsActivity with that item's "newsId".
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
import com.telvifen.app.deepuse.model.serviceprovider.NewsListModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderNewsPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商新闻
 */
public class ServiceProviderNewsActivity extends BaseMvpActivity<ServiceProviderNewsPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;
    private NewsAdapter mAdapter;
    /**
     * Passed unchanged to every page request, even when the extra is missing and the value is
     * null.
     */
    private String companyId;

    @Override
    public ServiceProviderNewsPresent newP() {
        return new ServiceProviderNewsPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("新闻动态");
        companyId = getIntent().getStringExtra("companyId");

        mAdapter = new NewsAdapter(this);
        mAdapter.setRecItemClick(new RecyclerItemCallback<NewsListModel, NewsAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, NewsListModel model, int tag, NewsAdapter.ViewHolder holder) {
                // Only tag 0 opens the details screen.
                if (tag == 0)
                    Router.newIntent(context)
                            .to(ServiceProviderNewsDetailsActivity.class)
                            .putString("newsId", model.getData_id())
                            .launch();
            }
        });
        recyclerView.getRecyclerView().verticalLayoutManager(this);
        // Shown in place of the list when there are no items.
        recyclerView.emptyView(View.inflate(this, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().newslist(companyId, 1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().newslist(companyId, page);
            }
        });
        // Starts the first load.
        recyclerView.onRefresh();
    }

    private void setData() {
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);
        List<NewsListModel> list = new ArrayList<>();
        list.add(new NewsListModel());
        list.add(new NewsListModel());
        list.add(new NewsListModel());
        list.add(new NewsListModel());
        list.add(new NewsListModel());
        list.add(new NewsListModel());
        mAdapter.setData(list);

    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();

    }

    /**
     * Page 1 replaces the list and later pages are appended. setPage then records the current and
     * last page, so with current_page 2 and last_page 3 one more page can still load.
     */
    public void newslistSuccess(PageModel<NewsListModel> data) {
        if (data.getCurrent_page() == 1) {
            mAdapter.setData(data.getData());
        } else {
            mAdapter.addData(data.getData());
        }
        recyclerView.getRecyclerView().setPage(data.getCurrent_page(), data.getLast_page());

    }

    /**
     * Stops the refresh indicator before the base class reports the error.
     */
    @Override
    public void showError(NetError error) {
        recyclerView.refreshState(false);
        super.showError(error);
    }
}
