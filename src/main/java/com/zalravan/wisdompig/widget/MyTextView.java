/*
 * Text view that scrolls its own text vertically within a fixed height and shows a scroll bar, so
 * long text stays readable without an outer scroll container.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可以上下滚动的TextView：版本更新对话框高度固定，更新说明较长时在框内滚动查看
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ScrollingMovementMethod turns drag gestures into scrolling of the text inside the view's
        // bounds.
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setVerticalScrollBarEnabled(true);
    }
}
