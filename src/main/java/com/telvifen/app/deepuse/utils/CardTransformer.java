/*
 * Scales and fades carousel pages linearly with their distance from the centre page.
 */
package com.telvifen.app.deepuse.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 首页卡片轮播：中间的卡片正常大小，两边的缩小、变淡
 */
public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // position 0 为当前页，-1/1 为左右相邻页
        float offset = Math.min(Math.abs(position), 1f);
        // Since offset is at most 1, pages further out stay at 0.85 scale and 0.6 alpha. At
        // position 0.5, scale is 0.925 and alpha is 0.8.
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
