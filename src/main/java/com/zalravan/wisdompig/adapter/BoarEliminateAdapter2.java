/*
 * Shows boar elimination figures by age group, one per row: group name, count and rate as a
 * percentage. It uses the same two row layouts as BoarEliminateAdapter. The choice between them is
 * fixed by the "LAUGAGE" preference read once in the constructor, where "0" picks the plain
 * layout. Recycled rows reuse the holder in their tag before addData fills them.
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
import com.zalravan.wisdompig.been.reponse.RpBoarDeath;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.List;

public class BoarEliminateAdapter2 extends BasAdapter {
    private ViewHodler hodler;
    private Context context;

    /**
     * Read only once, so the layout choice stays fixed for this adapter's lifetime.
     */
    private final String laugage;

    public BoarEliminateAdapter2(Context context) {
        this.context = context;
        laugage = SPutils.getString(context, "LAUGAGE", "0");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if ("0".equals(laugage)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_eliminate, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_eliminate_en, null);
            }
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // Unchecked assignment: the base data list is taken to hold AgeBean items.
        List<RpBoarDeath.ResultBean.InfoBean.AgeBean> data = getData();
        hodler.tvBoar01.setText(data.get(position).getName());
        // Dashes are stripped from the count, so "-7" displays as "7".
        hodler.tvBoar02.setText(data.get(position).getEliminate_num().replace("-", ""));
        // An empty rate counts as "0".
        Double aDouble = Double.valueOf(TextsUtils.isEmptys(data.get(position).getEliminate_rate(), "0").replace("-", ""));
        // Rates over 100 display as "100%", e.g. "150" gives "100%". Otherwise "-8.2" gives
        // "8.2%". A rate that is not numeric after dash removal throws NumberFormatException.
        if(aDouble > 100){
            hodler.tvBoar03.setText("100" + "%");
        }else{
            hodler.tvBoar03.setText(TextsUtils.isEmptys(data.get(position).getEliminate_rate(), "0").replace("-", "") + "%");
        }
    }

    class ViewHodler {
        @BindView(R.id.tv_boar01)
        TextView tvBoar01;
        @BindView(R.id.tv_boar02)
        TextView tvBoar02;
        @BindView(R.id.tv_boar03)
        TextView tvBoar03;


        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
