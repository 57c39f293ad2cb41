/*
 * Records one back-fat measurement for the pig whose swid the host BoarFiveInputActivity supplies.
 * The date starts as today and can be picked as far back as 365 days. The responsible person
 * starts as the logged-in user and can be swapped for any operator the server returns, which also
 * swaps the uid that is sent. Submitting needs a permission check and a non-empty back-fat value,
 * then posts uniacid, swid, uid, a timestamp, the value and the remark. A success code clears the
 * value and the remark but keeps the date and the person.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpRemindData;
import com.zalravan.wisdompig.been.request.RqBackFat;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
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

/**
 * 添加背膘
 */
public class BackFatLeftFragment extends Fragment {
    @BindView(R.id.tv_tiem)
    TextView tvTiem;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;

    /**
     * uid is the id of the person shown in tvName; it starts as the current user and is replaced
     * when another operator is picked.
     */
    private String uid;
    private View view;
    private BoarFiveInputActivity activity;
    private String swid;
    private String permission;
    private String data_back_fat;
    private RpRemindData.ResultBean.InfoBean infoBeen;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_back_fat_left, container, false);
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        return view;
    }

    private void initView() {
        // The host must be a BoarFiveInputActivity, or this cast throws; swid is read once and
        // sent with every submit.
        activity= (BoarFiveInputActivity) getActivity();
        swid = activity.getSwid();
        permission = UserInforUtils.getPermission(getActivity());
        // data_back_fat is the PermissionValue name for 64, which submit checks against the user's
        // permission string before posting.
        data_back_fat = PermissionValue.getName(64);
        uid = UserInforUtils.getUserId(getActivity());
        tvName.setText(UserInforUtils.getRealname(getActivity()));
        // LocalDate.toString gives year-month-day text, and submit turns the shown text, whether
        // this default or a picked date, into a timestamp with DataUtils.dateToStamp.
        tvTiem.setText(LocalDate.now().toString());
        EditTextUtils.setDataType(etSum);
    }


    /**
     * One handler serves three views and chooses the action by view id; only the submit path
     * checks the permission first.
     */
    @OnClick({ R.id.ll_time, R.id.tv_sumbit, R.id.ll_person_liable})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_time:
                selectTime();
                break;
            case R.id.ll_person_liable:
                getPerson();
                break;
            case R.id.tv_sumbit:
                if (JurisdictionUtils.isJurisdiction(getActivity(),permission,data_back_fat)){
                    submit();
                }
                break;
        }
    }

    private void submit() {
        String texts = TextsUtils.getTexts(etSum);
        // An empty back-fat value stops the submit, and isEmpty is passed prompt_106 as its
        // message.
        if (TextsUtils.isEmpty(texts,getString(R.string.prompt_106)))
            return;
        RqBackFat rqBackFat = new RqBackFat();
        RqBackFat.DataBean data = new RqBackFat.DataBean();
        // The request is dropped when isEmptyRequest reports an empty value among the uniacid,
        // swid and uid.
        if (TextsUtils.isEmptyRequest(activity,Type.UNIACID,swid,uid))
            return;
        data.setUniacid(Type.UNIACID);
        data.setSwid(swid);
        data.setUid(uid);
        // The date text shown on screen is converted to a timestamp and sent as a string.
        data.setTest_time(DataUtils.dateToStamp(TextsUtils.getTexts(tvTiem))+"");
        data.setBackfat(texts);
        data.setRemark(TextsUtils.getTexts(etRemarks));
        rqBackFat.setData(data);
        HttpUtils.postJson(getActivity(), "basic.editBackfat", true, rqBackFat, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpPerson = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // On code 1 the server's message is shown as a toast and the value and remark
                // fields are emptied; any other code leaves the form as it was.
                if (rpPerson.getResult().getCode() == 1) {
                    Uiutils.showToast(rpPerson.getResult().getMsg());
                    etRemarks.setText("");
                    etSum.setText("");
                }
            }

        });

    }

    private void getPerson() {
        // Only when isJurisdictionPower accepts the user's permission string is the operator list
        // fetched and offered.
        if (JurisdictionUtils.isJurisdictionPower(getActivity(),permission)){
            //获取人员
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(getActivity(),Type.UNIACID))
                return;
            dataBean.setUniacid(Type.UNIACID);
            rqFrameId.setData(dataBean);
            HttpUtils.postJson(getActivity(), "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String response) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(response, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                        final List<String> names=new ArrayList<>();
                        // names is built in the same order as info, so one dialog position indexes
                        // both lists; an empty operator list shows no dialog at all.
                        if (info.size()>0){
                            for (int i = 0; i <info.size() ; i++) {
                                names.add(info.get(i).getRealname());
                            }
                            RadioDialog.showRadioDialog2(names, getString(R.string.person_liable), false, getActivity(), new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isChecker) {
                                    //更换名字同时更换id
                                    tvName.setText(names.get(position));
                                    // The uid changes together with the shown name, so submit
                                    // records the person picked here.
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

    //日期选择控件
    private void selectTime() {
        // The earliest date allowed is 365 days before today, and null is passed as the latest
        // bound.
        DialogUtils.timeMinCustomMax(getActivity(), DataUtils.minusDays(365), null, new IDialogOnClickTime() {
            @Override
            public void sure(String date, long timestamp, boolean isDataTime) {
                tvTiem.setText(date);
            }
        });
    }

}
