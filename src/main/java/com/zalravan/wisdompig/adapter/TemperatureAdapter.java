/*
 * Lists temperature and humidity sensors. getView inflates or recycles a row and caches its holder
 * in a field, then addData colours and fills it from the RpTemPerature DataBean at that position.
 * An alarm flag of 0 gives colorFont333333 text and a hidden warning icon. Any other value
 * switches the reading to colorFontff3c0c and shows the icon. Both states are always set, so a
 * recycled row never keeps its previous item's alarm look.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpTemPerature;
import com.zalravan.wisdompig.utils.FormantNumbUtils;

public class TemperatureAdapter extends BasAdapter {

    /**
     * Set by getView just before addData reads it. addData has no parameter for the holder, so it
     * must not be called on its own.
     */
    private ViewHodler hodler;
    private Context context;
    public TemperatureAdapter(Context context) {
        this.context=context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tem,null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        RpTemPerature.ResultBean.DataBean dataBean = (RpTemPerature.ResultBean.DataBean) getData().get(position);
        if(dataBean.getHumidity_alarm()==0){
            hodler.tvH.setTextColor(ContextCompat.getColor(context,R.color.colorFont333333));
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without an alarm
            // stay aligned.
            hodler.ivWarmh.setVisibility(View.INVISIBLE);
        }else{
            hodler.tvH.setTextColor(ContextCompat.getColor(context,R.color.colorFontff3c0c));
            hodler.ivWarmh.setVisibility(View.VISIBLE);
        }
        if(dataBean.getTemperature_alarm()==0){
            hodler.tvTem.setTextColor(ContextCompat.getColor(context,R.color.colorFont333333));
            hodler.ivWarmtem.setVisibility(View.INVISIBLE);
        }else{
            hodler.tvTem.setTextColor(ContextCompat.getColor(context,R.color.colorFontff3c0c));
            hodler.ivWarmtem.setVisibility(View.VISIBLE);
        }
        hodler.tvHome.setText(dataBean.getDevice_name());
        // Current readings go through FormantNumbUtils (getNumber2 for temperature, getNumber for
        // humidity), while the high/low limits below are concatenated as returned, with no
        // formatting applied.
        hodler.tvTem.setText(FormantNumbUtils.getNumber2(dataBean.getTemperature())+"℃");
        hodler.tvWarmtem.setText(dataBean.getHigh_temperature()+"℃/"+dataBean.getLow_temperature()+"℃");
        hodler.tvH.setText(FormantNumbUtils.getNumber(dataBean.getHumidity())+"%");
        hodler.tvWarmh.setText(dataBean.getHigh_humidity()+"%/"+dataBean.getLow_humidity()+"%");
    }

    class ViewHodler {
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.tv_tem)
        TextView tvTem;
        @BindView(R.id.tv_warmtem)
        TextView tvWarmtem;
        @BindView(R.id.tv_h)
        TextView tvH;
        @BindView(R.id.tv_warmh)
        TextView tvWarmh;
        @BindView(R.id.iv_warmtem)
        ImageView ivWarmtem;
        @BindView(R.id.iv_warmh)
        ImageView ivWarmh;
        public ViewHodler(View v) {
            ButterKnife.bind(this,v);
        }
    }
}
