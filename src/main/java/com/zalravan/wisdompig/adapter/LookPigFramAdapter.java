/*
 * Shows pig farm entries taken from RpLookPigFarm.ResultBean.InfoBean items. Each row has a head
 * image loaded with Glide, the name, and an address joined from province, city, country and
 * getSubscribeurl. Under one stored setting, the province part is blanked unless it contains one
 * of two string resources. Row views are reused through a ViewHodler kept in the view's tag.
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
import com.zalravan.wisdompig.been.reponse.RpLookPigFarm;
import com.zalravan.wisdompig.utils.SPutils;

import java.util.List;

public class LookPigFramAdapter extends BasAdapter {

    private Context context;

    public LookPigFramAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        if (convertView  == null) {
            convertView = View.inflate(context, R.layout.item_look_pig_fram, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        // The list from getData() is assigned as InfoBean items, so the list handed to this
        // adapter must hold only that type.
        List<RpLookPigFarm.ResultBean.InfoBean> data = getData();
        // The head path is appended to a fixed base address. On load failure R.mipmap.login_logo
        // is shown; the image is cropped to a circle, and both source and result are cached on
        // disk.
        RpLookPigFarm.ResultBean.InfoBean infoBean = data.get(position);
        //猪圈头像
        Glide.with(context)
                .load("http://www.farmapp.example/attachment/" + data.get(position).getHead())
                .error(R.mipmap.login_logo)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hodler.ivFreamHead);
        //猪圈名字
        hodler.tvFramName.setText(infoBean.getName());
        //猪圈地址
        String province = infoBean.getProvince();
        // When the setting read through SPutils under "LAUGAGE" is "0" (also the fallback when it
        // is unset), and the province contains neither R.string.my_20 nor R.string.my_21, the
        // province is dropped from the address. A null province throws here, but only once the
        // setting check passes.
        if("0".equals(SPutils.getString(context, "LAUGAGE", "0")) &&
                !province.contains(context.getString(R.string.my_20))
                && !province.contains(context.getString(R.string.my_21))){
            province = "";
        }
        // The four parts are joined with no separator, and a null part appears as the text "null".
        hodler.tvFramAddr.setText(province + infoBean.getCity() + infoBean.getCountry() + infoBean.getSubscribeurl());


        return convertView;
    }

    class ViewHodler {
        //猪栏头像
        @BindView(R.id.iv_fream_head)
        ImageView ivFreamHead;
        //猪栏名字
        @BindView(R.id.tv_fram_name)
        TextView tvFramName;
        //猪栏地址
        @BindView(R.id.tv_fram_addr)
        TextView tvFramAddr;


        /**
         * ButterKnife.bind fills the three annotated fields from the inflated row.
         */
        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
