/*
 * Turns a text view into a resend countdown. startTime saves the current text and colors, disables
 * the view and starts a one-second CountDownTimer. Each tick shows the remaining seconds through
 * the views_countdown string. reset restores the saved text, colors and enabled state, either when
 * the timer finishes or when the view leaves the window.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.telvifen.app.deepuse.R;

/**
 * 获取验证码的倒计时按钮：startTime() 后 60 秒内不可点击，显示剩余秒数，结束后恢复原文字
 */
public class CountdownView extends AppCompatTextView {

    private static final int SECONDS = 60;

    private CountDownTimer timer;
    private CharSequence normalText;
    private ColorStateList normalColor;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An empty layout text falls back to the views_get_code string.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.views_get_code);
        }
    }

    /**
     * 开始倒计时
     */
    public void startTime() {
        // While a timer runs, a second call does nothing, so the saved original text is never
        // overwritten with countdown text.
        if (timer != null) {
            return;
        }
        normalText = getText();
        normalColor = getTextColors();
        setEnabled(false);
        setTextColor(ContextCompat.getColor(getContext(), R.color.views_countdown_disabled));
        setText(getContext().getString(R.string.views_countdown, SECONDS));
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 向上取整，第一下显示 60
                int left = (int) ((millisUntilFinished + 999) / 1000);
                setText(getContext().getString(R.string.views_countdown, left));
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    private void reset() {
        timer = null;
        setText(normalText);
        setTextColor(normalColor);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops pending ticks on a detached view, and reset clears timer so a later
        // startTime works again.
        if (timer != null) {
            timer.cancel();
            reset();
        }
    }
}
