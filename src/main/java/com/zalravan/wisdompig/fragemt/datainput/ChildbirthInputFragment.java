/*
 * Hosts a two-page pager for childbirth entry and keeps a TopControl header in step with it.
 * Header taps select the page through itemClick, and swipes update the header's choice through the
 * page-change listener. The pages are child fragments held in mFragmentList.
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

public class ChildbirthInputFragment extends Fragment implements TopControl.ItemClick {
	@BindView(R.id.tv_top_control)
	TopControl tvTopControl;
	@BindView(R.id.vp_childbirth)
	ViewPager vpHome;
	private List<Fragment> mFragmentList = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_childbirth, container, false);
		ButterKnife.bind(this, view);
		initView();
		addData();
		return view;
	}

	private void initView() {
		tvTopControl.setItemClick(this);
		tvTopControl.setText(new int[]{R.string.add_childbirth, R.string.delivery_breeding_history});
		vpHome.setCurrentItem(0);
	}

	private void addData() {
		// Clearing first keeps a recreated view from growing the list past two pages.
		mFragmentList.clear();
		mFragmentList.add(new ChildbirthInputLeftFragment());
		mFragmentList.add(new ChildbirthInputRightFragment());
		DepthPageTransformer depthPageTransformer = new DepthPageTransformer();
		// Passing true asks the pager to draw pages in reverse order while the transformer
		// animates them.
		vpHome.setPageTransformer(true, depthPageTransformer);
		vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

			@Override
			public void onPageSelected(int position) {
				switch (position) {
					case 0:
						tvTopControl.setChoice(0);
						break;
					case 1:
						// The second page maps to header choice 2, not 1.
						tvTopControl.setChoice(2);
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) { }
		});

		// The child fragment manager scopes the pages to this fragment. getCount follows the list,
		// so the pager has two pages.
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
		switch (view.getId()) {
			// Ids other than the left and right controls are ignored.
			case R.id.tv_control_left:
				vpHome.setCurrentItem(0);
				break;
			case R.id.tv_control_right:
				vpHome.setCurrentItem(1);
				break;
		}
	}
}
