/*
 * Lists the accounts saved on this device as JSON, marks the one matching the current phone and
 * lets the user sign in to another. Tapping a different account opens a password dialog. Its login
 * button stores the chosen phone and password in fields and calls the presenter's login. The
 * result comes back through loginSuccess, which on success replaces the session and restarts the
 * app from its launch activity in a cleared task.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LoginAccountBean;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.present.usercenter.SwitchAccountPresent;
import com.telvifen.app.deepuse.utils.LoginStorageUtils;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.LoginActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.SwitchAccountAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换账号：本机登录过的账号，当前账号打勾；点另一个账号输入它的密码登录，成功后从启动页重新进入。
 * 由系统设置打开（Router，无 extra）；“添加账号”去登录页
 */
public class SwitchAccountActivity extends BaseMvpActivity<SwitchAccountPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swi_xrecycleview)
    RecyclerView swiXrecycleview;

    /**
     * The adapter is given this same list, and item clicks index into it by adapter position, so
     * both always refer to the same entries.
     */
    private List<LoginAccountBean.DataBean> accounts = new ArrayList<>();
    //正在登录的账号和密码，登录成功后记下
    private String phone;
    private String password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    @Override
    public SwitchAccountPresent newP() {
        return new SwitchAccountPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("切换账号");
        String json = UserHelper.getLoginAccount();
        // An empty or missing JSON string leaves the list empty, and a parse result of null is
        // skipped the same way.
        if (!TextUtils.isEmpty(json)) {
            List<LoginAccountBean.DataBean> saved = new Gson().fromJson(json,
                    new TypeToken<List<LoginAccountBean.DataBean>>() {
                    }.getType());
            if (saved != null) {
                accounts.addAll(saved);
            }
        }
        final SwitchAccountAdapter adapter = new SwitchAccountAdapter(this, accounts);
        //当前账号打勾，不在列表里时都不勾
        int current = -1;
        for (int i = 0; i < accounts.size(); i++) {
            if (TextUtils.equals(accounts.get(i).getAccount(), UserHelper.getU_phone())) {
                current = i;
            }
        }
        adapter.setPositions(current);
        adapter.setOnItemClickListener(new SwitchAccountAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String account = accounts.get(position).getAccount();
                // Tapping the account already signed in only shows a toast, so no login request is
                // sent for it.
                if (TextUtils.equals(account, UserHelper.getU_phone())) {
                    ToastUtil.showToast(SwitchAccountActivity.this, "当前已登录该账号");
                } else {
                    askPassword(account);
                }
            }
        });
        swiXrecycleview.setLayoutManager(new LinearLayoutManager(this));
        swiXrecycleview.setAdapter(adapter);
    }

    /**
     * Click handler for the back arrow and the add-account row; any other view id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_swi_add:
                Router.newIntent(this).to(LoginActivity.class).launch();
                break;
        }
    }

    /**
     * 本机不存密码，切换时输入
     */
    private void askPassword(final String account) {
        final EditText input = new EditText(this);
        // The password variation only takes effect combined with TYPE_CLASS_TEXT, and it hides the
        // typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint("请输入密码");
        new AlertDialog.Builder(this)
                .setTitle(account)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String pwd = input.getText().toString().trim();
                        // Input made only of spaces is trimmed to empty and rejected too; the
                        // dialog still closes, so the user must tap the account again.
                        if (TextUtils.isEmpty(pwd)) {
                            ToastUtil.showToast(SwitchAccountActivity.this, "请输入密码");
                            return;
                        }
                        // The pair is kept before the request because loginSuccess receives only
                        // status, model and message, and needs both values to record the login.
                        phone = account;
                        password = pwd;
                        getP().login(account, pwd);
                    }
                })
                .show();
    }

    /**
     * 登录结果：status 为 1 时换成新账号的会话，从启动页重新进入；否则提示原因
     */
    public void loginSuccess(int status, UserModel model, String msg) {
        // Any status other than 1, or a missing model, counts as failure; the given message is
        // shown and the current session is left untouched.
        if (status != 1 || model == null) {
            ToastUtil.showToast(this, msg);
            return;
        }
        // Logout is called first and login with the returned model second, so the new model is
        // stored after whatever logout clears.
        UserHelper.logout();
        UserHelper.login(model);
        LoginStorageUtils.loginStorage(phone, password, model.getU_head());
        ToastUtil.showToast(this, "已切换到" + phone);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // NEW_TASK with CLEAR_TASK removes every activity in the current task before the
            // launch activity starts, so no page built for the old account remains. If no launch
            // intent is found, only this page finishes.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launch);
        }
        finish();
    }
}
