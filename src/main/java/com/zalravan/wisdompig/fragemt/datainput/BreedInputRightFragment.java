/*
 * Shows one animal's breeding history as a list on a pager page, and opens an edit screen for a
 * tapped row. onCreateView binds the views, builds the adapter and copies mark, roomid, styid and
 * swid from the hosting BoarFiveInputActivity. getHistory then posts swineBasic.breedList with
 * swid and fills the adapter. The history is fetched whenever the page becomes visible. Once a row
 * has been opened for editing, it is also fetched on every resume, so returning from the edit
 * screen shows fresh rows.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.activity.datainput.BreedInputeUpdataActivity;
import com.zalravan.wisdompig.adapter.BreedInputeRightAdapter;
import com.zalravan.wisdompig.been.reponse.RpBreedHistory;
import com.zalravan.wisdompig.been.request.RqBreedHistory;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 配种
 */
public class BreedInputRightFragment extends ViewPagerFragment implements ILvItemClick {
	@BindView(R.id.iv_null)
	ViewStub ivNull;
	@BindView(R.id.lv_breed)
	ListView lvBreed;
	private View view;
	private BreedInputeRightAdapter inputeRightAdapter;
	/**
	 * This is the list last handed to the adapter, and click positions are looked up in it.
	 */
	private List<RpBreedHistory.ResultBean.InfoBean> data;
	/**
	 * Set on the first row opened for editing and never reset, so from then on every onResume
	 * refetches.
	 */
	private boolean isHttp = false;
	private String mark;
	private String roomid;
	private String styid;
	private String swid;
	private BoarFiveInputActivity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout is kept until onDestroyView, so a recreated page inflates it afresh. Binding,
		// adapter setup and host lookup run every time.
		if (view == null) {
			view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_breed_inpute_right, container, false);
		}
		ButterKnife.bind(this, view);
		Uiutils.setSoftInput(getActivity());
		initView();
		addData();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		view = null;
	}

	@Override
	protected void onFragmentVisibleChange(boolean isVisible) {
		super.onFragmentVisibleChange(isVisible);
		if (isVisible) {
			getHistory();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isHttp) {
			getHistory();
		}
	}

	private void getHistory() {
		RqBreedHistory rqAddFill = new RqBreedHistory();
		RqBreedHistory.DataBean request = new RqBreedHistory.DataBean();
		// Nothing is sent while TextsUtils judges Type.UNIACID or swid empty. swid and activity
		// are set in addData, so this relies on onCreateView having run.
		if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid)) {
			return;
		}
		request.setUniacid(Type.UNIACID);
		request.setSwid(swid);
		rqAddFill.setData(request);
		HttpUtils.postJson(getActivity(), "swineBasic.breedList", true, rqAddFill, new HttpUtils.onResultListener() {
			@Override
			public void onResponse(String result) {
				RpBreedHistory resAddFill = JsonParseUtil.jsonToBeen(result, RpBreedHistory.class);
				// A response code other than 1 leaves the list and placeholder as they were. An
				// empty info list hides the list and makes the ViewStub visible, which inflates it
				// the first time.
				if (resAddFill.getResult().getCode() == 1) {
					data = resAddFill.getResult().getInfo();
					if (data.size() > 0) {
						inputeRightAdapter.setData(data);
						inputeRightAdapter.notifyDataSetChanged();
						lvBreed.setVisibility(View.VISIBLE);
						ivNull.setVisibility(View.GONE);
					} else {
						lvBreed.setVisibility(View.GONE);
						ivNull.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	private void initView() {
		inputeRightAdapter = new BreedInputeRightAdapter(getActivity());
		data = new ArrayList<>();
		inputeRightAdapter.setClick(this);
		lvBreed.setAdapter(inputeRightAdapter);
	}

	private void addData() {
		// Throws ClassCastException if any other activity hosts this fragment.
		activity = (BoarFiveInputActivity) getActivity();
		mark = activity.getMark();
		roomid = activity.getRoomid();
		styid = activity.getStyid();
		swid = activity.getSwid();
	}

	@Override
	public void click(View view, int position) {
		// Taps that ButtonUtils judges too fast are dropped before the id is checked.
		if (ButtonUtils.isFastClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.tv_title:
				Intent intent = new Intent(getActivity(), BreedInputeUpdataActivity.class);
				// The row's breedid travels under the key sowid, alongside the four values read
				// from the host.
				intent.putExtra("sowid", data.get(position).getBreedid());
				intent.putExtra("mark", mark);
				intent.putExtra("roomid", roomid);
				intent.putExtra("styid", styid);
				intent.putExtra("swid", swid);
				isHttp = true;
				startActivity(intent);
				break;
		}
	}
}
