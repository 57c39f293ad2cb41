/*
 * Shows the pig breeds on record as a list of at most two rows, one for boars and one for sows.
 * ButterKnife binds the list and the empty-state stub in initView, and initData calls loadData.
 * loadData posts the account's uniacid to the "pignum.varietyView" action. On a response with code
 * 1 it builds the row labels, gives them and the whole info object to a new PigVarietyAdapter, and
 * shows either the list or the empty stub depending on whether either group has entries.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.PigVarietyAdapter;
import com.zalravan.wisdompig.been.reponse.RpPigVariety;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

public class PigVarietyActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.lv_build_home)
    ListView lvBuildHome;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Row labels for the list, rebuilt on each successful response: the boar label first when
     * boars exist, then the sow label when sows exist, so it holds zero, one or two entries.
     */
    private List<String> data;
    /**
     * Recreated on every successful load, because it takes the response's info object in its
     * constructor.
     */
    private PigVarietyAdapter varietyAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_pig_varieties);
        // Binding must follow setContentView so that lvBuildHome and ivNull resolve against the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvRight, ImageView rightView, ImageView leftView) {
        tvTitle.setText(getString(R.string.livestock03));
    }

    @Override
    public void addData() {

    }

    public void loadData() {
        RqFrameId r = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // Returns before any request is sent when isEmptyRequest reports Type.UNIACID as empty,
        // leaving the list and stub as they were.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID))
            return;
        dataBean.setUniacid(Type.UNIACID);
        r.setData(dataBean);

        HttpUtils.postJson(this, "pignum.varietyView", false, r, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpPigVariety rpPigVariety = JsonParseUtil.jsonToBeen(response, RpPigVariety.class);
                // Any other result code is ignored, so the previous rows and visibility stay
                // unchanged.
                if (1 == rpPigVariety.getResult().getCode()) {
                    RpPigVariety.ResultBean.InfoBean pigletinfor = rpPigVariety.getResult().getInfo();
                    data = new ArrayList<>();
                    List<RpPigVariety.ResultBean.InfoBean.BoarBean> boar = pigletinfor.getBoar();
                    List<RpPigVariety.ResultBean.InfoBean.SowBean> sow = pigletinfor.getSow();
                    // Example: 2 boar entries and 0 sow entries show the list with a single boar
                    // row; 0 and 0 hide the list and show the empty stub instead.
                    if (boar.size() > 0 || sow.size() > 0) {
                        ivNull.setVisibility(View.GONE);
                        lvBuildHome.setVisibility(View.VISIBLE);
                        if (boar.size() > 0) {
                            data.add(getString(R.string.boy_pig));
                        }
                        if (sow.size() > 0) {
                            data.add(getString(R.string.girl_pig));
                        }
                        varietyAdapter = new PigVarietyAdapter(PigVarietyActivity.this, pigletinfor);
                        lvBuildHome.setAdapter(varietyAdapter);
                        varietyAdapter.setData(data);
                    } else {
                        ivNull.setVisibility(View.VISIBLE);
                        lvBuildHome.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

}
