/*
 * Holds the breeding section as two ViewPager pages, an entry form and a history list, kept in
 * step with a TopControl tab bar. Tapping the bar's left or right control moves the pager to page
 * 0 or page 1. Swiping to a page updates the bar's selected choice. The child fragments are
 * created again on each view creation and supplied by a FragmentPagerAdapter on the child fragment
 * manager.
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

public class BreedInputFragment extends Fragment implements TopControl.ItemClick {

    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_breed)
    ViewPager vpHome;

    /**
     * Order matters: index 0 is the entry form and index 1 is the history, matching both the tab
     * handler and the page listener.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_breed, container, false);
        ButterKnife.bind(this, mView);
        initView();
        addData();
        return mView;
    }

    private void initView() {
        tvTopControl.setItemClick(this);
        vpHome.setCurrentItem(0);
        // Two label ids, one for each tab, left first and then right.
        tvTopControl.setText(new int[]{R.string.add_breed, R.string.boar_breeding_history2});
    }

    private void addData() {

        // Cleared first so that a second onCreateView does not add another pair to the reused
        // list.
        mFragmentList.clear();
        mFragmentList.add(new BreedInputLeftFragment());//配种信息录入
        mFragmentList.add(new BreedInputRightFragment());//配种录入历史
        //设置深度切换动画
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
                        // Page 1 maps to choice 2 on the bar.
                        tvTopControl.setChoice(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // getChildFragmentManager makes the pages belong to this fragment rather than to the
        // activity.
        vpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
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
        switch (v.getId()) {
            case R.id.tv_control_left:
                vpHome.setCurrentItem(0);
                break;
            case R.id.tv_control_right:
                vpHome.setCurrentItem(1);
                break;


        }
    }
}
