/*
 * Holds what the selector dialogs share. The constructor removes the title bar, makes the window
 * background transparent and inflates the given layout as the content. Each subclass then fills
 * its views with setText and finishes with setSize.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * 本模块弹窗的共同部分：无标题，宽为屏幕宽 * width，高至少为屏幕高 * height
 */
abstract class BaseSelectorDialog extends Dialog {

    protected final View rootView;

    BaseSelectorDialog(Context context, int layoutId) {
        super(context);
        // Android requires window features to be requested before content is set, so this line has
        // to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //背景由布局自己画
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Kept so that setSize can give the layout's root a minimum height.
        rootView = View.inflate(context, layoutId, null);
        setContentView(rootView);
    }

    /**
     * width、height 为屏幕的比例，height 只作最小高度，内容多时弹窗随之变高
     */
    protected void setSize(float width, float height, boolean canceledOnTouchOutside) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        if (height > 0) {
            // For example, height 0.4 on a 1920 px tall screen gives a minimum of 768 px. Taller
            // content still grows past that.
            rootView.setMinimumHeight((int) (dm.heightPixels * height));
        }
        // For example, width 0.8 on a 1080 px wide screen gives 864 px. A width of 0 or less lets
        // the window wrap its content.
        int w = width > 0 ? (int) (dm.widthPixels * width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * 设置文字、颜色（资源 id，0 不改）和字号（sp，0 不改）；text 为 null 时保留布局里的文字
     */
    protected void setText(TextView view, CharSequence text, int colorRes, float textSize) {
        if (text != null) {
            view.setText(text);
        }
        if (colorRes != 0) {
            // colorRes is a resource id resolved through ContextCompat, not an ARGB value. Passing
            // a raw colour here would be looked up as an id.
            view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }
}
