package com.wevey.selector.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;

/**
 * 填写原因：提示文字、输入框和字数，左右两个按钮
 */
public class RefusalReasonsDialog extends BaseSelectorDialog {

    private RefusalReasonsDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_refusal);
        TextView content = findViewById(R.id.dialog_content);
        final EditText edit = findViewById(R.id.dialog_edit);
        final TextView number = findViewById(R.id.dialog_number);
        Button left = findViewById(R.id.dialog_left_button);
        Button right = findViewById(R.id.dialog_right_button);

        setText(content, builder.contentText, builder.contentTextColor, builder.contentTextSize);
        setText(left, builder.leftButtonText, builder.leftButtonTextColor, builder.buttonTextSize);
        setText(right, builder.rightButtonText, builder.rightButtonTextColor, builder.buttonTextSize);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (builder.listener != null) {
                    builder.listener.addTextChanged(RefusalReasonsDialog.this, edit, number);
                }
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickLeftButton(RefusalReasonsDialog.this, v, edit);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickRightButton(RefusalReasonsDialog.this, v);
                }
            }
        });
        setSize(builder.width, builder.height, builder.canceledOnTouchOutside);
    }

    public static class Builder {

        private Context context;
        private float height;
        private float width;
        private String contentText;
        private int contentTextColor;
        private float contentTextSize;
        private String leftButtonText;
        private int leftButtonTextColor;
        private String rightButtonText;
        private int rightButtonTextColor;
        private float buttonTextSize;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnRefusalLeftAndRightClickListener<RefusalReasonsDialog> listener;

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

        //输入框上方的提示文字
        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        //颜色资源 id
        public Builder setContentTextColor(int contentTextColor) {
            this.contentTextColor = contentTextColor;
            return this;
        }

        //sp
        public Builder setContentTextSize(float contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setLeftButtonTextColor(int leftButtonTextColor) {
            this.leftButtonTextColor = leftButtonTextColor;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setRightButtonTextColor(int rightButtonTextColor) {
            this.rightButtonTextColor = rightButtonTextColor;
            return this;
        }

        public Builder setButtonTextSize(float buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnRefusalLeftAndRightClickListener<RefusalReasonsDialog> listener) {
            this.listener = listener;
            return this;
        }

        public RefusalReasonsDialog build() {
            return new RefusalReasonsDialog(this);
        }
    }
}
