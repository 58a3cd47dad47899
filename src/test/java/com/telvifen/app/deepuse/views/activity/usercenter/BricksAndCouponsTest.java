/*
 * Covers coupons, brick balance, transaction record and withdrawal for freshly signed-up accounts,
 * reading lists through shows() and results through toasts. Brick-coupon claiming is checked on
 * screen, where a claimed coupon moves lists and shows up in the balance and records. It is also
 * checked directly through appReceiveCoupon for each refusal message. Withdrawal is followed from
 * an unverified account, which gets the verification dialog, to a company-verified one, which
 * reaches the cash screen but has no commission bricks.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons, my bricks, the transaction record and withdrawal, as the user centre opens them. */
@RunWith(RobolectricTestRunner.class)
public class BricksAndCouponsTest {

    /** Whether a text shows under the view with this id. */
    private static boolean shows(Activity screen, int id, String text) {
        // The whole text must match, so "+100" does not match "+1000".
        for (TextView t : TestApp.textViews(screen.findViewById(id))) {
            if (t.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aClaimedBrickCouponBecomesBricksAndARecord() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        MyCouponActivity coupons = TestApp.open(MyCouponActivity.class, TestApp.intent(MyCouponActivity.class));
        // Lists fill asynchronously, so the first entry of each list is polled before the others
        // are asserted.
        waitFor(() -> shows(coupons, R.id.can_cou_xrecycleview, "新人注册送砖"));
        assertTrue(shows(coupons, R.id.can_cou_xrecycleview, "会员购买立减50元"));
        waitFor(() -> shows(coupons, R.id.inv_cou_xrecycleview, "优惠券类型：签到奖励砖"));

        TestApp.clickText(coupons, "立即领取");
        // The toast confirms the claim; the coupon then appears in rea_cou_xrecycleview.
        waitFor(() -> "领取成功，获得100砖".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> shows(coupons, R.id.rea_cou_xrecycleview, "优惠券类型：新人注册送砖"));
        ((TabLayout) coupons.findViewById(R.id.cou_tablayout)).getTabAt(1).select();
        waitFor(() -> !shows(coupons, R.id.can_cou_xrecycleview, "新人注册送砖"));

        MyBrickActivity bricks = TestApp.open(MyBrickActivity.class, TestApp.intent(MyBrickActivity.class));
        // the registration gift and the coupon
        waitFor(() -> "600".equals(text(bricks, R.id.tv_bri_zhuang)));
        // The withdrawable figure stays 0, since neither gift nor coupon is commission.
        assertEquals("0", text(bricks, R.id.tv_bri_tixian));
        assertEquals("1元=10砖  只有佣金里的砖可提现", text(bricks, R.id.tv_bri_wen));
        waitFor(() -> shows(bricks, R.id.all_bri_xrecycleview, "领取优惠券：新人注册送砖"));
        assertTrue(shows(bricks, R.id.all_bri_xrecycleview, "+100"));
        waitFor(() -> shows(bricks, R.id.inc_bri_xrecycleview, "+100"));
        // Nothing has been spent, so the list of outgoing bricks shows its empty view.
        waitFor(() -> bricks.findViewById(R.id.ll_out_bri_empty).getVisibility() == View.VISIBLE);

        click(bricks.findViewById(R.id.tv_bass_jilu));
        TransactionRecordActivity record = TestApp.openNext(bricks, TransactionRecordActivity.class);
        // The month heading is today's date in yyyy年MM form; it must appear in the record list and
        // in tv_index.
        String month = new SimpleDateFormat("yyyy年MM", Locale.CHINA).format(new Date());
        waitFor(() -> shows(record, R.id.rec_xrecycleview, "领取优惠券：新人注册送砖"));
        assertTrue(shows(record, R.id.rec_xrecycleview, month));
        assertEquals(month, text(record, R.id.tv_index));
    }

    @Test
    public void onlyUnclaimedBrickCouponsInDateCanBeClaimed() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        //1 新人注册送砖、3 现金券、4 已过期的砖券（data.json 的 uc_coupons 顺序）
        int first = Integer.parseInt(firstCouponId());
        assertEquals("该优惠券不能领取", receive(first + 2));
        assertEquals("该优惠券已过期", receive(first + 3));
        assertEquals("领取成功，获得100砖", receive(first));
        // Claiming the same coupon a second time is refused.
        assertEquals("该优惠券已领取", receive(first));
    }

    private static String firstCouponId() throws Exception {
        // Appending "" turns the numeric coupon id into a String, which the caller parses back.
        return Accounts.api().appMyCoupon(UserHelper.getToken(),
                UserHelper.getUid(), "1").blockingFirst().getRes().get(0).getCoupon_id() + "";
    }

    private static String receive(int id) throws Exception {
        return Accounts.api().appReceiveCoupon(UserHelper.getToken(),
                UserHelper.getUid(), String.valueOf(id)).blockingFirst().getMsg();
    }

    @Test
    public void withdrawalNeedsVerificationACardAndCommissionBricks() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        MyBrickActivity bricks = TestApp.open(MyBrickActivity.class, TestApp.intent(MyBrickActivity.class));
        waitForText(bricks, "1元=10砖  只有佣金里的砖可提现");
        click(bricks.findViewById(R.id.ll_bri_tixian));
        // Without verification, no screen is started and the dialog titled utils_auth_title is
        // shown instead.
        assertNull(shadowOf(bricks).getNextStartedActivity());
        assertTrue(Accounts.dialogShows(bricks.getString(R.string.utils_auth_title)));

        // Accounts.company signs up, verifies and logs in a new account, which becomes current, so
        // the screen opened next belongs to it.
        Accounts.company(TestApp.newPhone(), "南京欧亚装饰有限公司");
        MyBrickActivity verified = TestApp.open(MyBrickActivity.class, TestApp.intent(MyBrickActivity.class));
        waitForText(verified, "1元=10砖  只有佣金里的砖可提现");
        click(verified.findViewById(R.id.ll_bri_tixian));
        Intent next = shadowOf(verified).getNextStartedActivity();
        // With no commission bricks the amount passed on is "0.0".
        assertEquals("0.0", next.getStringExtra("cash_with_money"));
        CashWithdrawalActivity cash = TestApp.open(CashWithdrawalActivity.class, next);
        waitForText(cash, "只有佣金里的砖可提现，10砖=1元，手续费1%");
        ((EditText) cash.findViewById(R.id.et_cw_money)).setText("1");
        click(cash.findViewById(R.id.btn_cw_submit));
        // Without a card the refusal comes at once, so the toast is read without waiting.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        ((EditText) cash.findViewById(R.id.et_cw_card)).setText("6222 0000 1111 2222");
        ((EditText) cash.findViewById(R.id.et_cw_name)).setText("王工");
        ((EditText) cash.findViewById(R.id.et_cw_bank)).setText("工商银行");
        click(cash.findViewById(R.id.btn_cw_add));
        // A card is shown by bank name and its last four digits, 2222 here.
        waitForText(cash, "工商银行（尾号2222）");
        click(cash.findViewById(R.id.btn_cw_submit));
        // With a card in place, the refusal now comes from the backend, and the screen stays open.
        waitFor(() -> "可提现的砖不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cash.isFinishing());
    }
}
