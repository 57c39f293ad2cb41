/*
 * Pager that shows one center-cropped image per page from a list of drawable resource ids. setImg
 * copies the ids and installs a fresh GuideAdapter, whose page count is the list size. Each page
 * is an ImageView built on demand, added to the pager, and removed when the pager discards it. A
 * tap on a page reports that page's position to ItemClick.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：每页一张全屏图片，左右滑动翻页，点击图片回调ItemClick并带上页码
 */
public class GuideViewPager extends ViewPager {

    private final List<Integer> images = new ArrayList<>();
    private ItemClick itemClick;

    public GuideViewPager(@NonNull Context context) {
        super(context);
    }

    public GuideViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置各页的图片资源
     */
    public void setImg(List<Integer> imgs) {
        images.clear();
        if (imgs != null) {
            images.addAll(imgs);
        }
        // A new adapter on each call makes the pager rebuild its pages from the copied list; a
        // null list gives zero pages.
        setAdapter(new GuideAdapter());
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(images.get(position));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClick != null) {
                        // position is captured when the page is built and equals its index in
                        // images.
                        itemClick.itemClick(position);
                    }
                }
            });
            // LayoutParams here resolves to ViewPager's own nested type, because this class
            // extends ViewPager.
            container.addView(imageView, new LayoutParams());
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 图片点击回调，pos为页码
     */
    public interface ItemClick {
        void itemClick(int pos);
    }
}
