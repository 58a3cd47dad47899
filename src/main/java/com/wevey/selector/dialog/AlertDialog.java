/*
 * Builds a one-button alert from a fluent Builder. build() hands the whole builder to the private
 * constructor. The constructor inflates the alert layout through BaseSelectorDialog, writes the
 * title, content and button texts with their optional colour and size, and sets the visibility of
 * the title and button. It then wires the button to the listener and sizes the window last. The
 * Builder's values are read only once, during construction, so changing the Builder after build()
 * leaves an existing dialog unchanged.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;

/**
 * 标题、内容和一个按钮的提示弹窗
 */
public class AlertDialog extends BaseSelectorDialog {

    private AlertDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_alert);
        TextView title = findViewById(R.id.dialog_title);
        TextView content = findViewById(R.id.dialog_content);
        Button single = findViewById(R.id.dialog_single_button);

        // The title is given colour 0 and size 0, so it keeps the layout's style. A null titleText
        // also keeps the layout's own text.
        setText(title, builder.titleText, 0, 0);
        // GONE, unlike INVISIBLE, also removes the title's space, so the content moves up.
        title.setVisibility(builder.titleVisible ? View.VISIBLE : View.GONE);
        setText(content, builder.contentText, builder.contentTextColor, builder.contentTextSize);
        setText(single, builder.singleButtonText, builder.singleButtonTextColor, builder.buttonTextSize);
        // When singleMode is false the button is GONE, and its listener can never fire.
        single.setVisibility(builder.singleMode ? View.VISIBLE : View.GONE);
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a click does nothing. The listener receives the dialog so it
                // can dismiss it, because this code never dismisses it.
                if (builder.singleListener != null) {
                    builder.singleListener.clickSingleButton(AlertDialog.this, v);
                }
            }
        });
        // With the defaults of 0, the window width is WRAP_CONTENT and no minimum height is set.
        setSize(builder.width, builder.height, builder.canceledOnTouchOutside);
    }

    public static class Builder {

        private Context context;
        /**
         * Fraction of the screen height, used only as a minimum. 0 (the default) sets no minimum.
         */
        private float height;
        private float width;
        private String titleText;
        private boolean titleVisible = true;
        private String contentText;
        /**
         * Colour resource id. 0 (the default) keeps the layout's colour.
         */
        private int contentTextColor;
        /**
         * Size in sp. 0 or less keeps the layout's size. The same rule applies to buttonTextSize.
         */
        private float contentTextSize;
        private boolean singleMode = true;
        private String singleButtonText;
        private int singleButtonTextColor;
        private float buttonTextSize;
        /**
         * Defaults to true: touching outside the dialog cancels it unless this is turned off.
         */
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnSingleClickListener<AlertDialog> singleListener;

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

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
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

        //true 显示单个按钮
        public Builder setSingleMode(boolean singleMode) {
            this.singleMode = singleMode;
            return this;
        }

        public Builder setSingleButtonText(String singleButtonText) {
            this.singleButtonText = singleButtonText;
            return this;
        }

        public Builder setSingleButtonTextColor(int singleButtonTextColor) {
            this.singleButtonTextColor = singleButtonTextColor;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<AlertDialog> singleListener) {
            this.singleListener = singleListener;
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

        /**
         * Each call makes a new dialog from the Builder's current values. It does not show the
         * dialog; the caller calls show().
         */
        public AlertDialog build() {
            return new AlertDialog(this);
        }
    }
}
