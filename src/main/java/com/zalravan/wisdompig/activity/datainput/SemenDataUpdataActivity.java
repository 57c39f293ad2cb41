/*
 * Shows and edits one semen record for the boar and record named by the intent extras "Boarid" and
 * "swid". getHistory loads the record from "swineBasic.semenDetail" into the form. Any edit to the
 * four numeric fields or to the colour and smell radio groups reruns gradeInit, which reclassifies
 * the sample and shows its grade. The title-bar delete button posts to "swineBasic.deleteSemen",
 * the submit button posts the whole form to "swineBasic.semenEdit", and both close the screen when
 * the server returns code 1. The fields colorState, smellState, grankState and uid carry the
 * selected values from loading, editing and the person picker into submit.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpSemenUpdata;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqSemenDelete;
import com.zalravan.wisdompig.been.request.RqSemenLeft;
import com.zalravan.wisdompig.been.request.RqSemenRight;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own RadioGroup and TextWatcher listener so that every grade input funnels into
 * gradeInit; view clicks go through onClick for the title bar and person row, and through
 * onViewClicked for the time row and submit button.
 */
public class SemenDataUpdataActivity extends BaseRightSlipBackActivity implements RadioGroup.OnCheckedChangeListener, TextWatcher {


    @BindView(R.id.rb_color_normal)
    RadioButton rbColorNormal;
    @BindView(R.id.rb_color_abnormal)
    RadioButton rbColorAbnormal;
    @BindView(R.id.rg_color)
    RadioGroup rgColor;
    @BindView(R.id.rb_smell_normal)
    RadioButton rbSmellNormal;
    @BindView(R.id.rb_smell_abnormal)
    RadioButton rbSmellAbnormal;
    @BindView(R.id.rg_smell)
    RadioGroup rgSmell;
    @BindView(R.id.senenbad)
    EditText senenbad;
    @BindView(R.id.senen03_norm)
    EditText senen03Norm;
    @BindView(R.id.senen04_fen)
    EditText senen04Fen;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.semen_01)
    LinearLayout semen01;
    @BindView(R.id.semen_amount_ml)
    EditText semenAmountMl;
    @BindView(R.id.vitality)
    EditText vitality;
    @BindView(R.id.density)
    EditText density;
    @BindView(R.id.person_liable)
    TextView personLiable;
    @BindView(R.id.my_bt)
    TextView myBt;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;

    /**
     * Holds ConstantValue.getName(10) when the normal smell button is chosen and getName(11) for
     * abnormal; colorState below follows the same rule for colour.
     */
    private String smellState;
    private String colorState;
    /**
     * Holds the grade code that is sent as adopt_level: one of ConstantValue.getName(12) to
     * getName(15), set by gradeInit or taken from the loaded record.
     */
    private String grankState;
    /**
     * Both boarid and swid come from the launching intent; every request checks them through
     * isEmptyRequest before posting.
     */
    private String boarid;
    /**
     * The user's permission string is compared with site_swine_semen before delete and submit are
     * allowed.
     */
    private String permission;
    private String site_swine_semen;
    /**
     * Id of the person liable, first taken from the loaded record and replaced when a name is
     * picked in getPerson; submit refuses to post while it is empty.
     */
    private String uid;
    private RpSemenUpdata.ResultBean.InfoBean infos;
    private String swid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_semen_data_updata);
        ButterKnife.bind(this);
        // The right title view routes to onClick, where R.id.tv_right opens the delete
        // confirmation; setChangeTitle registers the same listener and sets its text.
        tvRight.setOnClickListener(this);
        boarid = getIntent().getStringExtra("Boarid");
        swid = getIntent().getStringExtra("swid");

    }

    @Override
    public void initData() {
        // initData uses the views bound in initView, so ButterKnife.bind must have run first.
        permission = UserInforUtils.getPermission(this);
        site_swine_semen = PermissionValue.getName(2);
        // The colour and smell groups and four of the six number fields feed gradeInit;
        // senen03Norm and senen04Fen are not watched because the grade does not use them.
        rgColor.setOnCheckedChangeListener(this);//监听颜色RadioGroup选择事件
        rgSmell.setOnCheckedChangeListener(this);//监听气味RadioGroup选择事件
        semenAmountMl.addTextChangedListener(this);//监听精液量编辑框
        vitality.addTextChangedListener(this);//监听活动力编辑框
        density.addTextChangedListener(this);//监听密度编辑框
        senenbad.addTextChangedListener(this);//监听畸形率编辑框
        llPerson.setOnClickListener(this);
    }

    @Override
    public void addData() {
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView tv_left, TextView tv_title, TextView tv_right, ImageView iv_title_left, ImageView iv_title_right) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.delete));
        tv_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // isFastClick rejects rapid repeat taps, so a double tap cannot open two dialogs or send
        // two deletes.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_person_liable:
                getPerson();
                break;
            case R.id.tv_right:
                // The confirmation appears only when the permission check passes; sure() starts
                // the delete and cancel() just closes the dialog.
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_semen)) {
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            semendelete();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            default:

        }
    }


    /**
     * The binding class wires the time row and the submit button to this method instead of to
     * onClick.
     */
    @OnClick({R.id.semen_01, R.id.my_bt})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.semen_01:
                selectTime();
                break;
            case R.id.my_bt:
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_semen)) {
                    submit();
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (group.getId()) {
            case R.id.rg_color:
                switch (checkedId) {
                    case R.id.rb_color_normal:
                        colorState = ConstantValue.getName(10);
                        break;
                    case R.id.rb_color_abnormal:
                        colorState = ConstantValue.getName(11);

                        break;
                }
                break;
            case R.id.rg_smell:
                switch (checkedId) {
                    case R.id.rb_smell_normal:
                        smellState = ConstantValue.getName(10);
                        break;
                    case R.id.rb_smell_abnormal:
                        smellState = ConstantValue.getName(11);
                        break;
                }
                break;
            default:

        }
        gradeInit();
    }

    /**
     * 获取精液历史记录
     */
    private void getHistory() {
        RqSemenRight rqSemenRight = new RqSemenRight();
        RqSemenRight.DataBean dataBean = new RqSemenRight.DataBean();

        // When isEmptyRequest flags any of the uniacid, boarid or swid values, the detail request
        // is not sent and the form stays empty.
        if(TextsUtils.isEmptyRequest(this, Type.UNIACID,boarid,swid)){
            return;
        }

        dataBean.setBoarid(boarid);
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        rqSemenRight.setData(dataBean);
        HttpUtils.postJson(this, "swineBasic.semenDetail", true, rqSemenRight, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String reponse) {
                        RpSemenUpdata rpSemenUpdata = JsonParseUtil.jsonToBeen(reponse, RpSemenUpdata.class);
                        //返回成功
                        if (rpSemenUpdata.getResult().getCode() == 1) {
                            infos = rpSemenUpdata.getResult().getInfo();
                            String time1 = infos.getAdopt_time();
                            // The server sends adopt_time as a stamp and the form shows it as a
                            // date string; submit converts the text back with dateToStamp, so both
                            // conversions must use the same format.
                            time1 = DataUtils.stampToDate(time1);
                            time.setText(time1);
                            String amount = infos.getAdopt_precise();
                            semenAmountMl.setText(amount);
                            // setText and setChecked below fire the listeners set up in initData,
                            // so gradeInit runs while the form fills; after senenbad is set with
                            // all four numeric fields filled, grankState and tvGrade are
                            // recomputed from the loaded numbers and replace the stored
                            // adopt_level.
                            colorState = infos.getColor();
                            smellState = infos.getSmell();
                            grankState = infos.getAdopt_level();
                            // Any colour code other than getName(10), null included, checks the
                            // abnormal button; smell below is handled the same way.
                            if (ConstantValue.getName(10).equals(colorState)) {
                                rbColorNormal.setChecked(true);
                            } else {
                                rbColorAbnormal.setChecked(true);
                            }
                            if (ConstantValue.getName(10).equals(smellState)) {
                                rbSmellNormal.setChecked(true);
                            } else {
                                rbSmellAbnormal.setChecked(true);
                            }

                            // Grade codes 14, 15 and 12 map to excellent, good and qualified
                            // labels, and any other value shows not qualified.
                            if (ConstantValue.getName(14).equals(grankState)) {
                                tvGrade.setText(R.string.excellent);
                            } else if (ConstantValue.getName(15).equals(grankState)) {
                                tvGrade.setText(R.string.good);
                            } else if (ConstantValue.getName(12).equals(grankState)) {
                                tvGrade.setText(R.string.qualified);
                            } else {
                                tvGrade.setText(R.string.no_qualified);
                            }
                            String activityMl = infos.getDynamic();
                            vitality.setText(activityMl);
                            String activityLi = infos.getDensity();
                            density.setText(activityLi);
                            String paoNum = infos.getDeformity();
                            senenbad.setText(paoNum);
                            String senen03 = infos.getStandard();
                            senen03Norm.setText(senen03);
                            String senen04 = infos.getNumber();
                            senen04Fen.setText(senen04);
                            // Keeping the loaded uid lets submit send the current person liable
                            // even when the user never opens the picker.
                            uid = infos.getUid();
                            String realname = infos.getRealname();
                            personLiable.setText(realname);
                            // The title is the boy_pig string followed by the record's mark.
                            tvTitle.setText(getString(R.string.boy_pig)+infos.getMark());
                        }
                    }

                }

        );
    }

    /**
     * 删除精液
     */
    private void semendelete() {
        RqSemenDelete rqSemenDelete = new RqSemenDelete();
        RqSemenDelete.DataBean dataBean = new RqSemenDelete.DataBean();

        // Deletion identifies the record by boarid and uniacid only; swid is not sent.
        if(TextsUtils.isEmptyRequest(this, Type.UNIACID,boarid)){
            return;
        }

        dataBean.setBoarid(boarid);
        dataBean.setUniacid(Type.UNIACID);
        rqSemenDelete.setData(dataBean);
        HttpUtils.postJson(this, "swineBasic.deleteSemen", true, rqSemenDelete, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String response) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                        //返回成功
                        if (rpCodeMsg.getResult().getCode() == 1) {
                            // On success the server's message is shown and the screen closes; on
                            // any other code nothing happens.
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            finish();
                        }
                    }

                }

        );
    }

    //发送广播
    private void sendBroad() {
        // Sends an intent with action "boar_up" to any receiver registered for that action.
        Intent intent = new Intent();
        intent.setAction("boar_up");
        sendBroadcast(intent);
    }

    /**
     * 向服务器提交参数
     */
    private void submit() {
        // Six fields are required, and they are checked in the order read here; the first empty
        // one shows a "please input" message naming the field and stops the submit.
        String stamp = TextsUtils.getTexts(semenAmountMl);
        String vitalitys = TextsUtils.getTexts(vitality);
        String liticcale = TextsUtils.getTexts(density);
        String deformityRate = TextsUtils.getTexts(senenbad);
        String standard = TextsUtils.getTexts(senen03Norm);
        String townum = TextsUtils.getTexts(senen04Fen);

        if (TextsUtils.isEmpty(stamp, getString(R.string.please_into) + getString(R.string.semen_amount))) {
            return;
        }
        if (TextsUtils.isEmpty(vitalitys, getString(R.string.please_into) + getString(R.string.vitality))) {
            return;
        }
        if (TextsUtils.isEmpty(liticcale, getString(R.string.please_into) + getString(R.string.density))) {
            return;
        }
        if (TextsUtils.isEmpty(deformityRate, getString(R.string.please_into) + getString(R.string.senen01))) {
            return;
        }
        if (TextsUtils.isEmpty(standard, getString(R.string.please_into) + getString(R.string.senen03))) {
            return;
        }
        if (TextsUtils.isEmpty(townum, getString(R.string.please_into) + getString(R.string.senen04))) {
            return;
        }


        RqSemenLeft rqSemenLeft = new RqSemenLeft();
        RqSemenLeft.DataBean dataBean = new RqSemenLeft.DataBean();

        // The ids and the three radio and grade codes must also be present, so a person liable and
        // a computed grade are needed before anything is posted.
        if(TextsUtils.isEmptyRequest(this, Type.UNIACID,boarid,swid,uid,colorState,smellState,grankState)){
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBoarid(boarid);
        dataBean.setSwid(swid);
        dataBean.setUid(uid);
        dataBean.setColor(colorState);
        dataBean.setSmell(smellState);
        dataBean.setAdopt_level(grankState);
        // Converts the shown date text back to a stamp, and prefixing "" makes it a string for
        // setAdopt_time.
        String timeStamp = "" + DataUtils.dateToStamp(TextsUtils.getTexts(time));
        dataBean.setAdopt_time(timeStamp);
        dataBean.setAdopt_precise(stamp);
        dataBean.setDynamic(vitalitys);
        dataBean.setDensity(liticcale);
        dataBean.setDeformity(deformityRate);
        dataBean.setStandard(standard);
        dataBean.setNumber(townum);
        rqSemenLeft.setData(dataBean);
        HttpUtils.postJson(this, "swineBasic.semenEdit", true, rqSemenLeft, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String response) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                        //返回成功
                        if (rpCodeMsg.getResult().getCode() == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            finish();
                        }
                    }

                }

        );
    }

    private void selectTime() {

        // Only the formatted time string from the picker is kept; submit derives the stamp again
        // from the text.
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String time3, long timestamp, boolean flag) {
                time.setText(time3);
            }
        });


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any edit to the amount, vitality, density or deformity field regrades the sample.
     */
    @Override
    public void afterTextChanged(Editable s) {
        gradeInit();
    }

    //同时判断所有的editText
    private void gradeInit() {

        float stamp, vitalitys, liticcale, deformityRate;
        String stampTexts = TextsUtils.getTexts(semenAmountMl);
        String vitalitysTexts = TextsUtils.getTexts(vitality);
        String liticcaleTexts = TextsUtils.getTexts(density);
        String deformityTexts = TextsUtils.getTexts(senenbad);
        // If any of the four fields is empty, all four are treated as 0, and 0 amount fails every
        // tier, so the result is not qualified until each field has a value.
        if (TextsUtils.isEmpty(stampTexts) || TextsUtils.isEmpty(vitalitysTexts) || TextsUtils.isEmpty(liticcaleTexts) || TextsUtils.isEmpty(deformityTexts)) {
            stamp = 0;
            vitalitys = 0;
            liticcale = 0;
            deformityRate = 0;
        } else {
            stamp = Float.valueOf(stampTexts);
            vitalitys = Float.valueOf(vitalitysTexts);
            liticcale = Float.valueOf(liticcaleTexts);
            deformityRate = Float.valueOf(deformityTexts);
        }
        if (stamp >= 250 &&
                vitalitys >= 0.8F &&
                liticcale >= 3 &&
                deformityRate <= 5 &&
                rbColorNormal.isChecked() &&
                rbSmellNormal.isChecked()
                ) {
            grankState = ConstantValue.getName(14);
            tvGrade.setText(getString(R.string.excellent));
        } else if (150 <= stamp &&
                vitalitys >= 0.7F &&
                liticcale >= 2 &&
                deformityRate <= 10 &&
                rbColorNormal.isChecked() &&
                rbSmellNormal.isChecked()
                ) {
            grankState = ConstantValue.getName(15);
            tvGrade.setText(getString(R.string.good));

        } else if (100 <= stamp &&
                vitalitys >= 0.6F &&
                liticcale >= 0.8 &&
                deformityRate <= 20 &&
                rbColorNormal.isChecked() &&
                rbSmellNormal.isChecked()) {
            grankState = ConstantValue.getName(12);
            tvGrade.setText(getString(R.string.qualified));
        } else if (100 > stamp ||
                vitalitys < 0.6F ||
                liticcale < 0.8 ||
                deformityRate > 20 ||
                !rbColorNormal.isChecked() ||
                !rbSmellNormal.isChecked()) {
            grankState = ConstantValue.getName(13);
            tvGrade.setText(getString(R.string.no_qualified));
        }
    }

    /**
     * 获取负责人名称
     */
    private void getPerson() {
        // The operator list is fetched only when isJurisdictionPower accepts the user's
        // permission.
        if (JurisdictionUtils.isJurisdictionPower(this, permission)) {
            RqFrameId rq = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();

            if(TextsUtils.isEmptyRequest(this,Type.UNIACID)){
                return;
            }

            dataBean.setUniacid(Type.UNIACID);
            rq.setData(dataBean);
            HttpUtils.postJson(this, "user.operator", true, rq, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String reponse) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(reponse, RpPerson.class);
                    //返回成功
                    if (rpPerson.getResult().getCode() == 1) {
                        List<RpPerson.ResultBean.InfoBean> personInfos = rpPerson.getResult().getInfo();
                        final List<String> names = new ArrayList<>();
                        // An empty operator list opens no dialog, so uid and the shown name stay
                        // unchanged.
                        if (personInfos.size() > 0) {
                            for (int i = 0; i < personInfos.size(); i++) {
                                names.add(personInfos.get(i).getRealname());
                            }
                            RadioDialog.showRadioDialog2(names, getString(R.string.person_liable), false, SemenDataUpdataActivity.this, new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean hasFocus) {

                                    // names is built from personInfos in the same order, so the
                                    // clicked position selects both the shown name and the
                                    // matching uid.
                                    personLiable.setText(names.get(position));
                                    uid = personInfos.get(position).getUid();

                                }

                                @Override
                                public void getcheadSubmit() {

                                }
                            });
                        }
                    }
                }
            });
        }
    }
}
