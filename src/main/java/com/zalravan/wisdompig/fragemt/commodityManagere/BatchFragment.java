/*
 * Shows the details of one batch inside CommodityArchivesActivity and lets the user edit or
 * restore the batch, delete it, or add a remark. When the view is created, the fragment reads the
 * permission values and the host activity's batch id, sort and state. Each time the page becomes
 * visible, or a local "batchFr" broadcast arrives, loadData takes the current info from the host
 * and fills the DataTv rows. The actions are gated by JurisdictionUtils and either start
 * AddBatchActivity or RemarksActivity, or post to the server through HttpUtils. A successful
 * restore finishes the host activity, and a successful delete sends a "sort_delete" broadcast.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.boarmanager.RemarksActivity;
import com.zalravan.wisdompig.activity.commodityManager.CommodityArchivesActivity;
import com.zalravan.wisdompig.activity.datainput.AddBatchActivity;
import com.zalravan.wisdompig.been.reponse.RpBatchInfo;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqBatchHistory;
import com.zalravan.wisdompig.been.request.RqRevokeBatch;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.utils.ArithUtil;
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

public class BatchFragment extends ViewPagerFragment implements View.OnClickListener {

    @BindView(R.id.tv_updata)
    TextView tvUpdata;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_remark_submit)
    TextView tvRemarkSubmit;
    @BindView(R.id.tv_boar_msg_sex_title)
    TextView tvBoarMsgSexTitle;
    @BindView(R.id.tv_batch_numb)
    DataTv tvBatchNumb;
    @BindView(R.id.tv_birth_time)
    DataTv tvBirthTime;
    @BindView(R.id.tv_create_time)
    DataTv tvCreateTime;
    @BindView(R.id.tv_birthday)
    DataTv tvBirthday;
    @BindView(R.id.tv_weight)
    DataTv tvWeight;
    @BindView(R.id.tv_pig_count)
    DataTv tvPigCount;
    @BindView(R.id.tv_live_reate)
    DataTv tvLiveReate;
    @BindView(R.id.tv_days)
    DataTv tvDays;
    @BindView(R.id.tv_response_man)
    DataTv tvResponseMan;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_remark_Left)
    TextView tvRemarkLeft;

    /**
     * Set in initData; the restore callback uses it to finish the host once the server accepts the
     * request.
     */
    private CommodityArchivesActivity activity;

    /**
     * The batchId, sort and batchState fields are copied once from the host activity in initData
     * and are not refreshed later.
     */
    private String batchId;
    private String sort;
    private String batchState;
    /**
     * Stays null until loadData finds info on the host; while it is null, tapping edit or remark
     * does nothing.
     */
    private RpBatchInfo.ResultBean.InfoBean info;
    private LocalBroadcastManager broadcastManager;

    /**
     * Both defaults are replaced in onCreateView before any click handler can read them.
     */
    private String permission = "-1";// 个人权限
    private String data_batch = "-2";// 数据权限

    /**
     * Cached so the layout is inflated only once per fragment instance, even when onCreateView
     * runs again. The binding is redone on every call and points the fields at the same views.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_batch, container, false);
        }
        // Binding must come before initView and initData, because both touch the bound views.
        ButterKnife.bind(this, view);

        permission = UserInforUtils.getPermission(getActivity());
        // The data-permission name passed to every JurisdictionUtils check in onClick.
        data_batch = PermissionValue.getName(8);

        initView();
        initData();

        return view;
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            loadData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_updata:// 修改 或 恢复批次
                // 修改
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, data_batch)) {
                    // A batchState of "1" turns this button into restore. Any other state opens
                    // the edit screen, and only once info has loaded.
                    if (!batchState.equals("1")) {
                        if (info != null) {
                            Intent shoot = new Intent(getActivity(), AddBatchActivity.class);
                            // AddBatchActivity is opened in "updatabatch" mode with the loaded
                            // info and the sort value as extras.
                            shoot.putExtra("INTENTTYPE", "updatabatch");
                            shoot.putExtra("RpBatchInfo", info);
                            shoot.putExtra("sort", sort);
                            startActivity(shoot);
                        }
                    } else {
                        // 恢复批次

                        if (JurisdictionUtils.isJurisdiction(getActivity(), UserInforUtils.getPermission(getActivity()), data_batch)) {

                            RqRevokeBatch batch = new RqRevokeBatch();
                            RqRevokeBatch.DataBean bean = new RqRevokeBatch.DataBean();

                            // When isEmptyRequest reports a missing uniacid or batch id, the
                            // method returns and nothing is sent.
                            if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID, batchId)) {
                                return;
                            }

                            bean.setUniacid(Type.UNIACID);
                            bean.setBatchid(batchId);
                            bean.setSort(sort);
                            batch.setData(bean);

                            HttpUtils.postJson(getActivity(), "batchpiggy.revokeBatch", true, batch, new HttpUtils.onResultListener() {
                                @Override
                                public void onResponse(String result) {
                                    RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                                    // Only result code 1 counts as success; for any other code no
                                    // message is shown and the screen stays open.
                                    if (rpCodeMsg.getResult().getCode() == 1) {
                                        Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                                        activity.finish();

                                    }
                                }
                            });


                        }
                    }
                }

                break;

            case R.id.tv_delete:
                // 删除某批次
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, data_batch)) {
                    // Deletion happens only after the user confirms the warning dialog; cancel
                    // leaves everything as it was.
                    DialogUtils.alertWarningDialog(getActivity(), getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete),
                            getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    // 去删除批次列表信息
                                    deleteBatchInfo();
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                }

                break;
            case R.id.tv_remark_submit:

                // 添加备注
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, data_batch)) {
                    if (info == null) {
                        return;
                    }
                    // RemarksActivity gets the batch id as "swid", the current remark as "RFIDGAP"
                    // and the sort as "INTENTTYPE".
                    Intent share = new Intent(getActivity(), RemarksActivity.class);
                    share.putExtra("swid", info.getBatchid());
                    share.putExtra("RFIDGAP", info.getRemark());
                    share.putExtra("INTENTTYPE", sort);
                    startActivity(share);

                }
                break;

        }

    }

    /**
     * The fragment handles its own three action buttons through onClick.
     */
    private void initView() {

        tvUpdata.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvRemarkSubmit.setOnClickListener(this);

        // setTextSize(float) reads its argument as sp, so the pixel dimension is converted to sp
        // first to keep the rendered size equal to font_28px.
        float sp = Uiutils.px2sp(getActivity(), getResources().getDimensionPixelSize(R.dimen.font_28px));
        tvRemarkLeft.setTextSize(sp);
        tvRemark.setTextSize(sp);

    }

    /**
     * Casts the host without a check, so this fragment can only live inside
     * CommodityArchivesActivity.
     */
    private void initData() {
        activity = (CommodityArchivesActivity) getActivity();
        batchId = activity.getBatchId();
        sort = activity.getSort();
        batchState = activity.getBatchState();// 为 "1" 时按钮为恢复批次

        // Only the exact string "1" shows the recovery label. The else branch leaves the enabled
        // state as set in the layout.
        if ("1".equals(batchState)) {
            tvUpdata.setText(getString(R.string.recovery));
            tvUpdata.setEnabled(true);
        } else {
            tvUpdata.setText(getString(R.string.updata));
            // 正常批次
        }

    }


    private void loadData() {
        // The info is read from the host on every call, so loadData shows whatever the host
        // currently holds.
        info = ((CommodityArchivesActivity) getActivity()).getInfo();
        if (info == null) {
            return;
        }
        String batch_num = info.getBatch_num();
        String birthday = info.getBirthday();

        String pig_num = info.getPig_num();//存栏数
        String total_weight = info.getTotal_weight();//总重量
        // The per-pig weight is the total weight divided by the head count. For example, "1200"
        // and "10" give 120.0, which string concatenation shows as "120.0".
        double current_weight = ArithUtil.div(total_weight, pig_num);
        tvWeight.setRightText(current_weight+"");
        // 头部赋值
        tvBoarMsgSexTitle.setText(batch_num);//批次号
        // The house row joins category, piggery and the localized build suffix into one string.
        tvBatchNumb.setRightText(info.getCategory() + info.getPiggery() + getString(R.string.build));//猪舍
        tvBirthday.setRightText(TextsUtils.isEmptys(info.getDays(), "--"));//日龄
        // Both timestamps are turned into readable dates through DataUtils.stampToDate.
        tvBirthTime.setRightText(DataUtils.stampToDate(birthday));
        tvCreateTime.setRightText(DataUtils.stampToDate(info.getCreatetime()));
        tvLiveReate.setRightText(info.getRate());
        tvPigCount.setRightText(TextsUtils.isEmptys(pig_num, "0"));//存栏数
        tvResponseMan.setRightText(info.getUsername());
        tvRemark.setText(TextsUtils.isEmptys(info.getRemark(), "--"));//备注

        // The batch_age codes "1", "2" and "3" pick the start, end or average day label. Any other
        // value, including null, shows "--" because the comparisons are null-safe.
        if ("1".equals(info.getBatch_age())) {
            tvDays.setRightText(getString(R.string.start_days));
        } else if ("2".equals(info.getBatch_age())) {
            tvDays.setRightText(getString(R.string.end_days));
        } else if ("3".equals(info.getBatch_age())) {
            tvDays.setRightText(getString(R.string.avage_days));
        }else {
            tvDays.setRightText("--");
        }

        // Delete is enabled only when pig_num is exactly "0". A count of "5", an empty string or
        // null all grey the button out and disable it.
        if (!"0".equals( info.getPig_num())) {
            tvDelete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFont999999));
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.delete_grey);
            // setCompoundDrawables draws the drawable with whatever bounds it already has, so the
            // bounds are set here from its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDelete.setCompoundDrawables(drawable, null, null, null);
            tvDelete.setText(getString(R.string.delete));
            tvDelete.setEnabled(false);

        } else {
            tvDelete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFontff3c0c));
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.delete);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDelete.setCompoundDrawables(drawable, null, null, null);
            tvDelete.setText(getString(R.string.delete));
            tvDelete.setEnabled(true);
        }
    }

    /**
     * 删除这个批次
     */
    private void deleteBatchInfo() {

        // Builds a request with flag "del" for the batch identified by uniacid, sort and batchId.
        RqBatchHistory batchHistory = new RqBatchHistory();
        RqBatchHistory.DataBean bean = new RqBatchHistory.DataBean();

        // All three values must be present, otherwise the method returns without calling the
        // server.
        if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID, sort, batchId)) {
            return;
        }

        bean.setUniacid(Type.UNIACID);
        bean.setSort(sort);
        bean.setBatchid(batchId);
        bean.setFlag("del");
        batchHistory.setData(bean);

        HttpUtils.postJson((CommodityArchivesActivity) getActivity(), "batchpiggy.delBatch", true, batchHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {

                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());

                    // This is sent as an ordinary Context broadcast through the activity, not
                    // through LocalBroadcastManager.
                    Intent intent = new Intent("sort_delete");
                    getActivity().sendBroadcast(intent);
                }
            }
        });

    }


    /**
     * 广播接受者
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Registered only through LocalBroadcastManager, so it hears local "batchFr" broadcasts
        // and reloads the batch rows when one arrives.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("batchFr".equals(action)) {//刷新数据
                loadData();
            }

        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens on attach, so refresh broadcasts are caught even while the view is
        // not created.
        receiveAdDownload();
    }


    /**
     * 初始化广播
     */
    private void receiveAdDownload() {
        // getActivity is usable here because onAttach has already called super with the host
        // context.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("batchFr");
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check skips unregistering when onAttach never ran, which would leave
        // broadcastManager unset.
        if (broadcastManager != null) {
            //注销广播
            broadcastManager.unregisterReceiver(receiver);
        }

    }

}
