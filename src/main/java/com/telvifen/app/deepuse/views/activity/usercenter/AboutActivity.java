/*
 * Shows an about screen with a back button and the installed app version, which is read from the
 * package manager.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.activity.BaseActivity;

/**
 * 关于我们：应用名和版本号。由系统设置打开（Router，无 extra）
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the package lookup throws, the stack trace is printed and the version label keeps its
        // layout text.
        try {
            // Flag 0 asks for basic package info, which includes versionName.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_about_version)).setText("版本 " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
