/*
 * Confirms the purchase of a membership level or a package, optionally applies one coupon, and
 * starts payment. Extras supply the ids, the price and the name. The coupon is picked on
 * MyCouponActivity and comes back through onActivityResult, which sets couponId and couponMoney
 * and recomputes the total. Paying sends the ids and couponId to the presenter, whose appAliPay or
 * appwxpaySuccess callback hands the order to PayHelper.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.AppWXPaymentModel;
import com.telvifen.app.deepuse.utils.PayHelper;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;
import com.telvifen.app.deepuse.present.usercenter.ConfirmOrderPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.util.List;
import java.util.Locale;

/**
 * 确认订单：会员等级或砖套餐，可选一张现金券抵扣，支付宝或微信支付。
 * 由会员页打开，extra：pay_vip_packageid、pay_vip_levelid（会员说明弹窗传 int，其他传 String）、
 * pay_vip_money、pay_vip_name；两个 id 一个为空
 */
public class ConfirmOrderActivity extends BaseMvpActivity<ConfirmOrderPresent> implements View.OnClickListener {

    /**
     * Used both as the request code and as the expected result code in onActivityResult.
     */
    private static final int REQUEST_COUPON = 1013;

    private TextView tv_co_coupon;
    private TextView tv_co_total;
    private RadioButton rb_co_wxpay;

    /**
     * Either id may be empty; payment is refused only when both are empty.
     */
    private String packageId;
    private String levelId;
    /**
     * The parsed price; an empty or unparsable price becomes 0.
     */
    private double money;
    //选中的现金券，没有时为空串
    private String couponId = "";
    /**
     * A whole-unit coupon amount that is subtracted from money when the total is shown.
     */
    private int couponMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public ConfirmOrderPresent newP() {
        return new ConfirmOrderPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("确认订单");
        tv_co_coupon = (TextView) findViewById(R.id.tv_co_coupon);
        tv_co_total = (TextView) findViewById(R.id.tv_co_total);
        rb_co_wxpay = (RadioButton) findViewById(R.id.rb_co_wxpay);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_co_coupon).setOnClickListener(this);
        findViewById(R.id.btn_co_pay).setOnClickListener(this);

        Intent intent = getIntent();
        packageId = extra(intent, "pay_vip_packageid");
        levelId = extra(intent, "pay_vip_levelid");
        String price = extra(intent, "pay_vip_money");
        try {
            money = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            money = 0;
        }
        ((TextView) findViewById(R.id.tv_co_name)).setText(extra(intent, "pay_vip_name"));
        ((TextView) findViewById(R.id.tv_co_money)).setText("¥" + price);
        showTotal();
        getP().myCoupon();
    }

    //extra 可能是 String 也可能是 int，没有时为空串
    private static String extra(Intent intent, String key) {
        // Reads the Bundle untyped so that String and int extras are both accepted; String.valueOf
        // turns int 3 into "3".
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private void showTotal() {
        // The total never drops below 0.01: a price of 99.00 with a 100 coupon gives max(0.01, -1)
        // = 0.01, and with a 20 coupon gives 79.00.
        double total = Math.max(0.01, money - couponMoney);
        tv_co_total.setText(String.format(Locale.CHINA, "¥%.2f", total));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_co_coupon:
                //选券：优惠券页的可使用列表点现金券后带回金额和 id
                Intent intent = new Intent(this, MyCouponActivity.class);
                // This flag tells the coupon page it was opened to choose a coupon.
                intent.putExtra("coupon_vip", 1);
                startActivityForResult(intent, REQUEST_COUPON);
                break;
            case R.id.btn_co_pay:
                if (TextUtils.isEmpty(packageId) && TextUtils.isEmpty(levelId)) {
                    ToastUtil.showToast(this, "请选择要购买的会员或套餐");
                    return;
                }
                // When the wx radio button is checked, allWXPay is called with pay type "2";
                // otherwise allBrick is called with "1".
                if (rb_co_wxpay.isChecked()) {
                    getP().allWXPay(packageId, levelId, couponId, "2");
                } else {
                    getP().allBrick(packageId, levelId, couponId, "1");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code must also equal 1013; any other result, such as a cancel, leaves the
        // coupon unchanged.
        if (requestCode == REQUEST_COUPON && resultCode == 1013 && data != null) {
            couponMoney = data.getIntExtra("coupon_money", 0);
            // A missing id extra becomes "0", which is still a non-empty couponId.
            couponId = String.valueOf(data.getIntExtra("coupon_money_id", 0));
            tv_co_coupon.setText("-¥" + couponMoney);
            showTotal();
        }
    }

    /**
     * 可使用的券里能抵扣的（现金券）有几张
     */
    public void myCouponSuccess(List<MyCouponModel> list) {
        // Once a coupon is chosen its amount stays on screen, so a coupon list that arrives late
        // does not overwrite it.
        if (!TextUtils.isEmpty(couponId)) {
            return;
        }
        int n = 0;
        for (MyCouponModel m : list) {
            // Only coupons of type 2 are counted as usable.
            if (m.getType() == 2) {
                n++;
            }
        }
        tv_co_coupon.setText(n > 0 ? n + "张可用" : "无可用优惠券");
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
