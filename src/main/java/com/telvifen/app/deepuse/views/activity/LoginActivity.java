/*
 * Drives the login screen. initData wires the clicks, fills the remembered-account list from JSON
 * kept by UserHelper, and subscribes to RxBus for the events that close the screen. Phone login
 * and third-party authorization both call LoginPresent. loginSuccess and loginPartySuccess handle
 * the results: a party login with no uid opens phone binding, and any other success stores the
 * user, posts UserEvent, opens MainActivity and finishes. The RxBus subscription is disposed in
 * onDestroy before the base cleanup.
 */
package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.LoginAccountAdapter;
import com.telvifen.app.deepuse.bean.LoginAccountBean;
import com.telvifen.app.deepuse.event.UserEvent;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.present.LoginPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.LoginStorageUtils;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.UserHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 登录：手机号+密码；登录过的账号可选；忘记密码、注册；微信/QQ 登录（未绑定手机号时去绑定）
 */
public class LoginActivity extends BaseMvpActivity<LoginPresent> implements View.OnClickListener {

    private EditText etAccount;
    private EditText etPwd;
    private ListView lvAccount;
    /**
     * Remembered accounts shown in lvAccount. The adapter gets this same list, so the position in
     * onItemClick indexes it directly.
     */
    private List<LoginAccountBean.DataBean> accounts = new ArrayList<>();
    private Disposable busDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        etAccount = (EditText) findViewById(R.id.et_user_account);
        etPwd = (EditText) findViewById(R.id.et_user_pwd);
        lvAccount = (ListView) findViewById(R.id.lv_login_account);
        findViewById(R.id.tv_account_more).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        findViewById(R.id.tv_user_register).setOnClickListener(this);
        findViewById(R.id.tv_login_wechat).setOnClickListener(this);
        findViewById(R.id.tv_login_qq).setOnClickListener(this);

        //登录过的账号
        String json = UserHelper.getLoginAccount();
        // An empty or missing string leaves the list empty. A JSON null parses to null and is
        // skipped below.
        if (!TextUtils.isEmpty(json)) {
            List<LoginAccountBean.DataBean> saved = new Gson().fromJson(json, new TypeToken<List<LoginAccountBean.DataBean>>() {
            }.getType());
            if (saved != null) {
                accounts.addAll(saved);
            }
        }
        lvAccount.setAdapter(new LoginAccountAdapter(this, accounts));
        lvAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an account fills only the phone field and moves the cursor to its end;
                // the password must still be typed.
                etAccount.setText(accounts.get(position).getAccount());
                etAccount.setSelection(etAccount.getText().length());
                lvAccount.setVisibility(View.GONE);
            }
        });

        //绑定手机号（1212）或设置密码（1313）完成后已进入首页，登录页不再需要
        busDisposable = RxBus.getInstance().toObservable()
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        // RxBus carries other event types. Only EventMsg is cast below, so
                        // anything else must be dropped here or the cast would fail.
                        return o instanceof EventMsg;
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String msg = ((EventMsg) o).getMsg();
                        // Calling equals on the literal keeps a null message from throwing.
                        if ("1212".equals(msg) || "1313".equals(msg)) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public LoginPresent newP() {
        return new LoginPresent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_account_more://登录过的账号
                // With no saved accounts the list stays hidden; otherwise each tap toggles it
                // between visible and gone.
                if (accounts.isEmpty()) {
                    showMessage("暂无登录过的账号");
                } else {
                    lvAccount.setVisibility(lvAccount.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                break;
            case R.id.btn_login:
                // Both fields are trimmed before the empty check, so whitespace-only input counts
                // as missing. The phone is checked first, so only one prompt shows at a time.
                String account = etAccount.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showMessage(getString(R.string.input_phone));
                } else if (TextUtils.isEmpty(pwd)) {
                    showMessage(getString(R.string.input_pwd));
                } else {
                    getP().login(account, pwd);
                }
                break;
            case R.id.tv_forget_pwd:
                Router.newIntent(this).to(ResetPwdActivity.class).launch();
                break;
            case R.id.tv_user_register:
                Router.newIntent(this).to(RegistActivity.class).launch();
                break;
            case R.id.tv_login_wechat:
                authorize(Wechat.NAME);
                break;
            case R.id.tv_login_qq:
                authorize(QQ.NAME);
                break;
        }
    }

    //第三方授权，拿到平台用户ID后向服务器登录；登录类型用平台名
    private void authorize(String name) {
        // The listener is set before authorize starts the platform flow. onComplete passes the
        // platform's user id and its name, for example Wechat.NAME, to loginParty as the login
        // type.
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                getP().loginParty(platform.getDb().getUserId(), platform.getName());
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                showMessage("授权失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                showMessage("已取消授权");
            }
        });
        platform.authorize();
    }

    /**
     * 登录成功：保存用户和账号，进入首页
     */
    public void loginSuccess(UserModel model) {
        // Clearing the out flag matters to SplashActivity, which sends the user back to login
        // while it is set.
        UserHelper.login(model);
        UserHelper.setOut(false);
        // Saves the phone and head image from the returned model together with the trimmed text
        // currently in etPwd.
        LoginStorageUtils.loginStorage(model.getU_phone(), etPwd.getText().toString().trim(), model.getU_head());
        BusProvider.getBus().post(new UserEvent());
        Router.newIntent(this).to(MainActivity.class).launch();
        finish();
    }

    /**
     * 第三方登录：没有绑定手机号时去绑定，否则同登录成功
     */
    public void loginPartySuccess(UserModel model, String openid, String loginType) {
        // A null model or an empty uid leads to BindingPhoneActivity, with the openid and login
        // type passed as the extras login_openid and login_type. This screen stays open until the
        // 1212 event finishes it.
        if (model == null || TextUtils.isEmpty(model.getUid())) {
            Router.newIntent(this).to(BindingPhoneActivity.class)
                    .putString("login_openid", openid)
                    .putString("login_type", loginType)
                    .launch();
        } else {
            loginSuccess(model);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so no later event can call finish on a destroyed
        // screen.
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }
}
