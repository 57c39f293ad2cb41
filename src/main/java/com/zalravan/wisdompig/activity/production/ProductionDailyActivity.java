/*
 * Shows the production daily-report menu as a ListView built from local resources, and opens a
 * report screen for the tapped row. initView sets the layout and binds lvRemind. initData attaches
 * the item listener and creates the adapter and an empty list. addData fills that list from a
 * string array paired with seven icons. These steps must run in that order, since each one uses
 * what the one before it created; onItemClick then maps the row position to a target activity and
 * an INTENTTYPE string.
 */
package com.zalravan.wisdompig.activity.production;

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

/*
 *@类名：生产日报
 */
public class ProductionDailyActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_remind)
    ListView lvRemind;
    private RemindAdapter remindAdapter;
    //存储条目数据信息的实体类
    private List<BoarPop> data;

  @Override
  public void initView() {
      setContentView(R.layout.activity_production_daily);
      ButterKnife.bind(this);
  }


  @Override
  public void initData() {
      //    给listview添加监听
      lvRemind.setOnItemClickListener(this);
      remindAdapter = new RemindAdapter(this);
      data = new ArrayList<>();
  }

    @Override
    public void addData() {
        //添加本地数据信息更新listview数据
        int[] images = {R.mipmap.production_daily01, R.mipmap.production_daily02, R.mipmap.production_daily03, R.mipmap.production_daily04, R.mipmap.production_daily05, R.mipmap.production_daily06, R.mipmap.production_daily07};
        String[] texS = getResources().getStringArray(R.array.tv_production_daily);
        // texS sets the number of rows, and each index also reads images, so
        // R.array.tv_production_daily may have at most seven entries; row i shows images[i] beside
        // texS[i].
        for (int i = 0; i < texS.length; i++) {
            BoarPop boarPop = new BoarPop();
            boarPop.setIvImg(images[i]);
            boarPop.setTvContext(texS[i]);
            data.add(boarPop);
        }
        // The adapter receives the filled list before it is attached to the ListView, so the first
        // layout pass already shows every row.
        remindAdapter.setData(data);
        lvRemind.setAdapter(remindAdapter);
    }
    @Override
  public void setChangeTitle(TextView leftTv, TextView title, TextView rightTv, ImageView left, ImageView right) {
      title.setText(getString(R.string.production01));
  }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ButtonUtils.isFastClick()) { //防止多次快速点击
            return;

        }
        Intent intent = null;
        // Positions follow the order of the resource array, so reordering that array changes which
        // report each row opens.
        if (position == 0) {
            //配种日报
            intent = new Intent(this, ChildbirthDailyActivity.class);

            intent.putExtra("INTENTTYPE", "production_daily01");
        } else if (position == 1) {
            //断奶日报
            intent = new Intent(this, ChildbirthDailyActivity.class);

            intent.putExtra("INTENTTYPE", "production_daily02");
        } else if (position == 2) {
            //产房日报
            intent = new Intent(this, ChildbirthDailyActivity.class);

            intent.putExtra("INTENTTYPE", "production_daily03");
        } else if (position == 3) {
            //妊娠日报
            intent = new Intent(this, ChildbirthDailyActivity.class);

            intent.putExtra("INTENTTYPE", "production_daily04");
        } else if (position == 4) {
            //后备日报
            intent = new Intent(this, ChildbirthDailyActivity.class);

            intent.putExtra("INTENTTYPE", "production_daily05");
        } else if (position == 5) {
            //淘汰日报
            intent = new Intent(this, BoarDailyActivity.class);

            intent.putExtra("INTENTTYPE", "production_daily06");
        } else if (position == 6) {
            //疾病隔离日报
            intent = new Intent(this, ChildbirthDailyActivity.class);

            intent.putExtra("INTENTTYPE", "production_daily07");
        }
        // A position outside 0 to 6 leaves intent null, and nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
