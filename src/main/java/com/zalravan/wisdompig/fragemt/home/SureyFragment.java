/*
 * Shows a farm summary screen: on each resume, and whenever a "survey" broadcast arrives,
 * httpHistory posts the current Type.UNIACID to "pignum.pigDetail" and fills the count text views,
 * six CircleProgress to-do dials and a progress bar from the reply. The bar is animated by a
 * background progrssThread that raises pbI about every 10 ms and posts message 0 to a Handler,
 * which copies pbI into the bar. pbRun works as a generation counter, so a newer response stops an
 * older animation. Tapping a dial opens an entry screen through goIntent only when
 * JurisdictionUtils.isFrame passes and the dial's number is above zero; a zero number shows a
 * toast instead.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityManagerActivity;
import com.zalravan.wisdompig.activity.common.MainActivity;
import com.zalravan.wisdompig.activity.datainput.BoarFiveLvActivity;
import com.zalravan.wisdompig.activity.immuneManager.NormalImmuneInputActivity;
import com.zalravan.wisdompig.activity.production.PsyActivity;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpPignum;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.FormantNumbUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.CircleProgress;

import java.util.List;

import org.joda.time.LocalDate;

public class SureyFragment extends Fragment {

    /**
     * Current bar value, counted up toward pbValue * 100 / pbMax. It is written on the animation
     * thread and read by the handler, so it is volatile.
     */
    private volatile int pbI = 0;
    /**
     * Generation number of the latest successful response. It is raised under the fragment's
     * monitor, and each progrssThread exits once it differs from the value that thread captured.
     */
    private int pbRun = 0;
    /**
     * Parsed from getPigPSY; together with pbMax it sets the bar target, e.g. 22.5 and 30 give
     * 22.5 * 100 / 30 = 75.
     */
    private float pbValue = 0;
    private float pbMax = 0;
    /**
     * Host activity, cast in onCreateView; its getInfo() feeds the frame check done before any
     * dial tap.
     */
    private MainActivity activity;
    /**
     * Permission string read once per view creation and checked before the immune screen opens.
     */
    private String permission;

    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_sow)
    TextView tvSow;
    @BindView(R.id.tv_child)
    TextView tvChild;
    @BindView(R.id.tv_care)
    TextView tvCare;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_reserve)
    TextView tvReserve;
    @BindView(R.id.tv_gestation)
    TextView tvGestation;
    @BindView(R.id.tv_lactation)
    TextView tvLactation;
    @BindView(R.id.tv_mind)
    TextView tvMind;
    @BindView(R.id.tv_psy)
    TextView tvPsy;
    @BindView(R.id.cp_mat)
    CircleProgress cpMat;
    @BindView(R.id.cp_production)
    CircleProgress cpProduction;
    @BindView(R.id.cp_wean)
    CircleProgress cpWean;
    @BindView(R.id.cp_conservation)
    CircleProgress cpConservation;
    @BindView(R.id.cp_fatten)
    CircleProgress cpFatten;
    @BindView(R.id.cp_immune)
    CircleProgress cpImmune;
    @BindView(R.id.tv_boar)
    TextView tvBoar;
    @BindView(R.id.tv_fatten)
    TextView tvFatten;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;

    //刷新进度条
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                pb.setProgress(pbI);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_survey, container, false);
        // Binding must happen before fontFace and the listener below, because both use the bound
        // fields.
        ButterKnife.bind(this, view);
        // Assumes the host is a MainActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getActivity();
        permission = UserInforUtils.getPermission(activity);
        fontFace();
        // PSY 统计从一览进入
        tvPsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PsyActivity with no extras and, unlike the dials, with no frame or
                // permission check.
                goIntent(PsyActivity.class, null, null, null);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // LocalDate.toString gives yyyy-MM-dd, which is shown as yyyy/MM/dd.
        String day = LocalDate.now().toString().replace("-", "/");
        tvDay.setText(day);
        // Reloads every time the screen returns to the foreground, so the figures reflect the
        // latest data.
        httpHistory();
    }


    /**
     * 点击待办按钮
     */
    @OnClick({R.id.cp_conservation, R.id.cp_fatten, R.id.cp_immune, R.id.cp_mat, R.id.cp_production, R.id.cp_wean})
    public void onViewClicked(View view) {
        // Applies to all six dials: if the frame check fails, the tap does nothing here.
        if (!JurisdictionUtils.isFrame(getActivity(), activity.getInfo())) {
            return;
        }
        switch (view.getId()) {
            case R.id.cp_mat: //配种
                if (cpMat.getNum() > 0) {
                    // Passes "7" as INTENTTYPE plus the extra backlog = "backlogBreed". The other
                    // breeding dials follow the same pattern with their own values.
                    goIntent(BoarFiveLvActivity.class, "7", "backlog", "backlogBreed");
                } else {
                    Uiutils.showToast(getString(R.string.surey_01));
                }
                break;
            case R.id.cp_production: //产仔
                if (cpProduction.getNum() > 0) {
                    goIntent(BoarFiveLvActivity.class, "9", "backlog", "backlogDelivery");
                } else {
                    Uiutils.showToast(getString(R.string.surey_02));
                }
                break;
            case R.id.cp_wean: //断奶
                if (cpWean.getNum() > 0) {
                    goIntent(BoarFiveLvActivity.class, "10", "backlog", "backlogWean");
                } else {
                    Uiutils.showToast(getString(R.string.surey_03));
                }
                break;
            case R.id.cp_conservation: //保育
                if (cpConservation.getNum() > 0) {
                    // Only INTENTTYPE is set here, because sign and sign2 are null and goIntent
                    // adds the pair only when both are non-empty.
                    goIntent(CommodityManagerActivity.class, "coverUpgrade", null, null);
                } else {
                    Uiutils.showToast(getString(R.string.surey_04));
                }
                break;
            case R.id.cp_fatten: //育肥
                if (cpFatten.getNum() > 0) {
                    goIntent(CommodityManagerActivity.class, "fetUpgrade", null, null);
                } else {
                    Uiutils.showToast(getString(R.string.surey_05));
                }
                break;
            case R.id.cp_immune: //防疫
                if (cpImmune.getNum() > 0) {
                    // The immune dial needs an extra permission check; when it fails, this method
                    // shows no toast and does not navigate.
                    if (JurisdictionUtils.isJurisdiction(getActivity(), permission, PermissionValue.getName(24))) { //有权限时跳转
                        goIntent(NormalImmuneInputActivity.class, null, null, null);
                    }
                } else {
                    Uiutils.showToast(getString(R.string.surey_06));
                }
                break;
        }
    }

    /**
     * http获取一览数据
     */
    private void httpHistory() {
        RqFrameId rgBaseRequest = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> hogPenList = UserInforUtils.getHogpenInfo(getActivity());

        // Without any hogpen entries no request is sent, and the screen keeps whatever values it
        // already shows.
        if (hogPenList == null || hogPenList.size() <= 0) {
            return;
        }

        // A farm id of "0" also suppresses the request. The check compares the string value, not a
        // number.
        if ("0".equals(Type.UNIACID)) { //猪场ID为0时不请求
            return;
        }
        //验证uniacid是否为空
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);//猪场ID

        rgBaseRequest.setData(dataBean);

        HttpUtils.postJson(getActivity(), "pignum.pigDetail", true, rgBaseRequest, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpPignum rpPignum = JsonParseUtil.jsonToBeen(result, RpPignum.class);
                // Only result code 1 updates the screen; any other code leaves all views
                // unchanged.
                if (rpPignum.getResult().getCode() == 1) {
                    RpPignum.ResultBean.InfoBean infoBean = rpPignum.getResult().getInfo();
                    //头部总头数
                    tvTotal.setText(FormantNumbUtils.getString(infoBean.getTotal()));
                    tvSow.setText(infoBean.getSow_num()); //基础母猪
                    tvBoar.setText(infoBean.getBoar_num());//公猪
                    tvChild.setText(infoBean.getPiggy_num()); //商品猪
                    tvCare.setText(infoBean.getConservate_num());//待保育
                    tvFinish.setText(infoBean.getFet_num());//育肥出栏
                    tvFatten.setText(infoBean.getGrown_num());//待育肥
                    tvReserve.setText(infoBean.getBacksow_num());//后备母猪
                    tvGestation.setText(infoBean.getBreed_sow());//妊娠母猪
                    tvLactation.setText(infoBean.getDelivery_sow());//哺乳母猪
                    tvMind.setText(infoBean.getSowK());//空怀母猪
                    tvPsy.setText(infoBean.getPigPSY());//PSY
                    // Float.valueOf requires numeric strings for both PSY fields.
                    pbValue = Float.valueOf(infoBean.getPigPSY());//psy
                    pbMax = Float.valueOf(infoBean.getPSY());//psy
                    // Raising pbRun makes any animation still running exit on its next tick.
                    // Resetting pbI under the same lock means the new run starts from zero and
                    // cannot interleave with an older thread's increment.
                    synchronized (SureyFragment.this) {
                        pbRun++;
                        pbI = 0;
                    }

                    // A zero value or target skips the thread and posts one message with pbI reset, so the
                    // bar shows empty. Otherwise the animation restarts from zero.
                    if (pbValue == 0 || pbMax == 0) {
                        Message message = Message.obtain();
                        message.what = 0;
                        pbI = 0; //进度归零
                        handler.sendMessage(message);
                    } else {
                        // The new thread captures the current pbRun as its runId when it is
                        // constructed here.
                        new Thread(new progrssThread()).start();
                    }

                    //配种 > 1
                    cpMat.setNum(Integer.valueOf(infoBean.getBacklog_breed()), Integer.valueOf(infoBean.getBacksow_num()) + Integer.valueOf(infoBean.getSowK()));
                    //产仔 > 2
                    cpProduction.setNum(Integer.valueOf(infoBean.getBacklog_delivery()), Integer.valueOf(infoBean.getBreed_sow()));
                    //断奶 > 3
                    cpWean.setNum(Integer.valueOf(infoBean.getBacklog_wean()), Integer.valueOf(infoBean.getDelivery_sow()));
                    //保育 > 4
                    cpConservation.setNum(Integer.valueOf(infoBean.getBacklog_cover_upgrade()), Integer.valueOf(infoBean.getPiggy_num()));
                    //育肥 > 5
                    cpFatten.setNum(Integer.valueOf(infoBean.getBacklog_fet_upgrade()), Integer.valueOf(infoBean.getGrown_num()) + Integer.valueOf(infoBean.getConservate_num()));
                    //防疫 > 6
                    cpImmune.setNum(Integer.valueOf(infoBean.getImmune()), Integer.valueOf(infoBean.getTotal()));
                }
            }
        });
    }

    /**
     * Any broadcast with action "survey" triggers the same reload as onResume.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //刷新一览
            if ("survey".equals(intent.getAction())) {
                httpHistory();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("survey");
        // Registered on the application context, so refreshes arrive for as long as the fragment
        // exists, including while its screen is in the background. It is removed in onDestroy.
        getContext().getApplicationContext().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Must use the same application context that registered the receiver in onAttach.
            getContext().getApplicationContext().unregisterReceiver(receiver);
        }
    }

    /**
     * 字体
     */
    private void fontFace() {
        // Loaded from the app's assets on each view creation; Typeface.createFromAsset throws if
        // the file is absent.
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "DIN-Black.ttf");
        //头部
        tvTotal.setTypeface(fontFace);
        //头数
        tvSow.setTypeface(fontFace);//基础母猪
        tvBoar.setTypeface(fontFace);//公猪
        tvChild.setTypeface(fontFace); //商品猪
        tvCare.setTypeface(fontFace);//待保育
        tvFatten.setTypeface(fontFace);//待育肥
        tvFinish.setTypeface(fontFace);//育肥出栏
        tvReserve.setTypeface(fontFace);//后备母猪
        tvGestation.setTypeface(fontFace);//妊娠母猪
        tvMind.setTypeface(fontFace);//空怀母猪
        tvLactation.setTypeface(fontFace);//哺乳母猪
    }

    /**
     * 启动页面，带上类型和附加参数
     */
    private void goIntent(Class<?> implicit, @Nullable String url, @Nullable String sign, @Nullable String sign2) {
        // INTENTTYPE is added only for a non-empty url, and sign/sign2 only as a pair. For
        // example, ("9", "backlog", "backlogDelivery") gives INTENTTYPE=9 and
        // backlog=backlogDelivery, while ("fetUpgrade", null, null) gives only INTENTTYPE.
        Intent intent = new Intent(getActivity(), implicit);
        if (!TextsUtils.isEmpty(url)) {
            intent.putExtra("INTENTTYPE", url);
        }
        if (!TextsUtils.isEmpty(sign) && !TextsUtils.isEmpty(sign2)) {
            intent.putExtra(sign, sign2);
        }
        startActivity(intent);
    }

    /**
     * Steps the bar up by one unit per tick until it reaches the target ratio. With 22.5 of 30
     * that is 75 steps, roughly 750 ms.
     */
    public class progrssThread implements Runnable {

        /**
         * Set when httpHistory constructs the runnable; a later response raises pbRun, which ends
         * this run.
         */
        private final int runId = pbRun;

        @Override
        public void run() {
            // The loop test is read without the lock, so the target and generation are checked
            // again under the lock before each increment.
            while (pbI < pbValue * 100 / pbMax) {
                try {
                    // The sleep comes before each step, which paces the animation at about one
                    // unit per 10 ms.
                    Thread.sleep(10);
                    synchronized (SureyFragment.this) {
                        if (runId != pbRun || pbI >= pbValue * 100 / pbMax) {
                            return;
                        }
                        // Incremented only under the lock, so it cannot race with the reset in
                        // httpHistory.
                        pbI++;
                    }
                    Message message = Message.obtain();
                    message.what = 0;
                    // Sends one message per step; the handler then applies pbI to the bar.
                    handler.sendMessage(message);
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and the loop keeps running.
                    e.printStackTrace();
                }
            }
        }
    }
}
