/*
 * Store screens keep the right-swipe-back behaviour of the base activity but recolour the top.
 * setStatusBar paints llTop, when it exists, and the system status bar with R.color.store_top_bar,
 * passing a status-bar alpha of 0 to StatusBarUtil.
 */
package com.zalravan.wisdompig.store;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;

/**
 * 商城页面基类：右滑返回和公共标题栏同 BaseRightSlipBackActivity，
 * 状态栏和标题栏用商城的颜色 store_top_bar（与 StoreListActivity 一致）。
 */
public abstract class BaseStoreActivity extends BaseRightSlipBackActivity {

    @Override
    protected void setStatusBar() {
        if (llTop != null) {
            llTop.setBackgroundResource(R.color.store_top_bar);
        }
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.store_top_bar), 0);
    }
}
