/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** 确定时回调：各级选中的位置，v 是 show(View) 传入的控件（show() 时为 null）。 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
