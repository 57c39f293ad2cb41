/*
 * Shows a paged list of version-update messages and opens a detail screen for a tapped item's url.
 * initView binds the views and turns on pull-to-refresh. initData creates the adapter and the
 * empty list. addData loads page 1. Each pull raises the shared page counter and fetches that
 * page, which getHistory puts ahead of the items already held before handing the whole list to the
 * adapter. A failed result code rolls the counter back.
 */
package com.zalravan.wisdompig.activity.msg;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.VersionUpdataAdapter;
import com.zalravan.wisdompig.been.reponse.RpVersionUpdata;
import com.zalravan.wisdompig.been.request.RqVersionUpdata;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class VersionUpdateActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_vesion)
    XListView lvVesion;
    /**
     * Receives the full accumulated list after every successful load that leaves it non-empty.
     */
    private VersionUpdataAdapter updataAdapter;
    /**
     * Number of the most recently requested page; starts at 1 and only onRefresh raises it.
     */
    private int page = 1;
    /**
     * Shared by getHistory, which fills and reorders it, and onItemClick, which reads it by index.
     */
    private List<RpVersionUpdata.ResultBean.InfoBean> data;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    @Override
    public void initView() {
        setContentView(R.layout.activity_version_update);
        ButterKnife.bind(this);
        lvVesion.setPullRefreshEnable(true);
        lvVesion.setXListViewListener(this);
    }

    @Override
    public void initData() {
        updataAdapter = new VersionUpdataAdapter(this);
        data = new ArrayList<>();
        lvVesion.setAdapter(updataAdapter);
        lvVesion.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        getHistory(page);
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvAdd, ImageView ivLift, ImageView rivRight) {
        tvTitle.setText(getString(R.string.version_update));
    }


    @Override
    public void onRefresh() {
        // Incremented before the request. A non-1 code rolls it back so the next pull retries
        // that page.
        page++;
        getHistory(page);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Sends the request with the user id, the page as a string and category "version". It returns
     * without any request when isEmptyRequest rejects the uid, so the counter already raised by
     * onRefresh is not rolled back.
     */
    private void getHistory(final int page) {
        RqVersionUpdata req = new RqVersionUpdata();
        RqVersionUpdata.DataBean bean = new RqVersionUpdata.DataBean();
        String uid = UserInforUtils.getUserId(this);
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, uid)) return;
        bean.setUid(uid);
        bean.setPage("" + page);
        bean.setCategory("version");
        req.setData(bean);
        HttpUtils.postJson(this, "news.show", true, req, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpVersionUpdata msg = JsonParseUtil.jsonToBeen(response, RpVersionUpdata.class);
                int code = msg.getResult().getCode();
                // Runs before the code check so the refresh indicator stops on failure as well as
                // success.
                lvVesion.stopRefresh(true);
                if (code == 1) {
                    List<RpVersionUpdata.ResultBean.InfoBean> info = msg.getResult().getInfo();
                    List<RpVersionUpdata.ResultBean.InfoBean> temp = new ArrayList<>();
                    // Page 1 appends. Later pages go in front, so data [a, b] with info [c, d]
                    // becomes [c, d, a, b].
                    if (page == 1) {

                        if (info.size() > 0) {
                            data.addAll(info);
                        }
                    } else {
                        temp.addAll(info);
                        temp.addAll(data);
                        data.clear();
                        data.addAll(temp);
                    }
                    // Eight items counts as a full page, so only a page of exactly eight keeps
                    // pull-to-refresh available.
                    if (info.size() != 8) {
                        lvVesion.setPullRefreshEnable(false);
                    } else {
                        lvVesion.setPullRefreshEnable(true);
                    }
                    // When the list is empty, the list view is hidden and the stub is shown.
                    if (data.size() > 0) {
                        lvVesion.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        updataAdapter.setData(data);
                    } else {
                        lvVesion.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                    // Page 1 scrolls to the last item. Later pages select position 8, the size of
                    // one full page.
                    if (page == 1) {
                        lvVesion.setSelection(data.size() - 1);
                    } else {
                        lvVesion.setSelection(8);
                    }


                } else {
                    // Uses the field, since the parameter named page shadows it inside this
                    // method.
                    VersionUpdateActivity.this.page--;
                }

            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of data indices. The checks ignore the header and positions
        // past the last item.
        int which = position - 1;
        if (which >= 0 && which < data.size()) {
            // Items without a url are ignored, with no navigation.
            if (TextsUtils.isEmpty(data.get(which).getUrl())) {
                return;
            }
            Intent intent = new Intent(this, VersionUpdataDetail.class);
            intent.putExtra("url", data.get(which).getUrl());
            startActivity(intent);
        }
    }

}
