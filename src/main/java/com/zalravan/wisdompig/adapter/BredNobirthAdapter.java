/*
 * Lists sows from the base adapter's data, one row each, showing housing, variety, gestational age
 * and a state label from CompareUtile.state. getView puts the row's holder in the shared hodler
 * field and addData then writes to it. The two must therefore run in that order for the same row.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.utils.CompareUtile;

public class BredNobirthAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;

    public BredNobirthAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_breedbobirth, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // Elements must be RpBoar InfoBean objects, the same type BoarOutAdapter reads.
        RpBoar.ResultBean.InfoBean bean = (RpBoar.ResultBean.InfoBean) getData().get(position);
        // The title starts with the build_homes string. The pigsty and column parts follow only
        // when a pigsty is present; otherwise the text ends at the piggery.
        if (TextUtils.isEmpty(bean.getPigsty())) {
            hodler.tvTitle.setText(context.getString(R.string.build_homes) + bean.getCategory() + bean.getPiggery());
        } else {
            hodler.tvTitle.setText(context.getString(R.string.build_homes) + bean.getCategory() + bean.getPiggery() + context.getString(R.string.build) + bean.getPigsty() + context.getString(R.string.column));
        }
        hodler.tvVariety.setText(bean.getVariety_name());
        // Shown exactly as the bean gives it, with no formatting.
        hodler.tvAge.setText(bean.getGestational_age());
        hodler.tvState.setText(CompareUtile.state(context, bean.getState()));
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

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
