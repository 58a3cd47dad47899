/*
 * Switches between two fragments placed in the same container, fl_message. Both are added once and
 * then shown or hidden rather than replaced, so each keeps its state while the other is visible.
 * The tags business and notice let initData find the fragments the FragmentManager restored, and
 * showTab also recolors the two tab labels.
 */
package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.fragment.MessageBusinessFrg;
import com.telvifen.app.deepuse.views.fragment.MessageNoticeFrg;

/**
 * 消息：业务待办（MessageBusinessFrg，未读数显示在 tv_unread）和通知（MessageNoticeFrg）两个标签
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener {

    private MessageBusinessFrg businessFrg;
    private MessageNoticeFrg noticeFrg;
    private TextView tvTabBusiness;
    private TextView tvTabNotice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.shell_msg);
        tvTabBusiness = (TextView) findViewById(R.id.tv_tab_business);
        tvTabNotice = (TextView) findViewById(R.id.tv_tab_notice);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_tab_business).setOnClickListener(this);
        findViewById(R.id.ll_tab_notice).setOnClickListener(this);
        // After a restart the FragmentManager has already re-added its fragments, so they are
        // looked up by tag instead of being added a second time.
        if (savedInstanceState != null) {
            businessFrg = (MessageBusinessFrg) getSupportFragmentManager().findFragmentByTag("business");
            noticeFrg = (MessageNoticeFrg) getSupportFragmentManager().findFragmentByTag("notice");
        }
        // In this case both fragments are created and added, with the notice fragment hidden so
        // the business tab shows first.
        if (businessFrg == null || noticeFrg == null) {
            businessFrg = new MessageBusinessFrg();
            noticeFrg = new MessageNoticeFrg();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_message, businessFrg, "business")
                    .add(R.id.fl_message, noticeFrg, "notice")
                    .hide(noticeFrg)
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tab_business:
                showTab(true);
                break;
            case R.id.ll_tab_notice:
                showTab(false);
                break;
        }
    }

    /**
     * Shows one fragment and hides the other in one transaction. For example, showTab(false) shows
     * noticeFrg, hides businessFrg, and gives only tvTabNotice the color_203B64 color.
     */
    private void showTab(boolean business) {
        getSupportFragmentManager().beginTransaction()
                .show(business ? businessFrg : noticeFrg)
                .hide(business ? noticeFrg : businessFrg)
                .commit();
        int on = ContextCompat.getColor(this, R.color.color_203B64);
        int off = ContextCompat.getColor(this, R.color.color_999999);
        tvTabBusiness.setTextColor(business ? on : off);
        tvTabNotice.setTextColor(business ? off : on);
    }
}
