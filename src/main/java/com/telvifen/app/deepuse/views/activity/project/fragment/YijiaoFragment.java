/*
 * A list screen that loads projects from YijiaoPresent one page at a time, with pull-to-refresh
 * and load-more. The field pages records the page last requested, and yijiaoProjectSuccess reads
 * it to decide whether the response replaces the list or is appended to it. Clicking a row, the
 * floating icon or the button opens EstablishProjectActivity. Any of three RxBus messages resets
 * to page 1 and reloads. initData must build the adapter and attach the listener before the first
 * refresh, because the callbacks depend on both.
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
import com.telvifen.app.deepuse.present.project.YijiaoPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.project.EstablishProjectActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.YijiaoAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class YijiaoFragment extends BaseMvpFragment<YijiaoPresent> {


    @BindView(R.id.ll_yi_empty)
    LinearLayout llYiEmpty;
    @BindView(R.id.yi_xrecycleview)
    XRecyclerContentLayout yiXrecycleview;
    @BindView(R.id.iv_yi_new)
    ImageView ivYiNew;
    private YijiaoAdapter adapter;
    /**
     * Page number of the most recent request. A value of 1 makes yijiaoProjectSuccess replace the
     * adapter data; any other value makes it append.
     */
    private int pages = 1;

    //生命周期
    @Override
    public void initData(Bundle savedInstanceState) {
        //实例化adapter
        adapter = new YijiaoAdapter(getContext());

        // The layout manager, divider and adapter are set before any load, so the first response
        // has a list to fill.
        yiXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        //分隔线
        yiXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        yiXrecycleview.getRecyclerView().setAdapter(adapter);
        //下拉刷新
        yiXrecycleview.getRecyclerView().setRefreshEnabled(true);
        //开启状态第一次加载
        yiXrecycleview.showLoading();
        //刷新监听
        yiXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next response replace the list, so a refresh does not
                // add duplicate rows after the old ones.
                pages = 1;
                getP().yijiaoProject(pages);
            }

            @Override
            public void onLoadMore(int current_page) {
                // The page number is stored before the request, so the response is appended. For
                // example, current_page 3 leads to addData.
                pages = current_page;
                getP().yijiaoProject(current_page);
            }
        });
        // The initial load starts here, after the listener is attached, so it goes through the
        // page-1 path above.
        yiXrecycleview.onRefresh();
        //条目点击监听
        adapter.setOnItemClickListener(new YijiaoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int Position) {
                // These extras are set only when a row is clicked. The create icon and button
                // below start the same activity with none.
                Intent intent = new Intent(getActivity(), EstablishProjectActivity.class);
                intent.putExtra("xiangmu",3);
                intent.putExtra("project_yiyijiao",1);
                // Position indexes the adapter's current data source, so the id belongs to the row
                // that was tapped.
                intent.putExtra("project_pro_id",adapter.getDataSource().get(Position).getData_id());
                context.startActivity(intent);
            }
        });
        //监听
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle())
                .map(new Function<Object, EventMsg>() {
                    // The bus emits plain Objects, and each one is cast to EventMsg. The
                    // subscription is bound to the fragment's lifecycle by the compose step above.
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null){
                            String msg = eventMsg.getMsg();
                            // Only these three message values cause a reload, which always starts
                            // again from page 1. Any other message is ignored.
                            if (msg.equals("project_chaungjian") || msg.equals("222") || msg.equals("333")){
                                pages = 1;
                                getP().yijiaoProject(pages);
                            }
                        }
                    }
                });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_yijiao;
    }

    @Override
    public YijiaoPresent newP() {
        return new YijiaoPresent();
    }


    @OnClick({R.id.iv_yi_new, R.id.but_yi_new})
    public void onViewClicked(View view) {
        // Both views start EstablishProjectActivity without extras, so the two cases behave the
        // same.
        switch (view.getId()) {
            case R.id.iv_yi_new:
                getActivity().startActivity(new Intent(getActivity(), EstablishProjectActivity.class));
                break;
            case R.id.but_yi_new:
                getActivity().startActivity(new Intent(getActivity(), EstablishProjectActivity.class));
                break;
        }
    }

    /**
     * Handles a page of results. It relies on pages still holding the page that was requested: 1
     * calls setData, and anything higher calls addData.
     */
    public void yijiaoProjectSuccess(ProjectPreparationModel model) {
        ProjectPreparationModel.ResBean resBean = model.getRes();
        if (pages == 1) {
            adapter.setData(resBean.getData());
            // An empty first page shows the empty layout and hides the create icon. An empty later
            // page only appends nothing.
            if (resBean.getData().size() == 0) {
                llYiEmpty.setVisibility(View.VISIBLE);
                ivYiNew.setVisibility(View.GONE);
            } else {
                llYiEmpty.setVisibility(View.GONE);
                // 操作权限
                if (model.getShowCreate() == 0) {
                    ivYiNew.setVisibility(View.GONE);
                } else if (model.getShowCreate() == 1) {
                    ivYiNew.setVisibility(View.VISIBLE);
                }
            }
        } else {
            adapter.addData(resBean.getData());
        }
        //设置分页
        yiXrecycleview.getRecyclerView().setPage(resBean.getCurrent_page(), resBean.getLast_page());
    }
}
