/*
 * Shows four texts (huanjing, xitong, shuoming, beizhu) and one button. build() passes the Builder
 * to the private constructor. The constructor writes each text through BaseSelectorDialog.setText,
 * keeping the layout's colour and size, wires the button to the listener, and sizes the window
 * from the Builder's screen fractions.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;

/**
 * 查看点位：作业环境、系统、点位说明和备注，一个按钮
 */
public class ChakanBeizhuDialog extends BaseSelectorDialog {

    private ChakanBeizhuDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_chakan_beizhu);
        // A null value leaves the layout's own text in that view. Colour 0 and size 0 keep the
        // layout's styling.
        setText((TextView) findViewById(R.id.dialog_huanjing), builder.huanjing, 0, 0);
        setText((TextView) findViewById(R.id.dialog_xitong), builder.xitong, 0, 0);
        setText((TextView) findViewById(R.id.dialog_shuoming), builder.shuoming, 0, 0);
        setText((TextView) findViewById(R.id.dialog_beizhu), builder.beizhu, 0, 0);
        // This button is always visible and has no text setter, so its label comes from the
        // layout.
        Button single = findViewById(R.id.dialog_single_button);
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the dialog to dismiss it. Without a listener, the click
                // does nothing.
                if (builder.listener != null) {
                    builder.listener.clickSingleButton(ChakanBeizhuDialog.this, v);
                }
            }
        });
        // With the defaults of 0, the window wraps its content and has no minimum height.
        setSize(builder.width, builder.height, builder.canceledOnTouchOutside);
    }

    public static class Builder {

        private Context context;
        /**
         * Screen fractions, as in BaseSelectorDialog.setSize. 0 means wrap, with no minimum.
         */
        private float height;
        private float width;
        private String huanjing;
        private String xitong;
        private String shuoming;
        private String beizhu;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnSingleClickListener<ChakanBeizhuDialog> listener;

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

        //作业环境
        public Builder setHuanjing(String huanjing) {
            this.huanjing = huanjing;
            return this;
        }

        //系统
        public Builder setXitong(String xitong) {
            this.xitong = xitong;
            return this;
        }

        //点位说明
        public Builder setShuoming(String shuoming) {
            this.shuoming = shuoming;
            return this;
        }

        //备注
        public Builder setBeizhu(String beizhu) {
            this.beizhu = beizhu;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * This is the only setter for the button listener in this Builder. It is named differently
         * from the other dialogs' setSingleListener.
         */
        public Builder setOnclickListener(DialogInterface.OnSingleClickListener<ChakanBeizhuDialog> listener) {
            this.listener = listener;
            return this;
        }

        public ChakanBeizhuDialog build() {
            return new ChakanBeizhuDialog(this);
        }
    }
}
