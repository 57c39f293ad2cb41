/*
 * Lists live camera feeds, one row per record, showing the camera name, an optional temperature
 * and humidity line, and a thumbnail. getView reuses rows through a holder in the view tag and
 * sets the shared hodler field that addData then fills. The thumbnail is a saved screenshot under
 * the app cache directory when one can be decoded, rounded by GetRoundedCornerBitmap. Otherwise
 * Glide loads the record's preview image.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpLive;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class LiveAdapter extends BasAdapter {
    public LiveAdapter(Context context) {
        this.context=context;
    }
    private Context context;
    private ViewHodler hodler;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_live,null);
            hodler=new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else{
            hodler= (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        List<RpLive.ResultBean.InfoBean> list=getData();
        hodler.tvLive.setText(list.get(position).getCameraName());

        // Only records with a device id show the temperature and humidity line; other rows hide it
        // so a recycled row does not keep an old reading.
        if(!TextUtils.isEmpty(list.get(position).getDevice_ID())){
            hodler.tvTem.setVisibility(View.VISIBLE);
            hodler.tvTem.setText(context.getString(R.string.temperature)+"："+list.get(position).getTemperature()+"   "+context.getString(R.string.humidity)+"："+list.get(position).getHumidity());

        }else {
            hodler.tvTem.setVisibility(View.GONE);
        }
        Bitmap bms=getCache((list.get(position).getStreamName()));
        if(bms != null){
            Bitmap bm = GetRoundedCornerBitmap(bms);
            // Clearing Glide's request for this view stops a pending load for a previous row from
            // replacing the cached bitmap set next.
            Glide.with(context).clear(hodler.ivLive);
            hodler.ivLive.setImageBitmap(bm);
        }else{
            // Glide rounds the image with a 10 px radius, falls back to the tem_09 image on
            // failure, and caches both source and transformed results on disk.
            Glide.with(context).load(list.get(position).getPreviewImg()).error(R.mipmap.tem_09)
                    .transform(new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.ivLive);
        }

    }

    //读取缓存的截图
    public Bitmap getCache(String streamName){
         // Returns null when the file is absent, when decoding fails or when reading throws, and
         // addData then falls back to the preview URL. Stream name "cam1" maps to <cache
         // dir>/huizhubang/ScreenImage/cam1.png.
         Bitmap bitmap=null;
         String  savePath = getSDCardPath() + "/huizhubang/ScreenImage";
         String filepath= savePath + "/" + streamName+".png";
         File file=new File(filepath);
         if(file.exists()){
            try {
                FileInputStream fis = new FileInputStream(file);
                BufferedInputStream bfs = new BufferedInputStream(fis);
                bitmap = BitmapFactory.decodeStream(bfs);
                fis.close();
                bfs.close();

             } catch (Exception e) {
                 e.printStackTrace();
             }

         }
        return  bitmap;
    }


    // 截图缓存的根目录
    private String getSDCardPath() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            Environment.getExternalStorageDirectory();
        }
        return context.getCacheDir().getAbsolutePath();
    }



    //圆角图片

    public static Bitmap GetRoundedCornerBitmap(Bitmap bitmap) {
        try {
            int x = 0;
            int y = 0;
            int offset = 0;

            // The output has the source's size and uses ARGB_8888 so the cut-off corners can be
            // transparent.
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            float roundPx = 14;

            Paint paint = new Paint();
            Rect cropRect = new Rect(x, y, bitmap.getWidth(), bitmap.getHeight());
            // With x, y and offset all 0, rect equals cropRect, so the source is copied at full
            // size without scaling.
            Rect rect = new Rect(x, y, bitmap.getWidth() - offset, bitmap.getHeight() - offset);
            RectF rectF = new RectF(new Rect(x, y, bitmap.getWidth(), bitmap.getHeight()));

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);

            paint.setColor(Color.BLACK);
            // A black rounded rectangle with a 14 px corner radius marks the area to keep. SRC_IN
            // then draws source pixels only where that mask is opaque, so a 200x100 bitmap comes
            // back 200x100 with transparent corners.
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, cropRect, rect, paint);

            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }



    class ViewHodler {
        @BindView(R.id.iv_live)
        ImageView ivLive;
        @BindView(R.id.tv_live)
        TextView tvLive;
        @BindView(R.id.tv_tem)
        TextView tvTem;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
