/*
 * Lists a company's designers page by page for the companyId passed in the Intent, and opens a
 * designer's details on tap. The recycler's refresh and load-more callbacks ask the presenter for
 * page 1 or the requested page. designersSuccess then replaces or extends the adapter and records
 * the page position. Errors stop the refresh indicator before the base class reports them.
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
import com.telvifen.app.deepuse.model.serviceprovider.DesignerModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderDesignerPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.DesignerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderDesignerActivity extends BaseMvpActivity<ServiceProviderDesignerPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;

    @Override
    public ServiceProviderDesignerPresent newP() {
        return new ServiceProviderDesignerPresent();
    }

    private DesignerListAdapter mAdapter;
    /**
     * Company id from the Intent, sent with every page request; null if the extra is absent.
     */
    private String companyId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvTitle.setText("设计师展示");

        companyId = getIntent().getStringExtra("companyId");

        mAdapter = new DesignerListAdapter(this);
        mAdapter.setRecItemClick(new RecyclerItemCallback<DesignerModel, DesignerListAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, DesignerModel model, int tag, DesignerListAdapter.ViewHolder holder) {
                // Only tag 0 opens the details screen, passing the row's data_id as the designerId
                // extra that the details activity reads.
                if (tag == 0) {
                    Router.newIntent(context)
                            .to(ServiceProviderDesignerDetailsActivity.class)
                            .putString("designerId", model.getData_id())
                            .launch();
                }
            }
        });
        recyclerView.getRecyclerView().verticalLayoutManager(this);
        // The empty view is shown by the content layout when the adapter has no rows.
        recyclerView.emptyView(View.inflate(this, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts at page 1, which designersSuccess treats as a
                // full replace.
                getP().designers(companyId, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // The recycler supplies the next page number, computed from the values given to
                // setPage.
                getP().designers(companyId, page);
            }
        });
        // Triggers the first load through the same listener, so the initial fetch follows the
        // refresh path.
        recyclerView.onRefresh();
    }


    private void setData() {
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);
        List<DesignerModel> list = new ArrayList<>();
        list.add(new DesignerModel());
        list.add(new DesignerModel());
        list.add(new DesignerModel());
        list.add(new DesignerModel());
        list.add(new DesignerModel());
        list.add(new DesignerModel());
        mAdapter.setData(list);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_designer;
    }


    public void designersSuccess(PageModel<DesignerModel> model) {
        // Page 1 replaces the list and any later page is appended. A late page-1 response
        // therefore wipes rows from pages already shown.
        if (model.getCurrent_page() == 1) {
            mAdapter.setData(model.getData());
        } else {
            mAdapter.addData(model.getData());
        }
        // Gives the recycler the current and last page. When they are equal, for example 3 of 3,
        // no further load-more is requested.
        recyclerView.getRecyclerView().setPage(model.getCurrent_page(), model.getLast_page());
    }

    @Override
    public void showError(NetError error) {
        // Clears the refresh state first, so a failed request does not leave the spinner running.
        recyclerView.refreshState(false);
        super.showError(error);
    }
}
