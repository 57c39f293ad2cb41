/*
 * Shows the full-screen splash, then after DELAY runs one Runnable that starts the screen picked
 * by nextActivity() and finishes itself, so Back does not return to the splash.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.SPutils;

import draririx.LiteMainAcitvity;

/**
 * 启动页：短暂显示后按保存的标记进入下一界面。
 * isFrist(新版本首次启动，MyApplication.guide()) -> 引导页；未登录(isLogin) -> 登录；
 * 已登录按 choose_app_type：1 -> 精简版主界面，2 -> 主界面，未选择 -> 选择版本。
 */
public class WelcomeActivity extends AppCompatActivity {
    // 启动页显示时间(毫秒)
    private static final long DELAY = 1500;
    private Handler handler = new Handler();
    private Runnable next = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(WelcomeActivity.this, nextActivity()));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.fullScreen(this);
        setContentView(R.layout.activity_welcome);
        handler.postDelayed(next, DELAY);
    }

    /**
     * The checks are ordered, so a pending guide wins even over a logged-in user. Example: isLogin
     * true with choose_app_type never saved gives "0", which matches neither branch and leads to
     * ChooseAppActivity.
     */
    private Class<?> nextActivity() {
        if (SPutils.getBoolean(this, "isFrist", false)) {
            return GuideActivity.class;
        }
        if (!SPutils.getBoolean(this, "isLogin", false)) {
            return LoginActivity.class;
        }
        String type = SPutils.getString(this, "choose_app_type", "0");
        if ("1".equals(type)) {
            return LiteMainAcitvity.class;
        } else if ("2".equals(type)) {
            return MainActivity.class;
        }
        return ChooseAppActivity.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending jump if the splash is closed before DELAY ends, so no next screen
        // opens afterwards.
        handler.removeCallbacks(next);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
