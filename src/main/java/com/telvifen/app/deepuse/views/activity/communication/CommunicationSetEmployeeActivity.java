/*
 * Shows the staff of one department passed in by the caller. The user can tick staff in a list
 * and, after a confirm dialog, ask the presenter to delete the ticked ones. initData reads the
 * department name and a parcelable staff list from the launching intent and builds the list. Each
 * tick is mirrored into checkedList through the item-click callback, which also updates the
 * selection count. The delete button hands checkedList to
 * CommunicationSetEmployeePresent.delStaff, and when the presenter reports back through
 * delStaffSuccess, the activity returns RESULT_OK and closes.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.ComSetEmployeeAdapter;
import com.telvifen.app.deepuse.model.communication.DepartmentInfoModel;
import com.telvifen.app.deepuse.present.communication.CommunicationSetEmployeePresent;
import com.telvifen.app.deepuse.utils.DialogUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.shehuan.nicedialog.BaseNiceDialog;

import java.util.ArrayList;
import java.util.List;

public class CommunicationSetEmployeeActivity extends BaseMvpActivity<CommunicationSetEmployeePresent> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_choosedshow)
    TextView tv_choosedshow;
    @BindView(R.id.tv_partmentname)
    TextView tv_partmentname;

    @BindView(R.id.xrecycleview)
    XRecyclerContentLayout xrecycleview;

    @BindView(R.id.btn_delete)
    Button btn_delete;

    @BindView(R.id.tv_company)
    TextView tv_company;

    /**
     * Department name from the "partment" intent extra, shown both as the screen title and as the
     * department label.
     */
    private String partmentName;

    /**
     * Staff list from the "departmentStaffs" extra, handed to the adapter unchanged; it is null if
     * the launching intent has no such extra.
     */
    private ArrayList<DepartmentInfoModel.DepartmentStaffBean> departmentStaffs ;

    private ComSetEmployeeAdapter adapter;

    /**
     * Staff the user has ticked, in tick order; this exact list is what the delete confirmation
     * sends to delStaff.
     */
    private List<DepartmentInfoModel.DepartmentStaffBean> checkedList ;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_company.setText(UserHelper.getCompanyName());
        partmentName=getIntent().getStringExtra("partment");
        departmentStaffs=getIntent().getParcelableArrayListExtra("departmentStaffs");
        tv_title.setText(partmentName);
        tv_partmentname.setText(partmentName);
        checkedList = new ArrayList<>();
        adapter = new ComSetEmployeeAdapter(this);
        xrecycleview.getRecyclerView().verticalLayoutManager(this);
        xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        xrecycleview.getRecyclerView().setAdapter(adapter);
        xrecycleview.getRecyclerView().setPage(1, 1);
        xrecycleview.getRecyclerView().setRefreshEnabled(false);
        xrecycleview.showLoading();
        adapter.setRecItemClick(new RecyclerItemCallback<DepartmentInfoModel.DepartmentStaffBean, ComSetEmployeeAdapter.CommunicationViewHolder>() {
            @Override
            public void onItemClick(int position, DepartmentInfoModel.DepartmentStaffBean model, int tag, ComSetEmployeeAdapter.CommunicationViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The model's hasChecked flag, as it stands when this callback runs, decides
                // whether the item joins or leaves checkedList.
                if(model.isHasChecked()){
                    checkedList.add(model);
                }else{
                    checkedList.remove(model);
                }
                // Example: ticking three staff shows "已选择3人"; unticking all of them clears the
                // text instead of showing a count of zero.
                if(checkedList.size()>0){
                    tv_choosedshow.setText("已选择"+checkedList.size()+"人");
                }else{
                    tv_choosedshow.setText("");
                }
            }
        });
        adapter.setData(departmentStaffs);
    }

    @OnClick({R.id.iv_back, R.id.btn_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_delete:
                // Deletion reaches the presenter only after the user taps the confirm button;
                // cancelling just dismisses the dialog. The whole current checkedList is sent as
                // it stands.
                DialogUtil.showDialog(CommunicationSetEmployeeActivity.this, "是否确认删除此公司人员？", "确认", R.color.color_203B64, "取消", R.color.color_888888, new DialogUtil.DialogListener() {
                    @Override
                    public void clickSure(BaseNiceDialog dialog) {
                        dialog.dismiss();
                        getP().delStaff(checkedList);
                    }

                    @Override
                    public void clickCancel(BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_communication_setemployee;
    }

    @Override
    public CommunicationSetEmployeePresent newP() {
        return new CommunicationSetEmployeePresent();
    }

    /**
     * Called by the presenter once deletion succeeds. RESULT_OK lets the launching screen tell a
     * completed deletion from a back press, which finishes without setting a result.
     */
    public void delStaffSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
