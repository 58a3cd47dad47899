package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telvifen.app.deepuse.R;

/**
 * 不交底原因：1 点位有误，2 时间冲突；左右两个按钮
 */
public class NoDingweiDialog extends BaseSelectorDialog {

    private NoDingweiDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_no_dingwei);
        final ImageView youwuIcon = findViewById(R.id.dialog_youwu_icon);
        final ImageView chongtuIcon = findViewById(R.id.dialog_chongtu_icon);
        Button left = findViewById(R.id.dialog_left_button);
        Button right = findViewById(R.id.dialog_right_button);

        //上次选中的原因
        youwuIcon.setImageResource(builder.noJiaodi == 1 ? R.drawable.ding_xuan : R.drawable.ding_buxuan);
        chongtuIcon.setImageResource(builder.noJiaodi == 2 ? R.drawable.ding_xuan : R.drawable.ding_buxuan);
        setText(left, builder.leftButtonText, builder.leftButtonTextColor, builder.buttonTextSize);
        setText(right, builder.rightButtonText, builder.rightButtonTextColor, builder.buttonTextSize);

        findViewById(R.id.dialog_youwu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickYouwuButton(NoDingweiDialog.this, v, youwuIcon, chongtuIcon);
                }
            }
        });
        findViewById(R.id.dialog_chongtu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickChongtuButton(NoDingweiDialog.this, v, chongtuIcon, youwuIcon);
                }
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickLeftButton(NoDingweiDialog.this, v);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickRightButton(NoDingweiDialog.this, v);
                }
            }
        });
        setSize(builder.width, builder.height, builder.canceledOnTouchOutside);
    }

    public static class Builder {

        private Context context;
        private float height;
        private float width;
        private int noJiaodi;
        private String leftButtonText;
        private int leftButtonTextColor;
        private String rightButtonText;
        private int rightButtonTextColor;
        private float buttonTextSize;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnDingweiJiaodiClickListener<NoDingweiDialog> listener;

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

        //选中的原因：1 点位有误，2 时间冲突
        public Builder setNoJiaodi(int noJiaodi) {
            this.noJiaodi = noJiaodi;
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

        public Builder setOnclickListener(DialogInterface.OnDingweiJiaodiClickListener<NoDingweiDialog> listener) {
            this.listener = listener;
            return this;
        }

        public NoDingweiDialog build() {
            return new NoDingweiDialog(this);
        }
    }
}
