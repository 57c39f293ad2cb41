/*
 * Draws a ring progress indicator: a full background circle, an arc starting at 12 o'clock whose
 * sweep is num/max of 360 degrees, and the number centred inside. setNum stores the target and
 * starts a worker thread that raises progress by 2 per tick and sends handler messages that redraw
 * the view. Because progress can overshoot num, onDraw shows whichever of progress and num is
 * smaller. progress, num and countThread are shared with the worker under the view's lock, and
 * each setNum call replaces countThread so that an older worker stops at its next step.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalravan.wisdompig.R;

public class CircleProgress extends View {
  private Context context;

  /**
   * Target value the animation counts up to; progress is the animated counter that onDraw reads.
   */
  private int num = 0;
  private int max = 100;
  private Paint paint;
  private Paint paintCircle;
  private int color;
  private float testSize;
  private Paint mPaintFont;
  /**
   * Recomputed from the width on every draw, so this initial value is only used before the first
   * onDraw.
   */
  private int radius = 63;
  private int strokewidth = 6;

  private int progress = 0;
  /**
   * Identifies the one worker allowed to advance progress; workers compare themselves to it under
   * the lock.
   */
  private Thread countThread;

  public CircleProgress(Context context) {
    this(context, null);
  }

  public CircleProgress(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;

    //获得自定义属性值
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pb);
    if (typedArray != null) {
      // Attribute index 0 is the arc and text colour and index 1 the text size in pixels,
      // defaulting to 56.
      color = typedArray.getColor(0, this.getResources().getColor(R.color.colorThem0082e0));
      testSize = typedArray.getDimension(1, 56);
    }
    typedArray.recycle();

    init(context);
  }

  private void init(Context context) {
    //灰色
    paint = new Paint();
    paint.setColor(ContextCompat.getColor(context, R.color.colorActivityBg));
    paint.setAntiAlias(true);
    paint.setStrokeWidth(strokewidth);
    paint.setStyle(Paint.Style.STROKE);

    //蓝色
    paintCircle = new Paint();
    paintCircle.setColor(color);
    paintCircle.setAntiAlias(true);
    paintCircle.setStrokeWidth(strokewidth);
    paintCircle.setStyle(Paint.Style.STROKE);
    paintCircle.setStrokeCap(Paint.Cap.ROUND);

    //动画里Text的画笔
    mPaintFont = new Paint();
    mPaintFont.setAntiAlias(true);
    mPaintFont.setColor(color);
    mPaintFont.setStrokeJoin(Paint.Join.ROUND);
    mPaintFont.setStyle(Paint.Style.FILL);
    mPaintFont.setTextSize(testSize);
    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "DIN Regular.otf");
    mPaintFont.setTypeface(typeFace);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Insets by the stroke width so the stroke, which straddles the circle path, stays inside the
    // view; a width of 140 gives radius 64.
    radius = (getWidth() / 2) - 6;
    //画圆
    canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);

    //画圆弧
    RectF oval = new RectF((getWidth() / 2) - radius, (getHeight() / 2) - radius,
        (getWidth() / 2) + radius, (getHeight() / 2) + radius);

    if (max > 0) {
      // Clamps the sweep to num once progress passes it, e.g. num 50 and max 100 end at a
      // 180-degree arc.
      if (progress < num) {
        canvas.drawArc(oval, -90, 360f * progress / max, false, paintCircle);
      } else {
        canvas.drawArc(oval, -90, 360f * num / max, false, paintCircle);
      }
    } else {
      canvas.drawArc(oval, -90, 0, false, paintCircle);
    }

    //画Text
    float textWidth = mPaintFont.measureText(progress + "");
    float textLeft = (getWidth() / 2) - (textWidth / 2);
    // Moves the baseline so the text's font box is vertically centred: with top -40, bottom 10 and
    // height 200 the baseline is 100 + 25 - 10 = 115.
    float textBottom =
        (getHeight() / 2) + (mPaintFont.getFontMetricsInt().bottom - mPaintFont.getFontMetricsInt().top) / 2
            - mPaintFont.getFontMetricsInt().bottom;

    if (progress < num) {
      canvas.drawText(progress + "", textLeft, textBottom, mPaintFont);
    } else {
      canvas.drawText(num + "", textLeft, textBottom, mPaintFont);
    }
  }

  /**
   * Resets progress to 0 and drops the old worker reference inside the lock, so any running worker
   * fails its identity check and returns; num 0 only triggers a redraw.
   */
  public synchronized void setNum(int num, int max) {
    this.num = num;
    this.max = max;
    progress = 0;
    countThread = null;
    if (num != 0) {
      countThread = new Thread(new progrssThread());
      countThread.start();
    } else {
      postInvalidate();
    }
  }
  public int getNum(){
    return num;
  }

  private Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Only message code 0, sent once per worker tick, causes a redraw.
      if (msg.what == 0) postInvalidate();
    }
  };

  public class progrssThread implements Runnable {
    @Override public void run() {
      // Shorter sleeps for larger targets keep long counts from dragging: num 300 sleeps 6 ms for
      // each of its 150 steps of 2.
      while (progress < num) {
        try {
          if (num <= 100) {
            Thread.sleep(9);
          } else if (100 < num && num <= 500) {
            Thread.sleep(6);
          } else if (500 < num && num <= 1000) {
            Thread.sleep(3);
          } else {
            Thread.sleep(1);
          }

          Message msg = Message.obtain();
          msg.what = 0;
          //根据具体的情况，去调节progress++的大小
          synchronized (CircleProgress.this) {
            // Returns if setNum has since started a newer worker or cleared the reference.
            if (Thread.currentThread() != countThread) return;
            progress = progress + 2;
          }
          handler.sendMessage(msg);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * UNSPECIFIED mode leaves a size of 0. In AT_MOST, the width takes the available space.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int measuredDimension = 0;
    int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
    int valueWidth = MeasureSpec.getSize(widthMeasureSpec);

    if (modeWidth == MeasureSpec.AT_MOST) {
      measuredDimension = valueWidth;
    } else if (modeWidth == MeasureSpec.EXACTLY) {
      measuredDimension = valueWidth;
    }

    int valueHeight = 0;
    int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
    int valueHeigh = MeasureSpec.getSize(heightMeasureSpec);
    if (modeHeight == MeasureSpec.AT_MOST) {
      // In AT_MOST the height is capped by the width, so a 200-pixel width with 500 pixels of
      // height available measures 200 by 200.
      valueHeight = Math.min(measuredDimension, valueHeigh);
    } else if (modeHeight == MeasureSpec.EXACTLY) {
      valueHeight = valueHeigh;
    }

    setMeasuredDimension(measuredDimension, valueHeight);
  }
}
