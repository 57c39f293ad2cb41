/*
 * Shows a popup list in which each row is an icon and a caption taken from a BoarPop item. getView
 * inflates a row once, caches its two widgets in a holder kept as the view's tag, and on reuse
 * reads that holder back. addData then sets the image and the text for the given position.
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

public class BoarManagerPopAdapter extends BasAdapter {

    private ViewHodler hodler;
    private Context context;

    public BoarManagerPopAdapter(Context context) {
        this.context = context;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_manger_pop, null);
            hodler.ivPop = (ImageView) convertView.findViewById(R.id.iv_pop);
            hodler.tvPop = (TextView) convertView.findViewById(R.id.tv_pop);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }


    private void addData(int position) {
        BoarPop boarPop = (BoarPop) getData().get(position);

        // The item's image id is applied as the view's background resource, not as its image
        // source.
        hodler.ivPop.setBackgroundResource(boarPop.getIvImg());
        hodler.tvPop.setText(boarPop.getTvContext());

    }


    class ViewHodler {
        private ImageView ivPop;
        private TextView tvPop;
    }
}
