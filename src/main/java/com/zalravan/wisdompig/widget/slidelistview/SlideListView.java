/*
 * Adds swipe-to-reveal rows to ListView. A small state machine in touchMode, plus touchItem (the
 * row under the finger), tracks one gesture across onInterceptTouchEvent and onTouchEvent, and
 * openItem remembers the single row left open. On down, the list either closes an open row and
 * swallows the gesture, holds a press on the open row's front, or arms a possible slide. On move,
 * checkStartSlide switches to MODE_SLIDE once horizontal motion wins, and from then on the front's
 * translation follows the finger within clampOffset. On up, settle animates the row open or
 * closed; only SlideItemView children are ever dragged.
 */
package com.zalravan.wisdompig.widget.slidelistview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 可以左右滑开的列表：行由SlideBaseAdapter.createConvertView建出，左右拖动前景露出两侧的背景按钮，
 * 松手时拉出过半就停在打开状态，否则收回。同一时间只有一行打开，点别处或点打开行的前景时收回。
 */
public class SlideListView extends ListView {

    private static final int MODE_NONE = 0;
    // 按下时收起别的行，这次手势的其余事件都吃掉
    private static final int MODE_SWALLOW = 1;
    // 按在已打开行的前景上，还没拖动
    private static final int MODE_OPEN_FRONT = 2;
    // 正在拖动某一行
    private static final int MODE_SLIDE = 3;

    /**
     * The platform's scaled distance a finger may move before the gesture counts as a drag.
     */
    private final int touchSlop;
    private int touchMode = MODE_NONE;
    /**
     * Position of the down event. downX is moved to the current x when a slide starts, so the drag
     * starts from zero.
     */
    private float downX;
    private float downY;
    /**
     * The row's offset when this gesture began; during a drag, offset = startOffset + dx.
     */
    private float startOffset;
    /**
     * The row this gesture may drag; null means the gesture is left to the list.
     */
    private SlideItemView touchItem;
    private SlideMode touchSlideMode = SlideMode.NONE;
    /**
     * The only row left open, if any; the next down anywhere else closes it.
     */
    private SlideItemView openItem;

    public SlideListView(Context context) {
        this(context, null);
    }

    public SlideListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SlideListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Resets the open row before the adapter changes, so no translated row or stale openItem
        // survives the swap.
        closeDirect();
        super.setAdapter(adapter);
    }

    /**
     * 不带动画直接收起打开的行
     */
    public void closeDirect() {
        if (openItem != null) {
            openItem.closeDirect();
            openItem = null;
        }
        // Also abandons any gesture in progress, so the next event starts from MODE_NONE.
        touchMode = MODE_NONE;
        touchItem = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each down starts a fresh gesture.
                touchMode = MODE_NONE;
                downX = ev.getX();
                downY = ev.getY();
                touchItem = null;
                int position = pointToPosition((int) downX, (int) downY);
                SlideItemView item = null;
                if (position != INVALID_POSITION) {
                    // pointToPosition gives an adapter position; subtracting the first visible
                    // position gives the child index.
                    View child = getChildAt(position - getFirstVisiblePosition());
                    // Children that are not SlideItemView leave item null, so they can never be
                    // dragged.
                    if (child instanceof SlideItemView) {
                        item = (SlideItemView) child;
                    }
                }
                if (openItem != null) {
                    // This also covers a down on no row at all, where item is null.
                    if (item != openItem) {
                        // 点在别处：收起打开的行，这次手势不再处理
                        openItem.animateTo(0);
                        openItem = null;
                        touchMode = MODE_SWALLOW;
                        // Intercepting at down means no child receives this gesture; onTouchEvent
                        // then consumes it until up or cancel.
                        return true;
                    }
                    // Converts list coordinates to row-local coordinates; isOnFront accounts for
                    // the front's current translation.
                    if (openItem.isOnFront(downX - openItem.getLeft(), downY - openItem.getTop())) {
                        // 按在打开行的前景上：点击收起，拖动继续滑
                        touchItem = openItem;
                        touchSlideMode = getSlideMode(position);
                        startOffset = openItem.getOffset();
                        touchMode = MODE_OPEN_FRONT;
                        return true;
                    }
                    // 按在背景按钮上，交给按钮处理
                    return super.onInterceptTouchEvent(ev);
                }
                // No row is open, so this arms a possible slide from a closed position.
                if (item != null) {
                    touchItem = item;
                    touchSlideMode = getSlideMode(position);
                    startOffset = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepting mid-gesture makes the child under the finger receive a cancel, so a
                // pressed button inside the row releases.
                if (checkStartSlide(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // MODE_SWALLOW consumes every event, so the tap that closed a row triggers nothing else.
        if (touchMode == MODE_SWALLOW) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchMode = MODE_NONE;
            }
            return true;
        }
        if (touchMode == MODE_OPEN_FRONT || touchMode == MODE_SLIDE) {
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    // On an open front, the finger must pass touchSlop before the row moves; a
                    // shorter gesture is treated as a tap that closes it.
                    if (touchMode == MODE_OPEN_FRONT && Math.abs(dx) > touchSlop) {
                        touchMode = MODE_SLIDE;
                    }
                    if (touchMode == MODE_SLIDE) {
                        // For example, with an open right back 120px wide, startOffset is -120: a
                        // +50 move gives -70, while +200 gives 80, clamped to 0 unless a left
                        // slide is allowed and the left back is at least 80 wide.
                        touchItem.setOffset(clampOffset(startOffset + dx));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // A cancel is settled exactly like a release.
                case MotionEvent.ACTION_CANCEL:
                    if (touchMode == MODE_OPEN_FRONT) {
                        // 点了打开行的前景，收起
                        touchItem.animateTo(0);
                        openItem = null;
                    } else {
                        settle(touchItem);
                    }
                    touchMode = MODE_NONE;
                    touchItem = null;
                    break;
            }
            return true;
        }
        // When no child consumed the down, moves come straight here without passing through
        // onInterceptTouchEvent, so the slide check is repeated on this path.
        if (action == MotionEvent.ACTION_MOVE && checkStartSlide(ev)) {
            // 列表自己可能已开始处理按下，发一个取消让它放掉按下状态
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 横向移动够远且比纵向多时开始拖动这一行；先纵向移动够远的手势就不再拖行
     */
    private boolean checkStartSlide(MotionEvent ev) {
        // Only an armed row in MODE_NONE can start a slide.
        if (touchItem == null || touchMode != MODE_NONE) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Vertical motion that wins first, ties included, disarms the row for the rest of the
        // gesture so the list scrolls normally.
        if (Math.abs(dy) > touchSlop && Math.abs(dy) >= Math.abs(dx)) {
            touchItem = null;
            return false;
        }
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && canSlide(dx)) {
            touchMode = MODE_SLIDE;
            // 从当前位置开始跟手，避免跳动
            downX = ev.getX();
            // Keeps ancestors from taking the gesture once a row is being dragged.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    private boolean canSlide(float dx) {
        // A finger moving right (dx > 0) reveals the left back, so it needs LEFT or BOTH and a
        // laid-out left back.
        if (dx > 0) {
            return allowLeft() && touchItem.getLeftWidth() > 0;
        }
        return allowRight() && touchItem.getRightWidth() > 0;
    }

    private boolean allowLeft() {
        return touchSlideMode == SlideMode.LEFT || touchSlideMode == SlideMode.BOTH;
    }

    private boolean allowRight() {
        return touchSlideMode == SlideMode.RIGHT || touchSlideMode == SlideMode.BOTH;
    }

    private float clampOffset(float offset) {
        // Allowed range is [-rightWidth, leftWidth], with a disallowed side reduced to 0. With
        // backs of 100 and 120 and mode RIGHT, 80 becomes 0 and -150 becomes -120.
        float max = allowLeft() ? touchItem.getLeftWidth() : 0;
        float min = allowRight() ? -touchItem.getRightWidth() : 0;
        return Math.max(min, Math.min(max, offset));
    }

    /**
     * 松手：拉出超过背景一半就打开，否则收回
     */
    private void settle(SlideItemView item) {
        // Opens past half the back's width. With a 100px left back, 60 opens to 100 and 40 closes;
        // with a 120px right back, -50 closes.
        float offset = item.getOffset();
        if (offset > 0 && offset > item.getLeftWidth() / 2f) {
            item.animateTo(item.getLeftWidth());
            openItem = item;
        } else if (offset < 0 && -offset > item.getRightWidth() / 2f) {
            item.animateTo(-item.getRightWidth());
            openItem = item;
        } else {
            item.animateTo(0);
            // Clears openItem only when it is this row, so closing a different row never forgets
            // the open one.
            if (openItem == item) {
                openItem = null;
            }
        }
    }

    private SlideMode getSlideMode(int position) {
        ListAdapter adapter = getAdapter();
        // For an adapter that is not a SlideBaseAdapter, for an invalid position and for a null
        // mode, the result is NONE, so such rows never slide.
        if (adapter instanceof SlideBaseAdapter && position != INVALID_POSITION) {
            SlideMode mode = ((SlideBaseAdapter) adapter).getSlideModeInPosition(position);
            return mode == null ? SlideMode.NONE : mode;
        }
        return SlideMode.NONE;
    }

    /**
     * 行能滑开的方向：LEFT露出左侧背景，RIGHT露出右侧背景，BOTH两侧都可以，NONE不能滑
     */
    public enum SlideMode {
        LEFT, RIGHT, BOTH, NONE
    }

    /**
     * 一行的容器：两侧背景在下面，前景在上面，前景横向平移露出背景
     */
    static class SlideItemView extends FrameLayout {
        /**
         * setViews must run before any offset or hit-test call, since those use front directly.
         */
        private View front;
        private View leftBack;
        private View rightBack;
        private ValueAnimator animator;

        SlideItemView(Context context) {
            super(context);
        }

        void setViews(View front, View leftBack, View rightBack) {
            this.front = front;
            this.leftBack = leftBack;
            this.rightBack = rightBack;
            setOffset(0);
        }

        int getLeftWidth() {
            // Widths are laid-out widths, so both read 0 before the row has been laid out.
            return leftBack == null ? 0 : leftBack.getWidth();
        }

        int getRightWidth() {
            return rightBack == null ? 0 : rightBack.getWidth();
        }

        float getOffset() {
            return front.getTranslationX();
        }

        boolean isOnFront(float x, float y) {
            // The hit test uses the translated left edge, so a front slid aside only counts where
            // it is actually drawn.
            float left = front.getLeft() + front.getTranslationX();
            return x >= left && x < left + front.getWidth() && y >= front.getTop() && y < front.getBottom();
        }

        void setOffset(float offset) {
            front.setTranslationX(offset);
            // 只显示正在露出的那一侧背景
            if (leftBack != null) {
                // INVISIBLE keeps the backs in the layout, so getLeftWidth and getRightWidth still
                // report their widths while they are hidden at offset 0.
                leftBack.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            }
            if (rightBack != null) {
                rightBack.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            }
        }

        void animateTo(float target) {
            // Cancels any running animation first, so two animators never drive the same front.
            if (animator != null) {
                animator.cancel();
            }
            // Starts from the current offset, so a release mid-drag animates on smoothly from
            // where the finger left it.
            animator = ValueAnimator.ofFloat(getOffset(), target);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setOffset((Float) animation.getAnimatedValue());
                }
            });
            final float end = target;
            animator.addListener(new AnimatorListenerAdapter() {
                // Each animator has its own flag; cancelling an Animator also fires
                // onAnimationEnd, so without this a cancelled animation would snap the front to
                // its old target.
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 被新的滑动或直接收起打断时不再改位置
                    if (!canceled) {
                        setOffset(end);
                    }
                }
            });
            animator.start();
        }

        void closeDirect() {
            // Cancelling marks the old animator's listener as cancelled, so its end callback
            // cannot override the 0 set below.
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            setOffset(0);
        }
    }
}
