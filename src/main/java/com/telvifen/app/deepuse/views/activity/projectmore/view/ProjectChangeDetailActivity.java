/*
 * Shows one project change request for review and lets the reviewer pass or reject it. initData
 * reads data_id and asks the presenter for the change details and for the review opinions.
 * getDetailSuccess fills the fields, the operate buttons and a horizontal photo strip, and
 * getChangeDetailOponionsSuccess fills the opinion list. Passing sends status "1", while rejecting
 * sends status "3" with a reason typed in a dialog. bgAccessSuccess then reloads the opinions.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailOpinionModel;
import com.telvifen.app.deepuse.present.projectmore.ProjectChangeDetailPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmPhotoActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ChangeDetailPhotoAdapter;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectChangeAdviceAdapter;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.RefusalReasonsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：流程变更详情
 */

public class ProjectChangeDetailActivity extends BaseMvpActivity<ProjectChangeDetailPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_xmbh)
    TextView tvXmbh;
    @BindView(R.id.tv_bgbh)
    TextView tvBgbh;
    @BindView(R.id.tv_node)
    TextView tvNode;
    @BindView(R.id.tv_change_order)
    TextView tvChangeOrder;
    @BindView(R.id.tv_change_content)
    TextView tvChangeContent;
    @BindView(R.id.tv_modify_money)
    TextView tvModifyMoney;
    @BindView(R.id.tv_modify_type)
    TextView tvModifyType;
    @BindView(R.id.tv_create_person)
    TextView tvCreatePerson;
    @BindView(R.id.verify_xrecycleview)
    XRecyclerView verifyXrecycleview;
    @BindView(R.id.btn_unpass)
    Button btnUnPass;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.ll_do_operate)
    LinearLayout llDoOperate;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Id of the change request taken from the intent; every presenter call on this screen uses it.
     */
    private String data_id = "";
    /**
     * Opinion rows shown by adviceAdapter. The list is filled by appending, so it has to be
     * emptied before each reload.
     */
    private List<ProjectChangeDetailOpinionModel.ListBean> checkAdviceList = new ArrayList<>();
    private ProjectChangeAdviceAdapter adviceAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("变更审核");

        data_id = getIntent().getStringExtra("data_id");
        // Two separate requests, each answered by its own callback below.
        getP().getChangeDetail(data_id);
        getP().getChangeDetailOponions(data_id);
    }

    @Override
    public ProjectChangeDetailPresent newP() {
        return new ProjectChangeDetailPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_modify_check;
    }

    @OnClick({R.id.iv_back, R.id.btn_unpass, R.id.btn_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_unpass:
                unPassDialog();
                break;
            case R.id.btn_pass:
                // Passing needs no input: status "1" is sent with a fixed remark, while rejection
                // goes through the dialog first.
                getP().bgAccess(data_id, "1", "通过！");
                break;
        }
    }

    public void getDetailSuccess(ProjectChangeDetailModel model) {
        tvProject.setText(model.getPro_name());
        tvXmbh.setText(model.getPro_num());
        tvBgbh.setText(model.getChangeNo());
        tvChangeOrder.setText(model.getChangeName());
        tvChangeContent.setText(model.getChangeNote());
        tvModifyMoney.setText(model.getChangeMoney());
        tvModifyType.setText(model.getTypeName());
        tvCreatePerson.setText(model.getCreateUserName());
        tvNode.setText(model.getNodeName());

        // A flag of 1 hides the pass and reject buttons; any other value shows them.
        if (model.getShowBtnFlag() == 1) {
            llDoOperate.setVisibility(View.GONE);
        } else {
            llDoOperate.setVisibility(View.VISIBLE);
        }


        // The photo strip is rebuilt on each call, with a new horizontal layout manager and
        // adapter over the model's image list.
        List<ProjectChangeDetailModel.ImgUrlBean> imgUrl = model.getImgUrl();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(gridLayoutManager);
        ChangeDetailPhotoAdapter adapter = new ChangeDetailPhotoAdapter(this, imgUrl);
        recycleview.setAdapter(adapter);
        adapter.setOnPhotoClickListener(new ChangeDetailPhotoAdapter.OnPhotoItemClickListener() {
            @Override
            public void onItemPhotoClick(View view, int pos, ArrayList<String> picPiclist, String text) {
                Intent intent = new Intent(ProjectChangeDetailActivity.this, ConfirmPhotoActivity.class);
                intent.putStringArrayListExtra("jiaodi_photo_see", picPiclist);
                intent.putExtra("jiaodi_text_see", text);
                startActivity(intent);
            }
        });
    }

    public void getChangeDetailOponionsSuccess(ProjectChangeDetailOpinionModel model){
        // Appends to whatever is already held, which is why bgAccessSuccess clears the list before
        // asking again.
        checkAdviceList.addAll(model.getList());
        // A new adapter is created on every response and attached with the whole accumulated list.
        adviceAdapter = new ProjectChangeAdviceAdapter(this);

        verifyXrecycleview.verticalLayoutManager(this);
        verifyXrecycleview.setAdapter(adviceAdapter);
        adviceAdapter.setData(checkAdviceList);
        adviceAdapter.notifyDataSetChanged();
    }

    public void bgAccessSuccess(HttpResult result){
        ToastUtil.showToast(this, result.getMsg());
        // The clear has to come before the refetch because the callback appends; without it, every
        // opinion would show twice. Only the opinions are reloaded, so the detail fields and the
        // operate buttons keep their current state.
        checkAdviceList.clear();
        getP().getChangeDetailOponions(data_id);
    }

    /**
     * Builds the rejection dialog: the left button confirms and the right one cancels, and tapping
     * outside also closes it.
     */
    private void unPassDialog() {
        RefusalReasonsDialog.Builder builder = new RefusalReasonsDialog.Builder(this);
        RefusalReasonsDialog dialog = builder.setHeight(0.2f)
                .setWidth(0.7f)
                .setContentText("请输入原因")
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
                        // The text is trimmed, so a reason of only spaces counts as empty: a toast
                        // is shown, nothing is sent, and the dialog stays open.
                        String contentText = contentEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(contentText)) {
                            ToastUtil.showToast(ProjectChangeDetailActivity.this, "请输入内容");
                            return;
                        }
                        // Status "3" marks a rejection with the typed reason. The dialog closes as
                        // soon as the request is sent, before any reply arrives.
                        getP().bgAccess(data_id, "3", contentText);
                        dialog.dismiss();
                    }


                    /**
                     * RightButton的点击
                     */
                    @Override
                    public void clickRightButton(RefusalReasonsDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void addTextChanged(RefusalReasonsDialog dialog, EditText edtContent, TextView currentNumber) {
                        int currentLength = edtContent.length();
                        // Keeps the reason at 50 characters: a 53-character entry has the 3
                        // characters before the cursor removed, and the counter shows the length
                        // while it is 50 or less.
                        if (currentLength <= 50) {
                            currentNumber.setText(currentLength + "");
                        } else {
                            // The excess is currentLength - 50. end is the cursor position, raised
                            // to at least the excess so that end - excess is never negative, and
                            // the excess characters just before end are removed. For example, with
                            // 53 characters and the cursor at 1, end = max(1, 3) = 3 and
                            // characters 0 to 3 are deleted.
                            int end = Math.max(edtContent.getSelectionEnd(), currentLength - 50);
                            edtContent.getText().delete(end - (currentLength - 50), end);

                        }
                    }
                })
                .build();
        dialog.show();
    }
}
