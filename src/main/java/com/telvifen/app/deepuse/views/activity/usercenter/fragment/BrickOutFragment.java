/*
 * Shows a paged, pull-to-refresh list of outgoing brick records. initData wires up the adapter and
 * the refresh and load-more callbacks, which keep pages in step with the request sent to the
 * presenter. brickOutSuccess then relies on pages to choose between replacing the list, with an
 * empty-state check, and appending to it.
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
import com.telvifen.app.deepuse.present.usercenter.BrickOutPresent;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.BrickOutAdapter;

public class BrickOutFragment extends BaseMvpFragment<BrickOutPresent> {


    @BindView(R.id.ll_out_bri_empty)
    LinearLayout llOutBriEmpty;
    @BindView(R.id.out_bri_xrecycleview)
    XRecyclerContentLayout outBriXrecycleview;
    private BrickOutAdapter adapter;
    /**
     * Page of the latest request. The reply handler depends on it being set before each presenter
     * call.
     */
    private int pages = 1;

    @Override
    public void initData(Bundle savedInstanceState) {

        adapter = new BrickOutAdapter(getContext());
        outBriXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        outBriXrecycleview.getRecyclerView().setRefreshEnabled(true);
        outBriXrecycleview.getRecyclerView().setAdapter(adapter);
        outBriXrecycleview.showLoading();

        outBriXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().brickOut(pages);
            }

            @Override
            public void onLoadMore(int nextPage) {
                // nextPage is supplied by the list. Storing it means the matching reply goes
                // through the append branch.
                pages = nextPage;
                getP().brickOut(nextPage);
            }
        });
        outBriXrecycleview.onRefresh();
    }

    @Override
    public BrickOutPresent newP() {
        return new BrickOutPresent();
    }


    /**
     * extra and extra.data must be non-null. The empty layout is updated only on page 1, so it
     * keeps its state while later pages are appended.
     */
    public void brickOutSuccess(MyBrickModel model) {
        MyBrickModel.ExtraBean extra = model.extra;
        if (pages == 1) {
            adapter.setData(extra.data);
            if (extra.data.size() == 0) {
                llOutBriEmpty.setVisibility(View.VISIBLE);
            } else {
                llOutBriEmpty.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(extra.data);
        }
        outBriXrecycleview.getRecyclerView().setPage(extra.current_page, extra.total);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brick_out;
    }

}
