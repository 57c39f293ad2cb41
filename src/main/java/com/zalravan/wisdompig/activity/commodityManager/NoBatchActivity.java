/*
 * Lists records that have no batch yet, within a date range, and lets the user merge a row into an
 * existing batch. initData sets up the paged pull-to-refresh list and a default range. onRefresh,
 * onLoadMore and the date pickers all lead into getHistory, which adds each returned page to the
 * shared data list and hands it to the adapter. A merge click on a row runs three chained
 * requests: load the batches for that row, pick one in a radio dialog, then post the merge and
 * drop the row locally on success.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.NoBatchAdapter;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpNoBatch;
import com.zalravan.wisdompig.been.reponse.RpNoBatchGet;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqNoBatch;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/****
 * 未分配批次调整
 */
public class NoBatchActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener,ILvItemClick{

    @BindView(R.id.lv_no_batch)
    XListView lvNoBatch;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;

    /**
     * Receives the whole accumulated data list on every update, and reports row clicks back
     * through click().
     */
    private NoBatchAdapter noBatchAdapter;
    /**
     * 1-based index of the last requested page. It is reset to 1 on refresh or when the end date
     * changes, bumped by load-more, and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Rows gathered across all loaded pages. Merge positions index into this list, so any clear or
     * remove here must be followed by noBatchAdapter.setData or the empty-state switch.
     */
    private List<RpNoBatch.ResultBean.InfoBean > data;

    @Override
    public void initView() {
        setContentView(R.layout.activity_no_batch);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        // Load-more starts enabled; getHistory switches it off once a short page shows there is
        // nothing more.
        lvNoBatch.setXListViewListener(this);
        lvNoBatch.setPullRefreshEnable(true);
        lvNoBatch.setPullLoadEnable(true);
        lvNoBatch.autoRefresh();
        noBatchAdapter = new NoBatchAdapter(this);
        lvNoBatch.setAdapter(noBatchAdapter);
        noBatchAdapter.setiLvItemClick(this);
        data = new ArrayList<>();
        // Default range starts at the date text DataUtils.minusDays(30) gives and ends today as
        // yyyy-MM-dd (LocalDate.toString). getHistory later turns both texts into timestamps.
        leftTime.setText(DataUtils.minusDays(30));
        rightTime.setText(LocalDate.now().toString());

    }

    @Override
    public void addData() {
        // Loads whatever page is current, without clearing rows.
        getHistory(page);
    }

    @Override
    public void setChangeTitle(TextView tvTitleBack, TextView tvTitle, TextView tvTitleRightText, ImageView ivTitleRightIcon, ImageView iv_title_right_right_icon) {
        tvTitle.setText(R.string.unmatched_batch);
    }

    @Override
    public void onRefresh() {
        // Every loaded row is dropped before page 1 is requested, so the list is rebuilt rather
        // than duplicated.
        data.clear();
        page = 1;
        getHistory(page);
    }
    @Override
    public void onLoadMore() {
        // The page advances before the request. If that page fails, getHistory's error branch
        // steps it back so the next load-more asks for the same page again.
        page++;
        getHistory(page);
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils.isFastClick flags are ignored, so a quick double tap opens only
        // one picker.
        if (ButtonUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.left_time:
                startTime();
                break;
            case R.id.right_time:
                endTime();
                break;
        }
    }

    /**
     * 获取未分配批次
     */
    private void getHistory(int page){
        RqNoBatch rqNoBatch = new RqNoBatch();
        RqNoBatch.DataBean dataBean = new RqNoBatch.DataBean();

        // No request is made when TextsUtils.isEmptyRequest reports Type.UNIACID as empty.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)){
            return;
        }

        dataBean.setUniacid(Type.UNIACID);
        // The range bounds are the visible date texts turned into timestamps by
        // DataUtils.dateToStamp, and they are sent as strings along with the page number.
        dataBean.setStarttime(""+DataUtils.dateToStamp(leftTime.getText().toString()));
        dataBean.setEndtime(""+DataUtils.dateToStamp(rightTime.getText().toString()));
        dataBean.setPage(""+page);
        rqNoBatch.setData(dataBean);

        HttpUtils.postJson(NoBatchActivity.this, "batchpiggy.noBatchDetail", true, rqNoBatch, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpNoBatch rpNoBatch = JsonParseUtil.jsonToBeen(response, RpNoBatch.class);
                int code = rpNoBatch.getResult().getCode();
                // Loading indicators stop as soon as a reply is parsed, before the code is
                // checked, so an error code also ends the spinner.
                lvNoBatch.stopLoadMore();
                lvNoBatch.stopRefresh(true);
                if (code == 1){
                    //获取成功
                    List<RpNoBatch.ResultBean.InfoBean> info = rpNoBatch.getResult().getInfo();
                    if(info.size()>0) {
                        data.addAll(info);
                    }
                    // A page shorter than Type.PAGE_NUM is treated as the last one and turns
                    // load-more off. A full page keeps it on, so after an exactly full last page
                    // one more, empty page can still be requested.
                    if (info.size()!=Type.PAGE_NUM){
                        lvNoBatch.setPullLoadEnable(false);
                    }else{
                        lvNoBatch.setPullLoadEnable(true);
                    }
                    // Visibility follows the total of accumulated rows, not this page. An empty
                    // page 3 still shows the list, while an empty first page shows the ivNull
                    // stub.
                    if (data.size() > 0){
                        lvNoBatch.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        noBatchAdapter.setData(data);
                    }else{
                        lvNoBatch.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                } else if (page > 1 && NoBatchActivity.this.page == page) {
                    NoBatchActivity.this.page--;
                }
            }
        });
    }

    @Override
    public void click(final View v, final int position) {
        // Row callback from the adapter; only the iv_merge view is handled.
        switch (v.getId()){
            case R.id.iv_merge:
                // Skips a stale position left over after data was cleared or shortened.
                if (position < data.size()){
                    /**
                     * 获取所有批次
                     */
                    RqFrameId rqFrameId = new RqFrameId();
                    RqFrameId.DataBean dataBean = new RqFrameId.DataBean();

                    // The batch_num request needs the row's day_batch and roomid plus UNIACID, and
                    // its reply fills the merge choices.
                    if (TextsUtils.isEmptyRequest(this, Type.UNIACID, data.get(position).getDay_batch(),
                            data.get(position).getRoomid())){
                        return;
                    }

                    dataBean.setDay_batch(data.get(position).getDay_batch());
                    dataBean.setUniacid(Type.UNIACID);
                    dataBean.setRoomid(data.get(position).getRoomid());
                    rqFrameId.setData(dataBean);

                    HttpUtils.postJson(NoBatchActivity.this, "batchpiggy.batch_num", true, rqFrameId, new HttpUtils.onResultListener() {
                        @Override
                        public void onResponse(String response) {
                            final RpNoBatchGet rpNoBatchGet = JsonParseUtil.jsonToBeen(response, RpNoBatchGet.class);
                            int code = rpNoBatchGet.getResult().getCode();
                            if (code == 1){
                                // Batch numbers become dialog labels in the same order as info, so
                                // the dialog's selected index maps straight back to the matching
                                // info entry.
                                int size = rpNoBatchGet.getResult().getInfo().size();
                                if (size > 0){
                                    List<String> batchNums = new ArrayList<>();
                                    for (int i = 0; i < size; i++){
                                        batchNums.add(rpNoBatchGet.getResult().getInfo().get(i).getBatch_num());
                                    }
                                    RadioDialog.showRadioDialog2(batchNums, getString(R.string.batch_select), false, NoBatchActivity.this, new RadioDialog.GetDataSubmit() {
                                        @Override
                                        public void getcheadItem(AdapterView<?> list, View view, int id, long longId, boolean isDefault) {
                                            // id is the selected index in the dialog list; it
                                            // picks batch_piggyid from the same info list the
                                            // labels came from.
                                            String chooseBatchPiggyId = rpNoBatchGet.getResult().getInfo().get(id).getBatch_piggyid();
                                            /**
                                             * 选择后调用合并批次接口
                                             */
                                            RqFrameId rqFrameId = new RqFrameId();
                                            RqFrameId.DataBean dataBeanCho = new RqFrameId.DataBean();

                                            // The merge posts the row's day_batch with the chosen
                                            // batch_piggyid; roomid is not sent in this request.
                                            if (TextsUtils.isEmptyRequest(NoBatchActivity.this, Type.UNIACID, data.get(position).getDay_batch(),
                                                    chooseBatchPiggyId)){
                                                return;
                                            }

                                            dataBeanCho.setDay_batch(data.get(position).getDay_batch());
                                            dataBeanCho.setBatch_piggyid(chooseBatchPiggyId);
                                            dataBeanCho.setUniacid(Type.UNIACID);
                                            rqFrameId.setData(dataBeanCho);

                                            HttpUtils.postJson(NoBatchActivity.this, "batchpiggy.piggyInBatch", true, rqFrameId, new HttpUtils.onResultListener() {
                                                @Override
                                                public void onResponse(String response) {
                                                    RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                                                    int code = rpCodeMsg.getResult().getCode();
                                                    if(code == 1){
                                                        //转入成功
                                                        Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                                                        // On success the merged row is removed locally
                                                        // instead of reloading. Then the list or the empty
                                                        // stub is shown, just as after a page load.
                                                        data.remove(position);
                                                        if (data.size() > 0){
                                                            lvNoBatch.setVisibility(View.VISIBLE);
                                                            ivNull.setVisibility(View.GONE);
                                                            noBatchAdapter.setData(data);
                                                        }else{
                                                            lvNoBatch.setVisibility(View.GONE);
                                                            ivNull.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                }
                                            });

                                        }
                                        @Override
                                        public void getcheadSubmit() {
                                        }
                                    });
                                }else{
                                    // No batches came back, so an error dialog is shown whose
                                    // confirm does nothing further.
                                    DialogUtils.alertErrorDialog(NoBatchActivity.this, getString(R.string.batch_select), getString(R.string.prompt_27), getString(R.string.sure),new IDialogExitListenner() {
                                        @Override
                                        public void exit() {
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * 结束时间
     */
    private void endTime(){
        // The end picker gets the current start text as its lower bound. Confirming resets paging,
        // clears the rows and reloads with the new end date.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime), getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String getTimeShow, long getTimeStamp, boolean isEnableTime) {
                page = 1;
                data.clear();
                rightTime.setText(getTimeShow);
                getHistory(page);
            }
        });
    }

    /**
     * 开始时间
     */
    private void startTime(){
        // The start date is chosen first, then endTime opens at once so the end is picked against
        // the new start. The list reloads only when that end picker is confirmed.
        DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String getTimeShow, long getTimeStamp, boolean isEnableTime) {
                leftTime.setText(getTimeShow);
                endTime();
            }
        });
    }

}
