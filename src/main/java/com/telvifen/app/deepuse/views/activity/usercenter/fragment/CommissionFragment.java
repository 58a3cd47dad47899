/*
 * Shows a paged commission list that a search box can narrow. Paging goes through the list's
 * refresh and load-more callbacks. Each text change restarts at page 1 with either the full list
 * or a search. Every path records the requested page in pages. commissionListSuccess drops any
 * reply whose page differs from pages, then replaces or appends rows and updates the empty layout
 * and paging state.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.PromotionModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.usercenter.CommissionPresent;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.CommissionAdapter;

import java.util.List;

public class CommissionFragment extends BaseMvpFragment<CommissionPresent> {


    @BindView(R.id.ll_com_empty)
    LinearLayout llComEmpty;
    @BindView(R.id.com_xrecycleview)
    XRecyclerContentLayout comXrecycleview;
    @BindView(R.id.iv_com_delete)
    ImageView ivComDelete;
    @BindView(R.id.et_com_content)
    EditText etComContent;

    private CommissionAdapter adapter;
    /**
     * Requested page. The refresh, load-more and text callbacks write it, and the reply handler
     * reads it.
     */
    private int pages = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new CommissionAdapter(getContext());
        comXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        comXrecycleview.getRecyclerView().setRefreshEnabled(true);
        comXrecycleview.getRecyclerView().setAdapter(adapter);
        comXrecycleview.showLoading();

        comXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull refresh always reloads the full list from page 1, even when the search
                // box holds text.
                pages = 1;
                getP().commissionList(pages);
            }

            @Override
            public void onLoadMore(int nextPage) {
                pages = nextPage;
                // Load-more follows the current box text. An empty box pages the full list; any
                // other text pages the search.
                String key = etComContent.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    getP().commissionList(nextPage);
                } else {
                    getP().commissionSearch(nextPage, key);
                }
            }
        });
        // Called before the text listener is added, so at startup only this call loads the first
        // page.
        comXrecycleview.onRefresh();

        etComContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String toString = etComContent.getText().toString().trim();
                // a new query always starts again at the first page
                pages = 1;
                if (TextUtils.isEmpty(toString)) {
                    ivComDelete.setVisibility(View.GONE);
                    getP().commissionList(1);
                } else {
                    ivComDelete.setVisibility(View.VISIBLE);
                    getP().commissionSearch(1,toString);
                }
            }
        });
    }

    @Override
    public CommissionPresent newP() {
        return new CommissionPresent();
    }

    @OnClick(R.id.iv_com_delete)
    public void onViewClicked() {
        // Clearing the text fires afterTextChanged, which hides this icon and reloads the full
        // list from page 1.
        etComContent.getText().clear();
    }

    /**
     * Expects extra and extra.data to be non-null. For example, after scrolling to page 3, typing
     * a query sets pages to 1. A late page-3 reply then has current_page 3 and is ignored.
     */
    public void commissionListSuccess(PromotionModel.RakeDataBean extra) {
        List<PromotionModel.RakeDataBean.DataBeanX> data = extra.data;
        // A reply for a page other than the one last asked for is from an older request; skip it.
        if (extra.current_page != pages) {
            return;
        }
        if (pages == 1) {
            adapter.setData(data);
            if (data.size() == 0) {
                llComEmpty.setVisibility(View.VISIBLE);
            } else {
                llComEmpty.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(data);
        }
        // Passes the reply's page and total to the list so its load-more state matches the server.
        comXrecycleview.getRecyclerView().setPage(extra.current_page, extra.total);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_commission;
    }

}
