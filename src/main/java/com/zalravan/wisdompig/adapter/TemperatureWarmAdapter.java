/*
 * Renders a history of temperature and humidity readings. getView inflates or recycles a row and
 * stores its holder in a field; addData then writes the record time, temperature and humidity from
 * the RpTeratureWarme DataBean at that position. A nonzero alarm flag switches the matching
 * reading to colorFontff3c0c, and zero restores colorFont333333. Both colours must be set because
 * recycled rows keep the colour of their previous item.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpTeratureWarme;
import com.zalravan.wisdompig.utils.FormantNumbUtils;

import java.util.List;

public class TemperatureWarmAdapter extends BasAdapter {

    /**
     * Holder of the row being bound, assigned in getView right before addData reads it.
     */
    private ViewHodler hodler;
    private Context context;

    public TemperatureWarmAdapter(Context context) {

        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_temperature_warme, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    // 数据填充
    private void addData(int position) {
        // The list is fetched once and indexed again for each field; every get uses the same
        // position.
        final List<RpTeratureWarme.ResultBean.DataBean> list = getData();
        if(list.get(position).getHumidity_alarm()==0){
            hodler.tvGirlStatus03.setTextColor(ContextCompat.getColor(context,R.color.colorFont333333));
        }else{
            hodler.tvGirlStatus03.setTextColor(ContextCompat.getColor(context,R.color.colorFontff3c0c));
        }
        if(list.get(position).getTemperature_alarm()==0){
            hodler.tvGirlStatus02.setTextColor(ContextCompat.getColor(context,R.color.colorFont333333));
        }else{
            hodler.tvGirlStatus02.setTextColor(ContextCompat.getColor(context,R.color.colorFontff3c0c));
        }
        // Each reading is converted with Double.valueOf and unboxed to a double, formatted by
        // FormantNumbUtils.getNumber, and then given its unit.
        hodler.tvGirlStatus02.setText(FormantNumbUtils.getNumber(Double.valueOf(list.get(position).getTemperature()).doubleValue())+"℃");
        hodler.tvGirlStatus03.setText(FormantNumbUtils.getNumber(Double.valueOf(list.get(position).getHumidity()).doubleValue())+"%");
        // The record time is shown as the bean returns it, without date formatting.
        hodler.tvGirlStatus01.setText(list.get(position).getRecordTime());


    }

    class ViewHodler {
        @BindView(R.id.tv_girl_status01)
        TextView tvGirlStatus01;
        @BindView(R.id.tv_girl_status02)
        TextView tvGirlStatus02;
        @BindView(R.id.tv_girl_status03)
        TextView tvGirlStatus03;


        public ViewHodler(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
