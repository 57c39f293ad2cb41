/*
 * Hosts two inventory pages in a ViewPager and keeps a two-item TopControl tab bar in step with
 * them. initView binds the views and registers this activity as the tab click handler. addData,
 * which needs those bound views, builds both fragments, adds the page transformer and page
 * listener, and then sets the adapter. A tab click moves the pager, and a swipe updates the tab
 * choice through setChoice. getIndex reports the page that is showing.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.fragemt.datainput.InventoryLeftFragment;
import com.zalravan.wisdompig.fragemt.datainput.InventoryRightFragment;
import com.zalravan.wisdompig.widget.DepthPageTransformer;
import com.zalravan.wisdompig.widget.TopControl;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 该类的作用盘点数据录入
 */

public class InventoryActivity extends BaseRightSlipBackActivity implements TopControl.ItemClick {
    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_incentory)
    ViewPager vpIncentory;

    /**
     * This list backs the adapter. It is filled once in addData, and a fragment's list index
     * equals its page number.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_inventory);
        ButterKnife.bind(this);
        tvTopControl.setItemClick(this);
        tvTopControl.setText(new int[]{R.string.data_input, R.string.boar_operation});
        vpIncentory.setCurrentItem(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void addData() {
        mFragmentList.add(new InventoryLeftFragment());
        mFragmentList.add(new InventoryRightFragment());


        // The true argument draws pages in reverse order, which DepthPageTransformer gets for its
        // stacking effect.
        vpIncentory.setPageTransformer(true, new DepthPageTransformer());

        //viewPager与indicator关联起来
        vpIncentory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page positions map to TopControl choices as its own values: swiping to the
                // second page (position 1) calls setChoice(2), not setChoice(1). No other position
                // changes the tab bar.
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

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int arg0) {
                // Returns the same two instances stored in mFragmentList, so arg0 can only be 0 or
                // 1.
                return mFragmentList.get(arg0);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

        };
        vpIncentory.setAdapter(adapter);

    }

    @Override
    public void setChangeTitle(TextView left, TextView title, TextView right, ImageView leftView, ImageView rightView) {
        title.setText(getString(R.string.inventory));
    }
    /**
     * Returns 0 for the first page and 1 for the second, as the pager reports it.
     */
    public int getIndex() {
        return vpIncentory.getCurrentItem();
    }

    @Override
    public void itemClick(View tv, int choice) {
        // Switches on the id of the tapped view and ignores choice. Any id other than the left or
        // right control leaves the pager where it is.
        switch (tv.getId()) {
            case R.id.tv_control_left:
                vpIncentory.setCurrentItem(0);
                break;
            case R.id.tv_control_right:
                vpIncentory.setCurrentItem(1);
                break;
            default:

                break;

        }
    }
}
