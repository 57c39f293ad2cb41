/*
 * Shows one boar's archive details as a page of BoarArchivesActivity and offers remark, edit and
 * delete actions on it. Each time the page turns visible, or a "boar_up" broadcast arrives,
 * getBoar copies the InfoBean held by the host activity into the DataTv rows. The same infoBean
 * then feeds the extras of the remark and edit screens and the swid of the delete request. A
 * receiver is registered in onAttach and unregistered in onDestroy, and a successful delete does
 * not redraw this page: it only sends a "death" broadcast through the activity.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.boarmanager.BoarArchivesActivity;
import com.zalravan.wisdompig.activity.boarmanager.BoarUpdataActivity;
import com.zalravan.wisdompig.activity.boarmanager.RemarksActivity;
import com.zalravan.wisdompig.been.reponse.RpBoarDeial;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqBoarUpManager;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.DataTv;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

public class BoarMsgGirlFragment extends ViewPagerFragment {
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_updata)
    TextView tvUpdata;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_earcon)
    DataTv tvEarcon;
    @BindView(R.id.tv_sex)
    DataTv tvSex;
    @BindView(R.id.tv_variety)
    DataTv tvVariety;
    @BindView(R.id.tv_age)
    DataTv tvAge;
    @BindView(R.id.tv_state)
    DataTv tvState;
    @BindView(R.id.tv_day)
    DataTv tvDay;
    @BindView(R.id.tv_birth)
    DataTv tvBirth;
    @BindView(R.id.tv_back_fat)
    DataTv tvBackFat;
    @BindView(R.id.tv_rmark)
    DataTv tvRmark;
    @BindView(R.id.tv_expected)
    DataTv tvExpected;
    /**
     * Permission string of the logged-in user, read in initClick and compared with site_swine_boar
     * by JurisdictionUtils before each of the three actions.
     */
    private String permission = "";
    /**
     * Permission name from PermissionValue.getName(1); the one key that the remark, edit and
     * delete buttons all check.
     */
    private String site_swine_boar = "";
    /**
     * Set only on the first onCreateView and returned again on later calls, while ButterKnife
     * still rebinds the fields each time.
     */
    private View view;
    /**
     * Record last taken from the host activity by getBoar. While it is null the remark and edit
     * buttons do nothing, and confirming a delete sends nothing.
     */
    private RpBoarDeial.ResultBean.InfoBean infoBean;
    /**
     * Localised state text from CompareUtile.state, recomputed on each getBoar and shown through
     * isEmptys with "--" as the fallback.
     */
    private String state = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate only once, so later calls hand back the same view tree with its current texts.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_boar_msg_girl, container, false);
        }
        // Bind on every call so the annotated fields and the click handler point at the view being
        // returned.
        ButterKnife.bind(this, view);
        // Permissions are read here, so they are refreshed each time the view is created.
        initClick();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Data is reloaded only when the page turns visible, so the rows reflect whatever record
        // the activity holds at that moment.
        if (isVisible) {
            getBoar();
        }
    }

    private void initClick() {
       permission = UserInforUtils.getPermission(getActivity());
       site_swine_boar = PermissionValue.getName(1);
    }

    /**
     * One handler serves all three buttons, and each case first passes
     * JurisdictionUtils.isJurisdiction, so a user without the permission gets no action.
     */
    @OnClick({R.id.tv_remarks, R.id.tv_updata, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remarks:
                //备注
                if (JurisdictionUtils.isJurisdiction(getActivity(),permission,site_swine_boar)) {
                    if (null != infoBean) {
                        // RemarksActivity receives swid, the localised sex text, the mark under
                        // "RFIDGAP" and INTENTTYPE "1".
                        Intent intent = new Intent(getActivity(), RemarksActivity.class);
                        intent.putExtra("swid", infoBean.getSwid());
                        intent.putExtra("SEX", CompareUtile.pigsex(getActivity(), infoBean.getSex()));
                        intent.putExtra("RFIDGAP", infoBean.getMark());
                        intent.putExtra("INTENTTYPE","1");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_updata:

                if (JurisdictionUtils.isJurisdiction(getActivity(),permission,site_swine_boar)) {
                    if (null != infoBean) {
                        Intent intent = new Intent(getActivity(), BoarUpdataActivity.class);
                        // The state_value is passed to isEmptys with "1" as the fallback. Any
                        // value other than "1" adds update_key "partial_update": for example "3"
                        // adds the flag, while "1" does not.
                        if (!"1".equals(TextsUtils.isEmptys(infoBean.getState_value(), "1"))) {
                            intent.putExtra("update_key", "partial_update");
                        }
                        // nextIntent has to run before startActivity so that its extras are part
                        // of the launched intent.
                        nextIntent(intent);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_delete:
                //删除信息
                if (JurisdictionUtils.isJurisdiction(getActivity(),permission,site_swine_boar)) {
                    // The confirm dialog opens even before infoBean is loaded; the null check sits
                    // in sure(), so confirming then sends no request.
                    DialogUtils.alertWarningDialog(getActivity(), getString(R.string.alert_dialog)
                            , getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    if (null != infoBean) {
                                        deleteSwineInfo(infoBean.getSwid());
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }
                break;
        }
    }

    /**
     * Copies the record into the edit extras with INTENTTYPE "updata"; it reads infoBean without a
     * check, relying on the caller's null test. The "piggery" text joins room, piggery and the
     * build unit, plus pigsty and the column unit when pigsty is set, in the same shape as the
     * title built in getBoar.
     */
    private void nextIntent(Intent intent) {
        intent.putExtra("INTENTTYPE", "updata");
        intent.putExtra("swid", infoBean.getSwid());
        intent.putExtra("sex", infoBean.getSex());
        intent.putExtra("varid", infoBean.getVarid());
        intent.putExtra("variety_name", infoBean.getVariety_name());
        intent.putExtra("rfid", infoBean.getRfid());
        intent.putExtra("gap", infoBean.getGap());
        intent.putExtra("gestational_age", infoBean.getGestational_age());
        if (!TextsUtils.isEmpty(infoBean.getPigsty())){
            intent.putExtra("piggery", infoBean.getRoom()+ infoBean.getPiggery()+getString(R.string.build)+infoBean.getPigsty()+getString(R.string.column) );
        }else {
            intent.putExtra("piggery", infoBean.getRoom() + infoBean.getPiggery()+getString(R.string.build) );
        }
        intent.putExtra("birthday", infoBean.getBirthday());
        intent.putExtra("roomid", infoBean.getRoomid());
        intent.putExtra("styid", infoBean.getStyid());
        intent.putExtra("mark", infoBean.getMark());
    }

    /**
     * 刷新界面UI
     */
    private void getBoar() {
        // The cast ties this page to BoarArchivesActivity. The record is read from that activity,
        // not fetched here.
        BoarArchivesActivity activity = (BoarArchivesActivity) getActivity();
        infoBean = activity.getInfo();
        if (null != infoBean) {
            // An empty state_value is treated as "1" before CompareUtile.state maps it to text.
            state = CompareUtile.state(activity, TextsUtils.isEmptys(infoBean.getState_value(), "1"));
            if (!TextUtils.isEmpty(infoBean.getPigsty())) {
                tvTitle.setText(getString(R.string.build_homes) + ":" + infoBean.getRoom() + infoBean.getPiggery() + getString(R.string.build) + infoBean.getPigsty() + getString(R.string.column));
            } else {
                tvTitle.setText(getString(R.string.build_homes) + ":" + infoBean.getRoom() + infoBean.getPiggery() + getString(R.string.build));
            }
            tvSex.setRightText(CompareUtile.pigsex(getActivity(), infoBean.getSex()));
            // Ear mark, back fat, state and remark get "--" as their empty fallback, while variety
            // and age are set as they come.
            tvEarcon.setRightText(TextsUtils.isEmptys(infoBean.getMark(), "--"));
            tvBackFat.setRightText(TextsUtils.isEmptys(infoBean.getBackfat(), "--"));
            tvVariety.setRightText(infoBean.getVariety_name());
            tvAge.setRightText(infoBean.getGestational_age());
            tvState.setRightText(TextsUtils.isEmptys(state, "--"));
            // For state "1", or no state, the day count runs from birthday; for any other state it
            // runs from statetime. Both values go through DataUtils.dataDiff.
            int day = 0;
            if ("1".equals(TextsUtils.isEmptys(infoBean.getState_value(), "1"))) {
                day = DataUtils.dataDiff(infoBean.getBirthday());
            } else {
                day = DataUtils.dataDiff(infoBean.getStatetime());
            }
            tvDay.setRightText("" + day);
            // An empty birthday is passed to stampToDate as "0" rather than replaced by "--".
            String birthText = DataUtils.stampToDate(TextsUtils.isEmptys(infoBean.getBirthday(), "0"));
            tvBirth.setRightText(birthText);
            tvRmark.setRightText(TextsUtils.isEmptys(infoBean.getRemark(), "--"));
            // The expected row is shown only when due_time is set and is hidden otherwise, so a
            // date from an earlier record does not stay visible.
            if (!TextsUtils.isEmpty(infoBean.getDue_time())) {
                tvExpected.setVisibility(View.VISIBLE);
                tvExpected.setRightText(DataUtils.stampToDate(infoBean.getDue_time()));
            }else {
                tvExpected.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 删除公猪信息
     *
     * @param swid
     */
    private void deleteSwineInfo(String swid) {
        // The activity is captured here so that the response callback can send its broadcast
        // through it.
        BoarArchivesActivity activity = (BoarArchivesActivity) getActivity();
        RqBoarUpManager requestBody = new RqBoarUpManager();
        RqBoarUpManager.DataBean data = new RqBoarUpManager.DataBean();
        // When isEmptyRequest returns true for the uniacid and swid, no request is sent.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid)) return;
        data.setSwid(swid);
        data.setUniacid(Type.UNIACID);
        requestBody.setData(data);
        HttpUtils.postJson(getActivity(), "swineBasic.deleteSwine", true, requestBody, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                int code = rpCodeMsg.getResult().getCode();
                // Only code 1 counts as success: it shows the server message and broadcasts
                // "death" with msgfl "death". Other codes give no feedback here.
                if (code == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    Intent intent = new Intent();
                    intent.setAction("death");
                    intent.putExtra("msgfl", "death");
                    activity.sendBroadcast(intent);
                }
            }
        });
    }

    //接收刷新命令
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("boar_up".equals(intent.getAction())) {
                getBoar();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver was registered on the context given to onAttach and is removed here from
        // the activity. This step is skipped when getActivity() already returns null.
        BoarArchivesActivity activity = (BoarArchivesActivity) getActivity();
        if (null != refreshReceiver && null != activity) {
            activity.unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attach registers the receiver once for "boar_up", and the single unregister in
        // onDestroy is its counterpart.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("boar_up");
        context.registerReceiver(refreshReceiver, intentFilter);
    }
}
