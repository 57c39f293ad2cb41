/*
 * Lets the list lay out every group and child at full height instead of scrolling inside its own
 * bounds, so it can sit inside another scrolling container.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 自定义的ExpandableListView, 重新测量, 使内容完全展开
 */
public class CustomExpandableListView extends ExpandableListView {

  public CustomExpandableListView(Context context) {
    super(context);
  }

  public CustomExpandableListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // MeasureSpec keeps the mode in the top two bits, so the size is shifted down to fit the
    // remaining bits while still being effectively unbounded.
    int expandSpec =
        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
