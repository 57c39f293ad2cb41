/*
 * Shows a paged, pull-to-refresh list of pigs fetched from the "basic.swineList" service;
 * INTENTTYPE "7" to "12" picks which list. Tapping a row opens BoarFiveInputActivity for that pig,
 * with its details as extras and the matching tab name. The fields data and page are shared by
 * onResume, onRefresh, onLoadMore, the "death" receiver and getBoar's callback. Each reload resets
 * page to 1, load-more raises it, and the callback appends rows. The receiver is registered in
 * addData and unregistered in onDestroy.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.boarmanager.BoarManagerSearchActivity;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarManagerSearchAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 猪的繁殖
 */


public class BoarFiveLvActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.lv_boar)
    XListView lvSemen;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    /**
     * Rows in display order; onItemClick indexes it by list position minus one.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    private BoarManagerSearchAdapter fiveLvAdapter;
    /**
     * page is the last page number requested, starting at 1; sex is sent to the server as "0" or
     * "1" and is chosen by type in onResume.
     */
    private int page = 1,sex;
    private String type,laugage;
    private String backlog;

    @Override
    public void initView() {

        setContentView(R.layout.activity_boar_manager_input2);

        ButterKnife.bind(this);
        type = getIntent().getStringExtra("INTENTTYPE");
        backlog = getIntent().getStringExtra("backlog");
        // Defaults to "0" when unset, which makes nextData send the state text rather than
        // state_en.
        laugage= SPutils.getString(this,"LAUGAGE","0");
        onListener();
    }

    @Override
    public void initData() {
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setBackgroundResource(R.mipmap.nfc_boar);
        fiveLvAdapter = new BoarManagerSearchAdapter(this);
        data = new ArrayList<>();
        fiveLvAdapter.setShow(false);
        lvSemen.setAdapter(fiveLvAdapter);
        lvSemen.autoRefresh();
    }

    @Override
    public void addData() {

        registReceiver();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the screen returns, page 1 is reloaded. Types "7" to "10" and "12" use sex 1,
        // and "11" uses sex 0; e.g. "11" leads to getBoar("1") with sex 0. Any other type sends no
        // request.
        data = new ArrayList<>();
        page = 1;
        if ("7".equals(type) || "8".equals(type) || "9".equals(type) || "10".equals(type)) {
            sex = 1;
            getBoar("" + page);

        } else if ("11".equals(type)) {
            sex = 0;
            getBoar("" + page);
        } else if ("12".equals(type)) {
            sex = 1;
            getBoar("" + page);
        }

    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitleText, TextView tvRight, ImageView ivBack, ImageView ivRight) {
        if ("7".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_7));

        } else if ("8".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_8));


        } else if ("9".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_9));

        } else if ("10".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_10));

        } else if ("11".equals(type)) {
            // Only type "11" shows the right-hand button, which onClick turns into a
            // DeathHistoryActivity launch.
            tvTitleText.setText(getString(R.string.tv_data_input_11));
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getString(R.string.eliminate_history));

        }else if ("12".equals(type)) {
            tvTitleText.setText(getString(R.string.back_fat_data));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Only tv_right yields an intent; other ids do nothing after super.onClick.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_right:

                intent = new Intent(this, DeathHistoryActivity.class);
                break;
            default:
                break;
        }
        if (null != intent) {
            startActivity(intent);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Positions are shifted down by one, so list position 1 reads data index 0; positions past
        // the end of data open nothing.
        position = position - 1;
        if (position < data.size()) {
            Intent intent = new Intent(this, BoarFiveInputActivity.class);
            nextData(position, intent);
            // Produces the strings that BoarFiveInputActivity.addData expects, e.g. "10" becomes
            // "weaning", which opens tab 3.
            if ("7".equals(type)) {
                intent.putExtra("INTENTTYPE", "breed");
            } else if ("8".equals(type)) {
                intent.putExtra("INTENTTYPE", "pregnancy");
            } else if ("9".equals(type)) {
                intent.putExtra("INTENTTYPE", "childbirth");
            } else if ("10".equals(type)) {
                intent.putExtra("INTENTTYPE", "weaning");
            } else if ("11".equals(type)) {
                intent.putExtra("INTENTTYPE", "death");
            }else if ("12".equals(type)) {
                intent.putExtra("INTENTTYPE", "backfat");
            }
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down starts over from page 1 with an empty list.
        page = 1;
        data = new ArrayList<>();
        getBoar("" + page);
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request; the callback appends the new rows to
        // data.
        page = page + 1;
        getBoar("" + page);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads page 1 only when both the action and the msgfl extra are "death".
            if ("death".equals(intent.getAction())) {
                if ("death".equals(intent.getStringExtra("msgfl"))) {
                    data = new ArrayList<>();
                    page = 1;
                    getBoar("1");
                }
            }

        }
    };

    private void registReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("death");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        page = 1;
    }

    private void onListener() {
        lvSemen.setXListViewListener(this);
        lvSemen.setPullRefreshEnable(true);
        lvSemen.setPullLoadEnable(true);
        lvSemen.setOnItemClickListener(this);
        tvRight.setOnClickListener(this);
    }

    /**
     * Copies the row at position into extras under the keys that
     * BoarFiveInputActivity.acceptIntent reads. state is Chinese or English depending on laugage.
     * piggery joins room, piggery and R.string.build, then adds pigsty and R.string.column when
     * pigsty is not empty; e.g. room "A", piggery "3", pigsty "5" give "A3", the build text, "5"
     * and the column text.
     */
    private void nextData(int position, Intent intent) {
        if ("0".equals(laugage)){
            intent.putExtra("state", data.get(position).getState());
        }else {
            intent.putExtra("state",data.get(position).getState_en());
        }

        intent.putExtra("rfid",data.get(position).getRfid());
        intent.putExtra("gap", data.get(position).getGap());
        intent.putExtra("roomid", data.get(position).getRoomid());
        intent.putExtra("styid", data.get(position).getStyid());

        if (!TextUtils.isEmpty(data.get(position).getPigsty())) {
            intent.putExtra("piggery", data.get(position).getRoom() + data.get(position).getPiggery() +
                    getString(R.string.build)+
                    data.get(position).getPigsty() + getString(R.string.column));
        } else {
            intent.putExtra("piggery", data.get(position).getRoom() + data.get(position).getPiggery() + getString(R.string.build));
        }
        intent.putExtra("age", data.get(position).getGestational_age());
        intent.putExtra("swid", data.get(position).getSwid());
        intent.putExtra("pignum", data.get(position).getPig_num());
        intent.putExtra("sex",data.get(position).getSex());
    }

    //获取猪列表
    private void getBoar(String page) {
        RqBoar boar = new RqBoar();
        RqBoar.DataBean dataBean = new RqBoar.DataBean();
        dataBean.setPage("" + page);
        // When TextsUtils.isEmptyRequest returns true for uniacid, sex and type, no request is
        // sent and the list is left as it was.
        if (TextsUtils.isEmptyRequest(BoarFiveLvActivity.this, Type.UNIACID, "" + sex, type)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSex("" + sex);
        // Only types "7" to "10" send a flag; "11" and "12" send none.
        if ("9".equals(type)) {
            dataBean.setFlag("delivery");
        } else if ("10".equals(type)) {
            dataBean.setFlag("wean");
        } else if ("7".equals(type)) {
            dataBean.setFlag("breed");
        } else if ("8".equals(type)) {
            dataBean.setFlag("pregnancy");
        }
        // backlog is sent only when non-empty; it is also forwarded to the search screen.
        if (!TextsUtils.isEmpty(backlog)){
            dataBean.setBacklog(backlog);
        }


        boar.setData(dataBean);

        HttpUtils.postJson(this, "basic.swineList", false, boar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(result, RpBoar.class);
                int code = rpBoar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                LogUtil.e(info.size() + "=info.size()");
                // Both indicators are stopped before the code is checked, so they stop even when
                // code is not 1.
                lvSemen.stopLoadMore();
                BoarFiveLvActivity.this.lvSemen.stopRefresh(true);
                if (code == 1) {
                    // 第一页的回答重新开始列表：返回时 onResume 和 "death" 广播会各取一次第一页
                    if ("1".equals(page)) {
                        data = new ArrayList<>();
                    }
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // A full page of Type.PAGE_NUM rows keeps load-more on. A shorter page,
                    // including an empty one, marks the end and turns it off.
                    if (info.size() == Type.PAGE_NUM) {
                        lvSemen.setPullLoadEnable(true);
                    } else {
                        lvSemen.setPullLoadEnable(false);
                    }
                    // With no rows at all, the list is hidden and the ivNull stub is shown; the
                    // adapter is updated only when rows exist.
                    if (data.size() > 0) {
                        lvSemen.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        fiveLvAdapter.setData(data);
                    } else {
                        lvSemen.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.et_search, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
            case R.id.iv_search:
                Intent intent=new Intent(this, BoarManagerSearchActivity.class);
                // Only type "12" tells the search screen which caller opened it; a non-empty
                // backlog is passed along for any type.
                if ("12".equals(type)) {
                    intent.putExtra("INTENTTYPE","BoarFiveLvActivity");
                }
                if (!TextsUtils.isEmpty(backlog)){
                    intent.putExtra("backlog",backlog);
                }
                startActivity(intent);
                break;
        }
    }
}
