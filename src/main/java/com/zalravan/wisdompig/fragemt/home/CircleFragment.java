/*
 * Pairs a two-label tab header with a ViewPager of two child fragments. Each label has an
 * underline view that is shown only while its tab is selected. Tapping a label selects the
 * matching page. Swiping fires onPageSelected, which updates the labels the same way. Both paths
 * first call setColorSelect() to reset both tabs and then mark one, so exactly one label and
 * underline are active. On view creation, tab 0 is selected.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.fragemt.circle.CircleLeftFragment;
import com.zalravan.wisdompig.fragemt.circle.CircleRightFragment;
import com.zalravan.wisdompig.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.tv_line_yong)
    TextView tvLineYong;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_line_fatten)
    TextView tvLineFatten;
    /**
     * Holds the pages in order: position 0 is CircleLeftFragment and position 1 is
     * CircleRightFragment.
     */
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    /**
     * addData() clears this list and adds two pages on every onCreateView, so the pager keeps
     * exactly two pages when the fragment's view is recreated.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_circle, container, false);
        // Binding must come first, because every later step touches the bound views.
        ButterKnife.bind(this, view);
        onListener();
        setColorSelect();
        // This runs on every view creation. The ViewPager is freshly inflated each time, so the
        // page-change listener added in viewPagerSet() does not pile up on one pager.
        addData();
        // This sets the tab 0 state directly. setCurrentItem(0) on a new pager may not fire
        // onPageSelected, so the labels cannot rely on it.
        tvNearby.setSelected(true);
        tvLineYong.setVisibility(View.VISIBLE);
        vpHome.setCurrentItem(0);
        return view;

    }


    public void addData() {
        CircleLeftFragment circleLeftFragment = new CircleLeftFragment();
        CircleRightFragment circleRightFragment = new CircleRightFragment();
        mFragmentList.clear();
        mFragmentList.add(circleLeftFragment);
        mFragmentList.add(circleRightFragment);
        viewPagerSet();
    }

    @Override
    public void onClick(View v) {
        // Only the two label ids are handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.tv_nearby:
                setColorSelect();
                tvNearby.setSelected(true);
                tvLineYong.setVisibility(View.VISIBLE);
                vpHome.setCurrentItem(0);
                break;
            case R.id.tv_special:
                setColorSelect();
                tvSpecial.setSelected(true);
                tvLineFatten.setVisibility(View.VISIBLE);
                vpHome.setCurrentItem(1);
                break;
        }
    }

    /**
     * Resets both tabs to unselected with hidden underlines. Callers then mark exactly one.
     */
    private void setColorSelect() {
        tvSpecial.setSelected(false);
        tvLineFatten.setVisibility(View.GONE);
        tvNearby.setSelected(false);
        tvLineYong.setVisibility(View.GONE);
    }

    private void onListener() {
        tvNearby.setOnClickListener(this);
        tvSpecial.setOnClickListener(this);
    }

    private void viewPagerSet() {
        // Passing true draws pages in reverse order while DepthPageTransformer animates them.
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        vpHome.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int postion) {
                        // The pager has only two pages, so no position beyond 1 arrives here.
                        switch (postion) {
                            case 0:
                                setColorSelect();
                                tvNearby.setSelected(true);
                                tvLineYong.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                setColorSelect();
                                tvSpecial.setSelected(true);
                                tvLineFatten.setVisibility(View.VISIBLE);
                                break;

                        }


                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // Pages come from mFragmentList by position: 0 is the left fragment, 1 the right. They are
        // managed through this fragment's child fragment manager.
        vpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // This returns the stored instance rather than a new one.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

    }

}
