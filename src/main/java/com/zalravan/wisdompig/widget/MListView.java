/*
 * Changes list touch handling so that dragging never scrolls the list. A press is kept only if the
 * finger is released or cancelled over the same item it went down on. The item under the first
 * ACTION_DOWN is stored in mPosition and compared when the gesture ends.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MListView extends ListView {
  private int mPosition;

  public MListView(Context context) {
    super(context);
  }

  public MListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent e) {
    final int action = e.getActionMasked() & MotionEvent.ACTION_MASK;
    //记录第一次接收ACTION_DOWN时点击位置的position
    if (action == MotionEvent.ACTION_DOWN) {
      //判断点击的位置是否有Item
      mPosition = pointToPosition((int) e.getX(), (int) e.getY());
      return super.dispatchTouchEvent(e);
    }
    //当上下移动过程中
    if (action == MotionEvent.ACTION_MOVE) {
      // Returning without passing the move to ListView consumes it, so the list does not scroll
      // and the press is not dropped by movement.
      return true;
    }
    //当手指抬起或取消时，如果与Down事件在不同的Item上，移除Item的选择状态，
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      int currentPosition = pointToPosition((int) e.getX(), (int) e.getY());

      if (currentPosition != mPosition) {
        //移除按下状态
        setPressed(false);
        invalidate();
        return true;
      } else {
        //如果未移动到其他Item，手指抬起或取消时Item进入点击状态（背景色变化）
        return super.dispatchTouchEvent(e);
      }
    }
    return super.dispatchTouchEvent(e);
  }
}
