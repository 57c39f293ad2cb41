/*
 * Lists boar records, showing the ear number, variety and age, plus either an elimination reason
 * or a state depending on the isTrue flag. getView inflates or reuses a row and stores its holder
 * in the hodler field. addData then reads the RpBoar InfoBean at that position and fills the same
 * holder, so it must run right after the field is set.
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
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.utils.CompareUtile;

public class NonPregnancyAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;
    /**
     * False by default, which shows the state. True switches every row drawn afterwards to the
     * elimination reason, while rows already drawn keep their text until getView runs for them
     * again.
     */
    private boolean isTrue;

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }

    public NonPregnancyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_nonpregnancy, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // Items in BasAdapter's data list are expected to be RpBoar.ResultBean.InfoBean, and other
        // types fail at this cast.
        RpBoar.ResultBean.InfoBean boarfileBean = (RpBoar.ResultBean.InfoBean) getData().get(position);
        // The title joins the boar_ear_num string, a full-width colon and the mark.
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num)+ "："+boarfileBean.getMark());
        hodler.tvVariety.setText(boarfileBean.getVariety_name());
        hodler.tvAge.setText(boarfileBean.getGestational_age());
        if (isTrue){
            hodler.tvState.setText(context.getString(R.string.eliminate_why));
            hodler.tvReason.setText(boarfileBean.getReason());
        }else {
            hodler.tvState.setText(context.getString(R.string.state));
            // CompareUtile.state turns the state code into display text.
            hodler.tvReason.setText(CompareUtile.state(context,boarfileBean.getState()));
        }
    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_variety)
        TextView tvVariety;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
