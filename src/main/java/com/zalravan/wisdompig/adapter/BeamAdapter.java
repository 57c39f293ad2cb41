/*
 * Shows one light sensor per list row: its name, high and low bounds, current value in lux, and an
 * alarm icon. getView recycles rows through the holder kept as the view tag. addData reads the
 * matching RpBeamPerature item and writes into the holder that getView last stored in the shared
 * field.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBeamPerature;

public class BeamAdapter extends BasAdapter {
    private ViewHodler hodler;
    private Context context;

    public BeamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_beam, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        RpBeamPerature.ResultBean.InfoBean infoBean = (RpBeamPerature.ResultBean.InfoBean) getData().get(position);
        hodler.tvHome.setText(infoBean.getSun_name());
        // The range shows the high value first, then the low one, e.g. 800 and 50 become
        // "800Lx/50Lx".
        hodler.tvBeamTop.setText(infoBean.getHigh_sun()+"Lx"+"/"+infoBean.getLow_sun()+"Lx");
        hodler.tvBeam.setText(infoBean.getLightVal()+"Lx");
        // Both branches set visibility, so a recycled row never keeps the icon state of its
        // previous item. A zero alarm flag hides the icon but keeps its space; any other value
        // shows it.
        if(infoBean.getLightVal_alarm() == 0){
            hodler.ivBeam.setVisibility(View.INVISIBLE);
        }else{
            hodler.ivBeam.setVisibility(View.VISIBLE);
        }
    }

    class ViewHodler {
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.iv_beam)
        ImageView ivBeam;
        @BindView(R.id.tv_beam)
        TextView tvBeam;
        @BindView(R.id.tv_beam_top)
        TextView tvBeamTop;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
