/*
 * Hosts two child fragments for a batch move-in screen in a swipeable pager with a two-button
 * header. onCreateView binds views, wires the header, then builds the page list and adapter.
 * Header taps move the pager to a page. Pager swipes report the new page back to the header, so
 * the header and pager stay in step both ways.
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
 * @Description: 转栏
 */
public class TurnInFragment extends Fragment implements TopControl.ItemClick {
    @BindView(R.id.vp_trun_out)
    ViewPager vpHome;
    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView and addData, because both use the bound header and
        // pager fields.
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_turn_in, container, false);
        ButterKnife.bind(this, layout);
        initView();
        addData();
        return layout;
    }

    private void initView(){
        tvTopControl.setItemClick(this);
        tvTopControl.setText(new int[]{R.string.add_batch_turn_in, R.string.batch_turn_in_history});
        // This runs before addData sets the adapter, so the first page shown comes from the
        // adapter's default position of 0.
        vpHome.setCurrentItem(0);
    }



    private void addData() {
        // Clearing first keeps a recreated view from holding four pages instead of two.
        mFragmentList.clear();
        mFragmentList.add(new TurnInLeftFragment());
        mFragmentList.add(new TurnInRightFragment());
        vpHome.setPageTransformer(true,new DepthPageTransformer());
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The header choice is not the page index: page 0 maps to choice 0 and page 1 to
                // choice 2. Other positions change nothing.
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
        // The adapter serves the fragments built above by position through the child fragment
        // manager, so the page count always equals the list size, which is 2.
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
        // The tapped view's id picks the page, and the position argument is ignored; an unknown id
        // leaves the pager where it is.
        switch (v.getId()){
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
