/*
 * Shows a paged, pull-to-refresh list of rows from "calendar.presentRemind", using the "position"
 * intent extra as the request number, with an empty ViewStub shown when no rows exist. Refresh and
 * addData restart at page 1 with the rows cleared, and load-more appends the next page to the same
 * list. Tapping a row opens BoarFiveInputActivity with type "breed" and the row's fields. initData
 * has to run before any fetch, since it creates the data list.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.adapter.WeanedGirlAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 断奶母猪
 */
public class WeanedGirlActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    /**
     * The list that shows the rows and reports refresh and load-more events back to this activity.
     */
    @BindView(R.id.lv_weaned_girl)
    XListView lvWeanedGirl;
    /**
     * Empty-state view, shown instead of the list when no rows have been loaded.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Copied from the "position" intent extra and sent as the request number. When
     * TextsUtils.isEmptyRequest flags it or Type.UNIACID, no request is made.
     */
    private String position;
    private WeanedGirlAdapter weanedGirlAdapter;
    private List<RpBoar.ResultBean.InfoBean> data;
    /**
     * Page to request next. It starts at 1, is reset by addData and onRefresh, and is raised by
     * onLoadMore.
     */
    private int page = 1;


    @Override
    public void initView() {
        setContentView(R.layout.activity_weaned_girl);
        ButterKnife.bind(this);
        position = getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvWeanedGirl.setXListViewListener(this);
        lvWeanedGirl.setPullRefreshEnable(true);
        lvWeanedGirl.setPullLoadEnable(true);
        // Triggers a pull-refresh right away, and that refresh leads to the first onRefresh fetch.
        lvWeanedGirl.autoRefresh();

        weanedGirlAdapter = new WeanedGirlAdapter(this);
        data = new ArrayList<>();
        lvWeanedGirl.setAdapter(weanedGirlAdapter);
        lvWeanedGirl.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        page = 1;
        // Dropping the previous rows here keeps a reload from duplicating them.
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void setChangeTitle(TextView tvRightSlipBack, TextView tvRightTitle, TextView tvRightSave, ImageView ivRightBack, ImageView ivRightEdit) {
        tvRightTitle.setText(getString(R.string.list_of_pigs));
    }

    @Override
    public void onRefresh() {
        page = 1;
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void onLoadMore() {
        // Incremented before the call, so after pages 1 and 2 the next request is for page 3.
        page++;
        getBoar(page + "");
    }

    private void getBoar(String page) {
        RqBoar rqBoar = new RqBoar();
        RqBoar.DataBean bean = new RqBoar.DataBean();
        bean.setPage(page + "");

        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, position)) {
            return;
        }
        bean.setNumber(position);
        bean.setUniacid(Type.UNIACID);
        rqBoar.setData(bean);
        // The same endpoint and request shape as the pregnancy list. Only the follow-up screen
        // type differs.
        HttpUtils.postJson(this, "calendar.presentRemind", true, rqBoar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar rp = JsonParseUtil.jsonToBeen(response, RpBoar.class);
                int code = rp.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info;
                info = rp.getResult().getInfo();
                // Ends both loading indicators before the code check, so they stop on any
                // response.
                lvWeanedGirl.stopLoadMore();
                lvWeanedGirl.stopRefresh(true);
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // Any page whose row count differs from Type.PAGE_NUM is treated as the last
                    // and disables load-more. With a size of 10, 4 rows turns it off, while 10
                    // rows leaves it on for one more request.
                    if (info.size() != Type.PAGE_NUM) {
                        lvWeanedGirl.setPullLoadEnable(false);
                    } else {
                        lvWeanedGirl.setPullLoadEnable(true);
                    }
                    // The choice between list and empty stub uses all rows loaded so far. A code
                    // other than 1 leaves the screen untouched.
                    if (data.size() > 0) {
                        lvWeanedGirl.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        weanedGirlAdapter.setData(data);
                    } else {
                        lvWeanedGirl.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are reduced by one before indexing, so list position 1 reads data index 0. A
        // shifted index equal to data.size() opens nothing.
        position = position - 1;
        if (position < data.size()) {
            Intent intent = new Intent(this, BoarFiveInputActivity.class);
            intent.putExtra("INTENTTYPE", "breed");
            intent.putExtra("state", CompareUtile.state(this, data.get(position).getState()));
            intent.putExtra("roomid", data.get(position).getRoomid());
            intent.putExtra("styid", data.get(position).getStyid());
            // Adds the pigsty and the column string to the location only when the row has a
            // pigsty.
            if (!TextUtils.isEmpty(data.get(position).getPigsty())) {
                intent.putExtra("piggery", data.get(position).getCategory() + data.get(position).getPiggery() + getString(R.string.build) + data.get(position).getPigsty() + getString(R.string.column));

            } else {
                intent.putExtra("piggery", data.get(position).getCategory() + data.get(position).getPiggery() + getString(R.string.build));
            }

            // Passes along age, swid, pig number and sex for the target screen.
            intent.putExtra("age", data.get(position).getGestational_age());
            intent.putExtra("swid", data.get(position).getSwid());
            intent.putExtra("pignum", data.get(position).getPig_num());
            intent.putExtra("sex", data.get(position).getSex());
            startActivity(intent);
        }
    }
}
