/*
 * Hosts the personal and company verification pages in one container and switches between them
 * from two header tabs. Each fragment is added under a fixed tag the first time it is shown. After
 * that it is only shown or hidden, never replaced, so entered text survives switching. After
 * recreation the fragments are found again by tag, and the page that was visible is restored.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CompanyFragment;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.PersonalFragment;

/**
 * 完善资料（实名认证）：个人认证（PersonalFragment）和企业认证（CompanyFragment）两页，顶部切换。
 * 由个人中心（请求码 1005）和 TipsAuthenticationDialog.tipsDialog 打开，无 extra；
 * 个人认证成功后 PersonalFragment 打开交押金页并关闭本页，企业认证成功后 CompanyFragment 返回结果码 1006。
 */
public class PerfectInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These tags are how existing fragments are found again after recreation, so they must match
     * the ones used in showPage.
     */
    private static final String TAG_PERSONAL = "personal";
    private static final String TAG_COMPANY = "company";

    private TextView tv_title;
    private TextView tv_perfect_personal;
    private TextView tv_perfect_company;

    /**
     * Null until the page is first shown or is found by tag.
     */
    private Fragment personalFragment;
    private Fragment companyFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_perfect_personal = (TextView) findViewById(R.id.tv_perfect_personal);
        tv_perfect_company = (TextView) findViewById(R.id.tv_perfect_company);
        tv_title.setText(R.string.uc_perfect_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_perfect_personal.setOnClickListener(this);
        tv_perfect_company.setOnClickListener(this);

        //重建时用回已有的 Fragment
        personalFragment = getSupportFragmentManager().findFragmentByTag(TAG_PERSONAL);
        companyFragment = getSupportFragmentManager().findFragmentByTag(TAG_COMPANY);
        // The company page is restored only when its fragment exists and is not hidden; otherwise,
        // including on first launch, the personal page is shown.
        showPage(companyFragment != null && !companyFragment.isHidden() ? TAG_COMPANY : TAG_PERSONAL);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_perfect_personal:
                showPage(TAG_PERSONAL);
                break;
            case R.id.tv_perfect_company:
                showPage(TAG_COMPANY);
                break;
        }
    }

    /**
     * 显示一页、隐藏另一页；两页各自保留已填的内容
     */
    private void showPage(String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        boolean personal = TAG_PERSONAL.equals(tag);
        if (personal) {
            // The first show adds the fragment under its tag; later calls only change visibility.
            if (personalFragment == null) {
                personalFragment = new PersonalFragment();
                ft.add(R.id.fl_perfect_content, personalFragment, TAG_PERSONAL);
            }
            ft.show(personalFragment);
            if (companyFragment != null) {
                ft.hide(companyFragment);
            }
        } else {
            if (companyFragment == null) {
                companyFragment = new CompanyFragment();
                ft.add(R.id.fl_perfect_content, companyFragment, TAG_COMPANY);
            }
            ft.show(companyFragment);
            if (personalFragment != null) {
                ft.hide(personalFragment);
            }
        }
        // commit runs asynchronously, while the tab highlight below updates immediately.
        ft.commit();
        // Exactly one tab is marked selected, which drives its appearance.
        tv_perfect_personal.setSelected(personal);
        tv_perfect_company.setSelected(!personal);
    }
}
