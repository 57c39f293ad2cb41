/*
 * Builds a two-level variety list: each outer row shows a title string from BasAdapter and hosts a
 * grid backed by a fresh PigVarietyItemAdapter. The constructor copies boar entries into SowBean
 * objects, so both grids can feed one item adapter that reads a single bean type. getView stores
 * the row holder in the shared hodler field before addData fills it.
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
import com.zalravan.wisdompig.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per title the activity gives: the sow title lists sow varieties and the boar title boar
 * varieties, each in a nested grid.
 */
public class PigVarietyAdapter extends BasAdapter {

    private Context context;
    private ViewHodler hodler;
    /**
     * Assigned from the info bean without copying, so the sow grid shows whatever that list holds
     * when a row is bound.
     */
    private final List<RpPigVariety.ResultBean.InfoBean.SowBean> sow;
    private final List<RpPigVariety.ResultBean.InfoBean.BoarBean> boar;
    /**
     * Boar entries are rebuilt as SowBean with '-' removed from the count, so "-5" becomes "5".
     * Any title that is not the sow string shows this list.
     */
    List<RpPigVariety.ResultBean.InfoBean.SowBean> subList;
    private PigVarietyItemAdapter itemAdapter;

    public PigVarietyAdapter(Context context, RpPigVariety.ResultBean.InfoBean infoBean) {
        this.context = context;
        sow = infoBean.getSow();
        boar = infoBean.getBoar();
        subList = new ArrayList<>();
        // A null boar list, or a null count on any boar, throws here, since both are dereferenced
        // without checks.
        for (RpPigVariety.ResultBean.InfoBean.BoarBean boarBean : boar) {
            RpPigVariety.ResultBean.InfoBean.SowBean sowBean=new RpPigVariety.ResultBean.InfoBean.SowBean();
            sowBean.setNum(boarBean.getNum().replace("-",""));
            sowBean.setSex(boarBean.getSex());
            sowBean.setVariety(boarBean.getVariety());
            subList.add(sowBean);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_variety, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    /**
     * Titles are compared with the girl_pig string resource, so the title order set by the caller
     * decides which grid appears in which row.
     */
    private void addData(int position) {
        List<String> data = getData();
        hodler.tvPigVarietyTitle.setText(data.get(position));
        // A new item adapter is built on each bind, with the list its row's title names.
        if (context.getString(R.string.girl_pig).equals(data.get(position))){
            itemAdapter=new PigVarietyItemAdapter(context);
            itemAdapter.setData(sow);
        }else {
            itemAdapter=new PigVarietyItemAdapter(context);
            itemAdapter.setData(subList);
        }
        hodler.gvPigVariety.setAdapter(itemAdapter);
    }

    class ViewHodler {
        @BindView(R.id.tv_pig_variety_title)
        TextView tvPigVarietyTitle;
        @BindView(R.id.gv_pig_variety)
        MyGridView gvPigVariety;

        public ViewHodler(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
