/*
 * Fills the rows of an immunization history list. For each position, getView reuses or inflates a
 * row and sets a click listener on its edit view that reports the view and position through
 * ILvItemClick. It then reads an RpImmuneHistorySum InfoBean from getData() and fills in time,
 * vaccine name, dose, target pigs and immunization type. The target pig text depends on the item's
 * state: it comes straight from immune_obj or is built from comma-separated obj_state codes.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpImmuneHistorySum;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.CompareUtile;

/****************
 * 免疫史适配器
 *
 */
public class ImmuneHostoryAdapter extends BasAdapter {

    /**
     * Holds the row currently being filled; getView sets it before using it.
     */
    private ViewHolder holder=null;
    private Context context;
    /**
     * Must be set through setClick before a user taps an edit view, because the listener calls it
     * without a null check.
     */
    private ILvItemClick click;

    public ImmuneHostoryAdapter(Context context){
        this.context=context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(context, R.layout.item_immune_hostory,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        // A new listener is set on every getView call so that a recycled row reports its current
        // position, not the one it first held.
        holder.editItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView editItem=(TextView)v;
                // The position is written to the tag and read back; the listener already captures
                // it, so pos always equals position.
                editItem.setTag(position);
                int pos=(int)editItem.getTag();
                click.click(editItem,pos);
            }
        });
        // The item is cast to RpImmuneHistorySum.ResultBean.InfoBean; any other type in the list
        // throws ClassCastException.
        RpImmuneHistorySum.ResultBean.InfoBean infoBean=(RpImmuneHistorySum.ResultBean.InfoBean)getData().get(position);

        holder.tvTime.setText(infoBean.getImm_time());
        holder.tvType.setText(infoBean.getImmune_name());
        holder.tvNum.setText(infoBean.getImmune_dose());
        // "normal" shows immune_obj as it is, and "emergency" builds the text from obj_state
        // codes. Any other state leaves tvPigType empty.
        holder.tvPigType.setText("");
        if ("normal".equals(infoBean.getState())){
            holder.tvPigType.setText(infoBean.getImmune_obj());
        }

        if ("emergency".equals(infoBean.getState())) {
            // Each code from 1 to 9 appends its string resource with no separator, and unknown
            // codes add nothing. For example, "1,3" gives the bree_boar text followed by the
            // pig_select01 text, and a repeated code appends its text twice.
            String[] split = infoBean.getObj_state().split(",");
            String vaccine="";
            for (int i=0;i<split.length;i++) {
                if ("1".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.bree_boar);
                }
                if ("2".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.sich_boar);
                }
                if ("3".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.pig_select01);
                }
                if ("4".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.pig_select02);
                }
                if ("5".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.pig_select03);
                }
                if ("6".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.pig_select04);
                }
                if ("7".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.comm_pigs);
                }
                if ("8".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.pig_select05);
                }
                if ("9".equals(split[i])){
                    vaccine=vaccine+context.getString(R.string.pig_select06);
                }
            }
            holder.tvPigType.setText(vaccine);
        }

        // The type code is turned into display text by CompareUtile.emergencyType, and the result
        // is shown as is.
        String type= CompareUtile.emergencyType(context,infoBean.getType());
        holder.tvImmuneType.setText(type);
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder{
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_pig_type)
        TextView tvPigType;
        @BindView(R.id.tv_immune_type)
        TextView tvImmuneType;
        @BindView(R.id.edit_item)
        TextView editItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
