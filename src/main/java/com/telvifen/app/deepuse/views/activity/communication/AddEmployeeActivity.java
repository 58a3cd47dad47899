/*
 * Collects two ids and sends them to the presenter. getOrgDepartment delivers the departments to
 * OrgDepartmentSuccess. Picking one in a dialog puts its name in tv_choosepartment and its id in
 * that view's tag. The member comes back from CommunicationChooseSingleActivity through
 * onActivityResult, which stores the name and data_id in tv_chooseemployee the same way. Saving
 * reads both tags, and addStaffSuccess posts UpdateOrgInfoEvent before finishing.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateOrgInfoEvent;
import com.telvifen.app.deepuse.model.communication.DepartmentModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.present.communication.AddEmployeePresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加员工：从企业成员里选一个人，选一个部门，把他加进部门
 */
public class AddEmployeeActivity extends BaseMvpActivity<AddEmployeePresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_choosepartment)
    TextView tv_choosepartment;
    @BindView(R.id.tv_chooseemployee)
    TextView tv_chooseemployee;

    /**
     * Starts empty and is replaced, not merged, when the departments arrive; until then the picker
     * says there are none.
     */
    private List<DepartmentModel> departments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.communication_addemployee_title);
        getP().getOrgDepartment();
    }

    @OnClick({R.id.iv_back, R.id.tv_choosepartment, R.id.tv_chooseemployee, R.id.btn_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choosepartment:
                // This is also true before the request returns, so an early tap gets the same
                // no-departments message.
                if (departments.isEmpty()) {
                    showMessage("暂无部门，请先添加部门");
                    return;
                }
                // The dialog rows follow list order, so which indexes departments directly.
                String[] names = new String[departments.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = departments.get(i).getDepartmentName();
                }
                new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_choosepartment.setText(departments.get(which).getDepartmentName());
                        // The tag, not the text, marks a department as chosen; btn_save checks it
                        // for null.
                        tv_choosepartment.setTag(departments.get(which).getDeaprtmentID());
                    }
                }).show();
                break;
            case R.id.tv_chooseemployee:
                // style 0：从企业成员里选
                Router.newIntent(this).to(CommunicationChooseSingleActivity.class).putInt("style", 0).requestCode(100).launch();
                break;
            case R.id.btn_save:
                // The employee is checked before the department, so with neither chosen only 请选择员工
                // is shown.
                if (tv_chooseemployee.getTag() == null) {
                    showMessage("请选择员工");
                } else if (tv_choosepartment.getTag() == null) {
                    showMessage("请选择部门");
                } else {
                    // The stored tags are sent as strings through toString: the department id
                    // first, then the member's data_id.
                    getP().addStaff(tv_choosepartment.getTag().toString(), tv_chooseemployee.getTag().toString());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for code 100 that carries data is read. The member arrives as a
        // Parcelable MemberModel in the employee extra.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            MemberModel model = data.getParcelableExtra("employee");
            tv_chooseemployee.setText(model.getU_name());
            tv_chooseemployee.setTag(model.getData_id());
        }
    }

    public void OrgDepartmentSuccess(List<DepartmentModel> list) {
        // A null list becomes an empty one, so departments.isEmpty is never called on null.
        departments = list == null ? new ArrayList<DepartmentModel>() : list;
    }

    public void addStaffSuccess() {
        ToastUtil.showToast(this, "添加成功");
        // Tells event-bus subscribers that the organization data changed before this screen
        // closes.
        BusProvider.getBus().post(new UpdateOrgInfoEvent());
        finish();
    }

    @Override
    public AddEmployeePresent newP() {
        return new AddEmployeePresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_employee;
    }
}
