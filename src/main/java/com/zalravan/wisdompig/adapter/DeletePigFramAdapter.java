/*
 * Shows recycled farms in the item_delete_pig_fram layout, with two actions per row. getView binds
 * the holder and lets addData attach the recovery and thorough-delete listeners. It then fills in
 * the name, a joined address, and a circular head image loaded by Glide. Both actions report to
 * the same ILvItemClick with the same row position; the view passed is the only thing that differs
 * between them.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpPigRecycleList;
import com.zalravan.wisdompig.interfaces.ILvItemClick;

public class DeletePigFramAdapter extends BasAdapter {
    private Context context;
    /**
     * Holder of the row currently being bound. addData relies on getView assigning it first.
     */
    private ViewHodler holder = null;
    private ILvItemClick click;

    public DeletePigFramAdapter(Context c) {
        context = c;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_delete_pig_fram, null);
            holder = new ViewHodler(view);
            view.setTag(holder);
        } else {
            holder = (ViewHodler) view.getTag();
        }
        addData(i);
        RpPigRecycleList.ResultBean.InfoBean infoBean = ((RpPigRecycleList.ResultBean.InfoBean) getData().get(i));
        holder.tvFramName.setText(infoBean.getName());
        // The address joins province, city, country and subscribeurl in that order, with no
        // separators.
        holder.tvFreamAddr.setText(infoBean.getProvince() + infoBean.getCity() + infoBean.getCountry() + infoBean.getSubscribeurl());
        // The head field is appended to a fixed base path. A failed load shows login_logo, the
        // image is cropped to a circle, and DiskCacheStrategy.ALL caches both the source and the
        // result on disk.
        Glide.with(context).load("http://www.farm-images.example/attachment/" + infoBean.getHead())
                .error(R.mipmap.login_logo).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivFreamHead);

        return view;
    }

    private void addData(final int position) {
        holder.llRecovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click stores and re-reads the position captured when the row was last
                // bound.
                v.setTag(position);
                int s = (int) v.getTag();
                click.click(v, s);
            }
        });
        holder.llThoroughDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                int s = (int) v.getTag();
                click.click(v, s);
            }
        });
    }

    class ViewHodler {
        @BindView(R.id.ll_recovery)
        LinearLayout llRecovery;
        @BindView(R.id.ll_thorough_delete)
        LinearLayout llThoroughDelete;
        @BindView(R.id.iv_fream_head)
        ImageView ivFreamHead;
        @BindView(R.id.tv_fream_name)
        TextView tvFramName;
        @BindView(R.id.tv_fream_addr)
        TextView tvFreamAddr;
        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
