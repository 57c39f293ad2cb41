/*
 * Fetches a monthly wean report for a chosen month range and shows it as a fixed-header table, a
 * line chart and a pie chart; both charts are local HTML pages in WebViews. getHistory posts the
 * range, stores the returned rows in weanInfo and builds seven-column table rows from them. It
 * then loads the line page, and setData derives two pie slices into pieInfo before loading the pie
 * page. The pages read weanInfo and pieInfo back through the JsAndroid bridge, so those two fields
 * are state shared with the scripts. An empty reply swaps every report view for the empty-state
 * stub.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarLivestockAdapter;
import com.zalravan.wisdompig.been.WeanReport;
import com.zalravan.wisdompig.been.reponse.RpWeanReport;
import com.zalravan.wisdompig.been.request.RqweanReport;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ArithUtil;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.TableFixHeaders;

import java.util.ArrayList;
import java.util.List;

/**
 * 断奶：生产报表
 */

public class WeanReportActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;
    @BindView(R.id.name_time)
    TextView nameTime;
    @BindView(R.id.table)
    TableFixHeaders table;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.wb_pie)
    WebView wbPie;
    @BindView(R.id.wb_line)
    WebView wbLine;
    @BindView(R.id.rl_chart)
    RelativeLayout mRlChart;
    @BindView(R.id.rl_chart1)
    RelativeLayout mRlChart1;
    @BindView(R.id.tv_red)
    TextView tvRed;
    private BoarLivestockAdapter livestockAdapter;
    private String[][] tableData = null;
    /**
     * Replaced, not changed in place, on each successful reply; the line page reads it through
     * JsAndroid.
     */
    private List<RpWeanReport.ResultBean.InfoBean> weanInfo;
    /**
     * Holds exactly two entries, qualified and defective, after a reply whose total is non-zero.
     * It is emptied, and stays empty, when that total is zero.
     */
    private List<WeanReport> pieInfo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_wean_report);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        weanInfo = new ArrayList<>();
        pieInfo = new ArrayList<>();
        livestockAdapter = new BoarLivestockAdapter(this);
        livestockAdapter.setTypes("WeanReportActivity");
    }

    @Override
    public void addData() {
        nameTime.setText(getString(R.string.query_time));
        // The first query runs with this initial range, start from DataUtils.minusDays(30) and end
        // from DataUtils.getDataYM(), before the user picks anything.
        leftTime.setText(DataUtils.minusDays(30));
        rightTime.setText(DataUtils.getDataYM());
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView baseLeftTitle, TextView baseCenterTitle, TextView baseRightTitle, ImageView imgLeft, ImageView imgRight) {
        baseCenterTitle.setText(getString(R.string.production13));
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.left_time:
                startData();
                break;
            case R.id.right_time:
                endDate();
                break;
        }
    }

    private void getHistory() {
        RqweanReport rqweanReport = new RqweanReport();
        RqweanReport.DataBean dataBean = new RqweanReport.DataBean();

        // With no UNIACID the method returns before any request is built or sent.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setStarttime("" + DataUtils.dateToStamp(TextsUtils.getTexts(leftTime)));
        // Both ends are converted by dateToStamp as shown, with no day added to the end.
        dataBean.setEndtime("" + DataUtils.dateToStamp(TextsUtils.getTexts(rightTime)));
        rqweanReport.setData(dataBean);
        HttpUtils.postJson(this, "report.weanReport", false, rqweanReport, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String data) {
                RpWeanReport rpWeanReport = JsonParseUtil.jsonToBeen(data, RpWeanReport.class);
                if (rpWeanReport.getResult().getCode() == 1) {
                    weanInfo = rpWeanReport.getResult().getInfo();
                    // A null or empty list, or a null table, takes the empty-state branch. Making
                    // the ViewStub visible inflates its layout.
                    if (weanInfo == null || weanInfo.size() <= 0 || table == null) {
                        ivNull.setVisibility(View.VISIBLE);
                        if (table != null) {
                            table.setVisibility(View.GONE);
                        }
                        mRlChart.setVisibility(View.GONE);
                        mRlChart1.setVisibility(View.GONE);
                        tvRed.setVisibility(View.GONE);
                    } else {
                        ivNull.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                        mRlChart.setVisibility(View.VISIBLE);
                        mRlChart1.setVisibility(View.VISIBLE);
                        tvRed.setVisibility(View.VISIBLE);
                        // One scratch list is reused for every row. It is filled with seven values
                        // in the order month, brood, wean total, qualify, average qualify, average
                        // weight and rate, then copied into an array and cleared for the next row.
                        List<String> list = new ArrayList<>();
                        tableData = new String[weanInfo.size()][];
                        for (int i = 0; i < weanInfo.size(); i++) {
                            list.add(weanInfo.get(i).getMonth());
                            list.add(weanInfo.get(i).getBrood());
                            list.add(weanInfo.get(i).getWean_total());
                            list.add(weanInfo.get(i).getQualify());
                            list.add(weanInfo.get(i).getAverage_qualify());
                            list.add(weanInfo.get(i).getAverage_weight());
                            list.add(weanInfo.get(i).getRate());
                            tableData[i] = list.toArray(new String[list.size()]);
                            list.clear();
                        }
                        // Data is set on the adapter before it is attached, and the table is given
                        // the adapter again on every successful reply.
                        livestockAdapter.setData(tableData);
                        table.setAdapter(livestockAdapter);
                        // The line page is loaded only after weanInfo holds the new rows, because
                        // the page pulls them through the bridge.
                        webViewSet(wbLine, 1);
                        setData(weanInfo);
                    }
                }
            }
        });
    }

    /**
     * Row 0 is not counted: its qualify and defective fields become the two slice names, and only
     * rows 1 onward are summed. For example, rows 1 and 2 with wean totals 40 and 60, qualify 36
     * and 54, and defective 4 and 6 give a total of 100 and sums of 90 and 10. That yields slice
     * rates of 90 and 10 percent.
     */
    private void setData(List<RpWeanReport.ResultBean.InfoBean> infoBeanList) {
        pieInfo.clear();
        int total = 0;
        double QualifySum = 0;
        double DefectiveSum = 0;
        for (int i = 1; i < infoBeanList.size(); i++) {
            // Every '-' is removed before parsing, so -5 counts as 5. The wean total must parse as
            // an int; the other two parse as doubles.
            total += Integer.valueOf(infoBeanList.get(i).getWean_total().replace("-", ""));
            QualifySum = QualifySum + Double.valueOf(infoBeanList.get(i).getQualify().replace("-", ""));
            DefectiveSum = DefectiveSum + Double.valueOf(infoBeanList.get(i).getDefective().replace("-", ""));
        }
        // The total is zero when the list has only row 0. In that case the pie is hidden and both
        // divisions are skipped.
        if (total != 0) {
            mRlChart1.setVisibility(View.VISIBLE);
            WeanReport weanReport = new WeanReport();
            weanReport.setName(infoBeanList.get(0).getQualify());
            // The rate is the slice's percentage share of the total: ArithUtil.div's quotient
            // times 100, turned into a string.
            weanReport.setRate("" + ArithUtil.div(QualifySum, total) * 100);
            pieInfo.add(weanReport);
            WeanReport weanReport1 = new WeanReport();
            weanReport1.setName(infoBeanList.get(0).getDefective());
            weanReport1.setRate("" + ArithUtil.div(DefectiveSum, total) * 100);
            pieInfo.add(weanReport1);
            webViewSet(wbPie, 0);
        } else {
            mRlChart1.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter is named wbPie, but the method serves both chart views. type 1 loads the line
     * page; any other value loads the pie page.
     */
    private void webViewSet(WebView wbPie, int type) {
        // Every link a page follows loads in this same WebView instead of going to another app;
        // returning true marks the URL as handled here.
        wbPie.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 接口要在加载页面之前加上：WebView 只把它注入之后加载的页面
        // The pages call into JsAndroid under the name "android". The interface must match the
        // method names those pages use.
        wbPie.addJavascriptInterface(new JsAndroid(), "android");
        if (type == 1) {
            wbPie.loadUrl("file:///android_asset/product/wean_line.html");
        } else {
            wbPie.loadUrl("file:///android_asset/product/wean_pie.html");
        }
        WebSettings setting = wbPie.getSettings();
        setting.setJavaScriptEnabled(true);
        // A wide viewport with overview mode scales the page to the view's width. Pinch zoom is
        // allowed without the on-screen zoom buttons.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setting.setAllowFileAccess(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    private void startData() {
        DialogUtils.timeMaxMouth(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeStamp, boolean isPermanent) {
                // Only the first seven characters of the picked text are kept, so a yyyy-MM-dd
                // value becomes yyyy-MM. Picking a start always chains into the end-date dialog.
                leftTime.setText(time.substring(0, 7));
                endDate();
            }
        });
    }

    private void endDate() {
        // The end dialog receives the current start text. Confirming trims the end the same way
        // and runs the query again.
        DialogUtils.maxMouthCustome(this, TextsUtils.getTexts(leftTime), getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeStamp, boolean isPermanent) {
                rightTime.setText(time.substring(0, 7));
                getHistory();
            }
        });
    }

    /**
     * The chart pages see this bridge as "android". Each getter reads the activity's current list
     * at call time, so it reflects the latest reply. An index outside 0..size-1 throws
     * IndexOutOfBoundsException from List.get.
     */
    class JsAndroid {
        @JavascriptInterface
        public RpWeanReport.ResultBean.InfoBean weanInfo(int position) {
            // weanInfo here is the outer field: the method of the same name does not hide it,
            // because methods and fields live in separate namespaces.
            return weanInfo.get(position);
        }

        @JavascriptInterface
        public int getWeanInfoSize() {
            return weanInfo.size();
        }

        @JavascriptInterface
        public WeanReport getPieInfo(int position) {
            return pieInfo.get(position);
        }

        @JavascriptInterface
        public int getPieInfoSize() {
            return pieInfo.size();
        }
    }
}
