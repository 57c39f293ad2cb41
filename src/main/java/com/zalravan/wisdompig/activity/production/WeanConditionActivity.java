/*
 * Shows a daily detail list for one of three record kinds, wean, breed or child, over a date range
 * the user picks. The kind comes from the launching intent and selects both the title and the
 * server endpoint. The start and end date views are both tap targets and the source of the request
 * range. Each successful reply replaces the adapter's rows, while a reply with any other code
 * leaves the list as it was.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.WeanConditionAdapter;
import com.zalravan.wisdompig.been.reponse.RpWeanCondition;
import com.zalravan.wisdompig.been.request.RqWeanCondition;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.List;

import org.joda.time.LocalDate;

public class WeanConditionActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.name_time)
    TextView nameTime;
    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;
    @BindView(R.id.lv_wean)
    ListView lvWean;
    private WeanConditionAdapter weanConditionAdapter;
    /**
     * Kind key from the intent: wean, breed or child. Any other value, including null, gives no
     * title change and sends no request.
     */
    private String type;

    @Override
    public void initView() {
        setContentView(R.layout.activity_wean_condition);
        ButterKnife.bind(this);
        // type must be read here, before initData hands it to the adapter.
        type = getIntent().getStringExtra("INTENTTYPE");
        // Default range starts at the value from DataUtils.minusDays(30) and ends today, written
        // as LocalDate's ISO yyyy-MM-dd text.
        leftTime.setText(DataUtils.minusDays(30));
        rightTime.setText(LocalDate.now().toString());
        nameTime.setText(getString(R.string.time_frame));
    }

    @Override
    public void initData() {
        weanConditionAdapter = new WeanConditionAdapter(this);
        lvWean.setAdapter(weanConditionAdapter);
        weanConditionAdapter.setType(type);
    }

    @Override
    public void addData() {
        // Each kind maps to its own daily-detail endpoint. endDate repeats the same mapping, so a
        // new kind must be added in both places.
        if ("wean".equals(type)) {
            getHistory("pignum.weanDetailDay");
        } else if ("breed".equals(type)) {
            getHistory("pignum.breedDetailDay");
        } else if ("child".equals(type)) {
            getHistory("pignum.deliveryDetailDay");
        }
    }

    @Override
    public void setChangeTitle(TextView baseLeftTitle, TextView baseCenterTitle, TextView baseRightTitle, ImageView imgLeft, ImageView imgRight) {
        if ("wean".equals(type)) {
            baseCenterTitle.setText(R.string.product_08);
        } else if ("breed".equals(type)) {
            baseCenterTitle.setText(getString(R.string.product_09));
        } else if ("child".equals(type)) {
            baseCenterTitle.setText(getString(R.string.product_10));
        }
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any dialog opens.
        if (ButtonUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.left_time:
                // Picking a start date chains straight into the end-date dialog, so the query only
                // runs again once both ends are set.
                DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
                    @Override
                    public void sure(String time, long timeStamp, boolean isPermanent) {
                        leftTime.setText(time);
                        endDate();
                    }
                });
                break;
            case R.id.right_time:
                endDate();
                break;
        }
    }

    private void getHistory(final String URL) {
        RqWeanCondition rqWeanCondition = new RqWeanCondition();
        RqWeanCondition.DataBean dataBean = new RqWeanCondition.DataBean();

        // Without a UNIACID value the method returns here, before the range is read or anything is
        // sent.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setStarttime("" + DataUtils.dateToStamp(leftTime.getText().toString()));
        // The end goes out as one day after the shown end date, so an end of day D is sent as the
        // stamp for day D+1.
        dataBean.setEndtime("" + DataUtils.dayAfter(rightTime.getText().toString(), 1));

        rqWeanCondition.setData(dataBean);
        HttpUtils.postJson(this, URL, true, rqWeanCondition, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String data) {
                RpWeanCondition rpWeanCondition = JsonParseUtil.jsonToBeen(data, RpWeanCondition.class);
                // Only result code 1 updates the list; on any other code the previous rows stay on
                // screen.
                if (rpWeanCondition.getResult().getCode() == 1) {
                    List<RpWeanCondition.ResultBean.InfoBean> infoBeeanList = rpWeanCondition.getResult().getInfo();
                    weanConditionAdapter.setData(infoBeeanList);
                }
            }
        });
    }

    private void endDate() {
        // The dialog receives the current start text along with its title. Confirming sets the end
        // and queries the endpoint for the current kind again.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime), getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeStamp, boolean isPermanent) {
                rightTime.setText(time);
                if ("wean".equals(type)) {
                    getHistory("pignum.weanDetailDay");
                } else if ("breed".equals(type)) {
                    getHistory("pignum.breedDetailDay");
                } else if ("child".equals(type)) {
                    getHistory("pignum.deliveryDetailDay");
                }
            }
        });
    }
}
