/*
 * Edits the remark of the staff member whose uid arrives in the intent. On submit it first checks
 * permission against the stored agent id and requires a non-empty remark. It then posts the uid
 * and remark to "user.setMemberRemark". On reply code 1 it shows the server message, returns the
 * remark to the caller with result code 6 and finishes.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqStaffRemark;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

public class StaffRemarksActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.et_remarks)
    EditText etRemarks;//备注
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//提交
    /**
     * Agent id read in initData and passed to JurisdictionUtils.isJurisdiction, which gates the
     * submit.
     */
    private String isOperate;
    /**
     * Staff id from the intent; the submit stops when TextsUtils.isEmptyRequest rejects it.
     */
    private String uid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_staff_remarks);
        ButterKnife.bind(this);
    }

    @Override
    public void addData() {

    }

    @Override
    public void initData() {
        isOperate = UserInforUtils.getAgentid(this);
        uid = getIntent().getStringExtra("uid");
    }

    @Override
    public void setChangeTitle(TextView leftText, TextView titleText, TextView rightText, ImageView leftIcon, ImageView rightIcon) {
        titleText.setText(getString(R.string.my_26));
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {   //防止多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_submit:
                // When the permission check fails, nothing is sent and the screen stays open.
                if (JurisdictionUtils.isJurisdiction(this, isOperate)) {
                    String remark = TextsUtils.getTexts(etRemarks);
                    // An empty remark stops here, with the my_27 string handed to the check.
                    if (TextsUtils.isEmpty(remark, getString(R.string.my_27))) {
                        return;
                    }
                    RqStaffRemark remarkBeen = new RqStaffRemark();
                    RqStaffRemark.DataBean dataBean = new RqStaffRemark.DataBean();
                    if (TextsUtils.isEmptyRequest(this, uid)) {
                        return;
                    }
                    dataBean.setUid(uid);
                    dataBean.setRemark(remark);
                    remarkBeen.setData(dataBean);
                    HttpUtils.postJson(this, "user.setMemberRemark", true, remarkBeen, new HttpUtils.onResultListener() {
                        @Override
                        public void onResponse(String s) {
                            RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(s, RpCodeMsg.class);
                            int code = rpCodeMsg.getResult().getCode();
                            // Any other code leaves the screen open with the typed text, so the
                            // user can retry.
                            if (code == 1) {
                                Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                                Intent intent = new Intent();
                                // The caller reads this extra under the key "remark" and shows it
                                // as it is, so what was typed is what appears.
                                intent.putExtra("remark", remark);
                                // Result code 6 is the value StaffDetaliActivity checks; a
                                // different code would leave its remark text unchanged.
                                setResult(6, intent);
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }

}
