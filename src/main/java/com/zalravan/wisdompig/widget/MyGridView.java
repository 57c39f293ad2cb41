/*
 * GridView that measures its full height with every row, so it can sit inside a scrolling parent
 * without scrolling on its own.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在ScrollView或列表里的GridView：按全部行的高度测量，内容完全展开
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2是MeasureSpec能放下的最大尺寸，AT_MOST让网格量出所有行
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged; only the height limit is opened up, and the
        // resulting height then goes to the parent.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
