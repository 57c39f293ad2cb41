/*
 * Shows one light sensor's name and its high and low limits, and charts its recent readings in a
 * local HTML page. initData takes the sensor details from the extras BeamActivity sends, and
 * addData puts the name and limits into the text views. While the screen is resumed, a Handler
 * loop polls the server. Each successful poll that returns data reloads beamLine.html and gives
 * the page a JsAndroid bridge holding that poll's readings. The history button opens
 * BeamWarmActivity for the same device and uniacid.
 */
package com.zalravan.wisdompig.activity.extend;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpBeamLine;
import com.zalravan.wisdompig.been.request.RqAmmoniaHline;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

public class BeamLineActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_hight_beam)
    TextView tvHightBeam;
    @BindView(R.id.tv_low_beam)
    TextView tvLowBeam;
    @BindView(R.id.tv_html)
    WebView wbHtml;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * Sensor node, sent as the an_node field of each poll.
     */
    private String       high_node;
    private String       low_sun;
    private String       high_sun;
    private String       device_id;
    private String       device_name;
    private String       uniacid;
    /**
     * Latest reading list; each bridge copies this reference when it is created.
     */
    private List<RpBeamLine.ResultBean.InfoBean> beamLineInfo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_beam_line);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        acceptIntent();
        beamLineInfo = new ArrayList<>();
    }

    @Override
    public void addData() {
        tvHome.setText(device_name);
        tvHightBeam.setText(high_sun);
        tvLowBeam.setText(low_sun);
    }

    @Override
    public void setChangeTitle(TextView left, TextView name, TextView right, ImageView status, ImageView log) {
        name.setText(getString(R.string.beam_detail));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first poll runs one second after resume and the runnable then reschedules itself, so
        // resuming at t=0 polls at 1 s, 21 s, 41 s and so on.
        handler.postDelayed(runnable,1000);
    }

    @OnClick(R.id.tv_history)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_history:
                Intent intent = new Intent(this,BeamWarmActivity.class);
                intent.putExtra("device_id",device_id);
                intent.putExtra("uniacid",uniacid);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing again here leaves no queued poll pointing at the destroyed activity.
        if (handler != null){
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null){
            // Removing the pending runnable breaks the self-rescheduling chain, so no polls run
            // while the screen is paused.
            handler.removeCallbacks(runnable);
        }
    }

    private void acceptIntent(){
        high_node   = getIntent().getStringExtra("Beam_node");
        low_sun     = getIntent().getStringExtra("Beam_Low_sun");
        high_sun    = getIntent().getStringExtra("Beam_High_sun");
        device_id   = getIntent().getStringExtra("Beam_Device_ID");
        device_name = getIntent().getStringExtra("Beam_Device_name");
        uniacid     = getIntent().getStringExtra("uniacid");
    }

    /**
     * Created on the thread that builds the activity and tied to that thread's looper, so the
     * posted runnable runs on that thread.
     */
    private Handler     handler     = new Handler();

    // Polls the light readings every 20 seconds while the screen is visible
    Runnable runnable = new Runnable(){
        @Override
        public void run() {
            getTemPerature();
            // Rescheduling after getTemPerature keeps the loop going even when that call returns
            // early.
            handler.postDelayed(this,20000);
        }
    };

    private void getTemPerature(){
        RqAmmoniaHline request     = new RqAmmoniaHline();
        RqAmmoniaHline.DataBean dataBean     = new RqAmmoniaHline.DataBean();
        // Without a device id, uniacid or node, this poll sends nothing, but the next poll is
        // still scheduled.
        if (TextsUtils.isEmptyRequest(this,device_id,uniacid,high_node)){
            return;
        }
        dataBean.setDeviceId(device_id);
        dataBean.setUniacid(uniacid);
        dataBean.setAn_node(high_node);
        request.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.sunDetail", false, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpBeamLine temperature = JsonParseUtil.jsonToBeen(result, RpBeamLine.class);
                // Failed codes and empty lists leave the page as it was after the last good poll.
                if (temperature.getResult().getCode() == 1){
                    beamLineInfo = temperature.getResult().getInfo();
                    if (beamLineInfo != null && beamLineInfo.size() > 0){
                        webViewSet();
                    }
                }
            }
        });
    }

    private void webViewSet() {
        // Keeps links the page opens inside this WebView instead of handing them to another app.
        wbHtml.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Every successful poll reloads the page from the app's assets, so the chart is redrawn
        // each time.
        wbHtml.loadUrl("file:///android_asset/product/beamLine.html");

        WebSettings settings = wbHtml.getSettings();
        // The page script needs JavaScript enabled to call the bridge methods.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_ALWAYS_ALLOW exists only from API 21 on, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Registers a new bridge holding this poll's readings under the name android, which the
        // page's script calls.
        wbHtml.addJavascriptInterface(new JsAndroid(),"android");
    }

    class JsAndroid {
        // The list as it was when this bridge was built on the UI thread; later polls do not change it.
        private final List<RpBeamLine.ResultBean.InfoBean> info = beamLineInfo;

        @JavascriptInterface
        public RpBeamLine.ResultBean.InfoBean beamLineInfo(int i){
            return info.get(i);
        }

        @JavascriptInterface
        public int getBeamLineInfoSize(){
            return info.size();
        }

        @JavascriptInterface
        public String getIlluminance(){
            return getString(R.string.illuminance);
        }

    }
}
