/*
 * Reads checkMainID, jobID and proID from the intent and asks the presenter for project details
 * with proDet. The presenter answers through proDetSuccess, which fills the header views and the
 * standards list. Accept and refuse both send checkAccept for checkMainID. The chosen type is
 * stored in acceptType first, because checkAcceptSuccess reads it back to decide whether to open
 * DoConstructionCheckActivity before closing this screen.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.construction.CreateConstructionCheckDetailModel;
import com.telvifen.app.deepuse.present.construction.ConfirmConstructionCheckPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.construction.adapter.ConstructionCheckStandardAdapter;

/**
 * 待处理的施工验收（消息 type 10）：显示项目和验收标准，验收人接受后进入执行验收，或拒绝
 */
public class ConstructionCheckUnDealActivity extends BaseMvpActivity<ConfirmConstructionCheckPresent> implements View.OnClickListener {

    private TextView tvProName;
    private TextView tvCustomName;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvProjectBulter;
    private TextView tvProjectManager;
    private ConstructionCheckStandardAdapter adapter;

    private String checkMainID;//验收场次ID
    /**
     * Defaults to 0 when the intent has no jobID extra.
     */
    private int jobID;
    private int proID;
    /**
     * Written just before each checkAccept call and read in checkAcceptSuccess, so the button
     * pressed last decides what happens after success.
     */
    private String acceptType = "";//1接受，2拒绝

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("施工验收");
        // May be null if the extra is absent; it is then passed as is to checkAccept and the next
        // screen.
        checkMainID = getIntent().getStringExtra("checkMainID");
        jobID = getIntent().getIntExtra("jobID", 0);
        proID = getIntent().getIntExtra("proID", 0);
        tvProName = (TextView) findViewById(R.id.tv_pro_name);
        tvCustomName = (TextView) findViewById(R.id.tv_custom_name);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        tvProjectBulter = (TextView) findViewById(R.id.tv_project_bulter);
        tvProjectManager = (TextView) findViewById(R.id.tv_project_manager);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_accept).setOnClickListener(this);
        findViewById(R.id.btn_refuse).setOnClickListener(this);

        adapter = new ConstructionCheckStandardAdapter(this);
        XRecyclerView xrecycleview = (XRecyclerView) findViewById(R.id.xrecycleview);
        xrecycleview.verticalLayoutManager(this);
        xrecycleview.horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.setAdapter(adapter);

        // Both ids are sent as strings, so a missing extra becomes "0".
        getP().proDet(String.valueOf(proID), String.valueOf(jobID));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_construction_check_undeal;
    }

    @Override
    public ConfirmConstructionCheckPresent newP() {
        return new ConfirmConstructionCheckPresent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_accept:
                acceptType = "1";
                // The same request serves both buttons; only the type string differs.
                getP().checkAccept(checkMainID, acceptType);
                break;
            case R.id.btn_refuse:
                acceptType = "2";
                getP().checkAccept(checkMainID, acceptType);
                break;
        }
    }

    public void proDetSuccess(CreateConstructionCheckDetailModel obj) {
        tvProName.setText(obj.getPro_name());
        tvCustomName.setText(obj.getCustomName());
        tvStartTime.setText(obj.getStart_time());
        tvEndTime.setText(obj.getEnd_time());
        tvProjectBulter.setText(obj.getContractName());
        tvProjectManager.setText(obj.getContractPhone());
        // Replaces the adapter's standards list with the checkInfo from the response.
        adapter.setData(obj.getCheckInfo());
    }

    public void checkAcceptSuccess(HttpResult result) {
        ToastUtil.showToast(this, result.getMsg());
        //接受后直接执行验收
        if ("1".equals(acceptType)) {
            // Only an accept result opens the check screen; it passes checkMainID and proID, but
            // not jobID.
            Router.newIntent(this)
                    .to(DoConstructionCheckActivity.class)
                    .putString("checkMainID", checkMainID)
                    .putInt("proID", proID)
                    .launch();
        }
        // Runs for both accept and refuse, once the request succeeded.
        finish();
    }
}
