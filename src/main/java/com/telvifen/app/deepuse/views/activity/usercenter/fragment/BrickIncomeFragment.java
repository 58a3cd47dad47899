/*
 * Shows a paged, pull-to-refresh list of brick income records. Each refresh or load-more stores
 * the page in pages and asks the presenter for it. allBrickSuccess then uses pages either to
 * replace the rows, toggling the empty layout, or to append them.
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
import com.telvifen.app.deepuse.present.usercenter.BrickIncomePresent;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.BrickIncomeAdapter;

public class BrickIncomeFragment extends BaseMvpFragment<BrickIncomePresent> {
    @BindView(R.id.ll_inc_bri_empty)
    LinearLayout llIncBriEmpty;
    @BindView(R.id.inc_bri_xrecycleview)
    XRecyclerContentLayout incBriXrecycleview;
    private BrickIncomeAdapter adapter;
    /**
     * Requested page, shared by the listener callbacks and allBrickSuccess. A value of 1 means the
     * next reply starts the list over.
     */
    private int pages=1;


    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new BrickIncomeAdapter(getContext());
        incBriXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        incBriXrecycleview.getRecyclerView().setRefreshEnabled(true);
        incBriXrecycleview.getRecyclerView().setAdapter(adapter);
        incBriXrecycleview.showLoading();

        incBriXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes the reply replace the old rows rather
                // than add to them.
                pages=1;
                getP().brickIncome(pages);
            }

            @Override
            public void onLoadMore(int nextPage) {
                pages=nextPage;
                getP().brickIncome(nextPage);
            }
        });
        // Starts the first load through the refresh callback.
        incBriXrecycleview.onRefresh();
    }
    @Override
    public BrickIncomePresent newP() {
        return new BrickIncomePresent();
    }

    /**
     * Needs model.extra.data to be non-null. For example, with pages at 3 the reply's rows are
     * appended; with pages at 1 and an empty list, the empty layout is shown.
     */
    public void allBrickSuccess(MyBrickModel model) {
        MyBrickModel.ExtraBean extra = model.extra;
        if (pages==1){
            adapter.setData(extra.data);
            if (extra.data.size()==0){
                llIncBriEmpty.setVisibility(View.VISIBLE);
            }else {
                llIncBriEmpty.setVisibility(View.GONE);
            }
        }else {
            adapter.addData(extra.data);
        }
        incBriXrecycleview.getRecyclerView().setPage(extra.current_page,extra.total);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brick_income;
    }

}
