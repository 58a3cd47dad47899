/*
 * Shows a dispatch order waiting for acceptance and lets the user pass it or refuse it with a
 * reason. initData reads worker_proid and wait_data_id from the intent and asks the presenter for
 * details. The presenter answers through getObtainData, which stores data_id and both phone
 * numbers, fills the views, and shows the action bar only when showBtn is 2. Pass and refuse both
 * go through commitMissed on the presenter with "1" or "2". The result comes back to commitMissed
 * here, and only a status of 1 notifies other screens and closes this one.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateProcessEvent;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.MissedOrderModel;
import com.telvifen.app.deepuse.present.dispatchworker.MissedOrderPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.PhoneUtils;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.MissedFankuiAdapter;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.RefusalReasonsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 待接单：查看派工单，审核通过或填写原因拒绝
 */
public class MissedOrderActivity extends BaseMvpActivity<MissedOrderPresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mis_gongdan_type)
    TextView tvMisGongdanType;
    @BindView(R.id.tv_mis_jiesuan_type)
    TextView tvMisJiesuanType;
    @BindView(R.id.tv_mis_money)
    TextView tvMisMoney;
    @BindView(R.id.tv_mis_jiesuan_money)
    TextView tvMisJiesuanMoney;
    @BindView(R.id.tv_mis_jiedian)
    TextView tvMisJiedian;
    @BindView(R.id.tv_mis_project)
    TextView tvMisProject;
    @BindView(R.id.tv_mis_kehu_name)
    TextView tvMisKehuName;
    @BindView(R.id.tv_mis_phone)
    TextView tvMisPhone;
    @BindView(R.id.tv_mis_fabaofang)
    TextView tvMisFabaofang;
    @BindView(R.id.tv_mis_chengbao_name)
    TextView tvMisChengbaoName;
    @BindView(R.id.tv_mis_start_time)
    TextView tvMisStartTime;
    @BindView(R.id.tv_mis_end_time)
    TextView tvMisEndTime;
    @BindView(R.id.tv_mis_xiaoshou_name)
    TextView tvMisXiaoshouName;
    @BindView(R.id.tv_mis_sheji_name)
    TextView tvMisShejiName;
    @BindView(R.id.tv_mis_buchong)
    TextView tvMisBuchong;
    @BindView(R.id.ll_mis_fankui)
    LinearLayout llMisFankui;
    @BindView(R.id.mis_recycleview)
    MyRecyclerView misRecycleview;
    @BindView(R.id.ll_mis_hide)
    LinearLayout llMisHide;

    /**
     * Starts as the intent's wait_data_id and is replaced by the server's data_id once details
     * arrive. A commit sent earlier uses the intent value.
     */
    private int data_id;
    /**
     * Stays null until details load, so the phone row does nothing before then or when the server
     * sends no number.
     */
    private String sales_phone;
    private String design_phone;
    /**
     * The same list instance is given to the adapter. getObtainData clears and refills it instead
     * of replacing it, so the adapter sees the new items.
     */
    private List<MissedOrderModel.OpinionsBean> opinions = new ArrayList<>();
    private MissedFankuiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_missed_order;
    }

    @Override
    public MissedOrderPresent newP() {
        return new MissedOrderPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("待接单");
        // The adapter is built on the opinions list, which is still empty, and shows items once
        // getObtainData fills the list.
        adapter = new MissedFankuiAdapter(this, opinions);
        misRecycleview.setLayoutManager(new LinearLayoutManager(this));
        misRecycleview.setAdapter(adapter);

        Intent intent = getIntent();
        int worker_proid = intent.getIntExtra("worker_proid", 0);
        data_id = intent.getIntExtra("wait_data_id", 0);
        // The ints are concatenated into strings, so a missing extra is sent as "0".
        getP().obtainData(worker_proid + "", data_id + "");
    }

    @OnClick({R.id.iv_back, R.id.ll_mis_xiaoshou_phone, R.id.ll_mis_sheji_phone, R.id.but_mis_pass, R.id.but_mis_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_mis_xiaoshou_phone:
                // Opens the dial prompt only for a non-empty number.
                if (!TextUtils.isEmpty(sales_phone)) {
                    PhoneUtils.dialogPhone(this, sales_phone);
                }
                break;
            case R.id.ll_mis_sheji_phone:
                if (!TextUtils.isEmpty(design_phone)) {
                    PhoneUtils.dialogPhone(this, design_phone);
                }
                break;
            case R.id.but_mis_pass:
                //通过
                getP().commitMissed(data_id + "", "1", "");
                break;
            case R.id.but_mis_refuse:
                //拒绝，须填写原因
                refuseDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The left button confirms and the right one cancels; the dialog can also be dismissed by
     * touching outside it.
     */
    private void refuseDialog() {
        new RefusalReasonsDialog.Builder(this)
                .setHeight(0.3f)
                .setWidth(0.75f)
                .setContentText("请输入拒绝原因")
                .setContentTextColor(R.color.color_333333)
                .setContentTextSize(15)
                .setLeftButtonText("确认")
                .setLeftButtonTextColor(R.color.color_203B64)
                .setRightButtonText("取消")
                .setRightButtonTextColor(R.color.color_888888)
                .setButtonTextSize(14)
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnRefusalLeftAndRightClickListener<RefusalReasonsDialog>() {
                    @Override
                    public void clickLeftButton(RefusalReasonsDialog dialog, View view, EditText contentEdit) {
                        String reason = contentEdit.getText().toString().trim();
                        // A blank or whitespace-only reason shows a toast and keeps the dialog
                        // open, so no request is sent.
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.showToast(MissedOrderActivity.this, "请输入拒绝原因");
                            return;
                        }
                        // The dialog closes right after the request is sent; success or failure
                        // arrives later in commitMissed or showError.
                        getP().commitMissed(data_id + "", "2", reason);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(RefusalReasonsDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void addTextChanged(RefusalReasonsDialog dialog, EditText edtContent, TextView currentNumber) {
                        //最多 50 字
                        int currentLength = edtContent.length();
                        // The counter shows lengths 0 to 50. At 51 or more, everything from index
                        // 50 onward is cut. For example, a pasted text of 55 characters loses its
                        // last 5, and typing a 51st character in the middle of the text removes
                        // the last character rather than the one typed.
                        if (currentLength <= 50) {
                            currentNumber.setText(currentLength + "");
                        } else {
                            edtContent.getText().delete(50, currentLength);
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * 派工单详情
     */
    public void getObtainData(MissedOrderModel model) {
        // A null response leaves every view and stored value as it was.
        if (model == null) {
            return;
        }
        // From here on, commits use the server's id.
        data_id = model.getData_id();
        sales_phone = model.getSales_phone();
        design_phone = model.getDesign_phone();
        //showBtn 为 2 时才能审核
        llMisHide.setVisibility(model.getShowBtn() == 2 ? View.VISIBLE : View.GONE);
        tvMisGongdanType.setText(model.getTypeName());
        tvMisJiesuanType.setText(model.getCalculateType());
        tvMisMoney.setText(model.getBasePrice());
        tvMisJiesuanMoney.setText(model.getJiesuanName());
        // An empty node name leaves the node view's existing text in place.
        if (!TextUtils.isEmpty(model.getNodeName())) {
            tvMisJiedian.setText(model.getNodeName());
        }
        tvMisProject.setText(model.getPro_name());
        tvMisKehuName.setText(model.getCustomName());
        tvMisPhone.setText(model.getCustomTel());
        tvMisFabaofang.setText(model.getInitiatorName());
        tvMisChengbaoName.setText(model.getContractName());
        tvMisStartTime.setText(model.getStart_time());
        tvMisEndTime.setText(model.getEnd_time());
        tvMisXiaoshouName.setText(model.getSales_name());
        tvMisShejiName.setText(model.getDesign_name());
        tvMisBuchong.setText(model.getNotes());

        //反馈意见
        opinions.clear();
        if (model.getOpinions() != null) {
            opinions.addAll(model.getOpinions());
        }
        // The feedback section is hidden when there are no opinions, including when the server
        // sends none.
        llMisFankui.setVisibility(opinions.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 审核结果：成功后通知列表刷新并关闭
     */
    public void commitMissed(HttpResult result) {
        ToastUtil.showToast(this, result.getMsg());
        // Any other status only shows the message and keeps the screen open, so the user can try
        // again.
        if (result.getStatus() == 1) {
            EventMsg eventMsg = new EventMsg();
            // Listeners on two separate buses are notified: an RxBus message with this text, and
            // an UpdateProcessEvent on BusProvider.
            eventMsg.setMsg("paigong_chaungjian");
            RxBus.getInstance().post(eventMsg);
            BusProvider.getBus().post(new UpdateProcessEvent());
            finish();
        }
    }

    @Override
    public void showError(NetError error) {
        // hideDialog runs before the base error handling.
        hideDialog();
        super.showError(error);
    }
}
