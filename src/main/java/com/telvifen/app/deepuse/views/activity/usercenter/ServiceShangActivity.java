/*
 * Hosts one CompanyFragment under a title bar whose back arrow finishes the page. The integer
 * extra "sss" is copied into the fragment's arguments as "bbb" before the fragment is added to
 * fl_ss_content. The fragment therefore reads its mode from its own arguments, not from this
 * intent.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CompanyFragment;

/**
 * 补充企业资料：已实名的企业用户从个人中心（请求码 1006，extra "sss"=2）打开，
 * 内容是 CompanyFragment；"sss" 作为 "bbb" 交给它，为 2 时先读出已提交的资料，提交走保存接口。
 * 保存成功后 CompanyFragment 返回结果码 1006 并关闭本页
 */
public class ServiceShangActivity extends BaseActivity {

    private static final String TAG_COMPANY = "company";

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_shang;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("企业资料");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //重建时 Fragment 已由系统恢复
        if (getSupportFragmentManager().findFragmentByTag(TAG_COMPANY) == null) {
            Bundle args = new Bundle();
            // A missing "sss" extra gives 0 here, so the fragment then receives "bbb" = 0.
            args.putInt("bbb", getIntent().getIntExtra("sss", 0));
            Fragment fragment = new CompanyFragment();
            fragment.setArguments(args);
            // The tag is what the check above looks up, so a recreated page finds the restored
            // fragment and does not add a second copy.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_ss_content, fragment, TAG_COMPANY).commit();
        }
    }
}
