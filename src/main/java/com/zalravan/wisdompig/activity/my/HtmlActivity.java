/*
 * Shows the bundled help page in a WebView scaled to the screen width, and links followed from it
 * load in the same view. JavaScript is not turned on here.
 */
package com.zalravan.wisdompig.activity.my;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;

/**
 * 帮助
 * The help page, opened from MyFragment only for language "0", so it is one Chinese page that ships
 * with the app (assets/help/help.html).
 */
public class HtmlActivity extends BaseRightSlipBackActivity {

    WebView tvHtml;

    @Override
    public void initView() {
        setContentView(R.layout.activity_html);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {
        tvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of leaving the app.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = tvHtml.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Fixed path; the screen takes no extras.
        tvHtml.loadUrl("file:///android_asset/help/help.html");
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(R.string.html_01));
    }
}
