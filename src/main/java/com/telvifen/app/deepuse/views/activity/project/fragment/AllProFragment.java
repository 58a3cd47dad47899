/*
 * Shows a paged list of all projects with pull-to-refresh and load-more. Tapping a row or a new
 * button opens the project screen. The pages field is the paging state: refresh and certain bus
 * messages set it to 1, and load-more sets it to the page the list asks for. The presenter's reply
 * lands in allProjectSuccess, which reads pages at that moment to decide between replacing and
 * appending rows. So each reply is treated according to the most recent request made. An RxBus
 * subscription, tied to the fragment's lifecycle, reloads the first page when other screens
 * announce changes.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.annotation.SuppressLint;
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
import com.telvifen.app.deepuse.present.project.AllProjectPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.project.EstablishProjectActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.AllProAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class AllProFragment extends BaseMvpFragment<AllProjectPresent> {


    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout allXrecycleview;
    @BindView(R.id.iv_all_new)
    ImageView ivAllNew;
    @BindView(R.id.ll_all_empty)
    LinearLayout llAllEmpty;
    private AllProAdapter adapter;
    /**
     * A value of 1 means the next reply replaces the list; any other value means it is appended.
     */
    private int pages=1;

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new AllProAdapter(getContext());
        allXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        allXrecycleview.getRecyclerView().setRefreshEnabled(true);
        allXrecycleview.getRecyclerView().setAdapter(adapter);
        allXrecycleview.showLoading();

        allXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so the reply replaces the rows instead of adding to
                // them.
                pages=1;
                getP().allProject(pages);
            }

            @Override
            public void onLoadMore(int page) {
                // The page number comes from the list library, so the fragment does not count
                // pages itself.
                pages=page;
                getP().allProject(pages);
            }
        });
        allXrecycleview.onRefresh();

        adapter.setOnItemClickListener(new AllProAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data, int position) {
                Intent intent = new Intent(getActivity(),EstablishProjectActivity.class);
                // Status picks the screen mode. Status 2 sends xiangmu 1, status 3 sends 2, and
                // status 4 or higher sends 3 plus project_yiyijiao 1. Statuses below 2 send only
                // the project id; for example, status 5 gives xiangmu 3 with the extra flag.
                int status = adapter.getDataSource().get(position).getStatus();
                intent.putExtra("project_pro_id",adapter.getDataSource().get(position).getData_id());
                if (status==2){
                    intent.putExtra("xiangmu",1);
                }else if (status==3){
                    intent.putExtra("xiangmu",2);
                }else if (status>=4){
                    intent.putExtra("xiangmu",3);
                    intent.putExtra("project_yiyijiao",1);
                }
                context.startActivity(intent);
            }
        });

        // The subscription ends with the fragment's lifecycle, and the cast throws if anything
        // other than an EventMsg is posted on the bus.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg)o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg s) throws Exception {
                if (s != null) {
                    String msg = s.getMsg();
                    // Any of these three messages sets pages to 1 before reloading, so the reply
                    // replaces the whole list.
                    if (msg.equals("project_chaungjian")||msg.equals("222")||msg.equals("333")){
                        pages=1;
                        getP().allProject(pages);
                    }
                }
            }
        });
    }

    @Override
    public AllProjectPresent newP() {
        return new AllProjectPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_pro;
    }




    /**
     * Both ids start the project screen with no extras, unlike a row tap, which always passes the
     * project id.
     */
    @OnClick({R.id.iv_all_new, R.id.but_all_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_all_new:
                getActivity().startActivity(new Intent(getActivity(), EstablishProjectActivity.class));
                break;
            case R.id.but_all_new:
                getActivity().startActivity(new Intent(getActivity(), EstablishProjectActivity.class));
                break;
        }
    }

    /**
     * Reply handler for allProject. With a first page it replaces the rows and updates the empty
     * view and new icon; with a later page it appends rows.
     */
    public void allProjectSuccess(ProjectPreparationModel msgBusinessModel) {
        ProjectPreparationModel.ResBean res = msgBusinessModel.getRes();
        if (pages==1){
            adapter.setData(res.getData());
            // An empty first page shows the empty layout and hides the new icon. Otherwise the
            // icon is shown only when showCreate is 1, hidden when it is 0, and left unchanged for
            // any other value.
            if (res.getData().size()==0){
                llAllEmpty.setVisibility(View.VISIBLE);
                ivAllNew.setVisibility(View.GONE);
            }else {
                llAllEmpty.setVisibility(View.GONE);
                if (msgBusinessModel.getShowCreate()==0){
                    ivAllNew.setVisibility(View.GONE);
                }else if (msgBusinessModel.getShowCreate()==1){
                    ivAllNew.setVisibility(View.VISIBLE);
                }
            }
        }else {
            adapter.addData(res.getData());
        }
        // Passes the reply's current and last page numbers, for example 2 and 5, to the list's
        // setPage.
        allXrecycleview.getRecyclerView().setPage(res.getCurrent_page(),res.getLast_page());
    }
}
