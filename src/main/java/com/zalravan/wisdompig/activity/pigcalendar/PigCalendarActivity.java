/*
 * Shows a two-page pager of calendar fragments with two text tabs above it, each tab paired with
 * an underline view. A tab tap in onClick and a swipe in onPageSelected both run the same steps:
 * setColorSelect clears both tabs, then one tab is marked selected and its underline shown. In
 * onClick the matching page is also chosen. Index 0 belongs to tvToday and tvLineCommodity, and
 * index 1 belongs to tvError and tvLineFatten. This mapping has to match the order that addData
 * adds fragments to mFragmentList.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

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
import com.zalravan.wisdompig.fragemt.pigcalendar.PigCalendarErrorFragment;
import com.zalravan.wisdompig.fragemt.pigcalendar.PigCalendarTodayFragment;
import com.zalravan.wisdompig.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class PigCalendarActivity extends BaseRightSlipBackActivity {


    /**
     * Bound to view id tv_commodity. It is the tab for page 0, and tvLineCommodity is its
     * underline.
     */
    @BindView(R.id.tv_commodity)
    TextView tvToday;
    @BindView(R.id.tv_line_commodity)
    TextView tvLineCommodity;

    /**
     * Bound to view id tv_fatten. It is the tab for page 1, and tvLineFatten is its underline.
     */
    @BindView(R.id.tv_fatten)
    TextView tvError;
    @BindView(R.id.tv_line_fatten)
    TextView tvLineFatten;
    @BindView(R.id.vp_pig_calendar)
    ViewPager vpPigCalendar;


    /**
     * Backing list that the adapter reads by position. The today fragment is added first (page 0)
     * and the error fragment second (page 1), so reordering the adds also moves which tab each
     * page is tied to.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_pig_calendar);
        ButterKnife.bind(this);
        // Clicks are routed to this activity's onClick. The two underline views are registered
        // too, but onClick only has cases for the two tab ids, so taps on an underline only reach
        // super.onClick.
        tvToday.setOnClickListener(this);
        tvLineCommodity.setOnClickListener(this);

        tvError.setOnClickListener(this);
        tvLineFatten.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Puts the screen in the page-0 state: first tab highlighted and its underline visible,
        // with the pager asked for item 0.
        setColorSelect();
        tvToday.setSelected(true);
        tvLineCommodity.setVisibility(View.VISIBLE);
        vpPigCalendar.setCurrentItem(0);
    }

    @Override
    public void addData() {
        //添加Fragment
        mFragmentList.add(new PigCalendarTodayFragment());
        mFragmentList.add(new PigCalendarErrorFragment());



        // Passing true asks the ViewPager to draw pages in reverse order while
        // DepthPageTransformer animates them.
        vpPigCalendar.setPageTransformer(true, new DepthPageTransformer());
        vpPigCalendar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                switch (i) {
                    case 0:
                        setColorSelect();
                        tvToday.setSelected(true);
                        tvLineCommodity.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        setColorSelect();
                        tvError.setSelected(true);
                        tvLineFatten.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        // getItem returns the instance already held in mFragmentList instead of building a new
        // one, and getCount follows the list size, which is 2 here.
        vpPigCalendar.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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


    /**
     * Resets both tabs to unselected with both underlines gone. Every caller then selects exactly
     * one tab, so only one underline is visible at a time.
     */
    private void setColorSelect(){
        tvToday.setSelected(false);
        tvLineCommodity.setVisibility(View.GONE);
        tvError.setSelected(false);
        tvLineFatten.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // setCurrentItem also fires onPageSelected when the page actually changes, which repeats
        // the same highlight steps with the same result.
        switch (v.getId()) {
            case R.id.tv_commodity:
                setColorSelect();
                tvToday.setSelected(true);
                tvLineCommodity.setVisibility(View.VISIBLE);
                vpPigCalendar.setCurrentItem(0);
                break;
            case R.id.tv_fatten:
                setColorSelect();
                tvError.setSelected(true);
                tvLineFatten.setVisibility(View.VISIBLE);
                vpPigCalendar.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void setChangeTitle(TextView tvRightSlipBack, TextView tvRightTitle, TextView tvRightSave, ImageView ivRightBack, ImageView ivRightEdit){
        // Only the title text is set; the other header views passed in are left as the base class
        // made them.
        tvRightTitle.setText(getString(R.string.tv_home_04));
    }


}
