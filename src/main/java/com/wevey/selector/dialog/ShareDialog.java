package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;

import com.telvifen.app.deepuse.R;

/**
 * 分享：微信、朋友圈、QQ、微博、QQ空间、短信，取消只关闭
 */
public class ShareDialog extends BaseSelectorDialog {

    private ShareDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_selector_share);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.dialog_cancel_button) {
                    dismiss();
                    return;
                }
                if (builder.listener == null) {
                    return;
                }
                if (id == R.id.dialog_share_weixin) {
                    builder.listener.clickWeixinButton(ShareDialog.this, v);
                } else if (id == R.id.dialog_share_pengyou) {
                    builder.listener.clickPengyouButton(ShareDialog.this, v);
                } else if (id == R.id.dialog_share_qq) {
                    builder.listener.clickQQButton(ShareDialog.this, v);
                } else if (id == R.id.dialog_share_weibo) {
                    builder.listener.clickWeiboButton(ShareDialog.this, v);
                } else if (id == R.id.dialog_share_kongjian) {
                    builder.listener.clickKongjianButton(ShareDialog.this, v);
                } else if (id == R.id.dialog_share_duanxin) {
                    builder.listener.clickDuanxinButton(ShareDialog.this, v);
                }
            }
        };
        int[] ids = {R.id.dialog_share_weixin, R.id.dialog_share_pengyou, R.id.dialog_share_qq,
                R.id.dialog_share_weibo, R.id.dialog_share_kongjian, R.id.dialog_share_duanxin,
                R.id.dialog_cancel_button};
        for (int id : ids) {
            findViewById(id).setOnClickListener(click);
        }
        setSize(builder.width, builder.height, true);
    }

    public static class Builder {

        private Context context;
        private float height;
        private float width;
        private DialogInterface.OnShareClickListener<ShareDialog> listener;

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

        public Builder setOnclickListener(DialogInterface.OnShareClickListener<ShareDialog> listener) {
            this.listener = listener;
            return this;
        }

        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
