/*
 * Fills recycled achievement rows in a list, one row per InfoBean from the inherited data list.
 * getView reuses the ViewHolder kept in each row view's tag and splits the bean's month string
 * into year and month text. It picks a year suffix from the stored language setting, then writes
 * the total plus eight score strings into the bound TextViews.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpAchievement;
import com.zalravan.wisdompig.utils.SPutils;

public class AchievementAdapter extends BasAdapter {
    public Context context = null;
    /**
     * Holds only the holder for the row most recently passed through getView; each call overwrites
     * it, so it carries no state between rows.
     */
    ViewHolder holder = null;

    public AchievementAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        // A null convertview means no recycled row is available, so a new row is inflated and its
        // holder is stored as the tag; otherwise the holder from an earlier call is reused without
        // repeating the view lookups.
        if (convertview == null) {
            convertview = View.inflate(context, R.layout.item_achievement, null);
            holder = new ViewHolder(convertview);
            convertview.setTag(holder);
        } else {
            holder = (ViewHolder) convertview.getTag();
        }
        // The list from getData() is expected to hold InfoBean items; any other element type fails
        // this cast.
        RpAchievement.ResultBean.InfoBean infoBean = (RpAchievement.ResultBean.InfoBean) getData().get(position);
        // A stored "LAUGAGE" value of "0", which is also the default when unset, gets the
        // R.string.year suffix after the year. Any other value shows the year without the suffix.
        if ("0".equals(SPutils.getString(context, "LAUGAGE", "0"))) {
            // The month string is split on '-': index 0 becomes the year text here and index 1
            // becomes the month text below, so a value without '-' makes the index 1 access throw.
            holder.tvYear.setText(infoBean.getMonth().split("-")[0] + context.getString(R.string.year));
        } else {
            holder.tvYear.setText(infoBean.getMonth().split("-")[0]);
        }
        // The typeface is read from the assets folder on every call and is applied only to the
        // total field.
        Typeface mTypeNone = Typeface.createFromAsset(context.getAssets(), "DIN Regular.otf");
        holder.tvNum.setTypeface(mTypeNone);
        holder.tvMonth.setText(infoBean.getMonth().split("-")[1]);
        holder.tvNum.setText(infoBean.getTotal());
        holder.tvScore01.setText(infoBean.getDelivery_rate());
        holder.tvScore02.setText(infoBean.getBrood());
        holder.tvScore03.setText(infoBean.getPiglet());
        holder.tvScore04.setText(infoBean.getHealth());
        holder.tvScore05.setText(infoBean.getInferior());
        holder.tvScore06.setText(infoBean.getWeight());
        holder.tvScore07.setText(infoBean.getCover());
        holder.tvScore08.setText(infoBean.getAver_weight());

        return convertview;
    }

    /**
     * Static, so it keeps no reference to the adapter; its annotated fields are filled through
     * AchievementAdapter$ViewHolder_ViewBinding when the constructor binds it to the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_score01)
        TextView tvScore01;
        @BindView(R.id.tv_score02)
        TextView tvScore02;
        @BindView(R.id.tv_score03)
        TextView tvScore03;
        @BindView(R.id.tv_score04)
        TextView tvScore04;
        @BindView(R.id.tv_score05)
        TextView tvScore05;
        @BindView(R.id.tv_score06)
        TextView tvScore06;
        @BindView(R.id.tv_score07)
        TextView tvScore07;
        @BindView(R.id.tv_score08)
        TextView tvScore08;

        public ViewHolder(View convertview) {
            ButterKnife.bind(this, convertview);
        }
    }

}
