/*
 * Horizontal bottom navigation bar whose items are built in code and share the width equally. The
 * bar is set up by calling init, then addItem for each entry, then defaultIndext. A click on an
 * item holding a fragment selects it: every item's icon and text colour is refreshed, and that
 * fragment is shown in the container while the others are hidden. A click on an item without a
 * fragment only reaches the OnItemListener. Both kinds of click call the listener, but
 * defaultIndext does not.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalravan.wisdompig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏。init(fragmentManager, 容器id)后用addItem依次加入各项，defaultIndext选中初始项。
 * 带fragment的项点击后在容器里切换显示对应的fragment；fragment为null的项只当按钮用，
 * 点击时回调OnItemListener。各项的位置就是addItem的顺序。
 */
public class BottomBar extends LinearLayout {

    private FragmentManager fragmentManager;
    private int containerId;
    private final List<Item> items = new ArrayList<>();
    private OnItemListener onItemListener;
    /**
     * -1 means nothing is selected yet, so the first select of any index shows its fragment.
     */
    private int currentIndex = -1;
    private int selectedColor;
    private int normalColor;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        selectedColor = ContextCompat.getColor(context, R.color.colorThem0082e0);
        normalColor = ContextCompat.getColor(context, R.color.colorFont666666);
    }

    /**
     * 设置管理fragment的FragmentManager和显示fragment的容器，清空已有的项
     */
    public BottomBar init(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // Clearing here lets init be called again; items must then be added again.
        items.clear();
        removeAllViews();
        currentIndex = -1;
        return this;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * 加入一项
     *
     * @param title        文字，空串时只显示图标
     * @param selectedIcon 选中时的图标
     * @param normalIcon   未选中时的图标
     * @param fragment     点击后显示的fragment，null时只回调监听
     * @param redPoint     是否一开始就显示红点
     */
    public BottomBar addItem(String title, int selectedIcon, int normalIcon, Fragment fragment, boolean redPoint) {
        final Item item = new Item();
        item.selectedIcon = selectedIcon;
        item.normalIcon = normalIcon;
        item.fragment = fragment;
        // The position is fixed when the item is added and equals its index in items, which select
        // and the red-point setters rely on.
        item.position = items.size();

        Context context = getContext();
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        itemView.setPadding(0, dp(4), 0, dp(4));

        FrameLayout iconBox = new FrameLayout(context);
        item.icon = new ImageView(context);
        item.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 没有文字的项图标大一些
        int iconSize = TextUtils.isEmpty(title) ? dp(40) : dp(24);
        iconBox.addView(item.icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        item.redPoint = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ContextCompat.getColor(context, R.color.red));
        item.redPoint.setBackground(dot);
        // The dot is a red oval drawn in code, sized 8 dp by its layout params.
        item.redPoint.setVisibility(redPoint ? VISIBLE : GONE);
        iconBox.addView(item.redPoint, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        // The icon box is 8 dp wider than the icon, leaving room for the dot pinned to its
        // top-right corner.
        itemView.addView(iconBox, new LayoutParams(iconSize + dp(8), iconSize));

        item.text = new TextView(context);
        item.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.text.setGravity(Gravity.CENTER);
        item.text.setText(title);
        // An empty title hides the text, which together with the 40 dp icon makes an icon-only
        // item.
        item.text.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        itemView.addView(item.text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The handler captures this item, so it reports item.position rather than a view index.
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 按钮项不改变选中，只回调
                if (item.fragment != null) {
                    select(item.position);
                }
                if (onItemListener != null) {
                    onItemListener.onItem(item.position);
                }
            }
        });
        item.view = itemView;
        // Width 0 with weight 1 splits the bar evenly among all items.
        addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        items.add(item);
        // New items start unselected; nothing is selected until defaultIndext is called or an item
        // is clicked.
        refreshItem(item, false);
        return this;
    }

    /**
     * 选中初始项，不回调监听
     */
    public BottomBar defaultIndext(int index) {
        // An out-of-range index is ignored. An index without a fragment marks that item selected
        // and sets currentIndex without showing any fragment.
        select(index);
        return this;
    }

    /**
     * 显示第index项的红点
     */
    public void setRedPoint(int index) {
        if (index >= 0 && index < items.size()) {
            items.get(index).redPoint.setVisibility(VISIBLE);
        }
    }

    /**
     * 去掉第index项的红点
     */
    public void setCancelRedPoint(int index) {
        if (index >= 0 && index < items.size()) {
            items.get(index).redPoint.setVisibility(GONE);
        }
    }

    private void select(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        for (Item item : items) {
            refreshItem(item, item.position == index);
        }
        Item target = items.get(index);
        // Selecting the current index again refreshes the look but skips the transaction; the
        // transaction is also skipped when init has not supplied a FragmentManager.
        if (target.fragment != null && fragmentManager != null && index != currentIndex) {
            showFragment(target);
        }
        // currentIndex is updated even when no fragment was shown.
        currentIndex = index;
    }

    /**
     * 第一次切换时把所有项的fragment一起加入容器，之后只显示目标，其他隐藏
     */
    private void showFragment(Item target) {
        // No transaction is started once the manager is destroyed.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 所有项一起加入，切换时只显示/隐藏，fragment 由 onHiddenChanged 得知自己被切到
        for (Item item : items) {
            if (item.fragment == null) {
                continue;
            }
            // The first switch adds every fragment at once; the isAdded check keeps later switches
            // from adding any fragment a second time.
            if (!item.fragment.isAdded()) {
                transaction.add(containerId, item.fragment);
            }
            if (item == target) {
                transaction.show(item.fragment);
            } else {
                transaction.hide(item.fragment);
            }
        }
        // commitAllowingStateLoss lets a switch made after the Activity saved its state go through
        // instead of throwing, but that switch is not kept in the saved state.
        transaction.commitAllowingStateLoss();
    }

    private void refreshItem(Item item, boolean selected) {
        item.view.setSelected(selected);
        // The view's selected state, the icon and the text colour all follow the same flag.
        item.icon.setImageResource(selected ? item.selectedIcon : item.normalIcon);
        item.text.setTextColor(selected ? selectedColor : normalColor);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static class Item {
        /**
         * Holds the icon resource ids, the fragment or null, the fixed position, and the views
         * built for the item.
         */
        int selectedIcon;
        int normalIcon;
        Fragment fragment;
        int position;
        View view;
        ImageView icon;
        TextView text;
        View redPoint;
    }

    /**
     * 底部项点击回调，position为addItem的顺序
     */
    public interface OnItemListener {
        void onItem(int position);
    }
}
