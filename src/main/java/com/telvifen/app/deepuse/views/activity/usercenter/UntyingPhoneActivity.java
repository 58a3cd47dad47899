/*
 * Changes the phone number bound to the signed-in account. The screen shows the current number,
 * asks the presenter for an SMS code for the new number, and then submits the password, new number
 * and code together. When a code response arrives, obtainSmsCode starts a 60-second countdown
 * driven by delayed Handler messages, which keeps the code button disabled; onDestroy drops any
 * pending messages. After a successful change the user is logged out and sent to the login screen.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.ObtainSmsModel;
import com.telvifen.app.deepuse.present.usercenter.UntyingPhonePresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.LoginActivity;

/**
 * 解绑手机号
 */

public class UntyingPhoneActivity extends BaseMvpActivity<UntyingPhonePresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_un_phone)
    TextView tvUnPhone;
    @BindView(R.id.et_un_new_phone)
    EditText etUnNewPhone;
    @BindView(R.id.et_un_code)
    EditText etUnCode;
    @BindView(R.id.et_un_new_pwd)
    EditText etUnNewPwd;
    @BindView(R.id.tv_un_code_num)
    TextView tvUnCodeNum;
    private String smsCode;
    /**
     * Message code that marks a countdown tick; handleMessage acts only on this value.
     */
    private final int mess = 1;
    /**
     * Seconds left in the countdown, reset to 60 on each code response.
     */
    private int recLen = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_untying_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText(R.string.setting_phone_title);
        tvUnPhone.setText("当前手机号：" + UserHelper.getU_phone());
    }

    @Override
    public UntyingPhonePresent newP() {
        return new UntyingPhonePresent();
    }

    @OnClick({R.id.iv_back, R.id.tv_un_code_num, R.id.btn_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_un_code_num:
                obtainCode();
                break;
            case R.id.btn_determine:
                modifyPhone();
                break;
        }
    }

    /**
     * Checks only that the new number is not empty before asking the presenter for a code.
     */
    private void obtainCode() {
        String newPhone = etUnNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.showToast(this, getString(R.string.set_untying_phone));
            return;
        }
        getP().untyingSmsCode(newPhone, "2");
    }

    /**
     * recLen is set after the first tick is posted. This is harmless because the tick runs on this
     * same thread a second later.
     */
    public void obtainSmsCode(ObtainSmsModel model) {
        smsCode = model.res;
        Message message = handler.obtainMessage(mess);
        handler.sendMessageDelayed(message, 1000);
        tvUnCodeNum.setText("60s后重新获取");
        tvUnCodeNum.setEnabled(false);
        recLen = 60;
    }

    // 验证码倒计时，每秒刷新一次
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == mess) {
                // Each tick lowers the count and posts the next tick while time remains. Starting
                // from 60, it takes 60 ticks, about a minute, before the label resets and the
                // button is enabled again.
                recLen--;
                tvUnCodeNum.setText(recLen + "s后重新获取");
                if (recLen > 0) {
                    Message message = handler.obtainMessage(mess);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    tvUnCodeNum.setText("获取验证码");
                    tvUnCodeNum.setEnabled(true);
                }
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onDestroy() {
        // Removes queued ticks so that none of them touch the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Checks the password, the new number and the code, in that order. The first empty field shows
     * its toast and nothing is sent.
     */
    private void modifyPhone() {
        String newPwd = etUnNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToast(this, getString(R.string.set_untying_phone_pwd));
            return;
        }
        String newPhone = etUnNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.showToast(this, getString(R.string.set_untying_phone));
            return;
        }
        String yzm = etUnCode.getText().toString().trim();
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.showToast(this, getString(R.string.set_untying_phone_code));
            return;
        }

        getP().modifyPhone(newPwd, newPhone, yzm);
    }


    // 修改手机号成功后退出登录，跳转到登录页
    public void modifyPhoneSuccess() {
        // finish at the end also removes this screen, so it is not left behind the login screen.
        UserHelper.logout();
        Router.newIntent(UntyingPhoneActivity.this).to(LoginActivity.class).launch();
        finish();
    }
}
