/*
 * Shows one ammonia device: its name and high value come from the launching intent, and while the
 * screen is resumed it polls the Nh3Detail endpoint and draws the readings in a bundled HTML page.
 * onResume schedules the first poll after one second, and each run schedules the next one 20
 * seconds later. onPause and onDestroy remove the pending run, so no poll is scheduled while the
 * screen is paused. A successful, non-empty reply replaces ammoniaInfo and reloads the page with a
 * new JsAndroid bridge, which the page's script uses to read the readings.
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
import com.zalravan.wisdompig.been.reponse.RpAmmoniaLine;
import com.zalravan.wisdompig.been.request.RqAmmoniaHline;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

public class AmmoniaLineActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_hight_tem)
    TextView tvHightTem;
    @BindView(R.id.tv_html)
    WebView wbHtml;

    private String high_an, device_id, device_name, device_annode, uniacid;
    private List<RpAmmoniaLine.ResultBean.InfoBean> ammoniaInfo;
    /**
     * Created on the main thread during construction, so the runnable and the requests it starts
     * run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * The next run is scheduled right after the request is sent, not when its reply arrives.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            getTemPerature();
            //设置循环间隔时间
            handler.postDelayed(this, 20000);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_ammonia_line);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Sets the fields that addData then displays; a missing extra leaves its field null.
        acceptIntent();
        ammoniaInfo = new ArrayList<>();
    }

    @Override
    public void addData() {
        tvHome.setText(device_name);
        tvHightTem.setText(high_an);
    }

    @Override
    public void setChangeTitle(TextView lTv, TextView tTv, TextView rTv, ImageView ivLeft, ImageView ivRight) {
        tTv.setText(getString(R.string.ammonia_detail));
    }

    @OnClick(R.id.tv_history)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.tv_history:
                Intent intent = new Intent(this, AmmoniaWarmActivity.class);
                intent.putExtra("device_id", device_id);
                intent.putExtra("uniacid", uniacid);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new cycle, and onPause removes the pending run, so only one chain
        // is active at a time.
        handler.postDelayed(runnable, 1000);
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
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 获取上一个页面传递过来的值
     */
    private void acceptIntent() {
        high_an = getIntent().getStringExtra("High_an");
        device_id = getIntent().getStringExtra("Device_ID");
        device_name = getIntent().getStringExtra("Device_name");
        device_annode = getIntent().getStringExtra("Device_annode");
        uniacid = getIntent().getStringExtra("uniacid");
    }

    /**
     * 获取氨气浓度信息
     */
    private void getTemPerature() {
        RqAmmoniaHline rqAmmoniaHline = new RqAmmoniaHline();
        RqAmmoniaHline.DataBean dataBean = new RqAmmoniaHline.DataBean();

        // When the check flags any of the three values, no request is sent, but the runnable still
        // reschedules, so the check repeats every 20 seconds.
        if (TextsUtils.isEmptyRequest(this, device_id, uniacid,device_annode)) return;
        dataBean.setDeviceId(device_id);
        dataBean.setUniacid(uniacid);
        dataBean.setAn_node(device_annode);
        rqAmmoniaHline.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.Nh3Detail", false, rqAmmoniaHline, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String data) {
                RpAmmoniaLine rpAmmoniaLine = JsonParseUtil.jsonToBeen(data, RpAmmoniaLine.class);
                if (rpAmmoniaLine.getResult().getCode() == 1) {
                    List<RpAmmoniaLine.ResultBean.InfoBean> info = rpAmmoniaLine.getResult().getInfo();
                    // An empty or missing list keeps the chart already shown; a non-1 code also
                    // changes nothing.
                    if (info == null || info.size() <= 0) return;
                    ammoniaInfo = info;

                    // Every successful poll reloads the page, so the chart is drawn again from the
                    // new list.
                    webViewSet();

                }
            }
        });
    }

    private void webViewSet() {
        //链接在当前WebView中打开
        wbHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlx) {
                // Loading the URL here and returning true keeps navigation inside this WebView.
                view.loadUrl(urlx);
                return true;
            }
        });
        wbHtml.loadUrl("file:///android_asset/product/ammonia.html");
        WebSettings settings = wbHtml.getSettings();
        settings.setJavaScriptEnabled(true);//web页面支持JavaScript
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//是否可以缩放
        settings.setBuiltInZoomControls(true);//显示放大缩小
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局样式（排列格式） 适应宽度
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式 读取本地缓存
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true); // 加载图片
        settings.setDefaultTextEncodingName("utf-8"); //设置编码格式

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The page's script reaches the bridge through the global name android; the new instance
        // captures the ammoniaInfo assigned just before this call.
        wbHtml.addJavascriptInterface(new JsAndroid(), "android");     //为网页上js调用android而设
    }

    /**
     * These methods are called on a WebView background thread, not the main thread. Each instance
     * keeps the ammoniaInfo list present when it was created, so a later poll does not change it.
     */
    class JsAndroid {
        private final List<RpAmmoniaLine.ResultBean.InfoBean> info = ammoniaInfo;

        @JavascriptInterface
        public RpAmmoniaLine.ResultBean.InfoBean ammoniaInfo(int position) {
            // position must lie between 0 and getAmmoniaInfoSize() - 1; any other value makes
            // List.get throw IndexOutOfBoundsException.
            return info.get(position);
        }

        @JavascriptInterface
        public int getAmmoniaInfoSize() {
            return info.size();
        }

        @JavascriptInterface
        public String getConcentration() {
            // Gives the page the label text from the app's resources, so it follows the device
            // language.
            return getString(R.string.concentration);
        }
    }
}
