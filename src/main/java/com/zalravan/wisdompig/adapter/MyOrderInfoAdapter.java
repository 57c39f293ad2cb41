/*
 * Lists order rows, where each row holds its own nested list of goods sub-rows. The outer getView
 * inflates or reuses a row, then attaches a fresh CenterSubAdapter holding three empty strings to
 * the row's MyListView, so every row shows three sub-rows. The inner adapter uses the outer
 * context to inflate its rows and binds each one through SubViewHolder.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyListView;

import java.util.ArrayList;

public class MyOrderInfoAdapter extends BasAdapter {

    /**
     * Both this adapter and the inner CenterSubAdapter use this context to inflate their row
     * layouts.
     */
    public Context context;

    public MyOrderInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_my_order_state_center, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A new sub-adapter is built on every call, including for reused rows, and it replaces
        // whatever adapter the nested list had before.
        CenterSubAdapter subAdapter = new CenterSubAdapter();
        ArrayList stringList = new ArrayList<>();
        // The three entries give three sub-rows, and CenterSubAdapter.getView does not read their
        // contents.
        stringList.add("");
        stringList.add("");
        stringList.add("");

        subAdapter.setData(stringList);
        holder.lvStateSub.setAdapter(subAdapter);


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.lv_state_sub)
        MyListView lvStateSub;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Non-static so it can reach the enclosing adapter's context.
     */
    public class CenterSubAdapter extends BasAdapter {


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SubViewHolder holder = null;
            // New sub-rows store a fresh SubViewHolder as the tag and reused ones read it back.
            // The row is returned without its views being filled.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_my_order_state_sub_itemview, null);
                holder = new SubViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (SubViewHolder) convertView.getTag();
            }
            return convertView;
        }
class SubViewHolder {
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.send_type)
    TextView sendType;
    @BindView(R.id.tv_this_money)
    TextView tvThisMoney;

    public SubViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }
}
    }
}
