/*
 * Full-screen image viewer that reads a list of image paths from the INTENTTYPE extra and shows
 * them in a ViewPager, starting at the 1-based indext extra. Each page is a zoomable PhotoView
 * loaded with Glide: absolute paths load as local files, other paths as server attachments. A
 * scroll-state listener wraps from the last page to the first, and from the first to the last,
 * when the pager goes idle after a drag that did not settle.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LookPictureActivity extends AppCompatActivity {
    @BindView(R.id.vpager)
    ViewPager vpager;

    private List<String> data;
    /**
     * Set to true when the pager enters the settling state and to false when dragging starts; the
     * wrap-around only happens while it is false.
     */
    private boolean isAutoPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(R.layout.activity_look_picture);
        ButterKnife.bind(this);
        data = new ArrayList<>();
        data = (List<String>) getIntent().getSerializableExtra("INTENTTYPE");
        vpager.setAdapter(new pagerAdapter());
        // 打开时显示点击的那一张（indext 从 1 开始，反馈页不传）
        vpager.setCurrentItem(Integer.parseInt(TextsUtils.isEmptys(getIntent().getStringExtra("indext"), "1")) - 1);
        vpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // With a single image, position 0 is also the last one, so the first
                        // branch applies and the pager stays on 0.
                        if (vpager.getCurrentItem() == vpager.getAdapter().getCount() - 1 && !isAutoPlay) {
                            vpager.setCurrentItem(0, false);
                        } else if (vpager.getCurrentItem() == 0 && !isAutoPlay) {
                            vpager.setCurrentItem(vpager.getAdapter().getCount() - 1, false);
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isAutoPlay = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isAutoPlay = true;
                        break;
                }
            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LanguageUtils.attachBaseContext before the framework
        // attaches it.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }

    class pagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A missing extra leaves data null, and the pager then shows no pages.
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its view, because instantiateItem returns the view itself.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(LookPictureActivity.this).inflate(R.layout.look_pager, null);
            PhotoView photoview = (PhotoView) view.findViewById(R.id.iv_look);
            // 启用图片缩放功能
            photoview.enable();
            if (data != null && data.size() > 0) {
                // 反馈页传本地文件路径，朋友圈传服务器上的附件路径
                Glide.with(LookPictureActivity.this).load(new File(data.get(position)).isAbsolute() ? new File(data.get(position))
                        : "http://www.pigcircle.example/attachment/" + data.get(position)).into(photoview);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added to the container.
            container.removeView((View) object);
        }
    }

}
