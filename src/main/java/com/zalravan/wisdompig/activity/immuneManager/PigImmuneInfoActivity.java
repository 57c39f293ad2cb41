/*
 * Shows the immune record detail screen for one pig batch. It reads the batch and pig ids from the
 * starting intent and posts a detail request to the "immunity.immunityRecordDtail" endpoint. It
 * also handles the two bottom buttons. initView must bind the views before initData runs, because
 * initData attaches this activity as click listener to the bound text views.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpImmuneWriteDetail;
import com.zalravan.wisdompig.been.request.RqImmuneWriteDetali;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

public class PigImmuneInfoActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.buttom)
    LinearLayout buttom;
    @BindView(R.id.tv_dialog_left)
    TextView tvDialogLeft;
    @BindView(R.id.tv_dialog_right)
    TextView tvDialogRight;

    private String uniacid;
    private String swids;
    private String batchs;
    private String page;

    @Override
    public void initView() {
        setContentView(R.layout.activity_pig_immune_info);
        // ButterKnife.bind has to come after setContentView; without a layout, finding the
        // required views fails.
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        // Missing extras come back as null, and addData checks them before any request is sent.
        batchs = intent.getStringExtra("batchs");
        swids = intent.getStringExtra("swids");
        page = intent.getStringExtra("page");

        // Both buttons share this activity's onClick, which dispatches on the view id.
        tvDialogLeft.setOnClickListener(this);
        tvDialogRight.setOnClickListener(this);
        uniacid = Type.UNIACID;
    }

    @Override
    public void addData() {
        RqImmuneWriteDetali rq = new RqImmuneWriteDetali();
        RqImmuneWriteDetali.DataBean data = new RqImmuneWriteDetali.DataBean();

        // If isEmptyRequest reports an empty value among uniacid, batchs and swids, no request is
        // posted.
        if (TextsUtils.isEmptyRequest(this, uniacid, batchs, swids)) {
            return;
        }
        data.setUniacid(uniacid);
        data.setSwids(swids);
        data.setBatchs(batchs);
        rq.setData(data);

        HttpUtils.postJson(this, "immunity.immunityRecordDtail", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpImmuneWriteDetail rp = JsonParseUtil.jsonToBeen(json, RpImmuneWriteDetail.class);
                // The reply counts as a success only when its result code is exactly 1.
                int code = rp.getResult().getCode();
                if (code == 1) {
                    rp.getResult().getInfo();
                }
            }
        });
    }

    @Override
    public void setChangeTitle(TextView toptitleLeft, TextView toptitleCenter, TextView toptitleRight, ImageView topiconLeft, ImageView topiconRight) {
        toptitleCenter.setText(getString(R.string.immune_17));
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the fast-click guard, so the base class still handles every
        // tap even when this method ignores it.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_dialog_left:
                // The left button opens the edit screen with no extras, and the right button
                // closes this screen.
                startActivity(new Intent(PigImmuneInfoActivity.this, EditImmuneActivity.class));
                break;
            case R.id.tv_dialog_right:
                finish();
                break;
        }
    }
}
