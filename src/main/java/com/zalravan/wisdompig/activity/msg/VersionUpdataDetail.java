/*
 * Loads the address passed as "url" into a WebView with JavaScript on and the page scaled to the
 * screen width, keeping followed links inside the same view.
 */
package com.zalravan.wisdompig.activity.msg;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;

/**
 * 版本资讯详情
 * Shows the page of one news.show item; VersionUpdateActivity passes its address as "url".
 */
public class VersionUpdataDetail extends BaseRightSlipBackActivity {

    WebView tvHtml;
    private String url;

    @Override
    public void initView() {
        setContentView(R.layout.activity_version_updata_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Read in initData because addData loads it; a missing extra gives null.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void addData() {
        tvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接在本页打开
                view.loadUrl(url);
                // Returning true after loading the link in this view stops the system from handing
                // it to another app such as a browser.
                return true;
            }
        });
        WebSettings webSettings = tvHtml.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode opens the page zoomed out to fit its width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        tvHtml.loadUrl(url);
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(R.string.verdetail_01));
    }
}
