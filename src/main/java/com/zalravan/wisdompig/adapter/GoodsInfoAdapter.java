/*
 * Shows a product detail page as a list that mixes title rows and image rows, choosing the layout
 * from each Goods entry's type. The list passed to setDatam is kept as given and redrawn at once,
 * and a null list gives no rows.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.store.GoodsInfoActivity;

import java.util.List;

/**
 * 商品详情列表：type 1 为标题行（title），type 2 为图片行（desc 为图片资源 id）。
 */
public class GoodsInfoAdapter extends BaseAdapter {

    private Context context;
    private List<GoodsInfoActivity.Goods> datam;

    public GoodsInfoAdapter(Context context) {
        this.context = context;
    }

    public void setDatam(List<GoodsInfoActivity.Goods> datam) {
        this.datam = datam;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datam == null ? 0 : datam.size();
    }

    @Override
    public Object getItem(int position) {
        return datam.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the branch in getView. Because type 1 maps to view type 0 and everything
        // else maps to 1, a recycled convertView always comes from the layout that the branch
        // fills, so the findViewById calls find their view.
        return datam.get(position).type == 1 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsInfoActivity.Goods goods = datam.get(position);
        if (goods.type == 1) {
            //标题
            if (convertView == null) {
                // Inflating against parent without attaching it keeps the row root's layout
                // parameters.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_info_title, parent, false);
            }
            TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvTitle.setText(goods.title);
        } else {
            //图片
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_info_img, parent, false);
            }
            ImageView ivGoods = (ImageView) convertView.findViewById(R.id.iv_goods);
            // Any type other than 1, not just 2, lands here, and desc must then be a drawable
            // resource id.
            ivGoods.setImageResource(goods.desc);
        }
        return convertView;
    }
}
