/*
 * Shows one pig calendar cell per RpPigCalendar info bean: the day text and a red count badge.
 * getView inflates or reuses the row and keeps its holder in the shared hodler field. addData then
 * fills that holder, so the two must run in that order.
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
import com.zalravan.wisdompig.been.reponse.RpPigCalendar;
import com.zalravan.wisdompig.utils.TextsUtils;

public class PigCalendarAdapter extends BasAdapter {


    private Context context;
    private ViewHodler hodler;

    public PigCalendarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_calendar, null);
            hodler=new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else {
            hodler= (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        RpPigCalendar.ResultBean.InfoBean infoBean = (RpPigCalendar.ResultBean.InfoBean) getData().get(position);
        hodler.tvTitle.setText(infoBean.getDayStr());
        // A count of exactly "0" hides the badge. Anything else shows it, capped for display:
        // "150" shows "99", and "42" shows "42".
        if ("0".equals(infoBean.getNum())){
            hodler.tvPigRed.setVisibility(View.GONE);
        }else {
            hodler.tvPigRed.setVisibility(View.VISIBLE);
            // The count is parsed with "0" passed as the fallback to TextsUtils.isEmptys; a
            // non-numeric count makes Integer.valueOf throw.
            if (Integer.valueOf(TextsUtils.isEmptys(infoBean.getNum(),"0")) > 99){
                hodler.tvPigRed.setText("99");
            }else {
                hodler.tvPigRed.setText(infoBean.getNum());
            }
        }
    }

    class ViewHodler{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_pig_red)
        TextView tvPigRed;

        public ViewHodler(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
