/*
 * Shows one construction quality check, chosen by the checkMainID intent extra, and lets the user
 * pass or reject it. initData sets up the standards and opinions lists and requests the check
 * detail. viewCheckSuccess fills the header counts, the standards and the proof photos, then
 * requests the review opinions. getCheckDetailOponionsSuccess shows those opinions, the review
 * state and whether the pass/reject row is visible. Passing sends status "1" and rejecting sends
 * status "2" with a reason typed into a dialog; checkAccessSuccess then clears the opinions list
 * and runs the whole load chain again so the screen shows the new result.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailOpinionModel;
import com.telvifen.app.deepuse.present.construction.VerifyConstructionCheckPresent;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.construction.adapter.ConfirmConstructionCheckStandardAdapter;
import com.telvifen.app.deepuse.views.activity.construction.adapter.VerifyConstructionCheckDetailPhotoAdapter;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmPhotoActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectChangeAdviceAdapter;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.RefusalReasonsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工质量管理-审核验收-验收
 */
public class VerifyConstructionCheckActivity extends BaseMvpActivity<VerifyConstructionCheckPresent> {
    /**
     * Arrow icon beside ll_check_process; its up/down image follows check_process_selected.
     */
    @BindView(R.id.iv_jt)
    ImageView ivJt;
    @BindView(R.id.xrecycleview)
    XRecyclerView xrecycleview;
    @BindView(R.id.verify_xrecycleview)
    XRecyclerView verifyXrecycleview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Drives xrecycleview, the collapsible list of check standards; it is created once in initData
     * and given new data on each load.
     */
    private ConfirmConstructionCheckStandardAdapter adapter;
    /**
     * Drives verifyXrecycleview, the list of review opinions held in checkAdviceList.
     */
    private ProjectChangeAdviceAdapter adviceAdapter;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.tv_qualified_num)
    TextView tvQualifiedNum;
    @BindView(R.id.tv_unqualified_num)
    TextView tvUnQualifiedNum;
    @BindView(R.id.tv_unchecked)
    TextView tvUnchecked;
    @BindView(R.id.tv_check_process_num)
    TextView tvCheckProcessNum;
    @BindView(R.id.tv_verify_state)
    TextView tvVerifyState;
    @BindView(R.id.tv_verifyed_num)
    TextView tvOk;
    @BindView(R.id.tv_verify_total)
    TextView tvSum;
    @BindView(R.id.ll_check_process)
    LinearLayout llCheckProcess;
    @BindView(R.id.ll_do_operate)
    LinearLayout llDoOperate;
    /**
     * Tracks whether xrecycleview is expanded; because it starts false, the first tap on
     * ll_check_process shows the list and sets the up arrow.
     */
    private boolean check_process_selected = false;
    private List<DoConstructionCheckModel.CheckInfoBean.ListBean> checkStandardList = new ArrayList<>();
    /**
     * Filled by appending in getCheckDetailOponionsSuccess and emptied only in checkAccessSuccess,
     * so it must be cleared before any reload that reaches that method again.
     */
    private List<ProjectChangeDetailOpinionModel.ListBean> checkAdviceList = new ArrayList<>();
    /**
     * Key for every request on this screen: viewCheck, getCheckDetailOponions and checkAccess all
     * take it.
     */
    private String checkMainID = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText("审核验收");
        // getStringExtra returns null when the extra is absent, so this replaces the "" default in
        // that case.
        checkMainID = getIntent().getStringExtra("checkMainID");
        /*初始化检查标准列表*/
        adapter = new ConfirmConstructionCheckStandardAdapter(this);
        xrecycleview.verticalLayoutManager(this);
        xrecycleview.horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.setAdapter(adapter);
        /*初始化审核验收列表*/
        adviceAdapter = new ProjectChangeAdviceAdapter(this);
        verifyXrecycleview.verticalLayoutManager(this);
        // The opinions list gets its data only later, from getCheckDetailOponionsSuccess, and is
        // empty until then.
        verifyXrecycleview.setAdapter(adviceAdapter);
        /*接口请求*/
        getP().viewCheck(checkMainID);
    }

    @Override
    public VerifyConstructionCheckPresent newP() {
        return new VerifyConstructionCheckPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_construction_check;
    }

    /*质量检测验收详情成功*/
    public void viewCheckSuccess(DoConstructionCheckModel checkModel) {
        // Handles the check detail: fills the header and the standards list, builds the photo
        // strip and then asks for the review opinions, so the opinions always load after the
        // detail.
        checkStandardList.clear();
        /*设置内容*/
        tvCheckDate.setText(DateUtils.stampToDate(String.valueOf(checkModel.getCheckInfo().getCheckUser().getCheckTime()), "yyyy-MM-dd"));
        tvCheckPerson.setText(checkModel.getCheckInfo().getCheckUser().getU_name());
        tvQualifiedNum.setText(String.valueOf(checkModel.getCheckInfo().getOkInfo().getOk()));
        tvUnQualifiedNum.setText(String.valueOf(checkModel.getCheckInfo().getOkInfo().getNotOk()));
        tvUnchecked.setText(String.valueOf(checkModel.getCheckInfo().getOkInfo().getNotDone()));
        // The process total is the sum of the three counts shown above, e.g. ok 3, notOk 1 and
        // notDone 2 display "6".
        tvCheckProcessNum.setText(String.valueOf(checkModel.getCheckInfo().getOkInfo().getOk() + checkModel.getCheckInfo().getOkInfo().getNotOk() + checkModel.getCheckInfo().getOkInfo().getNotDone()));
        /*检查标准列表*/
        checkStandardList.clear();
        // Replaces rather than appends, because the list was cleared just above, so a reload does
        // not duplicate standards.
        checkStandardList.addAll(checkModel.getCheckInfo().getList());
        adapter.setData(checkStandardList);
        /*凭证图片列表*/
        List<DoConstructionCheckModel.ImagesBean> data = checkModel.getImages();
        /*照片列表*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The proof photos scroll horizontally; a new layout manager and adapter are set on every
        // load, which replaces the previous strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(linearLayoutManager);
        VerifyConstructionCheckDetailPhotoAdapter photoAdapter = new VerifyConstructionCheckDetailPhotoAdapter(this, data);
        recycleview.setAdapter(photoAdapter);
        // A tap opens ConfirmPhotoActivity with the item's photo list and proof text passed as
        // extras.
        photoAdapter.setOnPhotoClickListener(new VerifyConstructionCheckDetailPhotoAdapter.OnPhotoItemClickListener() {
            @Override
            public void onItemPhotoClick(View v, int position, ArrayList<String> photos, String proofText) {
                Intent intent = new Intent(VerifyConstructionCheckActivity.this, ConfirmPhotoActivity.class);
                intent.putStringArrayListExtra("jiaodi_photo_see", photos);
                intent.putExtra("jiaodi_text_see", proofText);
                startActivity(intent);
            }
        });
        /*获取审核验收列表详情*/
        getP().getCheckDetailOponions(checkMainID);
    }

    /*获取审核验收列表详情显示*/
    public void getCheckDetailOponionsSuccess(ProjectChangeDetailOpinionModel projectChangeDetailModel) {
        // Appends to the shared list; repeated loads without the clear in checkAccessSuccess would
        // show each opinion twice.
        checkAdviceList.addAll(projectChangeDetailModel.getList());
        /*审核验收状态*/
        if (projectChangeDetailModel.getOkCount() < projectChangeDetailModel.getSumCount()) {
            // The review is in progress while fewer reviewers have approved than the total, e.g.
            // okCount 2 and sumCount 3; with 3 of 3 the other branch shows it as finished.
            tvVerifyState.setText("进行中");
        } else {
            tvVerifyState.setText("已结束");
        }
        tvOk.setText(String.valueOf(projectChangeDetailModel.getOkCount()));
        tvSum.setText(String.valueOf(projectChangeDetailModel.getSumCount()));
        /*是否可以操作(0：可以操作)*/
        if (projectChangeDetailModel.getMyOpinionStatus() == 0) {
            // Only a myOpinionStatus of 0 shows the pass/reject row; every other value hides it,
            // so the user cannot act a second time.
            llDoOperate.setVisibility(View.VISIBLE);
        } else {
            llDoOperate.setVisibility(View.GONE);
        }
        adviceAdapter.setData(checkAdviceList);
    }

    /*审核验收成功*/
    public void checkAccessSuccess(HttpResult result) {
        // Shows the server's own message from the result.
        ToastUtil.showToast(this, result.getMsg());
        // Cleared first because viewCheck leads back to getCheckDetailOponionsSuccess, which
        // appends.
        checkAdviceList.clear();
        getP().viewCheck(checkMainID);
    }

    public VerifyConstructionCheckActivity() {
    }

    /**
     * One handler for all four clickable views, chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.ll_check_process, R.id.btn_pass, R.id.btn_unpass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            /*检查过程*/
            case R.id.ll_check_process:
                // Flips the standards list between hidden and shown and swaps the arrow to match.
                if (check_process_selected) {
                    xrecycleview.setVisibility(View.GONE);
                    ivJt.setImageDrawable(getResources().getDrawable(R.mipmap.compantarch_down));
                    check_process_selected = false;
                } else {
                    xrecycleview.setVisibility(View.VISIBLE);
                    ivJt.setImageDrawable(getResources().getDrawable(R.mipmap.compantarch_up));
                    check_process_selected = true;
                }
                break;
            /*审核验收点击*/
            case R.id.btn_pass:
                // Pass is sent at once with a fixed text and status "1" and no confirmation step.
                getP().checkAccess(checkMainID,"通过！","1");
                break;
            case R.id.btn_unpass:
                // Reject needs a reason, so it goes through the dialog and is not sent directly.
                unPassDialog();
                break;
        }
    }

    /*设置不通过原因*/
    private void unPassDialog() {
        // The left button submits the reason and the right one only closes the dialog; touching
        // outside the dialog also closes it.
        RefusalReasonsDialog.Builder builder = new RefusalReasonsDialog.Builder(this)
                .setHeight(0.2f)
                .setWidth(0.7f)
                .setContentText("请输入原因")//内容
                .setContentTextColor(R.color.color_333333)//内容颜色
                .setContentTextSize(15)//内容大小
                .setLeftButtonText("确认")
                .setLeftButtonTextColor(R.color.color_203B64)//左边颜色
                .setRightButtonText("取消")
                .setRightButtonTextColor(R.color.color_888888)//右边颜色
                .setButtonTextSize(14)//按钮大小
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnRefusalLeftAndRightClickListener<RefusalReasonsDialog>() {
                    @Override
                    public void clickLeftButton(RefusalReasonsDialog dialog, View view, EditText editText) {
                        // Trimmed, so input made only of spaces counts as empty.
                        String reason = editText.getText().toString().trim();
                        // When the reason is empty a toast is shown and the dialog stays open for
                        // input.
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.showToast(VerifyConstructionCheckActivity.this, "请输入内容");
                        } else {
                            // Rejection is sent with the typed reason and status "2", and the
                            // dialog is closed only after the request is made.
                            getP().checkAccess(checkMainID,reason,"2");
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void clickRightButton(RefusalReasonsDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void addTextChanged(RefusalReasonsDialog dialog, EditText editText, TextView editTextNumberTV) {

                        // Caps input at 50 characters: text past 50 is cut from position 50 to the
                        // end of the text, which fires this callback again and updates the counter.
                        int number = editText.length();
                        if (number <= 50) {
                            editTextNumberTV.setText(number + "");
                        } else {
                            Editable s = editText.getText();
                            s.delete(50, s.length());
                        }

                    }

                });
        // The dialog is built and shown fresh on each reject tap.
        builder.build().show();
    }
}
