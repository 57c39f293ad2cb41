/*
 * Grid adapter that shows an icon over a caption for each Item, with the first cell styled apart
 * from the rest. leftOrRight flips which icon the first cell shows and redraws the grid. getView
 * sets the shared hodler field that addData reads, so the two run in that order.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.Item;

import java.util.List;

public class LiteGridInputAdapter extends BasAdapter {

    Boolean isLeft = true;

    private Context context;
    public LiteGridInputAdapter(Context context) {
        this.context=context;
    }

    /**
     * Stores the choice and calls notifyDataSetChanged so the visible cells are redrawn with the
     * new first-cell icon.
     */
    public void leftOrRight(Boolean is){
        isLeft = is;
        notifyDataSetChanged();
    }

    private ViewHodler hodler;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.lite_item_input,null);
            hodler=new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else{
            hodler= (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        List<Item> list=getData();
        hodler.tvsDown.setText(list.get(position).getTitle());
        hodler.ivUp.setImageResource(list.get(position).getImgIcon());
        // At position 0 the item's own icon is replaced by one of two drawables picked by isLeft,
        // and the caption gets a fixed color.
        if(position == 0){
            if(isLeft){
                hodler.ivUp.setImageResource(R.drawable.sd_1);
            }else {
                hodler.ivUp.setImageResource(R.drawable.sd_12);
            }
            hodler.tvsDown.setTextColor(context.getResources().getColor(R.color.colorFont1a1a1a));
        }else {
            // Other cells restore the colors captured when the holder was made, because a recycled
            // view may still carry the position-0 color.
            hodler.tvsDown.setTextColor(hodler.defaultColors);
        }
    }

    class ViewHodler {
        @BindView(R.id.iv_up)
        ImageView ivUp;
        @BindView(R.id.tvs_down)
        TextView tvsDown;
        ColorStateList defaultColors;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
            // This is read before any setTextColor call, so it holds the layout's own caption
            // colors.
            defaultColors = tvsDown.getTextColors();
        }
    }

}
