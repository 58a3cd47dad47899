/*
 * Lists the organisation's departments and opens SetPartmentActivity for a tapped department,
 * passing along its name and id. The department list is requested from CommunicationSettingPresent
 * when the screen starts. It is requested again whenever an UpdateOrgInfoEvent arrives on the app
 * bus. Each reply comes back through OrgDepartmentSuccess, which gives the list to the adapter.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.blankj.rxbus.RxBus;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.CommunicationSetAdapter;
import com.telvifen.app.deepuse.event.UpdateOrgInfoEvent;
import com.telvifen.app.deepuse.model.communication.DepartmentModel;
import com.telvifen.app.deepuse.present.communication.CommunicationSettingPresent;
import com.telvifen.app.deepuse.utils.DataHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.util.List;

/**
 * 通讯录设置
 */
public class CommunicationSettingActivity extends BaseMvpActivity<CommunicationSettingPresent> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xrecycleview)
    XRecyclerContentLayout xrecycleview;
    CommunicationSetAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_communication_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.communication_set_title);
        adapter = new CommunicationSetAdapter(this);
        xrecycleview.getRecyclerView().verticalLayoutManager(this);
        xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.getRecyclerView().setRefreshEnabled(false);
        xrecycleview.getRecyclerView().setAdapter(adapter);
        xrecycleview.getRecyclerView().setPage(1, 1);
        xrecycleview.showLoading();
        adapter.setRecItemClick(new RecyclerItemCallback<DepartmentModel, CommunicationSetAdapter.CommunicationSetHolder>() {
            @Override
            public void onItemClick(int position, DepartmentModel model, int tag, CommunicationSetAdapter.CommunicationSetHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The tapped department's name goes as "partment" and its id as "partmentId", the
                // same key names SetEmployee reads for the department name.
                Router.newIntent(CommunicationSettingActivity.this).to(SetPartmentActivity.class)
                        .putString("partment", model.getDepartmentName())
                        .putString("partmentId", model.getDeaprtmentID())
                        .launch();
            }
        });
        // Initial load; the result arrives later through OrgDepartmentSuccess, not as a return
        // value.
        getP().getOrgDepartment();
        // Every UpdateOrgInfoEvent posted anywhere on the bus re-requests the department list,
        // with this activity registered as the subscriber.
        BusProvider.getBus().subscribe(CommunicationSettingActivity.this, new RxBus.Callback<UpdateOrgInfoEvent>() {
            @Override
            public void onEvent(UpdateOrgInfoEvent updateOrgInfoEvent) {
                getP().getOrgDepartment();
            }
        });
    }

    /**
     * Fills the adapter from the shared DataHelper.sDepartmentModels instead of from a presenter
     * reply.
     */
    private void setData(){
        adapter.setData(DataHelper.sDepartmentModels);
    }

    @Override
    public CommunicationSettingPresent newP() {
        return new CommunicationSettingPresent();
    }

    /**
     * Overrides the base activity's event-bus switch to true, alongside the RxBus subscription
     * made in initData.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called by the presenter with the department list, both for the first load and for each
     * reload triggered by the bus.
     */
    public void OrgDepartmentSuccess(List<DepartmentModel> m) {
        adapter.setData(m);
    }
}
