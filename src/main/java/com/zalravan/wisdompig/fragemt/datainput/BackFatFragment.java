/*
 * Shows two pages in a ViewPager, an add-back-fat form and a back-fat history, and keeps them in
 * step with a TopControl tab bar. A tap on the bar's left or right label sets the pager item.
 * Selecting a page sets the bar's choice. initView wires the bar, and addData then fills
 * mFragmentList and attaches the listener and the adapter.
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
 * 背膘录入
 */
public class BackFatFragment extends Fragment implements TopControl.ItemClick {
    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_fat)
    ViewPager vpFat;

    /**
     * The pager adapter reads its pages from this list, so the order decides what each index
     * shows: the left form at 0 and the right history at 1.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflater1 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_back_fat, container, false);
        ButterKnife.bind(this,inflater1);
        initView();
        addData();
        return inflater1;
    }

    private void initView() {
        tvTopControl.setItemClick(this);
        tvTopControl.setText(new int[]{R.string.add_back_fat, R.string.back_fat_history2});
        //初始设置默认显示第1个页面
        vpFat.setCurrentItem(0);
    }



    private void addData() {
        //将Fragment装进列表中
        mFragmentList.clear();
        mFragmentList.add(new BackFatLeftFragment());
        mFragmentList.add(new BackFatRightFragment());
        vpFat.setPageTransformer(true, new DepthPageTransformer());
        vpFat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions 0 and 1 map to bar choices 0 and 2; any other position leaves
                // the bar as it is.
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
        // Pages are attached through the host activity's FragmentManager, and getItem hands back
        // the same instances held in mFragmentList instead of creating new ones.
        vpFat.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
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

    //切换模块
    @Override
    public void itemClick(View v, int i) {
        // Only the two label ids switch pages, and the index i is not used.
        switch (v.getId()) {

            case R.id.tv_control_left:
                vpFat.setCurrentItem(0);
                break;
            case R.id.tv_control_right:
                vpFat.setCurrentItem(1);
                break;

        }
    }
}
