/*
 * Subclasses GridView and only forwards the three standard constructors to it, so it measures,
 * lays out and scrolls exactly like a plain GridView.
 */
package com.zalravan.wisdompig.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 商品列表用的GridView，放在可下拉刷新、上拉加载的布局里
 */
public class PullableGridView extends GridView {

    public PullableGridView(Context context) {
        super(context);
    }

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
