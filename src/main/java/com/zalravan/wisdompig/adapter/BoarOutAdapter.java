/*
 * Renders each boar in the base adapter's data as a row showing ear number, housing location,
 * variety, a state label and a value derived from the birthday. getView reuses or inflates the row
 * and stores its holder in the shared hodler field. addData then fills that holder for the given
 * position, so addData must run only right after getView has set the field.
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
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

public class BoarOutAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;

    public BoarOutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_out, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // The base adapter's data must hold RpBoar InfoBean items; any other element type fails
        // this cast.
        RpBoar.ResultBean.InfoBean bean = (RpBoar.ResultBean.InfoBean) getData().get(position);
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num) + "：" + bean.getMark());
        // The pen part is appended only when a pigsty is set. For example, category "A", piggery
        // "3" and an empty pigsty give "A3" followed by the build string.
        if (TextUtils.isEmpty(bean.getPigsty())) {
            hodler.tvHome.setText(bean.getCategory() + bean.getPiggery() + context.getString(R.string.build));
        } else {
            hodler.tvHome.setText(bean.getCategory() + bean.getPiggery() + context.getString(R.string.build) + bean.getPigsty() + context.getString(R.string.column));
        }
        hodler.tvVariety.setText(bean.getVariety_name());
        hodler.tvAge.setText(CompareUtile.category(context, bean.getState()));
        // An empty birthday or the value "0" shows "--"; otherwise the row shows the integer that
        // DataUtils.dataDiff returns.
        if (TextsUtils.isEmpty(bean.getBirthday()) || "0".equals(bean.getBirthday())) {
            hodler.tvBreedingState.setText("--");
        } else {
            int date = DataUtils.dataDiff(bean.getBirthday());
            hodler.tvBreedingState.setText(date + "");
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

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
