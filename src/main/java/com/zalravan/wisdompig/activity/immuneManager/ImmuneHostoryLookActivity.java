/*
 * Shows a paged list of immune records for a date range, which starts at thirty days before today
 * and ends today, and lets the user open one record for editing. getHistory posts the two shown
 * dates, Type.UNIACID and a page number to "immunity.catImmuniteRecord", then appends each
 * successful page to the shared data list that the adapter displays. If that list stays empty, the
 * empty-state stub is shown instead. Resuming the screen, pull-to-refresh and confirming an end
 * date all clear data and reload page 1, while load-more requests the next page. Tapping an item's
 * edit control opens an editor chosen by the record's state and passes the record's fields as
 * extras.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.ImmuneHostoryAdapter;
import com.zalravan.wisdompig.been.reponse.RpImmuneHistorySum;
import com.zalravan.wisdompig.been.request.RqImmuneHistorySum;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 防疫历史记录 and 编辑紧急防疫
 */
public class ImmuneHostoryLookActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener,ILvItemClick {
    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;
    @BindView(R.id.immune_list)
    XListView immuneList;

    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private ImmuneHostoryAdapter immuneHostoryAdapter;
    /**
     * Rows accumulated across loaded pages. The adapter shows this list and click() indexes into
     * it. onResume creates it anew.
     */
    private List<RpImmuneHistorySum.ResultBean.InfoBean> data;
    /**
     * The last page the server accepted. It changes only inside a successful response, so a failed
     * load-more leaves it as it was and the next attempt asks for the same page again.
     */
    private int page =1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_immune_hostory_look);
        ButterKnife.bind(this);
        immuneList.setXListViewListener(this);
        immuneList.setPullRefreshEnable(true);
        immuneList.setPullLoadEnable(true);
        immuneList.autoRefresh();
    }

    @Override
    public void initData() {
        immuneHostoryAdapter = new ImmuneHostoryAdapter(this);
        immuneHostoryAdapter.setClick(this);
        immuneList.setAdapter(immuneHostoryAdapter);
        // The default range runs from thirty days back to today. The right-hand value uses
        // LocalDate's ISO yyyy-MM-dd text.
        leftTime.setText(DataUtils.minusDays(30));
        rightTime.setText(LocalDate.now().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen starts over from an empty list and page 1, so rows from an
        // earlier load are not appended a second time.
        data = new ArrayList<>();
        page =1;
        getHistory(page);
    }

    @Override
    public void addData() {

    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Ignores rapid repeat taps so that the same date dialog is not opened twice.
        if (ButtonUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.left_time:
                startData();
                break;
            case R.id.right_time:

                endDate();
                break;
        }
    }

    @Override
    public void setChangeTitle(TextView tvImgLeft, TextView tvTitle, TextView tvImgRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.immune_14));
    }

    @Override
    public void onRefresh() {
        // The list must be emptied first, because a successful response only appends to data.
        data.clear();
        page= 1 ;
        getHistory(page);

    }

    @Override
    public void onLoadMore() {
        // Asks for one page past the last accepted page. The page field itself advances only when
        // this response succeeds with code 1.
        getHistory(page + 1);
    }

    @Override
    public void click(View view, int pos) {
        if (ButtonUtils.isFastClick())
            return;
        // A position can outlive its row when a refresh has cleared data and not yet refilled it.
        // Such taps are dropped.
        if (pos>=data.size())
            return;

        switch (view.getId()){
            case R.id.edit_item:
                Intent intent = null ;
                // The state picks the target screen and its INTENTTYPE marker. A state other than
                // "normal" or "emergency" leaves intent null, so nothing opens.
                if ("normal".equals(data.get(pos).getState())) {
                    intent = new Intent(this, EditImmuneActivity.class);
                    nextData(pos, intent);
                    intent.putExtra("INTENTTYPE", "PigsImmuneInfoActivity");

                } else if ("emergency".equals(data.get(pos).getState())) {
                    intent = new Intent(this, UrgentImmuneInputActivity.class);
                    nextData(pos, intent);
                    intent.putExtra("INTENTTYPE", "emergentUp");
                }
                if (intent!= null)
                    startActivity(intent);
                break;
        }
    }

    /**
     * 查询数据
     *
     * @param page
     */
    private void getHistory(final int page) {
        RqImmuneHistorySum sum = new RqImmuneHistorySum();
        RqImmuneHistorySum.DataBean bean = new RqImmuneHistorySum.DataBean();
        // The query dates are read straight from the two labels, so whatever those labels show is
        // the range that gets requested.
        bean.setStartTime(TextsUtils.getTexts(leftTime));
        bean.setEndTime(TextsUtils.getTexts(rightTime));
        // Nothing is posted when isEmptyRequest flags Type.UNIACID.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID))
            return;
        bean.setUniacid(Type.UNIACID);
        bean.setPage(page + "");
        sum.setData(bean);
        HttpUtils.postJson(this, "immunity.catImmuniteRecord", true, sum, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpImmuneHistorySum sum = JsonParseUtil.jsonToBeen(response, RpImmuneHistorySum.class);
                int code = sum.getResult().getCode();
                List<RpImmuneHistorySum.ResultBean.InfoBean> info = sum.getResult().getInfo();
                // Both loading indicators stop whatever code comes back, so a rejected request
                // still ends the spinner.
                immuneList.stopLoadMore();
                immuneList.stopRefresh(true);
                if (code == 1) {
                    // The parameter shadows the field, hence the qualified name. The page is
                    // committed only here, after code 1.
                    ImmuneHostoryLookActivity.this.page = page;
                    if (info.size() > 0)
                        data.addAll(info);
                    // A page shorter than Type.PAGE_NUM is taken as the last one. For example, if
                    // PAGE_NUM were 10, a reply of 7 rows turns load-more off and a reply of
                    // exactly 10 keeps it on, even when the next page later proves empty.
                    if (info.size() != Type.PAGE_NUM)
                        immuneList.setPullLoadEnable(false);
                    else
                        immuneList.setPullLoadEnable(true);
                    // This check uses the accumulated rows, not just this page, so an empty later
                    // page keeps the existing list visible. Making the ViewStub visible inflates
                    // its layout.
                    if (data.size() > 0) {
                        immuneList.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        immuneHostoryAdapter.setData(data);
                        immuneHostoryAdapter.notifyDataSetChanged();
                    } else {
                        immuneList.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }


    /**
     * Copies each field of the row at pos into the intent, each under a key spelled like its
     * getter. pos must already be checked against data.size().
     */
    private void nextData(int pos, Intent intent) {
        intent.putExtra("immune_name", data.get(pos).getImmune_name());
        intent.putExtra("obj_state", data.get(pos).getObj_state());
        intent.putExtra("type", data.get(pos).getType());
        intent.putExtra("num", data.get(pos).getNum());
        intent.putExtra("pig", data.get(pos).getPig());
        intent.putExtra("immune_time", data.get(pos).getImmune_time());
        intent.putExtra("timestr", data.get(pos).getTimestr());
        intent.putExtra("imm_time", data.get(pos).getImm_time());
        intent.putExtra("immune_dose", data.get(pos).getImmune_dose());
        intent.putExtra("wid", data.get(pos).getWid());
        intent.putExtra("vendor", data.get(pos).getVendor());
        intent.putExtra("batchno", data.get(pos).getBatchno());
        intent.putExtra("remark", data.get(pos).getRemark());
        intent.putExtra("realname", data.get(pos).getRealname());
        intent.putExtra("immune_obj", data.get(pos).getImmune_obj());
        intent.putExtra("imm_way", data.get(pos).getImm_way());
        intent.putExtra("product_date", data.get(pos).getProduct_date());
        intent.putExtra("immid", data.get(pos).getImmid());
        intent.putExtra("vacid", data.get(pos).getVacid());
        intent.putExtra("mark",data.get(pos).getMark());
        intent.putExtra("uid",data.get(pos).getUid());
    }


    /**
     * 开始时间
     */
    private void startData() {
        // Picking a start date goes straight on to the end-date dialog. Only confirming an end
        // date reloads, so a new start date takes effect once an end date is chosen.
        DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String date, long millsecond, boolean isExit) {
                leftTime.setText(date);
                endDate();
            }
        });
    }



    /**
     * 结束
     */
    private void endDate() {
        // Hands the currently shown start date to the end-date dialog. Confirming sets the right
        // label, resets to page 1, clears data and fetches again.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime), getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String date, long millsecond, boolean isExit) {
                rightTime.setText(date);
                page = 1 ;
                data.clear();
                getHistory(page);
            }
        });
    }
}
