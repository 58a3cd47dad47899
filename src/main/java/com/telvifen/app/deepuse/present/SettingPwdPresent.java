/*
 * Sets a login password for an account reached through a third-party login after a new phone
 * number has been bound. One request sends both password entries, the phone, the third-party
 * openid and the login type. On success it returns a UserModel, which the view receives through
 * settingPwdSuccess along with the server's message.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.views.activity.SettingPwdActivity;

/**
 * 第三方登录绑定新手机号后设置登录密码
 */
public class SettingPwdPresent extends XPresent<SettingPwdActivity> {

    /**
     * Note the argument order: the passwords come before the phone, and it must match
     * appSettingPwd's parameter order because every argument is a String and a swap would still
     * compile.
     */
    public void appSettingPwd(String pwd, String rePwd, String phone, String openid, String loginType) {
        getV().showDialog();
        ApiHelper.getApiService().appSettingPwd(pwd, rePwd, phone, openid, loginType)
                .compose(XApi.<HttpResult<UserModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserModel>>getScheduler())
                .compose(getV().<HttpResult<UserModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserModel> result) {
                        getV().hideDialog();
                        getV().showSuccessMsg(result.getMsg());
                        // The UserModel from getRes is handed on, so the view receives a logged-in
                        // user from this step alone.
                        getV().settingPwdSuccess(result.getRes());
                    }
                });
    }
}
