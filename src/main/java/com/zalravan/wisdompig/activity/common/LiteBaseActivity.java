/*
 * Recolours the status bar and the title bar with colorFont364773 for Lite pages.
 */
package com.zalravan.wisdompig.activity.common;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;

/**
 * Lite 版（draririx）二级页面的基类：标题栏和生命周期同 BaseActivity
 * （initView、initView(Bundle)、initData、addData、setChangeTitle），
 * 状态栏和标题栏用 Lite 版的颜色 colorFont364773（扩展页面以 Lite 方式打开时用的同一颜色）。
 */
public abstract class LiteBaseActivity extends BaseActivity {

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFont364773), 0);
        // llTop is null when setContentView was never called, since setStatusBar runs after
        // initView.
        if (llTop != null) {
            llTop.setBackgroundResource(R.color.colorFont364773);
        }
    }
}
