/*
 * Renders version update entries, each showing a title, creation time, content text and an image.
 * The final row is marked by showing its bottom view. getView recycles rows through the ViewHolder
 * tag, reads the InfoBean at the position from getData(), and hands image loading to Glide.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpVersionUpdata;

import java.util.List;

public class VersionUpdataAdapter extends BasAdapter {
    public Context context = null;
    /**
     * Holds the holder of the row last handled by getView, which reassigns it before each use.
     */
    ViewHolder holder = null;

    public VersionUpdataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView( int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_version_updata, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        List result = getData();
        RpVersionUpdata.ResultBean.InfoBean infoBean = (RpVersionUpdata.ResultBean.InfoBean) result.get(position);
        // Only position size minus one shows tvBottom. With three items, position 2 shows it while
        // positions 0 and 1 hide it. Hiding is explicit because a recycled last row would
        // otherwise keep it visible.
        if (position == result.size() - 1) {
            holder.tvBottom.setVisibility(View.VISIBLE);
        } else {
            holder.tvBottom.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(infoBean.getTitle());
        holder.tvTime.setText(infoBean.getCreate_time());
        holder.tvContext.setText(infoBean.getContent());
        // The image address is a fixed attachment base joined to the item's path. One local image
        // serves as the placeholder while loading and as the fallback on error, and
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        Glide.with(context).load("http://www.farmapp.example/attachment/" + infoBean.getPath())
                .placeholder(R.mipmap.version_updata_test)
                .error(R.mipmap.version_updata_test).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivVersion);
        return view;
    }

    /**
     * Being static, the holder keeps no reference to the adapter; ButterKnife.bind fills it
     * through VersionUpdataAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.iv_version)
        ImageView ivVersion;
        @BindView(R.id.tv_context)
        TextView tvContext;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
