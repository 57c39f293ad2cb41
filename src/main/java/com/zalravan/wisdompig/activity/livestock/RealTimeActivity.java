/*
 * Shows the live pig inventory for a chosen day. initData creates the adapter, and addData
 * attaches it, fills the date field with today's date and runs getInventory. Tapping the date
 * opens a picker through DialogUtils.timeMax; on confirm, the picked text replaces the field and
 * getInventory runs again. The date field holds the query state: getInventory turns its text into
 * a timestamp, posts it with the uniacid to "pignum.savePigNum", and on result code 1 hands the
 * returned list to the adapter.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.RealTimeAdapter;
import com.zalravan.wisdompig.been.reponse.RpSavePigNum;
import com.zalravan.wisdompig.been.request.RqSavePigNum;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.MyListView;

import java.util.List;

import org.joda.time.LocalDate;

public class RealTimeActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.lv_real_time)
    MyListView lvRealTime;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;//选择的时间

    private RealTimeAdapter timeAdapter;// 实时存栏adapter

    @Override
    public void initView() {
        setContentView(R.layout.activity_real_time);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        // addData depends on this having run first, because it attaches timeAdapter to the list.
        timeAdapter = new RealTimeAdapter(this);
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvRight, ImageView rightView, ImageView leftView) {
        tvTitle.setText(getString(R.string.livestock01));
    }

    @Override
    public void addData() {
        lvRealTime.setAdapter(timeAdapter);
        // 设置默认时间为当前日期
        tvSelectTime.setText(LocalDate.now().toString());
        getInventory();
    }

    @OnClick(R.id.tv_select_time)
    public void onViewClicked() {
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String selectedTime, long timestampTime, boolean checked) {
                tvSelectTime.setText(selectedTime);
                getInventory();
            }
        });
    }

    /**
     * 实时存栏数据请求
     */
    private void getInventory() {
        RqSavePigNum r = new RqSavePigNum();
        RqSavePigNum.DataBean dataBean = new RqSavePigNum.DataBean();
        // The timestamp is joined to an empty string so that it is sent as text. It is built
        // before the uniacid check, so an early return discards it.
        dataBean.setCreatetime(DataUtils.dateToStamp(TextsUtils.getTexts(tvSelectTime)) + "");

        if (TextsUtils.isEmptyRequest(this, Type.UNIACID))
            return;
        dataBean.setUniacid(Type.UNIACID);
        r.setData(dataBean);

        HttpUtils.postJson(this, "pignum.savePigNum", false, r, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpSavePigNum rpSavePigNum = JsonParseUtil.jsonToBeen(response, RpSavePigNum.class);
                // A code other than 1 leaves the adapter showing its previous rows.
                if (1 == rpSavePigNum.getResult().getCode()) {
                    List<RpSavePigNum.ResultBean.InfoBean> list = rpSavePigNum.getResult().getInfo();
                    timeAdapter.setData(list);
                }
            }
        });
    }
}
