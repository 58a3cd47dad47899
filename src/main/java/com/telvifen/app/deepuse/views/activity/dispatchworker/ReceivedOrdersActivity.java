/*
 * Shows the details of one accepted work order and lets the worker submit whether to go on to
 * scheduling an appointment. initData reads the ids from the launching intent and asks the
 * presenter to load the order. The loaded order comes back through getObtainData, which fills the
 * views and keeps the model, its data_id and the two contact numbers for later taps. The toggle
 * icon switches isIntentions between "2" and "1", and the commit button sends it with data_id
 * through the presenter, asking for confirmation first when it is "1". The presenter's reply
 * arrives in commitReceived, which, on status 1, posts the "paigong_chaungjian" message that the
 * subscription from initData matches, posts an UpdateProcessEvent, and opens the appointment
 * screen when the value was "2".
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateProcessEvent;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.MissedOrderModel;
import com.telvifen.app.deepuse.present.dispatchworker.ReceivedOrdersPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.PhoneUtils;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NoTitleAndDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 已经接单
 */
public class ReceivedOrdersActivity extends BaseMvpActivity<ReceivedOrdersPresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rec_gongdan_type)
    TextView tvRecGongdanType;
    @BindView(R.id.tv_rec_jiesuan_type)
    TextView tvRecJiesuanType;
    @BindView(R.id.tv_rec_money)
    TextView tvRecMoney;
    @BindView(R.id.tv_rec_jiesuan_money)
    TextView tvRecJiesuanMoney;
    @BindView(R.id.tv_rec_jiedian)
    TextView tvRecJiedian;
    @BindView(R.id.tv_rec_project)
    TextView tvRecProject;
    @BindView(R.id.tv_rec_kehu_name)
    TextView tvRecKehuName;
    @BindView(R.id.tv_rec_phone)
    TextView tvRecPhone;
    @BindView(R.id.tv_rec_fabaofang)
    TextView tvRecFabaofang;
    @BindView(R.id.tv_rec_chengbao_name)
    TextView tvRecChengbaoName;
    @BindView(R.id.tv_rec_start_time)
    TextView tvRecStartTime;
    @BindView(R.id.tv_rec_end_time)
    TextView tvRecEndTime;
    @BindView(R.id.tv_rec_xiaoshou_name)
    TextView tvRecXiaoshouName;
    @BindView(R.id.tv_rec_sheji_name)
    TextView tvRecShejiName;
    @BindView(R.id.tv_rec_buchong)
    TextView tvRecBuchong;
    @BindView(R.id.tv_rec_yuyue)
    TextView tvRecYuyue;
    @BindView(R.id.ll_rec_yuyue)
    LinearLayout llRecYuyue;
    @BindView(R.id.iv_rec_open)
    ImageView ivRecOpen;
    @BindView(R.id.ll_rec_hide)
    LinearLayout llRecHide;
    /**
     * True while the toggle shows the open icon. It always moves together with isIntentions "2"
     * and an enabled appointment row, and false pairs with "1".
     */
    private boolean openClose = true;
    /**
     * Only "1" or "2" is ever assigned. The value is sent unchanged to the server and checked
     * again after a successful commit.
     */
    private String isIntentions = "2";
    /**
     * Copied from the loaded order, so it stays 0 and is sent as "0" if commit is tapped before
     * getObtainData runs.
     */
    private int data_id;
    /**
     * The two contact numbers may be null or empty, in which case tapping their rows does nothing.
     */
    private String sales_phone;
    private String design_phone;
    /**
     * Null until getObtainData runs, so the create and post-commit paths that read it
     * assume the order has already loaded.
     */
    private MissedOrderModel res;
    /**
     * Taken from the "wait_data_id" extra and forwarded to WaitAppointmentActivity under that same
     * key.
     */
    private int jobID;
    private Disposable busDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_received_orders;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the bus from calling finish() on a screen that is already destroyed.
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public ReceivedOrdersPresent newP() {
        return new ReceivedOrdersPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("已接单");
        Intent intent = getIntent();
        // Missing extras fall back to 0, and both ids are sent as strings, so worker_proid 15
        // becomes "15".
        int worker_proid = intent.getIntExtra("worker_proid", 0);
        jobID = intent.getIntExtra("wait_data_id", 0);
        getP().obtainData(worker_proid + "", jobID + "");
        // Every posted object is cast to EventMsg, so anything else on this bus fails the cast
        // inside the stream. The subscription is disposed when this screen is destroyed.
        busDisposable = RxBus.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null && eventMsg.getMsg().equals("paigong_chaungjian")) {
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.iv_rec_open, R.id.ll_rec_yuyue, R.id.ll_rec_xiaoshou_phone, R.id.ll_rec_sheji_phone, R.id.but_rec_commit, R.id.iv_back, R.id.but_rec_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The first tap (openClose true) selects "1", swaps the icon and greys out and
            // disables the appointment row so taps on it are ignored. The next tap restores "2"
            // and the enabled row.
            case R.id.iv_rec_open:
                if (openClose) {
                    isIntentions = "1";
                    ivRecOpen.setImageResource(R.mipmap.rec_close);
                    openClose = false;
                    llRecYuyue.setEnabled(false);
                    tvRecYuyue.setTextColor(getResources().getColor(R.color.color_888888));
                } else {
                    isIntentions = "2";
                    ivRecOpen.setImageResource(R.mipmap.rec_open);
                    openClose = true;
                    llRecYuyue.setEnabled(true);
                    tvRecYuyue.setTextColor(getResources().getColor(R.color.color_333333));
                }
                break;
            case R.id.ll_rec_yuyue:
                // Without the loaded order there is no contract name to pass, so the tap is
                // ignored.
                if (res == null) {
                    break;
                }
                Intent intent = new Intent(ReceivedOrdersActivity.this, WaitAppointmentActivity.class);
                intent.putExtra("wait_data_id", jobID);
                intent.putExtra("wait_fabaofang", res.getContractName());
                startActivity(intent);
                break;
            case R.id.ll_rec_xiaoshou_phone:
                if (!TextUtils.isEmpty(sales_phone)) {
                    PhoneUtils.dialogPhone(this, sales_phone);
                }
                break;
            case R.id.ll_rec_sheji_phone:
                if (!TextUtils.isEmpty(design_phone)) {
                    PhoneUtils.dialogPhone(this, design_phone);
                }
                break;
            // "1" needs a confirmation dialog before submitting, while "2" submits at once.
            case R.id.but_rec_commit:
                if (isIntentions.equals("1")) {
                    tipsDialog();
                } else if (isIntentions.equals("2")) {
                    getP().commitReceived(data_id + "", isIntentions);
                }
                break;
            case R.id.but_rec_news: //创建派工
                // The whole loaded order goes to the create screen under "chaungjian_paigong".
                // This screen then finishes, so Back does not return here.
                Intent intent1 = new Intent(ReceivedOrdersActivity.this, CreateWorkerActivity.class);
                intent1.putExtra("111", "111");
                intent1.putExtra("chaungjian_paigong", res);
                startActivity(intent1);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    //用于提示
    private void tipsDialog() {
        // Only the left button submits, and the right button or a touch outside closes the dialog
        // without sending anything.
        new NoTitleAndDialog.Builder(ReceivedOrdersActivity.this)
                .setHeight(0.2f)
                .setWidth(0.65f)
                .setContentText("定位交底尚已取消是否确认提交？")
                .setContentTextColor(R.color.color_333333)
                .setContentTextSize(15)
                .setLeftButtonText("确认")
                .setLeftButtonTextColor(R.color.color_203B64)
                .setRightButtonText("取消")
                .setRightButtonTextColor(R.color.color_888888)
                .setButtonTextSize(14)
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NoTitleAndDialog>() {
                    @Override
                    public void clickLeftButton(NoTitleAndDialog dialog,
                                                View view) {
                        // isIntentions is read at click time, which is "1" here because only that
                        // state opens the dialog.
                        getP().commitReceived(data_id + "", isIntentions);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(NoTitleAndDialog dialog,
                                                 View view) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();

    }

    /**
     * Called with the server's reply to a commit. Its message is always toasted, but only status 1
     * broadcasts, navigates and finishes, and any other status leaves the screen open for another
     * try.
     */
    public void commitReceived(final HttpResult commit) {
        ToastUtil.showToast(this, commit.getMsg());
        if (commit.getStatus() == 1) {
            EventMsg eventMsg = new EventMsg();
            eventMsg.setMsg("paigong_chaungjian");
            RxBus.getInstance().post(eventMsg);
            BusProvider.getBus().post(new UpdateProcessEvent());
            // For "2" the worker moves on to the appointment screen for the same job, and for "1"
            // the screen just closes.
            if (isIntentions.equals("2")) {
                Intent intent = new Intent(ReceivedOrdersActivity.this, WaitAppointmentActivity.class);
                intent.putExtra("wait_data_id", jobID);
                intent.putExtra("wait_fabaofang", res.getContractName());
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Receives the loaded order and keeps it in res, which the appointment, create and post-commit
     * paths read.
     */
    public void getObtainData(MissedOrderModel missedOrderModel) {
        res = missedOrderModel;
        this.data_id = missedOrderModel.getData_id();
        // showBtn 2 reveals the hidden section, and any other value leaves it as the layout sets
        // it.
        if (missedOrderModel.getShowBtn() == 2) {
            llRecHide.setVisibility(View.VISIBLE);
        }
        this.sales_phone = missedOrderModel.getSales_phone();
        this.design_phone = missedOrderModel.getDesign_phone();
        tvRecMoney.setText(missedOrderModel.getBasePrice());
        tvRecGongdanType.setText(missedOrderModel.getTypeName());
        tvRecJiesuanType.setText(missedOrderModel.getCalculateType());
        tvRecJiesuanMoney.setText(missedOrderModel.getJiesuanName());
        // An empty node name keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(missedOrderModel.getNodeName())) {
            tvRecJiedian.setText(missedOrderModel.getNodeName());
        }
        tvRecProject.setText(missedOrderModel.getPro_name());
        tvRecKehuName.setText(missedOrderModel.getCustomName());
        tvRecPhone.setText(missedOrderModel.getCustomTel());
        tvRecFabaofang.setText(missedOrderModel.getInitiatorName());
        tvRecChengbaoName.setText(missedOrderModel.getContractName());
        tvRecStartTime.setText(missedOrderModel.getStart_time());
        tvRecEndTime.setText(missedOrderModel.getEnd_time());
        tvRecXiaoshouName.setText(missedOrderModel.getSales_name());
        tvRecShejiName.setText(missedOrderModel.getDesign_name());
        tvRecBuchong.setText(missedOrderModel.getNotes());

    }


}
