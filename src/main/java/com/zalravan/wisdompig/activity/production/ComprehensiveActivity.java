/*
 * Shows the comprehensive report menu as a list of image-and-label rows, each opening
 * BoarDailyActivity with its own INTENTTYPE key. initView inflates the layout and binds lvRemind,
 * initData creates the adapter and the empty row list, and addData fills the rows and attaches the
 * adapter. The activity registers itself as the adapter's ILvItemClick, so row taps come back
 * through click.
 */
package com.zalravan.wisdompig.activity.production;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.RemindAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合报表
 */
public class ComprehensiveActivity extends BaseRightSlipBackActivity implements ILvItemClick {

    /**
     * Filled by ButterKnife.bind in initView, so it is usable only after initView has run.
     */
    @BindView(R.id.lv_remind)
    ListView lvRemind;

    private RemindAdapter remindAdapter;
    private List<BoarPop> data;

    @Override
    public void initView() {
        setContentView(R.layout.activity_comprehensive);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The adapter reports row taps to this activity through setClick; addData later gives it
        // the rows.
        remindAdapter = new RemindAdapter(this);
        remindAdapter.setClick(this);
        data = new ArrayList<>();
    }

    @Override
    public void addData() {
        // Images pair with labels by index, so the string array tv_production_compre must not have
        // more entries than these five images, or ivImg[i] throws.
        int[] ivImg = {
                R.mipmap.comprehensive01, R.mipmap.comprehensive02, R.mipmap.comprehensive03,
                R.mipmap.comprehensive04, R.mipmap.comprehensive05};
        String[] tvContext = getResources().getStringArray(R.array.tv_production_compre);

        // Relies on initData having created data and remindAdapter; running addData a second time
        // would append another full set of rows to the same list.
        for (int i = 0; i < tvContext.length; i++) {
            BoarPop boarPop = new BoarPop();
            boarPop.setIvImg(ivImg[i]);
            boarPop.setTvContext(tvContext[i]);
            data.add(boarPop);
        }
        // The adapter receives its rows before it is attached, so the list draws filled on its
        // first layout.
        remindAdapter.setData(data);
        lvRemind.setAdapter(remindAdapter);
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.production02));
    }

    @Override
    public void click(View v, int position) {
        // A tap that ButtonUtils.isFastClick judges too close to the previous one is dropped, so
        // the next screen is not opened twice.
        if(ButtonUtils.isFastClick()){
            return;
        } else {
            Intent intent = null;
            // Row position n (0 to 4) maps to the key "comprehensive0" followed by n+1; for
            // example, position 2 sends "comprehensive03" under INTENTTYPE.
            switch (position) {
                case 0:
                    intent = new Intent(this, BoarDailyActivity.class);
                    intent.putExtra("INTENTTYPE", "comprehensive01");
                    break;
                case 1:
                    intent = new Intent(this, BoarDailyActivity.class);
                    intent.putExtra("INTENTTYPE", "comprehensive02");
                    break;
                case 2:
                    intent = new Intent(this, BoarDailyActivity.class);
                    intent.putExtra("INTENTTYPE", "comprehensive03");
                    break;
                case 3:
                    intent = new Intent(this, BoarDailyActivity.class);
                    intent.putExtra("INTENTTYPE", "comprehensive04");
                    break;
                case 4:
                    intent = new Intent(this, BoarDailyActivity.class);
                    intent.putExtra("INTENTTYPE", "comprehensive05");
                    break;
            }
            // Any position outside 0 to 4 leaves intent null, and then nothing is started.
            if(intent != null) {
                startActivity(intent);
            }
        }
    }
}
