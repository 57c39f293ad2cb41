/*
 * Shows a farrowing report over a chosen month range. addData fills the range labels with default
 * months and calls getHistory, which posts "report.delivery" with the range as timestamps. The
 * response fills a per-parity table and a per-month table, and loads two bundled HTML chart pages
 * into the WebViews. Those pages read the data back through a JavaScript bridge named android,
 * which serves the shared sortInfo and monthInfo lists. Tapping a range label opens a date picker
 * (the start picker chains into the end picker), choosing an end month fetches again, and tapping
 * column 0 of the monthly table opens ProductDetialActivity.
 */
package com.zalravan.wisdompig.activity.production;

import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarLivestockAdapter;
import com.zalravan.wisdompig.been.reponse.RpChildren;
import com.zalravan.wisdompig.been.request.RqImmuneHistorySum;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.IProductClick;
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
 * 分娩
 */
public class ChildbirthReportActivity extends BaseRightSlipBackActivity implements IProductClick {
    @BindView(R.id.name_time)
    TextView nameTime;
    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;
    /**
     * This is a ViewStub: setting it VISIBLE the first time inflates its layout and replaces the
     * stub in the hierarchy.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.wb_pie)
    WebView wbPie;
    @BindView(R.id.wb_line)
    WebView wbLine;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.table)
    TableFixHeaders table;
    @BindView(R.id.table1)
    TableFixHeaders table1;
    @BindView(R.id.rl_chart)
    RelativeLayout mRlChart;
    @BindView(R.id.rl_chart1)
    RelativeLayout mRlChart1;
    /**
     * Outer scroll container; the tables' touch listeners ask it not to intercept, so the tables
     * can scroll on their own.
     */
    @BindView(R.id.scroll_v)
    ScrollView mScroll;

    /**
     * Rows for the pie page, rebuilt on each response with code 1. They are the server's parity
     * rows minus the first and last, carrying only sort and a rate with "%" stripped. JsAndroid
     * reads this list.
     */
    private List<RpChildren.ResultBean.InfoBean.SortBean> sortInfo;
    /**
     * Month rows exactly as the server returned them. The field is null until the first response
     * with code 1, and both the monthly table build and JsAndroid read it.
     */
    private List<RpChildren.ResultBean.InfoBean.MonthBean> monthInfo;

    private BoarLivestockAdapter livestockAdapter;
    /**
     * Adapter for table1, the monthly table.
     */
    private BoarLivestockAdapter livestockAdapter1;
    private String[][] sortTableData = null;
    /**
     * Per-month grid with nine cells per row. It is kept as a field because productClick reads its
     * column 0 after the response has been handled.
     */
    private String[][] monthTableData = null;


    @Override
    public void initView() {
        setContentView(R.layout.activity_childbirth_report);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // sortInfo must exist before any response arrives, since the handler calls clear on it
        // rather than replacing it.
        sortInfo = new ArrayList<>();
        livestockAdapter = new BoarLivestockAdapter(this);
        livestockAdapter1 = new BoarLivestockAdapter(this);
        // Only the monthly adapter is flagged red and given the click callback; the parity table
        // only displays data.
        livestockAdapter1.setRed(true);
        livestockAdapter1.setProductClick(this);
        if (table1 != null) {
            table1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Each touch on the table stops the ScrollView from intercepting the rest of
                    // that gesture. Returning false does not consume the event, so the table still
                    // handles it itself.
                    mScroll.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
        }
        //防止ScrollView与table表格的抢占事件，不能单独滑动表格
        if (table != null) {
            table.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    mScroll.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
        }
    }

    @Override
    public void addData() {
        nameTime.setText(getString(R.string.time_range));
        // dayAfterYM is given the current year-month and 1. Its result becomes the start label and
        // the current month becomes the end label, giving the default range that getHistory sends.
        String before = DataUtils.dayAfterYM(DataUtils.getDataYM(), 1);//设置前一个月的时间，包含当月
        leftTime.setText(before);
        rightTime.setText(DataUtils.getDataYM());

        getHistory();
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils.isFastClick judges too quick are dropped, so one tap opens one
        // picker.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_time://开始时间
                // The start picker goes on to the end picker once a month is chosen, so one tap on
                // the start label walks through both.
                startData();
                break;
            case R.id.right_time://结束时间
                endDate();
                break;
        }
    }

    /**
     * 设置标题和title
     * @param tvLeftTitle
     * @param tvCenterTitle
     * @param tvRight
     * @param ivBack
     * @param ivShowLeft
     */
    @Override
    public void setChangeTitle(TextView tvLeftTitle, TextView tvCenterTitle, TextView tvRight, ImageView ivBack, ImageView ivShowLeft) {
        tvCenterTitle.setText(getString(R.string.production07));
    }

    /**
     * 分娩情况
     */
    private void getHistory() {
        RqImmuneHistorySum rqImmuneHistorySum = new RqImmuneHistorySum();
        RqImmuneHistorySum.DataBean dataBean = new RqImmuneHistorySum.DataBean();

        // When TextsUtils.isEmptyRequest reports Type.UNIACID as empty, nothing is sent, and the
        // tables and charts keep whatever they last showed.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        // The range is read from the label texts on each call and turned into a timestamp by
        // DataUtils.dateToStamp. Appending "" turns it into the string the request bean takes.
        dataBean.setStartTime(DataUtils.dateToStamp(TextsUtils.getTexts(leftTime)) + "");
        dataBean.setEndTime(DataUtils.dateToStamp(TextsUtils.getTexts(rightTime)) + "");
        rqImmuneHistorySum.setData(dataBean);

        HttpUtils.postJson(this, "report.delivery", false, rqImmuneHistorySum, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpChildren children = JsonParseUtil.jsonToBeen(result, RpChildren.class);
                // Only code 1 changes the screen; any other code leaves the previous views as they
                // were.
                if (children.getResult().getCode() == 1) {
                    List<RpChildren.ResultBean.InfoBean.SortBean> sortInfoList =
                            children.getResult().getInfo().getSort();
                    monthInfo = children.getResult().getInfo().getMonth();
                    //表格为空
                    if (sortInfoList.size() <= 0 && monthInfo.size() <= 0) {
                        tvRed.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                        if (table != null) {
                            table.setVisibility(View.GONE);
                        }
                        if (table1 != null) {
                            table1.setVisibility(View.GONE);
                        }
                        mRlChart.setVisibility(View.GONE);
                        mRlChart1.setVisibility(View.GONE);
                    } else {//表格有数据显示
                        ivNull.setVisibility(View.GONE);
                        tvRed.setVisibility(View.VISIBLE);
                        if (table1 != null) {
                            table1.setVisibility(View.VISIBLE);
                        }
                        if (table!= null) {
                            table.setVisibility(View.VISIBLE);
                        }

                        mRlChart.setVisibility(View.VISIBLE);
                        mRlChart1.setVisibility(View.VISIBLE);

                        //饼状表
                        List<String> sortList = new ArrayList<>();
                        // One row per parity entry, with five cells each in the order of the adds
                        // below. toArray copies the list, so clearing it afterwards does not
                        // disturb the stored row.
                        sortTableData = new String[sortInfoList.size()][];
                        for (int i = 0; i < sortInfoList.size(); i++) {
                            sortList.add(sortInfoList.get(i).getSort());//胎次
                            sortList.add(sortInfoList.get(i).getPorket());//胎数
                            sortList.add(sortInfoList.get(i).getAverage_brood_number());//头均
                            sortList.add(sortInfoList.get(i).getRate());//占比
                            sortList.add(sortInfoList.get(i).getRational());//合理率
                            sortTableData[i] = sortList.toArray(new String[sortList.size()]);
                            sortList.clear();
                        }

                        // The list is cleared rather than reassigned, so the JsAndroid bridge
                        // keeps reading the same list object.
                        sortInfo.clear();
                        // The loop starts at 1 and stops before the last index, so the first and
                        // last server rows never reach the pie chart. With 5 rows only indices 1,
                        // 2 and 3 are copied, and with 2 or fewer rows none are. A rate such as
                        // "35%" becomes "35".
                        for (int i = 1; i < sortInfoList.size() - 1; i++) {
                            RpChildren.ResultBean.InfoBean.SortBean sort = new RpChildren.ResultBean.InfoBean.SortBean();
                            sort.setRate(sortInfoList.get(i).getRate().replace("%", ""));//占比
                            sort.setSort(sortInfoList.get(i).getSort());
                            sortInfo.add(sort);
                        }

                        // The pie page is loaded only after sortInfo holds the new rows.
                        webViewSet(wbPie,0);

                        if (table != null) {
                            table.setAdapter(livestockAdapter);
                            livestockAdapter.setData(sortTableData);
                        }

                        //折线图表
                        List<String> monList = new ArrayList<>();
                        // Nine cells per month row; column 0 is the month that productClick later
                        // passes on.
                        monthTableData = new String[monthInfo.size()][];
                        for (int i = 0; i < monthInfo.size(); i++) {
                            monList.add(monthInfo.get(i).getMonth());
                            monList.add(monthInfo.get(i).getBrood());
                            monList.add(monthInfo.get(i).getTotal());
                            monList.add(monthInfo.get(i).getHealthy());
                            monList.add(monthInfo.get(i).getWeak());
                            monList.add(monthInfo.get(i).getStillbirth());
                            monList.add(monthInfo.get(i).getMummy());
                            monList.add(monthInfo.get(i).getDeformity());
                            monList.add(monthInfo.get(i).getAverage_healthy());
                            monthTableData[i] = monList.toArray(new String[monList.size()]);
                            monList.clear();
                        }

                        if (table1 != null) {
                            table1.setAdapter(livestockAdapter1);
                            livestockAdapter1.setData(monthTableData);
                        }
                        // The line page loads after monthInfo and the monthly grid have been set.
                        webViewSet(wbLine,1);
                    }
                }
            }
        });
    }

    /**
     * 表格点击事件
     * @param rows
     * @param clos
     */
    @Override
    public void productClick(int rows, int clos) {
        // Only taps in column 0 with a non-negative row act. The row index is shifted by one to
        // address monthTableData, so row 0 reads monthTableData[1][0], and that month text goes
        // out as the "time" extra.
        if (rows > -1 && clos == 0) {
            Intent intent = new Intent(this, ProductDetialActivity.class);
            intent.putExtra("time", monthTableData[rows+1][clos]);
            startActivity(intent);
        }
    }

    /**
     * web页面设置，程序走web页面指定地址
     *
     * @param webView
     * @param position 走指定页面(0饼状图，1折线图)
     */
    private void webViewSet(WebView webView, int position) {
        // Every link the page follows is loaded in this same WebView; returning true tells the
        // WebView the app has handled the navigation.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //默认使用自己的webView显示网页
                view.loadUrl(url);
                return true;
            }
        });
        // 接口要在加载页面之前加上：WebView 只把它注入之后加载的页面
        // Pages reach sortInfo and monthInfo through the object named android.
        JsAndroid jsAndroid = new JsAndroid();
        // Each call registers a fresh JsAndroid under the name android. getHistory calls this
        // again on every response with code 1, so both pages reload and re-read the lists.
        webView.addJavascriptInterface(jsAndroid, "android");//添加js交互接口类，并起别名 android
        // Position 1 selects the line chart page; any other value selects the parity page.
        if (position == 1) {
            webView.loadUrl("file:///android_asset/product/delivery_line.html");
        } else {
            webView.loadUrl("file:///android_asset/product/delivery_sort.html");
        }

        //设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the chart scripts and their bridge calls to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放，默认为true。
        webSettings.setBuiltInZoomControls(true);//设置是否显示缩放按钮
        webSettings.setDisplayZoomControls(false);//是否显示或隐藏缩放控制，仅在setBuiltInZoomControls设置为true时有效
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局

        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even if it has
        // expired, and goes to the network only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //缓存模式
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码格式(指定web页面的编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {//允许混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    //添加js交互接口类，并起别名 android
    class JsAndroid {
        /**
         * These bridge methods are callable from page JavaScript as properties of android. They
         * return straight from the shared lists, so an index outside a list throws
         * IndexOutOfBoundsException from List.get.
         */
        @JavascriptInterface
        public RpChildren.ResultBean.InfoBean.SortBean getSortInfo(int position){
            return sortInfo.get(position);
        }
        @JavascriptInterface
        public int getSortInfoSize(){
            return sortInfo.size();
        }
        @JavascriptInterface
        public RpChildren.ResultBean.InfoBean.MonthBean getMonthInfo(int positon){
            return monthInfo.get(positon);
        }
        @JavascriptInterface
        public int getMonthInfoSize(){
            return monthInfo.size();
        }
    }

    /**
     * 开始日期选择
     */
    private void startData() {
        DialogUtils.timeMaxMouth(this, getString(R.string.start_time),new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timestamp, boolean flom) {
                // Only the first seven characters of the picked time are kept, so a value like
                // "2017-05-21" shows as "2017-05". The end picker opens straight after.
                leftTime.setText(time.substring(0, 7));
                endDate();//结束日期
            }
        });
    }

    /**
     * 结束日期选择
     */
    private void endDate() {
        // The current start label is passed to the picker along with its title. Picking an end
        // month stores its first seven characters and fetches again for the new range.
        DialogUtils.maxMouthCustome(this, TextsUtils.getTexts(leftTime),getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timestamp, boolean flom) {
                rightTime.setText(time.substring(0, 7));
                getHistory();
            }
        });
    }
}
