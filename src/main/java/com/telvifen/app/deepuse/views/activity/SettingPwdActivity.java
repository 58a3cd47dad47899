/*
 * Screen where the user sets a password, using the phone, openid and type passed in the intent. A
 * text watcher on both password fields makes the confirm button clickable only while both hold
 * text. Confirm sends the values to the presenter, whose success callback settingPwdSuccess logs
 * the user in, saves the credentials and notifies two event buses. After a delay it opens
 * MainActivity.
 */
package com.telvifen.app.deepuse.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UserEvent;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.present.SettingPwdPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.LoginStorageUtils;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.UserHelper;

/**
 * 设置密码
 */

public class SettingPwdActivity extends BaseMvpActivity<SettingPwdPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_user_pwd)
    EditText etUserPwd;
    @BindView(R.id.et_user_repwd)
    EditText etUserRepwd;
    @BindView(R.id.but_jian_commit)
    Button butJianCommit;
    /**
     * These intent extras are read once in initData; each one is null if its extra was not
     * supplied.
     */
    private String openid, type, phoen;

    /**
     * Both fields share this watcher, so an edit in either one re-checks both. Input of only
     * spaces counts as empty after trimming.
     */
    private OnInputChangeListener mOnInputChangeListener = new OnInputChangeListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(etUserPwd.getText().toString().trim()) &&
                    !TextUtils.isEmpty(etUserRepwd.getText().toString().trim())) {
                butJianCommit.setClickable(true);
                butJianCommit.setBackgroundResource(R.drawable.blue_yuanjiao_button_shape);
            } else {
                butJianCommit.setClickable(false);
                butJianCommit.setBackgroundResource(R.drawable.shape_register_button_normal);
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("设置密码");
        Intent intent = getIntent();
        openid = intent.getStringExtra("login_openid");
        type = intent.getStringExtra("login_type");
        phoen = intent.getStringExtra("login_phone");
        // The watcher only reacts to later edits, not to text already in the fields.
        etUserPwd.addTextChangedListener(mOnInputChangeListener);
        etUserRepwd.addTextChangedListener(mOnInputChangeListener);
    }

    @Override
    public SettingPwdPresent newP() {
        return new SettingPwdPresent();
    }

    @OnClick({R.id.iv_back, R.id.but_jian_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:      //返回
                finish();
                break;
            case R.id.but_jian_commit:  //确认
                String pwd = etUserPwd.getText().toString().trim();
                String pwdTwo = etUserRepwd.getText().toString().trim();
                // Nothing is checked here: the two trimmed passwords go to the presenter equal or
                // not, together with intent values that may be null.
                getP().appSettingPwd(pwd, pwdTwo, phoen, openid, type);
                break;
        }
    }

    /**
     * 设置密码成功
     */
    public void settingPwdSuccess(UserModel model) {
        UserHelper.login(model);
        UserHelper.setOut(false);
        // The password is read from the field again at this point, so the field must still hold
        // what was submitted.
        LoginStorageUtils.loginStorage(model.getU_phone(), etUserPwd.getText().toString().trim(), model.getU_head());
        EventMsg msg = new EventMsg();
        // The message text is passed as is; RxBus subscribers decide what it means.
        msg.setMsg("1313");
        RxBus.getInstance().post(msg);
        BusProvider.getBus().post(new UserEvent());
        // Launch and finish both wait 1500 ms. finish follows the launch so that this screen
        // leaves the back stack.
        mHandler.postDelayed(() -> {
            Router.newIntent(context).to(MainActivity.class).launch();
            finish();
        }, 1500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_pwd;
    }
}
