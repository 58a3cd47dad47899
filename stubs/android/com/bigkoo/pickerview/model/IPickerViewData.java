/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.bigkoo.pickerview.model;

/** An option a picker shows by the text it gives. */
public interface IPickerViewData {

    String getPickerViewText();
}
