/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** 日期时间选择器的构建器 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private int submitColor;
    private int cancelColor;
    private int subCalSize;
    private boolean outSideCancelable = true;
    private boolean[] type;
    private Calendar startDate;
    private Calendar endDate;
    private String[] labels;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** 六项依次为 年、月、日、时、分、秒 是否显示 */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** “确定 / 取消”的字号（sp） */
    public TimePickerBuilder setSubCalSize(int textSizeSp) {
        this.subCalSize = textSizeSp;
        return this;
    }

    /** 颜色值或颜色资源 id */
    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    /** 颜色值或颜色资源 id */
    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    /** 点对话框外面是否关闭 */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** 这里总是以底部对话框显示，参数不起作用 */
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    /** 可选范围，任一端为 null 表示那一端不限 */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** 总是以独立的对话框显示在最上层，所以不需要挂到 decorView 上 */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    /** 各滚轮后面的单位 */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours,
                                      String minutes, String seconds) {
        this.labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, submitColor, cancelColor, subCalSize,
                outSideCancelable, type, startDate, endDate, labels);
    }
}
