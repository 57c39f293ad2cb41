/*
 * Shows the app name with its version and a phone number that can be tapped to call. The tap only
 * works when the stored "LAUGAGE" value is "0". An intent extra "Lite" switches the status bar and
 * top bar to an alternate color in setStatusBar.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.CallPhoneUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;

/**
 * 关于--页面
 */
public class AboutActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Read from the "Lite" intent extra in initView; false when the extra is absent.
     */
    private boolean lite;

    @Override
    public void initView() {
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // Treats a missing "LAUGAGE" entry as "0", so the call listener is attached by default.
        if ("0".equals(SPutils.getString(AboutActivity.this, "LAUGAGE", "0"))) {
            tvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials whatever text the view currently shows.
                    String number = TextsUtils.getTexts(tvCall);
                    CallPhoneUtil.callPhone(AboutActivity.this, number);
                }
            });
        }
        // Joins the app name and the version name with no separator.
        tvVersion.setText(getString(R.string.app_name) + AppUtils.getVersionName(this));
        lite = getIntent().getBooleanExtra("Lite", false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // lite is only set in initView, so it stays false if this runs earlier.
        if (lite) {
            StatusBarUtil.setColor(AboutActivity.this, ContextCompat.getColor(this, R.color.colorFont364773), 0);
            llTop.setBackgroundResource(R.color.colorFont364773);
        }
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvAdd, ImageView ivLift, ImageView rivRight) {
        tvTitle.setText(getString(R.string.set_03));
    }

}
