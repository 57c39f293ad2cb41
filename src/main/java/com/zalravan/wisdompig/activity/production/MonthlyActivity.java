/*
 * Requests the farm's per-month breeding figures for a range of months and shows them in a local
 * HTML chart page inside a WebView. addData starts the request. A reply with result code 1 may
 * replace the info list and then sets up and loads the page, whose script pulls the list back as
 * JSON through JsAndroid.getMonthly. That list is the only state shared between the network
 * callback and the script.
 */
package com.zalravan.wisdompig.activity.production;

import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpBreedSchedule;
import com.zalravan.wisdompig.been.request.RqBoarLives;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.global.Url;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.GsonUtil;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产月报表
 * The month-by-month production figures of the last twelve months (pignum.breedDetailMonth, the
 * monthly endpoint), drawn by the local page product/monthly.html, which reads them through the
 * "android" bridge as its chart siblings do.
 */
public class MonthlyActivity extends BaseRightSlipBackActivity {

    /**
     * Set up and loaded only by webViewSet, which runs after the data request succeeds.
     */
    WebView tvHtml;
    /**
     * Replaced by each successful reply; the page reads whichever list is current.
     */
    private List<RpBreedSchedule.ResultBean.InfoBean> info = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_monthly);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {
        getMonthly();
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(R.string.monthly_01));
    }

    private void getMonthly() {
        RqBoarLives rqBoarLives = new RqBoarLives();
        RqBoarLives.DataBean dataBean = new RqBoarLives.DataBean();
        // When this check reports true, the method returns before any request is sent, so the page
        // is never loaded.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        // 近十二个月
        dataBean.setStarttime(DataUtils.dayAfterYM(DataUtils.getDataYM(), 11));
        dataBean.setEndtime(DataUtils.getDataYM());
        rqBoarLives.setData(dataBean);
        HttpUtils.postJson(this, Url.PIGNUM_BREEDDETAILMONTH, true, rqBoarLives, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpBreedSchedule rpBreedSchedule = JsonParseUtil.jsonToBeen(json, RpBreedSchedule.class);
                // Any other code leaves the page unloaded. A code-1 reply with no info list keeps
                // the list held before, which starts empty, and still loads the page.
                if (rpBreedSchedule.getResult().getCode() == 1) {
                    if (rpBreedSchedule.getResult().getInfo() != null) {
                        info = rpBreedSchedule.getResult().getInfo();
                    }
                    // 数据到了再加载页面，页面通过桥读取
                    webViewSet();
                }
            }
        });
    }

    private void webViewSet() {
        // Loading the URL here and returning true keeps links tapped in the chart page inside this
        // WebView instead of handing them to another app.
        tvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = tvHtml.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its declared viewport width and
        // then zooms it out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The bridge is registered before loadUrl because an injected object only becomes visible
        // to scripts on the next page load. The page reaches it as window.android.
        tvHtml.addJavascriptInterface(new JsAndroid(), "android");
        tvHtml.loadUrl("file:///android_asset/product/monthly.html");
    }

    /**
     * Called from the page script on a WebView thread.
     */
    class JsAndroid {
        /**
         * The months as a JSON array; as in BreedScheduleActivity the last entry carries the
         * column titles.
         */
        @JavascriptInterface
        public String getMonthly() {
            // Serialises whatever list the field refers to at the moment of the call, so each
            // script read sees the latest accepted reply.
            return GsonUtil.gsonString(info);
        }
    }
}
