/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Month view: a bar with previous/next arrows, the week days and the days of the month. Tapping a
 * day starts a range, tapping the same or a later day ends it (an earlier day starts it anew), and
 * a further tap starts a new range; each step goes to the OnCalendarRangeSelectListener.
 */
public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Only onCalendarRangeSelect is ever called in this stub, because it keeps no min/max range.
     * The library calls the two out-of-range callbacks for days outside the range set with
     * setRange.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private int mCurYear, mCurMonth, mCurDay;
    private int mShowYear, mShowMonth;
    private Calendar mStart, mEnd;
    private OnMonthChangeListener mMonthListener;
    private OnCalendarRangeSelectListener mRangeListener;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDensity;
    private int mBarHeight, mWeekHeight, mCellHeight;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mDensity = getResources().getDisplayMetrics().density;
        mBarHeight = (int) (40 * mDensity);
        mWeekHeight = (int) (28 * mDensity);
        mCellHeight = (int) (44 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Year of today. */
    public int getCurYear() {
        return mCurYear;
    }

    /** Month (1-12) of today. */
    public int getCurMonth() {
        return mCurMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mBarHeight + mWeekHeight + 6 * mCellHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Column (0 = Sunday) of the 1st of the shown month. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2;

        // 切换月份的箭头
        mPaint.setColor(0xff3f8cff);
        canvas.drawText("‹", left + cellWidth / 2, top + mBarHeight / 2f + textOffset, mPaint);
        canvas.drawText("›", getWidth() - getPaddingRight() - cellWidth / 2, top + mBarHeight / 2f + textOffset, mPaint);
        top += mBarHeight;

        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], left + cellWidth * i + cellWidth / 2, top + mWeekHeight / 2f + textOffset, mPaint);
        }
        top += mWeekHeight;

        int first = firstColumn();
        int days = daysInMonth();
        int startKey = mStart == null ? -1 : mStart.key();
        int endKey = mEnd == null ? -1 : mEnd.key();
        float radius = Math.min(cellWidth, mCellHeight) / 2 - 2 * mDensity;
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            float cx = left + cellWidth * (cell % 7) + cellWidth / 2;
            float cy = top + mCellHeight * (cell / 7) + mCellHeight / 2f;
            int key = mShowYear * 10000 + mShowMonth * 100 + d;
            boolean ends = key == startKey || key == endKey;
            boolean inside = startKey > 0 && endKey > 0 && key > startKey && key < endKey;
            if (ends) {
                mPaint.setColor(0xff3f8cff);
                canvas.drawCircle(cx, cy, radius, mPaint);
                mPaint.setColor(Color.WHITE);
            } else if (inside) {
                mPaint.setColor(0xffd6e6ff);
                canvas.drawCircle(cx, cy, radius, mPaint);
                mPaint.setColor(Color.BLACK);
            } else if (mShowYear == mCurYear && mShowMonth == mCurMonth && d == mCurDay) {
                mPaint.setColor(0xffff5722);
            } else {
                mPaint.setColor(Color.BLACK);
            }
            canvas.drawText(String.valueOf(d), cx, cy + textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float x = event.getX() - getPaddingLeft();
        float y = event.getY() - getPaddingTop();
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        // Months change only by tapping the arrow bar drawn by this stub. The library's view has
        // no such bar and changes months by swiping.
        if (y < mBarHeight) {
            if (x < cellWidth * 2) {
                changeMonth(-1);
            } else if (x > cellWidth * 5) {
                changeMonth(1);
            }
            return true;
        }
        y -= mBarHeight + mWeekHeight;
        if (y < 0 || x < 0) {
            return true;
        }
        int cell = (int) (y / mCellHeight) * 7 + Math.min(6, (int) (x / cellWidth));
        int day = cell - firstColumn() + 1;
        if (day >= 1 && day <= daysInMonth()) {
            onDayPicked(new Calendar(mShowYear, mShowMonth, day));
        }
        return true;
    }

    private void changeMonth(int delta) {
        int index = mShowYear * 12 + mShowMonth - 1 + delta;
        mShowYear = index / 12;
        mShowMonth = index % 12 + 1;
        invalidate();
        if (mMonthListener != null) {
            mMonthListener.onMonthChange(mShowYear, mShowMonth);
        }
    }

    private void onDayPicked(Calendar day) {
        boolean isEnd = mStart != null && mEnd == null && day.key() >= mStart.key();
        if (isEnd) {
            mEnd = day;
        } else {
            mStart = day;
            mEnd = null;
        }
        invalidate();
        if (mRangeListener != null) {
            mRangeListener.onCalendarRangeSelect(day, isEnd);
        }
    }
}
