/*
 * Lists BoarPop entries, each a text line with an optional delete icon and a divider under every
 * row but the last. Views are found by findViewById on first inflation and kept in the row's tag,
 * and getView sets the shared hodler field before addData reads it. setIv turns the delete icon
 * on. A tap on the icon then reports the icon and the row position to the ILvItemClick given to
 * setClick, which must be set before a tap.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.interfaces.ILvItemClick;

import java.util.List;

public class ProductrPopAdapter extends BasAdapter {

    private Context context;
    private ViewHodler hodler;
    private boolean isIv;
    private ILvItemClick click;

    public ProductrPopAdapter(Context context) {
        this.context = context;
    }

    public void setIv(boolean iv) {
        isIv = iv;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            hodler=new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_pop, null);
            hodler.tvPop=convertView.findViewById(R.id.tv_pop);
            hodler.line =convertView.findViewById(R.id.line);
            hodler.delete =convertView.findViewById(R.id.iv_delete);
            convertView.setTag(hodler);
        }else {
            hodler= (ViewHodler) convertView.getTag();
        }

        // Only the row at size - 1 hides its divider: with three items, position 2 has none, while
        // positions 0 and 1 show one.
        if (position == getData().size() - 1) {
            hodler.line.setVisibility(View.GONE);
        } else {
            hodler.line.setVisibility(View.VISIBLE);
        }

        addData(position);

        return convertView;
    }

    private void addData(final int position){
        List<BoarPop> data = getData();
        hodler.tvPop.setText(data.get(position).getTvContext());

        if (isIv){
            hodler.delete.setVisibility(View.VISIBLE);
            final ImageView delete = hodler.delete;
            // A new listener is set on each bind, so a recycled row reports the position it now
            // shows, not the one it was inflated for.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete.setTag(position);
                    int tag= (int) delete.getTag();
                    click.click(delete,tag);
                }
            });
        }else {
            hodler.delete.setVisibility(View.GONE);
        }
    }

    class ViewHodler{
        private TextView tvPop;
        private TextView line;
        private ImageView delete;
    }
}
