/*
 * Binds one row per RpBoar InfoBean in BasAdapter's data list. Each row shows the ear number, the
 * house location, variety, gestational age, and the days elapsed since statetime. getView creates
 * or reuses the row and caches its five TextViews in a ViewHodler kept as the view's tag. addData
 * then reads the item at the same position and fills the row through the shared hodler field.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoar;

/**
 * 返情检查列表：耳号、舍栏、品种、胎龄，以及进入当前状态（配种）后的天数。
 */
public class RecurrenceAdapter extends BasAdapter {

    private Context context;
    /**
     * Set by getView just before addData uses it, so both must run within one getView call.
     */
    private ViewHodler hodler;

    public RecurrenceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_recurrence, null);
            hodler.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            hodler.tvHome = (TextView) convertView.findViewById(R.id.tv_home);
            hodler.tvVariety = (TextView) convertView.findViewById(R.id.tv_variety);
            hodler.tvAge = (TextView) convertView.findViewById(R.id.tv_age);
            hodler.tvDay = (TextView) convertView.findViewById(R.id.tv_day);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // The cast expects every list item to be an RpBoar InfoBean; an item of any other type
        // throws ClassCastException.
        RpBoar.ResultBean.InfoBean infoBean = (RpBoar.ResultBean.InfoBean) getData().get(position);
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num) + "：" + infoBean.getMark());

        // Example: category "A", piggery "3" and an empty pigsty give "A3" plus the building
        // string. Pigsty "5" gives "A3", the building string, "5" and the column string.
        if (TextUtils.isEmpty(infoBean.getPigsty())) {
            hodler.tvHome.setText(infoBean.getCategory() + infoBean.getPiggery() + context.getString(R.string.build));
        } else {
            hodler.tvHome.setText(infoBean.getCategory() + infoBean.getPiggery() + context.getString(R.string.build) + infoBean.getPigsty() + context.getString(R.string.column));
        }
        hodler.tvVariety.setText(infoBean.getVariety_name());
        hodler.tvAge.setText(infoBean.getGestational_age());

        // 距状态开始（配种）已过去的天数；无时间、"0" 或带 "-" 的日期显示 "--"
        String statetime = infoBean.getStatetime();
        if (TextUtils.isEmpty(statetime) || statetime.contains("-") || statetime.equals("0")) {
            hodler.tvDay.setText("--");
        } else {
            // statetime is read as seconds since the epoch, hence the current milliseconds are
            // divided by 1000. A non-numeric value that gets past the checks above makes parseLong
            // throw NumberFormatException.
            long begin = Long.parseLong(statetime);
            // Each division is integer division and rounds down. Example: a begin value 1,000,000
            // seconds before now gives 16,666 minutes, then 277 hours, then 11 days. A begin value
            // in the future gives a negative count.
            long days = (System.currentTimeMillis() / 1000 - begin) / 60 / 60 / 24;
            // Concatenating with the empty string turns the long into a String, because TextView
            // has no setText that takes a long.
            hodler.tvDay.setText("" + days);
        }
    }

    class ViewHodler {
        private TextView tvTitle;
        private TextView tvHome;
        private TextView tvVariety;
        private TextView tvAge;
        private TextView tvDay;
    }
}
