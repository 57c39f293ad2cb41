/*
 * Shows a paged, searchable list of elimination records and opens a record's edit screen when its
 * title is tapped. Every load goes through getHistory, which posts the page number and search text
 * and appends the returned rows to the shared data list before handing it to the adapter. The
 * fields page and data hold the paging state: resume, refresh and each search reset them to page 1
 * with an empty list, while load-more only raises page so the next response is appended. Whether
 * load-more stays enabled depends on whether the last response filled a whole page.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.DeathInputeRightAdapter;
import com.zalravan.wisdompig.been.reponse.RpDeathHistory;
import com.zalravan.wisdompig.been.request.RqDeathHistory;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 淘汰历史
 */
public class DeathHistoryActivity extends BaseRightSlipBackActivity implements ILvItemClick, XListView.IXListViewListener, TextView.OnEditorActionListener {

    @BindView(R.id.lv_breed) XListView lvBreed;
    @BindView(R.id.iv_null) ViewStub ivNull;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.tv_search) TextView tvSearch;

    /**
     * Rows gathered across all pages loaded so far; click positions index into this list.
     */
    private  List<RpDeathHistory.ResultBean.InfoBean> data;
    private DeathInputeRightAdapter inputeRightAdapter;
    private String uniacid;
    private int page = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_death_history);
        // Bind ButterKnife
        ButterKnife.bind(this);
        //下拉刷新与加载更多监听
        lvBreed.setXListViewListener(this);
        //启动刷新
        lvBreed.setPullRefreshEnable(true);
        //启动加载更多数据
        lvBreed.setPullLoadEnable(true);
        etSearch.setOnEditorActionListener(this);
        ivSearch.setVisibility(View.GONE);
        tvSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        uniacid = Type.UNIACID;

        inputeRightAdapter = new DeathInputeRightAdapter(this);
        data = new ArrayList<>();
        inputeRightAdapter.setClick(this);
        lvBreed.setAdapter(inputeRightAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the screen restarts from page 1 with a new list, so edits made on the
        // update screen show up and earlier rows are not duplicated.
        page = 1;
        data = new ArrayList<>();
        getHistory(page,TextsUtils.getTexts(etSearch));
    }

    @Override
    public void onRefresh() {     //刷新
        page = 1;
        data.clear();
        getHistory(page,TextsUtils.getTexts(etSearch));
    }

    @Override
    public void onLoadMore() { //加载
        // No reset here: the next page's rows are appended to what is already in data.
        page++;
        getHistory(page,TextsUtils.getTexts(etSearch));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        page = 1;
    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView leftView, TextView titleView, TextView rightView, ImageView leftIcon, ImageView rightIcon) {
        titleView.setText(getString(R.string.eliminate_history));
    }

    @Override
    public void click(View v, int positon) {

        // Taps arriving too quickly in a row are dropped, so one tap cannot start the edit screen
        // twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.tv_title:
                // The position is checked against data, since the list can be cleared by a refresh
                // or search before a pending tap is handled.
                if (positon<data.size()){
                    Intent intent = new Intent(this, DeathInputeUpdataActivity.class);
                    intent.putExtra("id",data.get(positon).getId());
                    intent.putExtra("sex",data.get(positon).getSex());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()){

            case R.id.tv_search://查询
                // Unlike the keyboard action, this button searches even when the search text is
                // empty.
                data.clear();
                page = 1;
                getHistory(page,TextsUtils.getTexts(etSearch));
                break;
        }
    }

    //淘汰历史列表
    private void getHistory(int page,final String mark) {

        RqDeathHistory psDeathHistory = new RqDeathHistory();
        RqDeathHistory.DataBean dataBean = new RqDeathHistory.DataBean();

        // Nothing is sent without a uniacid; TextsUtils.isEmptyRequest decides when it counts as
        // missing.
        if(TextsUtils.isEmptyRequest(this,uniacid)){
            return;
        }

        //设置相关参数
        dataBean.setUniacid(uniacid);
        // The request carries the page number as text, e.g. page 3 becomes "3".
        dataBean.setPage(page+"");
        dataBean.setMark(mark);
        psDeathHistory.setData(dataBean);

        HttpUtils.postJson(this, "swineBasic.dieOutList", true, psDeathHistory,new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpDeathHistory rpDeathHistory = JsonParseUtil.jsonToBeen(response, RpDeathHistory.class);
                int code = rpDeathHistory.getResult().getCode();
                List<RpDeathHistory.ResultBean.InfoBean> info = rpDeathHistory.getResult().getInfo();
                // Both indicators are stopped before the code is checked, so a failed response
                // still ends the spinner.
                lvBreed.stopLoadMore();
                lvBreed.stopRefresh(true);
                if (code == 1) {
                    if(info.size() > 0){
                        data.addAll(info);
                    }

                    // A full page suggests more rows may follow; a shorter one ends paging. If
                    // PAGE_NUM were 10, a response of 10 rows keeps load-more on and a response of
                    // 7 turns it off.
                    if (info.size()==Type.PAGE_NUM){
                        lvBreed.setPullLoadEnable(true);
                    }else {
                        lvBreed.setPullLoadEnable(false);
                    }
                    if (data.size() > 0){   //列表是否有数据
                        lvBreed.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        // The adapter gets the whole accumulated list, not only the new page.
                        inputeRightAdapter.setData(data);
                        inputeRightAdapter.notifyDataSetChanged();
                    }else {
                        // An empty result hides the list and shows the empty-state view instead.
                        lvBreed.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }


                }
            }
        });
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Handles the keyboard's send action or the Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            // soft keyboard actions arrive without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_UP){
                //点击查询
                if (!TextUtils.isEmpty(TextsUtils.getTexts(etSearch))){
                    // Searching restarts paging from page 1 with an empty list.
                    data.clear();
                    page = 1;
                    getHistory(page,TextsUtils.getTexts(etSearch));
                }

                // The action is consumed even when the search text is empty and nothing is sent.
                return true;
            }
        }
        return false;
    }
}
