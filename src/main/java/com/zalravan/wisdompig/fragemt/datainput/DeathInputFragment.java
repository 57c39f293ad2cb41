/*
 * Records the removal of one animal under one of three kinds (the sale, eliminate and death
 * options) and posts it to the server. The host activity, chosen by Type.DEATH, supplies the
 * animal's swid and sex. The user picks a kind, a cause from a sex-specific list, a date and
 * optionally a responsible person, kept in type, caseCode, tvTime and uid. Confirming checks
 * permission and required values, sends the record, and on success broadcasts a notice and closes
 * the host activity.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.activity.datainput.SemenDataActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.request.RqAddDeath;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 死亡录入
 */
public class DeathInputFragment extends ViewPagerFragment implements View.OnClickListener {

    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.iv_sale)
    ImageView ivSale;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.iv_eliminate)
    ImageView ivEliminate;
    @BindView(R.id.tv_eliminate)
    TextView tvEliminate;
    @BindView(R.id.ll_eliminate)
    LinearLayout llEliminate;
    @BindView(R.id.iv_death1)
    ImageView ivDeath1;
    @BindView(R.id.tv_death1)
    TextView tvDeath1;
    @BindView(R.id.ll_death1)
    LinearLayout llDeath1;
    @BindView(R.id.iv_departure)
    ImageView ivDeparture;
    @BindView(R.id.tv_departure)
    TextView tvDeparture;
    @BindView(R.id.cause)
    LinearLayout cause;
    @BindView(R.id.time)
    LinearLayout time;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_response)
    TextView tvResponse;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;

    private View view;
    /**
     * Empty until one of the three kind options is tapped; submit refuses to send while it is
     * empty.
     */
    private String type = "";
    /**
     * Cause code computed in selectWhy from the picked index, not from the displayed text; it
     * stays null until a cause is chosen.
     */
    private String caseCode;
    private String permission;
    private String site_swine_out;
    private String mswid;
    /**
     * Starts as the logged-in user's id and is replaced by the uid of a person picked in
     * getPerson. The record is therefore filed under whoever the responsible-person field shows.
     */
    private String uid;
    private String sex;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_death_left, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    private void initView() {
        //控件点击事件
        llEliminate.setOnClickListener(this);
        llDeath1.setOnClickListener(this);
        llSale.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        llPerson.setOnClickListener(this);
        uid = UserInforUtils.getUserId(getActivity());
        permission = UserInforUtils.getPermission(getActivity());
        // Permission name that JurisdictionUtils.isJurisdiction checks before submit may run.
        site_swine_out = PermissionValue.getName(7);
    }

    private void initData() {
        getData();
        // The date defaults to today in LocalDate's ISO year-month-day form, and the responsible
        // person defaults to the logged-in user's real name.
        tvTime.setText(LocalDate.now().toString());
        tvResponse.setText(UserInforUtils.getRealname(getActivity()));
    }

    private void getData() {
        // Type.DEATH decides which host activity class is expected, and the cast throws if the
        // host is another class. With any other value mswid and sex stay null.
        if (Type.DEATH == 1) {
            SemenDataActivity activity = (SemenDataActivity) getActivity();
            mswid = activity.getSwid();
            sex = activity.getSex();
        } else if (Type.DEATH == 2) {
            BoarFiveInputActivity activity = (BoarFiveInputActivity) getActivity();
            mswid = activity.getSwid();
            sex = activity.getSex();
        }
    }

    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // The three kind options act as one choice: each case marks its own row selected, clears
        // the other two rows and sets type to that kind's ConstantValue name, so the last tap
        // wins.
        switch (view.getId()) {
            case R.id.ll_sale:
                ivSale.setSelected(true);
                tvSale.setSelected(true);
                llEliminate.setSelected(false);
                llDeath1.setSelected(false);
                llSale.setSelected(true);
                type = ConstantValue.getName(21);
                break;

            case R.id.ll_eliminate:
                ivEliminate.setSelected(true);
                llEliminate.setSelected(true);
                llDeath1.setSelected(false);
                llSale.setSelected(false);
                tvEliminate.setSelected(true);
                type = ConstantValue.getName(23);
                break;

            case R.id.ll_death1:
                ivDeath1.setSelected(true);
                tvDeath1.setSelected(true);
                llEliminate.setSelected(false);
                llDeath1.setSelected(true);
                llSale.setSelected(false);
                type = ConstantValue.getName(22);
                break;
            case R.id.ll_person_liable:
                getPerson();
                break;
            case R.id.tv_sure:
                // Submission runs only when JurisdictionUtils.isJurisdiction accepts the user's
                // permission for site_swine_out; otherwise the tap does nothing more here.
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_out))
                    submit();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.cause, R.id.time, 2131297623})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // The cause and time rows are handled here through ButterKnife's OnClick binding, not
        // through the listeners set in initView.
        switch (view.getId()) {
            //时间点击事件
            case R.id.time:
                setectTime();
                break;
            case R.id.cause:
                selectWhy();
                break;
        }
    }

    private void submit() {
        // The three form checks run in order and stop at the first empty value, each with its own
        // prompt string.
        if (TextsUtils.isEmpty(type, getString(R.string.prompt_66))) {
            return;
        }
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvCause), getString(R.string.prompt_67))) {
            return;
        }
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvTime), getString(R.string.prompt_68))) {
            return;
        }
        RqAddDeath addDeath = new RqAddDeath();
        RqAddDeath.DataBean data = new RqAddDeath.DataBean();
        // A second emptiness check covers the ids, including caseCode and uid, with the host
        // activity as context; it runs only when Type.DEATH is 1 or 2.
        if (Type.DEATH == 1) {
            SemenDataActivity activity = (SemenDataActivity) getActivity();
            if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, mswid, caseCode, type, uid)) {
                return;
            }
        } else if (Type.DEATH == 2) {
            BoarFiveInputActivity activity = (BoarFiveInputActivity) getActivity();
            if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, mswid, caseCode, type, uid)) {
                return;
            }
        }
        data.setUniacid(Type.UNIACID);
        data.setSwid(mswid);
        data.setReason(caseCode);
        data.setTypes(type);
        data.setUid(uid);
        // DataUtils.dateToStamp turns the displayed date text into a timestamp, which is sent as a
        // string.
        data.setIdentify_time(DataUtils.dateToStamp(TextsUtils.getTexts(tvTime)) + "");

        addDeath.setData(data);
        HttpUtils.postJson(getActivity(), "basic.addDie", true, addDeath, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg response = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                // Only code 1 counts as success. The server message is shown, a broadcast with
                // action death and extra msgfl=death is sent, and the host activity is finished;
                // any other code leaves the form open and unchanged.
                if (response.getResult().getCode() == 1) {
                    Uiutils.showToast(response.getResult().getMsg());
                    Intent intent = new Intent();
                    intent.setAction("death");
                    intent.putExtra("msgfl", "death");
                    getActivity().sendBroadcast(intent);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 选择原因
     */
    private void selectWhy() {
        final List<String> list = new ArrayList<>();
        final String[] array;
        // The sex value, with "1" passed as fallback to TextsUtils.isEmptys, selects one of two
        // cause arrays. The callback repeats the same test, so the code matches the list that was
        // shown.
        if (CompareUtile.sex(TextsUtils.isEmptys(sex, "1"))) {
            array = getResources().getStringArray(R.array.detath_why);
        } else {
            array = getResources().getStringArray(R.array.detath_why2);
        }
        for (int i = 0; i < array.length; i++) {
            list.add(array[i]);
        }
        RadioDialog.showRadioDialog(list, getString(R.string.prompt_70), false, getActivity(), new RadioDialog.GetDataListener() {
            @Override
            public void getcheadItem(AdapterView<?> parent, View view, int arg, long id, boolean is) {
                tvCause.setText(list.get(arg));
                if (CompareUtile.sex(TextsUtils.isEmptys(sex, "1"))) {
                    // Codes are offset by list: the first array starts at 24 and the second at 39.
                    // The addition runs before the string append, so arg 2 gives "26" or "41", not
                    // "242".
                    caseCode = 24 + arg + "";
                } else {
                    caseCode = 39 + arg + "";
                }
            }
        });
    }

    /**
     * 选择时间
     */
    private void setectTime() {
        // Only the displayed text is kept; submit later parses tvTime back into a timestamp, so
        // the dialog's timeStamp argument goes unused.
        DialogUtils.timeMax(getActivity(), null, new IDialogOnClickTime() {
            @Override
            public void sure(String timeDesc, long timeStamp, boolean isTime) {
                tvTime.setText(timeDesc);
            }
        });
    }

    /**
     * 获取责任人
     */
    private void getPerson() {
        // The person list is fetched only when JurisdictionUtils.isJurisdictionPower accepts the
        // permission; otherwise the tap does nothing and uid keeps its current value.
        if (JurisdictionUtils.isJurisdictionPower(getActivity(), permission)) {
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean data = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID)) {
                return;
            }
            data.setUniacid(Type.UNIACID);
            rqFrameId.setData(data);
            HttpUtils.postJson(getActivity(), "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String result) {
                    final RpPerson rpInforSelect = JsonParseUtil.jsonToBeen(result, RpPerson.class);
                    if (rpInforSelect.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> info = rpInforSelect.getResult().getInfo();
                        final List<String> list = new ArrayList<>();
                        // When the server returns no people, no dialog is shown and the current
                        // responsible person stays.
                        if (info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                list.add(info.get(i).getRealname());
                            }
                            RadioDialog.showRadioDialog2(list, getString(R.string.person_liable), false, getActivity(), new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int arg, long id, boolean is) {
                                    // The name and the uid are read from the same info list at the
                                    // same index, so the shown name and the stored uid belong to
                                    // one person.
                                    tvResponse.setText(list.get(arg));
                                    uid = info.get(arg).getUid();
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
