/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * 一到三级联动的选项选择器。第二级是 options2.get(第一级位置)，第三级是
 * options3.get(第一级位置).get(第二级位置)。项是 IPickerViewData 时显示 getPickerViewText()，
 * 否则显示 toString()。
 */
public class OptionsPickerView extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final boolean cyclic1;
    private final boolean cyclic2;
    private final boolean cyclic3;

    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int submitColor,
                             int cancelColor, int subCalSize, boolean outSideCancelable,
                             boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        super(context, submitColor, cancelColor, subCalSize, outSideCancelable);
        this.listener = listener;
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
    }

    /** 单级 */
    public void setPicker(List<?> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** 一到三级；不用的级传 null */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        options1 = options1Items != null ? options1Items : Collections.emptyList();
        options2 = options2Items;
        options3 = options3Items;

        wheelsLayout.removeAllViews();
        wheel1 = addWheel(cyclic1);
        wheel2 = options2 != null ? addWheel(cyclic2) : null;
        wheel3 = options2 != null && options3 != null ? addWheel(cyclic3) : null;

        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel2(0);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillLevel3(0);
                }
            });
        }
        setWheelTexts(wheel1, texts(options1), 0);
        fillLevel2(0);
    }

    /** 弹出时按列表的当前内容显示：调用方可能在 setPicker 之后才往同一个列表里加项 */
    @Override
    public void show(View v) {
        if (wheel1 != null) {
            setWheelTexts(wheel1, texts(options1), wheel1.getValue());
            fillLevel2(wheel2 != null ? wheel2.getValue() : 0);
        }
        super.show(v);
    }

    @Override
    protected void onSubmit() {
        // 没有可选的项时不回调
        if (listener == null || options1.isEmpty()) {
            // The library calls the listener on confirm even when there are no options, but this
            // stub returns without calling it.
            return;
        }
        listener.onOptionsSelect(wheel1.getValue(),
                wheel2 != null ? wheel2.getValue() : 0,
                wheel3 != null ? wheel3.getValue() : 0,
                clickView);
    }

    private NumberPicker addWheel(boolean cyclic) {
        NumberPicker wheel = newWheel(cyclic);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fillLevel2(int selected) {
        if (wheel2 == null) {
            return;
        }
        setWheelTexts(wheel2, texts(item(options2, wheel1.getValue())), selected);
        fillLevel3(0);
    }

    private void fillLevel3(int selected) {
        if (wheel3 == null) {
            return;
        }
        setWheelTexts(wheel3, texts(item(item(options3, wheel1.getValue()), wheel2.getValue())), selected);
    }

    /** list 的第 index 项（一个子列表），没有时为空列表 */
    private static List<?> item(List<?> list, int index) {
        if (list == null || index < 0 || index >= list.size() || list.get(index) == null) {
            return Collections.emptyList();
        }
        return (List<?>) list.get(index);
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        return texts;
    }
}
