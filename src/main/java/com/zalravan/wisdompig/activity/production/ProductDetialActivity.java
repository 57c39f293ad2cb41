/*
 * Shows a paged, pull-to-refresh list of delivery details for the "time" passed in the launching
 * intent. Refresh and the first load reset the page counter to 1 and clear the list; load-more
 * increments it. Each response appends its entries to the shared data list and hands the whole
 * list to the adapter. A failed request rolls the counter back so the same page can be asked for
 * again. A short page turns off load-more.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.ProductDetialAdapter;
import com.zalravan.wisdompig.been.reponse.RpProductDetial;
import com.zalravan.wisdompig.been.request.RqProductDetial;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class ProductDetialActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener {

    @BindView(R.id.lv_child)
    XListView lvChild;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Read from the intent extra "time" and sent unchanged with every page request; it is null
     * when the extra is absent.
     */
    private String time;
    /**
     * 1-based number of the most recently requested page; load-more raises it before the request
     * is sent.
     */
    private int page = 1;
    private List<RpProductDetial.ResultBean.InfoBean> data;
    private ProductDetialAdapter productDetialAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_product_detial);
        ButterKnife.bind(this);

        time = getIntent().getStringExtra("time");
    }

    @Override
    public void initData() {
        lvChild.setXListViewListener(this);
        lvChild.setPullRefreshEnable(true);
        lvChild.setPullLoadEnable(true);
        lvChild.autoRefresh();

        productDetialAdapter = new ProductDetialAdapter(this);
        lvChild.setAdapter(productDetialAdapter);
        // Created here, so addData and onRefresh, which clear it, must run after initData.
        data = new ArrayList<>();
    }

    @Override
    public void addData() {
        // Starting from an empty list and page 1 makes the first load behave the same as a
        // pull-to-refresh.
        data.clear();
        page = 1;
        getHistory(page);
    }

    @Override
    public void setChangeTitle(TextView tv_title_left, TextView tv_title_center, TextView tv_title_right, ImageView img_title_right, ImageView img_title_center) {
        tv_title_center.setText(getString(R.string.product_06));
    }

    @Override
    public void onRefresh() {
        data.clear();
        page = 1;
        getHistory(page);
    }

    @Override
    public void onLoadMore() {
        // Raised optimistically; the response callback lowers it again if this request fails.
        page = page + 1;
        getHistory(page);
    }

    private void getHistory(final int pages) {
        RqProductDetial rqProductDetial = new RqProductDetial();
        RqProductDetial.DataBean dataBean = new RqProductDetial.DataBean();

        // The page number is sent as a string, for example "2".
        dataBean.setPage(pages + "");
        dataBean.setTime(time);
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID))
            return;
        dataBean.setUniacid(Type.UNIACID);
        rqProductDetial.setData(dataBean);
        HttpUtils.postJson(this, "pignum.deliveryDetailList", true, rqProductDetial, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpProductDetial rpProductDetial = JsonParseUtil.jsonToBeen(result, RpProductDetial.class);
                // A missing body, a missing result or any code other than 1 counts as a failure;
                // both loading indicators still have to be stopped here.
                if (rpProductDetial == null || rpProductDetial.getResult() == null
                        || rpProductDetial.getResult().getCode() != 1) {
                    lvChild.stopLoadMore();
                    lvChild.stopRefresh(true);
                    // The counter is only rolled back when it still equals this request's page.
                    // For example, a failed page 3 sets page to 2, so the next load-more asks for
                    // 3 again; if a refresh has reset page to 1 in the meantime, the counter is
                    // left alone.
                    if (pages > 1 && page == pages)
                        page = pages - 1;
                    return;
                }
                int code = rpProductDetial.getResult().getCode();
                if (code == 1) {
                    List<RpProductDetial.ResultBean.InfoBean> info = rpProductDetial.getResult().getInfo();
                    lvChild.stopLoadMore();
                    lvChild.stopRefresh(true);
                    if (info.size() > 0)
                        data.addAll(info);
                    // Any page whose size differs from Type.PAGE_NUM is treated as the last one
                    // and turns off load-more; a full page turns it back on.
                    if (info.size() != Type.PAGE_NUM) {
                        lvChild.setPullLoadEnable(false);
                    } else {
                        lvChild.setPullLoadEnable(true);
                    }
                    // The list shows whenever any page has produced data; only a completely empty
                    // result shows the placeholder stub.
                    if (data.size() > 0) {
                        lvChild.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        productDetialAdapter.setData(data);
                    } else {
                        lvChild.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
