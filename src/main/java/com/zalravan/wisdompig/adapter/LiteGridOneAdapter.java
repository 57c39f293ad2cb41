/*
 * Fills each cell of the Lite home header grid from the Item at its position. getView keeps one
 * holder per cell view in its tag, and addData fills that holder for the position just requested.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.Item;

import java.util.List;

/**
 * Lite 首页头部格子：上面是头数（content），下面是猪的类别（title）。
 */
public class LiteGridOneAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;

    public LiteGridOneAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.lite_item_1, null);
            hodler.tvsUp = (TextView) convertView.findViewById(R.id.tvs_up);
            hodler.tvsDown = (TextView) convertView.findViewById(R.id.tvs_down);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        // The raw list is treated as List<Item> without a check, so a non-Item element fails with
        // a ClassCastException only when its cell is drawn.
        List<Item> list = getData();
        hodler.tvsUp.setText(list.get(position).getContent());
        hodler.tvsDown.setText(list.get(position).getTitle());
    }

    class ViewHodler {
        private TextView tvsUp;
        private TextView tvsDown;
    }
}
