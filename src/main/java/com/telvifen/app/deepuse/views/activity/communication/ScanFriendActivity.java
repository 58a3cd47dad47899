/*
 * Takes a typed company code, looks the company up and lets the user apply to join it. A query
 * clears any earlier result and calls the presenter. companyInfoSuccess stores the company id,
 * fills in the name and description and reveals the company panel. The apply button sends a
 * request only while an id is stored. applyError toasts its message, and showError closes the
 * progress dialog before the base handling.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.CompanyInfoModel;
import com.telvifen.app.deepuse.present.communication.ScanFriendPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

/**
 * 扫码加入企业：企业二维码的内容是企业ID（没有扫码库，这里输入），查出企业信息后申请加入
 */
public class ScanFriendActivity extends BaseMvpActivity<ScanFriendPresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_des)
    TextView tv_company_des;

    /**
     * Set only by a successful lookup and reset at the start of each query. Null means there is
     * nothing to apply to.
     */
    private String companyId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.communication_scan_title);
        // The company panel starts hidden and appears only after a lookup succeeds.
        ll_company.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.btn_query, R.id.btn_apply})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_query:
                // The code is trimmed, so input of only spaces is rejected with a message.
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入企业码");
                    return;
                }
                // Clearing the id and hiding the panel before the request means a failed lookup
                // cannot leave an earlier company open to an apply.
                companyId = null;
                ll_company.setVisibility(View.GONE);
                getP().companyInfo(code);
                break;
            case R.id.btn_apply:
                // Clicks before a successful lookup are ignored silently.
                if (companyId != null) {
                    getP().apply(companyId);
                }
                break;
        }
    }

    /**
     * Closes the progress dialog before showing the result; showError does the same when the
     * lookup fails.
     */
    public void companyInfoSuccess(CompanyInfoModel model) {
        hideDialog();
        companyId = model.getData_id();
        tv_company_name.setText(model.getCompanyName());
        tv_company_des.setText(model.getShortDes());
        ll_company.setVisibility(View.VISIBLE);
    }

    public void applySuccess() {
        ToastUtil.showToast(this, "申请成功");
        finish();
    }

    public void applyError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * Closes the dialog first, then leaves the rest of the error handling to the base class.
     */
    @Override
    public void showError(NetError error) {
        hideDialog();
        super.showError(error);
    }

    @Override
    public ScanFriendPresent newP() {
        return new ScanFriendPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_friend;
    }
}
