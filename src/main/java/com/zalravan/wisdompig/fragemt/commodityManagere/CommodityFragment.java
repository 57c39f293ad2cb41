/*
 * Shows a paged, pull-to-refresh list of pig batches for one tab of the hosting
 * CommodityManagerActivity, and lets the user open, delete or upgrade a batch. When the fragment
 * becomes visible it maps the activity's tab index to a sort code, reloads page 1 from
 * "batchpiggy.batchApi" and registers a local receiver for "sort" broadcasts that carry search or
 * scan filters; becoming hidden or being destroyed unregisters it. Every load appends to
 * loadmoreData, which the adapter displays and which every position lookup indexes, so each full
 * reload first clears it and resets page to 1. An upgrade runs as a chain: a confirm dialog, an
 * upgrade dialog, then a room picker loaded from "batchpiggy.room" that fills roomid, batchid and
 * batchNum, and finally "batchpiggy.batchUpgrade", which may ask for a second confirmation. Coming
 * back from the archives screen either patches or removes the item that was opened.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityArchivesActivity;
import com.zalravan.wisdompig.activity.commodityManager.CommodityManagerActivity;
import com.zalravan.wisdompig.activity.commodityManager.NoBatchActivity;
import com.zalravan.wisdompig.activity.datainput.AddHomesActivity;
import com.zalravan.wisdompig.adapter.CommodityAdapter;
import com.zalravan.wisdompig.been.reponse.RpBatchList;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpRoom;
import com.zalravan.wisdompig.been.reponse.RpUpgrade;
import com.zalravan.wisdompig.been.request.RqBatchHistory;
import com.zalravan.wisdompig.been.request.RqBatchUpgrade;
import com.zalravan.wisdompig.been.request.RqBatchpiggy;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Serves as its own XListView's item-click, pull-to-refresh and load-more listener, and as the
 * in-row click callback for CommodityAdapter.
 */
public class CommodityFragment extends ViewPagerFragment implements ILvItemClick, AdapterView.OnItemClickListener, XListView.IXListViewListener {
    @BindView(R.id.lv_commodity)
    XListView lvCommodity;
    @BindView(R.id.tv_totals)
    TextView tvTotals;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private View layoutView;
    /**
     * Server sort code picked from the tab index; it is also passed to the adapter and decides the
     * dialog texts, the room category and whether upgrade_sort is sent.
     */
    private int sort;
    /**
     * 1-based page number; it is reset to 1 whenever loadmoreData is cleared and is raised only by
     * onLoadMore.
     */
    private int page = 1;
    private CommodityAdapter commodityAdapter;
    private CommodityManagerActivity activity;
    private int index;
    /**
     * Index into loadmoreData of the item last opened in the archives screen; onActivityResult
     * reads it to update or remove that entry.
     */
    private int indexItem = 0;
    /**
     * Room text in the upgrade dialog; kept as a field so the radio listener can clear it and the
     * room picker callback can fill it.
     */
    private TextView spinner;
    /**
     * All rows loaded so far across pages; the adapter shows this list, and item clicks, deletes
     * and upgrades look rows up in it by index.
     */
    private List<RpBatchList.ResultBean.InfoBean> loadmoreData = new ArrayList<>();
    /**
     * roomid, batchNum, batchid and roomNameNum are set together when a room is picked in
     * chooseRoomNumb, and upgrade() reads them afterwards.
     */
    private String roomid;
    private String batchNum;
    private String batchid;
    private String roomNameNum;
    /**
     * Stays null until the fragment first becomes visible, so both unregister sites check for null
     * first.
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * Read from preferences key "LAUGAGE" with default "0"; "0" selects the longer totals text and
     * the +1 offset when upgrade() rebuilds the batch number.
     */
    private String laugage;
    /**
     * Taken from the host activity; when non-empty it is sent as backlogUpgrade and it hides the
     * totals line.
     */
    private String intentType;
    /**
     * Tells onResume whether to reload; it is set before leaving for NoBatchActivity, and before
     * leaving for the archives screen when the activity state is not 0.
     */
    private boolean isHttp = false;
    /**
     * Upgrade target chosen by the radio group, "8" for the left button and "7" for the right; it
     * picks the room category and is sent as upgrade_sort only when sort is 6.
     */
    String upgradeNums = "8";


    /**
     * Inflates the layout and binds the views, then runs initView before initData because initData
     * uses the adapter that initView creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_commodity, container, false);
        ButterKnife.bind(this, layoutView);
        initView();
        initData();
        return layoutView;
    }

    /**
     * Reloads page 1 on return only when isHttp was set on the way out; otherwise the current rows
     * are kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHttp) {
            page = 1;
            loadmoreData.clear();
            loadListData(sort, page, null, activity.getState(), null, true);
        }
    }

    /**
     * Each time the page becomes visible, the tab index is mapped to a sort code: 0→3, 1→6, 2→8,
     * 3→7; any other index leaves the previous sort unchanged.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            index = activity.getIndex();
            switch (index) {
                case 0:
                    sort = 3;
                    break;
                case 1:
                    sort = 6;
                    break;
                case 2:
                    sort = 8;
                    break;
                case 3:
                    sort = 7;
                    break;
            }
            page = 1;
            loadmoreData.clear();
            loadListData(sort, page, null, activity.getState(), null, true);
            // The receiver is registered on every show and unregistered on every hide, so search
            // and scan broadcasts only refresh the visible tab.
            receiveAdDownload();
        } else {
            if (broadcastManager != null) {
                broadcastManager.unregisterReceiver(refreshReceiver);
            }
        }
    }


    /**
     * @describe：初始化控件
     */

    private void initView() {
        activity = (CommodityManagerActivity) getActivity();
        intentType = activity.getIntentType();
        lvCommodity.setOnItemClickListener(this);
        lvCommodity.setPullRefreshEnable(true);
        lvCommodity.setPullLoadEnable(true);
        lvCommodity.setXListViewListener(this);
        commodityAdapter = new CommodityAdapter(getActivity());
        // Replaces the list created at field initialisation, before any load has run.
        loadmoreData = new ArrayList<>();
        laugage = SPutils.getString(getActivity(), "LAUGAGE", "0");
    }


    /**
     * @describe：初始化数据源
     */

    private void initData() {
        commodityAdapter.setClick(this);
        lvCommodity.setAdapter(commodityAdapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps that ButtonUtils reports as too fast are ignored.
        if (ButtonUtils.isFastClick()) return;
        if (loadmoreData != null && loadmoreData.size() > 0) {
            // List positions run one ahead of loadmoreData indexes, so position 1 opens item 0;
            // positions at or past the data size are ignored.
            int positions = position - 1;
            if (positions < loadmoreData.size()) {
                Intent intent = new Intent(getActivity(), CommodityArchivesActivity.class);
                intent.putExtra("batch_num", loadmoreData.get(positions).getBatch_num());
                intent.putExtra("batchid", loadmoreData.get(positions).getBatchid() + "");
                intent.putExtra("piggery", loadmoreData.get(positions).getPiggery());
                intent.putExtra("batch_state", loadmoreData.get(positions).getBatch_state());
                intent.putExtra("sort", sort + "");
                intent.putExtra("pigNum", loadmoreData.get(positions).getPig_num());
                // With activity state "0" the list is not reloaded on resume; onActivityResult
                // patches or removes the row instead.
                if ("0".equals(String.valueOf(activity.getState()))) {
                    isHttp = false;
                } else {
                    isHttp = true;
                }
                indexItem = positions;
                // Request code 11 is the one onActivityResult checks for.
                startActivityForResult(intent, 11);
            }
        }
    }


    /**
     * @describe：item内监听
     */

    @Override
    public void click(View view, int position) {
        // Handles clicks on controls inside a row; only tv_node_number acts, and only if the user
        // holds the permission named by PermissionValue.getName(8).
        if (ButtonUtils.isFastClick()) return;

        if (view.getId() == R.id.tv_node_number) {//删除或升级批次
            //判断是否有权限
            boolean jurisdiction = JurisdictionUtils.isJurisdiction(getActivity(), UserInforUtils.getPermission(getActivity()), PermissionValue.getName(8));
            if (jurisdiction) {
                // An empty pig count counts as "0"; a batch with zero pigs gets a delete
                // confirmation that shows piggery, batch number and today's date, and any other
                // batch gets an upgrade prompt.
                int pigNum = Integer.parseInt(TextsUtils.isEmptys(loadmoreData.get(position).getPig_num(), "0"));
                if (pigNum == 0) {
                    String batch_num = loadmoreData.get(position).getBatch_num();
                    String piggery = loadmoreData.get(position).getPiggery();
                    DialogUtils.alertWarningDialog(getActivity(), getString(R.string.prompt_85),
                            getString(R.string.prompt_86) + TextsUtils.isEmptys(piggery, "")
                                    + batch_num + getString(R.string.prompt_88) + ":" +
                                    LocalDate.now().toString() + "？", getString(R.string.sure),
                            getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    deleteBatchInfo(position);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                } else {
                    // Chooses the room-category label from sort: 3, 6 and 8 each map to a tab
                    // string, and sort 7 leaves it empty; finalS is a final copy so the anonymous
                    // listener can use it.
                    String s = "";
                    if (sort == 3) {
                        s = getString(R.string.tab12);
                    } else if (sort == 6) {
                        s = getString(R.string.tab14);
                    } else if (sort == 8) {
                        s = getString(R.string.tab13);
                    }
                    String finalS = s;
                    DialogUtils.alertWarningDialog(getActivity(), getString(R.string.batch_upgrad), getString(R.string.prompt_89),
                            getString(R.string.upgrade), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    upgradeDialog(position, finalS);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }
            }
        }
    }

    @OnClick(R.id.iv_null)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), NoBatchActivity.class);
        isHttp = true;
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadmoreData.clear();
        loadListData(sort, page, null, activity.getState(), null, true);
    }

    @Override
    public void onLoadMore() {
        page++;
        loadListData(sort, page, null, activity.getState(), null, true);
    }


    /**
     * @param sort       分类
     * @param page       页码
     * @param inputstr   搜索关键字
     * @param batchlist  批次状态
     * @param qrCode     扫码
     * @param isProgress 是否显示进度
     * @describe：获取数据
     */

    private void loadListData(int sort, int page, String inputstr, int batchlist, String qrCode, boolean isProgress) {
        RqBatchHistory rqBatchHistory = new RqBatchHistory();
        RqBatchHistory.DataBean dataBean = new RqBatchHistory.DataBean();
        // Stops without a request when TextsUtils.isEmptyRequest reports UNIACID as missing.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBatch_state(batchlist + "");
        dataBean.setInputstr(inputstr);
        dataBean.setSort(sort + "");
        dataBean.setQr_code(qrCode);
        dataBean.setPage(page + "");
        // backlogUpgrade is set only when intentType is non-empty.
        if (!TextsUtils.isEmpty(intentType)) {
            dataBean.setBacklogUpgrade(intentType);
        }
        rqBatchHistory.setData(dataBean);
        HttpUtils.postJson(getActivity(), "batchpiggy.batchApi", isProgress,
                rqBatchHistory, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String json) {
                        RpBatchList rpBatchList = JsonParseUtil.jsonToBeen(json, RpBatchList.class);
                        int code = rpBatchList.getResult().getCode();
                        // Both the load-more and refresh indicators are stopped before the code is
                        // checked, so a failed response still ends the spinner.
                        lvCommodity.stopLoadMore();
                        lvCommodity.stopRefresh(true);
                        if (code == 1) {
                            List<RpBatchList.ResultBean.InfoBean> info = rpBatchList.getResult().getInfo();
                            if (info.size() > 0) {
                                loadmoreData.addAll(info);
                            }

                            // A page shorter than Type.PAGE_NUM marks the end and turns load-more
                            // off; a full page keeps it on, and if the next page comes back empty
                            // that load turns it off.
                            if (info.size() != Type.PAGE_NUM) {
                                lvCommodity.setPullLoadEnable(false);
                            } else {
                                lvCommodity.setPullLoadEnable(true);
                            }
                            // The choice between list and empty view depends on the total rows
                            // accumulated, not on the size of this page, so an empty later page
                            // keeps the list visible.
                            if (loadmoreData.size() > 0) {
                                lvCommodity.setVisibility(View.VISIBLE);
                                ivNull.setVisibility(View.GONE);
                                commodityAdapter.setSort(sort);
                                commodityAdapter.setData(loadmoreData);
                            } else {
                                lvCommodity.setVisibility(View.GONE);
                                ivNull.setVisibility(View.VISIBLE);
                            }
                            // The totals line appears only on sort 3 with no intentType; with
                            // laugage "0" it also includes the head_number text after the total.
                            if (sort == 3 && TextsUtils.isEmpty(intentType)) {
                                tvTotals.setVisibility(View.VISIBLE);
                                if ("0".equals(laugage)) {
                                    tvTotals.setText(getString(R.string.unmatched_batch) + " " + rpBatchList.getResult().getTotal() + " " + getString(R.string.head_number) + "       " + getString(R.string.look_detail));
                                } else {
                                    tvTotals.setText(getString(R.string.unmatched_batch) + " " + rpBatchList.getResult().getTotal() + "       " + getString(R.string.look_detail));
                                }
                            } else {
                                tvTotals.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    /**
     * @describe：删除批次
     */

    private void deleteBatchInfo(int position) {
        RqBatchHistory rqBatchHistory = new RqBatchHistory();
        RqBatchHistory.DataBean dataBean = new RqBatchHistory.DataBean();
        // Stops when UNIACID, sort or the batch id is reported missing.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, sort + "", loadmoreData.get(position).getBatchid())) {
            return;
        }
        dataBean.setSort(sort + "");
        dataBean.setBatchid(loadmoreData.get(position).getBatchid());
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setFlag("node");
        rqBatchHistory.setData(dataBean);
        HttpUtils.postJson(getActivity(), "batchpiggy.delBatch",
                true, rqBatchHistory, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String json) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                        int code1 = rpCodeMsg.getResult().getCode();
                        if (code1 == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            if (loadmoreData != null) {
                                loadmoreData.clear();
                                page = 1;
                                loadListData(sort, page, null,
                                        activity.getState(), null, true);
                            }
                        }

                    }
                });

    }

    /**
     * @describe：批次升级弹窗
     */

    private void upgradeDialog(int position, String finalS) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_upgrade, null);
        builder.setView(view);
        Dialog feeddialog = builder.create();
        Window window = feeddialog.getWindow();
        window.setGravity(Gravity.FILL_HORIZONTAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);
        feeddialog.show();
        // The dialog can then be closed only by the cancel icon or by a successful upgrade.
        feeddialog.setCanceledOnTouchOutside(false);
        spinner = view.findViewById(R.id.sp_dialog);
        EditText eidtlevel = view.findViewById(R.id.et_dialog1);
        // The original pig count is captured here and used as the upper limit for the entered
        // count.
        String pig_num = loadmoreData.get(position).getPig_num();
        eidtlevel.setText(loadmoreData.get(position).getPig_num());

        TextView tvCancle = view.findViewById(R.id.tv_dialog_submit);
        ImageView ivCancle = view.findViewById(R.id.iv_dialog_cancel);
        LinearLayout llDialog = view.findViewById(R.id.ll_dialog_title2);
        EditText etRemarks = view.findViewById(R.id.et_remarks);
        TextView tvRemark = view.findViewById(R.id.tv_remark);
        RadioGroup rgType = view.findViewById(R.id.rg_type);
        // The target-type radio group appears only for sort 6, the only case where upgrade_sort is
        // sent.
        if (sort != 6) {
            rgType.setVisibility(View.GONE);
        } else {
            rgType.setVisibility(View.VISIBLE);
        }
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radiogroup, int radioId) {
                switch (radiogroup.getId()) {
                    case R.id.rg_type:
                        if (radioId == R.id.rb_left) {
                            upgradeNums = "8";
                        } else if (radioId == R.id.rb_right) {
                            upgradeNums = "7";
                        }
                        // Clears the chosen room when the target changes, because the room list
                        // depends on upgradeNums and a room picked earlier may no longer match.
                        spinner.setText("");
                        break;
                }
            }
        });
        // The remark text toggles the remarks section between shown and hidden.
        tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llDialog.getVisibility() == View.GONE) {
                    llDialog.setVisibility(View.VISIBLE);
                } else {
                    llDialog.setVisibility(View.GONE);
                }

            }
        });
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择栋号
                chooseRoomNumb(finalS, position);
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String evenNum = TextsUtils.getTexts(eidtlevel);
                String tvspinner = TextsUtils.getTexts(spinner);
                String remarks = TextsUtils.getTexts(etRemarks);
                // Checks run in order: a room must be chosen, then a count entered, then the count
                // must not exceed the original; e.g. pig_num 20 and an entry of 25 shows prompt_91
                // and sends nothing.
                if (TextsUtils.isEmpty(tvspinner, getString(R.string.prompt_07)))
                    return;
                if (TextsUtils.isEmpty(evenNum, getString(R.string.prompt_90))) {
                    return;
                }
                if (Integer.parseInt(evenNum) > Integer.parseInt(pig_num)) {
                    Uiutils.showToast(getString(R.string.prompt_91));
                    return;
                }
                // The first attempt sends an empty grade, so setGrade is skipped; a grade is sent
                // only on the repeat call that follows a server confirmation.
                upgrade(feeddialog, evenNum, "", remarks, upgradeNums);
            }
        });
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feeddialog.dismiss();
            }
        });
    }

    /**
     * Loads the rooms for the upgrade target and shows them as a single-choice list. The category
     * is finalS unless sort is 6, where upgradeNums "8" picks tab14 and anything else tab13.
     */
    private void chooseRoomNumb(String finalS, int position) {
        RqBatchpiggy rqBatchpiggy = new RqBatchpiggy();
        RqBatchpiggy.DataBean dataBean = new RqBatchpiggy.DataBean();
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        if (sort != 6) {
            dataBean.setCategroy(finalS);
        } else {
            if ("8".equals(upgradeNums)) {
                dataBean.setCategroy(getString(R.string.tab14));
            } else {
                dataBean.setCategroy(getString(R.string.tab13));
            }
        }

        rqBatchpiggy.setData(dataBean);
        // Posted without a progress indicator.
        HttpUtils.postJson(getActivity(), "batchpiggy.room", false,
                rqBatchpiggy, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String json) {
                        RpRoom rpRoom = JsonParseUtil.jsonToBeen(json, RpRoom.class);
                        int code1 = rpRoom.getResult().getCode();
                        if (code1 == 1) {
                            List<RpRoom.ResultBean.InfoBean> info = rpRoom.getResult().getInfo();
                            List<String> roomNameLists = new ArrayList<>();
                            // Each label is the category followed by the piggery and the build
                            // suffix, built with the same category choice as the request, so
                            // labels and info stay index-aligned.
                            for (RpRoom.ResultBean.InfoBean anInfo : info) {
                                String piggery = anInfo.getPiggery();
                                if (sort != 6) {
                                    roomNameLists.add(finalS + piggery + getString(R.string.build));
                                } else {
                                    if ("8".equals(upgradeNums)) {
                                        roomNameLists.add(getString(R.string.tab14) + piggery + getString(R.string.build));
                                    } else {
                                        roomNameLists.add(getString(R.string.tab13) + piggery + getString(R.string.build));
                                    }
                                }
                            }
                            // With no rooms, the user is offered AddHomesActivity instead of a
                            // picker.
                            if (info.size() > 0) {
                                RadioDialog.showRadioDialog(roomNameLists, getString(R.string.prompt_07), false, getActivity(), new RadioDialog.GetDataListener() {
                                    @Override
                                    public void getcheadItem(AdapterView<?> parent, View view, int position2, long id2, boolean isChecked) {
                                        // The picked label is later used in the new batch number;
                                        // the room id comes from the same index in info, and the
                                        // batch fields come from the row that opened the dialog.
                                        roomNameNum = roomNameLists.get(position2);
                                        spinner.setText(roomNameNum);
                                        roomid = info.get(position2).getRoomid();
                                        batchid = loadmoreData.get(position).getBatchid();
                                        batchNum = loadmoreData.get(position).getBatch_num();
                                    }
                                });
                            } else {
                                DialogUtils.alertWarningDialog(getActivity(), getString(R.string.select_build_homes), getString(R.string.prompt_12), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                    @Override
                                    public void sure() {
                                        startActivity(new Intent(getActivity(), AddHomesActivity.class));
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });

                            }
                        }

                    }
                });
    }

    /**
     * @describe：批次升级
     */

    private void upgrade(Dialog dialog, String upgradeNumber, String grade, String Remarks, String upgradeSort) {
        RqBatchUpgrade rqBatchUpgrade = new RqBatchUpgrade();
        RqBatchUpgrade.DataBean dataBean = new RqBatchUpgrade.DataBean();
        String userId = UserInforUtils.getUserId(getActivity());
        // Stops when batchid or roomid is still unset, i.e. when no room has been picked in this
        // fragment yet.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, batchid, roomid, sort + "", userId)) {
            return;
        }
        dataBean.setBatchid(batchid);
        dataBean.setRoomid(roomid);
        dataBean.setSort(sort + "");
        if (!TextsUtils.isEmpty(grade)) {
            dataBean.setGrade(grade);
        }
        dataBean.setRemark(Remarks);
        // upgrade_sort is sent only for sort 6, where the radio group is shown.
        if (sort == 6) {
            dataBean.setUpgrade_sort(upgradeSort);
        }
        dataBean.setUpgrade_num(upgradeNumber);
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setUid(userId);
        // The new batch number keeps the first 13 characters of the old one, inserts the picked
        // room label, then appends what follows the build string in the old number, skipping 1
        // character past its start when laugage is "0" and 4 otherwise; e.g. if that string starts
        // at index 20, the tail begins at 21 or 24.
        if ("0".equals(laugage)) {
            dataBean.setBatch_num(batchNum.substring(0, 13) + roomNameNum + batchNum.substring(batchNum.indexOf(getString(R.string.build)) + 1, batchNum.length()));
        } else {
            dataBean.setBatch_num(batchNum.substring(0, 13) + roomNameNum + batchNum.substring(batchNum.indexOf(getString(R.string.build)) + 4, batchNum.length()));
        }
        rqBatchUpgrade.setData(dataBean);
        HttpUtils.postJson(getActivity(), "batchpiggy.batchUpgrade", true, rqBatchUpgrade, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpUpgrade rpUpgrade = JsonParseUtil.jsonToBeen(json, RpUpgrade.class);
                int code = rpUpgrade.getResult().getCode();
                if (code == 1) {
                    String grade1 = rpUpgrade.getResult().getInfo().getGrade();
                    // Any grade other than "yes" means done: the dialog closes and page 1 reloads;
                    // "yes" leads to the confirmation, and its sure button re-sends the same
                    // values with grade set.
                    if (!"yes".equals(grade1)) {
                        dialog.dismiss();
                        page = 1;
                        loadmoreData.clear();
                        loadListData(sort, page, "", activity.getState(), null, true);
                    } else {
                        DialogUtils.alertWarningDialog(getActivity(), getString(R.string.tip_tips), getString(R.string.prompt_92),
                                getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                    @Override
                                    public void sure() {
                                        upgrade(dialog, upgradeNumber, grade1, Remarks, upgradeSort);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    }


                }

            }
        });

    }


    /**
     * Local broadcasts with action "sort" reload page 1 using the "search" and "scan" extras as
     * the keyword and QR code, without a progress indicator.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String search = intent.getStringExtra("search");
            String scan = intent.getStringExtra("scan");
            if ("sort".equals(action)) {
                loadmoreData.clear();
                page = 1;
                loadListData(sort, page, search, activity.getState(), scan, false);
            }
        }
    };


    /**
     * @describe：广播接收
     */

    private void receiveAdDownload() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("sort");
        broadcastManager.registerReceiver(refreshReceiver, filter);
    }

    /**
     * Handles the return from the archives screen (request 11). Result 12 with data patches the
     * opened row in place; any other result code removes that row and shows the empty view if
     * nothing remains.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            if (resultCode == 12) {
                if (data != null) {
                    // Only pig_num, days, rate and username are refreshed from the extras; the
                    // row's other fields keep their loaded values.
                    RpBatchList.ResultBean.InfoBean infoBean = loadmoreData.get(indexItem);
                    infoBean.setPig_num(data.getStringExtra("pig_num"));
                    infoBean.setDays(data.getStringExtra("days"));
                    infoBean.setRate(data.getStringExtra("rate"));
                    infoBean.setUsername(data.getStringExtra("realname"));
                    commodityAdapter.setData(loadmoreData);
                }
            } else {
                if (loadmoreData.size() > 0) {
                    // The index check skips the removal when the list has shrunk below indexItem
                    // since the row was opened.
                    if (indexItem < loadmoreData.size()) {
                        loadmoreData.remove(indexItem);
                        if (loadmoreData.size() > 0) {
                            lvCommodity.setVisibility(View.VISIBLE);
                            ivNull.setVisibility(View.GONE);
                            commodityAdapter.setData(loadmoreData);
                        } else {
                            ivNull.setVisibility(View.VISIBLE);
                            lvCommodity.setVisibility(View.GONE);
                            lvCommodity.setVisibility(View.GONE);
                            ivNull.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets paging, drops the loaded rows and unregisters the receiver if it was ever registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        page = 1;
        loadmoreData.clear();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(refreshReceiver);
        }
    }
}
