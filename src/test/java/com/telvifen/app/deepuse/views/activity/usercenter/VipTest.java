/*
 * Covers the VIP screens against the test backend. tap() clicks a view and returns the next
 * started intent, or null when the click started nothing. Tests check the extras in that intent
 * and then open the target screen themselves with it. Payments never complete, so tests assert
 * that the user's level and coupons are unchanged, and they check backend refusals directly with
 * appPayment. Some tests raise the stored user's level and expiry before opening a screen so that
 * it renders as a member.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.backend.User;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.EngineerOrdinaryActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.UserVipActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.VipFuwuActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.VipGoldActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VIP pages the user centre routes to, and ordering from them (payments never complete here). */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private static Intent tap(Activity screen, int id) {
        click(screen.findViewById(id));
        // Robolectric removes the intent it returns here, so each call sees only starts made since
        // the last one.
        return shadowOf(screen).getNextStartedActivity();
    }

    //优惠券可使用列表里显示 text 的那一项
    private static TextView inList(MyCouponActivity coupons, String text) {
        // Returns the first text view in the usable-coupon list whose text matches exactly, or
        // null while the list has not loaded yet.
        for (TextView t : TestApp.textViews(coupons.findViewById(R.id.can_cou_xrecycleview))) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void aCompanyOrdersGoldPartnerWithACouponAndStaysUnpaid() throws Exception {
        String phone = TestApp.newPhone();
        Accounts.company(phone, "深圳宜居装饰工程有限公司");
        VipFuwuActivity vip = TestApp.open(VipFuwuActivity.class, TestApp.intent(VipFuwuActivity.class));
        waitForText(vip, "立即以1980元购买");
        assertNotNull(findText(vip, "黄金合伙人"));
        // With the gold partner option picked, the order carries level id 3 and an empty package
        // id.
        click(vip.findViewById(R.id.ll_fu_hehuo));
        Intent order = tap(vip, R.id.tv_fu_payment);
        assertEquals("3", order.getStringExtra("pay_vip_levelid"));
        assertEquals("", order.getStringExtra("pay_vip_packageid"));

        ConfirmOrderActivity confirm = TestApp.open(ConfirmOrderActivity.class, order);
        waitForText(confirm, "1张可用");
        // 6980.00 before the coupon; the 50 off coupon brings it to 6930.00, as checked further
        // down.
        assertNotNull(findText(confirm, "¥6980.00"));
        Intent pick = tap(confirm, R.id.ll_co_coupon);
        assertEquals(1, pick.getIntExtra("coupon_vip", 0));
        MyCouponActivity coupons = TestApp.open(MyCouponActivity.class, pick);
        waitFor(() -> inList(coupons, "可使用") != null);
        click(inList(coupons, "可使用"));
        assertTrue(coupons.isFinishing());
        // Choosing a coupon finishes the list with a result, and receiveResult hands that result
        // to the confirm screen as the reply to the pick intent.
        shadowOf(confirm).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        waitForText(confirm, "¥6930.00");

        click(confirm.findViewById(R.id.btn_co_pay));
        // Paying ends in the pay-fail toast, since payments never complete here.
        waitFor(() -> confirm.getString(R.string.uc_pay_fail).equals(ShadowToast.getTextOfLatestToast()));
        //没有支付：等级不变，券也还在可使用里
        assertEquals(1, TestApp.backend().store.user(phone).level);
        // Reads the coupons through the API with the stored token, so this check does not rely on
        // the list screen.
        List<MyCouponModel> usable = Accounts.api().appMyCoupon(UserHelper.getToken(), UserHelper.getUid(), "1").blockingFirst().getRes();
        assertTrue(usable.stream().anyMatch(c -> c.getRuleName().equals("会员购买立减50元")));
    }

    @Test
    public void anUnverifiedUserSeesThePlanButCannotOrder() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        EngineerOrdinaryActivity screen = TestApp.open(EngineerOrdinaryActivity.class, TestApp.intent(EngineerOrdinaryActivity.class));
        waitForText(screen, "推广合伙人");
        assertNotNull(findText(screen, "298"));
        // For an unverified user the buy button starts nothing and shows the verification dialog
        // instead.
        assertNull(tap(screen, R.id.tv_eng_goumai));
        assertTrue(Accounts.dialogShows(screen.getString(R.string.utils_auth_title)));
        //服务端同样拒绝
        assertEquals("请先完成实名认证", Accounts.api().appPayment(UserHelper.getToken(), UserHelper.getUid(),
                "", "8", "", "1").blockingFirst().getMsg());
    }

    @Test
    public void aGoldMemberRenewsUpgradesOrBuysBricks() throws Exception {
        String phone = TestApp.newPhone();
        Accounts.company(phone, "深圳宜居装饰工程有限公司");
        User member = TestApp.backend().store.user(phone);
        // Setting level 2 and an expiry on the stored user makes the gold screen offer a renewal
        // at 1980 and show the expiry date.
        member.level = 2;
        member.expireDate = 1893470400L;  //2030-01-01 中午
        VipGoldActivity screen = TestApp.open(VipGoldActivity.class, TestApp.intent(VipGoldActivity.class));
        waitForText(screen, "立即以1980续费");
        assertNotNull(findText(screen, "黄金会员：2030-01-01到期"));
        // Picking the partner option switches the offer to an upgrade at 6980.
        click(screen.findViewById(R.id.fl_gold_hehuo));
        assertNotNull(findText(screen, "立即以6980升级"));

        waitForText(screen, "1000砖");
        TestApp.clickText(screen, "购买");
        Intent order = shadowOf(screen).getNextStartedActivity();
        // A brick package order carries package id 1, an empty level id and the package name.
        assertEquals("1", order.getStringExtra("pay_vip_packageid"));
        assertEquals("", order.getStringExtra("pay_vip_levelid"));
        assertEquals("1000砖", order.getStringExtra("pay_vip_name"));
        //会员不能买比现在低的等级
        assertEquals("该会员或套餐不可购买", Accounts.api().appPayment(UserHelper.getToken(), UserHelper.getUid(),
                "", "8", "", "1").blockingFirst().getMsg());
    }

    @Test
    public void anHonoraryPartnerSeesItsBadgeAndExpiry() throws Exception {
        String phone = TestApp.newPhone();
        Accounts.company(phone, "深圳宜居装饰工程有限公司");
        User member = TestApp.backend().store.user(phone);
        // With level 9 and an expiry, the screen shows the honorary partner title and makes the
        // VIP badge visible.
        member.level = 9;
        member.expireDate = 1893470400L;
        UserVipActivity screen = TestApp.open(UserVipActivity.class, TestApp.intent(UserVipActivity.class));
        waitForText(screen, "荣誉合伙人：2030-01-01到期");
        assertEquals("荣誉合伙人", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_us_vip).getVisibility());
        assertNotNull(findText(screen, "500 砖"));
    }
}
