/*
 * Builds a labelled data row by inflating data_tv with an icon, a left label and a right value.
 * Styled attributes set each side's text, colour and optional pixel text size, plus the icon
 * background. The screen width is then split between the left label and the right container in
 * proportion to two weights. The setters and getters read or replace the texts afterwards.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.Uiutils;

public class DataTv extends RelativeLayout {
  ImageView iv;
  TextView left;
  TextView right;

  private float rightdimension;
  private float leftdimension;

  public DataTv(Context context) {
    this(context, null);
  }

  public DataTv(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public DataTv(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.data_tv, this, true);

    iv = (ImageView) this.findViewById(R.id.iv);
    left = (TextView) this.findViewById(R.id.left);
    right = (TextView) this.findViewById(R.id.right);
    LinearLayout ll = (LinearLayout) this.findViewById(R.id.ll_right);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.dataTv);

    if (array != null) {
      // Attribute indices: 1 to 4 are the left colour, size, text and weight (default 2), and 5 to
      // 8 the same for the right side (weight default 3).
      int leftColor =
          array.getColor(1, ContextCompat.getColor(context, R.color.colorFont999999));
      String leftText = array.getString(3);
      leftdimension = array.getDimension(2, 28);
      int leftWeight = array.getInteger(4, 2);
      left.setText(leftText);
      left.setTextColor(leftColor);
      // The size is applied only when the attribute is present, so the size set in the layout file
      // stays otherwise.
      if (array.hasValue(2)) {
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftdimension);
      }

      int rightColor =
          array.getColor(5, ContextCompat.getColor(context, R.color.colorFont333333));
      String rightText = array.getString(7);
      rightdimension = array.getDimension(6, 28);
      int rightWeight = array.getInteger(8, 3);
      right.setText(rightText);
      right.setTextColor(rightColor);
      if (array.hasValue(6)) {
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightdimension);
      }

      // With no icon attribute the id is 0, which clears the icon's background.
      int ivBg = array.getResourceId(0, 0);
      iv.setBackgroundResource(ivBg);

      //设置左右两边的宽度
      int screenWidth = Uiutils.getScreenWidth(context);
      // Integer division of the screen width by the weights: 1080 pixels with weights 2 and 3
      // gives 432 and 648. The two weights must not sum to 0.
      int lWeight = screenWidth * leftWeight / (leftWeight + rightWeight);
      int rWeight = screenWidth * rightWeight / (leftWeight + rightWeight);
      LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(lWeight, ViewGroup.LayoutParams.WRAP_CONTENT);
      left.setLayoutParams(leftParams);
      LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(rWeight, ViewGroup.LayoutParams.WRAP_CONTENT);
      ll.setLayoutParams(rightParams);
    }

    array.recycle();
  }

  public void setLeftText(String text){
    left.setText(text);
  }

  public void setRightText(String text){
    right.setText(text);
  }

  public void setIvBg(int resid){
    iv.setBackgroundResource(resid);
  }

  public String getLeftText(){
    return left.getText().toString();
  }
  public String getRightText(){
    return right.getText().toString();
  }
}
