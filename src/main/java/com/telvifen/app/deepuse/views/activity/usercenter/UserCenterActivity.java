/*
 * Shows the signed-in user's profile screen and routes taps to the profile, VIP, promotion,
 * feedback, help and update features. initData asks the presenter for user info, and the presenter
 * calls back into userInfoSuccess, which fills the avatar, name, verification and VIP views.
 * userInfoSuccess also caches u_type, level and u_phone, which onClick and jumpVip later read to
 * pick a destination. A new avatar passes from camera or album through onActivityResult and
 * clipPhotoBySelf to ClipCircularActivity, then comes back to be re-saved and uploaded by the
 * presenter, with uploadIconSuccess reporting the outcome. A lifecycle-bound RxBus subscription
 * reloads the user info whenever a "presonal_yajin" message is posted.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.UserInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.present.usercenter.UserCenterPresent;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.ImageCompressUtil;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.utils.PhoneUtils;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.TipsAuthenticationDialog;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.project.WebviewX5Activity;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.EngineerOrdinaryActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.UserVipActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.VipFuwuActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.VipGoldActivity;
import com.tencent.bugly.beta.Beta;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TestingUpdateDialog;
import com.wevey.selector.dialog.YanJuanDialog;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Date;

/**
 * The presenter built by newP is reached through getP(); the views are bound to the
 * activity_usercenter layout.
 */
public class UserCenterActivity extends BaseMvpActivity<UserCenterPresent> {

    @BindView(R.id.iv_back)
    LinearLayout iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_setting)
    LinearLayout iv_setting;
    @BindView(R.id.civ_usericon)
    RoundImageView civ_usericon;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_wanshan)
    ImageView tv_wanshan;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.tv_registvip)
    TextView tv_registvip;
    @BindView(R.id.tv_shiji_name)
    TextView tv_shiji_name;
    @BindView(R.id.iv_hasreal)
    ImageView iv_hasreal;
    @BindView(R.id.tv_yiwanshan)
    TextView tv_yiwanshan;
    @BindView(R.id.ll_perfectmsg)
    LinearLayout ll_perfectmsg;
    @BindView(R.id.ll_myvip)
    LinearLayout ll_myvip;
    @BindView(R.id.ll_extend)
    LinearLayout ll_extend;
    @BindView(R.id.ll_myfeedback)
    LinearLayout ll_myfeedback;
    @BindView(R.id.ll_connect)
    LinearLayout ll_connect;
    @BindView(R.id.ll_help)
    LinearLayout ll_help;
    @BindView(R.id.ll_checkversion)
    LinearLayout ll_checkversion;
    @BindView(R.id.ib_me_code)
    ImageButton ib_me_code;

    /**
     * Only assigned in clipPhotoBySelf, so the crop-result branch of onActivityResult relies on
     * that call having run earlier in this same instance.
     */
    private File headClipFile = null;
    /**
     * onActivityResult tests request codes in a fixed order, so a value equal to
     * PhotographDialog.REQUEST_CAMERA or REQUEST_ALBUM would be taken by an earlier branch and
     * never reach the crop handler.
     */
    private final int CLIP_PHOTO_BY_SELF_REQUEST_CODE = 3;
    /**
     * The crop output always goes to HEAD_ICON_DIC/clipFileNameStr, so every crop is handed the
     * same target path.
     */
    public static final String HEAD_ICON_DIC = Environment.getExternalStorageDirectory() + File.separator + "headIcon";
    private String clipFileNameStr = "clipIcon.jpg";
    /**
     * u_type, u_phone and level hold the values from the last userInfoSuccess; they stay 0 or null
     * until the first response arrives.
     */
    private int u_type;
    private String u_phone;
    private int level;
    @BindView(R.id.tv_currentversion)
    TextView tv_currentversion;
    @BindView(R.id.tv_currentstatus)
    TextView tv_currentstatus;
    @BindView(R.id.ll_mybrack)
    LinearLayout ll_mybrack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_usercenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // This screen hides the shared title bar and shows the settings entry in its place.
        tv_title.setVisibility(View.GONE);
        iv_setting.setVisibility(View.VISIBLE);

        // The request is asynchronous; nothing is drawn from user data until the presenter calls
        // userInfoSuccess.
        getP().userInfo();

        //版本号
        try {
            // Any failure here, such as PackageManager.NameNotFoundException, is only logged and
            // leaves the version label as the layout defines it.
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            tv_currentversion.setText("当前版本：" + version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //监听押金状态变化
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    // Only this deposit message triggers a reload, so the deposit-dependent flags
                    // read by jumpVip and onClick catch up with the server.
                    if (eventMsg.getMsg().equals("presonal_yajin")) {
                        getP().userInfo();
                    }
                }
            }
        });
    }


    @Override
    public UserCenterPresent newP() {
        return new UserCenterPresent();
    }



    /**
     * A single ButterKnife handler serves all these view ids and dispatches on the clicked id.
     */
    @OnClick({R.id.iv_back, R.id.iv_setting, R.id.civ_usericon,R.id.ll_mybrack,R.id.ib_me_code,R.id.ll_perfectmsg,R.id.tv_registvip
            ,R.id.ll_connect,R.id.iv_bianji,R.id.ll_myfeedback,R.id.ll_help,R.id.ll_checkversion,R.id.ll_myvip,R.id.ll_mycard
    ,R.id.ll_extend})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_setting: //系统设置
                Router.newIntent(this).to(SystemSettingActivity.class).launch();
                break;
            case R.id.civ_usericon: //修改头像
                PhotographDialog.photographDialog2(this);
                break;
            case R.id.tv_registvip: //vip开通
                jumpVip();
                break;
            case R.id.ll_perfectmsg:
                // Unverified users open PerfectInfoActivity; verified users open
                // ServiceShangActivity only when u_type is 2 and they are not B-side, and any
                // other verified user gets no action.
                if(UserHelper.getIs_shiming()==1){
                    if(UserHelper.getIs_personal_b()!=1 && u_type==2){
                        Intent intent = new Intent(this,ServiceShangActivity.class);
                        // The result comes back under request code 1006, which onActivityResult
                        // answers by reloading user info.
                        intent.putExtra("sss",2);
                        startActivityForResult(intent,1006);
                    }
                }else{
                    startActivityForResult(new Intent(this,PerfectInfoActivity.class), Constants.PERFECT_INTFO);
                }
                break;
            case R.id.ll_connect://联系客服
                // The hotline is offered only after userInfoSuccess has stored a non-empty
                // u_phone, though the number dialled is the fixed string, not u_phone.
                if(!TextUtils.isEmpty(u_phone)){
                    PhoneUtils.dialogPhone(this,"400-000-0000");
                }
                break;
            case R.id.iv_bianji:
                // The right button passes the typed text to the presenter unchecked, so an empty
                // string is sent as well; the presenter then answers through modifyName.
                YanJuanDialog yanJuanDialog = new YanJuanDialog.Builder(this)
                        .setHeight(1f)//dialog的高
                        .setWidth(1f)//dialog的宽
                        .setCanceledOnTouchOutside(true)//Dialog外是否可以点击退出。
                        .setSingleListener(new DialogInterface.OnLeftAndRightClick2Listener<YanJuanDialog>() {
                            @Override
                            public void clickLeftButton(YanJuanDialog dialog, View view) {
                                dialog.dismiss();
                            }
                            @Override
                            public void clickRightButton(YanJuanDialog dialog, View view, EditText editText) {
                                getP().modifyName(editText.getText().toString());
                                dialog.dismiss();
                            }
                        }).build();
                yanJuanDialog.show();
                break;
            case R.id.ll_extend:
                // Only a verified B-side user without a deposit is stopped by the deposit dialog;
                // every other combination opens PromotionCenterActivity.
                if(UserHelper.getIs_shiming()==1){ //已经实名
                    if(UserHelper.getIs_personal_b()==1){ //工程商
                        if(UserHelper.getIs_yajin()==1){
                            Router.newIntent(this).to(PromotionCenterActivity.class).launch();
                        }else{
                            TipsAuthenticationDialog.depositDialog(this);
                        }
                    }else{
                        Router.newIntent(this).to(PromotionCenterActivity.class).launch();
                    }
                }else{
                    Router.newIntent(this).to(PromotionCenterActivity.class).launch();
                }
                break;
            case R.id.ll_myfeedback:
                Router.newIntent(this).to(FeedbackActivity.class).launch();
                break;
            case R.id.ll_mycard:
                Router.newIntent(this).to(MyCouponActivity.class).launch();
                break;
            case R.id.ll_help:
                // Help is a page bundled in the app's assets, shown in the X5 web view activity
                // with the given title.
                Intent intent = new Intent(context, WebviewX5Activity.class);
                intent.putExtra("webview_url", "file:///android_asset/index.html");
                intent.putExtra("webview_name", "帮助中心");
                startActivity(intent);
                break;
            case R.id.ll_checkversion:
                // Bugly's Beta performs the check and shows its own upgrade prompt.
                Beta.checkUpgrade();
                break;
            case R.id.ll_myvip:
                jumpVip();
                break;
            case R.id.ib_me_code://邀请二维码
                startActivity(new Intent(this,MyCodeActivity.class));
                break;
            case R.id.ll_mybrack:
                 // Same gate as the promotion entry: only a verified B-side user without a deposit
                 // sees the deposit dialog, and everyone else opens MyBrickActivity.
                 if(UserHelper.getIs_shiming()==1){ //已经实名
                    if(UserHelper.getIs_personal_b()==1){ //工程商
                        if(UserHelper.getIs_yajin()==1){
                            Router.newIntent(this).to(MyBrickActivity.class).launch();
                        }else{
                            TipsAuthenticationDialog.depositDialog(this);
                        }
                    }else{
                        Router.newIntent(this).to(MyBrickActivity.class).launch();
                    }
                }else{
                    Router.newIntent(this).to(MyBrickActivity.class).launch();
                }
                break;
        }
    }

    //vip
    private void jumpVip(){
        // Unverified users always land on EngineerOrdinaryActivity. A verified B-side user must
        // also have paid the deposit, otherwise the deposit dialog appears. After that, u_type and
        // level pick the page, and combinations not listed open nothing; for example u_type 4 with
        // level 2, or any u_type 1 or 3, does nothing.
        if(UserHelper.getIs_shiming()==1){//是否已实名
            if(UserHelper.getIs_personal_b()==1){
                if(UserHelper.getIs_yajin()==1){ //已交押金
                    if (u_type == 1) {
                    } else if (u_type == 2) {
                        // For u_type 2, level 1 opens VipFuwuActivity, levels 2 and 3 open
                        // VipGoldActivity, and levels 4, 9 and 10 open UserVipActivity.
                        if (level == 1) {//如果是v1
                            //V1 工长vip介绍页
                            Router.newIntent(this).to(VipFuwuActivity.class).launch();
                        } else if (level == 2 || level == 3) {   //2-v2 3-v3
                            startActivity(new Intent(this, VipGoldActivity.class));
                        } else if (level == 4||level ==9||level==10) {
                            //vip
                            startActivity(new Intent(this, UserVipActivity.class));
                        }
                    } else if (u_type == 3) {


                    } else if (u_type == 4) {
                        // For u_type 4, levels 1 and 8 open EngineerOrdinaryActivity and levels 4,
                        // 9 and 10 open UserVipActivity.
                        if (level == 1 || level == 8) {
                            startActivity(new Intent(this,EngineerOrdinaryActivity.class));
                        } else if (level == 4||level ==9||level==10) {
                            //vip
                            startActivity(new Intent(this, UserVipActivity.class));
                        }
                    }
                }else{
                    TipsAuthenticationDialog.depositDialog(this);
                }
            }else{
                // Verified users who are not B-side use the same u_type and level table without
                // the deposit check.
                if (u_type == 1) {
                } else if (u_type == 2) {
                    if (level == 1) {//如果是v1
                        //V1 工长vip介绍页
                        Router.newIntent(this).to(VipFuwuActivity.class).launch();
                    } else if (level == 2 || level == 3) {   //2-v2 3-v3
                        startActivity(new Intent(this, VipGoldActivity.class));
                    } else if (level == 4||level ==9||level==10) {
                        //vip
                        startActivity(new Intent(this, UserVipActivity.class));
                    }
                } else if (u_type == 3) {


                } else if (u_type == 4) {
                    if (level == 1 || level == 8) {
                        startActivity(new Intent(this,EngineerOrdinaryActivity.class));
                    } else if (level == 4||level ==9||level==10) {
                        //vip
                        startActivity(new Intent(this, UserVipActivity.class));
                    }
                }
            }
        }else{
            //未认证
            startActivity(new Intent(this, EngineerOrdinaryActivity.class));
        }
    }


    /**
     * 修改用户名
     *
     * @param name
     */
    public void modifyName(String name) {
        // The returned name is only shown in a toast; tv_username changes once the reload brings
        // userInfoSuccess back with server data.
        ToastUtil.showToast(this, name);
        getP().userInfo();
    }

    //json回调，详情信息返回
    public void userInfoSuccess(UserInfoModel m) {
        //头像
        ImageLoadHelper.loadHead(civ_usericon, m.u_head);
        //用户名
        tv_username.setText(m.u_name);
        // Only the verified branch writes is_shiming to SharedPref, so an unverified response
        // leaves any stored value as it was.
        if(m.is_shiming==1){ //已实名
            iv_hasreal.setVisibility(View.VISIBLE);
            tv_currentstatus.setVisibility(View.GONE);
            tv_yiwanshan.setVisibility(View.VISIBLE);

            SharedPref.getInstance(BaseApplication.getContext()).putInt("is_shiming",m.is_shiming);
            //是否是b端
            if(UserHelper.getIs_personal_b()!=1 && m.u_type==2){
                String comanyName = UserHelper.getCompanyName();
                if(comanyName.length()>13){
                    String substring = comanyName.substring(0, 13);
                    tv_shiji_name.setText(substring+"...");
                }else{
                    tv_shiji_name.setText(comanyName);
                }
            }else{
                // When realname is null or empty, the user number is shown instead.
                if(TextUtils.isEmpty(m.realname)){
                    tv_shiji_name.setText(m.userno);
                }else{
                    tv_shiji_name.setText(m.realname);
                }
            }

        }else{ //未实名
            iv_hasreal.setVisibility(View.GONE);
            tv_currentstatus.setVisibility(View.VISIBLE);
            tv_yiwanshan.setVisibility(View.GONE);
            tv_shiji_name.setText(m.userno);
        }
        //等级认证
        level = m.level;
        // Only level 1 gets the register-VIP prompt; any other value, including 0, is treated as
        // VIP and shows an expiry date.
        if(level ==1){//普通用户
            iv_level.setImageResource(R.mipmap.usercenter_registvip);
            tv_registvip.setText(getString(R.string.usercenter_registvip));
            tv_registvip.setTextColor(getResources().getColor(R.color.color_FEFEFE));
        }else{//都是vip
            iv_level.setImageResource(R.mipmap.usercenter_king);
            // expireDate is turned into a string and formatted by DateUtils with the yyyy-MM-dd
            // pattern, followed by the expiry suffix.
            tv_registvip.setText(DateUtils.stampToDate(m.expireDate+"","yyyy-MM-dd")+"到期");//vip 显示到期时间
            tv_registvip.setTextColor(getResources().getColor(R.color.color_F5DC6D));
        }
        //用户类型
        u_type = m.u_type;
        // The invite QR-code button is visible only for u_type 2.
        if(u_type==2){
            ib_me_code.setVisibility(View.VISIBLE);
        }else{
            ib_me_code.setVisibility(View.GONE);
        }

        // Stored for the hotline click, which stays inactive until this value is non-empty.
        u_phone = m.u_phone;
    }

    /**
     * 头像上传结果
     *
     * @param code
     * @param data
     */
    public void uploadIconSuccess(int code,String data) {
        // A code of 1 means success, and data is a path joined directly onto the host returned by
        // ApiHelper.fileHost to load the new avatar.
        if(code == 1){
            ToastUtil.showToast(this, "图片上传成功");
            Glide.with(this).load(ApiHelper.fileHost("https://app.example")+data).into(civ_usericon);
        }else{
            ToastUtil.showToast(this, "图片上传失败，请稍后重试");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera photo's file name is read back from PhotographDialog's preferences under
        // "img" and joined to its save directory before cropping.
        if (requestCode == PhotographDialog.REQUEST_CAMERA) {
            //拍照上传
            String fileName = PhotographDialog.mSp.getString("img", "");
            clipPhotoBySelf(PhotographDialog.Image_SAVEDIR+"/"+fileName);
        } else if (requestCode == PhotographDialog.REQUEST_ALBUM) {
            // data is null when the picker returns nothing, so the album branch then does nothing.
            if (data != null) {
                Uri selectedImage = data.getData(); //获取系统返回的照片的Uri
                if (selectedImage != null) {
                    String imagePath = ImageCompressUtil.getRealPathFromURI(UserCenterActivity.this, selectedImage);//选择本地照片
                    clipPhotoBySelf(imagePath);
                }
            }
        } else if (requestCode == CLIP_PHOTO_BY_SELF_REQUEST_CODE) {
            // The cropped file is decoded and written again under a timestamped name before
            // upload; hh is a 12-hour field, so 03:05:09 and 15:05:09 both give "03-05-09" in the
            // name.
            if (resultCode == RESULT_OK) {
                Bitmap headIconBm = BitmapFactory.decodeFile(headClipFile.getAbsolutePath());
                //保存操作
                String fileName = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                File file = BitmapFileSetting.saveBitmapFile(headIconBm, PhotographDialog.Image_SAVEDIR+"/"+fileName);
                getP().upLoadFile(file);
            }
        }else if(requestCode == Constants.PERFECT_INTFO){
            // For these two requests the result code isn't checked; any returned Intent triggers a
            // reload.
            if(data!=null){
                getP().userInfo();
            }
        }else if(requestCode == 1006){
            if(data!=null){
                getP().userInfo();
            }
        }
    }


    /**
     * 自定义裁剪
     */
    protected void clipPhotoBySelf(String imagePath) {
        // The crop activity receives the source path and the fixed destination path, and reports
        // back under CLIP_PHOTO_BY_SELF_REQUEST_CODE.
        headClipFile = new File(HEAD_ICON_DIC, clipFileNameStr);
        Intent intent = new Intent(this, ClipCircularActivity.class);
        intent.putExtra("image_path_original", imagePath);
        intent.putExtra("image_path_after_crop", headClipFile.getAbsolutePath());
        startActivityForResult(intent, CLIP_PHOTO_BY_SELF_REQUEST_CODE);
    }

    /**
     * Both buttons only dismiss the dialog; it starts no update itself.
     */
    private void checkversionDialog() {
        TestingUpdateDialog testingUpdateDialog = new TestingUpdateDialog.Builder(this)
                .setHeight(0.23f)//dialog的高
                .setWidth(0.7f)//dialog的宽
                .setContentText("检查到新版本，是否进行版本更新？")
                .setSingleMode(false)//true-单个按钮 false-两个按钮
                .setCanceledOnTouchOutside(true)//Dialog外是否可以点击退出
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TestingUpdateDialog>() {
                    @Override
                    public void clickLeftButton(TestingUpdateDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TestingUpdateDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).build();
        testingUpdateDialog.show();
    }
}
