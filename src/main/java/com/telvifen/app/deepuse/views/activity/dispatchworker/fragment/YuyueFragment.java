/*
 * Pages through appointment records with pull-to-refresh and load-more, through the presenter's
 * allProject. The pages field holds the page last asked for, which allProjectSuccess reads to
 * choose between replacing the list and appending to it. Refresh, load-more and the RxBus
 * "paigong_chaungjian" event are the request paths. Tapping a row opens WaitAppointmentActivity,
 * and the two "new" controls open NewlyWorkerActivity.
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
import com.telvifen.app.deepuse.present.dispatchworker.YuyuePresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.WaitAppointmentActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.YuyueAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class YuyueFragment extends BaseMvpFragment<YuyuePresent> {


    @BindView(R.id.ll_yuyue_empty)
    LinearLayout llYuyueEmpty;
    @BindView(R.id.yuyue_xrecycleview)
    XRecyclerContentLayout yuyueXrecycleview;
    @BindView(R.id.iv_yuyue_new)
    ImageView ivYuyueNew;
    private YuyueAdapter adapter;
    /**
     * Latest requested page; each request path sets it before calling allProject.
     */
    private int pages = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new YuyueAdapter(getContext());
        yuyueXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        yuyueXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        yuyueXrecycleview.getRecyclerView().setAdapter(adapter);
        yuyueXrecycleview.getRecyclerView().setRefreshEnabled(true);
        yuyueXrecycleview.showLoading();
        yuyueXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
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
        // Starts the first load by calling the refresh listener set above, which sets pages to 1
        // before requesting.
        yuyueXrecycleview.onRefresh();

        adapter.setOnItemClickListener(new YuyueAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), WaitAppointmentActivity.class);
                // The job ID and fabaofang name of the tapped row are read from the adapter's
                // current data by position.
                intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                intent.putExtra("wait_fabaofang", adapter.getDataSource().get(position).getFabaofang_name());
                context.startActivity(intent);
            }
        });
        // Reload the first page when a new dispatch has been created
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map((Function<Object, EventMsg>) o -> (EventMsg) o).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg msg) throws Exception {
                if (null != msg) {
                    // Only this exact text triggers a reload from page 1; a non-null event must
                    // have non-null text, because equals is called on it.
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
        return R.layout.fragment_yuyue;
    }


    @Override
    public YuyuePresent newP() {
        return new YuyuePresent();
    }


    /**
     * The image and the button both open NewlyWorkerActivity.
     */
    @OnClick({R.id.iv_yuyue_new, R.id.but_yuyue_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_yuyue_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
            case R.id.iv_yuyue_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
        }

    }

    /**
     * Applies a page result. When pages is 1 the list is replaced and the empty and create views
     * are reset; otherwise the rows are appended. For example, a result arriving after
     * onLoadMore(2) is added after the first page's rows.
     */
    public void allProjectSuccess(AllPaigongModel allPaigongModel) {
        AllPaigongModel.ResBean listbean = allPaigongModel.getRes();
        if (pages == 1) {
            adapter.setData(listbean.getData());
            // An empty first page shows the empty layout and hides the create icon; showCreate
            // values other than 0 or 1 leave the icon unchanged.
            if (listbean.getData().size() == 0) {
                llYuyueEmpty.setVisibility(View.VISIBLE);
                ivYuyueNew.setVisibility(View.GONE);
            } else {
                llYuyueEmpty.setVisibility(View.GONE);
                if (allPaigongModel.getShowCreate() == 0) {
                    ivYuyueNew.setVisibility(View.GONE);
                } else if (allPaigongModel.getShowCreate() == 1) {
                    ivYuyueNew.setVisibility(View.VISIBLE);
                }
            }

        } else {
            adapter.addData(listbean.getData());
        }
        // Tells the list the current and last page, so load-more stops once the last page is
        // reached.
        yuyueXrecycleview.getRecyclerView().setPage(listbean.getCurrent_page(), listbean.getLast_page());
    }
}
