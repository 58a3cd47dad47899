/*
 * A Runnable re-posts itself on mHandler once a second until second reaches 0. Both the countdown
 * and the skip click end in goNext, which cancels the countdown and routes using the flags stored
 * by UserHelper.
 */
package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.UserHelper;

/**
 * 启动页：倒计时结束或点跳过后，按本机保存的登录状态进入登录、指纹登录或首页
 */
public class SplashActivity extends BaseActivity {

    private static final int SECONDS = 3;

    TextView tvSplashSecond;

    private int second = SECONDS;

    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Trace with SECONDS 3: the label shows 3s, then 2s and 1s, and the third run reaches
            // 0 and calls goNext, about three seconds after initData.
            second--;
            if (second <= 0) {
                goNext();
            } else {
                tvSplashSecond.setText(second + "s");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvSplashSecond.setText(second + "s");
        mHandler.postDelayed(countdown, 1000);
    }

    //跳过
    public void onClick(View view) {
        goNext();
    }

    /**
     * 主动退出过或没有 token：登录；开了指纹登录：指纹登录；否则直接进首页
     */
    private void goNext() {
        // Removing the callback, together with the isFinishing check, makes the routing run once
        // even when the skip click and the last tick both fire.
        mHandler.removeCallbacks(countdown);
        if (isFinishing()) {
            return;
        }
        Class<?> next;
        if (UserHelper.getOut() || TextUtils.isEmpty(UserHelper.getToken())) {
            next = LoginActivity.class;
        } else if (UserHelper.getZhiwen()) {
            next = FingerprintloginActivity.class;
        } else {
            next = MainActivity.class;
        }
        Router.newIntent(this).to(next).launch();
        finish();
    }
}
