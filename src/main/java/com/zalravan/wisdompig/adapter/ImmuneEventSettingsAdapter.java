/*
 * Feeds a ViewPager with pages taken in order from a fragment list held by reference. A null list
 * gives no pages.
 */
package com.zalravan.wisdompig.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 免疫页面的 ViewPager 适配器：第 i 页就是列表中的第 i 个 Fragment。
 */
public class ImmuneEventSettingsAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ImmuneEventSettingsAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages its FragmentManager does not already
        // hold.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
