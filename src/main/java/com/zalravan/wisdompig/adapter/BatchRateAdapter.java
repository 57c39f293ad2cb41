/*
 * Fills list rows with one batch each: batch number, pig count, days since the birthday timestamp,
 * and survival rate. getView inflates a row only when no recycled view is passed in, and stores
 * its holder as the view tag so a later call can reuse it. addData then reads the item at that
 * position from the base adapter's data. It writes into the holder that getView just put in the
 * shared field, so addData must only run after getView has set that field.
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
import com.zalravan.wisdompig.been.reponse.RpBoar;

public class BatchRateAdapter extends BasAdapter {
    /**
     * Holder of the row being filled right now; each getView call overwrites it before addData
     * reads it.
     */
    private ViewHodler hodler;
    private Context context;


    public BatchRateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_batchrate, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // Items in the base list are cast to RpBoar.ResultBean.InfoBean; any other element type
        // throws ClassCastException here.
        RpBoar.ResultBean.InfoBean infoBean = (RpBoar.ResultBean.InfoBean) getData().get(position);
        hodler.tvTitle.setText(infoBean.getBatch_num());
        hodler.tvNum.setText(infoBean.getPig_num());
        String birthday = infoBean.getBirthday();
        // A missing, empty, zero or dash-containing birthday shows "--" instead of a day count.
        if(birthday == null || birthday.isEmpty() || birthday.contains("-") || birthday.equals("0")){
            hodler.tvDay.setText("--");
        }else{
            // The birthday is read as epoch seconds, matching the division of currentTimeMillis by
            // 1000 below; a non-numeric string throws NumberFormatException.
            Long aLong = Long.valueOf(birthday);
            Long second = Long.valueOf(System.currentTimeMillis()/1000);
            Long date = second - aLong;
            long time = 60 * 60 * 24;
            // Integer division truncates to whole days, e.g. a birthday 200000 seconds ago gives
            // 200000 / 86400 = 2.
            long l = date / time;
            int day = (int) Math.ceil(l);
            hodler.tvDay.setText(day+"");
        }
        hodler.tvLife.setText(infoBean.getRate());
    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;          //猪只数量
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_life)
        TextView tvLife;            //存活率

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
