/*
 * Lists pigs fetched page by page with the "calendar.presentRemind" request for the "position"
 * extra, and on a tap opens a screen chosen by the "INTENTTYPE" extra. initView reads both extras
 * and binds the views before initData sets up the list, the adapter and the data list that later
 * calls share. addData, onRefresh and onLoadMore all go through getBoar, whose callback appends
 * rows, decides whether load-more stays on and toggles the empty placeholder. onItemClick picks
 * the target screen from the type and nextData copies the tapped pig's fields into the intent.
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
import com.zalravan.wisdompig.activity.boarmanager.BoarArchivesActivity;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.adapter.NotBredAdapter;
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
 * 未配种
 */
public class NotBredActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_not_bred)
    XListView lvNotBred;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Page to request next; reset to 1 on refresh and increased before each load-more.
     */
    private int page = 1;
    /**
     * Rows accumulated across pages since the last reset; cleared on refresh, appended to by each
     * successful reply and read by nextData.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    private NotBredAdapter notBredAdapter;
    /**
     * "INTENTTYPE" extra; only "error1" and "error5" change the adapter flag and the tap target.
     */
    private String type;
    /**
     * "position" extra, checked with Type.UNIACID before each request and sent as its number
     * field.
     */
    private String position;

    @Override
    public void initView() {
        setContentView(R.layout.activity_not_bred);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("INTENTTYPE");
        position = getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvNotBred.setXListViewListener(this);
        lvNotBred.setPullRefreshEnable(true);
        lvNotBred.setPullLoadEnable(true);
        lvNotBred.autoRefresh();
        data = new ArrayList<>();
        notBredAdapter = new NotBredAdapter(this);
        lvNotBred.setAdapter(notBredAdapter);
        // "error1" sets the adapter's time flag to true and "error5" to false; any other type
        // leaves the flag untouched.
        if ("error1".equals(type)) {
            notBredAdapter.setTime(true);
        } else if ("error5".equals(type)) {
            notBredAdapter.setTime(false);
        }
        lvNotBred.setOnItemClickListener(this);

    }

    @Override
    public void addData() {
        // Starts over at page 1 with an empty list, so the reply rebuilds the rows instead of
        // appending to old ones.
        page = 1;
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void setChangeTitle(TextView tvGoBack, TextView tvTitle, TextView tvRight, ImageView ivleft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.list_of_pigs));
    }

    @Override
    public void onRefresh() {
        page = 1;
        data.clear();
        getBoar(page + "");
    }


    @Override
    public void onLoadMore() {
        // Advanced before the request and not undone on a skipped or failed request, so the
        // following load-more asks for the next page again.
        page++;
        getBoar(page + "");
    }

    private void getBoar(String page) {
        RqBoar boar = new RqBoar();
        RqBoar.DataBean dataBean = new RqBoar.DataBean();
        dataBean.setPage(page + "");
        // When this check reports true nothing is sent and the callback below, which stops the
        // list's indicators, is not reached.
        if (TextsUtils.isEmptyRequest(NotBredActivity.this, Type.UNIACID, position)) {
            return;
        }
        dataBean.setNumber(position);
        dataBean.setUniacid(Type.UNIACID);
        boar.setData(dataBean);
        // Refresh and load-more both end here; the shared data list carries rows between replies.
        HttpUtils.postJson(NotBredActivity.this, "calendar.presentRemind", true, boar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(response, RpBoar.class);
                int code = rpBoar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                //通知listView刷新和加载完毕
                lvNotBred.stopLoadMore();
                lvNotBred.stopRefresh(true);

                // Only code 1 changes rows, paging or visibility; other codes leave the screen as
                // it was apart from the stopped indicators.
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }

                    //判断返回数据是否已达上限
                    if (info.size() == Type.PAGE_NUM) {
                        // Exactly PAGE_NUM rows means more may follow, so load-more stays on;
                        // fewer, including none, marks the last page.
                        lvNotBred.setPullLoadEnable(true);
                    } else {
                        lvNotBred.setPullLoadEnable(false);

                    }

                    // Based on all rows so far: an empty later page keeps earlier rows visible, an
                    // empty first page shows the placeholder, and showing the ViewStub inflates it
                    // the first time.
                    if (data.size() > 0) {
                        lvNotBred.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        notBredAdapter.setData(data);
                    } else {
                        lvNotBred.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The parameter hides the position field. The index is lowered by one to address data, so
        // index 1 opens data.get(0); taps past the last row are ignored.
        position = position - 1;
        if (position < data.size()) {
            // Stays null for types other than "error1" and "error5", in which case the tap opens
            // nothing.
            Intent intent = null;
            if ("error1".equals(type)) {
                intent = new Intent(NotBredActivity.this, BoarFiveInputActivity.class);
                intent.putExtra("INTENTTYPE", "breed");
            } else if ("error5".equals(type)) {
                // "error5" opens BoarArchivesActivity with no "INTENTTYPE" extra; nextData still
                // adds the pig's details.
                intent = new Intent(NotBredActivity.this, BoarArchivesActivity.class);
            }
            if (intent != null) {
                nextData(position, intent);
                startActivity(intent);
            }
        }
    }

    /**
     * Copies the tapped pig's fields into the intent as extras, under the same keys for both
     * target screens.
     */
    private void nextData(int position, Intent intent) {
        intent.putExtra("state", CompareUtile.state(NotBredActivity.this, data.get(position).getState()));
        intent.putExtra("roomid", data.get(position).getRoomid());
        intent.putExtra("styid", data.get(position).getStyid());
        if (!TextUtils.isEmpty(data.get(position).getPigsty())) {
            // Location label: category, piggery and the build string, plus pigsty and the column
            // string when a pigsty exists; "A", "3", "5" gives "A3" + build + "5" + column, and an
            // empty pigsty ends after build.
            intent.putExtra("piggery", data.get(position).getCategory() + data.get(position).getPiggery() + getString(R.string.build) +
                    data.get(position).getPigsty() + getString(R.string.column));
        } else {
            intent.putExtra("piggery", data.get(position).getCategory() + data.get(position).getPiggery() + getString(R.string.build));
        }

        intent.putExtra("age", data.get(position).getGestational_age());
        intent.putExtra("swid", data.get(position).getSwid());
        intent.putExtra("pignum", data.get(position).getPig_num());
        intent.putExtra("sex", data.get(position).getSex());
    }
}
