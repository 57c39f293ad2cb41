/*
 * Hosts two wean pages, WeanInputLeftFragment and WeanInputRightFragment, in a ViewPager under a
 * TopControl header. onCreateView binds the views, and initView labels the header and registers
 * this fragment as its click handler. addData then builds the page list and sets the animation,
 * the page listener and the adapter. Header taps move the pager according to the tapped view's id,
 * and page swipes update the header's selected choice.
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

public class WeanInputFragment extends Fragment implements TopControl.ItemClick {
    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_wean)
    ViewPager vpHome;
    /**
     * Page fragments in pager order; getItem indexes straight into this list, so its size is the
     * page count.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_weaning, container, false);
        ButterKnife.bind(this, view);
        initView();
        addData();
        return view;
    }

    private void initView() {
        tvTopControl.setItemClick(this);
        // Two string ids, one label for each header control, in left-to-right order.
        tvTopControl.setText(new int[]{R.string.add_wean, R.string.wean_breeding_history2});
        vpHome.setCurrentItem(0);
    }

    private void addData() {
        // Cleared first so a repeated onCreateView leaves two fresh pages instead of four.
        mFragmentList.clear();
        mFragmentList.add(new WeanInputLeftFragment());
        mFragmentList.add(new WeanInputRightFragment());
        // 设置切换动画
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        // 选中切换tab
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 match neither case and leave the header unchanged.
                switch (position) {
                    case 0:
                        tvTopControl.setChoice(0);
                        break;
                    case 1:
                        tvTopControl.setChoice(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // getItem hands back the instances held in mFragmentList, and pages go through the
        // fragment's child fragment manager.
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
    public void itemClick(View view, int position) {
        // Switches on the tapped view's id and ignores position; any id other than the two
        // controls does nothing.
        switch (view.getId()) {
            case R.id.tv_control_left:
                vpHome.setCurrentItem(0);
                break;
            case R.id.tv_control_right:
                vpHome.setCurrentItem(1);
                break;
        }
    }
}
