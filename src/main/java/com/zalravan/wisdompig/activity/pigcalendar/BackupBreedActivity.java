/*
 * Shows a paged, pull-to-refresh list of pigs from the calendar.presentRemind endpoint and opens a
 * data-entry screen for the tapped pig. Refresh, load-more and addData all lead into getBoar.
 * getBoar posts the page number together with the position extra, appends the returned rows to the
 * shared data list and hands that list to the adapter. The page counter and the data list are
 * shared state: a refresh resets page to 1 and empties the list before fetching, while load-more
 * only advances the page, so rows build up across pages.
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
import com.zalravan.wisdompig.adapter.BackupBreedAdapter;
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

public class BackupBreedActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_backup)
    XListView lvBackup;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Read from the launching intent's position extra and sent as the request's number field;
     * getBoar sends nothing when TextsUtils.isEmptyRequest flags it.
     */
    private String position;
    /**
     * 1-based index of the page last requested.
     */
    private int page = 1;
    /**
     * Rows from every page fetched since the last reset, in arrival order; item clicks index into
     * this list.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    private BackupBreedAdapter breedAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_backup_breed);
        ButterKnife.bind(this);
        position = getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvBackup.setXListViewListener(this);
        lvBackup.setPullRefreshEnable(true);
        lvBackup.setPullLoadEnable(true);
        lvBackup.autoRefresh();
        breedAdapter = new BackupBreedAdapter(this);
        lvBackup.setAdapter(breedAdapter);
        data = new ArrayList<>();
        lvBackup.setOnItemClickListener(this);

    }

    @Override
    public void addData() {
        // Same reset as onRefresh: start again at page 1 with an empty list, so old rows are not
        // kept next to the new first page.
        page = 1;
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void setChangeTitle(TextView left, TextView center, TextView right, ImageView ivLeft, ImageView ivRright) {
        center.setText(getString(R.string.list_of_pigs));
    }

    @Override
    public void onRefresh() {
        page = 1;
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void onLoadMore() {
        // Advances the page without clearing, so the next response is appended after the rows
        // already shown.
        page++;
        getBoar(page + "");
    }

    //获取猪只信息
    private void getBoar(String page) {
        RqBoar boar = new RqBoar();
        RqBoar.DataBean bean = new RqBoar.DataBean();
        bean.setPage(page + "");
        // When TextsUtils.isEmptyRequest returns true for these values, the method returns before
        // posting. Only the response callback stops the list's refresh and load indicators, so on
        // this path they are left running.
        if (TextsUtils.isEmptyRequest(BackupBreedActivity.this, Type.UNIACID, position)) {
            return;
        }
        bean.setNumber(position);
        bean.setUniacid(Type.UNIACID);
        boar.setData(bean);
        HttpUtils.postJson(this, "calendar.presentRemind", true, boar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(result, RpBoar.class);
                int resultCode = rpBoar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                // Both indicators are stopped for every parsed response, whatever its code.
                lvBackup.stopLoadMore();
                lvBackup.stopRefresh(true);
                // Only code 1 changes the list; any other code leaves the rows and visibility as
                // they were.
                if (resultCode == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // A page shorter than Type.PAGE_NUM is taken as the last one. If a full page
                    // were 10 rows, a reply of 7 (or 0) turns load-more off, while exactly 10
                    // keeps it on.
                    if (info.size() != Type.PAGE_NUM) {
                        lvBackup.setPullLoadEnable(false);
                    } else {
                        lvBackup.setPullLoadEnable(true);
                    }
                    // Decided on the accumulated list rather than this page, so an empty later
                    // page still keeps earlier rows visible. With no rows at all, the list is
                    // hidden and the ViewStub placeholder is shown, which inflates its layout on
                    // first use.
                    if (data.size() > 0) {
                        lvBackup.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        breedAdapter.setData(data);
                    } else {
                        lvBackup.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the list header
        if (position - 1 >= 0 && position - 1 < data.size()) {
            Intent intent = new Intent(this, BoarFiveInputActivity.class);
            // Opens the entry screen in breed mode, passing the pig's state as converted by
            // CompareUtile.state, along with its room, sty and identifying fields.
            intent.putExtra("INTENTTYPE", "breed");
            intent.putExtra("state", CompareUtile.state(this, data.get(position - 1).getState()));
            intent.putExtra("roomid", data.get(position - 1).getRoomid());
            intent.putExtra("styid", data.get(position - 1).getStyid());
            // The location label joins category, piggery and the build string; the pigsty and the
            // column string are added only when a pigsty is present.
            if (!TextUtils.isEmpty(data.get(position - 1).getPigsty())) {
                intent.putExtra("piggery", data.get(position - 1).getCategory() + data.get(position - 1).getPiggery() + getString(R.string.build) + data.get(position - 1).getPigsty() + getString(R.string.column));
            } else {
                intent.putExtra("piggery", data.get(position - 1).getCategory() + data.get(position - 1).getPiggery() + getString(R.string.build));
            }
            intent.putExtra("age", data.get(position - 1).getGestational_age());
            intent.putExtra("swid", data.get(position - 1).getSwid());
            intent.putExtra("pignum", data.get(position - 1).getPig_num());
            intent.putExtra("sex", data.get(position - 1).getSex());
            startActivity(intent);
        }
    }
}
