/*
 * Shows the user's promotion image and account, copies the account to the clipboard and shares the
 * image. initData reads the first saved login account from JSON, displays it and asks the
 * presenter for the image path. myPromotionSuccess turns that path into urlIcon and loads it with
 * Glide. shareDialog shares urlIcon through ShareSDK platforms and registers this activity as the
 * result listener. The three callbacks pass result codes to handler, which shows toasts on the UI
 * thread.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LoginAccountBean;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.present.usercenter.MyPromotionPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * description：个人中心我的推广
 */
public class MyPromotionActivity extends BaseMvpActivity<MyPromotionPresent> implements PlatformActionListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_my_pro)
    ImageView iv_my_pro;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_promotion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("我要推广");

        String accountStr = UserHelper.getLoginAccount();
        Gson gson = new Gson();
        // The TypeToken keeps the generic list type, so Gson builds DataBean items. The stored
        // string must hold at least one entry, because get(0) follows.
        List<LoginAccountBean.DataBean> dataBeans = gson.fromJson(accountStr, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());

        // Kept in a field because both the copy button and the presenter request use the same
        // account.
        account = dataBeans.get(0).getAccount();
        tvProName.setText(account);

        getP().myPromotion(account);
    }

    @Override
    public MyPromotionPresent newP() {
        return new MyPromotionPresent();
    }

    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    private String account;
    private String urlIcon;

    @OnClick({R.id.iv_back, R.id.ll_pro_copy, R.id.but_pro_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_pro_copy://复制
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the plain account text, the same text shown in tvProName.
                myClipboard.setText(account);
                ToastUtil.showToast(this, "复制成功");
                break;
            case R.id.but_pro_invitation://立即邀请
                shareDialog();
                break;
        }
    }

    /**
     * res must be a String path. The check puts exactly one "/" between the ApiHelper.fileHost
     * result and the path, so "img/p.png" and "/img/p.png" both become host + "/img/p.png".
     */
    public void myPromotionSuccess(HttpResult httpResult) {
        if (((String) httpResult.getRes()).startsWith("/")) {
            urlIcon = ApiHelper.fileHost("https://promo-host.example") + httpResult.getRes();
        } else {
            urlIcon = ApiHelper.fileHost("https://promo-host.example") + "/" + httpResult.getRes();
        }

        // The load is tied to this activity, so Glide stops it when the activity is destroyed.
        Glide.with(MyPromotionActivity.this).load(urlIcon).into(iv_my_pro);
    }

    /**
     * Each button builds fresh ShareParams with urlIcon, picks a platform by its NAME, registers
     * this activity for the result, starts the share and dismisses the dialog. urlIcon is null
     * until myPromotionSuccess has run.
     */
    private void shareDialog() {
        new ShareDialog.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                    @Override
                    public void clickWeixinButton(ShareDialog dialog, View button) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Only the Wechat and WechatMoments buttons set share type 4. The QQ,
                        // QZone, SinaWeibo and ShortMessage buttons set only the image URL.
                        sp.setShareType(4);
                        sp.setImageUrl(urlIcon);
                        Platform wxp = ShareSDK.getPlatform(Wechat.NAME);
                        //回调信息，可以在这里获取详细的分享参数和状态信息
                        wxp.setPlatformActionListener(MyPromotionActivity.this);
                        wxp.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickPengyouButton(ShareDialog dialog, View button) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(4);
                        sp.setImageUrl(urlIcon);
                        Platform moments3 = ShareSDK.getPlatform(WechatMoments.NAME);
                        //回调信息，可以在这里获取详细的分享参数和状态信息
                        moments3.setPlatformActionListener(MyPromotionActivity.this);
                        moments3.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQQButton(ShareDialog dialog, View button) {
                        // The result of this share arrives in onComplete, onError or onCancel
                        // below.
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImageUrl(urlIcon);
                        Platform moments = ShareSDK.getPlatform(QQ.NAME);
                        moments.setPlatformActionListener(MyPromotionActivity.this);
                        moments.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickWeiboButton(ShareDialog dialog, View button) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImageUrl(urlIcon);
                        Platform moments1 = ShareSDK.getPlatform(SinaWeibo.NAME);
                        moments1.setPlatformActionListener(MyPromotionActivity.this);
                        moments1.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickKongjianButton(ShareDialog dialog, View button) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImageUrl(urlIcon);
                        Platform moments2 = ShareSDK.getPlatform(QZone.NAME);
                        moments2.setPlatformActionListener(MyPromotionActivity.this);
                        moments2.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickDuanxinButton(ShareDialog dialog, View button) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImageUrl(urlIcon);
                        Platform moments4 = ShareSDK.getPlatform(ShortMessage.NAME);
                        moments4.setPlatformActionListener(MyPromotionActivity.this);
                        moments4.share(sp);
                        dialog.dismiss();
                    }

                })
                .build()
                .show();

    }

    private String number() {
        int max = 9999;
        Random random = new Random();
        return random.nextInt(max) + "";
    }

    /**
     * For any platform other than Wechat and WechatMoments it sends code 4, which handler turns
     * into the success toast.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // 微信和朋友圈不提示分享成功
        if (!platform.getName().equals(Wechat.NAME) && !platform.getName().equals(WechatMoments.NAME))
            handler.sendEmptyMessage(4);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // obj carries the error text, but the code 3 case in handler shows a fixed message and
        // does not read it.
        Message message = new Message();
        message.what = 3;
        message.obj = throwable.getMessage();
        handler.sendMessage(message);

    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Code 2 produces the cancel toast.
        handler.sendEmptyMessage(2);
    }

    //Handler用到的通讯信息
    Handler handler = new Handler() {
        // Runs on the thread that created the activity, so toasts triggered from the share
        // callbacks are shown there. Codes 2, 3 and 4 mean cancel, failure and success, and any
        // other code is ignored.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 2:
                    ToastUtil.showToast(MyPromotionActivity.this, "取消分享");
                    break;
                case 3:
                    ToastUtil.showToast(MyPromotionActivity.this, "分享失败");
                    break;
                case 4:
                    ToastUtil.showToast(MyPromotionActivity.this, "分享成功");
            }
        }
    };

    //将推广背景图保存到SD卡
    private void GetandSaveCurrentImage() {
        //1.构建Bitmap
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.pro_bg);
        String SavePath = getSDCardPath();
        String SaveFileName = "Screen";
        //2.保存Bitmap
        try {
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/" + SaveFileName + ".png";
            File file = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取SD卡根目录路径
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

}
