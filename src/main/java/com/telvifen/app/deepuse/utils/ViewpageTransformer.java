/*
 * Shrinks each page's height as the page moves away from the centre. The current page keeps scale
 * 1, and a page one or more positions off is scaled to 0.9.
 */
package com.telvifen.app.deepuse.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 流程页面的翻页效果：两边的页面变矮
 */
public class ViewpageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        // Position -0.5 gives offset 0.5 and scaleY 1 - 0.1 x 0.5 = 0.95.
        page.setScaleY(1f - (1f - MIN_SCALE) * offset);
    }
}
