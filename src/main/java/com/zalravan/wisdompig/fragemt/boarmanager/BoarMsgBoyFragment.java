/*
 * Displays the detail card of one boar held by the hosting BoarArchivesActivity and offers remark,
 * edit and delete actions. getBoar copies the activity's current info bean into the rows each time
 * the fragment becomes visible or a "boar_up" broadcast arrives. Every action first checks
 * JurisdictionUtils with the user's permission string and the PermissionValue entry read in
 * initClick. Edit and remark start other activities with extras taken from the same bean, while
 * delete asks for confirmation in a dialog, posts the request to the server and broadcasts "death"
 * on success.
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
import com.zalravan.wisdompig.utils.ButtonUtils;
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

public class BoarMsgBoyFragment extends ViewPagerFragment implements View.OnClickListener {


    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_updata)
    TextView tvUpdata;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_boar_msg_sex_title)
    TextView tvBoarMsgSexTitle;
    @BindView(R.id.tv_earcon)
    DataTv tvEarcon;
    @BindView(R.id.tv_sex)
    DataTv tvSex;
    @BindView(R.id.tv_variety)
    DataTv tvVariety;
    @BindView(R.id.tv_num)
    DataTv tvNum;
    @BindView(R.id.tv_birth)
    DataTv tvBirth;
    @BindView(R.id.tv_remark)
    DataTv tvRemark;
    private View view;
    /**
     * Last bean read from BoarArchivesActivity; it is null until getBoar runs or when the activity
     * has none, so the click paths check it before use.
     */
    private RpBoarDeial.ResultBean.InfoBean infoBean;
    /**
     * permission and site_swine_boar stay empty until initClick fills them; both are passed to
     * JurisdictionUtils.isJurisdiction for every action.
     */
    private String permission = "";
    private String site_swine_boar = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, but binding and click setup run on
        // every call so the fields point at it again.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_boar_msg_boy, container, false);
        }
        ButterKnife.bind(this, view);
        initClick();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        // Re-reads the bean each time the fragment becomes visible, so changes made to the
        // activity's bean show up.
        if (visible) {
            getBoar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onAttach registered; if getActivity already returns null,
        // nothing is unregistered.
        BoarArchivesActivity boarArchivesActivity = (BoarArchivesActivity) getActivity();
        if (refreshReceiver != null && boarArchivesActivity != null) {
            boarArchivesActivity.unregisterReceiver(refreshReceiver);
        }

    }

    @Override
    public void onClick(View view) {
        // Ignores taps that ButtonUtils reports as fast repeats.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_remarks:
                // Remarks needs both permission and a loaded bean; CompareUtile.pigsex turns the
                // sex code into text, and the mark travels as RFIDGAP.
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_boar) && infoBean != null) {
                    Intent intent1 = new Intent(getActivity(), RemarksActivity.class);
                    intent1.putExtra("swid",infoBean.getSwid());
                    intent1.putExtra("SEX", CompareUtile.pigsex(getActivity(), infoBean.getSex()));
                    intent1.putExtra("RFIDGAP", infoBean.getMark());
                    intent1.putExtra("INTENTTYPE", "1");
                    startActivity(intent1);
                }
                break;
            case R.id.tv_updata:
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_boar)) {
                    // No edit happens without a category value; any value other than "1", for
                    // example "2", adds update_key "partial_update", while "1" adds none.
                    if (infoBean == null || TextUtils.isEmpty(infoBean.getCategory_value())) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), BoarUpdataActivity.class);
                    if(!"1".equals(infoBean.getCategory_value())){
                        intent.putExtra("update_key", "partial_update");
                    }

                    // nextIntent reads infoBean, which the check above has already confirmed is
                    // set.
                    nextIntent(intent);
                    startActivity(intent);

                }

                break;
            case R.id.tv_delete:
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_boar)) {
                    // Deletion waits for the user to confirm in the warning dialog; cancel does
                    // nothing.
                    DialogUtils.alertWarningDialog(getActivity(), getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            //删除
                            if (infoBean != null)
                                deleteSwineInfo(infoBean.getSwid());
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
     * 初始化操作按钮
     */
    private void initClick() {
        tvUpdata.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvRemarks.setOnClickListener(this);
        // 权限
        permission = UserInforUtils.getPermission(getActivity());
        site_swine_boar = PermissionValue.getName(1);
    }

    /**
     * 页面赋值
     */
    private void getBoar() {
        // Casts the host, so this fragment must live in BoarArchivesActivity.
        infoBean = ((BoarArchivesActivity) getActivity()).getInfo();
        if (infoBean != null) {
            // Location title is the build_homes label, a colon, then room, piggery and the build
            // label; pigsty and the column label are appended only when pigsty is non-empty.
            if (!TextUtils.isEmpty(infoBean.getPigsty())) {
                tvBoarMsgSexTitle.setText(getString(R.string.build_homes) + ":" + infoBean.getRoom() + infoBean.getPiggery() + getString(R.string.build) + infoBean.getPigsty() + getString(R.string.column));
            } else {
                tvBoarMsgSexTitle.setText(getString(R.string.build_homes) + ":" + infoBean.getRoom() + infoBean.getPiggery() + getString(R.string.build));
            }
            // The sex row is set to the boy_pig string, not read from the bean.
            tvSex.setRightText(getString(R.string.boy_pig));
            // Mark, remark and breed count each pass "--" as the fallback value to
            // TextsUtils.isEmptys.
            tvEarcon.setRightText(TextsUtils.isEmptys(infoBean.getMark(), "--"));
            tvVariety.setRightText(infoBean.getVariety_name());

            // The birthday arrives as a timestamp and is formatted by DataUtils.stampToDate.
            String stampToDate = DataUtils.stampToDate(infoBean.getBirthday());
            tvBirth.setRightText(stampToDate);
            tvRemark.setRightText(TextsUtils.isEmptys(infoBean.getRemark(), "--"));
            tvNum.setRightText(TextsUtils.isEmptys(infoBean.getBreed_num(), "--"));
        }
    }

    /**
     * 填充修改页面的跳转参数
     */
    private void nextIntent(Intent itn) {
        // INTENTTYPE "updata" marks an edit; the piggery extra follows the title's format without
        // the build_homes prefix.
        itn.putExtra("INTENTTYPE", "updata");
        itn.putExtra("swid", infoBean.getSwid());
        itn.putExtra("sex", infoBean.getSex());
        itn.putExtra("varid", infoBean.getVarid());
        itn.putExtra("variety_name", infoBean.getVariety_name());
        itn.putExtra("rfid", infoBean.getRfid());
        itn.putExtra("gap", infoBean.getGap());
        itn.putExtra("gestational_age", infoBean.getGestational_age());
        if (!TextsUtils.isEmpty(infoBean.getPigsty())) {
            itn.putExtra("piggery", infoBean.getRoom() + infoBean.getPiggery() + getString(R.string.build) + infoBean.getPigsty() + getString(R.string.column));
        } else {
            itn.putExtra("piggery", infoBean.getRoom() + infoBean.getPiggery() + getString(R.string.build));
        }
        itn.putExtra("birthday", infoBean.getBirthday());
        itn.putExtra("roomid", infoBean.getRoomid());
        itn.putExtra("styid", infoBean.getStyid());
        itn.putExtra("mark", infoBean.getMark());
    }

    /**
     * 删除本条记录
     */
    private void deleteSwineInfo(String swid) {
        RqBoarUpManager rqBoarUpManager = new RqBoarUpManager();
        RqBoarUpManager.DataBean dataBean = new RqBoarUpManager.DataBean();

        // Skips the request when TextsUtils.isEmptyRequest reports Type.UNIACID or swid as
        // missing.
        boolean b = TextsUtils.isEmptyRequest((BoarArchivesActivity) getActivity(), Type.UNIACID, swid);
        if (b) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        rqBoarUpManager.setData(dataBean);

        // On result code 1 it shows the server message and broadcasts action "death" with extra
        // msgfl "death"; any other code changes nothing here.
        HttpUtils.postJson(getActivity(), "swineBasic.deleteSwine", true, rqBoarUpManager, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String body) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(body, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    Intent intent = new Intent();
                    intent.setAction("death");
                    intent.putExtra("msgfl", "death");
                    getActivity().sendBroadcast(intent);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers on the attaching context each time the fragment attaches; onDestroy removes
        // the registration.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("boar_up");
        context.registerReceiver(refreshReceiver, intentFilter);
    }

    /**
     * A "boar_up" broadcast refreshes the card from the activity's current bean without a network
     * call.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("boar_up".equals(action)) {
                getBoar();
            }
        }
    };
}
