/*
 * Shows one row per ammonia sensor reading: the house name, the current value and its upper limit
 * both suffixed with ppm, and an alarm icon that appears only when the alarm flag is nonzero.
 * getView recycles rows through the holder in the view tag and then calls addData, which fills
 * whatever row the shared hodler field points at.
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
import com.zalravan.wisdompig.been.reponse.RpTemAmmonia;

import java.util.List;

public class AmmoniaAdapter extends BasAdapter {
    private ViewHodler hodler;
    private Context context;

    public AmmoniaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ammonia, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        // Must follow the holder assignment above, since addData writes through the hodler field
        // rather than taking the view.
        addData(position);
        return view;
    }

    private void addData(int position) {
        List<RpTemAmmonia.ResultBean.InfoBean> data = getData();
        hodler.tvHome.setText(data.get(position).getAn_name());
        hodler.tvAmmonia.setText(data.get(position).getNh3Val() + "ppm");
        hodler.tvAmmoniaTop.setText(data.get(position).getHigh_an() + "ppm");
        if (data.get(position).getNh3Val_alarm() == 0) {
            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
            // they alarm.
            hodler.ivAmmonia.setVisibility(View.INVISIBLE);
        } else {
            hodler.ivAmmonia.setVisibility(View.VISIBLE);
        }
    }

    class ViewHodler {
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.iv_ammonia)
        ImageView ivAmmonia;
        @BindView(R.id.tv_ammonia)
        TextView tvAmmonia;
        @BindView(R.id.tv_ammonia_top)
        TextView tvAmmoniaTop;

        public ViewHodler(View inflate) {
            ButterKnife.bind(this, inflate);
        }
    }
}
