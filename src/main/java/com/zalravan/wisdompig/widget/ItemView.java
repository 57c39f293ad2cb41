/*
 * Builds a settings-style row by inflating layout_my_item_style with a left image, a centre label
 * and an optional red label. Attributes are read into fields before inflation and applied in
 * initView once the child views exist. The public setters change the children afterwards.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zalravan.wisdompig.R;

public class ItemView extends LinearLayout {
  private ImageView left_img;
  private TextView centerTv;
  private TextView redTv;
  private String centertext;
  private String redtext;

  private float dimension;
  private float dimensionred;
  private boolean isShow;
  private int imageId;

  public ItemView(Context context) {
    this(context, null);
  }

  public ItemView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
    // Attribute indices: 0 is the centre text, 3 the red text, 2 whether the red label shows
    // (default false), and 1 the image resource.
    centertext = array.getString(0);
    redtext = array.getString(3);
    dimension = array.getDimension(5, 28);
    dimensionred = array.getDimension(4, 24);
    isShow = array.getBoolean(2, false);
    // -1 marks a missing image attribute, so initView keeps whatever image the layout defines.
    imageId = array.getResourceId(1, -1);
    array.recycle();

    initView(context);
  }

  private void initView(Context context) {
    View rootView =
        LayoutInflater.from(context).inflate(R.layout.layout_my_item_style, this, true);
    left_img = (ImageView) rootView.findViewById(R.id.left_img);
    centerTv = (TextView) rootView.findViewById(R.id.center_tv);
    redTv = (TextView) rootView.findViewById(R.id.tv_red);
    if (isShow) {
      redTv.setVisibility(VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so a hidden red label takes no space in the row.
      redTv.setVisibility(GONE);
    }
    redTv.setText(redtext);
    centerTv.setText(centertext);
    if (imageId != -1) {
      left_img.setImageResource(imageId);
    }
  }

  /**
   * Unlike setRedText, this also stores the text in the redtext field.
   */
  public void setRedtext(String redtext) {
    this.redtext = redtext;
    redTv.setText(redtext);
  }

  public void setImage(@DrawableRes int id) {
    left_img.setImageResource(id);
  }

  public void setCenterText(String text) {
    centerTv.setText(text);
  }

  public void setRedText(String text) {
    redTv.setText(text);
  }

  public void setShowRedText(boolean isshow) {
    if (isshow) {
      redTv.setVisibility(VISIBLE);
    } else {
      redTv.setVisibility(GONE);
    }
  }
}
