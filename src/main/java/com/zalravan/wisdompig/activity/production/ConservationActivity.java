/*
 * Lists batches of one kind for a date range and batch state, and draws them in a local HTML
 * chart. The INTENTTYPE extra (production09 to production12) chooses both the title and the flag
 * sent to the server, while batch_state and the two date texts are the other filters. Picking a
 * popup row or an end date calls getHistory, which posts the filters to
 * report.commercialPigReportNew and, on success, replaces conservationInfo, refreshes the adapter
 * and reloads the chart. The chart page reads that same list through the JsAndroid bridge, and
 * tapping a row forwards the current filters and that row's detail to ConservationDetailActivity.
 */
package com.zalravan.wisdompig.activity.production;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.ConservationAdapter;
import com.zalravan.wisdompig.adapter.ProductrPopAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.been.reponse.RpConservation;
import com.zalravan.wisdompig.been.request.RqCommodityPig;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 保育批次查看
 */
public class ConservationActivity extends BaseRightSlipBackActivity implements ILvItemClick {

    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;
    @BindView(R.id.lv_batch)
    ListView lvBatch;
    @BindView(R.id.tv_html)
    WebView tvHtml;

    /**
     * The INTENTTYPE extra read in initData; it must be set before addData maps it to flag.
     */
    private String type;
    private ConservationAdapter conservationAdapter;
    /**
     * Shared by the adapter, the JavaScript bridge and click; after each successful response it
     * holds a list, never null, because a null info is swapped for an empty list.
     */
    private List<RpConservation.ResultBean.InfoBean> conservationInfo; // 保育批次数据
    /**
     * Either "0" or "1" and sent as-is; it starts at "0" in addData and only the popup changes it.
     */
    private String batch_state; // 批次状态
    /**
     * One of four server keys, or null when type is not one of the four known values, since
     * addData sets it only for those.
     */
    private String flag; // 批次类型

    @Override
    public void initView() {
        setContentView(R.layout.activity_conservation);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        conservationInfo = new ArrayList<>();
        type = getIntent().getStringExtra("INTENTTYPE");
        // tv_select is not among the @OnClick ids, so its taps reach this activity's onClick
        // override instead.
        tvSelect.setOnClickListener(this);
        conservationAdapter = new ConservationAdapter(this);
        conservationAdapter.setiLvItemClick(this);
        lvBatch.setAdapter(conservationAdapter);
    }

    @Override
    public void addData() {
        // Default filter: unfinished batches from DataUtils.minusDays(30) up to today, written as
        // LocalDate's ISO text.
        batch_state = "0";
        tvSelect.setText(getString(R.string.no_batch));
        leftTime.setText(DataUtils.minusDays(30));
        rightTime.setText(LocalDate.now().toString());

        if ("production09".equals(type)) {
            flag = "piglets";
        } else if ("production10".equals(type)) {
            flag = "care";
        } else if ("production11".equals(type)) {
            flag = "fatten";
        } else if ("production12".equals(type)) {
            flag = "incubate";
        }
        // The first load runs only after flag, state and both dates are set, because getHistory
        // reads all of them.
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        // Any other type leaves the title as the base layout had it.
        if ("production09".equals(type)) {
            tvTitle.setText(getString(R.string.production09));
        } else if ("production10".equals(type)) {
            tvTitle.setText(getString(R.string.production10));
        } else if ("production11".equals(type)) {
            tvTitle.setText(getString(R.string.production11));
        } else if ("production12".equals(type)) {
            tvTitle.setText(getString(R.string.production12));
        }
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Drops a second tap that ButtonUtils.isFastClick judges too soon.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.left_time: // 开始时间
                // Choosing a start date chains into the end-date dialog; the list reloads only
                // once an end date is confirmed.
                startEnd();
                break;
            case R.id.right_time: // 结束时间
                endDate();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the fast-click check, so the base class's own handling is
        // never skipped.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        } else {
            switch (v.getId()) {
                case R.id.tv_select: // 选择打开批次或者关闭批次
                    showWindow(tvSelect);
                    break;
            }
        }
    }

    @Override
    public void click(View v, int position) {
        // position indexes the same list the adapter shows; the size guard ignores taps while
        // there is no data.
        if (conservationInfo != null && conservationInfo.size() > 0) {
            Intent intent = new Intent(this, ConservationDetailActivity.class);
            // The row's state travels as INTENTTYPE, which the detail screen uses as its title
            // prefix.
            intent.putExtra("INTENTTYPE", conservationInfo.get(position).getState());
            // start and end are rebuilt from the current date texts with the same conversions
            // getHistory uses, so the detail query covers the listed range as long as the dates
            // have not changed since the last load.
            intent.putExtra("start", "" + DataUtils.dateToStamp(TextsUtils.getTexts(leftTime)));
            intent.putExtra("end", "" + DataUtils.dayAfter(TextsUtils.getTexts(rightTime), 1));
            intent.putExtra("flag", flag);
            intent.putExtra("batch_state", batch_state);
            intent.putExtra("detail", conservationInfo.get(position).getDetail());
            startActivity(intent);
        }
    }

    /**
     * 向WebView传递保育批次信息
     */
    class JsAndroid {
        /**
         * Called from the chart page's JavaScript; it reads the field at call time, so after a
         * refresh the page sees the new list, and position must lie between 0 and
         * getConservationInfoSize() minus 1 or get throws.
         */
        @JavascriptInterface
        public RpConservation.ResultBean.InfoBean conservationInfo(int position) {
            return conservationInfo.get(position);
        }

        @JavascriptInterface
        public int getConservationInfoSize() {
            return conservationInfo.size();
        }
    }

    /**
     * 获取保育批次数据
     */
    private void getHistory() {
        RqCommodityPig rqCommodityPig = new RqCommodityPig();
        RqCommodityPig.DataBean dataBean = new RqCommodityPig.DataBean();

        // When isEmptyRequest reports Type.UNIACID as empty, no request is sent and the list and
        // chart keep their old content.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        } else {
            dataBean.setUniacid(Type.UNIACID);
        }

        dataBean.setBatch_state(batch_state); // 批次状态 0 未完成 1 已完成
        dataBean.setFlag(flag); // 批次类型

        // start is the timestamp of the left date text; end is the right date text passed through
        // dayAfter with an offset of 1; both are sent as strings.
        dataBean.setStart(String.valueOf(DataUtils.dateToStamp(TextsUtils.getTexts(leftTime)))); // 开始时间
        dataBean.setEnd("" + DataUtils.dayAfter(TextsUtils.getTexts(rightTime), 1)); // 结束时间

        rqCommodityPig.setData(dataBean);

        // The detail screen posts to this same endpoint and also sets detail; here detail is left
        // unset.
        HttpUtils.postJson(this, "report.commercialPigReportNew", false, rqCommodityPig, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpConservation rp = JsonParseUtil.jsonToBeen(json, RpConservation.class);

                // Only code 1 changes anything. conservationInfo is replaced even by an empty
                // list, and the adapter and chart are refreshed either way.
                if (rp.getResult().getCode() == 1) {
                    conservationInfo = rp.getResult().getInfo();
                    if (conservationInfo != null && conservationInfo.size() > 0) {
                        conservationAdapter.setData(conservationInfo);
                        webViewSet();
                    } else {
                        // A null info becomes an empty list, so the bridge and click never see
                        // null.
                        conservationInfo = new ArrayList<>();
                        conservationAdapter.setData(conservationInfo);
                        webViewSet();
                    }
                }
            }
        });
    }

    /**
     * 配置WebView
     */
    private void webViewSet() {
        // Links followed inside the chart load in this same WebView and are not handed to another
        // app; the client, the bridge and the page are all set again on every refresh.
        tvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // 接口要在加载页面之前加上：WebView 只把它注入之后加载的页面
        // 用于设置js访问该类中的哪些方法
        tvHtml.addJavascriptInterface(new JsAndroid(), "android");
        // 保育批次图表
        tvHtml.loadUrl("file:///android_asset/product/conservation.html");

        // Settings are read from the same WebView on every refresh.
        WebSettings webSettings = tvHtml.getSettings();
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode fits the chart to the screen width, and pinch zoom
        // stays available while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        // 自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先使用缓存
        webSettings.setAllowFileAccess(true); // 设置WebView是否允许进行文件访问
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持js打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        // 5.0以上开启混合模式加载
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Lets a secure page load insecure resources; setMixedContentMode exists only from
            // Lollipop on, which is why the version check guards it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

    }

    /**
     * 弹出框
     */
    public void showWindow(View view) {
        // Each call builds a new popup, row list and adapter from product_pop; nothing is kept
        // between calls.
        View popView = LayoutInflater.from(this).inflate(R.layout.production_pop, null);
        ListView lvBoarPop = popView.findViewById(R.id.lv_boar_pop); // 弹出框的listview
        List<BoarPop> boarPops = new ArrayList<>();
        BoarPop boarPop;
        String[] boardPopData = getResources().getStringArray(R.array.product_pop);

        for (int i = 0; i < boardPopData.length; i++) {
            boarPop = new BoarPop();
            boarPop.setTvContext(boardPopData[i]);
            boarPops.add(boarPop);
        }

        ProductrPopAdapter productrPopAdapter = new ProductrPopAdapter(this);
        productrPopAdapter.setData(boarPops);
        lvBoarPop.setAdapter(productrPopAdapter);

        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a background drawable together let the back key or a
        // tap outside close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Drops full-width directly under the given view, here tv_select.
        popupWindow.showAsDropDown(view, 0, 0);

        lvBoarPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 selects unfinished batches ("0") and row 1 finished ones ("1"); any
                // further row keeps the current state but still reloads.
                if (i == 0) {
                    batch_state = "0";
                    tvSelect.setText(getString(R.string.no_batch));
                } else if (i == 1) {
                    batch_state = "1";
                    tvSelect.setText(getString(R.string.finish_batch1));
                }
                // The reload starts before the popup closes, using the batch_state just chosen.
                getHistory();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 开始时间
     */
    private void startEnd() {
        // The start dialog is bounded above by timeMax; confirming a date goes straight on to the
        // end-date dialog.
        DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long stamp, boolean isValid) {
                // The start text is set before endDate runs, because endDate uses it as the end
                // dialog's lower bound.
                leftTime.setText(time);
                endDate();
            }
        });
    }

    /**
     * 结束时间
     */
    private void endDate() {
        // The end dialog cannot go below the current start text; confirming sets rightTime and
        // then reloads the list.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime),
                getString(R.string.end_time), new IDialogOnClickTime() {
                    @Override
                    public void sure(String time, long stamp, boolean isValid) {
                        rightTime.setText(time);
                        getHistory();
                    }
                });
    }
}
