package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.AppWXPaymentModel;
import com.telvifen.app.deepuse.model.usercenter.ObtainDepositModel;
import com.telvifen.app.deepuse.present.usercenter.DepositPaymentPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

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

        getP().obtainDeposit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_pay:
                if (TextUtils.isEmpty(money)) {
                    return;
                }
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
        if (model == null) {
            return;
        }
        money = model.getMoney();
        tv_deposit_money.setText(getString(R.string.uc_deposit_money, money));
        if (model.getIs_yajin() == 1) {
            tv_deposit_state.setText(R.string.uc_deposit_paid);
            btn_pay.setEnabled(false);
        } else {
            tv_deposit_state.setText(R.string.uc_deposit_unpaid);
            btn_pay.setEnabled(true);
        }
    }

    /**
     * 支付宝下单成功：在子线程里调起支付宝，结果回到主线程
     */
    public void appAliPay(final String orderString) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(DepositPaymentActivity.this);
                final Map<String, String> result = payTask.payV2(orderString, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aliPayResult(result == null ? null : result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    /**
     * 9000 支付成功，6001 用户取消，其他为失败
     */
    private void aliPayResult(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            ToastUtil.showToast(this, getString(R.string.uc_pay_success));
            //个人中心收到后重新读取用户信息
            EventMsg msg = new EventMsg();
            msg.setMsg("presonal_yajin");
            RxBus.getInstance().post(msg);
            finish();
        } else if ("6001".equals(resultStatus)) {
            ToastUtil.showToast(this, getString(R.string.uc_pay_cancel));
        } else {
            ToastUtil.showToast(this, getString(R.string.uc_pay_fail));
        }
    }

    /**
     * 微信下单成功：没有安装微信时提示，否则调起微信支付（结果由微信回调页处理）
     */
    public void appwxpaySuccess(AppWXPaymentModel model) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, model.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(this, getString(R.string.uc_wx_not_installed));
            return;
        }
        api.registerApp(model.getAppid());
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.packageValue = model.getPackageValue();
        req.sign = model.getSign();
        api.sendReq(req);
    }
}
