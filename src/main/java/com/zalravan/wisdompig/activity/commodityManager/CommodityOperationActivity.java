/*
 * Shows the operations for a batch (turn out, death, turn in, feed) as four fragments behind a
 * BottomBar that places them in fl_commondity. initView binds the views and reads the batch
 * details from the launch intent, initData creates the four fragments, and addData picks the
 * opening tab from the "INTENTTYPE" extra. initBottom needs the fragments from initData, so
 * addData must run after initData. The batch values are exposed through getters, and the title
 * shows goal_batch.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.fragemt.commodityManagere.CommodityDeathFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.FeedFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.TurnInFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.TurnOutFragment;
import com.zalravan.wisdompig.widget.BottomBar;

/**
 * 商品猪操作界面
 */

public class CommodityOperationActivity extends BaseRightSlipBackActivity implements BottomBar.OnItemListener {


    @BindView(R.id.fl_commondity)
    FrameLayout flCommondity;
    @BindView(R.id.bottom)
    BottomBar bottom;

    private String type;
    /**
     * Public fields that stay null until initData creates the fragments and initBottom hands them
     * to the bottom bar.
     */
    public TurnOutFragment outFragment;
    public CommodityDeathFragment commodityDeathFragment;
    public TurnInFragment inFragment;
    public FeedFragment feedFragment;

    /**
     * Launch extras copied in acceptIntent. Each one is null when its extra is absent.
     */
    private String goal_batch;
    private String batchid;
    private String sort;
    private String pigNum;
    private String piggery;

    @Override
    public void initView() {
        setContentView(R.layout.activity_commodity_operation);
        ButterKnife.bind(this);
        acceptIntent();
    }

    @Override
    public void initData() {

        outFragment = new TurnOutFragment();
        commodityDeathFragment = new CommodityDeathFragment();
        inFragment = new TurnInFragment();
        feedFragment = new FeedFragment();

        //底部操作栏监听器
        bottom.setOnItemListener(this);
    }

    @Override
    public void addData() {
        // Maps type to the opening tab: "turn_out" to 0, "pregnancy" to 1 (death), "turn_in" to 2
        // and "weaning" to 3 (feed). For any other value, including a missing extra, initBottom is
        // not called here.
        if ("turn_out".equals(type)) {//转出界面
            initBottom(0);
        } else if ("pregnancy".equals(type)) {//死亡界面
            initBottom(1);
        } else if ("turn_in".equals(type)) {//转入界面
            initBottom(2);
        } else if ("weaning".equals(type)) {//饲喂界面
            initBottom(3);
        }
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivLeft) {
        // The title is the goal_batch extra.
        tvTitle.setText(goal_batch);

    }

    //接收intent
    private void acceptIntent() {
        type = getIntent().getStringExtra("INTENTTYPE");
        goal_batch = getIntent().getStringExtra("goal_batch");
        batchid = getIntent().getStringExtra("batchid");
        piggery = getIntent().getStringExtra("piggery");
        sort = getIntent().getStringExtra("sort");
        pigNum = getIntent().getStringExtra("pigNum");

    }

    private void initBottom(int index) {
        // Items get indices 0 to 3 in the order they are added, and defaultIndext receives one of
        // those indices. Each fragment is shown inside fl_commondity.
        bottom.init(getSupportFragmentManager(), R.id.fl_commondity)
                .addItem(getString(R.string.turn_out), R.drawable.turn_out_true, R.drawable.turn_out_false, outFragment, false)
                .addItem(getString(R.string.death), R.drawable.pregnancy_true1, R.drawable.pregnancy_false1, commodityDeathFragment, false)
                .addItem(getString(R.string.turn_in), R.drawable.turn_in_ture, R.drawable.turn_in_false, inFragment, false)
                .addItem(getString(R.string.feed), R.drawable.wean_true, R.drawable.wean_false, feedFragment, false)
                .defaultIndext(index);


    }


    public String getPiggery() {
        return piggery;
    }

    public String getGoalBatch() {
        return goal_batch;
    }

    public String getBatchId() {
        return batchid;
    }

    public String getSort() {
        return sort;
    }

    public String getPigNum() {
        return pigNum;
    }

    /**
     * 底部菜单点击监听
     *
     * @param position
     */
    @Override
    public void onItem(int position) {

    }


}
