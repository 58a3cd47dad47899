/*
 * Runs the settings screen. It shows the stored phone number and cache size, and it sets three
 * switches from UserHelper flags before any listener is attached. Each switch listener flips the
 * stored flag and the switch together; the push and sound switches also stop or resume JPush or
 * replace its default notification builder. Row clicks arrive in onClick, which opens other
 * screens through Router, or asks for confirmation in a dialog before clearing the cache or
 * signing out. The cache label is filled through getCacheSize both at start and after a clear.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Notification;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.DataCleanManager;
import com.telvifen.app.deepuse.utils.DialogUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.LoginActivity;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.suke.widget.SwitchButton;

public class SystemSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    LinearLayout iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_updatepsw)
    LinearLayout ll_updatepsw;
    @BindView(R.id.ll_fingerlogin)
    LinearLayout ll_fingerlogin;
    @BindView(R.id.switch_button_finger)
    SwitchButton switch_button_finger;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_messagepush)
    LinearLayout ll_messagepush;
    @BindView(R.id.switch_button_messagepush)
    SwitchButton switch_button_messagepush;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;
    @BindView(R.id.switch_button_voice)
    SwitchButton switch_button_voice;
    @BindView(R.id.ll_cleancache)
    LinearLayout ll_cleancache;
    @BindView(R.id.tv_cachesize)
    TextView tv_cachesize;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.ll_exchangeaccount)
    LinearLayout ll_exchangeaccount;
    @BindView(R.id.ll_signout)
    LinearLayout ll_signout;


    @Override
    public Object newP() {
        return super.newP();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_systemsetting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.setting_title);

        // The fingerprint row is hidden, but setOnChecked still loads its switch state and listens
        // to it.
        ll_fingerlogin.setVisibility(View.GONE);

        tv_phone.setText(UserHelper.getU_phone());

        // getCacheSize yields an empty string if the size lookup throws, so the label is then
        // blank rather than the activity failing.
        String size = getCacheSize();
        tv_cachesize.setText(size);

        setOnChecked();

    }

    /**
     * The switch ids are registered here too, but the switch statement has no case for them, so
     * their clicks do nothing in this method. Their state changes go through the listeners in
     * setOnChecked.
     */
    @OnClick({R.id.iv_back, R.id.ll_updatepsw, R.id.switch_button_finger, R.id.ll_phone, R.id.switch_button_messagepush, R.id.switch_button_voice, R.id.ll_cleancache, R.id.ll_about, R.id.ll_exchangeaccount, R.id.ll_signout})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_updatepsw:
                Router.newIntent(this).to(ExchangePswActivity.class).launch();
                break;
            case R.id.ll_phone:
                Router.newIntent(this).to(UntyingPhoneActivity.class).launch();
                break;
            case R.id.ll_exchangeaccount:
                Router.newIntent(this).to(SwitchAccountActivity.class).launch();
                break;
            case R.id.ll_cleancache:
                // On confirm the cache is cleared and its size read again, so the label shows what
                // is left; cancel only closes the dialog.
                DialogUtil.showDialog(this, "确定要清除缓存吗？", "确认", R.color.color_203B64, "取消", R.color.color_888888, new DialogUtil.DialogListener() {
                    @Override
                    public void clickSure(BaseNiceDialog dialog) {
                        DataCleanManager.clearAllCache(context);
                        String size = getCacheSize();
                        tv_cachesize.setText(size);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickCancel(BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.ll_about:
                Router.newIntent(this).to(AboutActivity.class).launch();
                break;
            case R.id.ll_signout:
                DialogUtil.showDialog(this, "确定要退出登录？", "确认", R.color.color_203B64, "取消", R.color.color_888888, new DialogUtil.DialogListener() {
                    @Override
                    public void clickSure(BaseNiceDialog dialog) {
                        // The session is cleared and marked as signed out before the login screen
                        // opens. Finishing this activity afterwards takes it off the back stack,
                        // so pressing back on the login screen does not return here.
                        UserHelper.logout();
                        UserHelper.setOut(true);
                        dialog.dismiss();
                        Router.newIntent(SystemSettingActivity.this).to(LoginActivity.class).launch();
                        SystemSettingActivity.this.finish();
                    }

                    @Override
                    public void clickCancel(BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;

        }
    }

    //设置声音和震动
    private void setSoundAndVibrate(boolean Sound, boolean Vibrate) {
        // Builds a fresh builder on each call and installs it as JPush's default. The two flags
        // pick the defaults: (true, true) gives DEFAULT_ALL, and (false, false), the only other
        // pair passed in this class, gives DEFAULT_LIGHTS.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.logo;
        //Notification.DEFAULT_ALL：铃声、闪光、震动均系统默认。
        //Notification.DEFAULT_SOUND：系统默认声音。
        //Notification.DEFAULT_VIBRATE：系统默认震动。
        //Notification.DEFAULT_LIGHTS：系统默认闪光。
        if (!Sound && Vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        } else if (Sound && !Vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_SOUND;
        } else if (Sound && Vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_ALL;
        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    /**
     * Returns "" when DataCleanManager throws, after printing the stack trace; both callers put
     * the result straight into tv_cachesize.
     */
    private String getCacheSize() {
        String size = "";
        try {
            size = DataCleanManager.getTotalCacheSize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    private void setOnChecked() {
        // Initial states are set before the listeners are registered, so these calls do not run
        // the toggle logic or change any stored flag.
        switch_button_finger.setChecked(UserHelper.getZhiwen());
        switch_button_messagepush.setChecked(UserHelper.getTuisong());
        switch_button_voice.setChecked(UserHelper.getNewsKaiguan());

        switch_button_finger.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The new state comes from the stored flag, not from isChecked. The flag is
                // inverted and the switch is set to match it, so flag and switch agree after each
                // change.
                if (UserHelper.getZhiwen()) {
                    switch_button_finger.setChecked(false);
                    UserHelper.setZhiwen(false);
                } else {
                    switch_button_finger.setChecked(true);
                    UserHelper.setZhiwen(true);
                }
            }
        });
        switch_button_messagepush.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning push off also calls JPushInterface.stopPush, and turning it on calls
                // resumePush, so the stored flag and the JPush state change together.
                if (UserHelper.getTuisong()) {
                    switch_button_messagepush.setChecked(false);
                    UserHelper.setTuisong(false);
                    JPushInterface.stopPush(SystemSettingActivity.this);
                } else {
                    switch_button_messagepush.setChecked(true);
                    UserHelper.setTuisong(true);
                    JPushInterface.resumePush(SystemSettingActivity.this);
                }
            }
        });
        switch_button_voice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Sound and vibration switch as one. Off passes (false, false), which gives lights
                // only, and on passes (true, true), which gives all defaults.
                if (UserHelper.getNewsKaiguan()) {
                    switch_button_voice.setChecked(false);
                    UserHelper.setNewsKaiguan(false);
                    setSoundAndVibrate(false, false);
                } else {
                    switch_button_voice.setChecked(true);
                    UserHelper.setNewsKaiguan(true);
                    setSoundAndVibrate(true, true);
                }
            }
        });


    }

}
