/*
 * Fills order rows, each holding a nested MyListView driven by its own OrderSubAdapter. The
 * sub-list gets two entries for position 1 and one entry for every other position, taken from the
 * strings and strings2 lists built in the constructor. The pager value set through setPager
 * decides whether the DHL and order id sections are hidden.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyListView;

import java.util.ArrayList;

public class MyOrderAdapter extends BasAdapter {
    private Context context;

    /**
     * Two empty entries, used as the sub-list data for position 1. Only their count matters, since
     * the sub rows bind no data.
     */
    public ArrayList<String> strings;
    /**
     * One empty entry, used for every position except 1.
     */
    public ArrayList<String> strings2;
    /**
     * Any value other than 3 makes getView hide rlDhl and rlOrderId; the default 0 hides them.
     */
    public int pager;
    public void setPager(int pager) {
        this.pager = pager;
    }
    public MyOrderAdapter(Context context) {
        this.context = context;
        strings = new ArrayList<>();
        strings.add("");
        strings.add("");
        strings2 = new ArrayList<String>();
        strings2.add("");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else
            holder = (ViewHolder) convertView.getTag();

        // A fresh sub-adapter is made on every bind, so a recycled row never keeps the previous
        // row's sub-list.
        OrderSubAdapter adapter = new OrderSubAdapter();
        holder.subLvOrder.setAdapter(adapter);
        // This only hides. With pager 3, the sections keep whatever visibility the row already
        // had, either as inflated or from an earlier bind.
        if(pager!=3){
            holder.rlDhl.setVisibility(View.GONE);
            holder.rlOrderId.setVisibility(View.GONE);
        }

        // For example, position 1 gets two sub rows, while positions 0 and 2 get one each.
        if(position == 1)
            adapter.setData(strings);
        else
            adapter.setData(strings2);
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_goods_state)
        TextView tvGoodsState;
        @BindView(R.id.img_DHL)
        ImageView imgDHL;
        @BindView(R.id.dhl_id)
        TextView dhlId;
        @BindView(R.id.rl_dhl)
        RelativeLayout rlDhl;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.sub_lv_order)
        MyListView subLvOrder;
        @BindView(R.id.tv_pay_goods_total)
        TextView tvPayGoodsTotal;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_payment)
        TextView tvPayment;
        @BindView(R.id.tv_exit_order)
        TextView tvExitOrder;
        @BindView(R.id.rl_order_id)
        RelativeLayout rlOrderId;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner class, so it can inflate with the outer adapter's context. Each sub row is
     * item_my_order_center with nothing bound to it.
     */
    private class OrderSubAdapter extends BasAdapter{

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            SubViewHolder holer;
            if(view == null ){
                view = LayoutInflater.from(context).inflate(R.layout.item_my_order_center, null);
                holer = new SubViewHolder(view);
                view.setTag(holer);
            }else{
                holer = (SubViewHolder) view.getTag();
            }

            return view;
        }

        class SubViewHolder{
            /**
             * This holder has no annotated fields, so ButterKnife.bind finds no views to bind.
             */
            public SubViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
