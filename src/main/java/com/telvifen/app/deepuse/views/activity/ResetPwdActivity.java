/*
 * Screen for resetting a forgotten password: the user enters a phone number, asks for an SMS code,
 * then types the new password twice. Clicks on the bound views all reach onClick, which checks the
 * input and hands it to the presenter. The presenter answers through smsCodeSuccess, which starts
 * the countdown, and forgetPwdSuccess, which closes the screen.
 */
package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.present.ResetPwdPresent;
import com.telvifen.app.deepuse.views.view.CountdownView;

/**
 * 忘记密码
 * <p>
 * 更新密码
 */

public class ResetPwdActivity extends BaseMvpActivity<ResetPwdPresent> {

    /**
     * These five fields are set by ResetPwdActivity_ViewBinding and are null again after its
     * unbind runs.
     */
    @BindView(R.id.et_user_account)
    EditText et_user_account;//手机号
    @BindView(R.id.et_user_smscode)
    EditText et_user_smscode;//验证码
    @BindView(R.id.et_user_pwd)
    EditText et_user_pwd;//密码
    @BindView(R.id.et_user_repwd)
    EditText et_user_repwd;//确认密码
    @BindView(R.id.cv_register_countdown)
    CountdownView cv_register_countdown;//验证码倒计时

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @OnClick({R.id.iv_register_back, R.id.cv_register_countdown, R.id.btn_user_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_register_back://返回
                finish();
                break;
            case R.id.cv_register_countdown://获取验证码
                // The text is trimmed, so a phone number of only spaces counts as empty and no
                // code is requested.
                String phone = et_user_account.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入的手机号！");
                } else {
                    getP().getSmsCode(phone);
                }
                break;
            case R.id.btn_user_sure://重置密码
                String pPhone = et_user_account.getText().toString().trim();
                String code = et_user_smscode.getText().toString().trim();
                String pwd = et_user_pwd.getText().toString().trim();
                String pwdTwo = et_user_repwd.getText().toString().trim();

                // The checks run in field order and only the first failure is shown. The passwords
                // are compared after trimming, so "abc " and "abc" match and reach forgetPwd.
                if (TextUtils.isEmpty(pPhone))
                    showMessage(getResources().getString(R.string.input_phone));
                else if (TextUtils.isEmpty(code))
                    showMessage(getResources().getString(R.string.input_code));
                else if (TextUtils.isEmpty(pwd))
                    showMessage(getResources().getString(R.string.set_pwd));
                else if (TextUtils.isEmpty(pwdTwo))
                    showMessage(getResources().getString(R.string.sure_pwd));
                else if (!pwd.equals(pwdTwo))
                    showMessage(getResources().getString(R.string.samer_pwd));
                else
                    getP().forgetPwd(pPhone, code, pwd, pwdTwo);

                break;
        }
    }

    @Override
    public ResetPwdPresent newP() {
        return new ResetPwdPresent();
    }

    /**
     * 重置密码成功
     */
    public void forgetPwdSuccess() {
        // Finishing waits 1500 ms on mHandler, so the screen stays visible for that time after
        // success.
        mHandler.postDelayed(() -> {
            finish();
        }, 1500);
    }


    /**
     * 获取验证码成功
     */
    public void smsCodeSuccess() {
        // The countdown starts only after the presenter reports that the code was sent, not on the
        // click itself.
        cv_register_countdown.startTime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }
}
