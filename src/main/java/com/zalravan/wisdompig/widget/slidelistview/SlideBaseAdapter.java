/*
 * Base adapter for SlideListView rows. Subclasses supply a front layout id and optional left and
 * right back layout ids, and call createConvertView from getView to get a SlideItemView that
 * stacks them. The backs are added before the front, so the front draws on top and covers them
 * until it is dragged aside. SlideListView reads getSlideModeInPosition on each touch down to
 * decide which directions a row may open.
 */
package com.zalravan.wisdompig.widget.slidelistview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * SlideListView的适配器基类。子类给出每行的前景布局和左、右两侧的背景布局（0表示没有），
 * 在getView里用createConvertView建出一行：背景放在下面，前景盖在上面，滑开前景就露出背景。
 */
public abstract class SlideBaseAdapter extends BaseAdapter {

    private final Context context;

    public SlideBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * 这一行能往哪边滑，默认两边都可以（只有有背景布局的一边能滑开）
     */
    public SlideListView.SlideMode getSlideModeInPosition(int position) {
        // Even with BOTH, SlideListView refuses a direction whose back has zero width, so a row
        // with only a right back can only be swiped left.
        return SlideListView.SlideMode.BOTH;
    }

    /**
     * 前景布局
     */
    public abstract int getFrontViewId(int position);

    /**
     * 左侧背景布局，向右滑时露出；0表示没有
     */
    public abstract int getLeftBackViewId(int position);

    /**
     * 右侧背景布局，向左滑时露出；0表示没有
     */
    public abstract int getRightBackViewId(int position);

    /**
     * 建出一行的视图，里面包含前景和两侧背景，可以直接在上面findViewById
     */
    protected View createConvertView(int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SlideListView.SlideItemView itemView = new SlideListView.SlideItemView(context);

        View leftBack = null;
        int leftId = getLeftBackViewId(position);
        if (leftId != 0) {
            // Inflating against itemView without attaching lets the XML size attributes be read;
            // addView then attaches the view with rebuilt FrameLayout params.
            leftBack = inflater.inflate(leftId, itemView, false);
            itemView.addView(leftBack, backParams(leftBack, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        View rightBack = null;
        int rightId = getRightBackViewId(position);
        if (rightId != 0) {
            rightBack = inflater.inflate(rightId, itemView, false);
            itemView.addView(rightBack, backParams(rightBack, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        // Unlike the backs, the front is always inflated, so every position needs a real front
        // layout.
        View front = inflater.inflate(getFrontViewId(position), itemView, false);
        ViewGroup.LayoutParams frontLp = front.getLayoutParams();
        int frontHeight = frontLp != null ? frontLp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        // The front keeps its XML height but is forced to full width so it covers both backs at
        // offset 0.
        itemView.addView(front, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frontHeight));
        // setViews also resets the offset to 0, which hides both backs on a freshly built row.
        itemView.setViews(front, leftBack, rightBack);
        return itemView;
    }

    private FrameLayout.LayoutParams backParams(View back, int gravity) {
        ViewGroup.LayoutParams lp = back.getLayoutParams();
        int width = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        // A full-width back is turned into WRAP_CONTENT. The open offset equals the back's width,
        // so a MATCH_PARENT back would slide the front entirely off the row.
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // 背景和这一行一样高
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, gravity);
    }
}
