/*
 * Shows the list of projects and returns the one the user taps to the calling activity as a
 * result. initData asks the presenter for the list, sets up a vertical recycler with a divider and
 * an adapter, and subscribes to RxBus so that a "newly_project_success" message fetches the list
 * again. prjectListSuccess takes a fetched list and switches between the empty view and the list.
 * The add controls open ContractFilingActivity instead.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.PrijectListModel;
import com.telvifen.app.deepuse.present.dispatchworker.ProjectListPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.ProjectListAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class ProjectListActivity extends BaseMvpActivity<ProjectListPresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_pli_empty)
    LinearLayout llPliEmpty;
    @BindView(R.id.pli_xrecycleview)
    XRecyclerContentLayout pliXrecycleview;
    @BindView(R.id.iv_pli_new)
    ImageView ivPliNew;
    /**
     * Created in initData and used by both prjectListSuccess and the item click handler.
     */
    private ProjectListAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("项目");
        getP().prjectList();
        adapter = new ProjectListAdapter(getContext());
        pliXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        pliXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        pliXrecycleview.getRecyclerView().setAdapter(adapter);
        // Pull-to-refresh is off, so the list reloads only when the bus message arrives.
        pliXrecycleview.getRecyclerView().setRefreshEnabled(false);
        pliXrecycleview.showLoading();
        adapter.setOnItemClickListener(new ProjectListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String type, int position) {
                // position indexes the adapter's current data, so it must be within its size.
                PrijectListModel item = adapter.getDataSource().get(position);
                Intent intent = new Intent();
                intent.setClass(ProjectListActivity.this, PrijectListModel.class);
                // The extra must be Parcelable or Serializable for this putExtra call to compile.
                // It is returned under the key "choise_project_model" together with result code
                // Constants.CHOISE_PROJECT, and the activity then closes.
                intent.putExtra("choise_project_model", item);
                setResult(Constants.CHOISE_PROJECT, intent);
                finish();
            }
        });
        // 通知刷新项目列表
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle())
                .map(new Function<Object, EventMsg>() {
                    // The subscription is tied to the activity through bindToLifecycle. Every
                    // object posted on the bus is cast to EventMsg here.
                    @Override
                    public EventMsg apply(Object s) throws Exception {
                        return (EventMsg) s;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg msg) throws Exception {
                        // Null messages and any other text are ignored. Only
                        // "newly_project_success" triggers a fresh fetch.
                        if (msg != null){
                            if (msg.getMsg().equals("newly_project_success")){
                                getP().prjectList();
                            }
                        }
                    }});
    }

    @Override
    public ProjectListPresent newP() {
        return new ProjectListPresent();
    }

    @OnClick({R.id.iv_back, R.id.but_pli_new, R.id.iv_pli_new})
    public void onViewClicked(View view) {
        // Both but_pli_new and iv_pli_new open ContractFilingActivity. iv_pli_new is shown only
        // when the list has items.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.but_pli_new:
                Router.newIntent(this).to(ContractFilingActivity.class).launch();
                break;
            case R.id.iv_pli_new:
                Router.newIntent(this).to(ContractFilingActivity.class).launch();
                break;
        }
    }

    public void prjectListSuccess(List<PrijectListModel> models) {
        // Example: with 0 items, llPliEmpty is shown and ivPliNew is hidden. With 3 items,
        // llPliEmpty is hidden, ivPliNew is shown and all 3 go to the adapter. On the empty branch
        // the adapter's data is left unchanged.
        if (models == null || models.size() == 0) {
            llPliEmpty.setVisibility(View.VISIBLE);
            ivPliNew.setVisibility(View.GONE);
        } else {
            llPliEmpty.setVisibility(View.GONE);
            ivPliNew.setVisibility(View.VISIBLE);
            adapter.setData(models);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_list;
    }
}
