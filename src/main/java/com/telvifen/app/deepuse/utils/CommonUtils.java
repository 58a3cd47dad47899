/*
 * Holds static view helpers. Screen size and dp/px conversion read the display metrics. reflex
 * resizes each TabLayout tab to its text width, using the recursive findTextView to find each
 * label and dip2px for the margins.
 */
package com.telvifen.app.deepuse.utils;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用工具：屏幕尺寸、dp/px 换算、TabLayout 下划线宽度
 */
public class CommonUtils {

    /**
     * 让 TabLayout 的下划线和文字一样宽：每个 tab 的宽度设成文字宽度，左右各留 margin dp。
     * 要在 setupWithViewPager 之后调用；在布局完成后才生效（post）。
     */
    public static void reflex(final TabLayout tabLayout, final int margin) {
        // Posting defers the work until after the current layout pass, when the text views have
        // real widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // TabLayout 的第一个子 View 是放各个 tab 的条
                if (tabLayout.getChildCount() == 0) {
                    return;
                }
                // The casts here and at params assume the strip is a ViewGroup whose children
                // carry LinearLayout.LayoutParams.
                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
                int marginPx = dip2px(tabLayout.getContext(), margin);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    TextView textView = findTextView(tabView);
                    int width = 0;
                    if (textView != null) {
                        // A view not yet laid out reports width 0. measure(0,0) passes UNSPECIFIED
                        // specs, which yields the natural text width instead.
                        width = textView.getWidth();
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                    }
                    tabView.setPadding(0, 0, 0, 0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // The weight is zeroed so the LinearLayout uses the fixed width instead of
                    // sharing space. A tab without a TextView gets width 0 and shows only its
                    // margins.
                    params.width = width;
                    params.weight = 0;
                    params.leftMargin = marginPx;
                    params.rightMargin = marginPx;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }

    /**
     * Depth-first search that returns the first TextView found, or null.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28px at density 2.75 is about 10.18, which gives 10.
        return (int) (pxValue / scale + 0.5f);
    }
}
