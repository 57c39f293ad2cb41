/*
 * Order list screen with four tabs over a ViewPager of four MyOrderFragment pages, indexed 0 for
 * tvAll, 1 for tvNoPay, 2 for tvNoSendGoods and 3 for tvNoTakeGoods. A tab looks active when its
 * text view is selected and the line under it is visible. Clicking a tab and swiping to a page
 * both clear all four tabs through setColorSelect before marking one, so at most one tab looks
 * active at a time. addData creates the pages and the adapter and marks tab 0 as the starting
 * state.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.fragemt.storeorder.MyOrderFragment;
import com.zalravan.wisdompig.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：订单
 */

public class MyOrderActivity extends BaseStoreActivity {


    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_line_all)
    TextView tvLineAll;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;
    @BindView(R.id.tv_line_no_pay)
    TextView tvLineNoPay;
    @BindView(R.id.tv_no_send_goods)
    TextView tvNoSendGoods;
    @BindView(R.id.tv_line_send_goods)
    TextView tvLineSendGoods;
    @BindView(R.id.tv_no_take_goods)
    TextView tvNoTakeGoods;
    @BindView(R.id.tv_line_take_goods)
    TextView tvLineTakeGoods;

    /**
     * Pages in tab order. The adapter reads this list by position, so each index must match the
     * tab index used in onPageSelected and onViewClicked.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {
        MyOrderFragment allF = new MyOrderFragment();
        MyOrderFragment noPayF = new MyOrderFragment();
        MyOrderFragment noSendGoodsF = new MyOrderFragment();
        MyOrderFragment noTakeGoodsF = new MyOrderFragment();
        mFragmentList.add(allF);
        mFragmentList.add(noPayF);
        mFragmentList.add(noSendGoodsF);
        mFragmentList.add(noTakeGoodsF);
        // The first argument asks for reverse drawing order, so during a transition a page is
        // drawn above the page to its right.
        vpOrder.setPageTransformer(true, new DepthPageTransformer());
        // The listener keeps the tabs in step with swipes. After the adapter is set, the first tab
        // is marked directly rather than through this listener.
        vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every tab before marking the one for position, so a swipe from page 2 to
                // page 1 leaves only tvNoPay selected with its line visible.
                setColorSelect();
                switch (position) {
                    case 0:
                        tvAll.setSelected(true);
                        tvLineAll.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvNoPay.setSelected(true);
                        tvLineNoPay.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvNoSendGoods.setSelected(true);
                        tvLineSendGoods.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        tvNoTakeGoods.setSelected(true);
                        tvLineTakeGoods.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // FragmentPagerAdapter keeps the fragments it has created in the fragment manager and
        // reuses them, so getItem is called for a position only when no fragment exists for it
        // yet.
        vpOrder.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        tvAll.setSelected(true);
        tvLineAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void setChangeTitle(TextView tvTitleLeft, TextView tvTitle, TextView tvTitleRight, ImageView ivTitleLeft, ImageView ivTitleRight) {
        tvTitle.setText(getString(R.string.store_13));
    }

    @OnClick({R.id.tv_all, R.id.tv_no_pay, R.id.tv_no_send_goods, R.id.tv_no_take_goods})
    public void onViewClicked(View view) {
        // A tab click marks the tab itself and then calls setCurrentItem. If the page changes,
        // onPageSelected clears and marks the same tab again, with the same result. Clicking the
        // tab that is already current changes no page, so only the marking done here applies.
        setColorSelect();
        switch (view.getId()) {
            case R.id.tv_all:
                tvAll.setSelected(true);
                tvLineAll.setVisibility(View.VISIBLE);
                vpOrder.setCurrentItem(0);
                break;
            case R.id.tv_no_pay:
                tvNoPay.setSelected(true);
                tvLineNoPay.setVisibility(View.VISIBLE);
                vpOrder.setCurrentItem(1);
                break;
            case R.id.tv_no_send_goods:
                tvNoSendGoods.setSelected(true);
                tvLineSendGoods.setVisibility(View.VISIBLE);
                vpOrder.setCurrentItem(2);
                break;
            case R.id.tv_no_take_goods:
                tvNoTakeGoods.setSelected(true);
                tvLineTakeGoods.setVisibility(View.VISIBLE);
                vpOrder.setCurrentItem(3);
                break;
        }
    }


    /**
     * 颜色归零
     */
    private void setColorSelect() {
        tvAll.setSelected(false);
        tvLineAll.setVisibility(View.GONE);
        tvNoPay.setSelected(false);
        tvLineNoPay.setVisibility(View.GONE);
        tvNoSendGoods.setSelected(false);
        tvLineSendGoods.setVisibility(View.GONE);
        tvNoTakeGoods.setSelected(false);
        tvLineTakeGoods.setVisibility(View.GONE);
    }

    /**
     * 获取当前界面
     */
    public int getIndex() {
        // Returns the pager's current page, from 0 to 3 in tab order, which starts at 0.
        return vpOrder.getCurrentItem();
    }
}
