/*
 * Fingerprint login screen with three taps: the password login screen, a fingerprint prompt
 * dialog, or registration. The back key also returns to LoginActivity and closes this screen
 * instead of just leaving it. Registration opens on top and keeps this screen.
 */
package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.AlertDialog;

/**
 * 指纹登录页面
 */
public class FingerprintloginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fingerprintlogin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @OnClick({R.id.tv_user_changelogin, R.id.iv_user_fingerprint, R.id.tv_user_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_changelogin:
                Router.newIntent(context).to(LoginActivity.class).launch();
                // Finished so that going back from LoginActivity does not return here.
                finish();
                break;
            case R.id.iv_user_fingerprint:
                // Shows a message dialog with one cancel button whose listener is null, so tapping
                // cancel only closes the dialog.
                new AlertDialog(context).builder().setGone()
                        .setMsg(getResources().getString(R.string.check_finger))
                        .setNegativeButton(getResources().getString(R.string.cancel), R.color.color_88888888, null).show();
                break;
            case R.id.tv_user_register:
                Router.newIntent(context).to(RegistActivity.class).launch();
                break;
        }
    }


    /**
     * 重写返回键的方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // A repeat count of 0 means only the first press acts, not the auto-repeat while the
            // key is held. Returning true keeps the default back handling from also running.
            Router.newIntent(context).to(LoginActivity.class).launch();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Object newP() {
        // Returns the base class's presenter.
        return super.newP();
    }
}
