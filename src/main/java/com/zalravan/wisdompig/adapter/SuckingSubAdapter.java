/*
 * Binds each string in BasAdapter's data list to the single TextView of a newly inflated or reused
 * row.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.R;

import java.util.List;

/**
 * 免疫事件的子列表：每行显示一个字符串。
 */
public class SuckingSubAdapter extends BasAdapter {

    private Context context;

    public SuckingSubAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sucking_sub, null);
        }
        // No holder is kept, so findViewById runs on every bind, recycled rows included.
        TextView tvSub = (TextView) convertView.findViewById(R.id.tv_sub);
        List<String> data = getData();
        // A position at or beyond the list size makes get throw IndexOutOfBoundsException.
        tvSub.setText(data.get(position));
        return convertView;
    }
}
