/*
 * Shows the deposit amount and whether it has been paid, and starts payment when it has not. The
 * pay button stays disabled until obtainDepositSuccess delivers an amount with an unpaid state. A
 * tap then sends that amount to the presenter, whose appAliPay or appwxpaySuccess callback hands
 * the order to PayHelper.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.AppWXPaymentModel;
import com.telvifen.app.deepuse.utils.PayHelper;
import com.telvifen.app.deepuse.model.usercenter.ObtainDepositModel;
import com.telvifen.app.deepuse.present.usercenter.DepositPaymentPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;


/**
 * 缴纳押金：显示应交押金，选支付宝或微信支付。
 * 由 TipsAuthenticationDialog.depositDialog 和个人认证提交成功（PersonalFragment）打开，无 extra。
 */
public class DepositPaymentActivity extends BaseMvpActivity<DepositPaymentPresent> implements View.OnClickListener {

    private TextView tv_title;
    private TextView tv_deposit_money;      //押金金额
    private TextView tv_deposit_state;      //是否已交
    private RadioButton rb_alipay;          //支付宝
    private RadioButton rb_wxpay;           //微信
    private Button btn_pay;                 //立即支付

    //押金金额，下单时原样交给接口
    private String money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_payment;
    }

    @Override
    public DepositPaymentPresent newP() {
        return new DepositPaymentPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_deposit_money = (TextView) findViewById(R.id.tv_deposit_money);
        tv_deposit_state = (TextView) findViewById(R.id.tv_deposit_state);
        rb_alipay = (RadioButton) findViewById(R.id.rb_alipay);
        rb_wxpay = (RadioButton) findViewById(R.id.rb_wxpay);
        btn_pay = (Button) findViewById(R.id.btn_pay);

        tv_title.setText(R.string.uc_deposit_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        //金额到了才能支付
        btn_pay.setEnabled(false);

        // The result arrives through obtainDepositSuccess.
        getP().obtainDeposit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_pay:
                // Ignores a tap that comes before the amount has arrived.
                if (TextUtils.isEmpty(money)) {
                    return;
                }
                // A checked wx radio button selects allWXPay; any other state goes through
                // allBrick.
                if (rb_wxpay.isChecked()) {
                    getP().allWXPay(money);
                } else {
                    getP().allBrick(money);
                }
                break;
        }
    }

    /**
     * 押金信息
     */
    public void obtainDepositSuccess(ObtainDepositModel model) {
        // A null result leaves the button disabled and the texts unchanged.
        if (model == null) {
            return;
        }
        money = model.getMoney();
        // The amount string is inserted as is into the formatted resource text.
        tv_deposit_money.setText(getString(R.string.uc_deposit_money, money));
        // An is_yajin of 1 means already paid and keeps the button disabled; any other value
        // enables payment.
        if (model.getIs_yajin() == 1) {
            tv_deposit_state.setText(R.string.uc_deposit_paid);
            btn_pay.setEnabled(false);
        } else {
            tv_deposit_state.setText(R.string.uc_deposit_unpaid);
            btn_pay.setEnabled(true);
        }
    }

    /**
     * 支付宝下单成功：调起支付宝
     */
    public void appAliPay(String orderString) {
        PayHelper.aliPay(this, orderString);
    }

    /**
     * 微信下单成功：调起微信支付
     */
    public void appwxpaySuccess(AppWXPaymentModel model) {
        PayHelper.wxPay(this, model);
    }
}
