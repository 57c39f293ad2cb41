/*
 * Lists the temperature and humidity devices for one uniacid and opens TemPeratureHLineActivity
 * for the tapped device. initView decides uniacid: in Lite mode it comes from SharedPreferences
 * under "lite_uniac_id" plus the user id, otherwise it is Type.UNIACID. addData sends
 * "humiture.deviceList" and either fills the adapter or shows the empty ViewStub. addData reads
 * uniacid from initView and temperatureAdapter from initData, and setStatusBar reads lite, so
 * those fields must be set before these methods run. onItemClick forwards the chosen device's
 * thresholds, id, name and the same uniacid.
 */
package com.zalravan.wisdompig.activity.extend;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.TemperatureAdapter;
import com.zalravan.wisdompig.been.reponse.RpTemPerature;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 温湿度
 */
public class TemPeratureHActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.lv_temperature)
    ListView lvTemperature;
    private TemperatureAdapter temperatureAdapter;
    /**
     * Starts as an empty list and is replaced by the response list, so onItemClick's size check
     * works before any response arrives.
     */
    private List<RpTemPerature.ResultBean.DataBean> data;
    //Lite模式
    private boolean lite;
    //Lite版本ID
    private String uniacid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_tem_perature_h);
        ButterKnife.bind(this);
        //获取状态值
        lite = getIntent().getBooleanExtra("Lite", false);
        //获取用户ID
        String userId = UserInforUtils.getUserId(this);
        //lite模式的ID处理
        if (lite) {
            //获取LiteID
            uniacid = SPutils.getString(this, "lite_uniac_id" + userId, null);
        } else {
            // Outside Lite mode every user shares the one fixed Type.UNIACID.
            uniacid = Type.UNIACID;
        }
    }

    @Override
    public void initData() {
        //初始化参数
        data = new ArrayList<>();
        //初始化Adapter
        temperatureAdapter = new TemperatureAdapter(this);
        //绑定Adapter
        lvTemperature.setAdapter(temperatureAdapter);
        //设置监听器
        lvTemperature.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        RqFrameId request = new RqFrameId();
        RqFrameId.DataBean databean = new RqFrameId.DataBean();
        // When TextsUtils.isEmptyRequest reports true for uniacid, no request is sent and the
        // views stay as they are.
        if (TextsUtils.isEmptyRequest(this, uniacid)) {
            return;
        }
        databean.setUniacid(uniacid);
        request.setData(databean);
        //请求网络
        String url = "humiture.deviceList";
        HttpUtils.postJson(this, url, true, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String ResponseResult) {
                RpTemPerature tem = JsonParseUtil.jsonToBeen(ResponseResult, RpTemPerature.class);
                // Only result code 1 changes the views; any other code leaves the previous list or
                // empty view shown.
                if (tem.getResult().getCode() == 1) {
                    data = tem.getResult().getData();
                    if (data != null && data.size() > 0) {
                        // Calling setVisibility on a ViewStub that has not been inflated yet
                        // inflates it when set to VISIBLE; GONE leaves it uninflated.
                        ivNull.setVisibility(View.GONE);
                        lvTemperature.setVisibility(View.VISIBLE);
                        //绑定数据
                        temperatureAdapter.setData(data);
                    } else {
                        ivNull.setVisibility(View.VISIBLE);
                        lvTemperature.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void setChangeTitle(TextView titleLeft, TextView titleCenter, TextView titleRight, ImageView iconLeft, ImageView iconRight) {
        //设置标题
        titleCenter.setText(getString(R.string.extend_11));
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Lite mode overrides the base status bar colour and recolours llTop to match; the last
        // argument 0 means no darkening alpha is applied.
        if (lite) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFont364773), 0);
            llTop.setBackgroundResource(R.color.colorFont364773);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // The bounds check ignores taps on rows whose index is not in the current data list.
        if (position < data.size()) {
            Intent intent = new Intent(this, TemPeratureHLineActivity.class);
            intent.putExtra("High_humidity", data.get(position).getHigh_humidity());
            intent.putExtra("Low_humidity", data.get(position).getLow_humidity());
            intent.putExtra("High_temperature", data.get(position).getHigh_temperature());
            intent.putExtra("Low_temperature", data.get(position).getLow_temperature());
            intent.putExtra("Device_ID", data.get(position).getDevice_ID());
            intent.putExtra("Device_name", data.get(position).getDevice_name());
            // Passes uniacid along so the detail screen queries the same uniacid as this list.
            intent.putExtra("uniacid", uniacid);
            startActivity(intent);
        }
    }
}
