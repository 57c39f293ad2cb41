/*
 * Lists a sow's pregnancy-check history, one row per check with the check time, the gestational
 * age and the result. The result text comes from actual_state or actual_state_en, chosen by a
 * setting read once when the adapter is built, so a later change to that setting needs a new
 * adapter. ButterKnife binds the row holders, which are kept in each row view's tag.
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

/**
 * 妊检记录列表；点击行标题时把该行位置交给 ILvItemClick。
 */
public class PregnancyInputeRightAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;
    private final String laugage;
    /**
     * Must be set through setClick before any row title is tapped, because the listener calls it
     * directly.
     */
    private ILvItemClick click;

    public PregnancyInputeRightAdapter(Context context) {
        this.context = context;
        // "0" 显示 actual_state，其它显示 actual_state_en
        laugage = SPutils.getString(context, "LAUGAGE", "0");
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_pregnancy_inpute_right, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(final int position) {
        // The shared hodler field moves on with later getView calls, so the listener captures this
        // row's holder in a local.
        final ViewHodler rowHodler = hodler;
        // The listener is replaced on each bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        hodler.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the position in the title's tag and reading it straight back passes that
                // same int to click.
                rowHodler.tvTitle.setTag(position);
                int pos = (int) rowHodler.tvTitle.getTag();
                click.click(rowHodler.tvTitle, pos);
            }
        });
        RpBreedHistory.ResultBean.InfoBean bean = (RpBreedHistory.ResultBean.InfoBean) getData().get(position);
        //妊检时间
        String date = DataUtils.stampToDate(bean.getChecktime());
        // Each label takes the form of a string resource, a full-width colon, then the value.
        hodler.tvTitle.setText(context.getString(R.string.lookup_time) + "：" + date);
        hodler.tvAge.setText(context.getString(R.string.boar_breeding_gestational_age) + "：" + bean.getGestational_age());
        //妊检结果
        if ("0".equals(laugage)) {
            hodler.tvState.setText(context.getString(R.string.state) + "：" + TextsUtils.isEmptys(bean.getActual_state(), "--"));
        } else {
            hodler.tvState.setText(context.getString(R.string.state) + "：" + TextsUtils.isEmptys(bean.getActual_state_en(), "--"));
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
