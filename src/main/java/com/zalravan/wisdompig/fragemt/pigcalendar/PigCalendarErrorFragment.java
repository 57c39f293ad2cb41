/*
 * Lists the "unusual" (error) reminder counts from the calendar.RemindNum endpoint and opens a
 * detail screen for the tapped row. onCreateView inflates and binds the layout, and initView
 * attaches a PigCalendarAdapter. Each time the page becomes visible, addData posts the request and
 * pushes the returned info list into that adapter. addData's reply writes to calendarAdapter, so
 * it relies on initView having run first. onItemClick picks the target activity by row index and
 * passes INTENTTYPE and position extras as strings.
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
import com.zalravan.wisdompig.activity.pigcalendar.BatchRateActivity;
import com.zalravan.wisdompig.activity.pigcalendar.BreedingNoBirthActivity;
import com.zalravan.wisdompig.activity.pigcalendar.FarrowActivity;
import com.zalravan.wisdompig.activity.pigcalendar.LactationWeanActivity;
import com.zalravan.wisdompig.activity.pigcalendar.NonPregnancyErrorActivity;
import com.zalravan.wisdompig.activity.pigcalendar.NotBredActivity;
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
 * 错误提示
 */

public class PigCalendarErrorFragment extends ViewPagerFragment implements AdapterView.OnItemClickListener {


    /**
     * Cached root view, so the layout is inflated once per fragment instance; binding and initView
     * still rerun on every onCreateView, which replaces the adapter each time.
     */
    private View view;
    private PigCalendarAdapter calendarAdapter;
    @BindView(R.id.lv_today)
    ListView lvToday;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pig_calendar_today, container, false);
        }
        // Rebinding on every call points lvToday at the cached view's ListView again.
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The request runs on every change to visible, not just the first, so the counts refresh
        // each time the page is shown; hiding the page does nothing.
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
        // "unusual" selects the error reminders; PigCalendarTodayFragment sends "normal" to the
        // same endpoint.
        data.setFlag("unusual");
        // If TextsUtils.isEmptyRequest flags UNIACID, no request is sent and the list keeps
        // whatever data it already shows.
        if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        requestPigCalendar.setData(data);
        HttpUtils.postJson(getActivity(), "calendar.RemindNum", true, requestPigCalendar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpPigCalendar rpPigCalendar = JsonParseUtil.jsonToBeen(response, RpPigCalendar.class);
                // Only result code 1 updates the adapter; any other code leaves the list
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
        // Taps that ButtonUtils.isFastClick flags are dropped, so a quick double tap cannot open
        // two screens.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Stays null for any index above 7, which the default branch leaves untouched, so those
        // taps open nothing.
        Intent intent = null;
        // Rows are matched by index alone, so this mapping follows the row order the adapter
        // shows. For example, index 2 opens LactationWeanActivity with INTENTTYPE "error2" and
        // position "11". The position extras here run from 9 to 16.
        switch (position) {
            case 0:
                // NotBredActivity is reached from both index 0 and index 4; INTENTTYPE "error1" or
                // "error5" tells the two apart.
                intent = new Intent(getActivity(), NotBredActivity.class);
                intent.putExtra("INTENTTYPE", "error1");
                intent.putExtra("position", "9");
                break;
            case 1:
                intent = new Intent(getActivity(), FarrowActivity.class);
                intent.putExtra("INTENTTYPE", "error1");
                intent.putExtra("position", "10");
                break;
            case 2:
                intent = new Intent(getActivity(), LactationWeanActivity.class);
                intent.putExtra("INTENTTYPE", "error2");
                intent.putExtra("position", "11");
                break;
            case 3:
                // No INTENTTYPE extra is sent here; this row is identified only by position "12".
                intent = new Intent(getActivity(), NonPregnancyErrorActivity.class);
                intent.putExtra("position", "12");
                break;
            case 4:
                intent = new Intent(getActivity(), NotBredActivity.class);
                intent.putExtra("INTENTTYPE", "error5");
                intent.putExtra("position", "13");
                break;
            case 5:
                // Like index 3, this row sends only a position extra.
                intent = new Intent(getActivity(), BreedingNoBirthActivity.class);
                intent.putExtra("position", "14");
                break;
            case 6:
                // Indexes 6 and 7 both open BatchRateActivity and differ only in their INTENTTYPE
                // ("error7" or "error8") and position ("15" or "16") extras.
                intent = new Intent(getActivity(), BatchRateActivity.class);
                intent.putExtra("INTENTTYPE", "error7");
                intent.putExtra("position", "15");
                break;
            case 7:
                intent = new Intent(getActivity(), BatchRateActivity.class);
                intent.putExtra("INTENTTYPE", "error8");
                intent.putExtra("position", "16");
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
