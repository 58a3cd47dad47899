/*
 * Lets the user change the password. Three input fields are checked locally, and a valid set is
 * handed to the presenter created by newP. modifyPswSuccess then clears the session and sends the
 * user back to the login screen. The back button asks for confirmation before leaving. The bound
 * view fields come from the layout named by getLayoutId, so they are only usable from initData
 * onward.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.present.usercenter.ExchangePswPresent;
import com.telvifen.app.deepuse.utils.DialogUtil;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.LoginActivity;
import com.shehuan.nicedialog.BaseNiceDialog;

public class ExchangePswActivity extends BaseMvpActivity<ExchangePswPresent>
{

    @BindView(R.id.tv_title)
    TextView tv_title;			//标题
    @BindView(R.id.et_current)
    EditText et_current;		//当前密码
    @BindView(R.id.et_new)
    EditText et_new;			//新密码
    @BindView(R.id.et_newsure)
    EditText et_newsure;		//确认新密码
    @BindView(R.id.btn_exchangepsw)
    Button btn_exchangepsw;		//修改密码


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        //设置标题
        tv_title.setText(R.string.exchange_psw_title);
    }

    @Override
    public ExchangePswPresent newP() {
        return new ExchangePswPresent();
    }


    @OnClick({R.id.iv_back, R.id.btn_exchangepsw})
    void onClick(View view)
    {
       // Only the back view and the change button are wired to this method through OnClick; any
       // other id falls through and does nothing.
       switch (view.getId())
       {
           // Back does not leave at once. clickSure dismisses the dialog and finishes the screen,
           // while clickCancel only dismisses it and keeps the typed input.
           case R.id.iv_back:
               //返回
               DialogUtil.showDialog(this,"您是否要放弃修改密码？","是", R.color.color_888888,"否", R.color.color_203B64, new DialogUtil.DialogListener() {
                   @Override
                   public void clickSure(BaseNiceDialog dialog) {
                       dialog.dismiss();
                       finish();
                   }

                   @Override
                   public void clickCancel(BaseNiceDialog dialog) {
                       dialog.dismiss();
                   }
               });
               break;
           case R.id.btn_exchangepsw:
               //修改密码
               modifyPsw();
               break;
       }
    }

    /**
     * 修改密码
     */
    private void modifyPsw()
    {
        // All three values are trimmed, so surrounding spaces neither count as input nor break the
        // comparison. For example, 'abc ' and 'abc' match.
        String current = et_current.getText().toString().trim();
        String enter = et_new.getText().toString().trim();
        String sure = et_newsure.getText().toString().trim();

        // The checks run in this order and only the first failing one shows a toast. An empty
        // current password is therefore reported even when the two new entries also differ.
        if (TextUtils.isEmpty(current))
        {
            ToastUtil.showToast(this,getString(R.string.exchange_psw_current_hint));
        }
        else if (TextUtils.isEmpty(enter))
        {
            ToastUtil.showToast(this,getString(R.string.exchange_psw_new_hint));
        }
        else if (TextUtils.isEmpty(sure))
        {
            ToastUtil.showToast(this,getString(R.string.exchange_psw_newsure_hint));
        }
        else if (!enter.equals(sure))
        {
            ToastUtil.showToast(this,"您输入的两次新密码不一致,请重新输入");
        }
        else
        {
            // Reached only when all fields are non-empty and both new entries are equal. The
            // confirmation value is passed along as well.
            getP().modifyPsw(current,enter,sure);
        }
    }

    /**
     * Handles a successful change by logging out, opening LoginActivity and finishing this screen.
     * The user must sign in again, and back from the login screen does not lead here.
     */
    public void modifyPswSuccess()
    {
        //修改成功
        UserHelper.logout();
        Router.newIntent(this).to(LoginActivity.class).launch();
        finish();
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_exchangepsw;
    }

}
