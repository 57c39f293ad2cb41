/*
 * Hosts a two-tab bottom bar for one boar, with a semen tab and a death-input tab. It also hands
 * the boar's identifiers from the launching intent to callers. acceptIntent fills the fields in
 * initView, addData reads type to pick the starting tab, and the getters return those same intent
 * values.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.fragemt.datainput.DeathInputFragment;
import com.zalravan.wisdompig.fragemt.datainput.SemenFragment;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.BottomBar;

public class SemenDataActivity extends BaseRightSlipBackActivity implements BottomBar.OnItemListener {
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.bottom)
    BottomBar bottom;
    private String type;//区分从哪里过来
    private String swid;
    private String mark;
    private String sex;

    @Override
    public void initView() {
        setContentView(R.layout.activity_semen_data);
        ButterKnife.bind(this);
        acceptIntent();
        // Sets the shared static Type.DEATH to 1; nothing in this class resets it when the screen
        // closes.
        Type.DEATH=1;
    }

    @Override
    public void initData() {
        bottom.setOnItemListener(this);
    }

    /**
     * 填充数据
     */
    @Override
    public void addData() {
        // Intents from SemenActivity open the semen tab and "deathBoy" opens the death tab; any
        // other or missing type leaves the bar without tabs because initBottom is never called.
        if ("semen".equals(type) || "SemenActivity".equals(type))
            initBottom(0);
        else if ("deathBoy".equals(type))
            initBottom(1);
    }

    @Override
    public void setChangeTitle(TextView tv_back, TextView tv, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        // 0显示猪编号 1不显示猪编号
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            tv.setText(getString(R.string.boy_pig) + mark);
        } else {
            tv.setText(getString(R.string.boy_pig));
        }
    }

    /**
     * 获取上一个界面的数据
     */
    private void acceptIntent() {
        // SemenActivity also sends gap and rfid, which are not read here.
        type = getIntent().getStringExtra("INTENTTYPE");
        swid = getIntent().getStringExtra("swid");
        mark = getIntent().getStringExtra("mark");
        sex = getIntent().getStringExtra("sex");
    }

    /**
     * 底部配置
     */
    private void initBottom(int i) {
        // Both fragments are added in this order, so for defaultIndext index 0 is SemenFragment
        // and index 1 is DeathInputFragment.
        bottom.init(getSupportFragmentManager(), R.id.fl_main)
                .addItem(getString(R.string.semen), R.drawable.semen_true, R.drawable.semen_false, new SemenFragment(), false)
                .addItem(getString(R.string.death), R.drawable.pregnancy_true1, R.drawable.pregnancy_false1, new DeathInputFragment(), false)
                .defaultIndext(i);
    }

    @Override
    public void onItem(int position) {

    }

    public String getMark() {
        return mark;
    }

    public String getSwid() {
        return swid;
    }
    public String getSex(){
        return sex;
    }
    public String getNfc(){
        // nfcmsg is not declared in this class; its value is passed through TextsUtils.isEmptys
        // before being returned.
        return TextsUtils.isEmptys(nfcmsg);
    }
}
