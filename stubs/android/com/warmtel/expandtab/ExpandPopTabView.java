/*
 * Stand-in for ExpandTabView (com.warmtel.expandtab), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.warmtel.expandtab;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs; each opens its drop-down view below the row. Picking in the drop-down puts the
 * picked name on the tab and closes it.
 */
public class ExpandPopTabView extends LinearLayout {

    public interface OnBeforeClickListener {
        void onClick(View tableView);
    }

    private List<TextView> mTabs = new ArrayList<>();
    private List<View> mPopViews = new ArrayList<>();
    private List<PopupWindow> mPopups = new ArrayList<>();
    private OnBeforeClickListener mBeforeListener;

    public ExpandPopTabView(Context context) {
        this(context, null);
    }

    public ExpandPopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(0xffffffff);
        }
    }

    /** Called with the tab just before its drop-down opens. */
    public void setOnBeforeClickListener(OnBeforeClickListener listener) {
        mBeforeListener = listener;
    }

    public void addItemToExpandTab(String title, View popView) {
        final int index = mTabs.size();
        TextView tab = new TextView(getContext());
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(0xff333333);
        tab.setText(title + " ▾");
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(index);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        final PopupWindow popup = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels / 2, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popup.setOutsideTouchable(true);
        final TextView tabView = tab;
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tabView.setTextColor(0xff333333);
            }
        });
        mTabs.add(tab);
        mPopViews.add(popView);
        mPopups.add(popup);
    }

    private void toggle(int index) {
        PopupWindow popup = mPopups.get(index);
        if (popup.isShowing()) {
            popup.dismiss();
            return;
        }
        for (PopupWindow other : mPopups) {
            other.dismiss();
        }
        if (mBeforeListener != null) {
            mBeforeListener.onClick(mTabs.get(index));
        }
        mTabs.get(index).setTextColor(0xff3f8cff);
        popup.showAsDropDown(this);
    }

    /** A drop-down reports its pick: the tab shows the name, the drop-down closes. */
    void onPicked(View popView, String showText) {
        int index = mPopViews.indexOf(popView);
        if (index < 0) {
            return;
        }
        mTabs.get(index).setText(showText + " ▾");
        mPopups.get(index).dismiss();
    }
}
