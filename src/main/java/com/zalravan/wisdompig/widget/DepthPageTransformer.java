/*
 * Transitions pages with a depth effect: pages at or left of centre show unchanged at full
 * opacity. A page coming in from the right fades, shrinks toward 0.75 and is shifted back against
 * the pager's slide. At position 0.5 that is alpha 0.5, scale 0.875 and translation minus half the
 * page width.
 */
package com.zalravan.wisdompig.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
  private static final float MIN_SCALE = 0.75f;

  @Override public void transformPage(View view, float position) {
    int pageWidth = view.getWidth();
    if (position == 4.0f) {
      view.setAlpha((float) 1);
    }
    if (position < -1) {
      // [-Infinity,-1)
      // This page is way off-screen to the left.
      view.setAlpha((float) 1);
    } else if (position <= 0) {
      // [-1,0]
      view.setAlpha((float) 1);
      view.setTranslationX(0);
      view.setScaleX((float) 1);
      view.setScaleY((float) 1);
    } else if (position <= 1) {
      // (0,1]
      view.setAlpha(1 - position);
      view.setTranslationX(pageWidth * -position);
      float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
      view.setScaleX(scaleFactor);
      view.setScaleY(scaleFactor);
    } else {
      // (1,+Infinity]
      // This page is way off-screen to the right.
      view.setAlpha((float) 0);
    }
  }
}
