/*
 * Fills the rows of a routine immunization entry list. The layout and the dose suffix are chosen
 * by a language flag read once from SPutils in the constructor. For each position, getView
 * inflates or reuses a row and sets a click listener on the title that reports the position
 * through ILvItemClick. It then writes the item's time text, its type label with number, and the
 * vaccine name with dose.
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
import com.zalravan.wisdompig.been.reponse.RpImmuneWrite;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.SPutils;

/************************
 * 常规免疫录入适配器
 *
 */
public class ImmuneNormalInputAdapter extends BasAdapter {

    private ViewHodler viewHodler=null;
    private Context context;
    /**
     * Read only at construction, so a later change to the stored value does not reach an adapter
     * that already exists.
     */
    private final String laugage;
    private ILvItemClick click;

    public ImmuneNormalInputAdapter(Context context){
        this.context=context;
        // If nothing is stored, the value defaults to "0", which selects the item_normal_input
        // layout and the first_share suffix.
        laugage = SPutils.getString(context,"LAUGAGE", "0");
    }
    public void setClick(ILvItemClick click) {
        this.click = click;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // Only "0" selects item_normal_input; any other value uses item_normal_input_en.
            // Because the flag never changes, every recycled row has the same layout.
            if("0".equals(laugage)){
                convertView= LayoutInflater.from(context).inflate(R.layout.item_normal_input,null);
            }else{
                convertView= LayoutInflater.from(context).inflate(R.layout.item_normal_input_en,null);
            }
            viewHodler=new ViewHodler(convertView);
            convertView.setTag(viewHodler);
        }else{
            viewHodler=(ViewHodler) convertView.getTag();
        }

        // The listener is replaced on each call so a recycled row reports its current position.
        // click must be set through setClick before a tap, because it is called without a check.
        viewHodler.tvTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                int pos=(int)v.getTag();
                click.click(v,pos);
            }
        });

        RpImmuneWrite.ResultBean.InfoBean infoBean=(RpImmuneWrite.ResultBean.InfoBean)getData().get(position);

        // Type codes "1" to "5" choose a label that is joined to the number with a comma. For
        // example, type "2" with num "30" gives the immune_day_age text followed by ",30". Any
        // other type leaves tvAge unchanged, so a recycled row keeps the text it last showed.
        if("1".equals(infoBean.getType())){
            viewHodler.tvAge.setText(context.getString(R.string.exempt)+","+infoBean.getNum());
        }else if ("2".equals(infoBean.getType())){
            viewHodler.tvAge.setText(context.getString(R.string.immune_day_age)+","+infoBean.getNum());
        }else if ("3".equals(infoBean.getType())){
            viewHodler.tvAge.setText(context.getString(R.string.before_delivery)+","+infoBean.getNum());
        }else if ("4".equals(infoBean.getType())){
            viewHodler.tvAge.setText(context.getString(R.string.after_childbirth)+","+infoBean.getNum());
        }else if ("5".equals(infoBean.getType())){
            viewHodler.tvAge.setText(context.getString(R.string.emergency_vaccination)+","+infoBean.getNum());
        }

        viewHodler.tvTile.setText(infoBean.getTimestr());

        // When the flag is "0", the first_share text follows the dose; for any other value the
        // dose is shown alone.
        if ("0".equals(laugage)) {
            viewHodler.tvNum.setText(infoBean.getImmune_name() + "," + infoBean.getImmune_dose() + context.getString(R.string.first_share));
        }else {
            viewHodler.tvNum.setText(infoBean.getImmune_name() + "," + infoBean.getImmune_dose());
        }
        return convertView;
    }

    static class ViewHodler{
        @BindView(R.id.tv_title)
        TextView tvTile;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
