/*
 * Shows a paged, pull-to-refresh list of dispatch records, loaded page by page through the
 * presenter's allProject. The pages field remembers which page was last requested, so
 * allProjectSuccess can tell a reload (page 1, which replaces the list) from a further page (which
 * is appended). Refresh, load-more and an RxBus "paigong_chaungjian" event all request pages.
 * Tapping a row opens ConfirmBottomActivity for that record, and the two "new" controls open
 * NewlyWorkerActivity.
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
import com.telvifen.app.deepuse.present.dispatchworker.YiJiaodiPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmBottomActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.YiJiaodiAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;

public class YiJiaodiFragment extends BaseMvpFragment<YiJiaodiPresent> {


    @BindView(R.id.ll_yijiao_empty)
    LinearLayout llYijiaoEmpty;
    @BindView(R.id.yijiao_xrecycleview)
    XRecyclerContentLayout yijiaoXrecycleview;
    @BindView(R.id.iv_yijiao_new)
    ImageView ivYijiaoNew;
    private YiJiaodiAdapter adapter;
    /**
     * Page number of the latest request; starts at 1 and is set before each allProject call, so
     * the result handler knows whether to replace or append.
     */
    private int pages = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new YiJiaodiAdapter(getContext());
        yijiaoXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        yijiaoXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        yijiaoXrecycleview.getRecyclerView().setAdapter(adapter);
        yijiaoXrecycleview.getRecyclerView().setRefreshEnabled(true);
        yijiaoXrecycleview.showLoading();
        yijiaoXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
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
        // Fires the refresh listener registered above, so page 1 is requested as soon as the list
        // is set up; the listener must already be set when this runs.
        yijiaoXrecycleview.onRefresh();

        adapter.setOnItemClickListener(new YiJiaodiAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, ConfirmBottomActivity.class);
                // The record is looked up by position in the adapter's current data. Besides its
                // job ID, the whole record is sent as an extra, so its type must be Serializable
                // or Parcelable.
                intent.putExtra("wait_data_id", adapter.getDataSource().get(position).getJobID());
                intent.putExtra("wait_data_show", 1);
                intent.putExtra("chaungjian_paigong", adapter.getDataSource().get(position));
                context.startActivity(intent);
            }
        });
        // Reload the first page when a new dispatch has been created
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map((Function<Object, EventMsg>) o -> (EventMsg) o).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg msg) throws Exception {
                // Only a message text equal to "paigong_chaungjian" resets the list to page 1. Any
                // non-null event must carry non-null text, because equals is called on it.
                if (null != msg) {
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
        return R.layout.fragment_yi_jiaodi;
    }


    @Override
    public YiJiaodiPresent newP() {
        return new YiJiaodiPresent();
    }


    /**
     * Both the image and the button open the same creation screen.
     */
    @OnClick({R.id.iv_yijiao_new, R.id.but_yijiao_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_yijiao_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
            case R.id.iv_yijiao_new:
                Router.newIntent(getActivity()).to(NewlyWorkerActivity.class).launch();
                break;
        }

    }

    /**
     * Handles one loaded page. When pages is 1, the adapter's list is replaced and the empty view
     * and create icon are updated; otherwise the rows are appended. For example, after
     * onLoadMore(3) pages is 3, so page 3's rows go after the rows already shown.
     */
    public void allProjectSuccess(AllPaigongModel allPaigongModel) {
        AllPaigongModel.ResBean listbean = allPaigongModel.getRes();
        if (pages == 1) {
            adapter.setData(listbean.getData());
            // An empty first page shows the empty layout and hides the create icon. On a non-empty
            // page, a showCreate value other than 0 or 1 leaves the icon as it was.
            if (listbean.getData().size() == 0) {
                llYijiaoEmpty.setVisibility(View.VISIBLE);
                ivYijiaoNew.setVisibility(View.GONE);
            } else {
                llYijiaoEmpty.setVisibility(View.GONE);
                if (allPaigongModel.getShowCreate() == 0) {
                    ivYijiaoNew.setVisibility(View.GONE);
                } else if (allPaigongModel.getShowCreate() == 1) {
                    ivYijiaoNew.setVisibility(View.VISIBLE);
                }
            }

        } else {
            adapter.addData(listbean.getData());
        }
        // Gives the list the server's current and last page numbers, which it uses to decide
        // whether more pages can still be loaded; for example, 5 of 5 means none remain.
        yijiaoXrecycleview.getRecyclerView().setPage(listbean.getCurrent_page(), listbean.getLast_page());
    }


}
