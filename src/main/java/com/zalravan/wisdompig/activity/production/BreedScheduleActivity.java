/*
 * Shows a month-by-month breeding table for a chosen range and opens a detail list when one of
 * four columns is tapped. initData sets both month labels and the adapter, addData runs the first
 * query, and confirming an end month reruns it. Each successful reply rebuilds liveArrays, which
 * productClick then reads. Row 0 of liveArrays holds the reply's last entry and rows 1 onward hold
 * the others in order, so a tapped position maps to row posation + 1.
 */
package com.zalravan.wisdompig.activity.production;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BreedScheduleAdapter;
import com.zalravan.wisdompig.been.reponse.RpBreedSchedule;
import com.zalravan.wisdompig.been.request.RqBoarLives;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.IProductClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.TableFixHeaders;

import java.util.ArrayList;
import java.util.List;

public class BreedScheduleActivity extends BaseRightSlipBackActivity implements IProductClick{

   @BindView(R.id.name_time)
   TextView nameTime;
   @BindView(R.id.left_time)
   TextView leftTime;
   @BindView(R.id.right_time)
   TextView rightTime;
   @BindView(R.id.table)
   TableFixHeaders table;
   private BreedScheduleAdapter livestockAdapter;
   /**
    * Language setting, "0" when nothing is stored; "0" and any other value use different cut
    * points when the last row's labels are split onto two lines.
    */
   private String laugage;
   private List<RpBreedSchedule.ResultBean.InfoBean> info;
   /**
    * Null until the first successful reply, then replaced by each one.
    */
   private String[][] liveArrays;

   @Override
   public void initView() {
      setContentView(R.layout.activity_breed_schedule);
      ButterKnife.bind(this);
   }

   @Override
   public void initData() {
      laugage = SPutils.getString(this, "LAUGAGE", "0");
      // The left label starts from dayAfterYM applied to the current year-month with 1, the right
      // one from the current year-month.
      leftTime.setText(DataUtils.dayAfterYM(DataUtils.getDataYM(), 1));
      rightTime.setText(DataUtils.getDataYM());
      nameTime.setText(getString(R.string.time_frame));
      livestockAdapter = new BreedScheduleAdapter(this);
      livestockAdapter.setProductClick(this);
   }

   @Override
   public void addData() {
      getInventory();
   }

   @Override
   public void setChangeTitle(TextView leftTitle, TextView title, TextView rightTitle, ImageView leftImage, ImageView rightImage) {
      title.setText(getString(R.string.breed_schedule));
   }

   @OnClick({R.id.left_time, R.id.right_time})
   public void onViewClicked(View view) {
      if (ButtonUtils.isFastClick()) {
         return;
      }
      switch (view.getId()) {
         case R.id.left_time:
            // Picking a start month sends no query; it keeps the first seven characters and opens
            // the end picker, so the range is queried only once an end month is confirmed.
            DialogUtils.timeMaxMouth(BreedScheduleActivity.this, getString(R.string.start_time), new IDialogOnClickTime() {
               @Override
               public void sure(String time, long millSeconds, boolean mStartFlag) {
                  leftTime.setText(time.substring(0, 7));
                  endDate();
               }
            });
            break;
         case R.id.right_time:
            endDate();
            break;
      }
   }

   private void getInventory() {
      RqBoarLives rqBoarLives = new RqBoarLives();
      RqBoarLives.DataBean dataBean = new RqBoarLives.DataBean();
      // Without the id no request is sent and the table keeps its rows.
      if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
         return;
      }
      dataBean.setUniacid(Type.UNIACID);
      dataBean.setStarttime(TextsUtils.getTexts(leftTime));
      dataBean.setEndtime(TextsUtils.getTexts(rightTime));
      rqBoarLives.setData(dataBean);
      // A reply whose code is not 1, or that has no entries, leaves the table unchanged.
      HttpUtils.postJson(this, "pignum.breedDetailMonth", false, rqBoarLives, new HttpUtils.onResultListener() {
         @Override
         public void onResponse(String json) {
            RpBreedSchedule rpBreedSchedule = JsonParseUtil.jsonToBeen(json, RpBreedSchedule.class);
            int code = rpBreedSchedule.getResult().getCode();
            if (code == 1) {
               info = rpBreedSchedule.getResult().getInfo();
               if (info != null && info.size() > 0) {
                  // One list is reused for every row: it collects eight values in column order, is
                  // copied by toArray and then cleared.
                  List<String> list = new ArrayList<>();
                  liveArrays = new String[info.size()][];
                  for (int i = 0; i < info.size(); i++) {
                     list.add(info.get(i).getMonth());
                     list.add(info.get(i).getBreed());
                     list.add(info.get(i).getGestation());
                     list.add(info.get(i).getPregnancyF());
                     // Only the last entry's pregnancyB is broken onto two lines, after three
                     // characters for language "0" and after nine otherwise; these fixed cut
                     // points need strings at least that long.
                     if (i == info.size() - 1) {
                        if ("0".equals(laugage)) {
                           list.add(info.get(i).getPregnancyB().substring(0, 3) + "\n" + info.get(i).getPregnancyB().substring(3));
                        } else {
                           list.add(info.get(i).getPregnancyB().substring(0, 9) + "\n" + info.get(i).getPregnancyB().substring(9));
                        }
                     } else {
                        list.add(info.get(i).getPregnancyB());
                     }
                     list.add(info.get(i).getPregnancyL());
                     // For the last entry, language "0" breaks both rates after two characters;
                     // otherwise breed_rate is broken at its first space, keeping its first two
                     // words, and delivery_rate after nine characters.
                     if (i == info.size() - 1) {
                        if ("0".equals(laugage)) {
                           list.add(info.get(i).getBreed_rate().substring(0, 2) + "\n" + info.get(i).getBreed_rate().substring(2));
                           list.add(info.get(i).getDelivery_rate().substring(0, 2) + "\n" + info.get(i).getDelivery_rate().substring(2));
                        } else {
                           String[] strings = info.get(i).getBreed_rate().split(" ");
                           list.add(strings[0] + "\n" + strings[1]);
                           list.add(info.get(i).getDelivery_rate().substring(0, 9) + "\n" + info.get(i).getDelivery_rate().substring(9));
                        }
                     } else {
                        list.add(info.get(i).getBreed_rate());
                        list.add(info.get(i).getDelivery_rate());
                     }
                     // With three entries, entry 2 lands in row 0, entry 0 in row 1 and entry 1 in
                     // row 2.
                     if (i == (info.size() - 1)) {
                        liveArrays[0] = list.toArray(new String[list.size()]);
                     } else {
                        liveArrays[i + 1] = list.toArray(new String[list.size()]);
                     }
                     list.clear();
                  }
                  // table is null once the bindings are cleared, and then the reply is dropped.
                  if (table != null) {
                     table.setAdapter(livestockAdapter);
                     livestockAdapter.setData(liveArrays);
                  }
               }
            }
         }
      });
   }

   @Override
   public void productClick(int posation, int index) {
      // Negative positions and columns other than 1 to 4 are ignored; those four open the detail
      // screen with the column number as its type and the row's first value, the month, as its
      // time.
      if (posation > -1) {
         switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
               Intent intent = new Intent(this, BreedScheduleDetialActivity.class);
               intent.putExtra("INTENTTYPE", index + "");
               // posation 0 reads liveArrays[1][0], the month of the reply's first entry.
               intent.putExtra("time", liveArrays[posation + 1][0]);
               startActivity(intent);
               break;
         }
      }
   }

   private void endDate() {
      // The end picker gets the start label's text as its bound; confirming keeps the first seven
      // characters and reruns the query.
      DialogUtils.maxMouthCustome(BreedScheduleActivity.this, TextsUtils.getTexts(leftTime), getString(R.string.end_time), new IDialogOnClickTime() {
         @Override
         public void sure(String time, long millSeconds, boolean mStartFlag) {
            rightTime.setText(time.substring(0, 7));
            getInventory();
         }
      });
   }
}
