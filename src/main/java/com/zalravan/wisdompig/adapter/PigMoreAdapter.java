/*
 * getView caches a holder in each cell view's tag, and addData binds the element at that position
 * through it. Each element must be a BoarPop, because it is cast directly.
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

/**
 * Lite 版“更多”格子：每格一张图标加一行文字，数据为 BoarPop。
 */
public class PigMoreAdapter extends BasAdapter {

    private Context context;
    /**
     * Points at the holder of the cell being bound, and is set by getView just before addData
     * reads it.
     */
    private ViewHodler hodler;

    public PigMoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pig_more, null);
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
        // getIvImg must hold a drawable resource id, since it is passed straight to
        // setImageResource.
        hodler.ivPop.setImageResource(boarPop.getIvImg());
        hodler.tvPop.setText(boarPop.getTvContext());
    }

    class ViewHodler {
        private ImageView ivPop;
        private TextView tvPop;
    }
}
