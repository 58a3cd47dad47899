/*
 * Lists dispatch records one page at a time, with pull-to-refresh and load-more, through the
 * presenter's allProject. A shared pages field tells allProjectSuccess whether a result reloads
 * the list (page 1) or extends it. Refreshes, load-more calls and RxBus "paigong_chaungjian"
 * events all go through that field. A row tap opens ReceivedOrdersActivity for that record, and
 * the image and button both open NewlyWorkerActivity.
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
import com.telvifen.app.deepuse.present.dispatchworker.YijiedanPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ReceivedOrdersActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.YijieAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class YiJiedanFragment extends BaseMvpFragment<YijiedanPresent> {


    @BindView(R.id.ll_yijie_empty)
    LinearLayout llYijieEmpty;
    @BindView(R.id.yijie_xrecycleview)
    XRecyclerContentLayout yijieXrecycleview;
    @BindView(R.id.iv_yijie_new)
    ImageView ivYijieNew;
    private YijieAdapter adapter;
    /**
     * Last requested page; it must be set before each allProject call so the result is placed
     * correctly.
     */
    private int pages = 1;

    @Override
    public void initData(Bundle savedInstanceState) {

        adapter = new YijieAdapter(getContext());
        yijieXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        yijieXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        yijieXrecycleview.getRecyclerView().setAdapter(adapter);
        yijieXrecycleview.getRecyclerView().setRefreshEnabled(true);
        yijieXrecycleview.showLoading();
        yijieXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().allProject(1);
            }

            @Override
            public void onLoadMore(int page) {
                pages = page;
                getP().allProject(page);
            }
        });
        // Calls the refresh listener set just above, which issues the first request for page 1
        // while the loading state is showing.
        yijieXrecycleview.onRefresh();

        adapter.setOnItemClickListener(new YijieAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ReceivedOrdersActivity.class);
                // The project ID and job ID come from the row at the tapped position in the
                // adapter's current data. The activity is started through getActivity, so the
                // fragment must be attached when the tap arrives.
                intent.putExtra("worker_proid", adapter.getDataSource().get(position).getPro_id());
                intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                getActivity().startActivity(intent);

            }
        });

        // Reload the first page when a new dispatch has been created
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map((Function<Object, EventMsg>) o -> (EventMsg) o).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg msg) throws Exception {
                if (null != msg) {
                    // An event with exactly this text resets to page 1 and reloads; other events
                    // are ignored. A non-null event with null text would throw here.
                    if (msg.getMsg().equals("paigong_chaungjian")) {
                        pages = 1;
                        getP().allProject(1);
                    }
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yijiedan;
    }


    @Override
    public YijiedanPresent newP() {
        return new YijiedanPresent();
    }


    /**
     * Both ids lead to the same screen, so the two switch branches do the same thing.
     */
    @OnClick({R.id.iv_yijie_new, R.id.but_yijie_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_yijie_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
            case R.id.iv_yijie_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
        }

    }

    /**
     * Applies one page result. On page 1 the list is replaced and the empty and create views are
     * updated; on a later page the rows are added to the end. For example, onRefresh sets pages to
     * 1, so its result replaces whatever was listed before.
     */
    public void allProjectSuccess(AllPaigongModel allPaigongModel) {
        AllPaigongModel.ResBean listbean = allPaigongModel.getRes();
        if (pages == 1) {
            adapter.setData(listbean.getData());
            // With no rows on the first page, the empty layout is shown and the create icon is
            // hidden whatever showCreate says.
            if (listbean.getData().size() == 0) {
                llYijieEmpty.setVisibility(View.VISIBLE);
                ivYijieNew.setVisibility(View.GONE);
            } else {
                llYijieEmpty.setVisibility(View.GONE);
                // showCreate 0 hides the icon and 1 shows it; any other value leaves it unchanged.
                if (allPaigongModel.getShowCreate() == 0) {
                    ivYijieNew.setVisibility(View.GONE);
                } else if (allPaigongModel.getShowCreate() == 1) {
                    ivYijieNew.setVisibility(View.VISIBLE);
                }
            }

        } else {
            adapter.addData(listbean.getData());
        }
        // Gives the list the reported current and last page, so it knows whether to keep offering
        // load-more.
        yijieXrecycleview.getRecyclerView().setPage(listbean.getCurrent_page(), listbean.getLast_page());
    }

}
