/*
 * Lists the remarks stored for one record and deletes single remarks. getHistory posts swid and
 * flag from the intent to "swine.displayRemark" on first load and on every pull-to-refresh. It
 * keeps the returned list in info, which the adapter displays. The adapter reports a row tap with
 * its position through click, which asks for confirmation and then posts that remark's rid to
 * "swine.deleteRemark". On success the entry is removed from info locally instead of reloading,
 * and ivNull is shown whenever the list ends up empty.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.RemarkHistoryAdapter;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpRemarkList;
import com.zalravan.wisdompig.been.request.RqBoarUpManager;
import com.zalravan.wisdompig.been.request.RqDeleteRemarks;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.List;

/**
 * 备注列表
 */

public class RemarkHistoryActivity extends BaseRightSlipBackActivity implements ILvItemClick, XListView.IXListViewListener {
    @BindView(R.id.lv_remark_hitsory)
    XListView lvRemarkHitsory;
    /**
     * Setting this ViewStub VISIBLE for the first time inflates its layout in its place.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private RemarkHistoryAdapter historyAdapter;
    private String swid;
    private String flag;
    /**
     * Shared by the adapter, the click handler and deleteRemark. Each successful load replaces it
     * and each successful delete shrinks it.
     */
    private List<RpRemarkList.ResultBean.InfoBean> info;

    @Override
    public void initView() {
        setContentView(R.layout.activity_remark_history);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        swid = getIntent().getStringExtra("swid");
        flag = getIntent().getStringExtra("flag");
        // A pull gesture calls onRefresh, which reloads the whole list through getHistory.
        lvRemarkHitsory.setPullRefreshEnable(true);
        lvRemarkHitsory.setXListViewListener(this);
        historyAdapter = new RemarkHistoryAdapter(this);
        // The adapter reports row taps back to click with the row's position.
        historyAdapter.setClick(this);
    }

    @Override
    public void addData() {
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(R.string.remarks_history);
    }

    @Override
    public void click(View view, final int i) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog),
                getString(R.string.alert_dialog_context), getString(R.string.delete),
                getString(R.string.dialog_cancel), new IDialogOnClick() {
                    @Override
                    public void sure() {
                        // The list can change while the dialog is open, for example when a refresh
                        // returns fewer rows, so the position is checked against the current size
                        // before use.
                        if (i < info.size()) {
                            deleteRemark(i);
                        }

                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        getHistory();
    }

    @Override
    public void onLoadMore() {

    }

    private void getHistory() {
        RqBoarUpManager boarUpManager = new RqBoarUpManager();
        RqBoarUpManager.DataBean dataBean = new RqBoarUpManager.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, swid)) {
            return;
        }
        dataBean.setId(swid);
        dataBean.setFlag(flag);
        boarUpManager.setData(dataBean);
        HttpUtils.postJson(this, "swine.displayRemark", true, boarUpManager, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpRemarkList rpRemarkList = JsonParseUtil.jsonToBeen(response, RpRemarkList.class);
                int code = rpRemarkList.getResult().getCode();
                // The refresh indicator is stopped before the code is checked, so it also stops
                // when the result code is not 1.
                lvRemarkHitsory.stopRefresh(true);
                if (code == 1) {
                    info = rpRemarkList.getResult().getInfo();
                    if (info == null || info.size() == 0) {
                        ivNull.setVisibility(View.VISIBLE);
                    } else {
                        ivNull.setVisibility(View.GONE);
                    }
                    // The adapter is attached on each successful load, and setData then supplies
                    // the list, which may be null or empty.
                    lvRemarkHitsory.setAdapter(historyAdapter);
                    historyAdapter.setData(info);
                }
            }
        });
    }

    private void deleteRemark(final int i) {
        RqDeleteRemarks boarDeleteRemarks = new RqDeleteRemarks();
        RqDeleteRemarks.DataBean dataBean = new RqDeleteRemarks.DataBean();
        // Stops without sending a request when the remark's rid is empty.
        if (TextsUtils.isEmptyRequest(RemarkHistoryActivity.this, info.get(i).getRid())) {
            return;
        }
        dataBean.setRid(info.get(i).getRid());
        boarDeleteRemarks.setData(dataBean);
        HttpUtils.postJson(this, "swine.deleteRemark", true,
                boarDeleteRemarks, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String response) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                        if (rpCodeMsg.getResult().getCode() == 1) {
                            // Removes the entry at the position captured when the row was tapped,
                            // then updates the empty view and gives the shortened list to the
                            // adapter.
                            info.remove(i);
                            if (info.size() == 0) {
                                ivNull.setVisibility(View.VISIBLE);
                            } else {
                                ivNull.setVisibility(View.GONE);
                            }
                            historyAdapter.setData(info);
                        }
                    }
                });
    }


}
