/*
 * Lists light alarm records one per row, showing the formatted record time, the sensor name and
 * the light value in lux. getView reuses a recycled row through the holder in its tag and then
 * calls addData. addData reads the RpBeamWarme item at that position from the base adapter data.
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
import com.zalravan.wisdompig.been.reponse.RpBeamWarme;
import com.zalravan.wisdompig.utils.DataUtils;

public class BeamWarmAdapter extends BasAdapter {
    private ViewHodler hodler;
    private Context context;

    public BeamWarmAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_beam_warme, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        RpBeamWarme.ResultBean.InfoBean infoBean = (RpBeamWarme.ResultBean.InfoBean) getData().get(position);
        // DataUtils.stampToDateAll turns the record's timestamp into the date-time text for the
        // row.
        String s = DataUtils.stampToDateAll(infoBean.getTimeStamp());
        hodler.tvWarmTime.setText(s);
        hodler.tvDevice.setText(infoBean.getSun_name());
        // The value gets a "Lx" suffix, e.g. 320 shows as "320Lx".
        hodler.tvChroma.setText(infoBean.getLightVal()+"Lx");

    }

    class ViewHodler {
        @BindView(R.id.tv_warm_time)
        TextView tvWarmTime;
        @BindView(R.id.tv_device)
        TextView tvDevice;
        @BindView(R.id.tv_chroma)
        TextView tvChroma;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
