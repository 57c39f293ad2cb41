/*
 * Builds the list rows for batches from the item_boar_commodity layout. getView inflates a new row
 * or reuses one, then fills its fields from the InfoBean at that position. It then decides whether
 * the node-number view shows as an orange node button, a blue upgrade button, or not at all. That
 * decision reads the batch's pig count, batch state and flag, plus the sort value set from
 * outside. addData then attaches a click listener that hands the button and the row index to the
 * ILvItemClick given through setClick.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBatchList;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.TextsUtils;

public class CommodityAdapter extends BasAdapter {

    private Context context;
    private ILvItemClick click;
    /**
     * Only ever compared against 7 in getView, and stays 0 until setSort is called.
     */
    private int sort;

    public CommodityAdapter(Context context) {
        this.context = context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Holder of the row being bound. getView assigns it before calling addData, which reads it, so
     * addData must run after that assignment.
     */
    private ViewHodler hodler;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_boar_commodity, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        // Every item in getData() must be an RpBatchList InfoBean for this cast to succeed.
        RpBatchList.ResultBean.InfoBean infoBean = (RpBatchList.ResultBean.InfoBean) getData().get(i);
        hodler.batchNumb.setText(infoBean.getBatch_num());
        hodler.haveNumb.setText(infoBean.getPig_num());

        String batch_state = infoBean.getBatch_state();
        /**
         * 存栏为0时，batch_state 不为 "1" 则显示节点按钮
         */
        Integer datas = Integer.valueOf(TextsUtils.isEmptys(infoBean.getPig_num(), "0"));
        // The pig count passes through TextsUtils.isEmptys with "0" as its second argument and
        // must parse as an integer. For example, "12" goes to the flag branch below and "0" goes
        // to the batch_state check.
        if (datas == 0) {
            if (batch_state.equals("1")) {
                hodler.tvNodeNumber.setVisibility(View.GONE);
            } else {
                hodler.tvNodeNumber.setVisibility(View.VISIBLE);
                hodler.tvNodeNumber.setText(context.getString(R.string.node_number));
                hodler.tvNodeNumber.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_orange_frame_2px));
                hodler.tvNodeNumber.setEnabled(true);
                hodler.tvNodeNumber.setTextColor(ContextCompat.getColor(context, R.color.colorFonte27c00));
            }
        } else {
            /**
             * flag 为 "1" 时显示蓝色升级按钮，sort 为 7 时不显示
             */
            String flag = infoBean.getFlag();
            // The flag is compared with "1".equals, so a null flag hides the button instead of
            // failing. Every branch of this if/else sets the visibility, so a recycled row never
            // keeps the previous row's button.
            if ("1".equals(flag)) {
                if (sort == 7) {
                    hodler.tvNodeNumber.setVisibility(View.GONE);
                } else {
                    hodler.tvNodeNumber.setVisibility(View.VISIBLE);
                    hodler.tvNodeNumber.setText(context.getString(R.string.upgrade2));
                    hodler.tvNodeNumber.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_blue_frame_2px));
                    hodler.tvNodeNumber.setEnabled(true);
                    hodler.tvNodeNumber.setTextColor(ContextCompat.getColor(context, R.color.colorFont0082e0));
                }
            } else {
                hodler.tvNodeNumber.setVisibility(View.GONE);
            }
        }

        hodler.tvSex.setText(TextsUtils.isEmptys(infoBean.getDays(),"--"));
        // The rate is shown as given with a percent sign appended, so "95" becomes "95%".
        hodler.liveRate.setText(infoBean.getRate()+"%");
        hodler.responseMan.setText(infoBean.getUsername());
        addData(i);
        return view;
    }

    private void addData(final int i) {
        final TextView button = hodler.tvNodeNumber;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is stored on the button's tag and read straight back, so the callback
                // gets the position captured when this row was last bound.
                button.setTag(i);
                int tag = (int) button.getTag();
                click.click(button, tag);
            }
        });
    }

    static class ViewHodler {
        @BindView(R.id.batch_numb)
        TextView batchNumb;
        @BindView(R.id.tv_node_number)
        TextView tvNodeNumber;
        @BindView(R.id.have_numb)
        TextView haveNumb;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.live_rate)
        TextView liveRate;
        @BindView(R.id.response_man)
        TextView responseMan;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
