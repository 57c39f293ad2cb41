/*
 * Shows one of two production reports, chosen by the INTENTTYPE extra. "production04" lists sow
 * gestational age with no date range, and "production08" lists parity farrowing figures for a
 * start/end date range. addData posts the request for the chosen report. The response callback
 * stores the parsed entries in a field, flattens them into the string grid s for the fixed-header
 * table, and then loads a local HTML page that reads the same entries back through the JsAndroid
 * bridge. type must be set before addData, setChangeTitle and webViewSet run, and the date texts
 * filled in initData are read by every parity request.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarLivestockAdapter;
import com.zalravan.wisdompig.been.reponse.RpParity;
import com.zalravan.wisdompig.been.reponse.RpSowAge;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqImmuneHistorySum;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.TableFixHeaders;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * @描述:生产报表 - 怀孕天数 / 胎次分布
 */
public class BoarDailyActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.table)
    TableFixHeaders table;
    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;
    @BindView(R.id.name_time)
    TextView nameTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.tv_html)
    WebView tvHtml;
    /**
     * Holds the table's cell text row by row, with one inner array per report entry: four columns
     * for gestational age and six for parity. It is rebuilt from scratch on every successful
     * response.
     */
    private String[][] s = null;
    private BoarLivestockAdapter livestockAdapter;
    /**
     * Assigned only from a successful response; JsAndroid reads it, and the page that does so is
     * loaded only after this list has been assigned.
     */
    private List<RpSowAge.ResultBean.InfoBean> gestationalInfo;//怀孕日龄数据
    private List<RpParity.ResultBean.InfoBean> parityInfo;//胎次分布数据
    private String type;//视图类型

    @Override
    public void initView() {
        setContentView(R.layout.activity_boar_daily);
        ButterKnife.bind(this);
        // Any value other than production04 or production08 leaves the screen with no request and
        // no title change.
        type = getIntent().getStringExtra("INTENTTYPE");
    }

    @Override
    public void initData() {
        livestockAdapter = new BoarLivestockAdapter(this);

        // The default range is the last 30 days up to today. The right text is LocalDate's ISO
        // yyyy-MM-dd form, and both texts are later turned into stamps by DataUtils.dateToStamp.
        leftTime.setText(DataUtils.minusDays(30));
        rightTime.setText(new LocalDate().toString());
    }

    @Override
    public void addData() {
        if ("production04".equals(type)) {//怀孕天数
            getPigGirl();
        } else if ("production08".equals(type)) {//胎次分布
            getParity();
        }
    }

    @Override
    public void setChangeTitle(TextView nelsonLeft, TextView nelsonTitle, TextView nelsonRightText, ImageView nelsonLeftImg, ImageView nelsonRightImg) {
        if ("production08".equals(type)) {
            nelsonTitle.setText(getString(R.string.production08));
        } else if ("production04".equals(type)) {
            nelsonTitle.setText(getString(R.string.production04));
        }
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Drops a tap that ButtonUtils reports as too fast, on top of the debouncing listener the
        // binding installs.
        if (ButtonUtils.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.left_time) {
            // Picking a start date leads straight into the end-date picker, so the report is
            // refetched only once both ends are chosen.
            startDate();
        } else if (id == R.id.right_time) {
            endDate();
        }
    }

    /**
     * 猪只怀孕天数
     */
    private void getPigGirl() {
        // Gestational age is not filtered by date, so the range selector is hidden.
        llSelectTime.setVisibility(View.GONE);
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // When isEmptyRequest returns true, the method stops here and no request is sent.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "report.sowGestationalAge", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpSowAge rpSowAge = JsonParseUtil.jsonToBeen(s, RpSowAge.class);
                // Only code 1 updates the screen; any other code leaves the previous table and
                // page in place.
                if (rpSowAge.getResult().getCode() == 1) {
                    gestationalInfo = rpSowAge.getResult().getInfo();
                    // table is checked because the binding's unbind sets it to null. An empty info
                    // list shows the empty-state stub instead of the table.
                    if (gestationalInfo.size() > 0 && table != null) {
                        ivNull.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                        // One scratch list is reused for every row. toArray copies it into a new
                        // array, so clearing it afterwards leaves s[i] intact; for example, three
                        // entries give s with 3 rows of 4 columns.
                        List<String> row = new ArrayList<>();
                        BoarDailyActivity.this.s = new String[gestationalInfo.size()][];
                        for (int i = 0; i < gestationalInfo.size(); i++) {
                            // The age is passed with "0" as its fallback text.
                            row.add(TextsUtils.isEmptys(gestationalInfo.get(i).getGestationalAge(), "0"));
                            row.add(gestationalInfo.get(i).getNumber());//头数
                            row.add(gestationalInfo.get(i).getRate());//百分比
                            row.add(gestationalInfo.get(i).getRational());//合理性
                            BoarDailyActivity.this.s[i] = row.toArray(new String[row.size()]);
                            row.clear();
                        }
                        // Tags the adapter with this report type before handing it the grid.
                        livestockAdapter.setTypes("production04");
                        livestockAdapter.setData(BoarDailyActivity.this.s);
                        table.setAdapter(livestockAdapter);
                        // Runs only after gestationalInfo holds rows, so the page's bridge calls
                        // find a non-null list.
                        webViewSet();
                    } else {
                        ivNull.setVisibility(View.VISIBLE);
                        if (table != null) table.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 胎次分布
     */
    private void getParity() {
        // Relabels the range row for the parity report, which, unlike gestational age, is filtered
        // by the chosen dates.
        nameTime.setText(getString(R.string.time_range));
        RqImmuneHistorySum rqImmuneHistorySum = new RqImmuneHistorySum();
        RqImmuneHistorySum.DataBean dataBean = new RqImmuneHistorySum.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
        dataBean.setUniacid(Type.UNIACID);
        // Both ends are read from the displayed texts at call time, so a picker callback only has
        // to update a text before calling this method.
        dataBean.setStartTime(DataUtils.dateToStamp(TextsUtils.getTexts(leftTime)) + "");
        dataBean.setEndTime(DataUtils.dateToStamp(TextsUtils.getTexts(rightTime)) + "");
        rqImmuneHistorySum.setData(dataBean);
        HttpUtils.postJson(this, "report.parityFarrowing", false, rqImmuneHistorySum, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpParity rpParity = JsonParseUtil.jsonToBeen(s, RpParity.class);
                if (rpParity.getResult().getCode() == 1) {
                    parityInfo = rpParity.getResult().getInfo();
                    if (parityInfo.size() > 0 && table != null) {
                        ivNull.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                        List<String> row = new ArrayList<>();
                        BoarDailyActivity.this.s = new String[parityInfo.size()][];
                        for (int i = 0; i < parityInfo.size(); i++) {
                            // Six columns per row, in this order: age, num, total_num,
                            // healthy_num, weak_num and out_num, as returned.
                            row.add(parityInfo.get(i).getAge());
                            row.add(parityInfo.get(i).getNum());
                            row.add(parityInfo.get(i).getTotal_num());
                            row.add(parityInfo.get(i).getHealthy_num());
                            row.add(parityInfo.get(i).getWeak_num());
                            row.add(parityInfo.get(i).getOut_num());
                            BoarDailyActivity.this.s[i] = row.toArray(new String[row.size()]);
                            row.clear();
                        }
                        livestockAdapter.setData(BoarDailyActivity.this.s);
                        table.setAdapter(livestockAdapter);
                        webViewSet();
                    } else {
                        ivNull.setVisibility(View.VISIBLE);
                        if (table != null) table.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 时间选择
     */
    private void endDate() {
        // The picker is passed the current start text. Confirming a date writes it to the right
        // text and refetches the parity report for the new range.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime), getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeStamp, boolean nextstep) {
                rightTime.setText(time);
                getParity();
            }
        });
    }

    private void startDate() {
        DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeStamp, boolean nextstep) {
                // Only the text changes here; the request waits for the end-date confirmation.
                leftTime.setText(time);
                endDate();
            }
        });
    }

    private void webViewSet() {
        // Links followed in the page load inside this WebView rather than going to another app,
        // because the URL is loaded here and true is returned.
        tvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 接口要在加载页面之前加上：WebView 只把它注入之后加载的页面
        // Exposes JsAndroid to page script as the "android" object.
        tvHtml.addJavascriptInterface(new JsAndroid(), "android");
        // The page choice follows type, and each page reads its entries back through the bridge
        // registered above.
        if ("production08".equals(type)) {
            tvHtml.loadUrl("file:///android_asset/product/parity.html");
        } else if ("production04".equals(type)) {
            tvHtml.loadUrl("file:///android_asset/product/gestational.html");
        }
        WebSettings wSet = tvHtml.getSettings();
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

    /**
     * These methods are callable from page script as android.<name>. Each reads the list field
     * current at call time, so a reload after a new response sees the new entries. A position
     * outside 0..size-1 throws from List.get.
     */
    class JsAndroid {

        @JavascriptInterface
        public RpSowAge.ResultBean.InfoBean gestationalInfo(int position) {
            return gestationalInfo.get(position);
        }

        @JavascriptInterface
        public int getGestationalInfoSize() {
            return gestationalInfo.size();
        }

        @JavascriptInterface
        public RpParity.ResultBean.InfoBean parityInfo(int position) {
            return parityInfo.get(position);
        }

        @JavascriptInterface
        public int getParityInfoSize() {
            return parityInfo.size();
        }
    }
}
