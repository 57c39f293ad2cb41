/*
 * Slide-back pane layout that lets a horizontally scrollable child keep swipes that start away
 * from the left edge while the pane is closed. When the pane would otherwise handle such a move,
 * it is given a cancel event instead, so its drag tracking resets and the child keeps the gesture.
 * Swipes from the edge, and any gesture while the pane is open, reach SlidingPaneLayout unchanged.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * 右滑返回用的SlidingPaneLayout：页面里有能横向滚动的控件（如ViewPager）时，
 * 不在屏幕边缘开始的横向滑动交给那个控件，只有从左边缘开始的滑动才拉开页面。
 */
public class PagerEnabledSlidingPaneLayout extends SlidingPaneLayout {

    private float mInitialMotionX;
    private float mInitialMotionY;
    private final float mEdgeSlop;

    public PagerEnabledSlidingPaneLayout(Context context) {
        this(context, null);
    }

    public PagerEnabledSlidingPaneLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerEnabledSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Edge width in pixels from the platform; a down within it counts as an edge swipe.
        mEdgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Kept because the child scroll test on later moves needs the distance moved since
                // the down.
                mInitialMotionX = ev.getX();
                mInitialMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX();
                final float y = ev.getY();
                // 面板关着、不是从边缘开始、且下面的控件自己能横向滚动时，不拦截
                if (mInitialMotionX > mEdgeSlop && !isOpen()
                        && canScroll(this, false, Math.round(x - mInitialMotionX), Math.round(x), Math.round(y))) {
                    // A copy of the event turned into a cancel makes the pane drop its drag state
                    // instead of sliding; the copy is recycled after use.
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    boolean result = super.onInterceptTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return result;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
