/*
 * Exercises three user-centre screens against the test backend. The promotion centre lists
 * accounts that registered with my referral code, my promotion copies the account and shares a
 * picture through ShareSDK, and the QR card is refused to users without company verification.
 * Tests sign up a fresh phone and save its login where a screen reads it. They open the screen
 * with TestApp.open and wait for text, since data arrives asynchronously. Shown pictures are
 * downloaded and decoded with ZXing in qrText so their content can be checked.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.backend.BackendServer;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.utils.LoginStorageUtils;
import com.telvifen.app.deepuse.views.activity.communication.ScanFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The promotion centre (from the user centre's 推广中心), my promotion and my QR card. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void listsTheUsersRegisteredWithMyNumber() throws Exception {
        String phone = TestApp.newPhone();
        UserModel me = TestApp.signUp(phone, Accounts.PWD);
        // Saves this phone and password as the stored login, so the screens opened later act as
        // this account.
        LoginStorageUtils.loginStorage(phone, Accounts.PWD, "");
        //别人注册时填我的推荐编号（注册页发的 pid）
        String friend = TestApp.newPhone();
        BackendServer backend = TestApp.backend();
        // The second phone registers with an SMS code read back from the backend store and with
        // "DU" plus my uid as the referrer, which should count as one registration under me.
        Accounts.api().getSmsCode(friend, "1").blockingFirst();
        Accounts.api().appRegister(friend, backend.store.smsCode(friend), "pw1234", "pw1234", "DU" + me.getUid()).blockingFirst();

        PromotionCenterActivity screen = TestApp.open(PromotionCenterActivity.class, TestApp.intent(PromotionCenterActivity.class));
        // The count is 1 because only the friend registered with my code.
        waitForText(screen, "推荐注册：1人");
        assertNotNull(findText(screen, "我的推荐编号：DU" + me.getUid()));
        waitForText(screen, "(" + friend + ")");
        assertNotNull(findText(screen, "普通用户"));
        //佣金只在推广用户的订单支付后才有，这里订单从不支付
        waitFor(() -> screen.findViewById(R.id.ll_com_empty).getVisibility() == View.VISIBLE);

        ((EditText) screen.findViewById(R.id.et_pro_content)).setText("没有这个人");
        // Searching for a name nobody has shows the empty state; the delete icon clears the search
        // and the empty state goes away again.
        waitFor(() -> screen.findViewById(R.id.ll_pro_empty).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.iv_pro_delete));
        waitFor(() -> screen.findViewById(R.id.ll_pro_empty).getVisibility() == View.GONE);

        // The promote entry opens my promotion, whose name field holds my phone number.
        click(screen.findViewById(R.id.tv_pc_promote));
        MyPromotionActivity promote = TestApp.openNext(screen, MyPromotionActivity.class);
        assertEquals(phone, ((TextView) promote.findViewById(R.id.tv_pro_name)).getText().toString());
    }

    @Test
    public void myPromotionCopiesAndSharesTheAccount() throws Exception {
        String phone = TestApp.newPhone();
        TestApp.signUp(phone, Accounts.PWD);
        LoginStorageUtils.loginStorage(phone, Accounts.PWD, "");
        MyPromotionActivity screen = TestApp.open(MyPromotionActivity.class, TestApp.intent(MyPromotionActivity.class));
        waitForText(screen, phone);

        // Copy puts the phone number on the clipboard and confirms with a toast.
        click(screen.findViewById(R.id.ll_pro_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(phone, clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Waiting for the loading dialog to close means the picture address is known before the
        // share parameters are built.
        waitFor(() -> !isLoading());
        // The current count is the index the new share will take, so it is read by position and
        // not as whatever came last.
        int shared = ShareSDK.SHARED.size();
        click(screen.findViewById(R.id.but_pro_invitation));
        // The share is read straight after picking WeChat, so it has to be recorded during the
        // click.
        Accounts.clickInDialog(R.id.dialog_share_weixin);
        Platform.ShareParams sp = ShareSDK.SHARED.get(shared);
        assertEquals(Wechat.NAME, sp.getPlatform());
        // the promotion picture shown and shared is a QR code of the account
        String shown = TestApp.shownUrl((ImageView) screen.findViewById(R.id.iv_my_pro));
        assertEquals(shown, sp.getImageUrl());
        assertEquals(phone, qrText(shown));
    }

    /** The text of the QR picture at the address. */
    private static String qrText(String url) throws Exception {
        // Downloads the PNG, copies its pixels row by row into an array of width times height, and
        // decodes it with ZXing after hybrid binarisation. ZXing throws when it finds no QR code,
        // and that fails the test.
        byte[] png = TestApp.download(url);
        Bitmap qr = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    //等推广图的地址到了（加载框关掉）
    private static boolean isLoading() {
        // Only the most recent dialog counts; if none was ever shown, nothing is loading.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    @Test
    public void theQrCardIsForCompaniesOnly() throws Exception {
        TestApp.signUp(TestApp.newPhone(), Accounts.PWD);
        TestApp.open(MyCodeActivity.class, TestApp.intent(MyCodeActivity.class));
        // A signed-up user without company verification gets this toast instead of a card.
        waitFor(() -> "请先完成企业认证".equals(ShadowToast.getTextOfLatestToast()));

        String phone = TestApp.newPhone();
        // A second, company-verified account sees the card, with the company name and its phone.
        Accounts.company(phone, "深圳宜居装饰工程有限公司");
        MyCodeActivity screen = TestApp.open(MyCodeActivity.class, TestApp.intent(MyCodeActivity.class));
        waitForText(screen, "扫一扫，加入深圳宜居装饰工程有限公司");
        assertNotNull(findText(screen, phone));

        // the card's QR picture holds the company's code: the join-by-code screen finds the company with it
        String code = qrText(TestApp.shownUrl((ImageView) screen.findViewById(R.id.iv_code)));
        // Typing the decoded code and querying has to fill in the same company name, which ties
        // the card's picture to that company record.
        ScanFriendActivity scan = TestApp.open(ScanFriendActivity.class, TestApp.intent(ScanFriendActivity.class));
        ((EditText) scan.findViewById(R.id.et_code)).setText(code);
        click(scan.findViewById(R.id.btn_query));
        waitFor(() -> "深圳宜居装饰工程有限公司".equals(((TextView) scan.findViewById(R.id.tv_company_name)).getText().toString()));
    }
}
