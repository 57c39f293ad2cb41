/*
 * Loads image URLs into ImageViews with Glide. One method does a plain load with full disk
 * caching, one crops to a circle with an error image, and one rounds the corners. Each call starts
 * its own request tied to the given Context.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImgManager {

    public static void glideLoader(Context context, String url, ImageView imageView) {

        // DiskCacheStrategy.ALL keeps both the downloaded original and the transformed result on
        // disk.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * 加载圆形图片
     * id 默认的图片
     */
    public static void loaderCircle(Context context, String url, int id, ImageView img) {

        // No disk strategy is set here, so Glide's default applies. The drawable id is shown only
        // when the load fails.
        Glide.with(context).load(url)
                .error(id)//下载失败显示的图片
                .transform(new CircleCrop()).into(img);
    }


    /**
     * 加载圆角图
     */
    public static void loaderRound(Context context, String url, ImageView img) {
        // RoundedCorners takes its radius in pixels, so 10 looks smaller on denser screens.
        Glide.with(context)
                .load(url)
                .transform(new RoundedCorners(10))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }

    public static void fullMaxWidth(final Context context, String url, ImageView imageView, final int maxWidth) {
    }

}
