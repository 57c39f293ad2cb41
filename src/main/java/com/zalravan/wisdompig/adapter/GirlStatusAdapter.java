/*
 * Fills the rows of a sow status list with three columns: stage, number and rate. getView inflates
 * or reuses a row, keeps its holder in the hodler field and calls addData. addData casts the item
 * at that position to an RpSowDynamics InfoBean and writes it into the holder.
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
import com.zalravan.wisdompig.been.reponse.RpSowDynamics;

import java.util.List;

/*********************
 * 母猪状态列表的Item适配器
 *
 */
public class GirlStatusAdapter extends BasAdapter {

    private Context context;
    /**
     * Holder of the row that getView most recently prepared; addData depends on getView setting it
     * first.
     */
    private ViewHodler hodler;

    public GirlStatusAdapter(Context context){
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_girlstatus_left,null);
            hodler=new ViewHodler(convertView);
            // Keeping the holder on the tag lets a recycled row skip the view lookups.
            convertView.setTag(hodler);
        }else{
            hodler=(ViewHodler)convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position){
        List list=getData();

        hodler.tvGirlStatus01.setText(((RpSowDynamics.ResultBean.InfoBean) list.get(position)).getStage());
        // Every dash is removed from the number, so "-12" shows as "12". A null number or rate
        // throws NullPointerException from replace.
        hodler.tvGirlStatus02.setText(((RpSowDynamics.ResultBean.InfoBean) list.get(position)).getNumber().replace("-", ""));
        // The rate gets the same dash removal plus a percent sign, so "-8.5" shows as "8.5%".
        hodler.tvGirlStatus03.setText(((RpSowDynamics.ResultBean.InfoBean) list.get(position)).getRate().replace("-","")+"%");

    }

    class ViewHodler{
        @BindView(R.id.tv_girl_status01)
        TextView tvGirlStatus01;
        @BindView(R.id.tv_girl_status02)
        TextView tvGirlStatus02;
        @BindView(R.id.tv_girl_status03)
        TextView tvGirlStatus03;

        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
