/*
 * Lists ammonia alarm records, one row each with the formatted alarm time, the device name and the
 * measured concentration in ppm. getView reuses the holder stored in a recycled row's tag and then
 * addData fills the views through the shared hodler field, so that field must be set first.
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
import com.zalravan.wisdompig.been.reponse.RpAmmoniaWarme;
import com.zalravan.wisdompig.utils.DataUtils;

import java.util.List;

public class AmmoniaWarmAdapter extends BasAdapter {
    private ViewHodler hodler;
    private Context context;

    public AmmoniaWarmAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ammonia_warme, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        addData(position);
        return view;
    }

    private void addData(int position) {
        List<RpAmmoniaWarme.ResultBean.InfoBean> data = getData();
        // Turning the raw timestamp into display text is left entirely to
        // DataUtils.stampToDateAll.
        String time = DataUtils.stampToDateAll(data.get(position).getTimeStamp());
        hodler.tvWarmTime.setText(time);
        hodler.tvDevice.setText(data.get(position).getAn_name());
        // The reading is shown as its string form followed by ppm, so a value printing as 12.5
        // becomes "12.5ppm".
        hodler.tvChroma.setText(data.get(position).getNh3Val() + "ppm");
    }

    class ViewHodler {
        @BindView(R.id.tv_warm_time)
        TextView tvWarmTime;
        @BindView(R.id.tv_device)
        TextView tvDevice;
        @BindView(R.id.tv_chroma)
        TextView tvChroma;

        public ViewHodler(View inflate) {
            ButterKnife.bind(this, inflate);
        }
    }
}
