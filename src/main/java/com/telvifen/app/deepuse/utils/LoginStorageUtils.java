/*
 * Updates the saved account list after a login. It reads the JSON through UserHelper, parses it
 * with Gson, drops the old entries, puts the new account first and writes the list back under the
 * same key.
 */
package com.telvifen.app.deepuse.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.bean.LoginAccountBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.droidlover.xdroidmvp.cache.SharedPref;

/**
 * 本机登录过的账号：LoginAccountBean.DataBean 列表的 JSON，存在 UserHelper.LOGIN_ACCOUNT 下，
 * 最近登录的在最前，每个手机号只留一条
 */
public class LoginStorageUtils {

    /**
     * 登录成功后记下账号和头像。DataBean 没有密码字段，密码不保存
     */
    public static void loginStorage(String phone, String pwd, String head) {
        List<LoginAccountBean.DataBean> accounts = null;
        String json = UserHelper.getLoginAccount();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            try {
                // A parse failure is only logged. The list then starts empty, so unreadable saved
                // data is overwritten instead of blocking the login.
                accounts = gson.fromJson(json, new TypeToken<List<LoginAccountBean.DataBean>>() {
                }.getType());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        Iterator<LoginAccountBean.DataBean> iterator = accounts.iterator();
        while (iterator.hasNext()) {
            LoginAccountBean.DataBean bean = iterator.next();
            // Removing through the iterator avoids ConcurrentModificationException. Null entries
            // are dropped too, so the list that is written contains no null.
            if (bean == null || TextUtils.equals(bean.getAccount(), phone)) {
                iterator.remove();
            }
        }
        LoginAccountBean.DataBean bean = new LoginAccountBean.DataBean();
        bean.setAccount(phone);
        bean.setIcon(head);
        // Inserting at index 0 after the removal keeps one entry per phone, most recent first. For
        // example, [B, A] becomes [A, B] after logging in as A.
        accounts.add(0, bean);
        SharedPref.getInstance(BaseApplication.getContext()).putString(UserHelper.LOGIN_ACCOUNT, gson.toJson(accounts));
    }
}
