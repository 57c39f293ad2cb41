/*
 * Shows two fragments in a swipeable pager under two top text tabs, and keeps the tab selection
 * and the visible page in step whichever one the user changes. Tapping a tab moves the pager, and
 * swiping the pager selects the matching tab; both paths first clear both tabs and then select
 * one. The views are bound in initView, so initView must run before initData and addData, which
 * both use them. Position 0 always pairs with the left tab and position 1 with the right tab.
 */
package com.zalravan.wisdompig.activity.production;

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
import com.zalravan.wisdompig.fragemt.production.EstimateLeftFragment;
import com.zalravan.wisdompig.fragemt.production.EstimateRightFragment;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class EstimateChildbirthActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_boar_left)
    TextView tvBoarLeft;
    @BindView(R.id.tv_boar_right)
    TextView tvBoarRight;
    @BindView(R.id.vp_estimate)
    ViewPager vpEstimate;

    /**
     * Backs the pager adapter; the left fragment at index 0 and the right fragment at index 1 must
     * match the positions used in onPageSelected and onClick.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_estimate_childbirth);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        // Both tabs route to this activity's onClick, which maps the view id to a pager position.
        tvBoarLeft.setOnClickListener(this);
        tvBoarRight.setOnClickListener(this);

        // Clearing first and then selecting the left tab leaves exactly one tab marked as
        // selected.
        setColorSelectTop();
        tvBoarLeft.setSelected(true);
        vpEstimate.setCurrentItem(0);
    }

    @Override
    public void addData() {
        mFragmentList.add(new EstimateLeftFragment());
        mFragmentList.add(new EstimateRightFragment());

        // Passing true asks the pager to draw pages from last to first, so the transformer's
        // layering applies while swiping.
        vpEstimate.setPageTransformer(true, new DepthPageTransformer());
        vpEstimate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        setColorSelectTop();
                        tvBoarLeft.setSelected(true);
                        break;
                    case 1:
                        setColorSelectTop();
                        tvBoarRight.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vpEstimate.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances made once in addData; FragmentPagerAdapter only asks for a
                // position when it holds no fragment for it yet.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

        });
    }

    @Override
    public void setChangeTitle(TextView tv_title_left, TextView tv_title_center, TextView tv_title_right, ImageView img_title_right, ImageView img_title_center) {
        tv_title_center.setText(getString(R.string.production06));
    }


    @Override
    public void onClick(View v) {
        // The base class handles its own views before the fast-click check, so its clicks are
        // never throttled here.
        super.onClick(v);

        // A tap that follows the previous one too quickly is dropped, which prevents repeated page
        // switches.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_boar_left:
                setColorSelectTop();
                tvBoarLeft.setSelected(true);
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // selects this same tab again.
                vpEstimate.setCurrentItem(0);
                break;

            case R.id.tv_boar_right:
                setColorSelectTop();
                tvBoarRight.setSelected(true);
                vpEstimate.setCurrentItem(1);
                break;
        }
    }

    /**
     * Only clears; every caller selects one tab right after.
     */
    private void setColorSelectTop() {//  顶部改变颜色
        tvBoarRight.setSelected(false);
        tvBoarLeft.setSelected(false);
    }
}
