/*
 * Lists BoarPop messages. Each row shows an icon resource as its background, a text, and a red
 * marker that appears only when getIsRed() equals "0".
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.BoarPop;

import java.util.List;

public class MsgAdapter extends BasAdapter{

    public Context context = null;
    /**
     * Holder of the row bound last; getView reassigns it on each call.
     */
    ViewHolder holder = null;
    public MsgAdapter(Context context){
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else
            holder = (ViewHolder) convertView.getTag();
        List<BoarPop> data = getData();
        // getIvImg() is used as a drawable resource id for the background.
        holder.leftImg.setBackgroundResource(data.get(position).getIvImg());
        holder.centerTv.setText(data.get(position).getTvContext());
        // Only the exact string "0" shows the marker; any other value, including null, hides it.
        // Both branches set visibility because rows are recycled.
        if("0".equals(data.get(position).getIsRed()))
            holder.tvRed.setVisibility(View.VISIBLE);
        else
            holder.tvRed.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.left_img)
        ImageView leftImg;
        @BindView(R.id.tv_red)
        TextView tvRed;
        @BindView(R.id.center_tv)
        TextView centerTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
