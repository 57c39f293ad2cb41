/*
 * Shows a full-screen pager of three guide images on startup. When the last page is tapped, it
 * leaves for the main screen or the login screen, depending on the stored login flag. The flag is
 * read once in onCreate before the listener is set, and the "isFrist" setting is cleared on the
 * way out. Every startActivity and finish call on this screen plays a slide animation, and
 * LanguageUtils wraps the base context before any resources are loaded.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.widget.GuideViewPager;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {
    @BindView(R.id.pg_guide)
    GuideViewPager pgGuide;
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.fullScreen(this);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        isLogin = SPutils.getBoolean(this, "isLogin", false);
        addData();
        initListener();
    }

    private void addData() {
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.guide);
        images.add(R.mipmap.guide1);
        images.add(R.mipmap.guide2);
        pgGuide.setImg(images);
    }

    private void initListener() {
        pgGuide.setItemClick(new GuideViewPager.ItemClick() {
            @Override
            public void itemClick(int pos) {
                if (ButtonUtils.isFastClick()) {
                    return;
                }
                // Index 2 is the third and last image added in addData, so only a tap on the final
                // page leaves the guide; taps on pages 0 and 1 do nothing.
                if (pos == 2) {
                    Intent intent;
                    if (isLogin) {
                        intent = new Intent(GuideActivity.this, MainActivity.class);
                    } else {
                        intent = new Intent(GuideActivity.this, LoginActivity.class);
                    }
                    // The flag is cleared before leaving, whichever screen follows.
                    SPutils.setBoolean(GuideActivity.this, "isFrist", false);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Opening the next screen slides it in from the right while this one leaves to the left;
        // finish below reverses the direction.
        overridePendingTransition(R.anim.enter_from_right, R.anim.out_to_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.out_to_right);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
