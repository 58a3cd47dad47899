/*
 * Shows a confirmation screen for one construction check. It reads checkMainID from the launching
 * intent, asks the presenter to load that check, and fills the date, the person, three counts with
 * their total, and a list of check standards from the returned model. A header row opens and
 * closes that list. A picker row opens MailListActivity for a result, and onActivityResult turns
 * the picked members into a display string and a comma-joined id string held in shryId. The commit
 * button sends checkMainID and shryId to the presenter, and sendTrialSuccess shows the returned
 * message and closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;
import com.telvifen.app.deepuse.present.construction.SelectShryConstructionCheckPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.construction.adapter.ConfirmConstructionCheckStandardAdapter;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfirmConstructionCheckActivity extends BaseMvpActivity<SelectShryConstructionCheckPresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;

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

    @BindView(R.id.tv_select_check_person)
    TextView tvShry;

    @BindView(R.id.xrecycleview)
    XRecyclerView xrecycleview;
    @BindView(R.id.ll_check_process)
    LinearLayout llCheckProcess;
    @BindView(R.id.iv_jt)
    ImageView ivJt;
    /**
     * Tracks whether the standards list is expanded; it starts false, and each click on
     * ll_check_process flips it together with the list visibility and the arrow icon.
     */
    private boolean check_process_selected = false;

    private ConfirmConstructionCheckStandardAdapter adapter;
    /**
     * Holds the rows shown by adapter; it is cleared and refilled on each load, so a repeated load
     * replaces rows instead of appending them.
     */
    private List<DoConstructionCheckModel.CheckInfoBean.ListBean> checkStandardList = new ArrayList<>();
    /**
     * Id of the check being confirmed; initData replaces the empty default with the intent extra,
     * which is null when the extra is absent, and both the load and the submit use it.
     */
    private String checkMainID = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText("确认验收");
        checkMainID = getIntent().getStringExtra("checkMainID");

        adapter = new ConfirmConstructionCheckStandardAdapter(this);
        xrecycleview.verticalLayoutManager(this);
        xrecycleview.horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.setAdapter(adapter);

        // The load is requested only after the adapter is attached to the list, so rows set into
        // the adapter later have a ready view.
        getP().viewCheck(checkMainID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_construction_check;
    }

    @Override
    public SelectShryConstructionCheckPresent newP() {
        return new SelectShryConstructionCheckPresent();
    }

    /*查看验收 */
    public void viewCheckSuccess(DoConstructionCheckModel model) {
        checkStandardList.clear();
        // The check time is turned into a string before DateUtils formats it with the yyyy-MM-dd
        // pattern, so only the day is shown.
        tvCheckDate.setText(DateUtils.stampToDate(String.valueOf(model.getCheckInfo().getCheckUser().getCheckTime()), "yyyy-MM-dd"));
        tvCheckPerson.setText(model.getCheckInfo().getCheckUser().getU_name());

        tvQualifiedNum.setText(String.valueOf(model.getCheckInfo().getOkInfo().getOk()));
        tvUnQualifiedNum.setText(String.valueOf(model.getCheckInfo().getOkInfo().getNotOk()));
        tvUnchecked.setText(String.valueOf(model.getCheckInfo().getOkInfo().getNotDone()));
        // The total is the sum of the three counts; for example, 3 qualified, 1 unqualified and 2
        // unchecked show 6.
        tvCheckProcessNum.setText(String.valueOf(model.getCheckInfo().getOkInfo().getOk() + model.getCheckInfo().getOkInfo().getNotOk() + model.getCheckInfo().getOkInfo().getNotDone()));

        checkStandardList.clear();
        checkStandardList.addAll(model.getCheckInfo().getList());
        adapter.setData(checkStandardList);
    }


    //确认验收提交
    public void sendTrialSuccess(HttpResult result) {
        // Shows the server message from the submit result, then finish closes the screen and
        // returns the user to the previous one.
        ToastUtil.showToast(this, result.getMsg());
        finish();
    }

    private ArrayList<MemberModel> shryListObj = new ArrayList<>(); //选择的审核人员
    /**
     * Comma-joined data ids of the picked members, built in onActivityResult and sent by the
     * commit button; it is null until a selection comes back.
     */
    private String shryId;
    /**
     * One handler serves four views and dispatches on the clicked view id.
     */
    @OnClick({R.id.ll_check_process, R.id.iv_back, R.id.ll_shry,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_process:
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
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_shry:
                Intent intent = new Intent(this, MailListActivity.class);
                // The current selection and intExtra go to the picker each time it opens, along
                // with a choice flag of 1.
                intent.putExtra("project_mail_list_data2", shryListObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 1);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.btn_commit:
                // Submits whatever shryId holds at the moment of the click, together with the
                // fixed code "3".
                getP().sendTrial(checkMainID,shryId,"3");
                break;
        }
    }


    /**
     * Last int returned by the picker, kept only so it can be sent again when the picker reopens;
     * it defaults to 0.
     */
    private int intExtra;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and a null data intent is ignored, which
        // leaves the previous selection in place.
        if (Constants.PROJECT_MAIL_LIST == requestCode && data != null) {
            shryListObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
            intExtra = data.getIntExtra("project_mail_list_int", 0);
            String shry = null;
            // The first member starts both strings and each later member is appended, names with
            // the 、 separator and ids with a comma, so members with ids 12 and 34 give shryId
            // "12,34".
            for (int i = 0; i < shryListObj.size(); i++) {
                if (i == 0) {
                    shry = shryListObj.get(i).getU_name();
                    shryId=shryListObj.get(i).getData_id();
                } else {
                    shry = shry + "、" + shryListObj.get(i).getU_name();
                    shryId=shryId+","+shryListObj.get(i).getData_id();
                }
            }
            tvShry.setText(shry);

        }
    }


}
