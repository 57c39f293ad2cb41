/*
 * Renders rows of the item_conservation_detail layout, one per RpConservationDetail InfoBean.
 * getView inflates or reuses the row and its holder. addData then copies the batch number, count,
 * days, and a date built from the timestamp into the four text views. No click handling is
 * attached.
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
import com.zalravan.wisdompig.been.reponse.RpConservationDetail;
import com.zalravan.wisdompig.utils.DataUtils;

public class ConservationDetailAdapter extends BasAdapter {

    private Context context;

    public ConservationDetailAdapter(Context c) {
        context = c;
    }

    /**
     * Assigned in getView before addData runs, and addData writes only to this holder.
     */
    private ViewHodler hodler;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_conservation_detail, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        addData(i);
        return view;
    }

    private void addData(int i) {
        // Every item must be an RpConservationDetail InfoBean for this cast to succeed.
        RpConservationDetail.ResultBean.InfoBean infoBean = ((RpConservationDetail.ResultBean.InfoBean) getData().get(i));
        hodler.batchNum.setText(infoBean.getBatch_num());
        hodler.countNum.setText(infoBean.getNumber());
        hodler.immuneDayAge.setText(infoBean.getDays());
        // The raw commer_time value is handed to DataUtils.stampToDate, and its result is shown as
        // the time.
        hodler.time.setText(DataUtils.stampToDate(infoBean.getCommer_time()));
    }

    class ViewHodler {
        @BindView(R.id.batch_num)
        TextView batchNum;
        @BindView(R.id.count_num)
        TextView countNum;
        @BindView(R.id.immune_day_age)
        TextView immuneDayAge;
        @BindView(R.id.time)
        TextView time;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
