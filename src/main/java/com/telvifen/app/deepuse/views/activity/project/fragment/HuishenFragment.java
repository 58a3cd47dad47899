/*
 * Shows a paged list of projects in a pull-to-refresh recycler view, loaded through
 * HuishenPresent. Refreshes, load-more requests and three RxBus messages each set pages and then
 * call huishenProject with it. huishenProjectSuccess takes the returned page and reads that same
 * field to decide whether to replace or append the rows. Tapping a row opens
 * EstablishProjectActivity for that project, while the create image and button open it with no
 * extras.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.project.HuishenPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.project.EstablishProjectActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.HuishenAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class HuishenFragment extends BaseMvpFragment<HuishenPresent> {

    @BindView(R.id.hui_xrecycleview)
    XRecyclerContentLayout huiXrecycleview;
    @BindView(R.id.ll_hui_empty)
    LinearLayout llHuiEmpty;
    @BindView(R.id.iv_hui_new)
    ImageView ivHuiNew;
    /**
     * Page number of the latest huishenProject request, set before every call. A value of 1 makes
     * the next result replace the list, and any other value makes it append.
     */
    private int pages = 1;
    private HuishenAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_huishen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new HuishenAdapter(getContext());
        huiXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        huiXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        huiXrecycleview.getRecyclerView().setAdapter(adapter);
        huiXrecycleview.getRecyclerView().setRefreshEnabled(true);
        huiXrecycleview.showLoading();
        huiXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().huishenProject(pages);
            }

            @Override
            public void onLoadMore(int page) {
                // The page argument comes from the recycler view, which is told the current and
                // last page by setPage in huishenProjectSuccess; any value other than 1 makes the
                // result append.
                pages = page;
                getP().huishenProject(pages);
            }
        });
        // Starts the first load, after setOnRefreshAndLoadMoreListener so that a refresh has a
        // listener to run; showLoading above covers the wait.
        huiXrecycleview.onRefresh();
        adapter.setOnItemClickListener(new HuishenAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data, int position) {
                Intent intent = new Intent(getActivity(), EstablishProjectActivity.class);
                // Opens the project screen with xiangmu set to 2 and the id of the row at the
                // clicked position, read from the adapter's current data rather than from the data
                // argument.
                intent.putExtra("xiangmu", 2);
                intent.putExtra("project_pro_id", adapter.getDataSource().get(position).getData_id());
                context.startActivity(intent);
            }
        });
        // The subscription ends with the fragment's lifecycle through bindToLifecycle; each bus
        // event is cast to EventMsg before the check below.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg msg) throws Exception {
                if (msg != null) {
                    String message = msg.getMsg();
                    // These messages reset to page 1 and reload the whole list;
                    // HuishenYijiaoFragment posts project_chaungjian after a successful commit or
                    // a returned worker result.
                    if (message.equals("project_chaungjian") || message.equals("222") || message.equals("333")) {
                        pages = 1;
                        getP().huishenProject(pages);
                    }
                }
            }
        });
    }

    @Override
    public HuishenPresent newP() {
        return new HuishenPresent();
    }

    @OnClick({R.id.iv_hui_new, R.id.but_hui_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hui_new:
            case R.id.but_hui_new:
                // Both views open EstablishProjectActivity with no extras, unlike a row click,
                // which passes xiangmu and the project id.
                getActivity().startActivity(new Intent(getActivity(), EstablishProjectActivity.class));
                break;
            default:
                break;
        }
    }

    //复审项目的返回
    public void huishenProjectSuccess(ProjectPreparationModel model) {
        ProjectPreparationModel.ResBean res = model.getRes();
        // pages still holds the value of the request that led here: 1 replaces the rows and
        // updates the empty view and create image, anything else only appends.
        if (pages == 1) {
            adapter.setData(res.getData());
            if (res.getData().size() == 0) {
                llHuiEmpty.setVisibility(View.VISIBLE);
                ivHuiNew.setVisibility(View.GONE);
            } else {
                llHuiEmpty.setVisibility(View.GONE);
                // showCreate 0 hides the create image and 1 shows it; any other value leaves its
                // visibility as it was.
                if (model.getShowCreate() == 0) {
                    ivHuiNew.setVisibility(View.GONE);
                } else if (model.getShowCreate() == 1) {
                    ivHuiNew.setVisibility(View.VISIBLE);
                }
            }
        } else {
            adapter.addData(res.getData());
        }
        // Passes the current and last page, for example 2 and 5, to the recycler view that
        // supplies the page argument of onLoadMore.
        huiXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }
}
