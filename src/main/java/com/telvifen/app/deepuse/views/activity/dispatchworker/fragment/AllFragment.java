/*
 * Shows a paged, pull-to-refresh list of dispatch records and opens a different activity for each
 * record status when a row is tapped. A refresh or load-more request records the page in the pages
 * field and calls AllPaigongPresent.allProject(page). When allProjectSuccess receives the result,
 * it reads pages to decide whether to replace or append the adapter's data. An RxBus message
 * "paigong_chaungjian" reloads page 1 the same way. initData uses the bound view fields, so they
 * must already be set when it runs.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.telvifen.app.deepuse.present.dispatchworker.AllPaigongPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmBottomActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.CreateWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.LocationDiscloseActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.MissedOrderActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ReceivedOrdersActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.WaitAppointmentActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.AllAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;

public class AllFragment extends BaseMvpFragment<AllPaigongPresent> {


    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout allXrecycleview;
    @BindView(R.id.iv_all_new)
    ImageView ivAllNew;
    @BindView(R.id.ll_all_empty)
    LinearLayout llAllEmpty;

    private AllAdapter adapter;
    /**
     * Page of the latest request. allProjectSuccess reads it to choose between replacing and
     * appending, so it must be set before every allProject call.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    public AllPaigongPresent newP() {
        return new AllPaigongPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies to the host activity's whole window, not only this fragment: the keyboard starts
        // hidden and the window resizes when it appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        adapter = new AllAdapter(getContext());

        allXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        allXrecycleview.getRecyclerView().setAdapter(adapter);
        allXrecycleview.getRecyclerView().setRefreshEnabled(true);
        // Shows the loading state until the first result arrives.
        allXrecycleview.showLoading();
        allXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().allProject(pages);
            }

            @Override
            public void onLoadMore(int page) {
                // Takes the page number the list asks for; for example, the second scroll to the
                // end passes 3, so the result is appended.
                pages = page;
                getP().allProject(pages);
            }
        });
        // Starts the first load. It comes after the listener is registered so that the refresh
        // goes through onRefresh, which sets pages to 1.
        allXrecycleview.onRefresh();

        adapter.setOnItemClickListener(new AllAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String type, int position) {
                // Concatenating with "" turns the status into a string whatever type getStatus
                // returns. A status with no matching branch below makes the tap do nothing.
                String s = adapter.getDataSource().get(position).getStatus() + "";
                if (s.equals("5")) {
                    Intent intent = new Intent(getActivity(), CreateWorkerActivity.class);
                    intent.putExtra("111", "222");
                    // The whole item is passed as an extra, which compiles only because it matches
                    // a Serializable or Parcelable putExtra overload.
                    intent.putExtra("chaungjian_paigong", adapter.getDataSource().get(position));
                    context.startActivity(intent);
                } else if (s.equals("6")) {
                    Intent intent = new Intent(getActivity(), MissedOrderActivity.class);
                    intent.putExtra("worker_proid", adapter.getDataSource().get(position).getPro_id());
                    intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                    context.startActivity(intent);
                } else if (s.equals("8")) {
                    Intent intent = new Intent(getActivity(), WaitAppointmentActivity.class);
                    intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                    intent.putExtra("wait_fabaofang", adapter.getDataSource().get(position).getContractName());
                    context.startActivity(intent);
                } else if (s.equals("9")) {
                    Intent intent = new Intent(getActivity(), LocationDiscloseActivity.class);
                    intent.putExtra("chaungjian_paigong", adapter.getDataSource().get(position));
                    context.startActivity(intent);
                } else if (s.equals("10")) {
                    // Statuses "10" and "11" both open ConfirmBottomActivity; only "11" also sends
                    // wait_data_show = 1.
                    Intent intent = new Intent(getActivity(), ConfirmBottomActivity.class);
                    intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                    intent.putExtra("chaungjian_paigong", adapter.getDataSource().get(position));
                    context.startActivity(intent);
                }else if (s.equals("7")) {//已接单
                    Intent intent = new Intent(getActivity(), ReceivedOrdersActivity.class);
                    intent.putExtra("worker_proid", adapter.getDataSource().get(position).getPro_id());
                    intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                    context.startActivity(intent);
                }else if (s.equals("11")) {//已改派
                    Intent intent = new Intent(getActivity(), ConfirmBottomActivity.class);
                    intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                    intent.putExtra("wait_data_show", 1);
                    intent.putExtra("chaungjian_paigong", adapter.getDataSource().get(position));
                    context.startActivity(intent);
                }


            }
        });

        // Every object on the bus is cast to EventMsg, so posting any other type makes this cast
        // throw. The subscription ends with the fragment's lifecycle.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg message) throws Exception {
                // Null messages are skipped. Any message text other than the one below is ignored.
                if (message != null) {
                    if (message.getMsg().equals("paigong_chaungjian")) {
                        // Resetting to page 1 makes the reply replace the whole list instead of
                        // appending to it.
                        pages = 1;
                        getP().allProject(pages);
                    }
                }
            }
        });


    }

    @OnClick({R.id.but_all_new, R.id.iv_all_new})
    public void onViewClicked(View view) {
        // Both controls open NewlyWorkerActivity, one through Router and one through a plain
        // Intent.
        switch (view.getId()) {
            case R.id.but_all_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
            case R.id.iv_all_new:
                getActivity().startActivity(new Intent(getActivity(), NewlyWorkerActivity.class));
                break;
        }
    }

    /**
     * Handles one page of results. On page 1 it replaces the adapter data and updates the empty
     * view and the create icon. On any later page it only appends. For example, pages = 2 with 10
     * records adds those 10 after the existing rows.
     */
    public void allProjectSuccess(AllPaigongModel model) {
        AllPaigongModel.ResBean res = model.getRes();
        if (pages == 1) {
            adapter.setData(res.getData());
            // An empty first page shows the empty layout and hides the create icon whatever
            // showCreate says.
            if (res.getData().size() == 0) {
                llAllEmpty.setVisibility(View.VISIBLE);
                ivAllNew.setVisibility(View.GONE);
            } else {
                llAllEmpty.setVisibility(View.GONE);
                //是否显示新建，0不显示，1显示
                if (model.getShowCreate() == 0) {
                    ivAllNew.setVisibility(View.GONE);
                } else if (model.getShowCreate() == 1) {
                    ivAllNew.setVisibility(View.VISIBLE);
                }

            }

        } else {
            adapter.addData(res.getData());
        }
        // Passes the server's current and last page numbers to the list for its load-more state,
        // on every page including the first.
        allXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }

}
