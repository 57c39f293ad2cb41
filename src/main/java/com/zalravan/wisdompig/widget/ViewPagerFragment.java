/*
 * Tracks whether the page is visible to the user by combining setUserVisibleHint with the view
 * lifecycle, calling onFragmentFirstVisible once and onFragmentVisibleChange as visibility
 * changes, but only while a view exists. rootView records that the view exists, and onDestroy
 * resets the flags so a re-created instance starts over.
 */
package com.zalravan.wisdompig.widget;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * ViewPager里各页的基类：根据setUserVisibleHint和视图创建的时机，
 * 在页面对用户可见或不可见时回调onFragmentVisibleChange，第一次可见时回调onFragmentFirstVisible，
 * 子类在这里按需加载数据。
 */
public abstract class ViewPagerFragment extends Fragment {

    private View rootView;
    private boolean isFragmentVisible;
    private boolean isFirstVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields start fresh so the first-visible callback fires again for this instance.
        initVariable();
    }

    /**
     * ViewPager切换页面时调用，可能早于onCreateView，那时还没有视图，先不回调
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        // The first-visible callback fires before the matching visibility-change callback.
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        if (isVisibleToUser) {
            // Fires on every true hint, even if the page was already reported visible.
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Hiding is reported only for a page that was reported visible.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * 视图建好后，如果这页当前就是可见的（第一页，或不在ViewPager里），马上回调
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only the first onViewCreated for a view reports visibility; later calls before
        // onDestroyView are ignored.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建后重新按可见性回调
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }

    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
    }

    /**
     * 页面可见性变化：isVisible为true时对用户可见
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * 页面第一次对用户可见
     */
    protected void onFragmentFirstVisible() {

    }
}
