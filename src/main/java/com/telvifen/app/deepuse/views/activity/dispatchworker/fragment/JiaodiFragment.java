/*
 * Shows a paged, pull-to-refresh list of dispatch records using the same flow as the other list
 * fragment, but with JiaodiPresent and JiaodiAdapter. Refresh and load-more store the page in
 * pages and call allProject(page). allProjectSuccess then replaces the list on page 1 and appends
 * on later pages. Every row tap opens LocationDiscloseActivity with the tapped record, whatever
 * its status. An RxBus message "paigong_chaungjian" reloads page 1. Both create controls open
 * NewlyWorkerActivity through Router. Unlike AllFragment, it does not change the window's soft
 * input mode.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.fragment;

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
import com.telvifen.app.deepuse.present.dispatchworker.JiaodiPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.dispatchworker.LocationDiscloseActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.JiaodiAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;

public class JiaodiFragment extends BaseMvpFragment<JiaodiPresent> {


    @BindView(R.id.jiaodi_xrecycleview)
    XRecyclerContentLayout jiaodiXrecycleview;
    @BindView(R.id.ll_jiaodi_empty)
    LinearLayout llJiaodiEmpty;
    @BindView(R.id.iv_jiaodi_new)
    ImageView ivJiaodiNew;

    private JiaodiAdapter adapter;
    /**
     * Page of the latest request. allProjectSuccess reads it, so it must be set before each
     * allProject call; it starts at 1.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiaodi;
    }

    @Override
    public JiaodiPresent newP() {
        return new JiaodiPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        adapter = new JiaodiAdapter(getContext());
        jiaodiXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        jiaodiXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        jiaodiXrecycleview.getRecyclerView().setAdapter(adapter);
        jiaodiXrecycleview.getRecyclerView().setRefreshEnabled(true);
        // The loading state stays visible until the first result arrives.
        jiaodiXrecycleview.showLoading();

        jiaodiXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().allProject(pages);
            }

            @Override
            public void onLoadMore(int page) {
                pages = page;
                getP().allProject(pages);
            }
        });

        // Starts the first load after the listener exists, so it goes through onRefresh and resets
        // pages to 1.
        jiaodiXrecycleview.onRefresh();

        adapter.setOnItemClickListener(new JiaodiAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // There is no status check here, unlike the branching in AllFragment.
                Intent intent = new Intent(getActivity(), LocationDiscloseActivity.class);
                // The record goes in as a Serializable or Parcelable extra, matching the putExtra
                // overload it compiles against.
                intent.putExtra("chaungjian_paigong", adapter.getDataSource().get(position));
                context.startActivity(intent);
            }
        });


        // Every bus object is cast to EventMsg, so another type throws here. The subscription ends
        // with the fragment's lifecycle.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg message) throws Exception {
                // Null messages and any other message text are ignored.
                if (message != null) {
                    if (message.getMsg().equals("paigong_chaungjian")) {
                        // Page 1 makes the reply replace the list rather than append to it.
                        pages = 1;
                        getP().allProject(pages);
                    }
                }
            }
        });


    }

    @OnClick({R.id.but_jiaodi_new, R.id.iv_jiaodi_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_jiaodi_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
            case R.id.iv_jiaodi_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
        }
    }

    /**
     * On page 1 it replaces the data and updates the empty view and the create icon. On any later
     * page it only appends. For example, pages = 3 with 5 records adds those 5 after the existing
     * rows.
     */
    public void allProjectSuccess(AllPaigongModel paigongModel) {
        AllPaigongModel.ResBean res = paigongModel.getRes();

        if (pages == 1) {
            adapter.setData(res.getData());
            // An empty first page shows the empty layout and always hides the create icon.
            if (res.getData().size() == 0) {
                llJiaodiEmpty.setVisibility(View.VISIBLE);
                ivJiaodiNew.setVisibility(View.GONE);
            } else {
                llJiaodiEmpty.setVisibility(View.GONE);

                // A showCreate value other than 0 or 1 leaves the icon as it was.
                if (paigongModel.getShowCreate() == 0) {
                    ivJiaodiNew.setVisibility(View.GONE);
                } else if (paigongModel.getShowCreate() == 1) {
                    ivJiaodiNew.setVisibility(View.VISIBLE);
                }

            }

        } else {
            adapter.addData(res.getData());
        }
        // Passes the current and last page numbers to the list for its load-more state after every
        // page.
        jiaodiXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }

}
