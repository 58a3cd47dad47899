/*
 * Shows a project's name from the "proName" extra at once and asks the presenter for the project's
 * code using the "proId" extra. When getCodeSuccess is called, it puts the answer into tvCode.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.present.processmanage.ProcessCodePresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

/**
 * 项目码：显示项目名称和服务端给的项目码
 */
public class ProcessCodeActivity extends BaseMvpActivity<ProcessCodePresent> {

    private TextView tvCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("项目码");
        ((TextView) findViewById(R.id.tv_pro_name)).setText(getIntent().getStringExtra("proName"));
        tvCode = (TextView) findViewById(R.id.tv_code);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is made last, after tvCode has been found.
        getP().getCode(getIntent().getStringExtra("proId"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_code;
    }

    @Override
    public ProcessCodePresent newP() {
        return new ProcessCodePresent();
    }

    /**
     * tvCode is assigned in initData, so calling this before initData has run throws a
     * NullPointerException.
     */
    public void getCodeSuccess(String code) {
        tvCode.setText(code);
    }
}
