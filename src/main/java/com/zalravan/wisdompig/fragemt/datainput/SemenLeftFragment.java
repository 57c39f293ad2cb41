/*
 * Form for entering one semen collection record for the pig whose swid comes from
 * SemenDataActivity. The color and smell radio groups and the volume, vitality, density and
 * deformity fields all call gradeInit on every change. gradeInit recomputes the grade shown in
 * tvGrade and held in grankState. The submit button checks permission and the required fields,
 * then posts everything to "basic.addSemenRecord", clearing the number fields on success. Tapping
 * the person row lists operators from "user.operator" in a choice dialog that sets the name and
 * uid. Tapping the date row opens a date picker.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.SemenDataActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqSemenLeft;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class SemenLeftFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, TextWatcher, View.OnClickListener {

    @BindView(R.id.rb_color_normal)
    RadioButton rbColorNormal;
    @BindView(R.id.rb_color_abnormal)
    RadioButton rbColorAbnormal;
    @BindView(R.id.rg_color)
    RadioGroup rgColor;
    @BindView(R.id.rg_smell)
    RadioGroup rgSmell;
    @BindView(R.id.semen_amount_ml)
    EditText semenAmountMl;
    @BindView(R.id.vitality)
    EditText vitality;
    @BindView(R.id.density)
    EditText density;
    @BindView(R.id.senenbad)
    EditText senenbad;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.senen03_norm)
    EditText senen03Norm;
    @BindView(R.id.senen04_fen)
    EditText senen04Fen;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.person_liable)
    TextView personLiable;
    @BindView(R.id.rb_smell_normal)
    RadioButton rbSmellNormal;
    @BindView(R.id.rb_smell_abnormal)
    RadioButton rbSmellAbnormal;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.my_bt)
    TextView myBt;
    @BindView(R.id.semen_01)
    LinearLayout semen01;
    /**
     * Codes sent with the record. colorState and smellState are ConstantValue name 10 for normal
     * or 11 for abnormal. grankState is one of names 12 to 15, set by gradeInit. uid is the
     * responsible person and starts as the logged-in user.
     */
    private String colorState, smellState, grankState, site_swine_semen, uid, permission;
    private String swid;
    private SemenDataActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_semen_left, container, false);
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initData();
        addData();
        return view;
    }

    private void initData() {
        // Assumes the host is SemenDataActivity. swid is read once, here.
        activity = (SemenDataActivity) getActivity();
        swid = activity.getSwid();
        permission = UserInforUtils.getPermission(getActivity());
        // site_swine_semen is the permission name that JurisdictionUtils checks against the user's
        // permission before submit.
        site_swine_semen = PermissionValue.getName(2);
        // Defaults the date to today as LocalDate.toString text (yyyy-MM-dd). submit converts
        // whatever text is shown back to a timestamp.
        time.setText(LocalDate.now().toString());
        personLiable.setText((UserInforUtils.getRealname(getActivity())));
        // Defaults to the logged-in user, so a record can be submitted without opening the person
        // list.
        uid = UserInforUtils.getUserId(getActivity());
        rgColor.setOnCheckedChangeListener(this);
        rgSmell.setOnCheckedChangeListener(this);
        // The four graded fields share this listener, so each keystroke reruns gradeInit.
        // senen03Norm and senen04Fen have no listener because they do not affect the grade.
        semenAmountMl.addTextChangedListener(this);//精液量
        vitality.addTextChangedListener(this);//活力
        density.addTextChangedListener(this);//密度
        senenbad.addTextChangedListener(this);//畸形率
        llPerson.setOnClickListener(this);
        // Defaults are set directly because onCheckedChanged fires only when a choice changes. If
        // the user never taps a radio button, the request still carries these codes.
        colorState = ConstantValue.getName(10);//颜色状态
        smellState = ConstantValue.getName(10);//气味状态
        grankState = ConstantValue.getName(14);//等级默认优秀
    }

    private void addData() {
        EditTextUtils.setDataType(vitality);
        EditTextUtils.setDataType(density);
        EditTextUtils.setDataType(senenbad);
    }

    @OnClick({R.id.my_bt, R.id.semen_01})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.my_bt:
                // Only submit is guarded by this permission check; picking a date is open to every
                // user.
                if (!JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_semen))
                    return;
                submit();
                break;
            case R.id.semen_01:
                setectTime();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // After any radio change, gradeInit reruns at the end. Every passing grade needs both
        // color and smell normal, so one abnormal choice drops the grade at once.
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
        }
        gradeInit();
    }


    private void submit() {
        String semenamountml = TextsUtils.getTexts(semenAmountMl);
        String vitality01 = TextsUtils.getTexts(vitality);
        String density01 = TextsUtils.getTexts(density);
        String senenbad01 = TextsUtils.getTexts(senenbad);
        String senen03Norm01 = TextsUtils.getTexts(senen03Norm);
        String senen04Fen01 = TextsUtils.getTexts(senen04Fen);
        // Required fields are checked in form order, and checking stops at the first empty one.
        // Each check gets a prompt built from "please enter" plus that field's label.
        if (TextsUtils.isEmpty(semenamountml, getString(R.string.please_into) + getString(R.string.semen_amount))) {
            return;
        }
        if (TextsUtils.isEmpty(vitality01, getString(R.string.please_into) + getString(R.string.vitality))) {
            return;
        }
        if (TextsUtils.isEmpty(density01, getString(R.string.please_into) + getString(R.string.density))) {
            return;
        }
        if (TextsUtils.isEmpty(senenbad01, getString(R.string.please_into) + getString(R.string.senen01))) {
            return;
        }
        if (TextsUtils.isEmpty(senen03Norm01, getString(R.string.please_into) + getString(R.string.senen03))) {
            return;
        }
        if (TextsUtils.isEmpty(senen04Fen01, getString(R.string.please_into) + getString(R.string.senen04))) {
            return;
        }
        RqSemenLeft rqSemenLeft = new RqSemenLeft();
        RqSemenLeft.DataBean dataBean = new RqSemenLeft.DataBean();
        // A second check covers values that are not typed on this form. If any of them is empty,
        // nothing is sent.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid, colorState, smellState, grankState, uid))
            return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        dataBean.setColor(colorState);// 颜色
        dataBean.setSmell(smellState);
        dataBean.setAdopt_level(grankState);
        dataBean.setUid(uid);//负责人id
        // Turns the displayed date text back into a timestamp. Both the default date and the
        // picker's text must be in a form dateToStamp accepts.
        dataBean.setAdopt_time(DataUtils.dateToStamp(TextsUtils.getTexts(time)) + "");//采精时间 默认选的当前时间
        dataBean.setAdopt_precise(semenamountml);
        dataBean.setDynamic(vitality01);
        dataBean.setDensity(density01);
        dataBean.setDeformity(senenbad01);
        dataBean.setStandard(senen03Norm01);
        dataBean.setNumber(senen04Fen01);
        rqSemenLeft.setData(dataBean);
        HttpUtils.postJson(getActivity(), "basic.addSemenRecord", true, rqSemenLeft, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(s, RpCodeMsg.class);
                // Only the six number fields are cleared on success; date, person and radio
                // choices stay for the next entry. Clearing fires afterTextChanged, so gradeInit
                // sees all zeros and shows the last grade: 0 fails 250, 150 and 100, and 100 > 0
                // holds.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    semenAmountMl.setText("");
                    vitality.setText("");
                    density.setText("");
                    senenbad.setText("");
                    senen03Norm.setText("");
                    senen04Fen.setText("");
                }
            }
        });
    }

    /**
     * @description 选择采精时间
     */
    private void setectTime() {
        // The chosen date is kept only as the text of time; milliseconds and checked are ignored.
        DialogUtils.timeMax(getActivity(), null, new IDialogOnClickTime() {
            @Override
            public void sure(String date, long milliseconds, boolean checked) {
                time.setText(date);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        gradeInit();
    }

    /**
     * @description 初始化评级结果
     */
    private void gradeInit() {
        String nlNumber = TextsUtils.getTexts(semenAmountMl);
        String vitalityNumber = TextsUtils.getTexts(vitality);
        String density1 = TextsUtils.getTexts(density);
        String senenbadNumber = TextsUtils.getTexts(senenbad);
        // All four values stay 0 unless every graded field has text. A partly filled form
        // therefore grades as the lowest tier.
        float numberN = 0;
        float vitalityM = 0;
        float density2 = 0;
        float senenbad2 = 0;
        if (!TextsUtils.isEmpty(nlNumber) && !TextsUtils.isEmpty(vitalityNumber) && !TextsUtils.isEmpty(density1)
                && !TextsUtils.isEmpty(senenbadNumber)) {
            numberN = Float.valueOf(nlNumber);
            vitalityM = Float.valueOf(vitalityNumber);
            density2 = Float.valueOf(density1);
            senenbad2 = Float.valueOf(senenbadNumber);
        }
        //优：精液量≥ 250ml 且 活力≥ 0.8 且 密度≥3*10×9 个/ml 且 畸形率≤5% 且 颜色正常 且 气味正常
        if (numberN >= 250 && vitalityM >= 0.8F && density2 >= 3 && senenbad2 <= 5 && rbColorNormal.isChecked() && rbSmellNormal.isChecked()) {
            grankState = ConstantValue.getName(14);
            tvGrade.setText(getString(R.string.excellent));
        }
        //良：150≤精液量＜250 ml 且 活力≥ 0.7 且 密度≥2*10×9 个/ml 且 畸形率≤10% 且 颜色正常 且 气味正常
        else if (150 <= numberN && vitalityM >= 0.7F && density2 >= 2 && senenbad2 <= 10 && rbColorNormal.isChecked() && rbSmellNormal.isChecked()) {
            grankState = ConstantValue.getName(15);
            tvGrade.setText(getString(R.string.good));
        }
        //合格：100≤精液量＜150 ml 且 活力≥ 0.6 且 密度≥0.8*10×9 个/ml 且 畸形率≤20% 且 颜色正常 且 气味正常
        else if (100 <= numberN && vitalityM >= 0.6F && density2 >= 0.8 && senenbad2 <= 20 && rbColorNormal.isChecked() && rbSmellNormal.isChecked()) {
            grankState = ConstantValue.getName(12);
            tvGrade.setText(getString(R.string.qualified));
        }
        //废：精液量＜100 ml 或 活力＜0.6 或 密度＜0.8*10×9 个/ml 或 畸形率＞20% 或 颜色异常 或 气味异常
        else if (100 > numberN || vitalityM < 0.6F || density2 < 0.8 || senenbad2 > 20 || !rbColorNormal.isChecked() || !rbSmellNormal.isChecked()) {
            grankState = ConstantValue.getName(13);
            tvGrade.setText(getString(R.string.no_qualified));
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_person_liable:
                getPerson();
                break;
        }
    }

    /**
     * @description 获取负责人列表
     */
    private void getPerson() {
        // Only users who pass isJurisdictionPower for their permission can choose a different
        // responsible person.
        if (!JurisdictionUtils.isJurisdictionPower(getActivity(), permission)) {
            return;
        }
        RqFrameId rqSemenLeft = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID))
            return;
        dataBean.setUniacid(Type.UNIACID);
        rqSemenLeft.setData(dataBean);
        HttpUtils.postJson(getActivity(), "user.operator", true, rqSemenLeft, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpPerson rpperson = JsonParseUtil.jsonToBeen(s, RpPerson.class);
                if (rpperson.getResult().getCode() == 1) {
                    List<RpPerson.ResultBean.InfoBean> info = rpperson.getResult().getInfo();
                    List<String> strings = new ArrayList<>();
                    // An empty operator list shows no dialog and leaves the current person
                    // unchanged.
                    if (info.size() > 0) {
                        for (int j = 0; j < info.size(); j++) {
                            strings.add(info.get(j).getRealname());
                        }
                        RadioDialog.showRadioDialog2(strings, getString(R.string.person_liable),
                                false, getActivity(), new RadioDialog.GetDataSubmit() {
                                    @Override
                                    public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                        // strings is built from info in the same order, so one
                                        // position gives both the name and the uid of the same
                                        // operator.
                                        personLiable.setText(strings.get(position));
                                        uid = info.get(position).getUid();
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
