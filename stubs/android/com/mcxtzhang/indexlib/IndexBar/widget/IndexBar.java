/*
 * Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical bar of index letters beside a list. Touching a letter scrolls the list to the first entry
 * with that letter. With setNeedRealIndex(true) it shows only the letters the data has, in data order;
 * otherwise A-Z and #.
 */
public class IndexBar extends View {

    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(DEFAULT_INDEX));
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;
    private IndexBarDataHelper mDataHelper = new IndexBarDataHelper();

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text size is fixed at 12 sp and the pressed colour is fixed in onDraw, while the
        // attributes are ignored, unlike the library, which reads its text size and pressed
        // background from the view's XML attributes.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBarDataHelper getDataHelper() {
        return mDataHelper;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /** Rows above the data in the list (their positions are skipped when scrolling). */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /** The list's data in list order; entries that need it get their pinyin and letter here. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        // Entries get their pinyin and letters, but the list is not reordered, unlike the library,
        // which sorts the source list in place unless it is told that the data is already sorted.
        mDataHelper.convert(sourceDatas);
        initIndexDatas();
        return this;
    }

    private void initIndexDatas() {
        mIndexDatas = new ArrayList<>();
        if (isNeedRealIndex && mSourceDatas != null) {
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        } else {
            mIndexDatas.addAll(Arrays.asList(DEFAULT_INDEX));
        }
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mIndexDatas.size();
        if (n == 0) {
            return;
        }
        if (mPressedIndex >= 0) {
            canvas.drawColor(0x33000000);
        }
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / n;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < n; i++) {
            mPaint.setColor(i == mPressedIndex ? 0xff3f8cff : Color.DKGRAY);
            float y = getPaddingTop() + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = mIndexDatas.size();
        if (n == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / n;
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(n - 1, index));
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    scrollToTag(mIndexDatas.get(index));
                    invalidate();
                }
                return true;
            default:
                mPressedIndex = -1;
                invalidate();
                return true;
        }
    }

    // 列表滚到该字母的第一项
    private void scrollToTag(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
