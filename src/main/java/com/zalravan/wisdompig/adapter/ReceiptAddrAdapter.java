/*
 * Renders one row per address position, ticking the checkbox and showing the default-address text
 * on the row whose position equals isTrue, and the set-as-default text on all others. getView
 * inflates a new row or reuses one, caching its three views in a ViewHodler stored as the view's
 * tag, and addData then fills that row. One listener is shared by the checkbox, its label and the
 * edit text, and it passes the clicked view and the row position. The receiver tells the three
 * apart by the view it gets.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.interfaces.ILvItemClick;

/**
 * 收货地址列表：isTrue 所指的一行为默认地址；
 * 点“默认”图标/文字或“编辑”时，把被点的控件和行位置交给 ILvItemClick。
 */
public class ReceiptAddrAdapter extends BasAdapter {

    private Context context;
    /**
     * Holds the row currently being bound. getView sets it and addData reads it straight after, so
     * the two must run in that order within the same call.
     */
    private ViewHodler hodler;
    private ILvItemClick click;
    /**
     * 默认地址的行位置
     */
    private int isTrue = -1;

    public ReceiptAddrAdapter(Context context) {
        this.context = context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    /**
     * Marks the row at position as the default address. The caller redraws the list.
     */
    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            // The row is inflated with no parent, so the inflater does not apply the layout
            // attributes of the root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receipt_addr, null);
            hodler.ivDefault = (ImageView) convertView.findViewById(R.id.iv_default);
            hodler.tvDefault = (TextView) convertView.findViewById(R.id.tv_default);
            hodler.tvEdit = (TextView) convertView.findViewById(R.id.tv_edit);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(final int position) {
        // The initial -1 matches no position, so until a default is set every row shows the
        // unchecked box.
        if (position == isTrue) {
            hodler.ivDefault.setImageResource(android.R.drawable.checkbox_on_background);
            hodler.tvDefault.setText(context.getString(R.string.store_default_addr));
        } else {
            hodler.ivDefault.setImageResource(android.R.drawable.checkbox_off_background);
            hodler.tvDefault.setText(context.getString(R.string.store_set_default_addr));
        }
        // A new listener is built on each bind so it captures this position; it replaces any
        // listener a recycled row kept from its earlier position.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.click(view, position);
            }
        };
        hodler.ivDefault.setOnClickListener(listener);
        hodler.tvDefault.setOnClickListener(listener);
        hodler.tvEdit.setOnClickListener(listener);
    }

    class ViewHodler {
        private ImageView ivDefault;
        private TextView tvDefault;
        private TextView tvEdit;
    }
}
