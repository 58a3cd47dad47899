/*
 * Wraps one SharedPref store with typed getters and setters for the logged-in session, the chosen
 * company and device settings. login writes the session fields from a UserModel, and logout
 * removes them along with the company. OUT, REGIST, the TUISONG, NEWS_KAIGUAN and ZHIWEN switches,
 * and LOGIN_ACCOUNT all survive logout. When a key is missing, the getters return defaults: an
 * empty string, 0 or false, except true for the TUISONG and NEWS_KAIGUAN switches.
 */
package com.telvifen.app.deepuse.utils;

import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.model.UserModel;

import cn.droidlover.xdroidmvp.cache.SharedPref;

/**
 * 登录用户信息：保存在 SharedPref 中
 */
public class UserHelper {

    private static final String UID = "uid";
    private static final String TOKEN = "token";
    private static final String U_PHONE = "u_phone";
    private static final String U_TYPE = "u_type";
    private static final String IS_SHIMING = "is_shiming";      //UserCenterActivity 也直接写这个 key
    private static final String IS_PERSONAL_B = "is_personal_b";
    private static final String IS_YAJIN = "is_yajin";
    private static final String COMPANY_ID = "company_id";
    private static final String COMPANY_NAME = "company_name";
    private static final String OUT = "out";
    private static final String REGIST = "regist";
    private static final String TUISONG = "tuisong";
    private static final String NEWS_KAIGUAN = "news_kaiguan";
    private static final String ZHIWEN = "zhiwen";
    /**
     * This is public so that LoginStorageUtils writes the account list under the same key that
     * getLoginAccount reads.
     */
    public static final String LOGIN_ACCOUNT = "login_account";

    /**
     * The store is fetched from the application context on each access, so callers need no Context
     * of their own.
     */
    private static SharedPref pref() {
        return SharedPref.getInstance(BaseApplication.getContext());
    }

    /**
     * 登录成功后保存用户信息
     */
    public static void login(UserModel model) {
        // The company is not set here. It keeps its earlier value until setCompany or logout
        // changes it.
        SharedPref pref = pref();
        pref.putString(UID, model.getUid());
        pref.putString(TOKEN, model.getToken());
        pref.putString(U_PHONE, model.getU_phone());
        pref.putInt(U_TYPE, model.getU_type());
        pref.putInt(IS_SHIMING, model.getIs_shiming());
        pref.putInt(IS_PERSONAL_B, model.getIs_personal_b());
        pref.putInt(IS_YAJIN, model.getIs_yajin());
    }

    /**
     * 退出登录：清除会话和所选公司，保留本机设置和登录过的账号
     */
    public static void logout() {
        SharedPref pref = pref();
        // Any key missing from this array survives logout. A new session key added to login must
        // be added here too, or it carries over into the next user's session.
        for (String key : new String[]{UID, TOKEN, U_PHONE, U_TYPE, IS_SHIMING, IS_PERSONAL_B, IS_YAJIN, COMPANY_ID, COMPANY_NAME}) {
            pref.remove(key);
        }
    }

    public static String getUid() {
        // An empty result means the key is missing, as after logout or before the first login.
        return pref().getString(UID, "");
    }

    public static String getToken() {
        return pref().getString(TOKEN, "");
    }

    public static String getU_phone() {
        return pref().getString(U_PHONE, "");
    }

    public static int getU_type() {
        // 0 is returned when the key is unset, so an unset value cannot be told apart from a
        // stored 0. The same holds for the other int getters.
        return pref().getInt(U_TYPE, 0);
    }

    public static int getIs_shiming() {
        return pref().getInt(IS_SHIMING, 0);
    }

    public static int getIs_personal_b() {
        return pref().getInt(IS_PERSONAL_B, 0);
    }

    public static int getIs_yajin() {
        return pref().getInt(IS_YAJIN, 0);
    }

    public static void setCompany(String id, String name) {
        pref().putString(COMPANY_ID, id);
        pref().putString(COMPANY_NAME, name);
    }

    public static String getCompanyId() {
        return pref().getString(COMPANY_ID, "");
    }

    public static String getCompanyName() {
        return pref().getString(COMPANY_NAME, "");
    }

    /**
     * 是否是用户主动退出登录
     */
    public static void setOut(boolean out) {
        pref().putBoolean(OUT, out);
    }

    public static boolean getOut() {
        // logout leaves this flag unchanged, so it keeps its value across sessions until setOut is
        // called.
        return pref().getBoolean(OUT, false);
    }

    /**
     * 注册成功：下次进入主页时提示一次
     */
    public static void regist() {
        pref().putBoolean(REGIST, true);
    }

    public static boolean isRegist() {
        // Read-and-clear: the first call after regist returns true and removes the key, so every
        // later call returns false until regist runs again.
        boolean regist = pref().getBoolean(REGIST, false);
        pref().remove(REGIST);
        return regist;
    }

    public static boolean getTuisong() {
        // Defaults to true, so the switch counts as on until it is set off. getNewsKaiguan behaves
        // the same way.
        return pref().getBoolean(TUISONG, true);
    }

    public static void setTuisong(boolean tuisong) {
        pref().putBoolean(TUISONG, tuisong);
    }

    public static boolean getNewsKaiguan() {
        return pref().getBoolean(NEWS_KAIGUAN, true);
    }

    public static void setNewsKaiguan(boolean kaiguan) {
        pref().putBoolean(NEWS_KAIGUAN, kaiguan);
    }

    public static boolean getZhiwen() {
        // Defaults to false, unlike the two switches above.
        return pref().getBoolean(ZHIWEN, false);
    }

    public static void setZhiwen(boolean zhiwen) {
        pref().putBoolean(ZHIWEN, zhiwen);
    }

    /**
     * 登录过的账号（LoginStorageUtils 保存的 JSON）
     */
    public static String getLoginAccount() {
        // Returns "" when nothing has been saved, which LoginStorageUtils treats as an empty list.
        return pref().getString(LOGIN_ACCOUNT, "");
    }
}
