/*
 * Shows a list of staff members. Each row gets a circular avatar loaded with Glide, plus the
 * realname and mobile fields of the RpStaffManager InfoBean at its position in getData(). Rows are
 * recycled through the holder kept in the view's tag.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpStaffManager;

public class StaffAdapter extends BasAdapter{
    private Context context;

    public StaffAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is kept local, so getView leaves no per-row state on the adapter.
        ViewHodler holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_staff, null);

            holder = new ViewHodler(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        RpStaffManager.ResultBean.InfoBean infoBean = (RpStaffManager.ResultBean.InfoBean) getData().get(position);
        // The avatar field is appended to a fixed base address, and the deaft_head mipmap is shown
        // if loading fails. DiskCacheStrategy.ALL keeps both the source and the transformed image
        // on disk, so rows seen again do not download the avatar again.
        Glide.with(context).load("http://files.example/attachment/"+infoBean.getAvatar()).error(R.mipmap.deaft_head).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivFreamHead);
        holder.tvName.setText(infoBean.getRealname());
        holder.tvPhone.setText(infoBean.getMobile());

        return convertView;
    }

    class ViewHodler {
        @BindView(R.id.iv_fream_head)
        ImageView ivFreamHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        public ViewHodler(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
