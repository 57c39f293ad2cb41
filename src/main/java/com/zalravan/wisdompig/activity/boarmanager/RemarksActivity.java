/*
 * Lets the user write a dated text remark for one animal record and send it to the server. Intent
 * extras are read in initData, and addData fills the date field with today's date. When the
 * LAUGAGE preference is "0", the title is built from those extras. The date row opens a picker
 * that replaces the date text. The submit button checks the input and posts "swine.addRemark", and
 * the screen closes when the server returns code 1. The right-hand title text opens the remark
 * history for the same record.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqSwineContent;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import org.joda.time.LocalDate;

/**
 * 备注
 */

public class RemarksActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.my_bt)
    TextView myBt;
    /**
     * Filled only by acceptIntent from intent extras, and null when an extra is absent. swid
     * identifies the record, and type is sent as "flag" both in the request and to the history
     * screen.
     */
    private String swid, type, rfidgap,sex;

    @Override
    public void initView() {
        setContentView(R.layout.activity_remarks);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvRight.setVisibility(View.VISIBLE);
        // tvRight comes from the base class; registering this activity sends its taps to onClick
        // below.
        tvRight.setOnClickListener(this);
        acceptIntent();
    }

    @Override
    public void addData() {
        // LocalDate.toString gives ISO yyyy-MM-dd text, and submitData later turns that text into
        // a timestamp.
        tvSelectTime.setText(LocalDate.now().toString());
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView leftImage, ImageView rightImage) {
        // The preference defaults to "0" when unset. Only in that case does the title depend on
        // type: "1" shows sex joined directly to rfidgap, and any other value shows the two
        // resource strings joined. Every other language setting shows just the remarks string.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            if ("1".equals(type)) {
                tvTitle.setText(sex+rfidgap);
            }else {
                tvTitle.setText(getString(R.string.commodity_pigs)+getString(R.string.remarks));
            }
        } else {
            tvTitle.setText(getString(R.string.remarks));
        }
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.history);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Taps that ButtonUtils.isFastClick flags are dropped before any navigation happens.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_right) {
            Intent intent = new Intent(RemarksActivity.this, RemarkHistoryActivity.class);
            // The history screen receives the same record id, and type under the key "flag", so it
            // shows remarks for this record and kind.
            intent.putExtra("swid", swid);
            intent.putExtra("flag", type);
            startActivity(intent);
        }
    }

    @OnClick({R.id.ll_select_time, R.id.my_bt})
    public void onViewClicked(View view) {
        // Uses the same fast-tap guard as onClick, so a double tap on submit cannot post the
        // remark twice through this path.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_select_time:
                selectTime();
                break;
            case R.id.my_bt:
                submitData();
                break;
        }
    }

    private void acceptIntent() {
        swid = getIntent().getStringExtra("swid");
        type = getIntent().getStringExtra("INTENTTYPE");
        rfidgap = getIntent().getStringExtra("RFIDGAP");
        sex = getIntent().getStringExtra("SEX");
    }

    /**
     * Validation runs in order: an empty remark shows prompt_14 and stops, then a missing uniacid,
     * swid or user id stops the request. Any result code other than 1 leaves the screen open with
     * no further action here.
     */
    private void submitData() {
        String texts = TextsUtils.getTexts(edContent);
        if (TextsUtils.isEmpty(texts, getString(R.string.prompt_14))) {
            return;
        }
        RqSwineContent rqSwineContent = new RqSwineContent();
        RqSwineContent.DataBean dataBean = new RqSwineContent.DataBean();
        String userId = UserInforUtils.getUserId(RemarksActivity.this);
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, swid, userId)) {
            return;
        }
        dataBean.setId(swid);
        dataBean.setUid(userId);
        dataBean.setFlag(type);
        // The request carries the date as text: whatever dateToStamp returns for the shown date,
        // turned into a String.
        dataBean.setTime(DataUtils.dateToStamp(TextsUtils.getTexts(tvSelectTime))+"");
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setContent(TextsUtils.getTexts(edContent));
        rqSwineContent.setData(dataBean);
        HttpUtils.postJson(this, "swine.addRemark", true, rqSwineContent, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpCodeMsg code = JsonParseUtil.jsonToBeen(s, RpCodeMsg.class);
                if (code.getResult().getCode() == 1) {
                    finish();
                }
            }
        });
    }

    private void selectTime() {
        // The picker's own timestamp argument is ignored; only the displayed text is kept, and
        // submitData derives the stamp from it again.
        DialogUtils.timeMax(RemarksActivity.this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String s, long dateToStamp, boolean isSelect) {
                tvSelectTime.setText(s);
            }
        });
    }
}
