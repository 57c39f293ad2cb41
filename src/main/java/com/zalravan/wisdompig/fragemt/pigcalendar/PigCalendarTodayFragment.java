/*
 * Lists the "normal" (today) reminder counts from the calendar.RemindNum endpoint and opens a
 * detail screen for the tapped row. onCreateView inflates the layout, binds it and runs initView,
 * which attaches a PigCalendarAdapter and this click listener. Every time the page becomes
 * visible, addData posts the request and hands the returned info list to that adapter. The reply
 * handler therefore needs initView to have run. onItemClick maps the row index to an activity and
 * sends string extras with it.
 */
package com.zalravan.wisdompig.fragemt.pigcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.immuneManager.NormalImmuneInputActivity;
import com.zalravan.wisdompig.activity.pigcalendar.BackupBreedActivity;
import com.zalravan.wisdompig.activity.pigcalendar.BoarOutActivity;
import com.zalravan.wisdompig.activity.pigcalendar.FarrowActivity;
import com.zalravan.wisdompig.activity.pigcalendar.LactationWeanActivity;
import com.zalravan.wisdompig.activity.pigcalendar.NonPregnancyActivity;
import com.zalravan.wisdompig.activity.pigcalendar.RecurrenceActivity;
import com.zalravan.wisdompig.activity.pigcalendar.WeanedGirlActivity;
import com.zalravan.wisdompig.adapter.PigCalendarAdapter;
import com.zalravan.wisdompig.been.reponse.RpPigCalendar;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.List;

/**
 * 今日提醒
 */

public class PigCalendarTodayFragment extends ViewPagerFragment implements AdapterView.OnItemClickListener {


    /**
     * Cached root view, so the layout is inflated only once per fragment instance; initView still
     * builds a new adapter on each onCreateView.
     */
    private View view;
    @BindView(R.id.lv_today)
    ListView lvToday;
    private PigCalendarAdapter calendarAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false; the fragment manager places the returned view into the
            // container.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pig_calendar_today, container, false);
        }
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The data is requested again on each change to visible, so the counts refresh whenever
        // this page is shown.
        if (isVisible) {
            addData();
        }
    }

    /**
     * 初始化View控件
     */
    private void initView() {
        calendarAdapter = new PigCalendarAdapter(getActivity());
        lvToday.setAdapter(calendarAdapter);
        lvToday.setOnItemClickListener(this);
    }

    /**
     * 数据请求
     */
    private void addData() {
        RqFrameId requestPigCalendar = new RqFrameId();
        RqFrameId.DataBean data = new RqFrameId.DataBean();
        // "normal" selects today's reminders; PigCalendarErrorFragment sends "unusual" to the same
        // endpoint.
        data.setFlag("normal");
        // When TextsUtils.isEmptyRequest flags UNIACID, the method returns before any request is
        // made and the list is left as it was.
        if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        requestPigCalendar.setData(data);
        HttpUtils.postJson(getActivity(), "calendar.RemindNum", true, requestPigCalendar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpPigCalendar rpPigCalendar = JsonParseUtil.jsonToBeen(response, RpPigCalendar.class);
                // Only result code 1 replaces the adapter data; other codes leave the list
                // unchanged.
                if (rpPigCalendar.getResult().getCode() == 1) {
                    List<RpPigCalendar.ResultBean.InfoBean> info = rpPigCalendar.getResult().getInfo();
                    calendarAdapter.setData(info);
                }

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps that ButtonUtils.isFastClick flags are ignored, which prevents one double tap from
        // opening two screens.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Stays null for an index above 8, since the switch has no default branch, and no activity
        // is started.
        Intent intent = null;
        // Rows are matched by index only, so this mapping follows the order of the adapter's rows.
        // Position extras run from "1" to "7" for indexes 0 to 6, then "17" for index 7. For
        // example, index 4 opens RecurrenceActivity with position "5".
        switch (position) {
            case 0:
                // FarrowActivity is opened from both index 0 and index 5; INTENTTYPE "today0" or
                // "today5" tells the two apart.
                intent = new Intent(getActivity(), FarrowActivity.class);
                intent.putExtra("INTENTTYPE", "today0");
                intent.putExtra("position", "1");
                break;
            case 1:
                intent = new Intent(getActivity(), LactationWeanActivity.class);
                intent.putExtra("INTENTTYPE", "today1");
                intent.putExtra("position", "2");
                break;
            case 2:
                // Indexes 2, 3, 4, 6 and 7 send a position extra but no INTENTTYPE.
                intent = new Intent(getActivity(), NonPregnancyActivity.class);
                intent.putExtra("position", "3");
                break;
            case 3:
                intent = new Intent(getActivity(), WeanedGirlActivity.class);
                intent.putExtra("position", "4");
                break;
            case 4:
                intent = new Intent(getActivity(), RecurrenceActivity.class);
                intent.putExtra("position", "5");
                break;
            case 5:
                intent = new Intent(getActivity(), FarrowActivity.class);
                intent.putExtra("INTENTTYPE", "today5");
                intent.putExtra("position", "6");
                break;
            case 6:
                intent = new Intent(getActivity(), BackupBreedActivity.class);
                intent.putExtra("position", "7");
                break;
            case 7:
                intent = new Intent(getActivity(), BoarOutActivity.class);
                intent.putExtra("position", "17");
                break;
            case 8:
                // The immune input screen gets no extras at all.
                intent = new Intent(getActivity(), NormalImmuneInputActivity.class);
                break;
        }
        if (intent != null) {

            startActivity(intent);
        }

    }
}
