package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;

/**
 * 创建项目确认：费用支付方（服务方/个人）、扣砖（永久存储 160 / 有限期 80）、完成
 */
public class ChuangjianProjectDialog extends BaseSelectorDialog {

    private ChuangjianProjectDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_chuangjian_project);
        final ImageView fuwuIcon = findViewById(R.id.dialog_fuwu_icon);
        final ImageView gerenIcon = findViewById(R.id.dialog_geren_icon);
        final ImageView zhuanIcon = findViewById(R.id.dialog_zhuan_icon);
        final TextView zhuanText = findViewById(R.id.dialog_zhuan_text);
        Button complete = findViewById(R.id.dialog_single_button);

        //点中的一项的图标在前
        findViewById(R.id.dialog_fuwu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickFuwuButton(ChuangjianProjectDialog.this, v, fuwuIcon, gerenIcon);
                }
            }
        });
        findViewById(R.id.dialog_geren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickGerenButton(ChuangjianProjectDialog.this, v, gerenIcon, fuwuIcon);
                }
            }
        });
        findViewById(R.id.dialog_zhuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickZhuanButton(ChuangjianProjectDialog.this, v, zhuanIcon, zhuanText);
                }
            }
        });
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickCompleteButton(ChuangjianProjectDialog.this, v);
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
        private DialogInterface.OnProjectClickListener<ChuangjianProjectDialog> listener;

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

        public Builder setOnclickListener(DialogInterface.OnProjectClickListener<ChuangjianProjectDialog> listener) {
            this.listener = listener;
            return this;
        }

        public ChuangjianProjectDialog build() {
            return new ChuangjianProjectDialog(this);
        }
    }
}
