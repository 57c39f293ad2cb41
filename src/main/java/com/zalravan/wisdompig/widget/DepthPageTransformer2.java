/*
 * Shrinks only the height of pages beside the centre. The position is clamped to [-1, 1] and
 * mapped linearly from scale 1.0 at centre to 0.9 at the edges, so position 0.5 gives 0.95.
 */
package com.zalravan.wisdompig.widget;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer2 implements ViewPager.PageTransformer {
  @Override public void transformPage(View view, float position) {
    //[-1,1]
    // Modify the default slide transition to shrink the page as well
    if (position < -1) {
      position = -1;
    } else if (position > 1) {
      position = 1;
    }

    float tempScale = position < 0 ? 1 + position : 1 - position;

    float slope = (1.0f - 0.9f) / 1;
    //一个公式
    float scaleValue = 0.9f + tempScale * slope;

    // Without this, a page at -1 would get the edge scale of 0.9.
    if (position == 0 || position == -1) {
      scaleValue = 1;
    }
    view.setScaleX(1);
    view.setScaleY(scaleValue);
    //UI更新会有延迟。
    if ((Build.VERSION.SDK_INT) < (Build.VERSION_CODES.KITKAT)) {
      view.getParent().requestLayout();
    }
  }
}
