/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** 确定时回调：选中的日期，v 是 show(View) 传入的控件（show() 时为 null）。 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
