/*
 * Stand-in for TagCloudView (com.moxun.tagcloudlib), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the adapter's tag views in centred rows that wrap (no turning cloud). A tap on a tag goes to
 * the OnTagClickListener with its position.
 */
public class TagCloudView extends ViewGroup {

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    private TagsAdapter mAdapter;
    private OnTagClickListener mListener;
    private int mSpacing;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(TagsAdapter adapter) {
        mAdapter = adapter;
        adapter.setView(this);
        reload();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    // 重新取出所有标签
    void reload() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View tag = mAdapter.getView(getContext(), i, this);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(TagCloudView.this, v, position);
                    }
                }
            });
            addView(tag);
        }
    }

    /**
     * Tags are measured here, and placed in onLayout, as flat, centred rows that wrap with an 8 dp
     * gap, unlike the library, which spreads them over a 3D sphere that rotates and turns with
     * touch.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(inner, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (lineWidth > 0 && lineWidth + mSpacing + child.getMeasuredWidth() > inner) {
                height += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // 找出这一行放得下的标签，再居中摆放
            int end = start, lineWidth = 0, lineHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                int w = (lineWidth > 0 ? mSpacing : 0) + child.getMeasuredWidth();
                if (lineWidth > 0 && lineWidth + w > inner) {
                    break;
                }
                lineWidth += w;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
                end++;
            }
            int left = getPaddingLeft() + (inner - lineWidth) / 2;
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                int childTop = top + (lineHeight - child.getMeasuredHeight()) / 2;
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + mSpacing;
            }
            top += lineHeight + mSpacing;
            start = end;
        }
    }
}
