/*
 * Renders rows of a turn-out history list from InfoBean records. Each row shows a time, an
 * operation type, a count and a total weight. getView reuses the ViewHodler stored as a recycled
 * row's tag, or inflates a new row and tags it. It then fills every field from the item at the
 * position in getData().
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
import com.zalravan.wisdompig.been.reponse.RpTurnOutHisList;
import com.zalravan.wisdompig.utils.DataUtils;

public class TurnOutAdapter extends BasAdapter {
    private Context context;
    /**
     * Refers to the holder of the row most recently handled; getView assigns it on each call
     * before writing to it.
     */
    private ViewHodler hodler;

    public TurnOutAdapter(Context context) {
        this.context=context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (null==view){
            view=LayoutInflater.from(context).inflate(R.layout.item_boar_turn_out,null);
            hodler=new ViewHodler(view);
            view.setTag(hodler);
        }else{
            hodler= (ViewHodler) view.getTag();
        }
        // The cast assumes every item in getData() is an RpTurnOutHisList InfoBean.
        RpTurnOutHisList.ResultBean.InfoBean data= (RpTurnOutHisList.ResultBean.InfoBean) getData().get(position);
        hodler.tvOpenationTime.setText(context.getString(R.string.turn_out_time)+":"+ DataUtils.stampToDate(data.getCommer_time()));
        // A turn_out of "35" shows the sale label; any other value, null included, shows
        // seed_retention.
        if ("35".equals(data.getTurn_out())){
            hodler.tvOpenationType.setText(context.getString(R.string.operation_type)+":"+context.getString(R.string.sale));
        }else{
            hodler.tvOpenationType.setText(context.getString(R.string.operation_type)+":"+context.getString(R.string.seed_retention));
        }
        hodler.pigNumb.setText(context.getString(R.string.num)+":"+data.getNumber());
        hodler.tvWeight.setText(context.getString(R.string.sum_scale)+":"+data.getWeight());
        // The first row hides tvTitle and every later row shows it. Both branches are needed
        // because a recycled row keeps its last visibility.
        if (position==0){
            hodler.tvTitle.setVisibility(View.GONE);
        }else{
            hodler.tvTitle.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * ButterKnife.bind fills these fields through TurnOutAdapter$ViewHodler_ViewBinding.
     */
    class ViewHodler{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_openation_time)
        TextView tvOpenationTime;
        @BindView(R.id.tv_openation_type)
        TextView tvOpenationType;
        @BindView(R.id.pig_numb)
        TextView pigNumb;
        @BindView(R.id.tv_weight)
        TextView tvWeight;

        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
