/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * 选择器的公共部分：底部对话框，顶部“取消 / 确定”，下面一排滚轮（NumberPicker）。
 * 对话框的内容根是 FrameLayout，getDialogContainerLayout() 是其中的白色面板，
 * 所以调用方可以给它设 FrameLayout.LayoutParams。
 */
public abstract class BasePickerView {

    protected final Context context;
    /** 放滚轮的一行 */
    protected final LinearLayout wheelsLayout;
    private final LinearLayout contentContainer;
    private final Dialog dialog;
    /** show(View) 传入的控件，确定时原样交给回调 */
    protected View clickView;

    /**
     * submitColor / cancelColor：颜色值，或颜色资源 id（项目里传的是 R.color.xxx）；0 用默认色。
     * subCalSize：“取消 / 确定”的字号（sp），0 用默认 15。
     */
    protected BasePickerView(Context context, int submitColor, int cancelColor, int subCalSize,
                             boolean outSideCancelable) {
        this.context = context;
        FrameLayout root = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // 顶部：取消 / 确定
        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setBackgroundColor(0xFFF5F5F5);
        // When no size is given, these buttons use 15 sp here, while the library's default size
        // for its confirm and cancel buttons is 17 sp.
        float textSize = subCalSize > 0 ? subCalSize : 15;
        TextView cancel = newButton("取消", color(cancelColor, 0xFF888888), textSize);
        TextView submit = newButton("确定", color(submitColor, 0xFF203B64), textSize);
        topBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        topBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        topBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        contentContainer.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);
        wheelsLayout.setPadding(dp(8), dp(8), dp(8), dp(8));
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** 点了“确定” */
    protected abstract void onSubmit();

    public void show() {
        show(null);
    }

    /** v 会在确定时传给回调 */
    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * In the library this gives a dialog only for a picker built with isDialog(true) and null
     * otherwise, but this stub always builds one, so it never returns null.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /** 对话框里的面板（父布局是 FrameLayout） */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** 新建一个滚轮；不弹输入法 */
    protected NumberPicker newWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTag(cyclic);
        return wheel;
    }

    /** 给滚轮换一组文字，选中 selected（越界时取 0） */
    protected static void setWheelTexts(NumberPicker wheel, String[] texts, int selected) {
        if (texts.length == 0) {
            texts = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(selected >= 0 && selected < texts.length ? selected : 0);
        wheel.setWrapSelectorWheel(Boolean.TRUE.equals(wheel.getTag()));
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private TextView newButton(String text, int color, float textSize) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), 0, dp(16), 0);
        return tv;
    }

    /** 应用的资源 id 以 0x7f 开头，按颜色资源取色；否则当作颜色值 */
    private int color(int value, int defaultColor) {
        if (value == 0) {
            return defaultColor;
        }
        // The library hands these colours to setTextColor unchanged, but here a value whose top
        // byte is 0x7f is looked up as a colour resource instead, which is how R.color ids passed
        // by callers work.
        if ((value >>> 24) == 0x7f) {
            return ContextCompat.getColor(context, value);
        }
        return value;
    }
}
