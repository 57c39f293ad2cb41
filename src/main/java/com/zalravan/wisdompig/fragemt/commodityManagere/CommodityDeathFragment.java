/*
 * Shows a ViewPager with a CommodityDeathLeftFragment page and a CommodityDeathRightFragment page,
 * kept in step with a two-label TopControl. Tapping the left or right label moves the pager to
 * page 0 or 1. Swiping calls onPageSelected, which moves the TopControl highlight to match. The
 * page fragments are created in addData and served by a FragmentPagerAdapter that uses this
 * fragment's child FragmentManager.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.DepthPageTransformer;
import com.zalravan.wisdompig.widget.TopControl;

import java.util.ArrayList;
import java.util.List;

public class CommodityDeathFragment extends Fragment implements TopControl.ItemClick {

    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_pregnancy)
    ViewPager vpHome;

    /**
     * Holds the page fragments in pager order, so index 0 is the left page and index 1 the right
     * page.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_turn_pregnancy, container, false);
        ButterKnife.bind(this, view);

        initView();
        addData();

        return view;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // This fragment receives the TopControl's taps through itemClick.
        tvTopControl.setItemClick(this);
        tvTopControl.setText(new int[]{R.string.add_batch_death,R.string.deat_history});
        vpHome.setCurrentItem(0);
    }


    private void addData() {

        // Cleared first so that a second onCreateView call on the same instance leaves exactly two
        // pages instead of four.
        mFragmentList.clear();
        mFragmentList.add(new CommodityDeathLeftFragment());
        mFragmentList.add(new CommodityDeathRightFragment());

        // The true argument draws pages in reverse order while DepthPageTransformer animates the
        // swipe.
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 selects TopControl choice 0 and page 1 selects choice 2, so the two
                // controls use different indexing.
                switch (position) {
                    case 0:
                        tvTopControl.setChoice(0);
                        break;
                    case 1:
                        tvTopControl.setChoice(2);
                        break;
                    default:
                        break;

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pages are added through this fragment's child FragmentManager, so they are child
        // fragments of this one.
        vpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances from the list rather than creating new fragments
                // for each request.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

    }


    @Override
    public void itemClick(View v, int position) {
        // The choice depends only on the clicked view's id and ignores position; ids other than
        // the two controls are ignored.
        switch (v.getId()) {

            case R.id.tv_control_left:
                vpHome.setCurrentItem(0);
                break;
            case R.id.tv_control_right:
                vpHome.setCurrentItem(1);
                break;
            default:
                break;
        }

    }


}
