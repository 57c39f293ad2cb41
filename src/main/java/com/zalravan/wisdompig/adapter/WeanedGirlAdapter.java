/*
 * Shows boar records in a list, one row per record, using item_pig_calendar_weanedgirl. getView
 * inflates or reuses a row and stores its holder in the shared hodler field, then addData fills
 * that holder from the record at the same position, so addData relies on getView setting hodler
 * first. The last column shows how many whole days have passed since a stored timestamp.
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

public class WeanedGirlAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;

    public WeanedGirlAdapter(Context context) {
        this.context = context;
    }

    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_weanedgirl, null);
            hodler = new ViewHodler(convertView);
            // The holder rides on the view's tag, so a recycled row skips the id lookups.
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        addData(i);

        return convertView;
    }

    //加载数据
    private void addData(int i) {
        // Assumes every item in getData() is an InfoBean; any other type fails the cast.
        RpBoar.ResultBean.InfoBean infoBean = (RpBoar.ResultBean.InfoBean) getData().get(i);
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num)+"："+infoBean.getMark());
        // When pigsty is empty the location text stops after the build label; otherwise pigsty and
        // the column label follow.
        if(TextUtils.isEmpty(infoBean.getPigsty())){
            hodler.tvHome.setText(infoBean.getCategory()+infoBean.getPiggery()+context.getString(R.string.build));
        }else{
            hodler.tvHome.setText(infoBean.getCategory()+infoBean.getPiggery()+context.getString(R.string.build)+infoBean.getPigsty()+context.getString(R.string.column));
        }
        hodler.tvVariety.setText(infoBean.getVariety_name());
        hodler.tvAge.setText(infoBean.getGestational_age());


        if(!TextUtils.isEmpty(infoBean.getStatetime())){
            // Values containing a minus sign or equal to "0" show "--"; any other non-numeric text
            // makes Long.valueOf throw.
            if(infoBean.getStatetime().contains("-")||infoBean.getStatetime().equals("0")){
                hodler.tvBreedingState.setText("--");
            }else{
                // statetime is compared with the current time in seconds, and whole days come from
                // integer division: 90000 seconds elapsed gives 90000 / 86400 = 1.
                Long date = Long.valueOf(infoBean.getStatetime());
                long l = System.currentTimeMillis() / 1000;
                long d = Long.valueOf(l) - date;
                d = d / 86400;
                hodler.tvBreedingState.setText((int) Math.ceil(d) + "");
            }
        }else{
            hodler.tvBreedingState.setText("--");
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
        @BindView(R.id.tv_breeding_state)
        TextView tvBreedingState;

        public ViewHodler(View item) {
            ButterKnife.bind(this, item);
        }
    }

}
