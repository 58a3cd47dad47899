/*
 * Collects free-text feedback. A live counter under the input shows the typed length against 200.
 * A non-empty trimmed text is sent through the presenter, and feedbackSuccess shows a toast and
 * closes the screen. Back closes the screen at once without asking.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.present.usercenter.FeedbackPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

public class FeedbackActivity extends BaseMvpActivity<FeedbackPresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;          //标题
    @BindView(R.id.et_enter)
    EditText et_enter;          //反馈意见
    @BindView(R.id.tv_currententer)
    TextView tv_currententer;   //当前输入内容
    @BindView(R.id.btn_send)
    Button btn_send;            //发送

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tv_title.setText(R.string.feedback_title);

        //设置输入字数变化
        et_enter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text including spaces, so 37 characters show '37/200'. This class
                // only displays the figure and does not check it.
                tv_currententer.setText(s.toString().length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.btn_send})
    void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_send:
                feedback();
                break;
        }
    }

    /**
     * 发送反馈意见
     */
    private void feedback()
    {
        String content = et_enter.getText().toString().trim();
        // The check uses the trimmed text, so input made only of spaces counts as empty even
        // though the counter shows a non-zero length.
        if (TextUtils.isEmpty(content))
        {
            ToastUtil.showToast(this,getString(R.string.feedback_content_hint));
        }
        else
        {
            // The trimmed content, not the raw text, is what gets sent.
            getP().feedBack(content);
        }
    }

    @Override
    public FeedbackPresent newP() {
        return new FeedbackPresent();
    }

    /**
     * Success handler: shows a toast, then finishes and returns to the previous screen.
     */
    public void feedbackSuccess()
    {
        //意见反馈成功
        ToastUtil.showToast(this,"吐槽成功");
        finish();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_feedback;
    }

}
