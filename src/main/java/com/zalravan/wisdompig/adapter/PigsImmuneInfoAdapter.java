/*
 * Shows one identical row per data element. getView ignores the position and the element and
 * reuses a given convertView unchanged, so only the size of the list passed to setData matters.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalravan.wisdompig.R;

/**
 * 猪只免疫信息列表：每个条目一行，行内容来自布局本身（调用方给的是占位数据）。
 */
public class PigsImmuneInfoAdapter extends BasAdapter {

    private Context context;

    public PigsImmuneInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pigs_immune_info, null);
        }
        return convertView;
    }
}
