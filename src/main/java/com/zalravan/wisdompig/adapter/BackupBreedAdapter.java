/*
 * Lists pigs with one row each for ear number, location, variety, gestational age and age in days.
 * getView recycles rows through the holder in the view tag, then addData fills the views through
 * the shared hodler field. The location string joins category, piggery and a building label,
 * adding the pigsty and a column label only when the pigsty is non-empty. The age comes from a
 * birthday in seconds, with a placeholder shown when it is missing.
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

public class BackupBreedAdapter extends BasAdapter{
    private Context context;
    private ViewHodler hodler;

    public BackupBreedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_backupbreed, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        }else{
            hodler = (ViewHodler) view.getTag();
        }
        addData(position);
        return view;
    }

    private void addData(int position) {
        List<RpBoar.ResultBean.InfoBean> data = getData();
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num) + "："+data.get(position).getMark());
        String s;
        // An empty or null pigsty drops the pigsty and column parts, leaving just category,
        // piggery and the building label.
        if (TextUtils.isEmpty(data.get(position).getPigsty())) {
            s = data.get(position).getCategory() + data.get(position).getPiggery() + context.getString(R.string.build);
        } else {
            s = data.get(position).getCategory() + data.get(position).getPiggery() + context.getString(R.string.build) + data.get(position).getPigsty() + context.getString(R.string.column);
        }
        hodler.tvHome.setText(s);
        String c;
        hodler.tvVariety.setText(data.get(position).getVariety_name());
        hodler.tvAge.setText(data.get(position).getGestational_age());
        if (!TextUtils.isEmpty(data.get(position).getBirthday())) {
            // A birthday that is empty, contains a dash, or equals "0" shows "--"; any other value
            // must parse as a whole number or Long.valueOf throws NumberFormatException.
            if (data.get(position).getBirthday().contains("-") || data.get(position).getBirthday().equals("0")) {
                c = "--";
            } else {
                // Birthday is a Unix timestamp in seconds; show the age in days
                Long sc = Long.valueOf(data.get(position).getBirthday());
                Long time = System.currentTimeMillis() / 1000;
                // Long division already floors the result, so 200000 s elapsed gives 2 days and
                // Math.ceil of 2.0 leaves it at 2; a future birthday gives a negative count.
                Long ci = (time - sc) / (24 * 60 * 60);
                double ceil = Math.ceil(ci);
                c = (int) ceil + "";
            }
        } else {
            c = "--";
        }
        hodler.tvBirth.setText(c);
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
        @BindView(R.id.tv_birth)
        TextView tvBirth;

        public ViewHodler(View inflate) {
            ButterKnife.bind(this, inflate);
        }
    }
}
