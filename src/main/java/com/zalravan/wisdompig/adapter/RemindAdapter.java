/*
 * Shows a menu of BoarPop items, each row an icon plus a label. getView creates or reuses the row,
 * holding its ImageView and TextView in a ViewHodler tag, and addData binds the item at that
 * position. The type field decides whether the icon drawable is set as the image or as the
 * background. When a click receiver is set, a listener on the whole row passes the row view and
 * the position to it.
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

/**
 * 功能菜单列表（提醒、免疫、存栏、报表、扩展）：每行一个图标加一行文字，数据为 BoarPop。
 * 设置了 ILvItemClick 时由它接收行点击；否则点击交给列表的 OnItemClickListener。
 */
public class RemindAdapter extends BasAdapter {

    private Context context;
    /**
     * Reassigned on each getView and read by addData in the same call, so the two must not be
     * separated.
     */
    private ViewHodler hodler;
    private ILvItemClick click;
    /**
     * "Extend" 扩展应用：图标是图片（setImageResource），其它菜单的图标作背景。
     */
    private String type;

    public RemindAdapter(Context context) {
        this.context = context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_remind, null);
            hodler.ivRemind = (ImageView) convertView.findViewById(R.id.iv_remind);
            hodler.tvRemind = (TextView) convertView.findViewById(R.id.tv_remind);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        // Tested on every bind, so rows bound while click is null get no listener from this code.
        if (click != null) {
            // The final copy lets the anonymous listener capture the row view.
            final View row = convertView;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.click(row, position);
                }
            });
        }
        return convertView;
    }

    private void addData(int position) {
        BoarPop boarPop = (BoarPop) getData().get(position);
        // Putting the constant first keeps a null type on the background branch instead of
        // throwing NullPointerException.
        if ("Extend".equals(type)) {
            hodler.ivRemind.setImageResource(boarPop.getIvImg());
        } else {
            // A background is stretched to the view's bounds, whereas an image follows the
            // ImageView's scale type, so the two branches can look different for the same
            // drawable.
            hodler.ivRemind.setBackgroundResource(boarPop.getIvImg());
        }
        hodler.tvRemind.setText(boarPop.getTvContext());
    }

    class ViewHodler {
        private ImageView ivRemind;
        private TextView tvRemind;
    }
}
