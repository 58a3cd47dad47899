/*
 * Edits one department: shows its name, the two people chosen for it and its staff, and lets the
 * user change them, save, or delete the department. initData reads the name and id from the intent
 * and asks the presenter for the department's details; departmentInfoSuccess fills the views,
 * storing the model and each person's UID as the view's tag. Picker screens launched with request
 * codes 100 and 200 return a MemberModel that replaces a view's text and tag, and code 300 reloads
 * the details. Save sends both tags to editDepartment, and delete or save success posts
 * UpdateOrgInfoEvent and closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateOrgInfoEvent;
import com.telvifen.app.deepuse.model.communication.DepartmentInfoModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.present.communication.SetPartmentPresent;
import com.telvifen.app.deepuse.utils.DataHelper;
import com.telvifen.app.deepuse.utils.DialogUtil;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.shehuan.nicedialog.BaseNiceDialog;

public class SetPartmentActivity extends BaseMvpActivity<SetPartmentPresent> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.tv_partmentname)
    TextView tv_partmentname;
    @BindView(R.id.tv_choosepartmentup)
    TextView tv_choosepartmentup;
    @BindView(R.id.tv_choosepartmentleader)
    TextView tv_choosepartmentleader;
    @BindView(R.id.tv_chooseemployee)
    TextView tv_chooseemployee;
    /**
     * partmentName and partmentId come from the intent in initData and are passed unchanged to
     * every presenter call and the employee screen.
     */
    private String partmentName;
    private String partmentId;
    /**
     * Set by departmentInfoSuccess; its staff list is what the employee screen receives.
     */
    private DepartmentInfoModel mDepartmentInfoModel;

    @OnClick({R.id.iv_back, R.id.btn_save, R.id.btn_delete, R.id.tv_choosepartmentup, R.id.tv_choosepartmentleader, R.id.tv_chooseemployee})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                // Both tags must be set, by departmentInfoSuccess or by a picker result, before
                // saving; until then the save is skipped.
                if (tv_choosepartmentleader.getTag() == null || tv_choosepartmentup.getTag() == null) {
                    break;
                }
                // The third argument is the tag of tv_choosepartmentleader and the fourth that of
                // tv_choosepartmentup, each a UID from departmentInfoSuccess or a data_id from a
                // picker.
                getP().editDepartment(partmentId, partmentName, tv_choosepartmentleader.getTag().toString(), tv_choosepartmentup.getTag().toString());
               //保存数据
                break;
            case R.id.btn_delete:
                // Delete asks first; only the sure button calls delDepartment, whose success path
                // is delDepartmentSuccess.
                DialogUtil.showDialog(SetPartmentActivity.this, "删除部门后，该部门所属人员也同时删除。", "确认", R.color.color_203B64, "取消", R.color.color_888888, new DialogUtil.DialogListener() {
                    @Override
                    public void clickSure(BaseNiceDialog dialog) {
                        dialog.dismiss();
                        getP().delDepartment(partmentId);
                    }

                    @Override
                    public void clickCancel(BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_choosepartmentup:
                // Request code 200 routes the picked member to tv_choosepartmentup in
                // onActivityResult, while 100 below routes it to tv_choosepartmentleader.
                Router.newIntent(SetPartmentActivity.this).to(CommunicationChooseSingleActivity.class).requestCode(200).launch();
                break;
            case R.id.tv_choosepartmentleader:
                Router.newIntent(SetPartmentActivity.this).to(CommunicationChooseSingleActivity.class).requestCode(100).launch();
                break;
            case R.id.tv_chooseemployee:
                // mDepartmentInfoModel is null until departmentInfoSuccess runs; until then the tap
                // is skipped.
                if (mDepartmentInfoModel == null) {
                    break;
                }
                // The employee screen gets the department name and current staff; on RESULT_OK
                // with code 300 the details are fetched again instead of being read from the
                // result.
                Router.newIntent(SetPartmentActivity.this).to(CommunicationSetEmployeeActivity.class).requestCode(300).putString("partment", partmentName).putParcelableArrayList("departmentStaffs", mDepartmentInfoModel.getDepartmentStaff()).requestCode(300).launch();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        partmentName = getIntent().getStringExtra("partment");
        partmentId = getIntent().getStringExtra("partmentId");
        tv_title.setText(partmentName);
        tv_partmentname.setText(partmentName);
        // The details arrive later through departmentInfoSuccess; until then save and the employee
        // tap do nothing.
        getP().departmentInfo(partmentId);
    }

    private void setData() {
        tv_choosepartmentup.setText("张三");
        tv_choosepartmentleader.setText(DataHelper.getDepartmentLeader(partmentName));
        tv_chooseemployee.setText(DataHelper.getDepartmentMember(partmentName));
    }

    @Override
    public SetPartmentPresent newP() {
        return new SetPartmentPresent();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so a cancelled picker leaves the view's text and tag as
        // they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            MemberModel model = data.getParcelableExtra("employee");
            tv_choosepartmentleader.setText(model.getU_name());
            // The tag now holds the picked member's data_id, which save sends as this view's id.
            tv_choosepartmentleader.setTag(model.getData_id());
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            MemberModel model = data.getParcelableExtra("employee");
            tv_choosepartmentup.setText(model.getU_name());
            tv_choosepartmentup.setTag(model.getData_id());
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            getP().departmentInfo(partmentId);
        }
    }

    /**
     * Fills both pickers from the model: tv_choosepartmentup from getLeaderInfo and
     * tv_choosepartmentleader from getManagerInfo, each with the name as text and the UID as tag,
     * so save works without any picking.
     */
    public void departmentInfoSuccess(DepartmentInfoModel departmentInfoModel) {
        mDepartmentInfoModel = departmentInfoModel;
        tv_choosepartmentup.setText(departmentInfoModel.getLeaderInfo().getU_name());
        tv_choosepartmentup.setTag(departmentInfoModel.getLeaderInfo().getUID());
        tv_choosepartmentleader.setText(departmentInfoModel.getManagerInfo().getU_name());
        tv_choosepartmentleader.setTag(departmentInfoModel.getManagerInfo().getUID());
        // Joins staff names with ";" and no trailing separator: for names A, B and C the loop
        // appends "A;", "B;" then "C", giving "A;B;C"; an empty staff list leaves the text empty.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < departmentInfoModel.getDepartmentStaff().size(); i++) {
            if (i == departmentInfoModel.getDepartmentStaff().size() - 1) {
                stringBuilder.append(departmentInfoModel.getDepartmentStaff().get(i).getU_name());
            } else {
                stringBuilder.append(departmentInfoModel.getDepartmentStaff().get(i).getU_name() + ";");
            }
        }
        tv_chooseemployee.setText(stringBuilder.toString());

    }

    /**
     * Called by the presenter after the delete succeeds; posts UpdateOrgInfoEvent on the bus
     * before closing.
     */
    public void delDepartmentSuccess() {
        ToastUtil.showToast(this, "删除成功");
        BusProvider.getBus().post(new UpdateOrgInfoEvent());
        finish();
    }

    /**
     * Called by the presenter after the edit succeeds; posts UpdateOrgInfoEvent on the bus before
     * closing.
     */
    public void editDepartmentSuccess() {
        ToastUtil.showToast(this, "修改成功");
        BusProvider.getBus().post(new UpdateOrgInfoEvent());
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setpartment;
    }
}
