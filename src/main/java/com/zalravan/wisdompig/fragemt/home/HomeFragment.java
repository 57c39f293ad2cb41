/*
 * Drives the home screen: onCreateView binds the views, requests the banner images and, only when
 * that reply has code 1, requests the notices, then sizes the three rows of function tiles from
 * the screen size. The nine tile clicks and the "nfcmain" broadcast open other activities, each
 * gated by JurisdictionUtils.isFrame on the host MainActivity's getInfo() list. Both read the
 * activity field, which initView sets. A receiver registered in onAttach and unregistered in
 * onDestroy also drives the red reminder badge. onHiddenChanged starts a nine-page guide when that
 * info list is empty, and tapping the fifth banner under language "0" leads to the WeChat account
 * dialog.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.boarmanager.BoarManagerActivity;
import com.zalravan.wisdompig.activity.boarmanager.BoarManagerSearchActivity;
import com.zalravan.wisdompig.activity.boarmanager.BoarUpdataActivity;
import com.zalravan.wisdompig.activity.commodityManager.CommodityManagerActivity;
import com.zalravan.wisdompig.activity.common.MainActivity;
import com.zalravan.wisdompig.activity.datainput.DataInputActivity;
import com.zalravan.wisdompig.activity.extend.ExtendActivity;
import com.zalravan.wisdompig.activity.immuneManager.ImmuneMainActivity;
import com.zalravan.wisdompig.activity.livestock.LivestockActivity;
import com.zalravan.wisdompig.activity.pigcalendar.PigCalendarActivity;
import com.zalravan.wisdompig.activity.production.ProductionActivity;
import com.zalravan.wisdompig.activity.remindManager.RemindActivity;
import com.zalravan.wisdompig.been.reponse.RpHomeImg;
import com.zalravan.wisdompig.been.reponse.RpNotice;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.RollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * class: 主页
 */
public class HomeFragment extends Fragment {

    /**
     * Banner pager. addAd fills it with the image values from the rotation reply, initListener
     * sets its tap handler, and onDestroy stops its auto play.
     */
    @BindView(R.id.id_viewpager)
    RollViewPager idViewpager;//轮播的图片

    /**
     * Scrolling notice bar. It is hidden when the notice reply has no entries and otherwise shows
     * the joined, padded text.
     */
    @BindView(R.id.tv_notice)
    TextView tvNotice;//通知

    @BindView(R.id.tv_home01)
    TextView tvHome1;
    @BindView(R.id.tv_home02)
    TextView tvHome2;
    @BindView(R.id.tv_home03)
    TextView tvHome3;
    /**
     * First of the three tile rows. initHeight replaces its layout params with a computed height
     * when that height exceeds 200.
     */
    @BindView(R.id.ll_home_01)
    LinearLayout llHome01;
    @BindView(R.id.tv_home04)
    TextView tvHome4;
    @BindView(R.id.tv_home05)
    TextView tvHome5;
    @BindView(R.id.fl_home06)
    FrameLayout flHome6;
    @BindView(R.id.ll_home_02)
    LinearLayout llHome02;
    @BindView(R.id.tv_home07)
    TextView tvHome7;
    @BindView(R.id.tv_home08)
    TextView tvHome8;
    @BindView(R.id.tv_home09)
    TextView tvHome9;
    @BindView(R.id.ll_home_03)
    LinearLayout llHome03;
    /**
     * Reminder badge. The receiver shows it with a count capped at 99 or hides it when the count
     * is not positive.
     */
    @BindView(R.id.tv_pig_red)
    TextView tvPigRed;

    /**
     * Host activity, assigned in initView. Its getInfo() list is passed to every permission check
     * and decides whether the guide runs.
     */
    private MainActivity activity;

    /**
     * Joined notice text. It is rebuilt from scratch on each notice reply and read only inside
     * that callback.
     */
    private String noteic;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, container, false);
        // Binding must come first, since both calls below touch bound views synchronously: the
        // pager listener, the notice font and the row heights.
        ButterKnife.bind(this, view);

        initDataGuid();
        initView();
        return view;
    }

    private void initView() {
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getActivity();

        //设置通知的字体
        Typeface fontType = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tvNotice.setTypeface(fontType);
        // Keeping the notice selected is what a marquee ellipsize needs in order to scroll.
        tvNotice.setSelected(true);
        // Called after activity is assigned, because initHeight measures the screen through it.
        initHeight();
    }

    @OnClick({R.id.tv_home01, R.id.tv_home02, R.id.tv_home03, R.id.fl_home06, R.id.tv_home04, R.id.tv_home05, R.id.tv_home07, R.id.tv_home08, R.id.tv_home09})
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils.isFastClick() is true, so that click opens nothing.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        // Maps each tile id to its screen. All nine go through goIntent so the same permission
        // check applies, and an id not listed does nothing.
        switch (view.getId()) {
            case R.id.tv_home01:
                goIntent(DataInputActivity.class);//数据录入
                break;
            case R.id.tv_home02:
                goIntent(BoarManagerActivity.class);//猪只管理
                break;
            case R.id.tv_home03:
                goIntent(CommodityManagerActivity.class);//库存管理
                break;
            case R.id.tv_home04:
                goIntent(RemindActivity.class);//提醒管理
                break;
            case R.id.tv_home05:
                goIntent(ImmuneMainActivity.class);//健康管理
                break;
            case R.id.fl_home06:
                goIntent(PigCalendarActivity.class);//生产日历
                break;
            case R.id.tv_home07:
                goIntent(ProductionActivity.class);//生产管理
                break;
            case R.id.tv_home08:
                goIntent(LivestockActivity.class);//存栏管理
                break;
            case R.id.tv_home09:
                goIntent(ExtendActivity.class);//推广
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initDataGuid() {
        //  获取网络轮播图
        HttpUtils.postJson(getActivity(), "home.rotation", false, "", new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpHomeImg homeAdBeen = JsonParseUtil.jsonToBeen(result, RpHomeImg.class);
                if (homeAdBeen.getResult().getCode() == 1) {
                    List<RpHomeImg.ResultBean.InfoBean> banner = homeAdBeen.getResult().getInfo();
                    addAd(banner);

                    //  获取通知
                    HttpUtils.postJson(getActivity(), "notice.display", false, "", new HttpUtils.onResultListener() {
                        @Override
                        public void onResponse(String result) {
                            RpNotice rpNotice = JsonParseUtil.jsonToBeen(result, RpNotice.class);
                            if (rpNotice.getResult().getCode() == 1) {
                                List<RpNotice.ResultBean.InfoBean> info = rpNotice.getResult().getInfo();
                                // An empty list hides the bar. Otherwise each entry adds its title
                                // and its notice, each followed by four spaces, so two entries
                                // give "T1    N1    T2    N2    ".
                                if (info.size() > 0) {
                                    tvNotice.setVisibility(View.VISIBLE);
                                    noteic = "";
                                    StringBuffer sb = new StringBuffer();
                                    for (int i = 0; i < info.size(); i++) {
                                        sb.append(info.get(i).getTitle() + "    "
                                                + info.get(i).getNotice() + "    ");
                                    }
                                    noteic = sb.toString();
                                    //  通知较短时补足空格
                                    if (noteic.length() > 50) {
                                        tvNotice.setText(noteic);
                                    } else {
                                        int AddCount = 50 - noteic.length();
                                        for (int i = 0; i < AddCount; i++) {
                                            noteic += "    ";
                                        }
                                        tvNotice.setText(noteic);
                                    }
                                } else {
                                    tvNotice.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            }
        });
        // Runs right after the request call, whatever the reply, so the pager has its tap handler
        // before any images are set.
        initListener();
    }

    //轮播图的逻辑处理
    private void addAd(List<RpHomeImg.ResultBean.InfoBean> banner) {
        // Keeps only each item's image value, in reply order. An empty banner list hands the pager
        // an empty list.
        List<String> resList = new ArrayList<String>();
        for (int i = 0; i < banner.size(); i++) {
            resList.add(banner.get(i).getImage());
        }
        LogUtil.e(resList.size() + "=banner.size()");
        idViewpager.setImg(resList);
    }

    private void initListener() {
        idViewpager.setClick(new RollViewPager.ItemClick() {
            @Override
            public void itemClick(int position) {
                // The language setting is read on every tap and defaults to "0". Only under "0"
                // does index 4, the fifth banner, open the WeChat flow; other taps are only
                // logged.
                String localCheck = SPutils.getString(getActivity(), "LAUGAGE", "0");
                LogUtil.e(position + "--------");
                if ("0".equals(localCheck) && position == 4) {
                    weChat();//调用微信公众号
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment becomes visible with an empty info list. The guide's label
        // "page" and alwaysShow(false) leave it to NewbieGuide whether to show it again.
        if (!hidden && activity.getInfo().size() == 0) {
            guide();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Listens only for the "nfcmain" action. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from within this app.
        IntentFilter filter = new IntentFilter();
        filter.addAction("nfcmain");
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in onAttach before stopping the banner's auto play.
        getActivity().unregisterReceiver(receiver);

        //  停止轮播
        idViewpager.stopPlay();
    }

    /**
     * 接收NFC读卡结果及提醒数量的广播
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String nfcmarkInput = intent.getStringExtra("nfcmainput");
            String ishave = intent.getStringExtra("ishave");
            // A missing remindNum becomes "0" through TextsUtils.isEmptys before parsing; a
            // non-numeric value would make Integer.valueOf throw NumberFormatException.
            String _num = TextsUtils.isEmptys(intent.getStringExtra("remindNum"), "0");
            int num = Integer.valueOf(_num);
            if ("nfcmain".equals(action)) {
                Intent intent1 = null;
                // Navigation happens only when isFrame passes. ishave "0" opens BoarUpdataActivity
                // with INTENTTYPE "add", and "1" opens the search screen with the scanned mark and
                // isTrue "0". The intent1 == null test keeps the two exclusive, and any other
                // value starts nothing.
                if (JurisdictionUtils.isFrame(getActivity(), activity.getInfo())) {
                    if ("0".equals(ishave)) {
                        intent1 = new Intent(getActivity(), BoarUpdataActivity.class);//新增头数
                        intent1.putExtra("INTENTTYPE", "add");
                    }
                    if ("1".equals(ishave) && intent1 == null) {
                        intent1 = new Intent(getActivity(), BoarManagerSearchActivity.class);
                        intent1.putExtra("mark", nfcmarkInput);
                        intent1.putExtra("isTrue", "0");
                    }
                    if (intent1 != null) {
                        startActivity(intent1);
                    }
                }
                // The badge is updated only for broadcasts carrying no NFC mark. For example,
                // remindNum "150" shows "99", "7" shows "7", and "0" or a negative hides the
                // badge.
                if (TextUtils.isEmpty(nfcmarkInput)) {
                    if (num > 0) {
                        tvPigRed.setVisibility(View.VISIBLE);
                        if (num > 99) {
                            tvPigRed.setText("99");
                        } else {
                            tvPigRed.setText(num + "");
                        }
                    } else {
                        tvPigRed.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    /**
     * Every tile launch funnels through this check; when isFrame returns false, the tap starts
     * nothing.
     */
    private void goIntent(Class<?> aclass) {
        if (JurisdictionUtils.isFrame(getActivity(), activity.getInfo())) {
            startActivity(new Intent(getActivity(), aclass));
        }
    }

    //  动态设置首页功能区每行的高度
    private void initHeight() {
        // Screen sizes come from Uiutils, in whatever unit it returns, and the row height below
        // uses the same unit.
        int height = Uiutils.getScreenHeight(activity);
        int with = Uiutils.getScreenWidth(activity);

        //  按照手机的高,超出后自适应
        int count;

        // Takes the fixed allowance (190+20+60+300+5 = 575) and the status bar off the screen
        // height. For example, a height of 2340 with a status bar of 80 leaves 1685.
        int height1 = height - 190 - 20 - 60 - 300 - 5 - Uiutils.getStatusHeight(activity);
        // When the space left is at least the width, each row is capped at a third of the width.
        // With width 1080 and no navigation bar, 1685 ≥ 1080 gives rows of 360.
        if (height1 >= with) {
            //  如果有底栏

            if (Uiutils.checkDeviceHasNavigationBar(activity)) {
                //  获取底部虚拟栏的高
                int bottonBarHeight = Uiutils.getBottonBarHeight(activity);
                if ((height1 - bottonBarHeight) >= with) {
                    //  去掉底部虚拟栏
                    count = with / 3;
                } else {
                    // When the navigation bar eats into the space, the row height is a third of
                    // what remains less a further 75.
                    count = (height1 - bottonBarHeight - 75) / 3;
                }
            } else {
                count = with / 3;
            }
        } else {
            if (Uiutils.checkDeviceHasNavigationBar(activity)) {
                // Short screens split what is left three ways, minus the navigation bar if there
                // is one. For example, height1 655 with no bar gives 218.
                count = (height1 - Uiutils.getBottonBarHeight(activity)) / 3;
            } else {
                count = height1 / 3;
            }
        }


        // Heights of 200 or less leave the rows at their layout defaults. All three rows get the
        // same height.
        if (count > 200) {
            llHome01.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, count));
            llHome02.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, count));
            llHome03.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, count));
        }
    }

    /**
     * 引导页
     */
    private void guide() {
        // Nine pages highlight tvHome1 to tvHome9 in order, each with its own overlay layout and
        // none dismissed by a tap anywhere. The listener is set on the whole guide even though it
        // appears after the first page; on removal it stores both "guide" and "guide_ed" as true.
        NewbieGuide.with(this)
                .setLabel("page")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvHome1)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple01, R.id.iv_guide01))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        SPutils.setBoolean(getActivity(), "guide", true);
                        SPutils.setBoolean(getActivity(), "guide_ed", true);
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvHome2)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple02, R.id.iv_guide02))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvHome3)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple03, R.id.iv_guide03))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvHome4)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple04, R.id.iv_guide04))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvHome5)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple05, R.id.iv_guide05))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(flHome6)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple06, R.id.iv_guide06))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvHome7)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple07, R.id.iv_guide07))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvHome8)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple08, R.id.iv_guide08))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvHome9)
                        .setEverywhereCancelable(false)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple09, R.id.iv_guide09))
                .show();
    }


    /**
     * Opens WeChat's launcher screen directly by package and class name. If no such activity
     * exists, the ActivityNotFoundException is caught and the R.string.wechat toast is shown.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Uiutils.showToast(getString(R.string.wechat));
        }
    }

    /***
     * 进入微信公众号
     */
    private void weChat() {
        // Registers with the WeChat SDK before checking the install. The clipboard and dialog path
        // runs only when WeChat is installed; otherwise the same toast as getWechatApi's failure
        // is shown.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        boolean wxAppSupportAPI = api.isWXAppInstalled();
        if (wxAppSupportAPI) {
            //获取粘贴管理器
            ClipboardManager cln = (ClipboardManager) getActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Puts the account name on the clipboard and toasts that it was copied. Confirming the
            // dialog then calls getWechatApi, while cancel does nothing.
            cln.setText("example_account");
            Uiutils.showToast(getString(R.string.wechat_copy));

            DialogUtils.alertSuccessAndErrorDialog(getActivity(),
                    getString(R.string.wechat_concerns), getString(R.string.enter_wechart), getString(R.string.go_wechat), getString(R.string.dialog_cancel),
                    new IDialogOnClick() {
                        @Override
                        public void sure() {
                            getWechatApi();
                        }

                        @Override
                        public void cancel() {

                        }
                    });

        } else {
            Uiutils.showToast(getString(R.string.wechat));
        }

    }

}
