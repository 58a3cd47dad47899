/*
 * Sends a friend request to the user whose id arrives as the "friendID" extra. The trimmed text of
 * the message box goes along as the note. The send control in the title bar triggers the request,
 * and addContactSuccess closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.present.communication.FriendValidatePresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

/**
 * 好友验证：给 "friendID" 发好友申请，附一句验证信息
 */
public class FriendValidateActivity extends BaseMvpActivity<FriendValidatePresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_msg)
    EditText et_msg;

    /**
     * Read once in initData and reused for every send. It is null if the launching intent lacked
     * the extra.
     */
    private String friendID;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.communication_friend_validate);
        // The right-hand title view is reused as the send control, so its text is set here.
        tv_right.setText(R.string.communication_send);
        friendID = getIntent().getStringExtra("friendID");
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The message is only trimmed, and an empty message is still sent as "".
                getP().addContact(friendID, et_msg.getText().toString().trim());
                break;
        }
    }

    /**
     * The presenter calls this after the request is sent, and the screen closes.
     */
    public void addContactSuccess() {
        ToastUtil.showToast(this, "发送成功");
        finish();
    }

    @Override
    public FriendValidatePresent newP() {
        return new FriendValidatePresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_validate;
    }
}
