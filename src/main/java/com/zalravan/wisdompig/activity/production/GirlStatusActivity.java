/*
 * Requests the sow dynamics report for Type.UNIACID, lists the returned entries, and shows their
 * summed counts and rates. When the result is non-empty, it also loads a local HTML page into a
 * WebView that reads the same entries back through a JavaScript bridge. The list field girlStatus
 * is shared by the network callback, the list adapter and the bridge. An empty result hides the
 * content container and shows the placeholder stub instead.
 */
package com.zalravan.wisdompig.activity.production;

import android.os.Build;
import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.GirlStatusAdapter;
import com.zalravan.wisdompig.been.reponse.RpSowDynamics;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ArithUtil;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

public class GirlStatusActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.lv_estimate_left)
    ListView lvEstimateLeft;
    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;
    @BindView(R.id.tv_html)
    WebView tvHtml;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_count_rate)
    TextView tvCountRate;

    private GirlStatusAdapter statusAdapter;
    /**
     * Replaced by the server's list on every successful response; the JsAndroid bridge reads this
     * field, and the page using it is only loaded once the list is non-empty.
     */
    private List<RpSowDynamics.ResultBean.InfoBean> girlStatus;

    /**
     * Reset to 0 before each sum so that repeated responses do not accumulate.
     */
    private int counts;

    @Override
    public void initView() {
        setContentView(R.layout.activity_girl_status);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        statusAdapter = new GirlStatusAdapter(this);
        lvEstimateLeft.setAdapter(statusAdapter);
        girlStatus = new ArrayList<>();
    }

    @Override
    public void addData() {
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView tv_title_left, TextView tv_title_center, TextView tv_title_right, ImageView img_title_right, ImageView img_title_center) {
        tv_title_center.setText(getString(R.string.production03));
    }

    private void getHistory() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // When this check on Type.UNIACID fails, no request is sent and the screen keeps its
        // initial empty state.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID))
            return;
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "report.sowDdynamic", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpSowDynamics rpSowDynamics = JsonParseUtil.jsonToBeen(result, RpSowDynamics.class);
                int code = rpSowDynamics.getResult().getCode();
                // Only code 1 updates the screen; any other code leaves the current views as they
                // are.
                if (code == 1) {
                    girlStatus = rpSowDynamics.getResult().getInfo();
                    if (girlStatus == null || girlStatus.size() <= 0) {
                        llNull.setVisibility(View.GONE);
                        // Making a ViewStub visible inflates its layout the first time this
                        // happens.
                        ivNull.setVisibility(View.VISIBLE);
                    } else {
                        llNull.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        statusAdapter.setData(girlStatus);
                        counts = 0;
                        double rates = 0;
                        for (int i = 0; i < girlStatus.size(); i++) {
                            // Each entry's number and rate arrive as strings and are parsed here;
                            // for example, numbers "3" and "5" give counts 8, and rates "40.5" and
                            // "30" give 70.5.
                            counts = counts + Integer.valueOf(girlStatus.get(i).getNumber());
                            rates = ArithUtil.add(rates,Double.valueOf(girlStatus.get(i).getRate()));
                        }

                        tvCount.setText(counts + "");
                        // The shown total is capped at "100%", so a sum of 120 shows "100%".
                        // Otherwise minus signs are stripped, so -12.5 shows "12.5%".
                        if (rates > 100) {
                            tvCountRate.setText("100%");
                        } else {
                            tvCountRate.setText(String.valueOf(rates).replace("-", "") + "%");
                        }
                        webViewSet();
                    }
                }
            }
        });
    }

    private void webViewSet() {
        // Returning true after loadUrl keeps followed links inside this WebView instead of handing
        // them to another app.
        tvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 接口要在加载页面之前加上：WebView 只把它注入之后加载的页面
        // Page scripts reach this object under the global name "android"; the HTML asset depends
        // on that name and on the method names.
        tvHtml.addJavascriptInterface(new JsAndroid(), "android");
        tvHtml.loadUrl("file:///android_asset/product/" + "girlgtatus.html");
        WebSettings webSettings = tvHtml.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Cached resources are used whenever present, even if stale, and the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        // The mixed-content setting only exists from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    class JsAndroid {
        @JavascriptInterface
        public int getGirlStatusInfoSize() {
            return girlStatus.size();
        }

        @JavascriptInterface
        public RpSowDynamics.ResultBean.InfoBean girlStatusInfo(int position) {
            // The position must lie in 0..size-1, or List.get throws; the page is expected to stay
            // within the size reported above.
            return girlStatus.get(position);
        }

    }
}
