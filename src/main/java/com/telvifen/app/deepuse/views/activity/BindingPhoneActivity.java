/*
 * Screen that binds a phone number to an account from another login, identified by the openid and
 * type extras of the starting Intent. The user requests an SMS code and submits it with the
 * number; the presenter calls back smsCodeSuccess to start the countdown, or bindingPhoneSuccess
 * with the account. An RxBus subscription, held until onDestroy, closes the screen when a "1313"
 * message arrives. On success it either hands off to SettingPwdActivity or logs in, broadcasts,
 * and opens MainActivity after a delay.
 */
package com.telvifen.app.deepuse.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UserEvent;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.present.BindingPhonePresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.view.CountdownView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 绑定手机号码
 */
public class BindingPhoneActivity extends BaseMvpActivity<BindingPhonePresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;
    @BindView(R.id.but_jian_commit)
    Button butJianCommit;
    @BindView(R.id.et_user_account)
    EditText etUserAccount;
    @BindView(R.id.et_user_smscode)
    EditText etUserSmscode;
    private String openid;//授权登录的ID
    /**
     * Login type from the "login_type" extra; it goes to the presenter with openid and is
     * forwarded to SettingPwdActivity.
     */
    private String type;
    /**
     * Subscription to RxBus, kept so that onDestroy can dispose it.
     */
    private Disposable busDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("绑定手机号");
        Intent intent = getIntent();
        openid = intent.getStringExtra("login_openid");
        type = intent.getStringExtra("login_type");
        // Both fields share one watcher, so an edit in either one re-evaluates the commit button.
        etUserAccount.addTextChangedListener(mOnInputChangeListener);
        etUserSmscode.addTextChangedListener(mOnInputChangeListener);

        // Listens for bus messages until this screen is destroyed; every posted object is cast to
        // EventMsg, so any other type fails in the cast.
        busDisposable = RxBus.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg msg) throws Exception {
                if (null == msg) return;
                if (msg.getMsg().equals("1313")) {
                    // A "1313" message posted from anywhere on the bus also closes this screen.
                    finish();
                }
            }
        });
    }

    @Override
    public BindingPhonePresent newP() {
        return new BindingPhonePresent();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops bus messages from reaching a destroyed activity.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.cv_register_countdown, R.id.but_jian_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.cv_register_countdown://获取短信验证码
                String phone = etUserAccount.getText().toString().trim();
                // Only emptiness is checked before the number goes to the presenter.
                if (TextUtils.isEmpty(phone)) {
                    getvDelegate().toastShort(getResources().getString(R.string.input_phone));
                    return;
                }
                getP().getSmsCode(phone);
                break;
            case R.id.but_jian_commit:
                String phone2 = etUserAccount.getText().toString().trim();
                String smscode = etUserSmscode.getText().toString().trim();
                // The values pass without checks here; the text watcher makes this button
                // unclickable whenever either field is empty after an edit.
                getP().appBindingPhone(openid, type, phone2, smscode);
                break;
        }
    }

    /**
     * Runs on every edit of either field and switches clickability and background together.
     */
    private OnInputChangeListener mOnInputChangeListener = new OnInputChangeListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String account = etUserAccount.getText().toString().trim();
            String smscode = etUserSmscode.getText().toString().trim();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(smscode)) {
                butJianCommit.setClickable(false);
                butJianCommit.setBackgroundResource(R.drawable.shape_register_button_normal);
            } else {
                butJianCommit.setClickable(true);
                butJianCommit.setBackgroundResource(R.drawable.blue_yuanjiao_button_shape);
            }
        }
    };

    /**
     * Called with the account after a successful bind. An is_set_pwd of "0" sends the user to set
     * a password first; any other value, or an empty one, completes the login here.
     */
    public void bindingPhoneSuccess(UserModel model) {
        //登录完成后 判断是否需要设置密码  0 需要设置密码
        String is_set_pwd = model.getIs_set_pwd();
        if (!TextUtils.isEmpty(is_set_pwd) && is_set_pwd.equals("0")) {//跳转到设置密码页面
            String phone = etUserAccount.getText().toString().trim();
            // This activity is not finished on this path, so it stays behind the password screen.
            Intent intent = new Intent(this, SettingPwdActivity.class);
            intent.putExtra("login_openid", openid);
            intent.putExtra("login_type", type);
            intent.putExtra("login_phone", phone);
            startActivity(intent);
        } else {//登录成功操作
            UserHelper.login(model);
            UserHelper.setOut(false);
            //发送信息 通知绑定成功
            EventMsg msg = new EventMsg();
            // Two buses are notified: RxBus gets an EventMsg carrying "1212", and BusProvider gets
            // a UserEvent.
            msg.setMsg("1212");
            RxBus.getInstance().post(msg);
            BusProvider.getBus().post(new UserEvent());
            // Waits 1500 ms before opening MainActivity and closing this screen.
            mHandler.postDelayed(() -> {
                Router.newIntent(context).to(MainActivity.class).launch();
                finish();
            }, 1500);
        }
    }

    public void smsCodeSuccess() {
        // The countdown starts only when the presenter reports that the code was sent, not when
        // the view is tapped.
        cvRegisterCountdown.startTime();
    }

}
