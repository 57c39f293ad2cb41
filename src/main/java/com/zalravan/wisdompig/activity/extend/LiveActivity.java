/*
 * Lists live camera streams for an account id and opens a player for the one tapped. initView
 * picks the account id: in "Lite" mode from a per-user SharedPreferences key, otherwise
 * Type.UNIACID; Lite mode also recolors the status bar and the top bar. The list is fetched from
 * "batchpiggy.liveWsd" on each onResume and replaced as a whole; an empty or missing result shows
 * the empty-state stub instead. Tapping a cell first checks phone-state and storage permissions,
 * then builds an RTMP URL and passes the stream's device ids and nodes to LivePlayActivity.
 */
package com.zalravan.wisdompig.activity.extend;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.LiveAdapter;
import com.zalravan.wisdompig.been.reponse.RpLive;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播画面
 */
public class LiveActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.lv_live)
    GridView lvLive;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private LiveAdapter adapter;
    private List<RpLive.ResultBean.InfoBean> data;
    /**
     * Read from the "Lite" intent extra, default false. It selects both the account id source in
     * initView and the colors in setStatusBar.
     */
    private boolean lite;
    private String uniacid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
         lite = getIntent().getBooleanExtra("Lite", false);
         String uid = UserInforUtils.getUserId(this);
         if (lite){
            //轻供应单独公众号
            uniacid = SPutils.getString(this,"lite_uniac_id" + uid,null);
         }else{
             //普通供应单独公众号
            uniacid = Type.UNIACID;
         }
    }

    @Override
    public void initData() {
        data = new ArrayList<>();
        adapter = new LiveAdapter(this);
        lvLive.setAdapter(adapter);
        lvLive.setOnItemClickListener(this);
        tvTime.setText(DataUtils.getData());
    }

    /**
     * Left empty because loading happens in onResume, which also refetches on return from the
     * player.
     */
    @Override
    public void addData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume keeps the grid in step with the server whenever the screen comes
        // back, including after LivePlayActivity closes.
        getPalyUrl();
    }

    private void getPalyUrl(){
        DialogUtils.dismissLoading(null);
        RqFrameId requset = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this,uniacid)){
            return;
        }
        dataBean.setUniacid(uniacid);
        requset.setData(dataBean);
        HttpUtils.postJson(this,"batchpiggy.liveWsd", true, requset, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
               RpLive rpLive = JsonParseUtil.jsonToBeen(response,RpLive.class);
                if(rpLive.getResult().getCode() == 1){
                   // Replaces the list instead of appending, so each resume shows exactly the
                   // latest reply. onItemClick and playNow index into this same list.
                   data = rpLive.getResult().getInfo();
                   if (data != null && data.size() > 0){
                       ivNull.setVisibility(View.GONE);
                       lvLive.setVisibility(View.VISIBLE);
                       adapter.setData(data);
                   }else {
                       ivNull.setVisibility(View.VISIBLE);
                       lvLive.setVisibility(View.GONE);
                   }
                }
            }
        });
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.live_watch));
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup, so in Lite mode these colors override the defaults.
        if (lite){
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFont364773), 0);
            llTop.setBackgroundResource(R.color.colorFont364773);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (ButtonUtils.isFastClick())
            return;
        // Both permissions must be held. Otherwise they are requested, playback happens only in
        // the granted callback, and a denial opens the app's settings screen.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if(position < data.size()){
                playNow(position);
            }
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    // position is checked again because the list can be replaced by an onResume
                    // fetch while the permission prompt is open.
                    if(position < data.size()){
                        playNow(position);
                    }
                }
                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    PermissionsUtil.gotoSetting(LiveActivity.this);
                }
            }, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void playNow(int i) {
        Intent intent = new Intent(this, LivePlayActivity.class);
        intent.putExtra("Play_url","rtmp://"+data.get(i).getServerAddress()+"/"+data.get(i).getServerPath()+"/"+data.get(i).getStreamName());
        // Each stream's device ids and nodes for temperature, light and ammonia are passed under
        // these exact keys, along with its stream name.
        intent.putExtra("device_ID",data.get(i).getDevice_ID());
        intent.putExtra("streamName",data.get(i).getStreamName());
        intent.putExtra("deviceID_light",data.get(i).getDeviceID_light());
        intent.putExtra("deviceID_Nh3",data.get(i).getDeviceID_Nh3());
        intent.putExtra("deviceID_tem",data.get(i).getDeviceID_tem());
        intent.putExtra("deviceNode_tem",data.get(i).getDeviceNode_tem());
        intent.putExtra("deviceNode_light",data.get(i).getDeviceNode_light());
        intent.putExtra("deviceNode_Nh3",data.get(i).getDeviceNode_Nh3());
        startActivity(intent);
    }
}
