/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 日期时间选择器：type 的六项依次是 年、月、日、时、分、秒 是否显示，每项一个滚轮加一个单位标签。
 * 不显示的时、分、秒按 0 算。给了范围时，选中的日期始终落在 [startDate, endDate] 内。
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance();

    /** startDate / endDate 可为 null（不限）；labels 为 null 时用 年月日时分秒 */
    public TimePickerView(Context context, OnTimeSelectListener listener, int submitColor,
                          int cancelColor, int subCalSize, boolean outSideCancelable,
                          boolean[] type, Calendar startDate, Calendar endDate, String[] labels) {
        super(context, submitColor, cancelColor, subCalSize, outSideCancelable);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        if (type == null) {
            type = new boolean[]{true, true, true, false, false, false};
        }
        if (labels == null) {
            labels = new String[]{"年", "月", "日", "时", "分", "秒"};
        }
        selected.set(Calendar.MILLISECOND, 0);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                showSelected();
            }
        };
        for (int i = 0; i < 6; i++) {
            if (i < type.length && type[i]) {
                NumberPicker wheel = newWheel(false);
                wheel.setOnValueChangedListener(onChange);
                wheels[i] = wheel;
                LinearLayout cell = new LinearLayout(context);
                cell.setGravity(Gravity.CENTER);
                cell.addView(wheel);
                TextView label = new TextView(context);
                label.setText(i < labels.length ? labels[i] : "");
                cell.addView(label);
                wheelsLayout.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            } else if (i >= 3) {
                selected.set(FIELDS[i], 0);
            }
        }
        showSelected();
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), clickView);
        }
    }

    /** 把滚轮上的值写回 selected；日数超出当月天数时取当月最后一天 */
    private void readWheels() {
        int day = wheels[2] != null ? wheels[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            selected.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            selected.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) {
                selected.set(FIELDS[i], wheels[i].getValue());
            }
        }
    }

    /** 把 selected 限制在范围内，再更新各滚轮的范围和值 */
    private void showSelected() {
        if (startDate != null && selected.before(startDate)) {
            selected.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && selected.after(endDate)) {
            selected.setTimeInMillis(endDate.getTimeInMillis());
        }
        int[] min = {startDate != null ? startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {endDate != null ? endDate.get(Calendar.YEAR) : 2100, 12,
                selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            // 先设上限：各轮的下限不变，且不超过上限
            wheel.setMaxValue(Math.max(min[i], max[i]));
            wheel.setMinValue(min[i]);
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(false);
        }
    }
}
