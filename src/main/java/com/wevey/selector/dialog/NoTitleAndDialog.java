package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;

/**
 * 无标题，内容和左右两个按钮的提示弹窗
 */
public class NoTitleAndDialog extends BaseSelectorDialog {

    private NoTitleAndDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_no_title);
        TextView content = findViewById(R.id.dialog_content);
        Button left = findViewById(R.id.dialog_left_button);
        Button right = findViewById(R.id.dialog_right_button);

        setText(content, builder.contentText, builder.contentTextColor, builder.contentTextSize);
        setText(left, builder.leftButtonText, builder.leftButtonTextColor, builder.buttonTextSize);
        setText(right, builder.rightButtonText, builder.rightButtonTextColor, builder.buttonTextSize);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickLeftButton(NoTitleAndDialog.this, v);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickRightButton(NoTitleAndDialog.this, v);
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
        private DialogInterface.OnLeftAndRightClickListener<NoTitleAndDialog> listener;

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

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<NoTitleAndDialog> listener) {
            this.listener = listener;
            return this;
        }

        public NoTitleAndDialog build() {
            return new NoTitleAndDialog(this);
        }
    }
}
