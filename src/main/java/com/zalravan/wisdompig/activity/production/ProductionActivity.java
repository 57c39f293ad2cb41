/*
 * Shows the production-management menu as a grid of SquareLayout tiles, each opening a report
 * screen. initView must run first: it chooses a layout from the stored LAUGAGE flag and binds the
 * tiles through ButterKnife, whose ProductionActivity_ViewBinding routes every tile's click to
 * onViewClicked. onViewClicked drops fast repeat taps and maps the tapped id to a target activity
 * and an optional type string. goIntent then starts that activity, passing the string under the
 * INTENTTYPE extra. Several tiles open the same activity and differ only in that string.
 */
package com.zalravan.wisdompig.activity.production;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.SquareLayout;

/*
 *@类名：生产管理
 */
public class ProductionActivity extends BaseRightSlipBackActivity {

    /**
     * Each tile field is filled by ProductionActivity_ViewBinding when ButterKnife.bind runs and
     * is set back to null by its unbind. This class never reads these fields; it reaches the tiles
     * only through their ids in onViewClicked.
     */
    @BindView(R.id.ll_datapute_01)
    SquareLayout llDatapute01;
    @BindView(R.id.ll_datapute_02)
    SquareLayout llDatapute02;
    @BindView(R.id.ll_datapute_03)
    SquareLayout llDatapute03;
    @BindView(R.id.ll_datapute_05)
    SquareLayout llDatapute05;
    @BindView(R.id.ll_datapute_06)
    SquareLayout llDatapute06;
    @BindView(R.id.ll_datapute_07)
    SquareLayout llDatapute07;
    @BindView(R.id.ll_datapute_08)
    SquareLayout llDatapute08;
    @BindView(R.id.ll_datapute_09)
    SquareLayout llDatapute09;
    @BindView(R.id.ll_datapute_10)
    SquareLayout llDatapute10;
    @BindView(R.id.ll_datapute_11)
    SquareLayout llDatapute11;
    @BindView(R.id.ll_datapute_12)
    SquareLayout llDatapute12;
    @BindView(R.id.ll_datapute_13)
    SquareLayout llDatapute13;
    @BindView(R.id.ll_datapute_14)
    SquareLayout llDatapute14;
    @BindView(R.id.ll_datapute_15)
    SquareLayout llDatapute15;
    @BindView(R.id.ll_datapute_16)
    SquareLayout llDatapute16;
    @BindView(R.id.ll_datapute_17)
    SquareLayout llDatapute17;

    @Override
    public void initView() {
        // A stored value of "0" selects activity_production, and any other value selects
        // activity_production_en; "0" is also the fallback handed to SPutils.getString. Both
        // layouts must contain all sixteen ll_datapute ids as SquareLayout, because the binding
        // treats each one as required.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            setContentView(R.layout.activity_production);
        } else {
            setContentView(R.layout.activity_production_en);
        }
        // Binding must come after setContentView, because the binding searches the window's decor
        // view for the tile ids and would find none before a layout is set.
        ButterKnife.bind(this);
    }

    /**
     * The menu is fixed in the layout, so there is nothing to load here or in initData.
     */
    @Override
    public void addData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setChangeTitle(TextView leftTv, TextView title, TextView rightTv, ImageView left, ImageView right) {
        // Only the centre title is set; the other title-bar views passed in are left untouched.
        title.setText(getString(R.string.tv_home_07));
    }

    /**
     * The sixteen ids are not in the same order as the cases below, which does not matter because
     * dispatch goes by view.getId(). Example: a tap on ll_datapute_13 reaches the case that starts
     * ConservationActivity with INTENTTYPE production09.
     */
    @OnClick({R.id.ll_datapute_01, R.id.ll_datapute_02, R.id.ll_datapute_03, R.id.ll_datapute_17, R.id.ll_datapute_05, R.id.ll_datapute_06, R.id.ll_datapute_07, R.id.ll_datapute_08, R.id.ll_datapute_09, R.id.ll_datapute_10, R.id.ll_datapute_11, R.id.ll_datapute_12, R.id.ll_datapute_13, R.id.ll_datapute_14, R.id.ll_datapute_16, R.id.ll_datapute_15})
    public void onViewClicked(View view) {
        //防止多次快速点击
        if (ButtonUtils.isFastClick()) {
            // Returning before the switch means a rejected tap starts no screen.
            return;
        }
        // An id that matches no case falls through the switch and nothing is started.
        switch (view.getId()) {
            //生产管理数据分析看板--基础母猪分析
            case R.id.ll_datapute_01:
                // WeanConditionActivity serves three tiles, told apart only by "breed", "child"
                // and "wean".
                goIntent(WeanConditionActivity.class, "breed");
                break;
            //生产管理数据分析看板--后备母猪分析
            case R.id.ll_datapute_02:
                goIntent(WeanConditionActivity.class, "child");
                break;
            //生产管理数据分析看板--断奶仔猪合格率
            case R.id.ll_datapute_03:
                goIntent(WeanConditionActivity.class, "wean");
                break;
            //生产管理数据分析看板--配种进度
            case R.id.ll_datapute_12:
                // A null type means goIntent adds no INTENTTYPE extra.
                goIntent(BreedScheduleActivity.class, null);
                break;
            //生产管理数据分析看板母猪--状态分析
            case R.id.ll_datapute_05:
                goIntent(GirlStatusActivity.class, null);
                break;
            //生产管理数据分析看板--发情母猪
            case R.id.ll_datapute_06:
                // BoarDailyActivity is shared with tile 10 ("production08") and with the
                // elimination row of ProductionDailyActivity ("production_daily06").
                goIntent(BoarDailyActivity.class, "production04");
                break;
            //生产管理数据分析看板--淘汰返情母猪分析
            case R.id.ll_datapute_07:
                goIntent(BoarEliminateActivity.class, null);
                break;
            //生产管理数据分析看板--预产期分析
            case R.id.ll_datapute_08:
                goIntent(EstimateChildbirthActivity.class, null);
                break;
            //生产管理数据分析看板--产房分析
            case R.id.ll_datapute_09:
                goIntent(ChildbirthReportActivity.class, null);
                break;
            //生产管理数据分析看板--非正常返情猪只
            case R.id.ll_datapute_10:
                goIntent(BoarDailyActivity.class, "production08");
                break;
            //生产管理数据分析看板--断奶应尽快销售分析
            case R.id.ll_datapute_11:
                goIntent(WeanReportActivity.class, "production13");
                break;
            //生产管理数据分析看板--混合群饲养分析
            case R.id.ll_datapute_13:
                // ConservationActivity serves four tiles with production09 to production12; note
                // that tile 16 sends production12 while tile 15 sends production11.
                goIntent(ConservationActivity.class, "production09");
                break;
            //生产管理数据分析看板--公猪分析
            case R.id.ll_datapute_14:
                goIntent(ConservationActivity.class, "production10");
                break;
            //生产管理数据分析看板--种猪退化分析
            case R.id.ll_datapute_15:
                goIntent(ConservationActivity.class, "production11");
                break;
            //生产管理数据分析看板--后备公猪分析
            case R.id.ll_datapute_16:
                goIntent(ConservationActivity.class, "production12");
                break;
            //生产月报表
            case R.id.ll_datapute_17:
                goIntent(MonthlyActivity.class, null);
                break;
        }
    }

    //封装跳转的方法
    private void goIntent(Class<?> cla, String type) {
        // The new screen is started on top of this one, which is not finished, so going back
        // returns to the menu.
        Intent intent = new Intent(this, cla);
        // The extra is attached only when TextsUtils.isEmpty reports the type as non-empty;
        // callers pass null for screens that need no subtype.
        if (!TextsUtils.isEmpty(type)) {
            intent.putExtra("INTENTTYPE", type);
        }
        startActivity(intent);

    }
}
