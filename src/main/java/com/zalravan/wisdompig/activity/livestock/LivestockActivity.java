/*
 * Builds the menu rows in addData by pairing each title from R.array.tv_livestock with the icon at
 * the same index. It then gives the list to a RemindAdapter on lvRemind. The activity is its own
 * item click listener, set in initView, and it maps a tapped position to an Intent. The icon
 * array, the string array and the switch in onItemClick all depend on the same order.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.RemindAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of five livestock screens. Tapping a row opens the screen that matches its position.
 */
public class LivestockActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_remind)
    ListView lvRemind;

    private RemindAdapter remindAdapter;
    /**
     * Created in initData and only ever appended to in addData, so running addData a second time
     * would add every row again.
     */
    private List<BoarPop> data;

    @Override
    public void initView() {
        setContentView(R.layout.activity_livestock);
        ButterKnife.bind(this);

        // Registered before addData sets the adapter, so no tap can arrive until the rows exist.
        lvRemind.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        remindAdapter = new RemindAdapter(this);
        data = new ArrayList<>();

    }

    @Override
    public void addData() {

        // Icons pair with R.array.tv_livestock by index. The string array must not have more items
        // than there are icons, or ivList[i] throws.
        int[] ivList = {R.mipmap.livestock01, R.mipmap.livestock02, R.mipmap.livestock03, R.mipmap.livestock04, R.mipmap.livestock05};
        String[] livestockTv = getResources().getStringArray(R.array.tv_livestock);


        for (int i = 0; i < livestockTv.length; i++) {
            BoarPop boarPop = new BoarPop();
            boarPop.setIvImg(ivList[i]);
            boarPop.setTvContext(livestockTv[i]);
            data.add(boarPop);
        }

        // The data goes into the adapter before the adapter is attached, so the first layout
        // already shows all rows.
        remindAdapter.setData(data);
        lvRemind.setAdapter(remindAdapter);

    }

    @Override
    public void setChangeTitle(TextView leftTextView, TextView titleTextView, TextView rightTextView, ImageView lightIg, ImageView rightIg) {

        titleTextView.setText(getString(R.string.tv_home_08));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap that ButtonUtils.isFastClick flags opens nothing.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        Intent intent = null;
        // Positions must follow the string array order: 0 RealTime, 1 LivestockHomes, 2
        // PigVariety, 3 BoarLivestock, 4 CommodLivestock. Any other position opens nothing.
        switch (position) {
            case 0:
                intent = new Intent(this,RealTimeActivity.class);
                break;
            case 1:
                intent = new Intent(this,LivestockHomesActivity.class);
                break;
            case 2:
                intent = new Intent(this,PigVarietyActivity.class);
                break;
            case 3:
                intent = new Intent(this,BoarLivestockActivity.class);
                break;
            case 4:
                intent = new Intent(this,CommodLivestockActivity.class);
                break;
        }
        // intent stays null for any position other than 0 to 4, so those taps start no activity.
        if (intent != null){
            startActivity(intent);
        }

    }
}
