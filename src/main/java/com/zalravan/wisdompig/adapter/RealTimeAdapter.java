/*
 * Shows one table row per RpSavePigNum info bean: a name followed by four value columns. getView
 * inflates or reuses the row, keeps its holder in the shared hodler field and fills it in place.
 * It then colors the row background by position.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpSavePigNum;
import com.zalravan.wisdompig.utils.TextsUtils;

public class RealTimeAdapter extends BasAdapter {

    private Context context;
    private ViewHodler hodler;

    public RealTimeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_real_time_imune, null);
            hodler=new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else {
            hodler= (ViewHodler) convertView.getTag();
        }

        RpSavePigNum.ResultBean.InfoBean infoBean = (RpSavePigNum.ResultBean.InfoBean) getData().get(position);
        hodler.tvRealName.setText(infoBean.getName());
        // Each column passes its value and the empty string resource to TextsUtils.isEmptys, then
        // strips every '-', so "-12" shows as "12" and the sign is lost for display.
        hodler.tv1.setText(TextsUtils.isEmptys( infoBean.getPig_num(),context.getString(R.string.empty)).replace("-",""));
        hodler.tv2.setText(TextsUtils.isEmptys( infoBean.getSave(),context.getString(R.string.empty)).replace("-",""));
        hodler.tv3.setText(TextsUtils.isEmptys( infoBean.getSys(),context.getString(R.string.empty)).replace("-",""));
        hodler.tv4.setText(TextsUtils.isEmptys( infoBean.getDifference(),context.getString(R.string.empty)).replace("-",""));
        // Only the row at index 7, the eighth row, gets the colorBgf6f6f6 background. Every other
        // row is set back to colorActivityContextBg, so a recycled row does not keep the
        // highlight.
        if (position == 7){
            hodler.llItem.setBackgroundColor(context.getResources().getColor(R.color.colorBgf6f6f6));
        }else {
            hodler.llItem.setBackgroundColor(context.getResources().getColor(R.color.colorActivityContextBg));
        }

        return convertView;
    }

    class ViewHodler{
        @BindView(R.id.tv_real_name)
        TextView tvRealName;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHodler(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
