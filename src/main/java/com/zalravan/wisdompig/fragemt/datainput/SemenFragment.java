/*
 * Holds two pages, the add-semen form SemenLeftFragment and SemenRightFragment, in a ViewPager
 * that is steered by a two-label TopControl. Tapping the control's left or right label moves the
 * pager. Selecting a page moves the control's highlight back, so the two stay in step. The page
 * list is rebuilt on every onCreateView and served by a FragmentPagerAdapter on the child fragment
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
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.widget.DepthPageTransformer;
import com.zalravan.wisdompig.widget.TopControl;

import java.util.ArrayList;
import java.util.List;

public class SemenFragment extends Fragment implements TopControl.ItemClick {

    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.vp_home)
    ViewPager vpHome;

    /**
     * Page fragments in pager order. The adapter returns these exact instances, so position 0 is
     * the form and position 1 is SemenRightFragment.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_semen, container, false);
        ButterKnife.bind(this, view);
        initView();
        addData();
        return view;
    }

    private void initView() {
        tvTopControl.setItemClick(this);
        tvTopControl.setText(new int[]{R.string.add_semen, R.string.semen_history});
        vpHome.setCurrentItem(0);
    }

    private void addData() {
        //添加页卡视图
        mFragmentList.clear();
        mFragmentList.add(new SemenLeftFragment());
        // Sets the shared global Type.IMMUNE to 1 just before the second page is built. Any code
        // that reads it sees this value from here on.
        Type.IMMUNE = 1;
        mFragmentList.add(new SemenRightFragment());
        //给ViewPage切换加载动画
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        //给ViewPage设置滑动监听事件
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {

                switch (arg0) {
                    case 0:
                        tvTopControl.setChoice(0);
                        break;
                    case 1:
                        // Page 1 is reported to TopControl as choice 2, not 1, while itemClick
                        // maps the right label to page 1. Keep both mappings consistent when
                        // changing either.
                        tvTopControl.setChoice(2);
                        break;

                    default:
                        break;
                }
            }
        });

        // Uses this fragment's child fragment manager and returns the same instances held in
        // mFragmentList.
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
    public void itemClick(View view, int index) {
        // Dispatch uses only the clicked view's id; index is ignored. Ids other than the two
        // labels do nothing.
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
