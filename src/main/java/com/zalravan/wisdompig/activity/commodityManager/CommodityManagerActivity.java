/*
 * Hosts the pig management screen: a four-page ViewPager of CommodityFragment pages, a row of tab
 * labels kept in step with it, a search box, a query-type dropdown, an add menu and shake-to-scan.
 * Tab clicks and page swipes both go through setColorSelect, which clears every highlight before
 * one tab is marked again. Searches, query-type choices and scan results each send a local "sort"
 * broadcast carrying the search text, plus the scan value for scans. The current page and query
 * type are not put in the intent; they are exposed through getIndex and getState. initData wires
 * the screen in a fixed order, and the shake helper is stopped on pause and rebuilt on resume.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.ScanActivity;
import com.zalravan.wisdompig.activity.datainput.AddBatchActivity;
import com.zalravan.wisdompig.activity.datainput.AddHomesActivity;
import com.zalravan.wisdompig.adapter.BoarManagerPopAdapter;
import com.zalravan.wisdompig.adapter.ProductrPopAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.fragemt.commodityManagere.CommodityFragment;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.SensorManagerHelper;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 猪只管理界面
 */

public class CommodityManagerActivity extends BaseRightSlipBackActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.tv_commodity)
    TextView tvCommodity;//商品猪

    @BindView(R.id.tv_line_commodity)
    TextView tvLineCommodity;

    @BindView(R.id.tv_fatten)
    TextView tvFatten;//育肥

    @BindView(R.id.tv_finish)
    TextView tvFinish;//完结

    @BindView(R.id.tv_line_finish)
    TextView tvLineFinish;

    @BindView(R.id.tv_line_fatten)
    TextView tvLineFatten;

    @BindView(R.id.tv_yong)
    TextView tvYong;//育幼

    @BindView(R.id.tv_line_yong)
    TextView tvLineYong;

    @BindView(R.id.vp_home)
    ViewPager vpHome;

    @BindView(R.id.fl_right)
    FrameLayout fl_right;

    @BindView(R.id.et_search)
    EditText etSearch;//搜索框

    @BindView(R.id.tv_search)
    TextView tvSearch;//查询

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.tv_select)
    TextView tvSelect;//选择

    private SensorManagerHelper sensorHelper;//摇一摇


    /**
     * One CommodityFragment per tab, filled in viewPagerSet. The list index is the page number:
     * page 0 is the 育幼 tab, 1 商品猪, 2 育肥 and 3 完结.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Read from tvSelect after its layout pass in setSearch, and 0 until that posted runnable has
     * run.
     */
    private int width;//选择弹框的宽度

    /**
     * Each opening of this screen starts on open batches (0), as its tvSelect label does.
     */
    public int state = 0;//查询状态的下标

    /**
     * The launch extra "INTENTTYPE". init reads it to choose the opening page, and getIntentType
     * returns it.
     */
    private String intentType;

    @Override
    public void initView() {
        setContentView(R.layout.activity_commodity_manager);
        ButterKnife.bind(this);
    }

    @Override
    public void addData() {

    }

    @Override
    public void initData() {

        //控件点击监听
        onListener();

        // All tabs start cleared here, and init then highlights the one that matches the opening
        // page.
        setColorSelect();//颜色选择加线


        // viewPagerSet must run before init, because init moves the pager with setCurrentItem and
        // a ViewPager does nothing with that while it has no adapter.
        viewPagerSet();//viewPager设置

        init();//初始化

        setSearch();//设置查询

        initSensor();//摇一摇
    }

    //获取当前展示页下标
    public int getIndex() {
        // Page index 0 to 3 of the visible CommodityFragment, in the tab order given at
        // mFragmentList.
        return vpHome.getCurrentItem();
    }

    //查询状态
    public int getState() {
        return state;
    }


    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivLeft) {
        tvTitle.setText(R.string.tv_home_03);
        ivRight.setVisibility(View.VISIBLE);
        // ivRight is both the anchor of the add popup opened from fl_right and the view that
        // showWindow rotates while that popup is open.
        ivRight.setBackgroundResource(R.mipmap.add);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        //防止快速点击
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_right:// 添加
                showWindow(ivRight);//猪场 批次添加
                break;
            case R.id.tv_commodity://商品猪
                // Each tab branch clears all highlights, marks its own tab and then moves the
                // pager. When the page actually changes, onPageSelected repeats the same
                // highlighting, so both paths end in the same state.
                setColorSelect();
                tvCommodity.setSelected(true);
                tvLineCommodity.setVisibility(View.VISIBLE);
                vpHome.setCurrentItem(1);
                break;
            case R.id.tv_fatten://育肥猪
                setColorSelect();
                tvFatten.setSelected(true);
                tvLineFatten.setVisibility(View.VISIBLE);
                vpHome.setCurrentItem(2);
                break;
            case R.id.tv_finish://完结猪
                setColorSelect();
                tvFinish.setSelected(true);
                tvLineFinish.setVisibility(View.VISIBLE);
                vpHome.setCurrentItem(3);
                break;
            case R.id.tv_search:// 查询
                // Unlike the keyboard path in onEditorAction, this button broadcasts even when the
                // search box is empty.
                Intent intent = new Intent("sort");
                intent.putExtra("search", TextsUtils.getTexts(etSearch));
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            case R.id.tv_select:// 查询下拉框
                showWindowSearch();
                break;
            case R.id.tv_yong://育幼
                setColorSelect();
                tvYong.setSelected(true);
                tvLineYong.setVisibility(View.VISIBLE);
                vpHome.setCurrentItem(0);
                break;
        }
    }

    //颜色选择
    private void setColorSelect() {
        tvCommodity.setSelected(false);
        tvLineCommodity.setVisibility(View.GONE);
        tvFatten.setSelected(false);
        tvLineFatten.setVisibility(View.GONE);
        tvFinish.setSelected(false);
        tvLineFinish.setVisibility(View.GONE);
        tvYong.setSelected(false);
        tvLineYong.setVisibility(View.GONE);
    }

    private void onListener() {
        fl_right.setOnClickListener(this);
        tvCommodity.setOnClickListener(this);
        tvFatten.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        tvYong.setOnClickListener(this);
    }

    //viewpager 设置
    private void viewPagerSet() {
        // The page count is fixed at four. The onClick tab cases, the onPageSelected cases and
        // init all use indices 0 to 3.
        for (int i = 0; i < 4; i++) {
            mFragmentList.add(new CommodityFragment());
        }
        /**
         * 设置动画效果
         */
        vpHome.setPageTransformer(true, new DepthPageTransformer());

        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step with swipes. This mapping must match the
                // setCurrentItem values used in onClick and init.
                switch (position) {
                    case 0:
                        setColorSelect();
                        tvYong.setSelected(true);
                        tvLineYong.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        setColorSelect();
                        tvCommodity.setSelected(true);
                        tvLineCommodity.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        setColorSelect();
                        tvFatten.setSelected(true);
                        tvLineFatten.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        setColorSelect();
                        tvFinish.setSelected(true);
                        tvLineFinish.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter hands out the instances held in mFragmentList instead of creating
                // new ones.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

    }

    //猪场批次添加
    public void showWindow(View parent) {

        View view = LayoutInflater.from(this).inflate(R.layout.boar_manger_pop, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_boar_pop);
        List<BoarPop> objects = new ArrayList<>();
        // The loop runs over ivId, so exactly two entries are built. commodity_pop must hold at
        // least two strings, and any further ones are not shown. Item 0 opens AddHomesActivity and
        // item 1 opens AddBatchActivity in the click listener below, so this order matters.
        int[] ivId = {R.mipmap.boar_pop01, R.mipmap.boar_pop09};
        String[] msgCommodity = getResources().getStringArray(R.array.commodity_pop);
        for (int i = 0; i < ivId.length; i++) {
            BoarPop boarPop = new BoarPop();
            boarPop.setIvImg(ivId[i]);
            boarPop.setTvContext(msgCommodity[i]);
            objects.add(boarPop);
        }

        BoarManagerPopAdapter boarPopAdapter = new BoarManagerPopAdapter(this);
        boarPopAdapter.setData(objects);
        listView.setAdapter(boarPopAdapter);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);//设置PopuWindow可获得焦点
        popupWindow.setOutsideTouchable(true);
        // An empty background drawable is set so that the outside-touchable popup can be closed by
        // a touch outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));//设置PopuWindow的背景
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_right);
        // setFillAfter keeps ivRight at the end state of rotate_right while the popup is open. The
        // dismiss listener then plays rotate_left on it.
        rotate.setFillAfter(true);
        ivRight.startAnimation(rotate);
        popupWindow.showAsDropDown(parent, 20, 28);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                                             @Override
                                             public void onDismiss() {
                                                 Animation rotate = AnimationUtils.loadAnimation(CommodityManagerActivity.this, R.anim.rotate_left);
                                                 rotate.setFillAfter(true);
                                                 ivRight.startAnimation(rotate);
                                             }
                                         }
        );

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {//猪场管理
                    Intent intent = new Intent(CommodityManagerActivity.this, AddHomesActivity.class);
                    startActivity(intent);
                } else if (position == 1) {//添加批次
                    Intent intent = new Intent(CommodityManagerActivity.this, AddBatchActivity.class);
                    startActivity(intent);
                }
                // The popup is closed after either choice, and closing it also runs the dismiss
                // listener with its rotation.
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code that the shake handler in initSensor uses to open ScanActivity.
        // 101 is the result code accepted here, with the scanned value read from the "INTENTTYPE"
        // extra.
        if (requestCode == 100 && resultCode == 101) {
            String scan = data.getStringExtra("INTENTTYPE");
            // When TextsUtils.isEmpty reports the scan empty (it is given the prompt_20 string),
            // no broadcast is sent.
            if (TextsUtils.isEmpty(scan, getString(R.string.prompt_20)))
                return;
            // This broadcast carries the current search text together with the scan value, under
            // the same "sort" action as a plain search.
            Intent intent = new Intent("sort");
            intent.putExtra("search", TextsUtils.getTexts(etSearch));
            intent.putExtra("scan", scan);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    //选择查询的类型
    public void showWindowSearch() {

        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_batch, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_boar_pop);
        List<BoarPop> objects = new ArrayList<>();
        // product_pop lists the query types. The clicked position becomes state, so getState
        // returns indices into this array.
        final String[] productpop = getResources().getStringArray(R.array.product_pop);
        for (int i = 0; i < productpop.length; i++) {
            BoarPop boarPop = new BoarPop();
            boarPop.setTvContext(productpop[i]);
            objects.add(boarPop);
        }

        ProductrPopAdapter boarPopAdapter = new ProductrPopAdapter(this);
        boarPopAdapter.setData(objects);
        listView.setAdapter(boarPopAdapter);

        final PopupWindow popupWindowSearch = new PopupWindow(CommodityManagerActivity.this);
        popupWindowSearch.setContentView(view);
        // Matches the width of tvSelect as measured in setSearch, so the dropdown lines up under
        // it.
        popupWindowSearch.setWidth(width);
        popupWindowSearch.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowSearch.setAnimationStyle(R.style.myPupopWindowAnimStyle);
        popupWindowSearch.setFocusable(true);//设置PopuWindow可获得焦点
        popupWindowSearch.setOutsideTouchable(true);
        popupWindowSearch.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));//设置PopuWindow的背景
        popupWindowSearch.showAsDropDown(tvSelect, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // state is set before the broadcast, so a reader that calls getState while
                // handling it sees the new type; the label then shows the chosen entry. Example:
                // tapping the third entry sets state to 2 and shows product_pop[2] on tvSelect.
                state = position;
                Intent intent = new Intent("sort");
                intent.putExtra("search", TextsUtils.getTexts(etSearch));
                LocalBroadcastManager.getInstance(CommodityManagerActivity.this).sendBroadcast(intent);
                tvSelect.setText(productpop[position]);
                popupWindowSearch.dismiss();
            }
        });

    }

    private void init() {
        intentType = getIntent().getStringExtra("INTENTTYPE");

        // Null or empty, and "coverUpgrade", open on the 育幼 page 0. "fetUpgrade" opens on the 育肥
        // page 2, and setCurrentItem(2) also fires onPageSelected.
        if (TextsUtils.isEmpty(intentType)) {
            tvYong.setSelected(true);
            tvLineYong.setVisibility(View.VISIBLE);
            vpHome.setCurrentItem(0);
            return;
        }
        if ("coverUpgrade".equals(intentType)) {//育幼担子
            tvYong.setSelected(true);
            tvLineYong.setVisibility(View.VISIBLE);
            vpHome.setCurrentItem(0);
        } else if ("fetUpgrade".equals(intentType)) {//育肥/存栏担子

            tvFatten.setSelected(true);
            tvLineFatten.setVisibility(View.VISIBLE);
            vpHome.setCurrentItem(2);
        }
    }

    //设置查询
    private void setSearch() {
        etSearch.setHint(R.string.search_turn);
        etSearch.setOnEditorActionListener(this);
        tvSearch.setOnClickListener(this);
        // The scan icon stays hidden; scanning is started by shaking the phone, as set up in
        // initSensor.
        ivSearch.setVisibility(View.GONE);
        ivSearch.setBackgroundResource(R.mipmap.scan);
        // tvSearch and tvSelect get their click listeners here rather than in onListener, and both
        // go to the tv_search and tv_select cases of onClick.
        tvSelect.setOnClickListener(this);
        // post defers the read until after layout, when getWidth returns the measured size instead
        // of 0.
        tvSelect.post(new Runnable() {
            @Override
            public void run() {
                width = tvSelect.getWidth();
            }
        });
    }

    @Override
    public void initSensor() {
        sensorHelper = new SensorManagerHelper(CommodityManagerActivity.this);
        // A shake vibrates, asks for camera permission and, once it is granted, opens ScanActivity
        // with request code 100, whose result onActivityResult turns into a scan broadcast.
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            public void onShake() {
                AppUtils.startVibrator();
                SystwnPermissionUtils.requestCemera(CommodityManagerActivity.this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent = new Intent(CommodityManagerActivity.this, ScanActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Stops the helper made by the previous initSensor call and replaces it with a new one.
        // This relies on sensorHelper already existing, so initSensor from initData must have run
        // first.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is stopped on pause and stopped again on destroy; onResume starts it again.
        sensorHelper.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sensorHelper.stop();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the IME send action or to an Enter key event.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A hardware Enter arrives as ACTION_DOWN and then ACTION_UP. Only the up event, or an
            // IME action with no event, sends the search, so one press gives one broadcast; the
            // down event returns false.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {

                // An empty box is not broadcast, but the action still returns true and is
                // consumed.
                if (!TextUtils.isEmpty(TextsUtils.getTexts(etSearch))) {
                    Intent intent = new Intent("sort");
                    intent.putExtra("search", TextsUtils.getTexts(etSearch));
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public String getIntentType() {
        return intentType;
    }
}
