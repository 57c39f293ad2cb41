/*
 * Lists birth-history records from getData(), cast to InfoBean. Each row shows the delivery day,
 * the gestational age and a healthy count. Tapping the title reports the title view and the row
 * position to the ILvItemClick callback, which must be set before any tap. A shared holder field
 * is filled on each getView call, so each listener captures its own holder.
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
import com.zalravan.wisdompig.been.reponse.RpBreedHistory;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;

public class ChildbirthInputeRightAdapter extends BasAdapter {
    private Context context;
    /**
     * Replaced on every getView call and holds only the row being bound.
     */
    private ViewHodler hodler;
    private ILvItemClick click;

    public ChildbirthInputeRightAdapter(Context context) {
        this.context = context;
    }

    public void setClick(ILvItemClick click){
        this.click=click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_childbirth_inpute_right, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(final int position) {
        // Keep the holder of this row; the field changes as other rows are bound
        final ViewHodler rowHodler = hodler;
        // Each bind sets a new listener, so a recycled view reports the position it was bound to
        // most recently.
        hodler.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored as the view's tag and read straight back, so the tag
                // always holds the last tapped position.
                rowHodler.tvTitle.setTag(position);
                int positions=(int) rowHodler.tvTitle.getTag();
                click.click(rowHodler.tvTitle,positions);
            }
        });
        RpBreedHistory.ResultBean.InfoBean data= (RpBreedHistory.ResultBean.InfoBean) getData().get(position);
        // The birth time is formatted as a date with the same stampToDate call used for other
        // adapters' timestamps.
        String birthTime= DataUtils.stampToDate(data.getBirthtime());
        hodler.tvTitle.setText(context.getString(R.string.delivery_day)+"："+birthTime);
        hodler.tvAge.setText(context.getString(R.string.boar_breeding_gestational_age)+"："+data.getGestational_age());
        hodler.tvSum.setText(context.getString(R.string.key)+"："+data.getHealthy());
    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
