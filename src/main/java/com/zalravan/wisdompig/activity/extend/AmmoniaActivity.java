/*
 * Lists ammonia devices for one uniacid and opens a chart screen for the tapped one. initView
 * picks the uniacid, either the global default or, in lite mode, a per-user stored value. addData
 * sends it to the Nh3List endpoint and fills the adapter, or it shows an empty-state stub in place
 * of the list when nothing comes back. The data field is shared between that reply and
 * onItemClick, which copies the tapped row into the next screen's extras.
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
import com.zalravan.wisdompig.adapter.AmmoniaAdapter;
import com.zalravan.wisdompig.been.reponse.RpTemAmmonia;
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
 * 功能：环境氨含量
 */

public class AmmoniaActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_ammonia)
    ListView lvAmmonia;

    /**
     * Read from the "Lite" extra; it decides where uniacid comes from and whether setStatusBar
     * recolors the top bar.
     */
    private boolean lite;
    private String uniacid, uid;
    private AmmoniaAdapter ammoniaAdapter;
    /**
     * Starts as an empty list in initData and is replaced as a whole by each successful reply;
     * onItemClick indexes into it.
     */
    private List<RpTemAmmonia.ResultBean.InfoBean> data;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ammonia);
        ButterKnife.bind(this);
        lite = getIntent().getBooleanExtra("Lite", false);
        uid = UserInforUtils.getUserId(this);

        if (lite) {
            // The key carries the user id so each user has a separate value; when nothing is
            // stored, uniacid stays null.
            uniacid = SPutils.getString(this, "lite_uniac_id" + uid, null);
        } else {
            uniacid = Type.UNIACID;
        }
    }

    @Override
    public void initData() {
        data = new ArrayList<>();
        ammoniaAdapter = new AmmoniaAdapter(this);
        lvAmmonia.setAdapter(ammoniaAdapter);
        lvAmmonia.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();

        // Returns before any request is made when the check flags uniacid, so the list and the
        // stub keep their current state.
        if (TextsUtils.isEmptyRequest(this, uniacid)) return;
        dataBean.setUniacid(uniacid);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.Nh3List", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String data) {
                RpTemAmmonia rpTemAmmonia = JsonParseUtil.jsonToBeen(data, RpTemAmmonia.class);
                // A reply with any other code leaves the screen unchanged.
                if (rpTemAmmonia.getResult().getCode() == 1) {
                    // The callback parameter is also named data, so the field has to be reached
                    // through AmmoniaActivity.this.
                    AmmoniaActivity.this.data = rpTemAmmonia.getResult().getInfo();
                    if (AmmoniaActivity.this.data == null || AmmoniaActivity.this.data.size() <= 0) {
                        // Making a ViewStub visible inflates its layout the first time it is done.
                        ivNull.setVisibility(View.VISIBLE);
                        lvAmmonia.setVisibility(View.GONE);
                    } else {
                        ivNull.setVisibility(View.GONE);
                        lvAmmonia.setVisibility(View.VISIBLE);
                        ammoniaAdapter.setData(AmmoniaActivity.this.data);
                    }
                }
            }
        });
    }

    @Override
    public void setChangeTitle(TextView lTv, TextView tTv, TextView rTv, ImageView ivLeft, ImageView ivRight) {
        tTv.setText(getString(R.string.ammonia_sys));
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Depends on lite, which initView sets.
        if (lite) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFont364773), 0);
            llTop.setBackgroundResource(R.color.colorFont364773);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap that ButtonUtils reports as too fast opens nothing.
        if (ButtonUtils.isFastClick()) return;

        // Positions at or beyond data.size() are ignored, so a tap before any reply arrives does
        // nothing while data is still the empty list.
        if (position < data.size()) {
            Intent intent1 = new Intent(this, AmmoniaLineActivity.class);      //折线图
            // These keys must match what AmmoniaLineActivity.acceptIntent reads.
            intent1.putExtra("High_an", data.get(position).getHigh_an());
            intent1.putExtra("Device_ID", data.get(position).getDevice_ID());
            intent1.putExtra("Device_name", data.get(position).getAn_name());
            intent1.putExtra("Device_annode", data.get(position).getAn_node());
            intent1.putExtra("uniacid", uniacid);
            startActivity(intent1);
        }
    }
}
