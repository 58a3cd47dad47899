/*
 * Looks up a contact by the "userno" intent extra and shows their avatar, name, phone and number.
 * initData hides both action buttons and starts the lookup. searchSuccess stores the result in
 * friend and decides which button, if any, to show. Add opens FriendValidateActivity with the
 * contact's uid. Delete asks for confirmation and calls the presenter, after which
 * delContactSuccess posts UpdateContactEvent and closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateContactEvent;
import com.telvifen.app.deepuse.model.communication.FriendInfoModel;
import com.telvifen.app.deepuse.present.communication.FriendDetailPresent;
import com.telvifen.app.deepuse.utils.DialogUtil;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.view.CircleImageView;

/**
 * 联系人详情（"userno"）：不是好友时可加好友，是好友时可删除；自己的不显示按钮
 */
public class FriendDetailActivity extends BaseMvpActivity<FriendDetailPresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.civ_headicon)
    CircleImageView civ_headicon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_userno)
    TextView tv_userno;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_delete)
    Button btn_delete;

    /**
     * Stays null until searchSuccess runs. Both button handlers read its uid, so they depend on
     * the buttons being hidden until then.
     */
    private FriendInfoModel friend;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.communication_friend_detail);
        // Both buttons start hidden, so neither can be pressed before the lookup has filled
        // friend.
        btn_add.setVisibility(View.GONE);
        btn_delete.setVisibility(View.GONE);
        getP().searchContact(getIntent().getStringExtra("userno"));
    }

    @OnClick({R.id.iv_back, R.id.btn_add, R.id.btn_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                // Passes the uid from the looked-up model, so the validate screen receives the id
                // under "friendID".
                Router.newIntent(this).to(FriendValidateActivity.class)
                        .putString("friendID", friend.getUid())
                        .launch();
                break;
            case R.id.btn_delete:
                // Deleting goes through a confirm dialog, and cancel only dismisses it.
                DialogUtil.showDialog(this, "是否确认删除该好友？", "确认", R.color.color_203B64, "取消", R.color.color_888888, new DialogUtil.DialogListener() {
                    @Override
                    public void clickSure(BaseNiceDialog dialog) {
                        dialog.dismiss();
                        // Only the confirm button sends the delete, using the uid stored by
                        // searchSuccess.
                        getP().delContact(friend.getUid());
                    }

                    @Override
                    public void clickCancel(BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * The presenter calls this with the lookup result, and every later add or delete uses the
     * model kept here.
     */
    public void searchSuccess(FriendInfoModel model) {
        friend = model;
        ImageLoadHelper.loadHead(civ_headicon, model.getU_head());
        tv_name.setText(model.getU_name());
        tv_phone.setText(model.getU_phone());
        tv_userno.setText(model.getUserno());
        // Compares the looked-up uid with the logged-in user's uid. A null uid on the model would
        // throw here.
        boolean self = model.getUid().equals(UserHelper.getUid());
        // For anyone else, exactly one button shows: is_friend 1 shows delete, and any other
        // value, such as 0, shows add. On the user's own profile both buttons stay hidden.
        btn_add.setVisibility(!self && model.getIs_friend() != 1 ? View.VISIBLE : View.GONE);
        btn_delete.setVisibility(!self && model.getIs_friend() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Screens that listen for UpdateContactEvent can reload their contacts before this screen
     * closes.
     */
    public void delContactSuccess() {
        ToastUtil.showToast(this, "删除成功");
        BusProvider.getBus().post(new UpdateContactEvent());
        finish();
    }

    @Override
    public FriendDetailPresent newP() {
        return new FriendDetailPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_detail;
    }
}
