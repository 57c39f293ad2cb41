/*
 * Normal immune input screen with five pages. A ViewPager holds five NormalImmuneInputFragments,
 * and above it sit five tab labels, each with an underline view. Tabs are numbered from 1 and the
 * pager from 0. changePager(pos) maps between the two by showing only the matching underline,
 * selecting only the matching label and moving the pager to pos - 1. Label taps and swipes both
 * end up in changePager, and postion records the latest choice. getIndex reports the pager's own
 * current page.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.ImmuneEventSettingsAdapter;
import com.zalravan.wisdompig.fragemt.immuneManager.NormalImmuneInputFragments;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class NormalImmuneInputActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.pig_01)
    TextView pig01;
    @BindView(R.id.pig_02)
    TextView pig02;
    @BindView(R.id.pig_03)
    TextView pig03;
    @BindView(R.id.pig_04)
    TextView pig04;
    @BindView(R.id.pig_05)
    TextView pig05;

    @BindView(R.id.line_pig_01)
    TextView linePig01;
    @BindView(R.id.line_pig_02)
    TextView linePig02;
    @BindView(R.id.line_pig_03)
    TextView linePig03;
    @BindView(R.id.line_pig_04)
    TextView linePig04;
    @BindView(R.id.line_pig_05)
    TextView linePig05;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    public int postion ;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_normal_immune_input);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        // Five instances of the same fragment class, with no arguments set here. A fragment's tab
        // is given only by its index in the list.
        NormalImmuneInputFragments normalImmuneInputFragments01 = new NormalImmuneInputFragments();
        NormalImmuneInputFragments normalImmuneInputFragments02 = new NormalImmuneInputFragments();
        NormalImmuneInputFragments normalImmuneInputFragments03 = new NormalImmuneInputFragments();
        NormalImmuneInputFragments normalImmuneInputFragments04 = new NormalImmuneInputFragments();
        NormalImmuneInputFragments normalImmuneInputFragments05 = new NormalImmuneInputFragments();
        fragments.add(normalImmuneInputFragments01);
        fragments.add(normalImmuneInputFragments02);
        fragments.add(normalImmuneInputFragments03);
        fragments.add(normalImmuneInputFragments04);
        fragments.add(normalImmuneInputFragments05);

        vpContent.setAdapter(new ImmuneEventSettingsAdapter(getSupportFragmentManager(), fragments));
        // The starting state is set by hand here, page 0 with the first label and underline,
        // because the page-change listener is attached only afterwards.
        vpContent.setCurrentItem(0);
        pig01.setSelected(true);
        linePig01.setVisibility(View.VISIBLE);
        // Passing true makes ViewPager draw the pages in reverse order while applying the
        // transformer.
        vpContent.setPageTransformer(true, new DepthPageTransformer());
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int postion) {
                NormalImmuneInputActivity.this.postion = postion;
                // Converts the pager's 0-based page into the tabs' 1-based number. For example,
                // swiping to page 2 calls changePager(3), which selects pig03 and its underline.
                changePager(postion+1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView tvImgLeft, TextView tvTitle, TextView tvImgRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.ImmuneMain03));
    }

    @OnClick({R.id.pig_01, R.id.pig_02, R.id.pig_03, R.id.pig_04, R.id.pig_05})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // A label tap stores a 1-based position. An id outside the five cases leaves postion as it
        // was before changePager runs.
        switch (view.getId()) {
            case R.id.pig_01:
                postion =1;
                break;
            case R.id.pig_02:
                postion =2;
                break;
            case R.id.pig_03:
                postion =3;
                break;
            case R.id.pig_04:
                postion =4;
                break;
            case R.id.pig_05:
                postion =5;
                break;
        }
        changePager(postion);

    }

    /**
     * Returns the pager's 0-based current page, read directly from the pager rather than from
     * postion.
     */
    public int getIndex() {
        return vpContent.getCurrentItem();
    }

    /**
     * pos is expected in the range 1 to 5. Any other value hides every underline and deselects
     * every label, while the pager is still sent to pos - 1.
     */
    public void changePager(int pos) {
        linePig01.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        linePig02.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
        linePig03.setVisibility(pos == 3 ? View.VISIBLE : View.GONE);
        linePig04.setVisibility(pos == 4 ? View.VISIBLE : View.GONE);
        linePig05.setVisibility(pos == 5 ? View.VISIBLE : View.GONE);
        vpContent.setCurrentItem(pos - 1);
        // All labels are cleared first, so for pos 1 to 5 exactly one label ends up selected.
        pig01.setSelected(false);
        pig02.setSelected(false);
        pig03.setSelected(false);
        pig04.setSelected(false);
        pig05.setSelected(false);
        if (pos == 1) {
            pig01.setSelected(true);
        }
        if (pos == 2) {
            pig02.setSelected(true);
        }
        if (pos == 3) {
            pig03.setSelected(true);
        }
        if (pos == 4) {
            pig04.setSelected(true);
        }
        if (pos == 5) {
            pig05.setSelected(true);
        }
    }
}
