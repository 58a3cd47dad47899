/*
 * Shows a paged, pull-to-refresh list of dispatch records loaded through JiedanzhongPresent, using
 * the same AllPaigongModel reply as the other dispatch lists. Refresh, load-more and an RxBus
 * event write the requested page into pages and then call the presenter; allProjectSuccess uses
 * that field to decide whether a reply replaces or extends the rows. A tapped row is passed whole
 * to ConfirmBottomActivity together with its job id, and the two create controls open
 * NewlyWorkerActivity.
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
import com.telvifen.app.deepuse.present.dispatchworker.JiedanzhongPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmBottomActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.JiaodizhongAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;

public class JiedanzhongFragment extends BaseMvpFragment<JiedanzhongPresent> {


    @BindView(R.id.iv_dizhong_new)
    ImageView ivDizhongNew;
    @BindView(R.id.ll_dizhong_empty)
    LinearLayout llDizhongEmpty;
    @BindView(R.id.dizhong_xrecycleview)
    XRecyclerContentLayout dizhongXrecycleview;
    private JiaodizhongAdapter adapter;
    /**
     * Shared by every load path and read when a reply arrives: 1 replaces the rows, anything else
     * appends, so it must still name the page being answered.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiaodizhong;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Built first because both the list setup and the item-click listener below refer to this
        // instance.
        adapter = new JiaodizhongAdapter(getContext());
        dizhongXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        dizhongXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        dizhongXrecycleview.getRecyclerView().setAdapter(adapter);
        dizhongXrecycleview.getRecyclerView().setRefreshEnabled(true);
        dizhongXrecycleview.showLoading();
        dizhongXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().allProject(pages);
            }

            @Override
            public void onLoadMore(int page) {
                // Page number chosen by the list; saving it before the call makes the reply be
                // appended, e.g. page 3 adds rows after pages 1 and 2.
                pages = page;
                getP().allProject(pages);
            }

        });
        // Runs the list's refresh path once, which reaches onRefresh above and loads page 1 for
        // the initial display.
        dizhongXrecycleview.onRefresh();
        adapter.setOnItemClickListener(new JiaodizhongAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data, int position) {
                Intent intent = new Intent(getActivity(), ConfirmBottomActivity.class);
                intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                // The whole row object goes in as an extra, which works only because its type is
                // one that putExtra accepts; the job id is also sent on its own under
                // wait_data_id.
                intent.putExtra("chaungjian_paigong", adapter.getDataSource().get(position));
                context.startActivity(intent);
            }
        });

        // Reload the first page when a dispatch has been created
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                // Every object on the bus is cast to EventMsg, so posting another type throws
                // ClassCastException inside this stream.
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg s) throws Exception {
                // A null message string would throw a NullPointerException here.
                if (s != null && s.getMsg().equals("paigong_chaungjian")) {
                    // Resetting to page 1 makes allProjectSuccess rebuild the list from the reply
                    // rather than append it.
                    pages = 1;
                    getP().allProject(pages);
                }
            }
        });
    }

    @Override
    public JiedanzhongPresent newP() {
        return new JiedanzhongPresent();
    }

    @OnClick({R.id.iv_dizhong_new, R.id.but_dizhong_new})
    public void onViewClicked(View view) {
        // Either create control opens the same screen; any other id falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.iv_dizhong_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
            case R.id.but_dizhong_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
        }
    }

    /**
     * 全部派工数据 回调接口
     */
    public void allProjectSuccess(AllPaigongModel model) {
        AllPaigongModel.ResBean res = model.getRes();
        // A first page replaces the rows and decides the empty layout and create image; a later
        // page only appends and keeps both views unchanged.
        if (pages == 1) {
            adapter.setData(res.getData());
            // No rows on the first page shows the empty layout and hides the create image
            // regardless of showCreate.
            if (res.getData().size() == 0) {
                llDizhongEmpty.setVisibility(View.VISIBLE);
                ivDizhongNew.setVisibility(View.GONE);
            } else {
                llDizhongEmpty.setVisibility(View.GONE);
                // 0 hides the create image and 1 shows it; other values leave its visibility as it
                // was.
                if (model.getShowCreate() == 0) {
                    ivDizhongNew.setVisibility(View.GONE);
                } else if (model.getShowCreate() == 1) {
                    ivDizhongNew.setVisibility(View.VISIBLE);
                }
            }
        } else {
            adapter.addData(res.getData());
        }
        // Called after every reply so the list holds the server's current and last page and can
        // tell whether loading more is possible.
        dizhongXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }
}
