/*
 * Shows five SubFragments pages in a ViewPager, under five tab TextViews that each have an
 * underline view, and adds an add action in the title bar. That action opens
 * AddNewImmuneProActivity with a type chosen by the page now showing. initView sets the layout and
 * binds the views, so it must run before initData, which builds the pages, marks tab 1 and then
 * attaches the page listener. Swipes reach changePager through onPageSelected and tab taps through
 * onViewClicked. changePager takes a 1-based tab number, shows one underline, selects one tab and
 * moves the pager to the matching 0-based page.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.content.Intent;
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
import com.zalravan.wisdompig.fragemt.immuneManager.SubFragments;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class ImmuneEventSettingsActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.pig_01)
    TextView pig01;
    @BindView(R.id.line_pig_01)
    TextView linePig01;
    @BindView(R.id.pig_02)
    TextView pig02;
    @BindView(R.id.line_pig_02)
    TextView linePig02;
    @BindView(R.id.pig_03)
    TextView pig03;
    @BindView(R.id.line_pig_03)
    TextView linePig03;
    @BindView(R.id.pig_04)
    TextView pig04;
    @BindView(R.id.line_pig_04)
    TextView linePig04;
    @BindView(R.id.pig_05)
    TextView pig05;
    @BindView(R.id.line_pig_05)
    TextView linePig05;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * onPageSelected stores the 0-based page here and onViewClicked stores the 1-based tab number;
     * only onViewClicked reads it, right after writing it.
     */
    public int postion;

    /**
     * List order decides the mapping: tab n shows element n-1, and the page index also decides the
     * type_name sent by the add button.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_immune_event_settings);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        SubFragments subFragments1 = new SubFragments();
        SubFragments subFragments2 = new SubFragments();
        SubFragments subFragments3 = new SubFragments();
        SubFragments subFragments4 = new SubFragments();
        SubFragments subFragments5 = new SubFragments();
        fragments.add(subFragments1);
        fragments.add(subFragments2);
        fragments.add(subFragments3);
        fragments.add(subFragments4);
        fragments.add(subFragments5);
        vpContent.setAdapter(new ImmuneEventSettingsAdapter(getSupportFragmentManager(), fragments));
        // The listener is not attached yet, so selecting page 0 fires no callback; tab 1 and its
        // underline are therefore set directly.
        vpContent.setCurrentItem(0);
        pig01.setSelected(true);
        linePig01.setVisibility(View.VISIBLE);

        vpContent.setPageTransformer(true, new DepthPageTransformer());

        // The 0-based page becomes the tab number here, so swiping to page 4 calls changePager(5).
        // The nested setCurrentItem targets the page already showing, so ViewPager does not fire
        // onPageSelected again and nothing loops.
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                postion = position;
                changePager(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvSearch ,ImageView imgTitle ,ImageView imgDelet) {
        // The title, the add label and the add button's visibility are set together in this
        // title-bar hook.
        tvTitle.setText(getString(R.string.immune_13));
        tvSearch.setText(getString(R.string.adds));
        tvSearch.setVisibility(View.VISIBLE);
        // Reads the pager's current page when tapped, not postion, so the extra follows both
        // swipes and tab taps.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ImmuneEventSettingsActivity.this, AddNewImmuneProActivity.class);
                // The page picks the type_name extra: 0 piglets, 1 commercial, 2 sow, 3 boar, 4
                // backup; any other page starts the activity with no extra. Example: after tapping
                // tab 3 the pager shows page 2, so "sow" is sent.
                if (vpContent.getCurrentItem() == 0) {
                    intent.putExtra("type_name", "piglets");
                } else if (vpContent.getCurrentItem() == 1) {
                    intent.putExtra("type_name", "commercial");
                } else if (vpContent.getCurrentItem() == 2) {
                    intent.putExtra("type_name", "sow");
                } else if (vpContent.getCurrentItem() == 3) {
                    intent.putExtra("type_name", "boar");
                } else if (vpContent.getCurrentItem() == 4) {
                    intent.putExtra("type_name", "backup");
                }
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.pig_01, R.id.pig_02, R.id.pig_03, R.id.pig_04, R.id.pig_05})
    public void onViewClicked(View view) {
        // A tap that ButtonUtils.isFastClick() flags returns before postion or the pager change.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Each tab id maps to its 1-based number, and an unmatched id keeps the previous postion.
        // Tapping pig_02 gives changePager(2), which moves the pager to page 1.
        switch (view.getId()) {
            case R.id.pig_01:
                postion = 1;

                break;
            case R.id.pig_02:
                postion = 2;

                break;
            case R.id.pig_03:
                postion = 3;

                break;
            case R.id.pig_04:
                postion = 4;

                break;
            case R.id.pig_05:
                postion = 5;

                break;
        }
        changePager(postion);
    }

    /**
     * 获取当前index
     */
    public int getIndex() {
        // 0-based, unlike the 1-based number changePager takes.
        return vpContent.getCurrentItem();
    }

    /**
     * Valid input is 1 to 5; any other number hides every underline and leaves every tab
     * unselected.
     */
    public void changePager(int index) {
        linePig01.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        linePig02.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        linePig03.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        linePig04.setVisibility(index == 4 ? View.VISIBLE : View.GONE);
        linePig05.setVisibility(index == 5 ? View.VISIBLE : View.GONE);

        // Subtracting one converts the tab number to the pager's 0-based page.
        vpContent.setCurrentItem(index - 1);
        // Clearing every tab first means that, for index 1 to 5, exactly one tab stays selected.
        pig01.setSelected(false);
        pig02.setSelected(false);
        pig03.setSelected(false);
        pig04.setSelected(false);
        pig05.setSelected(false);

        if (index == 1) {
            pig01.setSelected(true);
        }
        if (index == 2) {
            pig02.setSelected(true);
        }
        if (index == 3) {
            pig03.setSelected(true);
        }
        if (index == 4) {
            pig04.setSelected(true);
        }
        if (index == 5) {
            pig05.setSelected(true);
        }
    }





}
