/*
 * Shows the user agreement in a WebView; both title and body come from string resources.
 */
package com.zalravan.wisdompig.activity.common;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;

/**
 * 用户协议 (注册界面点击协议文字进入)
 */
public class AgreementActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.tv_html)
    WebView tvHtml;

    @Override
    public void initView() {
        // tvHtml is bound only after the layout is set, which is why the body is loaded later, in
        // addData.
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {
        // 协议正文是当前语言的字符串资源(HTML)
        tvHtml.loadDataWithBaseURL(null, getString(R.string.agreement_content), "text/html", "utf-8", null);
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView left, ImageView right) {
        tvTitle.setText(getString(R.string.agreement_title));
    }
}
