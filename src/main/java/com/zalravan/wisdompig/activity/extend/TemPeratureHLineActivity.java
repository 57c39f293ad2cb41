/*
 * Shows one device's temperature and humidity limits as text and draws its readings in a local
 * HTML page inside a WebView. The limits and ids arrive as Intent extras in acceptIntent, and
 * addData writes the limits to the labels. While the screen is resumed, a Handler reruns
 * getTemPerature every 20 seconds. Each successful, non-empty response replaces temPeratureInfo
 * and calls webViewSet, which reloads the asset page and exposes JsAndroid so the page's script
 * can read that list. The history row opens TemPeratureWarmActivity for the same device and
 * uniacid.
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
import com.zalravan.wisdompig.been.reponse.RpTemPeratureLine;
import com.zalravan.wisdompig.been.request.RqTeratureHline;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

public class TemPeratureHLineActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_html)
    WebView wbHtml;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_hight_tem)
    TextView tvHightTem;
    @BindView(R.id.tv_hight_h)
    TextView tvHightH;
    @BindView(R.id.tv_low_tem)
    TextView tvLowTem;
    @BindView(R.id.tv_low_h)
    TextView tvLowH;

    /**
     * Limits, ids and name come from the launching Intent; each stays null when its extra is
     * absent.
     */
    private String high_humidity;
    private String low_humidity;
    private String high_temperature;
    private String low_temperature;
    private String device_id;
    private String device_name;
    private String uniacid;

    /**
     * Latest readings from the server. JsAndroid reads this list directly, so replacing it changes
     * what the page gets on its next call.
     */
    private List<RpTemPeratureLine.ResultBean.DataBean> temPeratureInfo;
    private Handler handler = new Handler();
    /**
     * Polling loop: each run fetches once and then reposts itself, so it keeps going until
     * removeCallbacks runs in onPause or onDestroy. Resuming at time 0 gives fetches at about 1 s,
     * 21 s, 41 s and so on.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //每20秒刷新一次数据
            getTemPerature();
            handler.postDelayed(this, 20000);
        }
    };


    @Override
    public void initView() {
        setContentView(R.layout.activity_tem_perature_hline);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        acceptIntent();
        temPeratureInfo = new ArrayList<>();
    }

    @Override
    public void addData() {
        // Relies on initData having already filled the fields. A missing extra shows as the text
        // null followed by the unit, because string concatenation turns a null String into that
        // text.
        tvHome.setText(device_name);
        tvHightTem.setText(high_temperature+"℃");
        tvHightH.setText(high_humidity+"%");
        tvLowTem.setText(low_temperature+"℃");
        tvLowH.setText(low_humidity+"%");
    }


    @Override
    public void setChangeTitle(TextView leftTxt, TextView biaoti, TextView rightTxt, ImageView leftImg, ImageView rightImg) {
        biaoti.setText(getString(R.string.extend_12));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first fetch comes one second after each resume. onPause removes the callback, so
        // pausing and resuming does not stack a second loop.
        handler.postDelayed(runnable, 1000);
    }

    @OnClick(R.id.ll_history)
    public void onViewClicked(View view) {
        // Drops a click that ButtonUtils reports as coming too soon after the last one.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.ll_history:
                // Passes the ids under lower-case keys, which is what
                // TemPeratureWarmActivity.initData reads, unlike the capitalised keys this screen
                // receives.
                Intent intent = new Intent(this,TemPeratureWarmActivity.class);
                intent.putExtra("device_id",device_id);
                intent.putExtra("uniacid",uniacid);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is hidden; onResume starts it again.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 接收Intent传递的数据
     */
    private void acceptIntent() {
        // Extra keys are case-sensitive, so the caller must use these exact capitalised names.
        high_humidity = getIntent().getStringExtra("High_humidity");
        low_humidity = getIntent().getStringExtra("Low_humidity");
        high_temperature = getIntent().getStringExtra("High_temperature");
        low_temperature = getIntent().getStringExtra("Low_temperature");
        device_id = getIntent().getStringExtra("Device_ID");
        device_name = getIntent().getStringExtra("Device_name");
        uniacid = getIntent().getStringExtra("uniacid");
    }


    /**
     * 数据请求
     */
    private void getTemPerature() {
        RqTeratureHline rpLine = new RqTeratureHline();
        RqTeratureHline.DataBean lineBean = new RqTeratureHline.DataBean();
        // When TextsUtils reports uniacid or device_id missing, no request is sent, but the
        // Runnable still reposts itself and tries again 20 seconds later.
        if (TextsUtils.isEmptyRequest(this, uniacid,device_id)) {
            return;
        }
        lineBean.setDeviceID(device_id);
        lineBean.setUniacid(uniacid);
        rpLine.setData(lineBean);
        HttpUtils.postJson(this, "humiture.deviceDetail", false, rpLine, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpTemPeratureLine rpTemPeratureLine = JsonParseUtil.jsonToBeen(json, RpTemPeratureLine.class);
                // Only code 1 updates the list; any other code leaves the previous readings and
                // page in place.
                if (rpTemPeratureLine.getResult().getCode() == 1) {
                    // The field is replaced before the emptiness check, so an empty result still
                    // changes what JsAndroid returns even though the page is not reloaded.
                    temPeratureInfo = rpTemPeratureLine.getResult().getData();
                    if (temPeratureInfo != null && temPeratureInfo.size() > 0) {
                        webViewSet();
                    }
                }

            }
        });
    }


    /**
     * 设置WebView
     */
    private void webViewSet() {
        //设置不用系统浏览器打开,直接显示在当前Webview
        wbHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every followed link inside this WebView; returning true tells the WebView
                // the load was handled here.
                view.loadUrl(url);
                return true;
            }
        });
        //加载web资源

        wbHtml.loadUrl("file:///android_asset/product/temPerature.html");
        WebSettings settings = wbHtml.getSettings();
        // JavaScript must be on for the page to call the interface registered below.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Uses cached resources whenever they are present and goes to the network only on a miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        //允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Registered under the name android, so page script reaches these methods as
        // android.methodName().
        wbHtml.addJavascriptInterface(new JsAndroid(), "android");
    }

    //Js中调用的native方法
    class JsAndroid {
        @JavascriptInterface
        public RpTemPeratureLine.ResultBean.DataBean temPeratureInfos(int i) {
            return temPeratureInfo.get(i);
        }

        @JavascriptInterface
        public int getTemPeratureInfoSize() {
            return temPeratureInfo.size();
        }

        @JavascriptInterface
        public String getTemPerature() {
            return getString(R.string.temperature);
        }

        @JavascriptInterface
        public String getHumidity() {
            return getString(R.string.humidity);
        }
    }
}
