package com.zalravan.wisdompig.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘工具
 */
public class KeyboardUtils {

    /**
     * 软键盘显示/隐藏的回调
     */
    public interface OnSoftKeyWordShowListener {
        void hasShow(boolean isShow);
    }

    /**
     * 监听软键盘的显示和隐藏：布局变化时比较窗口可见区域和根布局高度，被遮挡超过 15% 认为软键盘已显示。
     * 只在状态改变时回调。
     *
     * @param rootView 所在窗口中的任意 view
     */
    public static void doMonitorSoftKeyWord(final View rootView, final OnSoftKeyWordShowListener listener) {
        if (rootView == null || listener == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean isShow = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                if (screenHeight <= 0) {
                    return;
                }
                int keypadHeight = screenHeight - r.bottom;
                boolean show = keypadHeight > screenHeight * 0.15;
                if (show != isShow) {
                    isShow = show;
                    listener.hasShow(show);
                }
            }
        });
    }
}
