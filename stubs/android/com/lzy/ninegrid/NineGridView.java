/*
 * Stand-in for NineGridView (com.lzy.ninegrid), which no registry serves: only the members this
 * project calls, written from those callers.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 最多 9 张图，每行 3 格，格间距 4dp。格宽按控件宽度三等分，格高按第一张图给的宽高比例
 * （没给时为正方形）。缩略图用 Glide 加载。
 */
public class NineGridView extends ViewGroup {

    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;

    private final int gap;
    private int cellWidth;
    private int cellHeight;
    /** 格高 / 格宽 */
    private float ratio = 1f;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        removeAllViews();
        final List<ImageInfo> infos = adapter.getImageInfo();
        if (infos == null) {
            requestLayout();
            return;
        }
        int count = Math.min(infos.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFE5E5E5);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(imageView);
            // Thumbnails load straight through Glide, unlike the library, which goes through the
            // image loader registered with NineGridView.setImageLoader.
            Glide.with(getContext()).load(infos.get(i).getThumbnailUrl()).into(imageView);
        }
        if (count > 0 && infos.get(0).getImageViewWidth() > 0 && infos.get(0).getImageViewHeight() > 0) {
            ratio = (float) infos.get(0).getImageViewHeight() / infos.get(0).getImageViewWidth();
        } else {
            ratio = 1f;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
        }
        int count = getChildCount();
        // One image is laid out as one cell of the three-column grid. The library sizes a single
        // image on its own, from its single-image size and ratio settings.
        cellWidth = (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
        cellHeight = (int) (cellWidth * ratio);
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cellWidth + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cellHeight + gap);
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
