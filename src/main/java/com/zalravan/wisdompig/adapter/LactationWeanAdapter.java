/*
 * Renders one breeding-calendar row per record from the base adapter's data list. getView inflates
 * or reuses a row, keeps its ViewHodler in the view tag, and stores it in the shared hodler field.
 * addData then reads that field, so it must run right after getView has set it. A row shows ear
 * number, location, variety, age and a day count worked out from a timestamp in seconds.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoar;

import java.util.List;

public class LactationWeanAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;
    public LactationWeanAdapter(Context context) {
        this.context=context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder cached in the tag; recycled rows reuse that holder instead of looking the views
        // up again.
        if(convertView==null){
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_lactationwean,null);
            hodler=new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else{
            hodler= (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        List<RpBoar.ResultBean.InfoBean> list=getData();
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num)+"："+list.get(position).getMark());

        if(TextUtils.isEmpty(list.get(position).getPigsty())){
            // With no pen value the location is category + piggery + the build suffix: category
            // "A" and piggery "3" give "A3" followed by that suffix. A non-empty pen also appends
            // the pen and the column suffix.
            hodler.tvHome.setText(list.get(position).getCategory()+list.get(position).getPiggery()+context.getString(R.string.build));

        }else{
            hodler.tvHome.setText(list.get(position).getCategory()+list.get(position).getPiggery()+context.getString(R.string.build)+list.get(position).getPigsty()+context.getString(R.string.column));
        }

        hodler.tvVariety.setText(""+list.get(position).getVariety_name());
        hodler.tvAge.setText(""+list.get(position).getGestational_age());
        if(!TextUtils.isEmpty(list.get(position).getStatetime())){
            // A value containing "-" (such as a negative number) or exactly "0" shows "--". Any
            // other text must parse as a long, or Long.valueOf throws NumberFormatException.
            if(list.get(position).getStatetime().contains("-") || list.get(position).getStatetime().equals("0")){
                hodler.tvName.setText("--");
            }else{
                Long time2 = Long.valueOf(list.get(position).getStatetime());//时间是1970年0点到现在的时间,秒
                Long times=Long.valueOf(System.currentTimeMillis()/1000);
                // Whole days elapsed, by long division: a timestamp 90000 seconds before now gives
                // 90000 / 86400 = 1.
                Long findTime=(times-time2)/(24 * 60 * 60);
                hodler.tvName.setText(""+(int)Math.ceil(findTime));//int向上取整
            }

        }else{
            hodler.tvName.setText("--");
        }

    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.tv_variety)
        TextView tvVariety;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
