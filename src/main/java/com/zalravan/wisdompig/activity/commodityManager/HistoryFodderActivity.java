/*
 * Shows one earlier feed record of a batch so it can be edited or deleted. acceptIntent copies the
 * record's ids, time, weight and feed from the launching Intent, and addData puts them into the
 * form and starts loading the feed catalogue. getFeed fills the parallel lists info and feedList,
 * and selectFeedType reads both by the same position. The confirm button posts the edited record
 * and the title's delete action removes it. Each server call closes the screen only when the
 * reply's code is 1; any other code leaves the screen open with its input.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpFeed;
import com.zalravan.wisdompig.been.request.RqBatchTurnOut;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;

import java.util.ArrayList;
import java.util.List;

public class HistoryFodderActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_feed_type)
    TextView tvFeedType;
    @BindView(R.id.ll_feed_type)
    LinearLayout llFeedType;
    @BindView(R.id.weight)
    EditText tvweight;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Feed entries from the basic.listFeed reply. Index i matches feedList index i, which is how a
     * picked label maps back to its feedid. It stays null until a reply with code 1 arrives.
     */
    private List<RpFeed.ResultBean.InfoBean> info;
    /**
     * Category labels shown in the radio dialog, appended in the same order as info.
     */
    private ArrayList<String> feedList;
    /**
     * batchId, comid and sort identify the record on the server and are sent unchanged by both
     * submitData and deleteHistory.
     */
    private String batchId;
    private String comid;
    /**
     * Starts as the Intent's feedid and is replaced when the user picks another feed in
     * selectFeedType; it is the feed sent by submitData.
     */
    private String feedid;
    private String feedname;
    private String weight;
    private String createtime;
    private String sort;

    @Override
    public void initView() {
        setContentView(R.layout.activity_fodder);
        // acceptIntent runs here so the fields already hold the Intent values when addData copies
        // them into the views.
        ButterKnife.bind(this);
        acceptIntent();
    }

    @Override
    public void initData() {
        // Starts empty; getFeed appends to it only when its reply arrives, so the dialog lists
        // nothing if it is opened before then.
        feedList = new ArrayList<>();
    }

    @Override
    public void addData() {
        // createtime is the timestamp string from the Intent, shown as a date; submitData later
        // sends whatever text this view holds, edited or not.
        tvSelectTime.setText(DataUtils.stampToDate(createtime));
        tvFeedType.setText(feedname);
        tvweight.setText(weight);
        EditTextUtils.setDataType(tvweight);
        // The record's own feedname is already shown above, so the form is complete even before
        // the catalogue arrives.
        getFeed();
    }

    @Override
    public void setChangeTitle(TextView Title, TextView rightTextView, TextView Right, ImageView rightIv, ImageView add) {
        // The title's right-hand text becomes a delete action behind a confirmation dialog;
        // choosing cancel does nothing.
        rightTextView.setText(getString(R.string.fodder_updata));
        Right.setText(getString(R.string.delete));
        Right.setVisibility(View.VISIBLE);
        Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.alertSuccessAndErrorDialog(HistoryFodderActivity.this,
                        getString(R.string.alert_dialog),
                        getString(R.string.alert_dialog_context),
                        getString(R.string.delete),
                        getString(R.string.dialog_cancel),
                        new IDialogOnClick() {
                            @Override
                            public void sure() {
                                deleteHistory();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }
        });
    }

    @OnClick({R.id.ll_select_time, R.id.ll_feed_type, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils judges too close to the previous one are dropped, so a quick
        // double tap cannot post the same request twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_select_time:
                selectTime();
                break;
            case R.id.ll_feed_type:
                selectFeedType();
                break;
            case R.id.btn_ok:
                submitData();
                break;
            default:
                break;
        }
    }

    private void submitData() {
        RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        //采食时间
        String SelectTime = TextsUtils.getTexts(tvSelectTime);
        // A blank time stops the submit, with the prompt_21 text handed to the check.
        if (TextsUtils.isEmpty(SelectTime, getString(R.string.prompt_21))) {
            return;
        }
        dataBean.setCommer_time(SelectTime);
        //体重
        double pigWeight = Double.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(tvweight), "0"));
        if (pigWeight <= 0) {
            Uiutils.showToast(getString(R.string.scale_no));
            return;
        }
        //选择饲料类型
        String FeedType = TextsUtils.getTexts(tvFeedType);
        if (TextsUtils.isEmpty(FeedType, getString(R.string.prompt_23))) {
            return;
        }
        // The ids from the Intent are checked together with feedid, which may have been changed by
        // selectFeedType; one empty value cancels the whole submit.
        if (TextsUtils.isEmptyRequest(HistoryFodderActivity.this, Type.UNIACID, batchId, feedid, comid, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBatchid(batchId);
        dataBean.setFeedid(feedid);
        dataBean.setComid(comid);
        dataBean.setSort(sort);
        // State is ConstantValue entry 24, the same value deleteHistory sends for this record.
        dataBean.setState(ConstantValue.getName(24));
        // The field text is sent as typed, not the parsed double, so "12.50" stays "12.50".
        dataBean.setWeight(TextsUtils.getTexts(tvweight));

        rqBatchTurnOut.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.commercialFood", false, rqBatchTurnOut,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                        // Only code 1 shows the server message and closes the screen.
                        if (rpCodeMsg.getResult().getCode() == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            finish();
                        }
                    }
                });
    }

    /**
     * 选择饲料类型
     */
    private void selectFeedType() {
        RadioDialog.showRadioDialog(feedList, getString(R.string.prompt_23), false, this, new RadioDialog.GetDataListener() {
            @Override
            public void getcheadItem(AdapterView<?> adapterView, View item, int position, long viewType, boolean isChecked) {
                // position indexes both feedList and info; they stay aligned because getFeed
                // builds feedList from info in a single loop.
                tvFeedType.setText(feedList.get(position));
                feedid = info.get(position).getFeedid();
            }
        });
    }


    private void selectTime() {
        // Only the formatted time string from the callback is kept; timeText and isSelect are
        // ignored.
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeText, boolean isSelect) {
                tvSelectTime.setText(time);
            }
        });
    }

    private void getFeed() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(HistoryFodderActivity.this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "basic.listFeed", true, rqFrameId,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpFeed rpFeed = JsonParseUtil.jsonToBeen(result, RpFeed.class);
                        // On code 1 info is replaced by the new catalogue and each category is
                        // appended to feedList; any other code leaves both unchanged.
                        if (rpFeed.getResult().getCode() == 1) {
                            info = rpFeed.getResult().getInfo();
                            for (RpFeed.ResultBean.InfoBean infoBean : info) {
                                feedList.add(infoBean.getCategory());
                            }
                        }
                    }
                });
    }

    private void deleteHistory() {
        RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        // Deleting needs no feed, time or weight: UNIACID with batchId, comid and sort is all that
        // batchpiggy.DelCommercial receives.
        if (TextsUtils.isEmptyRequest(HistoryFodderActivity.this, Type.UNIACID, batchId, comid, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBatchid(batchId);
        dataBean.setComid(comid);
        dataBean.setSort(sort);
        dataBean.setState(ConstantValue.getName(24));

        rqBatchTurnOut.setData(dataBean);

        HttpUtils.postJson(this, "batchpiggy.DelCommercial", false, rqBatchTurnOut,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                        if (rpCodeMsg.getResult().getCode() == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            finish();
                        }
                    }
                });
    }

    private void acceptIntent() {
        // getStringExtra returns null for a missing key. createtime, weight and feedname only fill
        // the form, while comid, sort, batchId and feedid go into requests.
        comid = getIntent().getStringExtra("comid");
        sort = getIntent().getStringExtra("sort");
        batchId = getIntent().getStringExtra("batchId");
        createtime = getIntent().getStringExtra("createtime");
        weight = getIntent().getStringExtra("weight");
        feedid = getIntent().getStringExtra("feedid");
        feedname=getIntent().getStringExtra("feedname");
    }

}
