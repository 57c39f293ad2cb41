/*
 * A segmented switch of three equally weighted text options; clicking one selects it, restyles all
 * of them, then reports its index to ItemClick. Selection and visibility changes both go through
 * updateStyle, which gives each option a new rounded, stroked background: the selected one is
 * filled with the theme color, the others with the normal color, with the text colors swapped.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravan.wisdompig.R;

/**
 * 顶部切换控件：左、中、右三个选项（中间默认隐藏），点击时回调ItemClick，
 * 选中项高亮。选项的id分别是tv_control_left、tv_control_center、tv_control_right，
 * 调用方按id区分点了哪一个。setChoice的0、1、2分别对应左、中、右。
 */
public class TopControl extends LinearLayout implements View.OnClickListener {

    private TextView tvLeft;
    private TextView tvCenter;
    private TextView tvRight;
    private TextView[] items;
    private ItemClick itemClick;
    /**
     * Index into items (0 to 2) of the highlighted option; it may point at the hidden center
     * option.
     */
    private int choice;
    private int themeColor;
    private int normalColor;

    public TopControl(Context context) {
        this(context, null);
    }

    public TopControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        themeColor = ContextCompat.getColor(context, R.color.colorThem0082e0);
        normalColor = ContextCompat.getColor(context, R.color.white);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);

        tvLeft = createItem(context, R.id.tv_control_left);
        tvCenter = createItem(context, R.id.tv_control_center);
        tvRight = createItem(context, R.id.tv_control_right);
        items = new TextView[]{tvLeft, tvCenter, tvRight};
        // 默认两个选项，中间的隐藏
        tvCenter.setVisibility(GONE);
        // Runs after items is built, because updateStyle reads it.
        setChoice(0);
    }

    private TextView createItem(Context context, int id) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(dp(6), dp(6), dp(6), dp(6));
        tv.setOnClickListener(this);
        // Width 0 with weight 1 splits the row evenly among visible options; a GONE option takes
        // no space.
        addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * 依次设置各选项的文字：两个时为左、右，三个时为左、中、右
     */
    public void setText(int[] texts) {
        if (texts == null) {
            return;
        }
        // Entries past the third are ignored; with two entries the center option keeps whatever
        // text it had.
        if (texts.length >= 3) {
            tvLeft.setText(texts[0]);
            tvCenter.setText(texts[1]);
            tvRight.setText(texts[2]);
        } else if (texts.length == 2) {
            tvLeft.setText(texts[0]);
            tvRight.setText(texts[1]);
        } else if (texts.length == 1) {
            tvLeft.setText(texts[0]);
        }
    }

    /**
     * 显示几个选项：3时显示中间的选项，否则把它隐藏
     */
    public void setHide(int count) {
        // Any count below 3 hides the center; a restyle follows because corner rounding depends on
        // which options are shown.
        tvCenter.setVisibility(count >= 3 ? VISIBLE : GONE);
        updateStyle();
    }

    /**
     * 选中某项：0左、1中、2右
     */
    public void setChoice(int choice) {
        // Out-of-range values are ignored and the current selection stays.
        if (choice < 0 || choice > 2) {
            return;
        }
        this.choice = choice;
        updateStyle();
    }

    private void updateStyle() {
        int radius = dp(4);
        for (int i = 0; i < items.length; i++) {
            TextView tv = items[i];
            boolean selected = i == choice;
            tv.setSelected(selected);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(selected ? themeColor : normalColor);
            bg.setStroke(dp(1), themeColor);
            // 左右两端圆角，中间直角，连成一条分段按钮
            float l = i == 0 ? radius : 0;
            // Right corners are rounded for the last option, and for the first when it is the only
            // one shown, so a lone option becomes a fully rounded pill; the radii pairs run
            // top-left, top-right, bottom-right, bottom-left.
            float r = (i == 2 || (i == 0 && !isShown(1) && !isShown(2))) ? radius : 0;
            bg.setCornerRadii(new float[]{l, l, r, r, r, r, l, l});
            tv.setBackground(bg);
            tv.setTextColor(selected ? normalColor : themeColor);
        }
    }

    private boolean isShown(int index) {
        return items[index].getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Falls back to 0 if v is not one of the options.
        int position = 0;
        for (int i = 0; i < items.length; i++) {
            if (items[i] == v) {
                position = i;
            }
        }
        setChoice(position);
        if (itemClick != null) {
            itemClick.itemClick(v, position);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 选项点击回调，view为被点的选项，position为0左、1中、2右
     */
    public interface ItemClick {
        void itemClick(View view, int position);
    }
}
