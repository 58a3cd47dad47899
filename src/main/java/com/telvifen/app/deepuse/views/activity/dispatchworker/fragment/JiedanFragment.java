/*
 * Shows a paged, pull-to-refresh list of dispatch records loaded through JiedanPresent, with an
 * empty layout and a create image that depend on each reply. Pull-to-refresh, load-more and an
 * RxBus event each store the wanted page in pages before asking the presenter for it.
 * allProjectSuccess reads that field when a reply arrives to choose between replacing and
 * appending rows. Tapping a row opens MissedOrderActivity with that row's project and job ids, and
 * both create controls open NewlyWorkerActivity.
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
import com.telvifen.app.deepuse.present.dispatchworker.JiedanPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.dispatchworker.MissedOrderActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.JiedanAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class JiedanFragment extends BaseMvpFragment<JiedanPresent> {


    @BindView(R.id.iv_jiedan_new)
    ImageView ivJiedanNew;
    @BindView(R.id.ll_jiedan_empty)
    LinearLayout llJiedanEmpty;
    @BindView(R.id.jiedan_xrecycleview)
    XRecyclerContentLayout jiedanXrecycleview;
    private JiedanAdapter adapter;
    /**
     * Page of the latest request, shared by every load path and read in allProjectSuccess: 1 means
     * the reply replaces the rows, any other value means it is appended, so it must still match
     * the request being answered when the reply is handled.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiedan;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the list is set up because the list and the item-click listener below
        // both use this same instance.
        adapter = new JiedanAdapter(getContext());
        jiedanXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        jiedanXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        jiedanXrecycleview.getRecyclerView().setAdapter(adapter);
        jiedanXrecycleview.getRecyclerView().setRefreshEnabled(true);
        jiedanXrecycleview.showLoading();
        jiedanXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().allProject(pages);
            }

            @Override
            public void onLoadMore(int page) {
                // The list supplies the page number; storing it before the request makes
                // allProjectSuccess append the reply, e.g. page 2 adds its rows under those of
                // page 1.
                pages = page;
                getP().allProject(pages);
            }

        });
        // Starts the first load through the list's own refresh path, so it runs onRefresh above
        // and requests page 1 as a pull-down would.
        jiedanXrecycleview.onRefresh();
        adapter.setOnItemClickListener(new JiedanAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data, int position) {
                Intent intent = new Intent(getActivity(), MissedOrderActivity.class);
                // position indexes the adapter's current rows, so the ids sent under worker_proid
                // and wait_data_id come from the row shown at the moment of the tap.
                intent.putExtra("worker_proid", adapter.getDataSource().get(position).getPro_id());
                intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                context.startActivity(intent);
            }
        });
        // Reload the first page when a dispatch has been created
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                // The bus carries plain objects; this cast assumes every posted item is an
                // EventMsg, and any other type throws ClassCastException here.
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg s) throws Exception {
                // The subscription ends with the fragment's lifecycle; getMsg() must not be null or
                // equals throws inside the consumer.
                if (s != null && s.getMsg().equals("paigong_chaungjian")) {
                    // Back to page 1 so the reply replaces the list instead of being appended to
                    // it.
                    pages = 1;
                    getP().allProject(pages);
                }
            }
        });
    }

    @Override
    public JiedanPresent newP() {
        return new JiedanPresent();
    }

    @OnClick({R.id.iv_jiedan_new, R.id.but_jiedan_new})
    public void onViewClicked(View view) {
        // The image and the button share one action; ids outside the two cases do nothing.
        switch (view.getId()) {
            case R.id.iv_jiedan_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
            case R.id.but_jiedan_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
        }
    }

    /**
     * 全部派工数据 回调接口
     */
    public void allProjectSuccess(AllPaigongModel model) {
        AllPaigongModel.ResBean res = model.getRes();
        // Only a first page resets the rows and recomputes the empty layout and the create image;
        // later pages just append and leave both views as they were.
        if (pages == 1) {
            adapter.setData(res.getData());
            // An empty first page shows the empty layout and hides the create image, whatever
            // showCreate holds.
            if (res.getData().size() == 0) {
                llJiedanEmpty.setVisibility(View.VISIBLE);
                ivJiedanNew.setVisibility(View.GONE);
            } else {
                llJiedanEmpty.setVisibility(View.GONE);
                // showCreate 0 hides the image and 1 shows it; any other value leaves it as it
                // was.
                if (model.getShowCreate() == 0) {
                    ivJiedanNew.setVisibility(View.GONE);
                } else if (model.getShowCreate() == 1) {
                    ivJiedanNew.setVisibility(View.VISIBLE);
                }
            }
        } else {
            adapter.addData(res.getData());
        }
        // Runs for every reply, first page or not, giving the list the server's current and last
        // page so it can tell whether more pages remain.
        jiedanXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }
}
