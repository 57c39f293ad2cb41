/*
 * Horizontal strip that rebuilds itself from a list of image paths. Each path becomes a square
 * thumbnail loaded with Glide, and one "+" tile follows them. Tapping a thumbnail reports its list
 * position through clickMore, tapping the "+" tile calls click, and both do nothing while no Click
 * is set.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalravan.wisdompig.R;

import java.util.List;

/**
 * 选择的图片一行显示：每张图点开预览（clickMore），末尾的“+”再去选图（click）。
 */
public class PhotoView extends LinearLayout {

    private Click click;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public interface Click {
        void clickMore(View view, int position);

        void click(View view);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * 图片路径（本地或网络）列表
     */
    public void setList(List<String> list, Context context) {
        // Old views are removed first, so calling setList again replaces the strip instead of
        // appending to it.
        removeAllViews();
        // Tiles are 64dp squares; for example, at density 3 that is 192px, with a 24px gap after
        // each thumbnail.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so each listener reports its own index.
            final int position = i;
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 8;
            addView(iv, params);
            Glide.with(context).load(list.get(i)).into(iv);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (click != null) {
                        click.clickMore(v, position);
                    }
                }
            });
        }
        // The "+" tile is added even for an empty list, so there is always a tile to start
        // choosing images.
        TextView add = new TextView(context);
        add.setText("+");
        add.setTextSize(28);
        add.setGravity(Gravity.CENTER);
        add.setTextColor(getResources().getColor(R.color.colorFont999999));
        add.setBackgroundColor(getResources().getColor(R.color.colorBgf6f6f6));
        addView(add, new LayoutParams(size, size));
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.click(v);
                }
            }
        });
    }
}
