/*
 * Lists breeding history records, one row each, showing the breed date, gestational age and prior
 * state. The language setting is read once when the adapter is built and decides which state field
 * every row shows. Tapping a row's title reports its position to the ILvItemClick set through
 * setClick.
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
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;

public class BreedInputeRightAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;
    /**
     * Read from SPutils once at construction, with default "0". A later change to the stored value
     * affects only adapters created afterwards.
     */
    private final String laugage;
    private ILvItemClick click;

    public BreedInputeRightAdapter(Context context) {
        this.context = context;
        laugage = SPutils.getString(context, "LAUGAGE", "0");
    }

    /**
     * Must be called before any title is tapped, since onClick calls click directly.
     */
    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_breed_inpute_right, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // A fresh listener is attached on every bind, so a recycled row reports its current
        // position rather than the one it first showed.
        hodler.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag(position);
                int pos = (int) view.getTag();
                click.click(view, pos);
            }
        });
        RpBreedHistory.ResultBean.InfoBean bean = (RpBreedHistory.ResultBean.InfoBean) getData().get(position);
        String date = DataUtils.stampToDate(bean.getFirsttime());
        hodler.tvTitle.setText(context.getString(R.string.breed_day) + "：" + date);
        hodler.tvAge.setText(context.getString(R.string.boar_breeding_gestational_age) + "：" + bean.getGestational_age());
        // "0" uses getBefore_state, and any other value uses getBefore_state_en; in both cases
        // "--" is passed to TextsUtils.isEmptys as the fallback.
        if ("0".equals(laugage)) {
            hodler.tvState.setText(context.getString(R.string.breeding_aleary) + "：" + TextsUtils.isEmptys(bean.getBefore_state(), "--"));
        } else {
            hodler.tvState.setText(context.getString(R.string.breeding_aleary) + "：" + TextsUtils.isEmptys(bean.getBefore_state_en(), "--"));
        }

    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_state)
        TextView tvState;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
