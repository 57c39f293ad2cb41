/*
 * Fills each row of a not-bred boar list from RpBoar info beans held by BasAdapter. getView
 * inflates or reuses a row and stores its holder in the shared hodler field, and addData then
 * reads that field, so addData is only valid right after getView sets it. setTime picks what the
 * third column shows: days since birthday when true, or a state label from CompareUtile when
 * false.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.TextsUtils;

public class NotBredAdapter extends BasAdapter {


    /**
     * Read on every bind, so a change only affects rows bound after it.
     */
    private boolean isTime;

    public void setTime(boolean time) {
        isTime = time;
    }

    private Context context;
    private ViewHodler hodler;

    public NotBredAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_not_bred, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // The cast assumes every item set on this adapter is an RpBoar InfoBean; any other type
        // throws ClassCastException here.
        RpBoar.ResultBean.InfoBean infoBean = (RpBoar.ResultBean.InfoBean) getData().get(position);
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num) + "：" + infoBean.getMark());

        // When TextsUtils.isEmpty reports no pigsty, the location ends at the building label, so
        // no empty pen and dangling column label are shown.
        if (!TextsUtils.isEmpty(infoBean.getPigsty())) {
            hodler.tvHome.setText(infoBean.getCategory() + infoBean.getPiggery() + context.getString(R.string.build) + infoBean.getPigsty() + context.getString(R.string.column));
        } else {
            hodler.tvHome.setText(infoBean.getCategory() + infoBean.getPiggery() + context.getString(R.string.build));
        }
        hodler.tvVariety.setText(infoBean.getVariety_name());
        hodler.tvAge.setText(infoBean.getGestational_age());

        if (isTime) {
            if (!TextUtils.isEmpty(infoBean.getBirthday())) {
                // A birthday containing '-' or equal to "0" is not treated as a timestamp and
                // shows "--".
                if (infoBean.getBirthday().contains("-") || infoBean.getBirthday().equals("0")){
                    hodler.tvState.setText("--");
                }else {
                    // The birthday is read as epoch seconds and subtracted from the current time
                    // in seconds. Long division floors, so times 90000 seconds apart give 1 day. A
                    // non-numeric value makes Long.valueOf throw.
                    Long a1= Long.valueOf(infoBean.getBirthday());
                    Long a2 = Long.valueOf(System.currentTimeMillis()/(1000)); //时间戳
                    Long a3 = a2-a1;  //时间戳相差的秒数
                    Long a4 = a3 /60/60/24;//得到两个时间相差的天数
                    hodler.tvState.setText((int) Math.ceil(a4) + "");
                }

            } else {
                hodler.tvState.setText("--");
            }

            hodler.tvStateName.setText(context.getString(R.string.days_of_birth));
        } else {
            hodler.tvState.setText(CompareUtile.state(context, infoBean.getState()));
            hodler.tvStateName.setText(context.getString(R.string.state));
        }

    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_variety)
        TextView tvVariety;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_state_name)
        TextView tvStateName;

        public ViewHodler(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
