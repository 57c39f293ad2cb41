/*
 * Draws a horizontal progress line that dips downward at the current progress point, with a
 * rounded bubble above the dip showing the percentage. setProgress clamps the value and redraws.
 * setDowning switches the progress stroke and bubble between the theme color and the failure color
 * through updateColor. onMeasure reserves vertical room for the bubble, the gaps and the deepest
 * dip. onDraw recomputes all geometry from progress and view size on every frame, using dp() so
 * every size scales with screen density.
 */
package com.zalravan.wisdompig.widget.ropeprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalravan.wisdompig.R;

/**
 * 绳子样式的下载进度条：一条横线，在当前进度处被“压”下去一点，上方气泡显示百分比。
 * 已完成部分用主题色，未完成部分灰色；setDowning(false)表示下载失败，改用红色。
 */
public class RopeProgressBar extends View {

    /**
     * Upper bound of the progress range; onDraw turns progress into a fraction by dividing by it.
     */
    private static final int MAX = 100;

    private int progress;
    /**
     * Starts true, so the updateColor call in the constructor applies the theme color.
     */
    private boolean downing = true;

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Path and RectF are reused across frames and reset before each use, so onDraw allocates none.
     */
    private final Path path = new Path();
    private final RectF bubbleRect = new RectF();

    private final int themeColor;
    private final int failColor;

    public RopeProgressBar(Context context) {
        this(context, null);
    }

    public RopeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RopeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colors are resolved once here; later color changes only swap between these two values.
        themeColor = ContextCompat.getColor(context, R.color.colorThem0082e0);
        failColor = ContextCompat.getColor(context, R.color.red);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dp(4));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(dp(4));
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorBgf6f6f6));
        bubblePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        // Applies the initial color to the progress and bubble paints, since setDowning only does
        // this when the state changes.
        updateColor();
    }

    /**
     * 设置进度，0到100
     */
    public void setProgress(int progress) {
        // Clamps into 0..MAX, so 150 becomes 100 and -5 becomes 0, and redraws even when the value
        // is unchanged.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * true：正在下载；false：下载失败
     */
    public void setDowning(boolean downing) {
        // Repaints only on a real change; repeating the same state does nothing.
        if (this.downing != downing) {
            this.downing = downing;
            updateColor();
            invalidate();
        }
    }

    private void updateColor() {
        int color = downing ? themeColor : failColor;
        progressPaint.setColor(color);
        bubblePaint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 22dp bubble + 6dp gap + 8dp maximum dip + 6dp bottom margin = 42dp plus vertical
        // padding. resolveSize lets the parent's height spec cap or override this, while the width
        // follows the parent's spec through getDefaultSize.
        int desiredHeight = bubbleHeight() + dp(6) + maxSag() + dp(6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 4dp inset on each side keeps the round caps of the 4dp strokes inside the padding.
        float left = getPaddingLeft() + dp(4);
        float right = getWidth() - getPaddingRight() - dp(4);
        // If the view is too narrow to hold a line, nothing is drawn, not even the bubble.
        if (right <= left) {
            return;
        }
        float fraction = progress / (float) MAX;
        float lineY = getPaddingTop() + bubbleHeight() + dp(6);
        // 中间压得最深，两头不压
        float sag = maxSag() * (float) Math.sin(Math.PI * fraction);
        // The dip's x is proportional to progress. For example, left=10 and right=210 at 25% give
        // x=60 and a sag of about 0.71 of 8dp; 0% and 100% give no sag.
        float x = left + (right - left) * fraction;
        float y = lineY + sag;

        // The grey track runs from the dip to the right end and is drawn first, so the colored
        // stroke from the left end to the dip paints over it where the round caps overlap.
        path.reset();
        path.moveTo(x, y);
        path.lineTo(right, lineY);
        canvas.drawPath(path, trackPaint);
        path.reset();
        path.moveTo(left, lineY);
        path.lineTo(x, y);
        canvas.drawPath(path, progressPaint);

        // 百分比气泡，左右不超出控件
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float bubbleWidth = textWidth + dp(12);
        // Centers the bubble on x, then clamps it between the left and right padding. The outer
        // max is applied last, so a bubble wider than the content area sticks to the left padding.
        float bubbleLeft = Math.max(getPaddingLeft(), Math.min(x - bubbleWidth / 2,
                getWidth() - getPaddingRight() - bubbleWidth));
        // The bubble hangs 6dp above the dipped point and moves down with the sag. Its top is
        // paddingTop + sag, so it stays within the height from onMeasure.
        float bubbleTop = y - dp(6) - bubbleHeight();
        bubbleRect.set(bubbleLeft, bubbleTop, bubbleLeft + bubbleWidth, bubbleTop + bubbleHeight());
        canvas.drawRoundRect(bubbleRect, dp(4), dp(4), bubblePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their average from the center
        // line centers the glyphs vertically in the bubble.
        float baseline = bubbleRect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, bubbleRect.centerX(), baseline, textPaint);
    }

    /**
     * Used by both onMeasure and onDraw, so the measured height and the drawn layout agree.
     */
    private int bubbleHeight() {
        return dp(22);
    }

    private int maxSag() {
        return dp(8);
    }

    /**
     * Truncates toward zero, so at a density of 2.625, 4dp becomes 10 pixels, not 10.5.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
