/*
 * Shows a paged, pull-to-refresh list of dispatch records loaded through PaigongPresent, with an
 * empty layout and a create image driven by each reply. Refresh, load-more and an RxBus event set
 * pages and then call the presenter, and allProjectSuccess reads pages to either rebuild or extend
 * the rows. Tapping a row opens CreateWorkerActivity with the whole row attached, and both create
 * controls open NewlyWorkerActivity.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.dispatchworker.PaigongPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.dispatchworker.CreateWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.PaigongAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;

public class PaigongFragment extends BaseMvpFragment<PaigongPresent> {


    @BindView(R.id.iv_pai_new)
    ImageView ivPaiNew;
    @BindView(R.id.ll_pai_empty)
    LinearLayout llPaiEmpty;
    @BindView(R.id.pai_xrecycleview)
    XRecyclerContentLayout paiXrecycleview;
    private PaigongAdapter adapter;
    /**
     * Latest requested page, written by each load path and read in allProjectSuccess; 1 rebuilds
     * the rows, any other value appends.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paigong;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Must exist before the list is given its adapter and before the item-click listener is
        // attached below.
        adapter = new PaigongAdapter(getContext());
        paiXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        paiXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        paiXrecycleview.getRecyclerView().setAdapter(adapter);
        paiXrecycleview.getRecyclerView().setRefreshEnabled(true);
        paiXrecycleview.showLoading();
        paiXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().allProject(pages);
            }

            @Override
            public void onLoadMore(int page) {
                // The list passes the page it wants; keeping it here makes the reply append, e.g.
                // page 2 follows the rows of page 1.
                pages = page;
                getP().allProject(pages);
            }

        });
        // Triggers the list's refresh path once, so onRefresh above loads page 1 when the fragment
        // starts.
        paiXrecycleview.onRefresh();
        adapter.setOnItemClickListener(new PaigongAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data, int position) {
                Intent intent = new Intent(getActivity(), CreateWorkerActivity.class);
                intent.putExtra("111", "222");
                // The row object is attached whole under chaungjian_paigong, which requires its
                // type to be one that putExtra accepts.
                intent.putExtra("chaungjian_paigong", adapter.getDataSource().get(position));
                context.startActivity(intent);
            }
        });

        // Reload the first page when a dispatch has been created
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                // The bus is untyped, so each posted object is cast to EventMsg here and any other
                // type throws ClassCastException.
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg s) throws Exception {
                // A null message string would throw a NullPointerException here.
                if (s != null && s.getMsg().equals("paigong_chaungjian")) {
                    // Page 1 makes the next reply replace the current rows.
                    pages = 1;
                    getP().allProject(pages);
                }
            }
        });
    }

    @Override
    public PaigongPresent newP() {
        return new PaigongPresent();
    }

    @OnClick({R.id.iv_pai_new, R.id.but_pai_new})
    public void onViewClicked(View view) {
        // Both create controls lead to NewlyWorkerActivity; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_pai_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
            case R.id.but_pai_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
        }
    }

    /**
     * 全部派工数据 回调接口
     */
    public void allProjectSuccess(AllPaigongModel model) {
        AllPaigongModel.ResBean res = model.getRes();
        // Only a first page replaces the rows and recomputes the empty layout and the create
        // image; later pages append and leave those views untouched.
        if (pages == 1) {
            adapter.setData(res.getData());
            // An empty first page shows the empty layout and hides the create image whatever
            // showCreate says.
            if (res.getData().size() == 0) {
                llPaiEmpty.setVisibility(View.VISIBLE);
                ivPaiNew.setVisibility(View.GONE);
            } else {
                llPaiEmpty.setVisibility(View.GONE);
                // 0 hides the create image and 1 shows it; other values keep its current
                // visibility.
                if (model.getShowCreate() == 0) {
                    ivPaiNew.setVisibility(View.GONE);
                } else if (model.getShowCreate() == 1) {
                    ivPaiNew.setVisibility(View.VISIBLE);
                }
            }
        } else {
            adapter.addData(res.getData());
        }
        // Every reply updates the list's current and last page so it can tell whether another page
        // can be loaded.
        paiXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }
}
