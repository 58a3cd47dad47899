package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;

/**
 * 版本更新提示：单按钮模式只显示右边按钮
 */
public class TestingUpdateDialog extends BaseSelectorDialog {

    private TestingUpdateDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_update);
        TextView content = findViewById(R.id.dialog_content);
        Button left = findViewById(R.id.dialog_left_button);
        Button right = findViewById(R.id.dialog_right_button);

        setText(content, builder.contentText, 0, 0);
        left.setVisibility(builder.singleMode ? View.GONE : View.VISIBLE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickLeftButton(TestingUpdateDialog.this, v);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickRightButton(TestingUpdateDialog.this, v);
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
        private boolean singleMode;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnLeftAndRightClickListener<TestingUpdateDialog> listener;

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

        //true-单个按钮 false-两个按钮
        public Builder setSingleMode(boolean singleMode) {
            this.singleMode = singleMode;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<TestingUpdateDialog> listener) {
            this.listener = listener;
            return this;
        }

        public TestingUpdateDialog build() {
            return new TestingUpdateDialog(this);
        }
    }
}
