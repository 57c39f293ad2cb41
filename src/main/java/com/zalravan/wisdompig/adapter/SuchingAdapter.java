/*
 * Renders immunisation history rows from RpImmuneHistory InfoBeans. getView recycles or inflates a
 * row, maps the record's type code to a label, and shows the time with that label, the vaccine
 * name and the dose. Tapping the delete icon hands the icon and its row position to the
 * ILvItemClick set with setClick.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpImmuneHistory;
import com.zalravan.wisdompig.interfaces.ILvItemClick;

public class SuchingAdapter extends BasAdapter {

    /**
     * Shared across calls and overwritten by every getView, so only the value set by the current
     * call matters.
     */
    private ViewHodler holder = null;
    private Context context;
    private ILvItemClick click;

    public SuchingAdapter(Context context) {
        this.context = context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_pager_suckingbaby, null);
            holder = new ViewHodler(convertView);


            // 缓存
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        RpImmuneHistory.ResultBean.InfoBean infoBean = (RpImmuneHistory.ResultBean.InfoBean) getData().get(position);
        // The listener captures this call's position; storing it in the view's tag and reading it
        // back gives the same int that click receives.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag(position);
                int index = (int) view.getTag();
                click.click((ImageView) view, index);
            }
        });

        // Type codes "1" to "5" each pick one label. Any other code, or a null type, leaves
        // str_type null, which string concatenation prints as "null".
        String str_type = null;
        if ("1".equals(infoBean.getType())) {
            str_type = context.getString(R.string.exempting);
        }
        if ("2".equals(infoBean.getType())) {
            str_type = context.getString(R.string.age_immune);
        }
        if ("3".equals(infoBean.getType())) {
            str_type = context.getString(R.string.before_delivery_immune);
        }
        if ("4".equals(infoBean.getType())) {
            str_type = context.getString(R.string.after_childbirth_immune);
        }
        if ("5".equals(infoBean.getType())) {
            str_type = context.getString(R.string.emergency_vaccination);
        }
        // The immune time must be non-null here, because its length is read.
        String s = infoBean.getImmune_time();
        int status = s.length();
        if (status > 5) {
            holder.type.setText(s + str_type);
        } else {
            holder.type.setText(s + str_type);
        }

        holder.tvAge.setText(infoBean.getImmune_name());
        // The dose value is followed directly by the first_share string, with no separator.
        holder.tvState.setText(infoBean.getImmune_dose() + context.getString(R.string.first_share));

        return convertView;
    }

    class ViewHodler {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHodler(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
