package com.wevey.selector.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 本模块各个弹窗的按钮回调，T 为弹窗本身
 */
public interface DialogInterface {

    /**
     * 单个按钮
     */
    interface OnSingleClickListener<T> {
        void clickSingleButton(T dialog, View view);
    }

    /**
     * 左右两个按钮
     */
    interface OnLeftAndRightClickListener<T> {
        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view);
    }

    /**
     * 左右两个按钮，右边按钮带上输入框
     */
    interface OnLeftAndRightClick2Listener<T> {
        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view, EditText editText);
    }

    /**
     * 填写原因：左边按钮带上输入框，输入变化时带上输入框和字数
     */
    interface OnRefusalLeftAndRightClickListener<T> {
        void clickLeftButton(T dialog, View view, EditText editText);

        void clickRightButton(T dialog, View view);

        void addTextChanged(T dialog, EditText editText, TextView numberText);
    }

    /**
     * 选择步骤：选中步骤的 id 和名称
     */
    interface OnChoiseClickListener<T> {
        void clickSingleButton(T dialog, View view, String processId, String processName);
    }

    /**
     * 创建项目：支付方（点中的图标在前）、扣砖切换、完成
     */
    interface OnProjectClickListener<T> {
        void clickFuwuButton(T dialog, View view, ImageView image, ImageView image2);

        void clickGerenButton(T dialog, View view, ImageView image, ImageView image2);

        void clickCompleteButton(T dialog, View view);

        void clickZhuanButton(T dialog, View view, ImageView imageView, TextView textView);
    }

    /**
     * 不交底：左右按钮和两个原因（点中的图标在前）
     */
    interface OnDingweiJiaodiClickListener<T> {
        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view);

        void clickYouwuButton(T dialog, View view, ImageView image, ImageView image2);

        void clickChongtuButton(T dialog, View view, ImageView image, ImageView image2);
    }

    /**
     * 分享到各个平台
     */
    interface OnShareClickListener<T> {
        void clickWeixinButton(T dialog, View view);

        void clickPengyouButton(T dialog, View view);

        void clickQQButton(T dialog, View view);

        void clickWeiboButton(T dialog, View view);

        void clickKongjianButton(T dialog, View view);

        void clickDuanxinButton(T dialog, View view);
    }

    /**
     * 会员说明：选中等级的价格、id 和名称
     */
    interface OnVipClickListener<T> {
        void clickSingleButton(T dialog, View view, String money, int levelID, String levelName);
    }
}
