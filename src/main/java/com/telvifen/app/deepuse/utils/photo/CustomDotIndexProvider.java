/*
 * Supplies ImageWatcher's page indicator. initialView builds an IndicatorView pinned to the bottom
 * centre of a FrameLayout, and onPageChanged either builds its dots or moves the highlight. The
 * initLayout flag links the two: the first page change after each initialView call rebuilds the
 * dots from the list size, and later changes only reselect.
 */
package com.telvifen.app.deepuse.utils.photo;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.telvifen.app.deepuse.R;

import java.util.List;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 照片预览索引
 */
public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {
    private IndicatorView indicatorView;
    private boolean initLayout;

    @Override
    public View initialView(Context context) {
        final ViewGroup.LayoutParams rlp = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        ((FrameLayout.LayoutParams) rlp).gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        indicatorView = new IndicatorView(context);
        indicatorView.setLayoutParams(rlp);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        ((FrameLayout.LayoutParams) rlp).setMargins(0, 0, 0, (int) (20 * dm.density + 0.5));
        // Cleared so that a newly created indicator gets its dots built on the next onPageChanged.
        initLayout = false;
        return indicatorView;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList) {
        if (!initLayout) {
            initLayout = true;
            // The grey oval marks normal dots and the yellow oval the current one; select receives
            // the same pair, so both paths draw dots alike.
            indicatorView.reset(dataList.size(), position, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        } else {
            indicatorView.select(position, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        }
    }
}
