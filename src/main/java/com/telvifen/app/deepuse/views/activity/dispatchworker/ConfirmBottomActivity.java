/*
 * Shows one disclosure record for confirmation. initData reads an id from the intent and asks the
 * presenter for the record. obtainDataSuccess then fills the header, the point list and the photo
 * strip, and stores the model with its total and discount as strings. The detail link opens
 * BottomConfirmActivity with those values, and onActivityResult replaces them with the adjusted
 * ones. Agreeing, or picking a reason in the refusal dialog, sends commitLocation with the current
 * total and discount; commitLocationSuccess then posts refresh events and closes the screen when
 * the server status is 1.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.present.dispatchworker.ConfirmBpttomPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.ConfirmBottomAdapter;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.ConfirmPhotoAdapter;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;
import com.wevey.selector.dialog.ChakanBeizhuDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NoDingweiDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认交底 / 查看已交底
 */

public class ConfirmBottomActivity extends BaseMvpActivity<ConfirmBpttomPresent> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_but_guanjia_name)
    TextView tvButGuanjiaName;
    @BindView(R.id.tv_but_project)
    TextView tvButProject;
    @BindView(R.id.tv_but_time)
    TextView tvButTime;
    @BindView(R.id.tv_but_canyu)
    TextView tvButCanyu;
    @BindView(R.id.tv_but_jingli)
    TextView tvButJingli;
    @BindView(R.id.tv_but_phone)
    TextView tvButPhone;
    @BindView(R.id.tv_but_zong)
    TextView tvButZong;
    @BindView(R.id.tv_but_youhui)
    TextView tvButYouhui;
    @BindView(R.id.tv_but_project_name)
    TextView tvButProjectName;
    @BindView(R.id.tv_but_detail)
    TextView tvButDetail;
    @BindView(R.id.tv_but_content)
    TextView tvButContent;
    @BindView(R.id.bo_recycleview)
    MyRecyclerView boRecycleview;
    @BindView(R.id.but_recycleview)
    RecyclerView butRecycleview;
    @BindView(R.id.ll_but_show)
    LinearLayout llButShow;
    @BindView(R.id.ll_con_dianwei)
    LinearLayout llConDianwei;

    /**
     * Null until obtainBottomData returns; the detail and refuse actions dereference it, and
     * agree does nothing until it is set.
     */
    private ObtainBottomModel models;
    /**
     * Kept as strings because they travel unchanged as intent extras and as commitLocation
     * arguments; filled by obtainDataSuccess and overwritten by onActivityResult.
     */
    private String allPoints;
    private String youhuiPoints;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_bottom;
    }

    @Override
    public ConfirmBpttomPresent newP() {
        return new ConfirmBpttomPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // A missing id falls back to 0, which is still sent to the presenter as "0".
        int pid = intent.getIntExtra("wait_data_id", 0);
        int jiaodiShow = intent.getIntExtra("wait_data_show", 0);
        // Only the value 1 hides the actions; any other value, including a missing extra, keeps
        // the confirmation layout.
        if (jiaodiShow == 1) {/*不再交底了*/
            llButShow.setVisibility(View.GONE);
            tvButDetail.setVisibility(View.GONE);
            tvTitle.setText("已交底");
        } else {
            tvTitle.setText("确认交底");
        }


        /*获取数据*/
        getP().obtainBottomData(pid + "");
    }

    @OnClick({R.id.iv_back, R.id.tv_but_detail, R.id.but_bu_yes, R.id.but_bu_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_but_detail:/*查看详情*/
                Intent intent = new Intent(this, BottomConfirmActivity.class);
                intent.putExtra("jiaodi_queren", models);
                intent.putExtra("jiaodi_zongdian_out", allPoints);
                intent.putExtra("jiaodi_youhuidian_out", youhuiPoints);
                // The request code equals the result code the detail screen sets, and
                // onActivityResult checks only the request code.
                startActivityForResult(intent, Constants.JIAO_QUEREN_OUT);
                break;
            case R.id.but_bu_yes:
                if (models == null) {
                    break;
                }
                // Agreement sends "1" with reason code "0"; the refusal callbacks send "2" with
                // reason "1" or "2". All three pass the current total and discount strings.
                getP().commitLocation("1", "同意", models.getIntentionsID() + "", models.getJobSubmissionID() + "", "0",
                        allPoints, youhuiPoints);
                break;
            case R.id.but_bu_no:
                noDailog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; data is null when the detail screen is left with back, which
        // sets no result, so the current values are kept in that case.
        if (Constants.JIAO_QUEREN_OUT == requestCode && data != null) {
            allPoints = data.getStringExtra("jiaodi_zongdian");
            youhuiPoints = data.getStringExtra("jiaodi_youhuidian");
            tvButZong.setText(allPoints);
            tvButYouhui.setText(youhuiPoints);

        }
    }

    //提交交底结果
    public void commitLocationSuccess(HttpResult result) {
        // The server message is shown whatever the status; only status 1 continues, otherwise the
        // screen stays open for another try.
        ToastUtil.showToast(this, result.getMsg());
        if (result.getStatus() == 1) {
            /*通知派工列表刷新*/
            EventMsg msg2 = new EventMsg();
            // Both posts happen before finish, so listeners are notified even though this screen
            // closes right after.
            msg2.setMsg("paigong_chaungjian");
            RxBus.getInstance().post(msg2);
            /*通知流程更新*/
            BusProvider.getBus().post(new UpdateProcessEvent());
            finish();
        }
    }

    //获取交底确认数据
    public void obtainDataSuccess(ObtainBottomModel model) {
        // Stored first so the detail, agree and refusal actions, which all read models, work once
        // the record is shown.
        models = model;
        tvButGuanjiaName.setText(model.getContractName());
        tvButProject.setText(model.getWorkOrderNo());
        tvButTime.setText(model.getIntentionsTime());
        tvButCanyu.setText(model.getIntentionsUserName());
        tvButJingli.setText(model.getProjectName());
        tvButPhone.setText(model.getProjectPhone());
        // The same texts are stored in allPoints and youhuiPoints below, so the views and the
        // stored values start out equal.
        tvButZong.setText(model.getAllPoints() + "");
        tvButYouhui.setText(model.getYouhuiPoints() + "");
        tvButProjectName.setText(model.getPro_name());
        allPoints = model.getAllPoints() + "";
        youhuiPoints = model.getYouhuiPoints() + "";
        // Without notes, the view keeps the text set in the layout.
        if (!TextUtils.isEmpty(model.getNotes())) {
            tvButContent.setText(model.getNotes());
        }
        List<ObtainBottomModel.JiaodiBean> list = model.getJiaodi();
        // A null or empty list hides the whole point section instead of attaching an adapter.
        if (list !=null &&list.size() != 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            boRecycleview.setLayoutManager(manager);
            ConfirmBottomAdapter adapter = new ConfirmBottomAdapter(this, list);
            boRecycleview.setAdapter(adapter);
            adapter.setOnClickListener(new ConfirmBottomAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pointIndex, int sysIndex, int pos) {
                    //查看点位详情
                    ObtainBottomModel.JiaodiBean.SystemBean sysBean = model.getJiaodi().get(pos).getSystem().get(sysIndex);
                    // Resolves the tapped point through the model captured here, using the same
                    // pos, sysIndex and pointIndex order as the detail screen.
                    ObtainBottomModel.JiaodiBean.SystemBean.PointBean pointBean = sysBean.getPoint().get(pointIndex);
                    showEye(pointBean.getZuoYeName(), pointBean.getSystemName(), pointBean.getPointDescription(),
                            pointBean.getObligate1());

                }
            });
        } else {
            llConDianwei.setVisibility(View.GONE);
        }

        List<ObtainBottomModel.ImgUrlBean> photoList = model.getImgUrl();
        // With no photos, the recycler is left without an adapter and its visibility is not
        // changed.
        if (photoList != null &&photoList.size() != 0) {
            LinearLayoutManager manager2 = new LinearLayoutManager(this);
            // Photos scroll sideways in a single row.
            manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            butRecycleview.setLayoutManager(manager2);
            ConfirmPhotoAdapter adapter2 = new ConfirmPhotoAdapter(this, photoList);
            butRecycleview.setAdapter(adapter2);
            adapter2.setOnPhotoClickListener(new ConfirmPhotoAdapter.OnPhotoItemClickListener() {
                @Override
                public void onItemPhotoClick(View view, int pos, ArrayList<String> listall, String text) {
                    // Each tap opens ConfirmPhotoActivity with the full URL list and the text
                    // supplied by the adapter.
                    Intent intenta = new Intent(ConfirmBottomActivity.this, ConfirmPhotoActivity.class);
                    intenta.putStringArrayListExtra("jiaodi_photo_see", listall);
                    intenta.putExtra("jiaodi_text_see", text);
                    startActivity(intenta);
                }
            });
        }


    }

    //展示点位说明与备注
    private void showEye(String huajing, String xitong, String shuoming, String beizhu) {
        // Same placeholder rule and dialog layout as in BottomConfirmActivity.
        if (TextUtils.isEmpty(beizhu)) {
            beizhu = "无";
        }
        new ChakanBeizhuDialog.Builder(this)
                .setHeight(0.2f) //屏幕高度*0.2
                .setWidth(0.75f) //屏幕宽度*0.75
                .setHuanjing(huajing)
                .setXitong(xitong)
                .setShuoming(shuoming)
                .setBeizhu(beizhu)
                .setCanceledOnTouchOutside(true) //点外边可取消
                .setOnclickListener(new DialogInterface.OnSingleClickListener<ChakanBeizhuDialog>() {
                    @Override
                    public void clickSingleButton(ChakanBeizhuDialog dialog, View view) {
                        dialog.dismiss();

                    }
                })
                .build()
                .show();
    }

    /**
     * Selection passed to the refusal dialog builder; the two reason callbacks set it to 1 or 2,
     * and it is kept while this activity lives, so a reopened dialog receives the last choice.
     */
    private int noJiaodi = 1;

    //展示不交底选择
    private void noDailog() {
        // The confirm and cancel buttons only dismiss the dialog; submitting happens directly in
        // the two reason callbacks.
        new NoDingweiDialog.Builder(this)
                .setHeight(0.2f) //屏幕高度*0.2
                .setWidth(0.65f) //屏幕宽度*0.65
                .setNoJiaodi(noJiaodi)
                .setLeftButtonText("确认") //left按钮文字
                .setLeftButtonTextColor(R.color.color_203B64)
                .setRightButtonText("取消") //right按钮文字
                .setRightButtonTextColor(R.color.color_888888)
                .setButtonTextSize(14) //按钮字体大小sp
                .setCanceledOnTouchOutside(true) //点外边可取消
                .setOnclickListener(new DialogInterface.OnDingweiJiaodiClickListener<NoDingweiDialog>() {
                    @Override
                    public void clickLeftButton(NoDingweiDialog dialog, View view) {
                        dialog.dismiss();/*关闭*/
                    }

                    @Override
                    public void clickRightButton(NoDingweiDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickYouwuButton(NoDingweiDialog dialog, View view, ImageView izhong, ImageView ibiao) {
                        // Choosing this reason submits at once, without waiting for the confirm
                        // button.
                        noJiaodi = 1;
                        izhong.setImageResource(R.drawable.ding_xuan);
                        ibiao.setImageResource(R.drawable.ding_buxuan);
                        /*执行不交底操作*/
                        getP().commitLocation("2", "点位有误，需重新调整", models.getIntentionsID() + "", models.getJobSubmissionID() + "",
                                "1", allPoints, youhuiPoints);

                    }

                    @Override
                    public void clickChongtuButton(NoDingweiDialog dialog, View view, ImageView izhong, ImageView ibiao) {
                        // Same as the first reason, but with noJiaodi 2 and reason code "2".
                        noJiaodi = 2;
                        izhong.setImageResource(R.drawable.ding_xuan);
                        ibiao.setImageResource(R.drawable.ding_buxuan);
                        /*执行不交底操作*/
                        getP().commitLocation("2", "时间冲突，请重新改派", models.getIntentionsID() + "", models.getJobSubmissionID() + "",
                                "2", allPoints, youhuiPoints);

                    }
                })
                .build()
                .show();

    }

}
