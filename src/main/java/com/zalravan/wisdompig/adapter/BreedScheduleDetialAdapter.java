/*
 * Fills list rows with breeding schedule detail records from getData(), each cast to InfoBean.
 * Each row shows the sow and boar marks, two formatted timestamps, a day interval and a person's
 * name. The label of the second time is chosen from the type code set through setType, which must
 * happen before rows are drawn. One holder field is reused and points only at the row currently
 * being bound.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBreedScheduleDetial;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

/**
 * 繁育进度详单
 */

public class BreedScheduleDetialAdapter extends BasAdapter {

    private Context context;
    /**
     * Overwritten on every getView call, so it is only valid while that row is being filled.
     */
    private ViewHodler hodler;
    private String type;
    public BreedScheduleDetialAdapter(Context context) {
        this.context = context;
    }

    public void setType(String types){
        this.type=types;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so the item layout's root layout params are not applied
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_breed_schedule_detial, null);
            hodler = new ViewHodler(convertView);
            // The holder is stored on the view, so recycled views skip the id lookups.
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // A switch on a null string throws NullPointerException. Codes other than "1" to "4" leave
        // tvName unchanged, so a recycled row keeps its earlier label.
        switch (type){
            case "1":
                hodler.tvName.setText(context.getString(R.string.pregnancy_time));
                break;
            case "2":
                hodler.tvName.setText(context.getString(R.string.back_time));
                break;
            case "3":
                hodler.tvName.setText(context.getString(R.string.barre));
                break;
            case "4":
                hodler.tvName.setText(context.getString(R.string.abortion_time));
                break;
        }
        // Assumes every item in getData() is an InfoBean; any other type fails the cast.
        RpBreedScheduleDetial.ResultBean.InfoBean data= (RpBreedScheduleDetial.ResultBean.InfoBean) getData().get(position);
        hodler.tvTitle.setText(context.getString(R.string.earnum_girl)+":"+data.getSow_mark());
        hodler.tvBoy.setText(data.getBoar_mark());
        // Each timestamp goes through isEmptys with "0" as the second argument before stampToDate
        // formats it.
        hodler.tvBreedTime.setText(DataUtils.stampToDate(TextsUtils.isEmptys(data.getFirsttime(),"0")));
        hodler.tvBackTime.setText(DataUtils.stampToDate(TextsUtils.isEmptys(data.getChecktime(),"0")));
        // The day interval uses "--" as the second argument to isEmptys.
        hodler.tvSpace.setText(TextsUtils.isEmptys(data.getDays(),"--"));
        hodler.tvPeople.setText(data.getRealname());
    }

    /**
     * Its fields are filled by the generated ViewBinding when ButterKnife.bind runs.
     */
    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_boy)
        TextView tvBoy;
        @BindView(R.id.tv_breed_time)
        TextView tvBreedTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_back_time)
        TextView tvBackTime;
        @BindView(R.id.tv_space)
        TextView tvSpace;
        @BindView(R.id.tv_people)
        TextView tvPeople;
        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
