/*
 * Renders rows of a history list of InfoBean records, with one row layout shared by several record
 * kinds chosen by the flag passed at construction. getView reuses the ViewHodler stored as a
 * recycled row's tag, reads the record at the position from getData(), then writes a time line, a
 * second line and a count line whose labels depend on flag. Flag 1 shows a turn-in time and source
 * batch, 3 a death time and operation type, and 4 a feed time, feed name and weight. Any other
 * flag sets only the count line and the title visibility.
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
import com.zalravan.wisdompig.utils.SPutils;

public class TurnInAdapter extends BasAdapter {
    private Context context;
    /**
     * Points at the holder of whichever row getView handled last; getView reassigns it on every
     * call before using it.
     */
    private ViewHodler hodler;
    /**
     * Selects the row variant in getView and is compared only with 1, 3 and 4.
     */
    private int flag;
    public TurnInAdapter(Context context,int flag) {
        this.context=context;
        this.flag=flag;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A null view means there is no row to recycle, so a new row is inflated and its holder is
        // stored as the tag. Otherwise the holder stored that way is read back.
        if (null==view){
            view=LayoutInflater.from(context).inflate(R.layout.item_boar_turn_in,null);
            hodler=new ViewHodler(view);
            view.setTag(hodler);
        }else{
            hodler= (ViewHodler) view.getTag();
        }
        // The cast assumes every item in getData() is an RpTurnOutHisList InfoBean.
        RpTurnOutHisList.ResultBean.InfoBean data= (RpTurnOutHisList.ResultBean.InfoBean) getData().get(position);
        hodler.pigNumber.setText(context.getString(R.string.num)+":"+data.getNumber());
        if (flag==1){
            hodler.tvOpenationTime.setText(context.getString(R.string.turn_in_time)+":"+ DataUtils.stampToDate(data.getCommer_time()));
            // A source batch id of "-1" shows the prompt_24 text in place of a batch number.
            if (data.getSource_batchid().equals("-1")){
                // A stored LAUGAGE value of "0" (also the default when nothing is stored) prefixes
                // the text with the from_batch label and a colon. Any other value shows the bare
                // text.
                if ("0".equals(SPutils.getString(context, "LAUGAGE","0"))){
                    hodler.tvFromBatch.setText(context.getString(R.string.from_batch)+":"+context.getString(R.string.prompt_24));
                }else{
                    hodler.tvFromBatch.setText(context.getString(R.string.prompt_24));
                }
            }else{
                if ("0".equals(SPutils.getString(context, "LAUGAGE","0"))){
                    hodler.tvFromBatch.setText(context.getString(R.string.from_batch)+":"+data.getSource_batch_num());
                }else{
                    hodler.tvFromBatch.setText(String.valueOf(data.getSource_batch_num()));
                }
            }
        }else if (flag==3){
            hodler.tvOpenationTime.setText(context.getString(R.string.death_time)+":"+ DataUtils.stampToDate(data.getCommer_time()));
            // A die_out of "36" shows the death1 label; any other value, null included, shows
            // eliminate.
            if ("36".equals(data.getDie_out())){
                hodler.tvFromBatch.setText(context.getString(R.string.operation_type)+":"+context.getString(R.string.death1));
            }else{
                hodler.tvFromBatch.setText(context.getString(R.string.operation_type)+":"+context.getString(R.string.eliminate));
            }
        }else if (flag==4){
            hodler.tvOpenationTime.setText(context.getString(R.string.feed_time)+":"+ DataUtils.stampToDate(data.getCommer_time()));
            hodler.tvFromBatch.setText(context.getString(R.string.feed_name)+":"+data.getFeed_name());
            // Replaces the count text set above, so feed rows show the weight instead of the
            // number.
            hodler.pigNumber.setText(context.getString(R.string.scale)+":"+data.getWeight());
        }
        // Both branches are needed because recycled rows keep their last visibility. For example,
        // a view first used at position 3 and reused at position 0 must be hidden again.
        if (position==0){
            hodler.tvTitle.setVisibility(View.GONE);
        }else{
            hodler.tvTitle.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * ButterKnife.bind fills these fields through TurnInAdapter$ViewHodler_ViewBinding.
     */
    class ViewHodler{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_openation_time)
        TextView tvOpenationTime;
        @BindView(R.id.tv_from_batch)
        TextView tvFromBatch;
        @BindView(R.id.pig_number)
        TextView pigNumber;

        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
