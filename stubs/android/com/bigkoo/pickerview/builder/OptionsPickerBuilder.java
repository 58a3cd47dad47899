/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** 选项选择器的构建器；build() 之后再 setPicker(...)、show(...) */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private int submitColor;
    private int cancelColor;
    private int subCalSize;
    private boolean outSideCancelable = true;
    private boolean cyclic1;
    private boolean cyclic2;
    private boolean cyclic3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** “确定 / 取消”的字号（sp） */
    public OptionsPickerBuilder setSubCalSize(int textSizeSp) {
        this.subCalSize = textSizeSp;
        return this;
    }

    /** 颜色值或颜色资源 id */
    public OptionsPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    /** 颜色值或颜色资源 id */
    public OptionsPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    /** 点对话框外面是否关闭 */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** 这里总是以底部对话框显示，参数不起作用 */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    /** 三级滚轮是否循环 */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
        return this;
    }

    /** 总是以独立的对话框显示在最上层，所以不需要挂到 decorView 上 */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, submitColor, cancelColor, subCalSize,
                outSideCancelable, cyclic1, cyclic2, cyclic3);
    }
}
