/*
 * Fills rows of an immunization list from one of two response types, chosen by isBoar:
 * RpImmineHistory entries when true, RpBatchImmune entries when false. getView reuses a row's
 * ViewHodler from the view tag and writes the time, dose, vaccine name, object and type text. It
 * then attaches a title click listener that reports the row position to the ILvItemClick given by
 * setClick. setBoar must match the list content, because each element is cast to the chosen bean
 * type.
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
import com.zalravan.wisdompig.been.reponse.RpBatchImmune;
import com.zalravan.wisdompig.been.reponse.RpImmineHistory;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.CompareUtile;

public class BoarImuneAdapter extends BasAdapter {
    private Context context;
    /**
     * Selects the bean type used for getData() entries; a value that does not match the list makes
     * the cast in getView throw ClassCastException.
     */
    private boolean isBoar;
    private ILvItemClick click;

    public BoarImuneAdapter(Context context) {
        this.context = context;
    }

    public void setBoar(boolean boar) {
        this.isBoar = boar;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHodler hodler;
        if (convertView == null) {
            // Inflating once and keeping the holder as the view's tag lets recycled views skip the
            // id lookups on later calls.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_imune, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        if (isBoar) {
            RpImmineHistory.ResultBean.InfoBean infoBean = (RpImmineHistory.ResultBean.InfoBean) getData().get(position);
            hodler.tvTitle.setText(context.getString(R.string.immune_time) + ":" + infoBean.getImm_time());
            // Only type "5" routes the immune object through CompareUtile.emergency; any other
            // type shows it unchanged, and the batch branch below applies the same rule.
            if ("5".equals(infoBean.getType())) {
                String emergency = CompareUtile.emergency(context, infoBean.getImmune_obj());
                hodler.tvName.setText(emergency);
            } else {
                hodler.tvName.setText(infoBean.getImmune_obj());
            }
            hodler.tvNum.setText(infoBean.getImmune_dose() + context.getString(R.string.first_share));
            hodler.tvImmineName.setText(infoBean.getImmune_name());
            String emergencyType = CompareUtile.emergencyType(context, infoBean.getType());
            hodler.tvType.setText(emergencyType);
        } else {
            RpBatchImmune.ResultBean.InfoBean infoBean = (RpBatchImmune.ResultBean.InfoBean) getData().get(position);
            hodler.tvTitle.setText(context.getString(R.string.immune_time) + ":" + infoBean.getImm_time());
            hodler.tvNum.setText(infoBean.getImmune_dose() + context.getString(R.string.first_share));
            hodler.tvImmineName.setText(infoBean.getImmune_name());
            if ("5".equals(infoBean.getType())) {
                String emergency = CompareUtile.emergency(context, infoBean.getImmune_obj());
                hodler.tvName.setText(emergency);
            } else {
                hodler.tvName.setText(infoBean.getImmune_obj());
            }
            String emergencyType = CompareUtile.emergencyType(context, infoBean.getType());
            hodler.tvType.setText(emergencyType);
        }

        addData(hodler, position);

        return convertView;
    }

    /**
     * A new listener replaces the previous one on each bind, so a recycled row reports its current
     * position. click must be set before a title is tapped, since onClick calls it without a null
     * check.
     */
    private void addData(final ViewHodler hodler, final int position) {
        hodler.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hodler.tvTitle.setTag(position);
                int tPoition = (int) hodler.tvTitle.getTag();
                click.click(hodler.tvTitle, tPoition);
            }
        });
    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_immine_name)
        TextView tvImmineName;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
