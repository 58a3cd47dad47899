/*
 * Shows a paged, pull-to-refresh list of brick records and loads one page at a time through its
 * presenter. The refresh and load-more callbacks store the requested page in pages before they
 * call the presenter. allBrickSuccess reads that same field to decide whether a reply replaces the
 * list or extends it.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyBrickModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.usercenter.AllBrickPresent;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.AllBrickAdapter;

public class AllBrickFragment extends BaseMvpFragment<AllBrickPresent> {


    @BindView(R.id.ll_all_bri_empty)
    LinearLayout llAllBriEmpty;
    @BindView(R.id.all_bri_xrecycleview)
    XRecyclerContentLayout allBriXrecycleview;
    private AllBrickAdapter adapter;
    /**
     * Last page requested. It starts at 1 and is reset to 1 on every refresh.
     */
    private int pages = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new AllBrickAdapter(getContext());
        allBriXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        allBriXrecycleview.getRecyclerView().setRefreshEnabled(true);
        allBriXrecycleview.getRecyclerView().setAdapter(adapter);
        allBriXrecycleview.showLoading();

        allBriXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().allBrick(pages);
            }

            @Override
            public void onLoadMore(int nextPage) {
                // Storing the page before the request means the reply for, say, page 2 is appended
                // after page 1's rows instead of replacing them.
                pages = nextPage;
                getP().allBrick(nextPage);
            }
        });
        // Runs the refresh path once so the first page loads when the fragment is set up.
        allBriXrecycleview.onRefresh();
    }

    @Override
    public AllBrickPresent newP() {
        return new AllBrickPresent();
    }

    /**
     * Expects model.extra and its data list to be non-null. A page-1 reply replaces the rows and
     * shows the empty layout only when no rows came back; any later page is appended.
     */
    public void allBrickSuccess(MyBrickModel model) {
        MyBrickModel.ExtraBean extra = model.extra;
        if (pages == 1) {
            adapter.setData(extra.data);
            if (extra.data.size() == 0) {
                llAllBriEmpty.setVisibility(View.VISIBLE);
            } else {
                llAllBriEmpty.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(extra.data);
        }
        // Hands the reply's current page and total to the list so its load-more state follows the
        // server.
        allBriXrecycleview.getRecyclerView().setPage(extra.current_page, extra.total);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_brick;
    }


}
