/*
 * Linear layout measured as a square whose side is the width the parent's width constraint allows.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 正方形的布局：高度等于宽度，用作宫格里的按钮块
 */
public class SquareLayout extends LinearLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 先按宽度量出宽，再以这个宽度作为宽和高重新精确测量
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // The first pass uses the width spec for both axes, so the parent's height constraint is
        // ignored. The second pass then measures the children at exactly size × size.
        int size = getMeasuredWidth();
        int squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
    }
}
