/*
 * Stand-in for NiceDialog (com.shehuan.nicedialog), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.shehuan.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 居中显示 layoutId 布局的 DialogFragment。宽为屏宽减去两边 margin（dp）；
 * 高为 setHeight 的 dp，没设时自适应。
 */
public abstract class BaseNiceDialog extends DialogFragment {

    protected int layoutId;
    private float dimAmount = 0.5f;
    private int margin;
    private int height;
    private boolean outCancel = true;

    /** 布局加载后调用 */
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme argument is 0, and no settings are restored from savedInstanceState, unlike
        // NiceDialog, which applies its own dialog style and keeps its margin, size and other
        // options across recreation.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 系统重建时布局和回调都已丢失，直接关掉
        if (layoutId == 0) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(layoutId, container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            lp.gravity = Gravity.CENTER;
            lp.width = getResources().getDisplayMetrics().widthPixels - 2 * dp(margin);
            lp.height = height > 0 ? dp(height) : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /** 背景变暗的程度 0-1 */
    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** 左右两边到屏幕边缘的距离（dp） */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /** 高度（dp） */
    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /** 点对话框外面是否关闭 */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // This uses a plain commit through show, unlike NiceDialog, which first removes the
        // fragment if it is already added and then commits while allowing state loss.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
