/*
 * Hosts two child pages for adding a pregnancy and viewing the breeding history in a ViewPager,
 * with a TopControl tab bar kept in step with the pager. Tapping the left or right tab moves the
 * pager to page 0 or page 1. Swiping the pager sets the tab bar's choice instead. initView must
 * run before addData so the tab listener and labels exist when pages start changing.
 */
package com.zalravan.wisdompig.fragemt.datainput;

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

/**
 * 添加怀孕
 */
public class PregnancyInputFragment extends Fragment implements TopControl.ItemClick {
    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_pregnancy)
    ViewPager vpHome;
    /**
     * Cleared and refilled on every onCreateView, so a recreated view never holds more than the
     * two pages.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pregnancy, container, false);
        ButterKnife.bind(this, view);
        initView();
        addData();
        return view;
    }

    private void initView() {
        tvTopControl.setItemClick(this);
        tvTopControl.setText(new int[]{R.string.add_pregnancy, R.string.pregnancy_breeding_history2});
        // Runs before addData sets the adapter, so it only sets the starting position.
        vpHome.setCurrentItem(0);
    }

    private void addData() {
        mFragmentList.clear();
        mFragmentList.add(new PregnancyInputLeftFragment());
        mFragmentList.add(new PregnancyInputRightFragment());
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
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
        // The adapter uses this fragment's child fragment manager.
        vpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                // The list is filled before setAdapter is called, so the adapter sees both pages
                // from its first count.
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        });
    }

    @Override
    public void itemClick(View v, int choice) {
        // The choice argument is ignored; only the id of the tapped view selects the page.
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
