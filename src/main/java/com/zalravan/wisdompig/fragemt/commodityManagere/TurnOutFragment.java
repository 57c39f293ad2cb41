/*
 * Hosts the two turn-out pages in a ViewPager: the new turn-out form and the turn-out history.
 * TopControl tabs and the pager are kept in step. A tab click moves the pager, and selecting a
 * page sets the tab choice. The page list is rebuilt with each view creation and served to a
 * FragmentPagerAdapter by position.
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

/**
 * 转出
 */
public class TurnOutFragment extends Fragment implements TopControl.ItemClick {
    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    /**
     * Page 0 is the form and page 1 the history; the adapter reads pages from here by position.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_turn_out, container, false);
        ButterKnife.bind(this, view);
        initView();
        addData();
        return view;
    }

    private void initView() {
        tvTopControl.setItemClick(this);
        // Labels for the left and right tabs, in that order.
        tvTopControl.setText(new int[]{R.string.add_batch_turn_out, R.string.batch_turn_out_history});
        vpHome.setCurrentItem(0);
    }

    private void addData() {
        // Cleared first so that a recreated view does not add the pages twice; the count stays at
        // two.
        mFragmentList.clear();
        mFragmentList.add(new TurnOutLeftFragment());
        mFragmentList.add(new TurnOutRightFragment());

        //设置ViewPager的动画
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 sets choice 0 and page 1 sets choice 2; any other position leaves the
                // tabs unchanged.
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
        // Pages are created in mFragmentList for each view and returned by position; the adapter uses
        // this fragment's child fragment manager.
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
        // Dispatches on the clicked view's id rather than the position argument; any other id is
        // ignored.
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
