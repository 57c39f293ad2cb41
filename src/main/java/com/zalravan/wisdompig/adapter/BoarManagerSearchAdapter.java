/*
 * Renders the rows of a pig search list, each showing ear number, location, sex, state and a day
 * count, with an optional transfer button. The display language is read once in the constructor,
 * so a later language change only takes effect in a new adapter. setShow and setClick configure
 * the button before rows are drawn. getView resolves the holder into the shared hodler field, and
 * addData fills it from the item at that position.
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
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;

public class BoarManagerSearchAdapter extends BasAdapter {

    private ViewHodler hodler;
    private boolean isShow;
    private Context context;
    private ILvItemClick click;
    private final String laugage;


    public BoarManagerSearchAdapter(Context context) {
        this.context = context;
        laugage = SPutils.getString(context, "LAUGAGE", "0");
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_manger_search, null);
            hodler = new ViewHodler(convertView);

            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }


    private void addData(final int position) {
        RpBoar.ResultBean.InfoBean boar = (RpBoar.ResultBean.InfoBean) getData().get(position);
        String state;
        String category;
        // Language "0" uses the default state and category texts; any other stored value switches
        // to the _en fields.
        if ("0".equals(laugage)) {
            state = boar.getState();
            category = boar.getCategory();
        } else {
            state = boar.getState_en();
            category = boar.getCategory_en();
        }

        if (isShow) {
            hodler.tvTurn.setVisibility(View.VISIBLE);
            hodler.tvTurn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row position is stored on the clicked view and read back as the index
                    // passed to the listener, so the listener learns which item was tapped;
                    // setClick must have been called before the button can be pressed.
                    view.setTag(position);
                    int tag = (int) view.getTag();
                    click.click(view, tag);
                }
            });
            // The count line replaces the divider only when all three hold: the state equals the
            // localized lactation text, the piglet count is not the string "0", and the room name
            // contains the childbirth text. For example, a lactating pig with pig_num "11" in such
            // a room shows the effective-child label, then 11, then the head unit.
            if (context.getString(R.string.lactation).equals(state) && !"0".equals(boar.getPig_num()) && boar.getRoom().contains(context.getString(R.string.childbirth))) {
                hodler.tvLine.setVisibility(View.GONE);
                hodler.tvQualify.setVisibility(View.VISIBLE);
                hodler.tvQualify.setText(context.getString(R.string.effective_child) + "   " + boar.getPig_num() + context.getString(R.string.head_number));
            } else {
                hodler.tvLine.setVisibility(View.VISIBLE);
                hodler.tvQualify.setVisibility(View.GONE);
            }
        } else {
            // With the button hidden, the divider is shown and the count line hidden, resetting
            // whatever a recycled row last displayed.
            hodler.tvTurn.setVisibility(View.GONE);
            hodler.tvLine.setVisibility(View.VISIBLE);
            hodler.tvQualify.setVisibility(View.GONE);
        }

        hodler.tvSex.setText(CompareUtile.pigsex(context, boar.getSex()));
        String varity;
        // CompareUtile.sex picks between two layouts. One shows the state and the days since the
        // state time, or since the birthday when the state is the reserve text. The other shows
        // the category and the days since birth.
        if (CompareUtile.sex(boar.getSex())) {
            hodler.tvState.setText(context.getString(R.string.current_state) + "：" + TextsUtils.isEmptys(state, "--"));
            hodler.tvVarietyLeft.setText(context.getString(R.string.days));

            if (context.getString(R.string.reserve).equals(state)) {//备用
                varity = DataUtils.dataDiff(boar.getBirthday()) + "";
            } else {
                varity = DataUtils.dataDiff(boar.getStatetime()) + "";
            }
        } else {
            hodler.tvState.setText(context.getString(R.string.current_state) + "：" + TextsUtils.isEmptys(category, "--"));
            hodler.tvVarietyLeft.setText(context.getString(R.string.days_of_birth));
            varity = DataUtils.dataDiff(boar.getBirthday()) + "";
        }
        hodler.tvVariety.setText(varity);
        hodler.tvEar.setText(context.getString(R.string.boar_ear_num) + "：" + boar.getMark());
        // The column suffix is added only when a pigsty value is present; otherwise the location
        // ends at the building.
        if (!TextUtils.isEmpty(boar.getPigsty())) {
            hodler.tvHome.setText(boar.getRoom() + boar.getPiggery() + context.getString(R.string.build) + boar.getPigsty() + context.getString(R.string.column));
        } else {
            hodler.tvHome.setText(boar.getRoom() + boar.getPiggery() + context.getString(R.string.build));
        }


    }


    class ViewHodler {
        @BindView(R.id.tv_line)
        TextView tvLine;
        @BindView(R.id.tv_qualify)
        TextView tvQualify;
        @BindView(R.id.tv_ear)
        TextView tvEar;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.tv_turn)
        TextView tvTurn;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_variety_left)
        TextView tvVarietyLeft;
        @BindView(R.id.tv_variety)
        TextView tvVariety;
        @BindView(R.id.tv_state)
        TextView tvState;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
