/*
 * Fills each row of a list of semen collection records. getView inflates or recycles a row, then
 * addData reads the InfoBean at that position from getData() and writes date, grade, colour and
 * amount into the holder's TextViews. The language setting, read once in the constructor, picks
 * which bean fields are shown. A click on the title reports the row position to the ILvItemClick
 * given through setClick.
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
import com.zalravan.wisdompig.been.reponse.RpSemenRight;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.SPutils;

public class SemenRightAdapter extends BasAdapter {

    private Context context;
    /**
     * Holder of the row most recently passed through getView. addData reads it, so addData is only
     * correct right after getView has assigned it.
     */
    private ViewHodler hodler;
    private ILvItemClick click;
    /**
     * Read once through SPutils under key "LAUGAGE" with default "0", so a language change made
     * after construction does not reach this adapter.
     */
    private final String laugage;

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    public SemenRightAdapter(Context context) {
        this.context = context;
        laugage = SPutils.getString(context, "LAUGAGE", "0");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A null convertView means there is no row to recycle, so the layout is inflated, a new
        // holder is bound and stored in the row's tag, which lets later recycles skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_semen_right, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(final int position) {
        // A new listener replaces the old one on every bind, so a recycled row reports its current
        // position rather than the one it first showed.
        hodler.tvTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag(position);
                int index = (int) view.getTag();
                click.click(view, index);
            }
        });
        RpSemenRight.ResultBean.InfoBean infoBean = (RpSemenRight.ResultBean.InfoBean) getData().get(position);

        String s = DataUtils.stampToDate(infoBean.getAdopt_time());

        hodler.tvTile.setText(context.getString(R.string.semen_day)+":" + s);

        // "0" 为中文，其余显示英文字段
        if ("0".equals(laugage)) {
            hodler.tvGrade.setText(context.getString(R.string.grade)+":" + infoBean.getAdopt_level());
            hodler.tvColor.setText(context.getString(R.string.color)+":" + infoBean.getColor());
            // Only this branch appends "ml" to the amount; the other branch shows the bare value.
            hodler.tvNum.setText(context.getString(R.string.semen_amount2)+":" + infoBean.getAdopt_precise()+"ml");
        } else {
            hodler.tvGrade.setText(context.getString(R.string.grade)+":" + infoBean.getAdopt_level_en());
            hodler.tvColor.setText(context.getString(R.string.color)+"："+ infoBean.getColor_en());
            hodler.tvNum.setText(context.getString(R.string.semen_amount2)+":" + infoBean.getAdopt_precise());
        }
    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTile;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_color)
        TextView tvColor;

        public ViewHodler(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
