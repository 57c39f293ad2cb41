/*
 * Shows the boar death report for a chosen date range: a list of reasons and a list of ages, each
 * paired with a local HTML page in its own WebView. addData fills the default range and calls
 * getHistory. Its callback replaces both list fields, sets or clears the two list adapters, and
 * reloads both WebViews, whose pages read those same fields back through JsAndroid. Picking dates
 * chains the start picker into the end picker, and confirming the end date refetches. The layout
 * is chosen from the stored language preference.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarEliminateAdapter;
import com.zalravan.wisdompig.adapter.BoarEliminateAdapter2;
import com.zalravan.wisdompig.been.reponse.RpBoarDeath;
import com.zalravan.wisdompig.been.request.RqImmuneHistorySum;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * @描述:淘汰原因分布
 */
public class BoarEliminateActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;
    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;
    @BindView(R.id.wb_eliminate)
    WebView wbEliminate;
    @BindView(R.id.wb_gestational)
    WebView wbGestational;
    @BindView(R.id.lv_boar)
    MyListView lvBoar;
    @BindView(R.id.lv_boar1)
    MyListView lvBoar1;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private BoarEliminateAdapter eliminateAdapter;
    private BoarEliminateAdapter2 eliminateAdapter2;
    private List<RpBoarDeath.ResultBean.InfoBean.ReasonsBean> eliminateInfo; //淘汰原因
    private List<RpBoarDeath.ResultBean.InfoBean.AgeBean> gestationalInfo;//怀孕日龄数据

    @Override
    public void initView() {
        // A missing LAUGAGE preference reads as "0" and selects the default layout; any other
        // stored value selects the _en layout. Both layouts must contain every id bound by
        // ButterKnife.
        if ("0".equals(SPutils.getString(this, "LAUGAGE","0"))) {
            setContentView(R.layout.activity_boar_eliminate);
        } else {
            setContentView(R.layout.activity_boar_eliminate_en);
        }
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Starts both lists empty and non-null before the first response replaces them.
        eliminateInfo = new ArrayList<>();
        gestationalInfo = new ArrayList<>();
        eliminateAdapter = new BoarEliminateAdapter(this);
        eliminateAdapter2 = new BoarEliminateAdapter2(this);
    }

    @Override
    public void addData() {
        // The range is set here, just before getHistory reads it: from 30 days ago to today, the
        // latter in LocalDate's ISO form.
        leftTime.setText(DataUtils.minusDays(30));
        rightTime.setText(new LocalDate().toString());
        getHistory();
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.left_time) {
            startData();
        } else if (id == R.id.right_time) {
            endDate();
        }
    }

     @Override
     public void setChangeTitle(TextView nelsonLeft, TextView nelsonTitle, TextView nelsonRightText, ImageView nelsonLeftImg, ImageView nelsonRightImg) {
         nelsonTitle.setText(getString(R.string.production05));
     }

     private void getHistory() {
        RqImmuneHistorySum rqImmuneHistorySum = new RqImmuneHistorySum();
        RqImmuneHistorySum.DataBean dataBean = new RqImmuneHistorySum.DataBean();
        // Start and end are parsed from the displayed texts, so each picker only needs to update a
        // text before calling this method.
        dataBean.setStartTime(DataUtils.dateToStamp(TextsUtils.getTexts(leftTime)) + "");
        dataBean.setEndTime(DataUtils.dateToStamp(TextsUtils.getTexts(rightTime))+"");
        TextsUtils.isEmptyRequest(this, Type.UNIACID);
        dataBean.setUniacid(Type.UNIACID);
        rqImmuneHistorySum.setData(dataBean);
        HttpUtils.postJson(this, "report.boarDeath", false, rqImmuneHistorySum, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpBoarDeath rpBoarDeath = JsonParseUtil.jsonToBeen(s, RpBoarDeath.class);
                // Only code 1 changes the screen; other codes leave the previous lists and pages
                // in place.
                if (rpBoarDeath.getResult().getCode() == 1) {
                    eliminateInfo = rpBoarDeath.getResult().getInfo().getReasons();
                    gestationalInfo = rpBoarDeath.getResult().getInfo().getAge();
                    // Content is shown if either list has data. An empty list clears its ListView's
                    // adapter.
                    if (eliminateInfo.size() > 0 || gestationalInfo.size() > 0) {
                        // Here llNull is the content area, shown when there is data, while ivNull
                        // is the empty-state stub.
                        llNull.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        if (eliminateInfo.size() > 0) {
                            eliminateAdapter.setData(eliminateInfo);
                            lvBoar.setAdapter(eliminateAdapter);
                        } else {
                            // Clearing the adapter keeps an older non-empty result from staying on
                            // screen.
                            lvBoar.setAdapter(null);
                        }
                        if (gestationalInfo.size() > 0) {
                            eliminateAdapter2.setData(gestationalInfo);
                            lvBoar1.setAdapter(eliminateAdapter2);
                        } else {
                            lvBoar1.setAdapter(null);
                        }
                        // Both pages reload even when one list is empty, and that page then gets
                        // size 0 from the bridge. Each WebView gets its own JsAndroid, but both
                        // read the same activity fields.
                        webViewSet(wbEliminate, 1);
                        webViewSet(wbGestational, 0);
                    } else if (eliminateInfo.size() == 0 && gestationalInfo.size() == 0) {
                        llNull.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Called after every successful response, so the interface is registered again and the page
     * reloaded each time, which lets the page read the new lists.
     */
    private void webViewSet(WebView webView, int type) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 接口要在加载页面之前加上：WebView 只把它注入之后加载的页面
        webView.addJavascriptInterface(new JsAndroid(), "android");
        //加载html代码
        if (type == 1) {//1是淘汰原因，0是怀孕日龄
            webView.loadUrl("file:///android_asset/product/sow.html");
        } else {
            webView.loadUrl("file:///android_asset/product/sow_gestational.html");
            LogUtil.e("------------------");
        }
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);  // 设置WebView是否支持使用JavaScript
        wSet.setUseWideViewPort(true);  // 将图片调整到适合WebView的大小
        wSet.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        wSet.setSupportZoom(true);  // 设置WebView是否支持缩放
        wSet.setBuiltInZoomControls(true);  // 设置内置的缩放控件。 若为false，则该WebView不可缩放
        wSet.setDisplayZoomControls(false);  // 隐藏原生的缩放控件
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
        wSet.setAllowFileAccess(true); //设置在WebView内部是否允许访问文件
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        wSet.setLoadsImagesAutomatically(true);//支持自动加载图片
        wSet.setDefaultTextEncodingName("utf-8");//设置编码格式
        //兼容http https
        if (Build.VERSION.SDK_INT >= 21) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    private void startData() {
        DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeStamp, boolean nextstep) {
                leftTime.setText(time);
                // Choosing a start date leads straight into the end picker; only the end
                // confirmation calls getHistory.
                endDate();
            }
        });
    }

    private void endDate() {
        // The picker is passed the current start text. The confirmed date replaces the end text,
        // and the report is refetched for the new range.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime),
                getString(R.string.end_time), new IDialogOnClickTime() {
                    @Override
                    public void sure(String time, long timeStamp, boolean nextstep) {
                        rightTime.setText(time);
                        getHistory();
                    }
                });
    }

    /**
     * Page script calls these methods by name, so renaming one breaks any page that uses it. Each
     * call reads the field current at that moment, and a position outside 0..size-1 throws from
     * List.get.
     */
    class JsAndroid {

        @JavascriptInterface
        public RpBoarDeath.ResultBean.InfoBean.ReasonsBean eliminateInfo(int position) {
            return eliminateInfo.get(position);
        }

        @JavascriptInterface
        public int getEliminateInfoSize() {
            return eliminateInfo.size();
        }

        @JavascriptInterface
        public RpBoarDeath.ResultBean.InfoBean.AgeBean gestationalInfo(int position) {
            return gestationalInfo.get(position);
        }

        @JavascriptInterface
        public int getGestationalInfoSize() {
            return gestationalInfo.size();
        }


    }
}
