/*
 * Shows a text input between two buttons. Both clicks go to one listener, together with this
 * dialog. The right button also passes the EditText itself, so the listener reads the text as it
 * stands at that moment. This code neither reads the text, checks it nor dismisses the dialog.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telvifen.app.deepuse.R;

/**
 * 修改昵称：输入框，左边取消，右边确定（带上输入框）
 */
public class YanJuanDialog extends BaseSelectorDialog {

    private YanJuanDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_yanjuan);
        // Declared final because the right button's anonymous listener captures it.
        final EditText edit = findViewById(R.id.dialog_edit);
        Button left = findViewById(R.id.dialog_left_button);
        Button right = findViewById(R.id.dialog_right_button);

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, both buttons do nothing.
                if (builder.listener != null) {
                    builder.listener.clickLeftButton(YanJuanDialog.this, v);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    // The view is passed rather than its text, so the listener can read the
                    // current input or clear it.
                    builder.listener.clickRightButton(YanJuanDialog.this, v, edit);
                }
            }
        });
        setSize(builder.width, builder.height, builder.canceledOnTouchOutside);
    }

    public static class Builder {

        private Context context;
        private float height;
        private float width;
        private boolean canceledOnTouchOutside = true;
        /**
         * One listener serves both buttons: clickLeftButton and clickRightButton.
         */
        private DialogInterface.OnLeftAndRightClick2Listener<YanJuanDialog> listener;

        public Builder(Context context) {
            this.context = context;
        }

        //屏幕高度的比例
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        //屏幕宽度的比例
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Despite its name, this stores the two-button listener used by both buttons.
         */
        public Builder setSingleListener(DialogInterface.OnLeftAndRightClick2Listener<YanJuanDialog> listener) {
            this.listener = listener;
            return this;
        }

        public YanJuanDialog build() {
            return new YanJuanDialog(this);
        }
    }
}
