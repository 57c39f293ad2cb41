/*
 * Hosts two child pages, FeedLeftFragment and FeedRightFragment, in a ViewPager with a TopControl
 * above it that both mirrors and drives the current page. Taps on the control's left and right
 * items move the pager, and page changes update the control's highlighted choice. Views are bound
 * in onCreateView and unbound in onDestroyView.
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
import butterknife.Unbinder;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.DepthPageTransformer;
import com.zalravan.wisdompig.widget.TopControl;

import java.util.ArrayList;
import java.util.List;

public class FeedFragment extends Fragment implements TopControl.ItemClick {

    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_wean)
    ViewPager vpHome;
    /**
     * Kept across view rebuilds. addData clears it before adding, so a second onCreateView still
     * yields exactly two pages.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private Unbinder mUnbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wean, container, false);
        // The Unbinder is stored so onDestroyView can null the bound fields. It is cleared after
        // use, so unbind runs once per binding.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        addData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    private void initView() {
        tvTopControl.setItemClick(this);
        // Labels go in as string resource ids.
        tvTopControl.setText(new int[]{R.string.add_batch_wean, R.string.wean_history});
        //默认显示第一页
        vpHome.setCurrentItem(0);
    }

    private void addData() {
        mFragmentList.clear();
        mFragmentList.add(new FeedLeftFragment());
        mFragmentList.add(new FeedRightFragment());
        // The true flag asks the pager to draw pages from last to first for this transformer.
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        //设置view轮动监听器
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 selects choice 2, not 1, on the control; other positions leave the choice
                // unchanged.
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
            public void onPageScrollStateChanged(int position) {
            }
        });
        // The pager adapter uses this fragment's child fragment manager, and its pages come from
        // mFragmentList in the order they were added.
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
        // Only the view id matters here. The position argument is not read, and other ids do
        // nothing.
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
