/*
 * Registration screen: the user enters a phone number, an SMS code, a password twice and an
 * optional inviter id. The submit button is clickable and restyled only while the four required
 * fields are non-empty. A tap on it validates them again before asking the presenter to register.
 * The public callbacks chain the rest of the flow: smsCodeSuccess starts the countdown,
 * registSuccess logs in with the same phone and password, and loginSuccess stores the user, posts
 * a UserEvent, opens MainActivity and closes this screen.
 */
package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UserEvent;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.present.RegistPresent;
import com.telvifen.app.deepuse.utils.LoginStorageUtils;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.view.CountdownView;

/**
 * 注册页面
 */
public class RegistActivity extends BaseMvpActivity<RegistPresent> {
    @BindView(R.id.et_user_account)
    EditText et_user_account; //手机号（登录账号）
    @BindView(R.id.et_user_smscode)
    EditText et_user_smscode; //短信验证码
    @BindView(R.id.et_user_pwd)
    EditText et_user_pwd; //密码
    @BindView(R.id.et_user_repwd)
    EditText et_user_repwd; //确认密码
    /**
     * The inviter id is read only at submit time and is not watched by the input listener, so
     * leaving it empty never blocks the button.
     */
    @BindView(R.id.et_user_pid)
    EditText et_user_pid; //邀请人id
    @BindView(R.id.btn_user_sure)
    Button btn_user_sure; //同意注册
    @BindView(R.id.cv_register_countdown)
    CountdownView cv_register_countdown;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        et_user_account.addTextChangedListener(mOnInputChangeListener);
        et_user_pwd.addTextChangedListener(mOnInputChangeListener);
        et_user_repwd.addTextChangedListener(mOnInputChangeListener);
        et_user_smscode.addTextChangedListener(mOnInputChangeListener);
        // The button starts unclickable, matching the empty fields. It stays that way until the
        // input listener sees all four required fields filled.
        btn_user_sure.setClickable(false);
    }

    /**
     * Runs after each edit of any of the four watched fields and re-checks all of them, not just
     * the one that changed. Whitespace-only input counts as empty because of trim.
     */
    private OnInputChangeListener mOnInputChangeListener = new OnInputChangeListener() { //监听输入框事件
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String account = et_user_account.getText().toString().trim();
            String pwd = et_user_pwd.getText().toString().trim();
            String repwd = et_user_repwd.getText().toString().trim();
            String code = et_user_smscode.getText().toString().trim();
            // For example, with account and password filled but the code empty, the else branch
            // makes the button unclickable and applies the register style.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(repwd)&& !TextUtils.isEmpty(code)) {
                btn_user_sure.setClickable(true);
                btn_user_sure.setBackgroundResource(R.drawable.shape_login_button_normal);
            } else {
                btn_user_sure.setClickable(false);
                btn_user_sure.setBackgroundResource(R.drawable.shape_register_button_normal);
            }
        }
    };

    @OnClick({R.id.tv_privacy, R.id.tv_agreement, R.id.iv_register_back, R.id.tv_user_changelogin, R.id.btn_user_sure, R.id.cv_register_countdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_register_back: //返回键点击事件
                finish();
                break;
            case R.id.tv_user_changelogin://已有账号登陆
                finish();
                break;
            case R.id.cv_register_countdown: //获取验证码
                // A code is requested only when the trimmed phone field is non-empty. The
                // countdown does not start on this click; it starts later, in smsCodeSuccess.
                String account = et_user_account.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    getvDelegate().toastShort(getResources().getString(R.string.input_phone));
                } else {
                    getP().getSmsCode(account);
                }
                break;
            case R.id.btn_user_sure: //同意注册
                String account1 = et_user_account.getText().toString().trim();
                String code1= et_user_smscode.getText().toString().trim();
                String pwd = et_user_pwd.getText().toString().trim();
                String repwd = et_user_repwd.getText().toString().trim();
                String pid = et_user_pid.getText().toString().trim();
                // The checks run in field order, and the first failure shows its message. For
                // example, passwords abc and abd pass every empty check but fail the equals check.
                // On success, both password values are sent.
                if (TextUtils.isEmpty(account1)) {
                    getvDelegate().toastShort(getResources().getString(R.string.input_phone));
                } else if (TextUtils.isEmpty(code1)) {
                    getvDelegate().toastShort(getResources().getString(R.string.input_code));
                }  else if (TextUtils.isEmpty(pwd)) {
                    getvDelegate().toastShort(getResources().getString(R.string.set_pwd));
                } else if (TextUtils.isEmpty(repwd)) {
                    getvDelegate().toastShort(getResources().getString(R.string.sure_pwd));
                } else if (!pwd.equals(repwd)) {
                    getvDelegate().toastShort(getResources().getString(R.string.samer_pwd));
                } else {
                    getP().appRegister(account1, code1, pwd, repwd, pid);
                }
                break;
            case R.id.tv_agreement: //用户协议
                // Opens the shared WebActivity with the page address and title as extras. The
                // privacy case below does the same with a different page.
                Router.newIntent(context).to(WebActivity.class)
                        .putString("webview_url", "https://app.example/home/index/yhxy")
                        .putString("webview_name", "用户协议")
                        .launch();
                break;
            case R.id.tv_privacy: //隐私政策
                Router.newIntent(context).to(WebActivity.class)
                        .putString("webview_url", "https://app.example/home/index/yszc")
                        .putString("webview_name", "隐私政策")
                        .launch();
                break;
            default:
                break;
        }
    }

    @Override
    public RegistPresent newP() {
        return new RegistPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    /**
     * 注册成功回调
     */
    public void registSuccess() {
        // Records the registration before logging in. The phone and password are then read again
        // from the fields, which still hold what the user typed.
        UserHelper.regist();
        //获取账号密码
        String account = et_user_account.getText().toString().trim();
        String pwd = et_user_pwd.getText().toString().trim();
        //登录
        getP().login(account, pwd);
    }

    /**
     * 获取验证码回调
     */
    public void smsCodeSuccess() {
        // The countdown starts only after the code request succeeds, so a failed request does not
        // start it.
        cv_register_countdown.startTime();
    }

    /**
     * 登录成功回调
     */
    public void loginSuccess(UserModel result) {
        //保存登录成功后用户信息
        UserHelper.login(result);
        //保存账号密码信息
        LoginStorageUtils.loginStorage(result.getU_phone(), et_user_pwd.getText().toString().trim(), result.getU_head());
        //通知主页用户信息更改
        BusProvider.getBus().post(new UserEvent());
        //进入主页
        Router.newIntent(context).to(MainActivity.class).launch();
        // This screen closes only after MainActivity is launched. The password stored above was
        // read from et_user_pwd, not taken from the result.
        finish();
    }
}
