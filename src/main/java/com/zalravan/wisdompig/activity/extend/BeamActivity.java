/*
 * Lists the light sensors for an account and opens a detail screen for the tapped sensor. initView
 * picks the uniacid: in Lite mode it comes from SharedPreferences under a key built from the user
 * id, otherwise from Type.UNIACID. Lite mode also recolors the status bar and the top bar. addData
 * posts one sensor-list request and shows either the list or an empty-state stub, and onItemClick
 * passes the tapped row's fields on to BeamLineActivity.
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
import com.zalravan.wisdompig.adapter.BeamAdapter;
import com.zalravan.wisdompig.been.reponse.RpBeamPerature;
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

public class BeamActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.lv_beam)
    ListView lvBeam;
    private String                   uniacid;
    /**
     * Set from the launching intent's "Lite" extra, false when the extra is absent; setStatusBar
     * reads it again.
     */
    private boolean                  lite;
    private BeamAdapter              beamAdapter;
    /**
     * Replaced as a whole by each successful response, so row positions map directly to indexes in
     * this list.
     */
    private List<RpBeamPerature.ResultBean.InfoBean>           data;

    @Override
    public void initView() {
        setContentView(R.layout.activity_beam);
        ButterKnife.bind(this);
        lite     = getIntent().getBooleanExtra("Lite",false);
        String userId = UserInforUtils.getUserId(this);
        if (lite){
            // This is null when nothing is stored for this user, and then isEmptyRequest stops
            // addData from sending.
            uniacid    = SPutils.getString(this,"lite_uniac_id" + userId,null);
        }else {
            uniacid     = Type.UNIACID;
        }
    }

    @Override
    public void initData() {
        data        = new ArrayList<>();
        beamAdapter = new BeamAdapter(this);
        lvBeam.setAdapter(beamAdapter);
        lvBeam.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        RqFrameId request     = new RqFrameId();
        RqFrameId.DataBean dataBean     = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this,uniacid)){
            return;
        }
        dataBean.setUniacid(uniacid);
        request.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.sunList", true, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpBeamPerature  temperature = JsonParseUtil.jsonToBeen(result, RpBeamPerature.class);
                int             code        = temperature.getResult().getCode();
                // A code other than 1 leaves the views and the current list unchanged.
                if (code == 1){
                    data    = temperature.getResult().getInfo();
                    // Both a null list and an empty list show the empty-state stub.
                    if (data != null && data.size() > 0){
                        ivNull.setVisibility(View.GONE);
                        lvBeam.setVisibility(View.VISIBLE);
                        beamAdapter.setData(data);
                    }else {
                        ivNull.setVisibility(View.VISIBLE);
                        lvBeam.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void setChangeTitle(TextView left, TextView name, TextView right, ImageView status, ImageView log) {
        name.setText(getString(R.string.light_sys));
    }

    @Override
    public void setStatusBar() {
        // The base styling is applied first so that the Lite colors override it.
        super.setStatusBar();
        if (lite){
            StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorFont364773),0);
            llTop.setBackgroundResource(R.color.colorFont364773);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (ButtonUtils.isFastClick()){
            return;
        }
        // Positions past the end of the loaded list are ignored.
        if (i < data.size()){
            Intent intent   = new Intent(this,BeamLineActivity.class);
            // These extra keys match the ones BeamLineActivity.acceptIntent reads back.
            intent.putExtra("Beam_node",data.get(i).getSun_node());
            intent.putExtra("Beam_Low_sun",data.get(i).getLow_sun());
            intent.putExtra("Beam_High_sun",data.get(i).getHigh_sun());
            intent.putExtra("Beam_Device_ID",data.get(i).getDevice_ID());
            intent.putExtra("Beam_Device_name",data.get(i).getSun_name());
            intent.putExtra("uniacid",uniacid);
            startActivity(intent);
        }
    }
}
