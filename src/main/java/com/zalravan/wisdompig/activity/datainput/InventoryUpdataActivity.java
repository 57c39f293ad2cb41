/*
 * Shows one saved stock-count record for editing. For each of seven categories it shows the system
 * count, the entered count and their difference, and the user can then save changes or delete the
 * record. getHistory posts basic.listSaveRecord with flag "detail" and fills the rows.
 * inventoryUpdata reads the rows back and posts basic.updateSave. inventoryDelete posts
 * basic.deleteSaveRecord after a confirmation dialog. A successful save or delete sends the
 * INVENTORY_DELETE broadcast, and a delete also closes the screen. All three requests are keyed by
 * saveid, which comes from the "INTENTTYPE" intent extra.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpInventoryHistorySys;
import com.zalravan.wisdompig.been.request.RqInventoryDelete;
import com.zalravan.wisdompig.been.request.RqInventoryHistory;
import com.zalravan.wisdompig.been.request.RqInventoryUpdata;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;

/**
 * @Describe 该类的作用库存详情页面
 */

public class InventoryUpdataActivity extends BaseRightSlipBackActivity {


    /**
     * The etNN, tvDiffNN and tvNN fields form seven rows matched by their numeric suffix. tvNN
     * shows the system count, etNN the editable entered count and tvDiffNN the difference between
     * them.
     */
    @BindView(R.id.et_01)
    EditText et01;
    @BindView(R.id.tv_diff01)
    TextView tvDiff01;
    @BindView(R.id.et_02)
    EditText et02;
    @BindView(R.id.tv_diff02)
    TextView tvDiff02;
    @BindView(R.id.et_03)
    EditText et03;
    @BindView(R.id.tv_diff03)
    TextView tvDiff03;
    @BindView(R.id.et_04)
    EditText et04;
    @BindView(R.id.tv_diff04)
    TextView tvDiff04;
    @BindView(R.id.et_05)
    EditText et05;
    @BindView(R.id.tv_diff05)
    TextView tvDiff05;
    @BindView(R.id.et_06)
    EditText et06;
    @BindView(R.id.tv_diff06)
    TextView tvDiff06;
    @BindView(R.id.et_07)
    EditText et07;
    @BindView(R.id.tv_diff07)
    TextView tvDiff07;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.tv_07)
    TextView tv07;


    /**
     * This is the record id for every request. When isEmptyRequest rejects it, each request method
     * returns before anything is sent.
     */
    private String saveid;

    /**
     * This copy of Type.UNIACID is the value getHistory sends, although its empty check reads
     * Type.UNIACID directly.
     */
    private String uniacid;

    /**
     * Set from every listSaveRecord response before the result code is checked, so it holds
     * whatever the last reply carried.
     */
    private RpInventoryHistorySys.ResultBean.InfoBean info;


    @Override
    public void initView() {
        setContentView(R.layout.activity_inventory_updata);
        ButterKnife.bind(this);


        // tvRight comes from the base title bar. Here it serves as the delete button and is routed
        // to this activity's onClick.
        tvRight.setOnClickListener(this);

    }

    @Override
    public void initData() {
        saveid = getIntent().getStringExtra("INTENTTYPE");

        uniacid = Type.UNIACID;


        String cratetime = getIntent().getStringExtra("creat_time");


        // The creat_time extra is passed to DataUtils.stampToDate. The result is shown after the
        // prompt_71 label and a full-width colon.
        String s = DataUtils.stampToDate(cratetime);
        tvTime.setText(getString(R.string.prompt_71) + "：" + s);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void addData() {
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView left, TextView title, TextView right, ImageView leftView, ImageView rightView) {
        title.setText(getString(R.string.inventory_updata));
        right.setVisibility(View.VISIBLE);
        right.setText(getString(R.string.delete));
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first. Only after that does the fast-click filter drop
        // rapid repeats, and that filter applies to both submit and delete.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                inventoryUpdata();
                break;
            case R.id.tv_right:
                // Deletion runs only from the dialog's sure callback. Cancel just closes the
                // dialog and leaves the record untouched.
                DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context)
                        , getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                inventoryDelete();
                            }

                            @Override
                            public void cancel() {

                            }
                        });


                break;
        }
    }

    private void sendBroad() {
        // Save and delete send the same action, with the same string in the "msgfl" extra.
        Intent mainIntent = new Intent();
        mainIntent.setAction("INVENTORY_DELETE");
        mainIntent.putExtra("msgfl", "INVENTORY_DELETE");
        sendBroadcast(mainIntent);
    }

    private void getHistory() {
        RqInventoryHistory rqInventoryHistory = new RqInventoryHistory();
        RqInventoryHistory.DataBean data = new RqInventoryHistory.DataBean();
        // The request needs both Type.UNIACID and saveid. If the helper reports either one as
        // empty, nothing is posted.
        if(TextsUtils.isEmptyRequest(this, Type.UNIACID,saveid)){
            return;
        }
        data.setUniacid(uniacid);
        data.setSaveid(saveid);
        data.setFlag("detail");
        rqInventoryHistory.setData(data);
        HttpUtils.postJson(this, "basic.listSaveRecord", true, rqInventoryHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpInventoryHistorySys rp = JsonParseUtil.jsonToBeen(result, RpInventoryHistorySys.class);
                int code = rp.getResult().getCode();
                info = rp.getResult().getInfo();


                // Only code 1 fills the rows. Any other code leaves every view as it was.
                if (code == 1) {
                    tv01.setText(String.valueOf(info.getSysbacksow()));
                    tv02.setText(String.valueOf(info.getSysusesow()));
                    tv03.setText(String.valueOf(info.getSysboar()));
                    tv04.setText(String.valueOf(info.getSyspiggy()));
                    tv05.setText(String.valueOf(info.getSysconservate()));
                    tv06.setText(String.valueOf(info.getSysfet()));
                    tv07.setText(String.valueOf(info.getSysgrown()));

                    et01.setText(String.valueOf(info.getBacksow()));
                    et02.setText(String.valueOf(info.getUsesow()));
                    et03.setText(String.valueOf(info.getBoar()));
                    et04.setText(String.valueOf(info.getPiggy()));
                    et05.setText(String.valueOf(info.getConservate()));
                    et06.setText(String.valueOf(info.getFet()));
                    et07.setText(String.valueOf(info.getGrown()));

                    tvDiff01.setText(String.valueOf(info.getDiffbacksow()));
                    tvDiff02.setText(String.valueOf(info.getDiffusesow()));
                    tvDiff03.setText(String.valueOf(info.getDiffboar()));
                    tvDiff04.setText(String.valueOf(info.getDiffpiggy()));
                    tvDiff05.setText(String.valueOf(info.getDiffconservate()));
                    tvDiff06.setText(String.valueOf(info.getDifffet()));
                    tvDiff07.setText(String.valueOf(info.getDiffgrown()));


                    // setDiff receives each edit field, its system count and its difference view,
                    // after all three have been filled with the loaded values. The system counts
                    // must be integer strings here, because Integer.parseInt throws
                    // NumberFormatException otherwise.
                    EditTextUtils.setDiff(et01, Integer.parseInt(info.getSysbacksow()), tvDiff01);

                    EditTextUtils.setDiff(et02, Integer.parseInt(info.getSysusesow()), tvDiff02);

                    EditTextUtils.setDiff(et03, Integer.parseInt(info.getSysboar()), tvDiff03);

                    EditTextUtils.setDiff(et04, Integer.parseInt(info.getSyspiggy()), tvDiff04);

                    EditTextUtils.setDiff(et05, Integer.parseInt(info.getSysconservate()), tvDiff05);

                    EditTextUtils.setDiff(et06, Integer.parseInt(info.getSysfet()), tvDiff06);

                    EditTextUtils.setDiff(et07, Integer.parseInt(info.getSysgrown()), tvDiff07);

                }
            }
        });
    }

    private void inventoryUpdata() {

        String s01 = TextsUtils.getTexts(et01);
        String s02 = TextsUtils.getTexts(et02);
        String s03 = TextsUtils.getTexts(et03);
        String s04 = TextsUtils.getTexts(et04);
        String s05 = TextsUtils.getTexts(et05);
        String s06 = TextsUtils.getTexts(et06);
        String s07 = TextsUtils.getTexts(et07);


        // The differences are read back exactly as the views display them, so the request sends
        // those texts rather than recomputing them from the fields.
        String str01 = TextsUtils.getTexts(tvDiff01);
        String str02 = TextsUtils.getTexts(tvDiff02);
        String str03 = TextsUtils.getTexts(tvDiff03);
        String str04 = TextsUtils.getTexts(tvDiff04);
        String str05 = TextsUtils.getTexts(tvDiff05);
        String str06 = TextsUtils.getTexts(tvDiff06);
        String str07 = TextsUtils.getTexts(tvDiff07);


        // Only an exact "0" in every field blocks the save. For example, the rows 0,0,0,0,0,0,5
        // pass, and so does a row left blank, since its text is not "0".
        if (s01.equals("0") && s02.equals("0") && s03.equals("0") && s04.equals("0") && s05.equals("0") && s06.equals("0") && s07.equals("0")) {
            Uiutils.showToast(getString(R.string.prompt_72));
            return;
        }


        RqInventoryUpdata rqInventoryUpdata = new RqInventoryUpdata();
        RqInventoryUpdata.DataBean data = new RqInventoryUpdata.DataBean();
        // Only saveid is checked and sent for the update; uniacid is not part of this request.
        if(TextsUtils.isEmptyRequest(this,saveid)){
            return;
        }
        data.setSaveid(saveid);

        data.setBacksow(s01);
        data.setUsesow(s02);
        data.setBoar(s03);
        data.setPiggy(s04);
        data.setConservate(s05);
        data.setFet(s06);
        data.setGrown(s07);

        data.setDiffbacksow(str01);
        data.setDiffusesow(str02);
        data.setDiffboar(str03);
        data.setDiffpiggy(str04);
        data.setDiffconservate(str05);
        data.setDifffet(str06);
        data.setDiffgrown(str07);


        rqInventoryUpdata.setData(data);
        HttpUtils.postJson(this, "basic.updateSave", true, rqInventoryUpdata, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                int code = rpCodeMsg.getResult().getCode();
                // On success the server's message is shown and the broadcast is sent, but the
                // screen stays open so the user can keep editing.
                if (code == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());

                    sendBroad();

                }
            }
        });


    }

    private void inventoryDelete() {


        RqInventoryDelete rqInventoryDelete = new RqInventoryDelete();
        RqInventoryDelete.DataBean data = new RqInventoryDelete.DataBean();
        if(TextsUtils.isEmptyRequest(this,saveid)) {
            return;
        }
        data.setSaveid(saveid);

        rqInventoryDelete.setData(data);

        HttpUtils.postJson(this, "basic.deleteSaveRecord", true, rqInventoryDelete, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                int code = rpCodeMsg.getResult().getCode();
                // Success shows the message, broadcasts and finishes this screen. Any other code
                // keeps the screen open with no feedback.
                if (code == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    sendBroad();
                    finish();
                }
            }
        });


    }


}
