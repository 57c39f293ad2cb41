// Stand-in for CalendarView's MonthView (com.haibin.calendarview): draws the current month as a 7 x 6 grid of day cells (leading and
// trailing days of the next and previous months included), calling the subclass's hooks for the selected day, scheme days and text.
// Today starts selected; a tap selects another day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.util.ChineseCalendar;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;

public abstract class MonthView extends View {

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();

    private final Calendar[] items = new Calendar[42];
    private int mCurrentItem = -1;

    public MonthView(Context context) {
        super(context);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        text(mCurMonthTextPaint, 0xFF111111, 16 * sp);
        text(mOtherMonthTextPaint, 0xFFE1E1E1, 16 * sp);
        text(mCurMonthLunarTextPaint, 0xFFCFCFCF, 10 * sp);
        text(mSchemeTextPaint, 0xFF333333, 16 * sp);
        text(mSelectTextPaint, 0xFF111111, 16 * sp);
        text(mCurDayTextPaint, 0xFFFF0000, 16 * sp);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        java.util.Calendar today = java.util.Calendar.getInstance();
        setupMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    private static void text(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    /** 排出某月的 42 个日期格，周日为每周第一天 */
    private void setupMonth(int year, int month) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        GregorianCalendar day = new GregorianCalendar(year, month - 1, 1);
        // The grid always starts on Sunday here; CalendarView can also start its weeks on Monday
        // or Saturday.
        day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        ChineseCalendar chinese = new ChineseCalendar();
        for (int i = 0; i < items.length; i++) {
            Calendar c = new Calendar();
            c.year = day.get(java.util.Calendar.YEAR);
            c.month = day.get(java.util.Calendar.MONTH) + 1;
            c.day = day.get(java.util.Calendar.DAY_OF_MONTH);
            c.currentMonth = c.year == year && c.month == month;
            c.currentDay = c.year == today.get(java.util.Calendar.YEAR)
                    && c.month == today.get(java.util.Calendar.MONTH) + 1
                    && c.day == today.get(java.util.Calendar.DAY_OF_MONTH);
            chinese.setTimeInMillis(day.getTimeInMillis());
            // Only the lunar day or month name is shown; CalendarView's own lunar text shows
            // festival and solar-term names instead on the days they fall.
            c.lunar = lunarText(chinese);
            if (c.currentDay) {
                mCurrentItem = i;
            }
            // setupMonth leaves scheme unset on each cell, so no cell it builds has a scheme;
            // CalendarView supplies scheme days through setSchemeDate.
            items[i] = c;
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** 农历初一显示月名，其余显示日名 */
    private static String lunarText(ChineseCalendar chinese) {
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            String name = LUNAR_MONTHS[chinese.get(ChineseCalendar.MONTH)];
            return chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
        }
        if (lunarDay == 10) return "初十";
        if (lunarDay == 20) return "二十";
        if (lunarDay == 30) return "三十";
        return LUNAR_TENS[lunarDay / 10] + LUNAR_UNITS[lunarDay % 10];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * 6, MeasureSpec.EXACTLY));
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < items.length; i++) {
            Calendar calendar = items[i];
            int x = i % 7 * mItemWidth + getPaddingLeft();
            int y = i / 7 * mItemHeight;
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean isDrawSelected = false;
                if (isSelected) {
                    isDrawSelected = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (isDrawSelected || !isSelected) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            int row = (int) (event.getY() / mItemHeight);
            int index = row * 7 + column;
            if (column >= 0 && column < 7 && index >= 0 && index < items.length) {
                // A tap only moves the highlight; CalendarView also tells its select listeners
                // and, for a leading or trailing day of another month, turns to that month.
                mCurrentItem = index;
                invalidate();
            }
            performClick();
        }
        return true;
    }
}
