/*
 * Lists farrowing records, filling nine text views per row from one
 * RpProductDetial.ResultBean.InfoBean each. getView keeps the found views in a holder stored in
 * the row's tag, so a recycled row skips the lookups. addData writes through that holder right
 * after it is set.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpProductDetial;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

/**
 * 分娩明细列表：每行一头母猪的一次分娩（耳号、分娩日期、健仔、弱仔、死胎、木乃伊、畸形、窝重、均重）。
 */
public class ProductDetialAdapter extends BasAdapter {

    private Context context;
    /**
     * Shared between getView and addData, and only valid for the row being bound at that moment.
     */
    private ViewHodler hodler;

    public ProductDetialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_detial, null);
            hodler.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            hodler.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            hodler.tvHealthy = (TextView) convertView.findViewById(R.id.tv_healthy);
            hodler.tvWeak = (TextView) convertView.findViewById(R.id.tv_weak);
            hodler.tvStillbirth = (TextView) convertView.findViewById(R.id.tv_stillbirth);
            hodler.tvMummy = (TextView) convertView.findViewById(R.id.tv_mummy);
            hodler.tvDeformity = (TextView) convertView.findViewById(R.id.tv_deformity);
            hodler.tvWeight = (TextView) convertView.findViewById(R.id.tv_weight);
            hodler.tvAgvaWeight = (TextView) convertView.findViewById(R.id.tv_agva_weight);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        RpProductDetial.ResultBean.InfoBean bean = (RpProductDetial.ResultBean.InfoBean) getData().get(position);
        // Each line is a label from a string resource, a full-width colon, then the value. Missing
        // ear tags and weights show "--", while missing piglet counts show "0", so a blank count
        // reads as none born of that kind.
        hodler.tvTitle.setText(context.getString(R.string.earcon_girl) + "：" + TextsUtils.isEmptys(bean.getMark(), "--"));
        // The birth time is a stamp turned into date text by DataUtils.stampToDate.
        hodler.tvTime.setText(context.getString(R.string.date_of_birth) + "：" + DataUtils.stampToDate(bean.getBirthtime()));
        // For example, a record with healthy 10 and an empty weak count shows "：10" and "：0" after
        // their labels.
        hodler.tvHealthy.setText(context.getString(R.string.key) + "：" + TextsUtils.isEmptys(bean.getHealthy(), "0"));
        hodler.tvWeak.setText(context.getString(R.string.childbirth02) + "：" + TextsUtils.isEmptys(bean.getWeak(), "0"));
        hodler.tvStillbirth.setText(context.getString(R.string.stillbirth) + "：" + TextsUtils.isEmptys(bean.getStillbirth(), "0"));
        hodler.tvMummy.setText(context.getString(R.string.mummy) + "：" + TextsUtils.isEmptys(bean.getMummy(), "0"));
        hodler.tvDeformity.setText(context.getString(R.string.malformation) + "：" + TextsUtils.isEmptys(bean.getDeformity(), "0"));
        // Weight and average weight are shown as given, with no unit or calculation here. The
        // average is read from the bean, not derived from litter weight and count.
        hodler.tvWeight.setText(context.getString(R.string.weight) + "：" + TextsUtils.isEmptys(bean.getWeight(), "--"));
        hodler.tvAgvaWeight.setText(context.getString(R.string.product_avg_weight) + "：" + TextsUtils.isEmptys(bean.getAgva_weight(), "--"));
    }

    class ViewHodler {
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvHealthy;
        private TextView tvWeak;
        private TextView tvStillbirth;
        private TextView tvMummy;
        private TextView tvDeformity;
        private TextView tvWeight;
        private TextView tvAgvaWeight;
    }
}
