/*
 * Fills each row of a pig list from RpBoar entries: ear mark, housing location with sex, a state
 * or category label and a day count. getView stores the row holder in the hodler field. addData
 * reads it together with the state and category fields, which it rewrites for each row before use.
 * isShow chooses between two displays: codes converted through CompareUtile with a clickable turn
 * button and an effective-piglet line, or raw text in the language read at construction.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class BoarManagerAdapter extends BasAdapter {
    private Context context;
    private ILvItemClick click;
    private boolean isShow;
    /**
     * Set by getView for the row being bound; addData must run right after, so that it fills that
     * row's views.
     */
    private ViewHodler hodler;
    private String state;
    private String category;
    /**
     * Read once from the SPutils key LAUGAGE with default "0", so a language change after
     * construction is not seen until a new adapter is built.
     */
    private final String laugage;

    public BoarManagerAdapter(Context context) {
        this.context = context;
        laugage = SPutils.getString(context, "LAUGAGE", "0");
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_manger, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);

        return convertView;
    }

    private void addData(final int position) {
        RpBoar.ResultBean.InfoBean infoBean = (RpBoar.ResultBean.InfoBean) getData().get(position);
        if (isShow) {
            state = CompareUtile.state(context, infoBean.getState());
            category = CompareUtile.category(context, infoBean.getCategory());
            hodler.tvTurn.setVisibility(View.VISIBLE);
            hodler.tvTurn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // view is the tapped tvTurn, so the position tag and the callback refer to the
                    // row whose button was pressed.
                    view.setTag(position);
                    int tPoition = (int) view.getTag();
                    click.click(view, tPoition);
                }
            });
            //判断有效仔显示
            if ("6".equals(infoBean.getState()) && !"0".equals(infoBean.getPig_num())
                    && TextsUtils.isEmptys(infoBean.getRoom(), "--").contains(context.getString(R.string.childbirth))) {
                // Reached when state is "6", pig_num is not "0" and the room text contains the
                // childbirth string; in every branch tvLine and tvQualify are shown in turn, never
                // both.
                hodler.tvLine.setVisibility(View.GONE);
                hodler.tvQualify.setVisibility(View.VISIBLE);
                hodler.tvQualify.setText(context.getString(R.string.effective_child) + "   " + infoBean.getPig_num() + context.getString(R.string.head_number));
            } else {
                hodler.tvLine.setVisibility(View.VISIBLE);
                hodler.tvQualify.setVisibility(View.GONE);
            }
        } else {
            //切换语言
            if ("0".equals(laugage)) {
                // Language "0" uses state and category as sent; any other value uses the _en
                // fields.
                state = infoBean.getState();
                category = infoBean.getCategory();
            } else {
                state = infoBean.getState_en();
                category = infoBean.getCategory_en();
            }
            hodler.tvTurn.setVisibility(View.GONE);
            hodler.tvLine.setVisibility(View.VISIBLE);
            hodler.tvQualify.setVisibility(View.GONE);
        }
        //猪舍显示
        if (!TextUtils.isEmpty(infoBean.getPigsty())) {
            // With a pigsty the text is room, piggery, build label, pigsty, column label, three
            // spaces and the sex text; without a pigsty, the pigsty and column label are dropped.
            hodler.tvHome.setText(infoBean.getRoom() + infoBean.getPiggery() + context.getString(R.string.build)
                    + infoBean.getPigsty() + context.getString(R.string.column) + "   "
                    + CompareUtile.pigsex(context, infoBean.getSex()));
        } else {
            hodler.tvHome.setText(infoBean.getRoom() + infoBean.getPiggery() + context.getString(R.string.build)
                    + "   " + CompareUtile.pigsex(context, infoBean.getSex()));
        }

        // When CompareUtile.sex is true the label shows state and the left label shows days;
        // otherwise it shows category and days_of_birth.
        if (CompareUtile.sex(infoBean.getSex())) {
            hodler.tvSex.setText(TextsUtils.isEmptys(state, "--"));
            hodler.tvVarietyLeft.setText(context.getString(R.string.days));
        } else {
            hodler.tvVarietyLeft.setText(context.getString(R.string.days_of_birth));
            hodler.tvSex.setText(TextsUtils.isEmptys(category, "--"));
        }

        hodler.tvEar.setText(context.getString(R.string.ear_num) + infoBean.getMark());
        int date = 0;
        //判断生日 还是 状态日期
        if (CompareUtile.sex(infoBean.getSex())) {
            // For that sex, state "1" counts days from birthday and every other state counts from
            // statetime; the other sex always counts from birthday, all through
            // DataUtils.dataDiff.
            if ("1".equals(infoBean.getState())) {
                date = DataUtils.dataDiff(infoBean.getBirthday());

            } else {
                date = DataUtils.dataDiff(infoBean.getStatetime());
            }
        } else {
            date = DataUtils.dataDiff(infoBean.getBirthday());
        }
        hodler.tvVariety.setText(date + "");
    }


    class ViewHodler {
        @BindView(R.id.tv_ear)
        TextView tvEar;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.tv_turn)
        TextView tvTurn;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_variety)
        TextView tvVariety;
        @BindView(R.id.tv_variety_left)
        TextView tvVarietyLeft;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_qualify)
        TextView tvQualify;
        @BindView(R.id.tv_line)
        TextView tvLine;
        @BindView(R.id.iv_sex)
        ImageView ivSex;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
