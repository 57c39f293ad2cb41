/*
 * Frame layout that lets its last child be dragged left to uncover its first child, which is
 * pinned to the right edge. ViewDragHelper moves the content between 0 and -hiddenViewWidth. On
 * release, or through setStatus, the content either animates or is placed directly at the open or
 * closed position. The status field records where the content belongs: every layout pass re-places
 * the content from it, and the status callback fires only when it flips.
 */
package com.zalravan.wisdompig.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑显示删除的列表项布局。第一个子控件是藏在右侧的按钮（如删除），最后一个子控件是盖在上面的内容；
 * 向左滑动内容露出按钮（Open），向右滑回或点击收起（Close）。状态变化时回调OnSwipeStatusListener。
 */
public class SwipeListLayout extends FrameLayout {

    /**
     * Taken from the first and last children, and only when there are at least two.
     */
    private View hiddenView;
    private View itemView;
    /**
     * Measured width of the hidden view, re-read on every layout; it is how far the content slides
     * to open.
     */
    private int hiddenViewWidth;
    private final ViewDragHelper mDragHelper;
    private OnSwipeStatusListener listener;
    private Status status = Status.Close;
    /**
     * The running slide, if any; a new slide, a drag or a direct placement cancels it.
     */
    private ValueAnimator animator;

    public SwipeListLayout(Context context) {
        this(context, null);
    }

    public SwipeListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, callback);
    }

    public void setOnSwipeStatusListener(OnSwipeStatusListener listener) {
        this.listener = listener;
    }

    /**
     * 打开或收起
     *
     * @param smooth true时带滑动动画
     */
    public void setStatus(Status status, boolean smooth) {
        if (status == Status.Open) {
            open(smooth);
        } else {
            close(smooth);
        }
    }

    private void open(boolean smooth) {
        Status preStatus = status;
        status = Status.Open;
        // Animates only when the view is laid out and the content is not already there; otherwise
        // the content is placed at once. For example, with an 80px button, opening from left 0
        // animates 0 → -80.
        if (smooth && itemView != null && getWidth() > 0 && itemView.getLeft() != -hiddenViewWidth) {
            if (listener != null) {
                listener.onStartOpenAnimation();
            }
            animateItemTo(-hiddenViewWidth);
        } else {
            layoutItem();
        }
        // The status callback fires only on a real change, so opening an already open item is
        // silent apart from any animation callback.
        if (listener != null && preStatus == Status.Close) {
            listener.onStatusChanged(status);
        }
    }

    private void close(boolean smooth) {
        Status preStatus = status;
        status = Status.Close;
        if (smooth && itemView != null && getWidth() > 0 && itemView.getLeft() != 0) {
            if (listener != null) {
                listener.onStartCloseAnimation();
            }
            animateItemTo(0);
        } else {
            layoutItem();
        }
        if (listener != null && preStatus == Status.Open) {
            listener.onStatusChanged(status);
        }
    }

    /**
     * 内容滑到targetLeft的位置
     */
    private void animateItemTo(int targetLeft) {
        cancelAnimation();
        // Starts from the content's current left, so a half-dragged item continues smoothly.
        animator = ValueAnimator.ofInt(itemView.getLeft(), targetLeft);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // offsetLeftAndRight moves by a delta, so the animated left becomes a distance
                // from the current left. A later layout pass re-places the content from status,
                // which is already set to the target.
                itemView.offsetLeftAndRight((Integer) animation.getAnimatedValue() - itemView.getLeft());
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private final ViewDragHelper.Callback callback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content can be grabbed; the button underneath is never dragged.
            return child == itemView;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            cancelAnimation();
            // 横向拖动时不让列表拦截
            if (getParent() != null && mDragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_HORIZONTAL)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range lets ViewDragHelper treat horizontal moves as drags of the content.
            return hiddenViewWidth;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the content between closed (0) and fully open (-hiddenViewWidth); for example,
            // with 80px, left 20 → 0 and left -100 → -80.
            if (left > 0) {
                return 0;
            }
            if (left < -hiddenViewWidth) {
                return -hiddenViewWidth;
            }
            return left;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            if (releasedChild != itemView) {
                return;
            }
            // 没有速度时按拉出的距离是否过半决定，有速度时按方向决定
            if (xvel == 0 && Math.abs(itemView.getLeft()) > hiddenViewWidth / 2.0f) {
                open(true);
            } else if (xvel < 0) {
                open(true);
            } else {
                close(true);
            }
        }
    };

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML exist once inflation has finished.
        findChildren();
    }

    private void findChildren() {
        if (getChildCount() >= 2) {
            hiddenView = getChildAt(0);
            itemView = getChildAt(getChildCount() - 1);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (itemView == null) {
            // Covers children added in code after inflation.
            findChildren();
        }
        if (hiddenView == null) {
            return;
        }
        // Re-read on every pass, so a change in the button's size also changes the open position.
        hiddenViewWidth = hiddenView.getMeasuredWidth();
        // 按钮靠右放在内容下面
        int width = right - left;
        // The button keeps the top and bottom FrameLayout gave it; only its horizontal position
        // changes.
        hiddenView.layout(width - hiddenViewWidth, hiddenView.getTop(), width, hiddenView.getBottom());
        // FrameLayout has just put the content back at left 0, so it is re-placed from status to
        // keep an open item open across layout passes.
        layoutItem();
    }

    /**
     * 按当前状态直接摆放内容
     */
    private void layoutItem() {
        if (itemView == null) {
            return;
        }
        // Any running slide is stopped so it cannot move the content after it has been placed.
        cancelAnimation();
        int itemLeft = status == Status.Open ? -hiddenViewWidth : 0;
        itemView.layout(itemLeft, itemView.getTop(), itemLeft + itemView.getMeasuredWidth(), itemView.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (itemView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // ViewDragHelper decides whether the gesture becomes a drag of the content and, if so,
        // takes it from the children.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemView == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // 横向拖动超过阈值后不让列表拦截
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null
                && mDragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_HORIZONTAL)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The gesture is always consumed, so later moves and the release reach the drag helper.
        return true;
    }

    public enum Status {
        Open, Close
    }

    /**
     * 状态变化和开始动画时的回调
     */
    public interface OnSwipeStatusListener {
        void onStatusChanged(Status status);

        void onStartOpenAnimation();

        void onStartCloseAnimation();
    }
}
