/*
 * Shows the archive screen for one batch of commodity pigs. Batch identifiers arrive in the
 * launching Intent, and three pages (batch, operation, immune) sit in a ViewPager that is switched
 * either by the top control or by swiping. A bottom bar of four operations opens
 * CommodityOperationActivity only when the batch state is not "1" and the user passes the
 * permission check for the batch's sort. Each onResume posts a batch-detail request; on success it
 * caches the returned info and pig count and sends a local "batchFr" broadcast. Leaving by back,
 * the left title or right slip returns the loaded counts with result code 12.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpBatchInfo;
import com.zalravan.wisdompig.been.request.RqBatchHistory;
import com.zalravan.wisdompig.fragemt.boarmanager.BoarImmuneFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.BatchFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.OperationFragment;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IRightSlipBackCloseedListenner;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.BottomBar;
import com.zalravan.wisdompig.widget.DepthPageTransformer;
import com.zalravan.wisdompig.widget.TopControl;

import java.util.ArrayList;
import java.util.List;

//商品猪档案
public class CommodityArchivesActivity extends BaseRightSlipBackActivity implements BottomBar.OnItemListener, IRightSlipBackCloseedListenner, TopControl.ItemClick {

    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.bottom)
    BottomBar bottom;
    @BindView(R.id.vp_home)
    ViewPager vpHome;

    /**
     * Batch category code, sent in the detail request and the operation extras; havePermission
     * maps "3", "6", "7" and "8" to the four permission thresholds below.
     */
    private String sort;
    private String batchid;
    private String batch_num;
    private String piggery;
    /**
     * A value of "1" hides the bottom bar on page 0 and makes every bottom-bar operation show a
     * toast instead of starting.
     */
    private String batch_state;

    /**
     * Starts as the Intent's value and is replaced by pig_num after each successful load, so
     * operations receive the latest count.
     */
    private String pigNum;
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Placeholder until initData reads the stored user permission.
     */
    private String permission = "-1";// 员工权限

    //商业猪档案权限 管理门槛 权限1
    private String data_commercial_piggy = "-2";
    //     保育猪/架子猪  权限 2
    private String data_commercial_conservate = "-2";
    //    育肥猪 权限3
    private String data_commercial_fet = "-2";
    //    成年猪 权限4
    private String data_commercial_grown = "-2";

    /**
     * Stays null until the first response with code 1; resultIntent sets a result only once this
     * is loaded.
     */
    private RpBatchInfo.ResultBean.InfoBean info;//传递个fragment的数据

    @Override
    public void initView() {
        setContentView(R.layout.activity_commodity_archives);
        ButterKnife.bind(this);
        acceptIntent();
        tvTopControl.setItemClick(this);
        // The three labels match the fragment order in addData, so control position n selects page
        // n.
        tvTopControl.setHide(3);
        tvTopControl.setText(new int[]{R.string.batch_number_card, R.string.boar_operation, R.string.boar_immune});
        vpHome.setCurrentItem(0);
        onListener();
        registBroad();//注册广播
    }

    @Override
    public void initData() {
        // Thresholds are looked up by fixed indices 9 to 12 and compared against the user
        // permission in havePermission.
        data_commercial_piggy = PermissionValue.getName(9);
        data_commercial_conservate = PermissionValue.getName(10);
        data_commercial_fet = PermissionValue.getName(11);
        data_commercial_grown = PermissionValue.getName(12);
        permission = UserInforUtils.getPermission(this);
        initBottom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes pig count and info after returning from an operation
        // screen.
        loadData();
    }

    @Override
    public void addData() {
        // List order fixes page indices: 0 batch, 1 operation, 2 immune; itemClick and
        // onPageSelected both depend on it.
        mFragmentList.add(new BatchFragment());
        mFragmentList.add(new OperationFragment());
        //同一类免疫
        Type.IMMUNE = 2;
        mFragmentList.add(new BoarImmuneFragment());
        viewPagerSet();
        // Initial bottom-bar visibility for page 0, using the same rule as itemClick and
        // onPageSelected.
        if ("1".equals(batch_state)) {
            bottom.setVisibility(View.GONE);
        } else {
            bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChangeTitle(TextView tv_left, TextView tv_titlt, TextView tv_right, ImageView iv_left, ImageView iv_right) {
        tv_titlt.setText(R.string.commodity_archives);
    }


    @Override
    public void onClick(View view) {
        // Repeated taps within the fast-click window are dropped.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_left:
                // Same exit path and result code as back press and right slip.
                resultIntent(12);
                break;
        }
    }

    @Override
    public void itemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.tv_control_left:
                // Only the batch page can show the operation bar; the other two pages always hide
                // it.
                bottom.setVisibility("1".equals(batch_state) ? View.GONE : View.VISIBLE);
                vpHome.setCurrentItem(0);
                break;

            case R.id.tv_control_center:
                bottom.setVisibility(View.GONE);
                vpHome.setCurrentItem(1);
                break;

            case R.id.tv_control_right:
                bottom.setVisibility(View.GONE);
                vpHome.setCurrentItem(2);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        resultIntent(12);
    }

    @Override
    public void onItem(int index) {
        Intent intent = new Intent(this, CommodityOperationActivity.class);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Index maps to INTENTTYPE: 0 "turn_out", 1 "pregnancy" (the item labelled death), 2
        // "turn_in", 3 "weaning" (the item labelled feed). A state of "1" or a failed permission
        // check shows prompt_19 instead.
        if (!batch_state.equals("1") && havePermission()) {
            switch (index) {
                case 0:
                    nextIntent(intent, "turn_out");
                    break;
                case 1:
                    nextIntent(intent, "pregnancy");
                    break;
                case 2:
                    nextIntent(intent, "turn_in");
                    break;
                case 3:
                    nextIntent(intent, "weaning");
                    break;
            }
            startActivity(intent);
        } else {
            Uiutils.showToast(getString(R.string.prompt_19));
        }
    }

    private void nextIntent(Intent intent, String intenttype) {
        // Every operation receives the same batch context; only INTENTTYPE differs.
        intent.putExtra("INTENTTYPE", intenttype);
        intent.putExtra("piggery", piggery);
        intent.putExtra("goal_batch", batch_num);
        intent.putExtra("batchid", batchid);
        intent.putExtra("sort", sort);
        intent.putExtra("pigNum", pigNum);
    }

    /**
     * 请求批次详情
     */
    private void loadData() {
        String url = "batchpiggy.viewBatch";
        RqBatchHistory request = new RqBatchHistory();
        RqBatchHistory.DataBean data = new RqBatchHistory.DataBean();
        // The request is skipped when TextsUtils.isEmptyRequest rejects the tenant id, batch id or
        // sort.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, batchid, sort)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setBatchid(batchid);
        data.setSort(sort);
        request.setData(data);
        HttpUtils.postJson(this, url, false, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBatchInfo rpBatchInfo = JsonParseUtil.jsonToBeen(response, RpBatchInfo.class);
                // Any code other than 1 is ignored, so info and pigNum keep their previous values.
                if (rpBatchInfo.getResult().getCode() == 1) {
                    info = rpBatchInfo.getResult().getInfo();
                    pigNum = info.getPig_num();
                    Intent intent = new Intent();
                    // Sent through LocalBroadcastManager, separate from the global "sort_delete"
                    // receiver below.
                    intent.setAction("batchFr");
                    LocalBroadcastManager.getInstance(CommodityArchivesActivity.this).sendBroadcast(intent);
                }

            }
        });
    }

    private void onListener() {
        bottom.setOnItemListener(this);
        setOnRightSlipListenner(this);

    }

    private void acceptIntent() {
        // Runs first in initView so that every later step, including loadData and havePermission,
        // sees these extras.
        batch_num = getIntent().getStringExtra("batch_num");
        piggery = getIntent().getStringExtra("piggery");
        sort = getIntent().getStringExtra("sort");
        batchid = getIntent().getStringExtra("batchid");
        batch_state = getIntent().getStringExtra("batch_state");
        pigNum = getIntent().getStringExtra("pigNum");
    }

    private void resultIntent(int type) {
        Intent intent = new Intent();
        // Without loaded info, setResult is never called and the caller gets the default cancelled
        // result.
        if (info != null) {
            intent.putExtra("pig_num", info.getPig_num());
            intent.putExtra("days", info.getDays());
            intent.putExtra("rate", info.getRate());
            intent.putExtra("realname", info.getUsername());
            setResult(type, intent);
        }
        finish();
    }

    private void viewPagerSet() {
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Keeps the top control selection and bottom-bar visibility in step when the user
                // swipes rather than taps.
                switch (arg0) {
                    case 0:
                        bottom.setVisibility("1".equals(batch_state) ? View.GONE : View.VISIBLE);
                        tvTopControl.setChoice(0);
                        break;
                    case 1:
                        bottom.setVisibility(View.GONE);
                        tvTopControl.setChoice(1);
                        break;
                    case 2:
                        bottom.setVisibility(View.GONE);
                        tvTopControl.setChoice(2);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Fragments are served from mFragmentList, which addData fills before calling
                // viewPagerSet.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
    }

    /**
     * 判断权限
     *
     * @return true 表示有权限
     */
    public boolean havePermission() {
        // Only sorts "3", "6", "7" and "8" are checked; any other sort returns true. For example,
        // sort "7" with a permission below data_commercial_fet returns false.
        if (sort.equals("3")) {
            //猪苗数据
            if (!JurisdictionUtils.isJurisdiction(this, permission, data_commercial_piggy)) {
                return false;
            }
        } else if (sort.equals("6")) {
            //架子猪 保育猪
            if (!JurisdictionUtils.isJurisdiction(this, permission, data_commercial_conservate)) {
                return false;
            }
        } else if (sort.equals("7")) {
            //育肥猪
            if (!JurisdictionUtils.isJurisdiction(this, permission, data_commercial_fet)) {
                return false;
            }
        } else if (sort.equals("8")) {
            //成年猪
            if (!JurisdictionUtils.isJurisdiction(this, permission, data_commercial_grown)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Public accessors exposing the batch context and loaded info held by this activity.
     */
    public String getBatchId() {
        return batchid;
    }

    public String getSort() {
        return sort;
    }

    public String getBatchState() {
        return batch_state;
    }

    public RpBatchInfo.ResultBean.InfoBean getInfo() {
        return info;
    }

    @Override
    public void RightSlipBack() {
        resultIntent(12);
    }

    /**
     * A "sort_delete" broadcast ends the screen with result code 13 instead of 12.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("sort_delete".equals(intent.getAction())) {
                if (CommodityArchivesActivity.this != null) {
                    resultIntent(13);
                    finish();
                }
            }
        }
    };

    /**
     * 注册广播
     */
    private void registBroad() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("sort_delete");
        // Uses the global registerReceiver, not LocalBroadcastManager, and is undone in onDestroy.
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * 初始化底部按钮组件
     */
    private void initBottom() {
        // Item order must match the index switch in onItem; the bar starts with item 0 selected.
        bottom.addItem(getString(R.string.turn_out), R.drawable.turn_out_true, R.drawable.turn_out_false, null, false)
                .addItem(getString(R.string.death), R.drawable.pregnancy_true1, R.drawable.pregnancy_false1, null, false)
                .addItem(getString(R.string.turn_in), R.drawable.turn_in_ture, R.drawable.turn_in_false, null, false)
                .addItem(getString(R.string.feed), R.drawable.wean_true, R.drawable.wean_false, null, false)
                .defaultIndext(0);
    }
}
