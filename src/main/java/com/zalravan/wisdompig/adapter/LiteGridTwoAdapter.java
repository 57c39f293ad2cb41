/*
 * Grid adapter that shows each Item as an icon with two lines of text. getView inflates a cell, or
 * reuses one whose ViewHodler sits in its tag, and stores that holder in the shared hodler field.
 * addData then fills that holder for the given position.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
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

public class LiteGridTwoAdapter extends BasAdapter {
    private Context context;
    public LiteGridTwoAdapter(Context context) {
        this.context=context;
    }
    private ViewHodler hodler;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.lite_item_2,null);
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
        hodler.ivIc.setImageResource(list.get(position).getImgIcon());
        // The title fills the lower text view and the content fills the upper one.
        hodler.tvsDown.setText(list.get(position).getTitle());
        hodler.tvsUp.setText(list.get(position).getContent());
    }
    class ViewHodler {
        @BindView(R.id.iv_ic)
        ImageView ivIc;
        @BindView(R.id.tvs_up)
        TextView tvsUp;
        @BindView(R.id.tvs_down)
        TextView tvsDown;

        public ViewHodler(View view) {
            // ButterKnife.bind finds the matching _ViewBinding class, which sets the three
            // @BindView fields from this cell view.
            ButterKnife.bind(this, view);
        }
    }

}
