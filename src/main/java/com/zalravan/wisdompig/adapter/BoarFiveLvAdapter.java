/*
 * Shows one pig per row, with an ear tag title, sex, variety, age, pen, state, birth date and
 * remarks. Taps on the title are reported to the listener given to setClick. getView recycles rows
 * through the holder kept in their tag. addData fills that holder from the RpBoar InfoBean at the
 * position and attaches a fresh title listener.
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
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.DataTv;

public class BoarFiveLvAdapter extends BasAdapter {
    private ViewHodler hodler;
    private Context context;
    /**
     * Read at tap time, not at bind time, so it must be set before a title can be tapped; if it is
     * still null, a tap throws NullPointerException.
     */
    private ILvItemClick click;

    public BoarFiveLvAdapter(Context context) {
        this.context = context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_five_lv, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(final int position) {
        // A new listener is attached on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        hodler.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored in the tapped view's tag, read back, and passed to the
                // listener along with the view.
                v.setTag(position);
                int tag = (int) v.getTag();
                click.click(v,tag);
            }
        });
        RpBoar.ResultBean.InfoBean infoBean = (RpBoar.ResultBean.InfoBean) getData().get(position);
        // Sex "1" shows the girl_pig label and the state field, while "2" shows the boy_pig label
        // and the category field. Any other value sets neither view, so a recycled row keeps its
        // earlier text there. A null sex throws NullPointerException.
        if (infoBean.getSex().equals("1")) {
            hodler.tvSex.setRightText(context.getString(R.string.girl_pig));
            // "无" is the fallback text handed to TextsUtils.isEmptys when the state has no value.
            hodler.tvState.setRightText(TextsUtils.isEmptys(infoBean.getState(),"无"));
        } else if (infoBean.getSex().equals("2")) {
            hodler.tvSex.setRightText(context.getString(R.string.boy_pig));
            hodler.tvState.setRightText(TextsUtils.isEmptys(infoBean.getCategory(),"无"));
        }

        hodler.tvHome.setRightText(infoBean.getPiggery());

        // DataUtils.stampToDate turns the birthday timestamp into the date text shown in the birth
        // row.
        String s = DataUtils.stampToDate(infoBean.getBirthday());

        hodler.tvBirth.setRightText(s);
        hodler.tvRemarks.setRightText(TextsUtils.isEmptys(infoBean.getRemark(),"无"));
        hodler.tvVariety.setRightText(infoBean.getVariety_name());
        // The title joins the tv_tile_ear string with the pig's mark, with nothing in between.
        hodler.tvTitle.setText(context.getString(R.string.tv_tile_ear) + infoBean.getMark());
        hodler.tvAge.setRightText(infoBean.getGestational_age());
    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sex)
        DataTv tvSex;
        @BindView(R.id.tv_variety)
        DataTv tvVariety;
        @BindView(R.id.tv_age)
        DataTv tvAge;
        @BindView(R.id.tv_home)
        DataTv tvHome;
        @BindView(R.id.tv_state)
        DataTv tvState;
        @BindView(R.id.tv_birth)
        DataTv tvBirth;
        @BindView(R.id.tv_remarks)
        DataTv tvRemarks;



        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
