package com.zalravan.wisdompig.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.global.Global;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

/**
 * 扫码页面
 * Started for a result (request Global.SCAN, 100) by the input screens. There is no camera here, so
 * the code is typed into a text field; confirming returns it under "INTENTTYPE" with result code
 * Global.SCAN_BANCK (101), the pair every caller's onActivityResult checks. Back returns nothing.
 */
public class ScanActivity extends BaseRightSlipBackActivity {

    private EditText etCode;
    private TextView tvSure;

    @Override
    public void initView() {
        setContentView(R.layout.activity_scan);
        etCode = findViewById(R.id.et_code);
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(R.string.scan_01));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_sure) {
            String code = TextsUtils.getTexts(etCode);
            // 空的内容不返回
            if (TextsUtils.isEmpty(code, getString(R.string.prompt_20))) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(Global.INTENT_TYPE, code);
            setResult(Global.SCAN_BANCK, intent);
            finish();
        }
    }
}
