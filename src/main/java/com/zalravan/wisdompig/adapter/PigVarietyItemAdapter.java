/*
 * Fills each cell of a variety grid with a SowBean's variety name and count. getView inflates or
 * reuses the cell and sets the shared hodler field, which addData then reads, so addData only runs
 * after getView.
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
import com.zalravan.wisdompig.been.reponse.RpPigVariety;

import java.util.List;

public class PigVarietyItemAdapter<T> extends BasAdapter {

    private Context context;
    private ViewHodler hodler;
    public PigVarietyItemAdapter(Context context) {
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_variety_item, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // Items are read as SowBean. PigVarietyAdapter converts boar entries to SowBean before
        // handing them here, and any other bean type fails on the cast when a cell is bound.
        List<RpPigVariety.ResultBean.InfoBean.SowBean> data = getData();
        hodler.tvPigVarietyName.setText(data.get(position).getVariety());
        hodler.pigCount.setText(data.get(position).getNum());
    }

    class ViewHodler{
        @BindView(R.id.tv_pig_variety_name)
        TextView tvPigVarietyName;
        @BindView(R.id.pig_count)
        TextView pigCount;

        public ViewHodler(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
