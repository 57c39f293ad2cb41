/*
 * Draws a vertical wheel of strings and keeps one scroll offset, offsetY, from which the centre
 * row, the visible rows and the selection are all derived. While dragging, touch moves the offset
 * directly. On release, a fling, a slow drag or a tap becomes an animated snap that ends exactly
 * on a row. setOffset is the single place the offset changes: it clamps the offset and reports
 * each row crossed to the in-scrolling listener. finishScroll commits selectedIndex and reports
 * the overall change against the index saved when the scroll began. Scroll state moves between
 * idle, touch-scroll and fling, and each transition is reported once.
 */
package com.zalravan.wisdompig.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.zalravan.wisdompig.R;

/**
 * 滚轮选择器：竖向排列displayedValues，中间一行是选中项。上下拖动或快速滑动后停在最近的一项；
 * 点上下的项会滚到那一项。值从minValue起算，第i项的值是minValue + i。
 */
public class NumberPickerView extends View {

    // 同时显示的行数
    private static final int SHOW_COUNT = 5;
    /**
     * Length in milliseconds of a snap to a row; also the shortest duration used after a fling.
     */
    private static final int SNAP_DURATION = 300;

    private String[] displayedValues;
    private int minValue = 0;
    // 当前选中项的下标，对应值minValue + selectedIndex
    private int selectedIndex;
    // 下标在拖动/滑动开始时的值，停下后与之比较决定是否回调onValueChange
    private int indexBeforeScroll;
    /**
     * Row under the centre during a scroll; setOffset compares against it so the in-scrolling
     * listener fires once per row crossed, not on every pixel.
     */
    private int indexInScrolling;
    // 第0项到中间行的滚动距离，像素
    private int offsetY;
    /**
     * Row height in pixels. It starts at 40dp and onSizeChanged sets it to a fifth of the content
     * height; at rest, offsetY is always a multiple of it.
     */
    private int itemHeight;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    /**
     * Used only to predict where a fling would stop. It is never stepped frame by frame; the value
     * animator does the actual motion.
     */
    private final Scroller scroller;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * Last reported state; setScrollState compares against it to skip repeated notifications.
     */
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    // 松手后滚到某一项的动画
    private ValueAnimator animator;

    private OnValueChangeListener onValueChangeListener;
    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;
    private OnScrollListener onScrollListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Text sizes are in sp and line widths in dp, so the picker scales with the display and the
     * font setting. Touch slop and fling thresholds come from the platform, so they match other
     * scrolling views.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(sp(18));
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.colorFont333333));
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(sp(14));
        normalPaint.setColor(ContextCompat.getColor(context, R.color.colorFont999999));
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThem0082e0));
        dividerPaint.setStrokeWidth(dp(1));

        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        // Provisional height used by measurement before any size is known.
        itemHeight = dp(40);
    }

    /**
     * 换一组显示的内容，选中第一项，不回调onValueChange
     */
    public void refreshByNewDisplayedValues(String[] display) {
        // A running snap is stopped first, so its end callback cannot commit an index from the old
        // list.
        cancelAnimation();
        displayedValues = display;
        selectedIndex = 0;
        indexBeforeScroll = 0;
        indexInScrolling = 0;
        offsetY = 0;
        // Listeners are told the scroll has ended, even though no onValueChange fires for the new
        // list.
        if (scrollState != OnScrollListener.SCROLL_STATE_IDLE) {
            setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        }
        // A new layout is needed because the measured width depends on the widest string.
        requestLayout();
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public int getValue() {
        return minValue + selectedIndex;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        onValueChangeListenerInScrolling = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    private int getCount() {
        return displayedValues == null ? 0 : displayedValues.length;
    }

    /**
     * Offset at which the last row is centred. For example, 10 values with 40px rows give 9 × 40 =
     * 360; an empty or one-item list gives 0.
     */
    private int getMaxOffset() {
        return Math.max(0, getCount() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        if (displayedValues != null) {
            for (String text : displayedValues) {
                if (text != null) {
                    textWidth = Math.max(textWidth, (int) selectedPaint.measureText(text));
                }
            }
        }
        // Width is the widest string in the larger selected paint, plus 16dp each side and the
        // padding, so a row is not clipped when it becomes selected. Height fits exactly five
        // rows.
        int desiredWidth = textWidth + dp(32) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = itemHeight * SHOW_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rows are resized to fill the height evenly, and the offset is rebuilt from selectedIndex
        // so the same item stays centred after a resize. Math.max(1, …) keeps itemHeight nonzero
        // for the divisions in drawing and snapping.
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        if (contentHeight > 0) {
            itemHeight = Math.max(1, contentHeight / SHOW_COUNT);
            offsetY = selectedIndex * itemHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // 中间选中行上下两条分隔线
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2f, dividerPaint);
        if (count == 0) {
            return;
        }
        // Only rows near the centre are drawn, with one extra each side for rows partly in view.
        // For example, offsetY 200 with 40px rows is row 5, so rows 2 to 8 are drawn, clamped to
        // the list.
        int first = Math.max(0, (offsetY / itemHeight) - SHOW_COUNT / 2 - 1);
        int last = Math.min(count - 1, (offsetY / itemHeight) + SHOW_COUNT / 2 + 1);
        // The row nearest the centre gets the selected paint even mid-scroll, so the highlight
        // follows the finger.
        int centerIndex = nearestIndex(offsetY);
        for (int i = first; i <= last; i++) {
            String text = displayedValues[i] == null ? "" : displayedValues[i];
            // Row i sits i rows below row 0, shifted up by the offset; when offsetY equals i ×
            // itemHeight it lands exactly on centerY.
            float itemCenterY = centerY + i * itemHeight - offsetY;
            Paint paint = i == centerIndex ? selectedPaint : normalPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent (negative) plus descent centres the glyphs on the row
            // instead of sitting them on its middle line.
            float baseline = itemCenterY - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    private int nearestIndex(int offset) {
        int count = getCount();
        if (count == 0) {
            return 0;
        }
        // Rounds to the closest row, then clamps into the list. For example, with 40px rows,
        // offset 61 gives 1.525 → 2 and offset 59 gives 1.475 → 1.
        int index = Math.round(offset / (float) itemHeight);
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the event goes to default View handling, so the picker does not consume
        // gestures it cannot act on.
        if (getCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 打断正在进行的滚动时，仍和滚动开始前的值比较
                if (!cancelAnimation()) {
                    indexBeforeScroll = selectedIndex;
                }
                // dragging stays false until the finger passes the touch slop, so small jitters
                // count as a tap.
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical moves of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Once past the slop, the first move applies the whole distance from the down
                // point, because lastY still holds it, so the content stays under the finger.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                if (dragging) {
                    // A finger moving up (y decreasing) raises the offset, bringing later rows to
                    // the centre.
                    setOffset(offsetY + (int) (lastY - y));
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second, capped at the platform maximum.
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minimumVelocity) {
                        // 按惯性算出停下的位置，对齐到最近的一项后滚过去
                        scroller.fling(0, offsetY, 0, -velocity, 0, 0, 0, getMaxOffset());
                        int target = nearestIndex(scroller.getFinalY());
                        // The predicted fling time is kept between 300 and 1000ms; for example,
                        // 1800ms becomes 1000 and 150ms becomes 300.
                        int duration = Math.max(SNAP_DURATION, Math.min(scroller.getDuration(), 1000));
                        // Stopped at once, because only the predicted final position was needed.
                        scroller.forceFinished(true);
                        scrollToIndex(target, duration);
                    } else {
                        // A slow release settles on whichever row is nearest.
                        snapTo(nearestIndex(offsetY));
                    }
                } else {
                    // 点击上下的项，滚到被点的那一项
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Counts the rows between the tap and the centre. For example, a tap 85px
                    // below centre with 40px rows gives round(2.125) = 2, selecting the item two
                    // below; a tap on the centre row gives 0 and just re-snaps.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    int target = Math.max(0, Math.min(getCount() - 1, nearestIndex(offsetY) + rows));
                    snapTo(target);
                    // Notifies any click listener and accessibility services of the tap.
                    performClick();
                }
                recycleVelocityTracker();
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still ends on a row, so the offset never rests between
                // items.
                snapTo(nearestIndex(offsetY));
                recycleVelocityTracker();
                dragging = false;
                break;
        }
        // Every event is consumed while there are items, so this view receives the rest of each
        // gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snapTo(int index) {
        scrollToIndex(index, SNAP_DURATION);
    }

    /**
     * 用动画滚到第index项，停下后结束这次滚动
     */
    private void scrollToIndex(int index, int duration) {
        // A new snap cancels any earlier one without committing it, so only the newest target ends
        // the scroll.
        cancelAnimation();
        int target = index * itemHeight;
        // When already on the target, no animation starts and the scroll finishes at once, which
        // still reports idle and any value change.
        if (target == offsetY) {
            finishScroll();
            return;
        }
        // The snap is reported as the fling state, whether it follows a fling, a slow release or a
        // tap.
        setScrollState(OnScrollListener.SCROLL_STATE_FLING);
        animator = ValueAnimator.ofInt(offsetY, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through setOffset, so clamping and in-scrolling callbacks also
                // apply during the animation.
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Set when the animation is cancelled before it ends, so an interrupted snap commits
            // nothing; only a snap that runs to completion calls finishScroll.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    animator = null;
                    finishScroll();
                }
            }
        });
        animator.start();
    }

    /**
     * 停掉滚动动画，返回是否有动画被停掉
     */
    private boolean cancelAnimation() {
        if (animator != null) {
            // The return value lets ACTION_DOWN tell an interrupted scroll, whose starting index
            // must be kept, from a fresh one.
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
            return true;
        }
        return false;
    }

    private void setOffset(int offset) {
        // Clamping to 0..getMaxOffset stops scrolling past the first or last item.
        offsetY = Math.max(0, Math.min(getMaxOffset(), offset));
        int index = nearestIndex(offsetY);
        // Fires only when the centred row changes. For example, with 40px rows, moving from offset
        // 55 to 65 goes from row 1 to row 2 and reports minValue+1 → minValue+2.
        if (index != indexInScrolling) {
            int old = indexInScrolling;
            indexInScrolling = index;
            if (onValueChangeListenerInScrolling != null) {
                onValueChangeListenerInScrolling.onValueChangeInScrolling(this, minValue + old, minValue + index);
            }
        }
        invalidate();
    }

    /**
     * 滚动结束：停在某一项，值变了就回调onValueChange
     */
    private void finishScroll() {
        // The offset is first aligned exactly to the nearest row, which may itself fire an
        // in-scrolling change; that row then becomes the selection.
        setOffset(nearestIndex(offsetY) * itemHeight);
        selectedIndex = nearestIndex(offsetY);
        // Idle is reported before any value change is reported.
        setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        // The comparison is with the index saved when the scroll started, so a scroll that returns
        // to the same row reports nothing; the saved index is updated for the next scroll.
        if (selectedIndex != indexBeforeScroll) {
            int old = indexBeforeScroll;
            indexBeforeScroll = selectedIndex;
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(this, minValue + old, minValue + selectedIndex);
            }
        }
    }

    private void setScrollState(int state) {
        // Repeated states are dropped, so listeners see each transition once.
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChange(this, state);
        }
    }

    /**
     * Converts dp to pixels, dropping any fraction.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * 停在新的一项后回调
     */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /**
     * 滚动中经过中间行的项变化时回调
     */
    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    /**
     * 滚动状态变化时回调
     */
    public interface OnScrollListener {
        /**
         * In a dragged scroll the state goes touch-scroll → fling → idle. A tap that moves the
         * wheel goes idle → fling → idle.
         */
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChange(NumberPickerView view, int scrollState);
    }
}
