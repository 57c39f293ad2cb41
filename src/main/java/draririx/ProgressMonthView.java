/*
 * Draws calendar month cells for the CalendarView library. Each day with a scheme gets a
 * two-colour ring: one arc sized by the percentage in the scheme string, and the rest of the
 * circle in a second colour. The selected day gets a circle drawn with the library's selected
 * paint. Each cell shows the day number, plus a lunar-date line only when the "LAUGAGE" preference
 * is "0". onPreviewHook() sets the ring radius, which the draw methods then use.
 */
package draririx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zalravan.wisdompig.utils.SPutils;

public class ProgressMonthView extends MonthView {
    private int mRadius;

    private Paint mProgressPaint = new Paint();
    private Paint mNoneProgressPaint = new Paint();
    /**
     * Kept so onDrawText can read the language preference on every cell draw.
     */
    private Context context;

    public ProgressMonthView(Context context) {
        super(context);
        this.context=context;
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        // The 2.2 dp stroke is converted to pixels; for example, density 3 gives (int)(6.6 + 0.5)
        // = 7 px.
        mProgressPaint.setStrokeWidth(dipToPx(context, 2.2f));
        mProgressPaint.setColor(0xBB56C616);

        mNoneProgressPaint.setAntiAlias(true);
        mNoneProgressPaint.setStyle(Paint.Style.STROKE);
        mNoneProgressPaint.setStrokeWidth(dipToPx(context, 2.2f));
        mNoneProgressPaint.setColor(0x90FDB29A);
    }

    @Override
    protected void onPreviewHook() {
        // Integer math divides before multiplying; for example, a smaller side of 110 gives 110 /
        // 11 = 10, times 4 = 40, while 100 gives 9 × 4 = 36.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11*4;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        // The library runs onDrawScheme for a selected day only when this returns true, so
        // returning false means a selected day shows just the circle, with no progress ring.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The scheme must be a plain integer string or parseInt throws; for example, "25" gives a
        // 90 degree arc.
        int maxSweepAngle = getAngle(Integer.parseInt(calendar.getScheme()));
        RectF rectf = new RectF(cx - mRadius, cy - mRadius, mRadius + cx, mRadius + cy);
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise through the progress.
        canvas.drawArc(rectf, -90, maxSweepAngle, false, mProgressPaint);
        RectF rectf2 = new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);
        // The remaining arc starts where the progress arc ends; for example, 90 gives a start of 0
        // and a sweep of 270, so together they close the ring.
        canvas.drawArc(rectf2, maxSweepAngle - 90, 360 - maxSweepAngle, false, mNoneProgressPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        // Read on each cell draw, with "0" as the default when the preference is unset.
        String middleLine= SPutils.getString(context,"LAUGAGE","0");

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    mSelectTextPaint);
            if ("0".equals(middleLine)) {
                // The lunar line sits below the day number's baseline by 14 px plus a tenth of the
                // cell height.
                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + 14f + y + mItemHeight / 10,
                        mCurMonthLunarTextPaint);
            }
        } else if (hasScheme) {
                // The paint is chosen in order: today's paint first, then the scheme paint for the
                // current month, otherwise the other-month paint.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            if ("0".equals(middleLine)) {
                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + 14f + y + mItemHeight / 10,
                        mCurMonthLunarTextPaint);
            }

            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            if ("0".equals(middleLine)) {
                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + 14f + y + mItemHeight / 10,
                        mCurMonthLunarTextPaint);
            }

            }
        }

    // Progress in percent to sweep angle in degrees
    private static int getAngle(int progress) {
        // Multiplies by 3.6 and truncates; for example, 25 gives 90 and 33 gives 118, since 118.8
        // is cut down.
        return (int) (progress * 3.6);
    }

    private static int dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
        return (int) (dip * scale + 0.5f);
    }

}
