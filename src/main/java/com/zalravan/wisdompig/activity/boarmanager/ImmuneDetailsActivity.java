/*
 * Shows one immune record and lets the user delete it. The record comes from one of two places. If
 * the intent carries a batch record serialized under "BoarImmuneFragment", it is shown directly
 * and there is no delete action. Otherwise a single record is fetched from "swine.sowImmuneRecord"
 * using the swid and wid extras. acceptIntent must run before addData and setChangeTitle, because
 * both branch on whether infoBatchImmune was set. Deleting works only on a fetched record: it
 * posts the record's immid, broadcasts "BoarDeleteImmune" and closes the screen.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpBatchImmune;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpImmineHistoryDetali;
import com.zalravan.wisdompig.been.request.RqBoarImmuneHistoryDelete;
import com.zalravan.wisdompig.been.request.RqImmineHistory;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.DataTv;

/**
 * 公猪免疫详情
 */

public class ImmuneDetailsActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.tv_name)
    DataTv tvName;
    @BindView(R.id.tv_time)
    DataTv tvTime;
    @BindView(R.id.tv_pig_type)
    DataTv tvPigType;
    @BindView(R.id.tv_type)
    DataTv tvType;
    /**
     * tvDay and the line divider stay visible only for fetched records whose type is "2"; every
     * other path hides them.
     */
    @BindView(R.id.tv_day)
    DataTv tvDay;
    @BindView(R.id.tv_num)
    DataTv tvNum;
    @BindView(R.id.tv_company)
    DataTv tvCompany;
    @BindView(R.id.tv_batch)
    DataTv tvBatch;
    @BindView(R.id.tv_method)
    DataTv tvMethod;
    @BindView(R.id.tv_person_liable)
    DataTv tvPersonLiable;
    @BindView(R.id.tv_remarks)
    DataTv tvRemarks;
    @BindView(R.id.line)
    TextView line;

    /**
     * Intent extras. sex and mark build the title, sex and swid must be non-empty before a fetch,
     * and wid is sent unchecked.
     */
    private String sex;
    private String swid;
    private String wid;
    private String mark;
    /**
     * Set only after a successful fetch in getBoar. The delete action needs it and does nothing
     * while it is null, which is always the case for batch records.
     */
    private RpImmineHistoryDetali.ResultBean.InfoBean infoBean;
    /**
     * Non-null when the screen was opened with a batch record; it then selects the display path
     * and hides the delete button.
     */
    private RpBatchImmune.ResultBean.InfoBean infoBatchImmune;

    @Override
    public void initView() {
        setContentView(R.layout.activity_immune_details);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        acceptIntent();
        // tvRight is the title bar's right button; a click on it reaches onClick and opens the
        // delete confirmation.
        tvRight.setOnClickListener(this);
    }

    @Override
    public void addData() {
        if (infoBatchImmune!=null){
            initBatchImmune();
        }else {
            getBoar();
        }
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        if (infoBatchImmune!=null){
            // A batch record is shown without a delete action, so the right button is hidden and
            // the batch number becomes the title.
            tvRight.setVisibility(View.GONE);
            tvTitle.setText(infoBatchImmune.getBatch_num());
        }else {
            // The title is the sex label from CompareUtile followed by mark, or by "--" when mark
            // is empty or null.
            tvTitle.setText(CompareUtile.pigsex(this, sex) + TextsUtils.isEmptys(mark, "--"));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeated taps are dropped, so one gesture cannot open two confirmation dialogs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_right:
                deleteImmuneHistory();
                break;
        }
    }

    private void acceptIntent() {
        sex = getIntent().getStringExtra("sex");
        swid = getIntent().getStringExtra("swid");
        wid = getIntent().getStringExtra("wid");
        mark = getIntent().getStringExtra("mark");
        infoBatchImmune = (RpBatchImmune.ResultBean.InfoBean) getIntent().getSerializableExtra("BoarImmuneFragment");
    }

    private void initBatchImmune(){
        if (infoBatchImmune!=null){
            tvName.setRightText(infoBatchImmune.getImmune_name());
            tvTime.setRightText(infoBatchImmune.getImm_time());
            // For type "5" the immune object is passed through CompareUtile.emergency before
            // display; for any other type it is shown as stored.
            if ("5".equals(infoBatchImmune.getType())){
                String emergency = CompareUtile.emergency(this, infoBatchImmune.getImmune_obj());
                tvPigType.setRightText(emergency);
            }else {
                tvPigType.setRightText(infoBatchImmune.getImmune_obj());
            }
            tvType.setRightText(CompareUtile.emergencyType(this, infoBatchImmune.getType()));
            // A batch record supplies no value for the day row, so the row and its divider stay
            // hidden.
            tvDay.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tvNum.setRightText(infoBatchImmune.getImmune_dose());
            tvCompany.setRightText(infoBatchImmune.getVendor());
            tvBatch.setRightText(infoBatchImmune.getBatchno());
            tvMethod.setRightText(infoBatchImmune.getImm_way());
            tvPersonLiable.setRightText(infoBatchImmune.getRealname());
            tvRemarks.setRightText(infoBatchImmune.getRemark());
        }else {
            tvDay.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }

    private void getBoar() {
        RqImmineHistory immineHistory = new RqImmineHistory();
        RqImmineHistory.DataBean dataBean = new RqImmineHistory.DataBean();
        // Stops before any request when UNIACID, sex or swid is empty; wid is not part of this
        // check.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sex,swid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        dataBean.setWid(wid);
        // The request carries the fixed flag "detail" alongside the two ids.
        dataBean.setFlag("detail");
        immineHistory.setData(dataBean);
        HttpUtils.postJson(this, "swine.sowImmuneRecord", true, immineHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpImmineHistoryDetali rpImmineHistoryDetali = JsonParseUtil.jsonToBeen(response, RpImmineHistoryDetali.class);
                // Only a result code of 1 fills the rows; any other code leaves the views as laid
                // out.
                if (rpImmineHistoryDetali.getResult().getCode() == 1) {
                    infoBean = rpImmineHistoryDetali.getResult().getInfo();
                    tvName.setRightText(infoBean.getImmune_name());
                    tvTime.setRightText(infoBean.getImm_time());
                    // The day row is hidden first and reopened below only for type "2", so its
                    // visibility follows the fetched type on every response.
                    tvDay.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    if ("5".equals(infoBean.getType())){
                        String emergency = CompareUtile.emergency(ImmuneDetailsActivity.this, infoBean.getImmune_obj());
                        tvPigType.setRightText(emergency);
                    }else {
                        tvPigType.setRightText(infoBean.getImmune_obj());
                    }
                    String emergency = CompareUtile.emergencyType(ImmuneDetailsActivity.this, infoBean.getType());
                    tvType.setRightText(emergency);
                    if ("2".equals(infoBean.getType())){
                        tvDay.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        tvDay.setRightText(infoBean.getImmune_time());
                    }
                    tvNum.setRightText(infoBean.getImmune_dose());
                    // Vendor and batch number fall back to "--" when empty; the other fields are
                    // shown as returned.
                    tvCompany.setRightText(TextsUtils.isEmptys(infoBean.getVendor(), "--"));
                    tvBatch.setRightText(TextsUtils.isEmptys(infoBean.getBatchno(), "--"));
                    tvMethod.setRightText(infoBean.getImm_way());
                    tvPersonLiable.setRightText(infoBean.getRealname());
                    tvRemarks.setRightText(infoBean.getRemark());
                }
            }
        });
    }

    private void deleteImmuneHistory() {
        DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog),
                getString(R.string.alert_dialog_context), getString(R.string.delete),
                getString(R.string.dialog_cancel), new IDialogOnClick() {
                    @Override
                    public void sure() {
                        RqBoarImmuneHistoryDelete boarImmuneHistoryDelete = new RqBoarImmuneHistoryDelete();
                        RqBoarImmuneHistoryDelete.DataBean dataBean = new RqBoarImmuneHistoryDelete.DataBean();
                        // infoBean is null until getBoar succeeds, and always null for a batch
                        // record, so confirming then does nothing. An empty immid or UNIACID also
                        // stops the request.
                        if (infoBean == null || TextsUtils.isEmptyRequest(ImmuneDetailsActivity.this, Type.UNIACID,
                                infoBean.getImmid())) {
                            return;
                        }
                        dataBean.setUniacid(Type.UNIACID);
                        dataBean.setImmid(infoBean.getImmid());
                        boarImmuneHistoryDelete.setData(dataBean);
                        HttpUtils.postJson(ImmuneDetailsActivity.this, "swine.delSowImmuneRecord",
                                true, boarImmuneHistoryDelete, new HttpUtils.onResultListener() {
                                    @Override
                                    public void onResponse(String response) {
                                        RpCodeMsg rpBoarImmuneHistoryDelete = JsonParseUtil.jsonToBeen(
                                                response, RpCodeMsg.class);
                                        // On code 1 the server's message is toasted, and the
                                        // "BoarDeleteImmune" broadcast lets registered receivers
                                        // refresh. finish then returns to the previous screen. Any
                                        // other code keeps the screen open.
                                        if (rpBoarImmuneHistoryDelete.getResult().getCode() == 1) {
                                            Uiutils.showToast(rpBoarImmuneHistoryDelete.getResult().getMsg());
                                            Intent intent = new Intent();
                                            intent.setAction("BoarDeleteImmune");
                                            sendBroadcast(intent);
                                            finish();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }
}
