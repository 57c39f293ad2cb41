/*
 * Hosts six data-entry pages for one pig in a bottom bar over a single frame layout: breeding,
 * pregnancy, childbirth, weaning, death and back fat. In initView, acceptIntent copies the pig's
 * extras into fields, and public getters expose them. addData maps the INTENTTYPE string to the
 * starting tab. setChangeTitle sets the matching title, and onItem changes it when the user
 * switches tabs. type must be read before addData or setChangeTitle run; with an unknown or null
 * type both fall through every branch, so no tab is built and no title is set.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.fragemt.datainput.BackFatFragment;
import com.zalravan.wisdompig.fragemt.datainput.BreedInputFragment;
import com.zalravan.wisdompig.fragemt.datainput.ChildbirthInputFragment;
import com.zalravan.wisdompig.fragemt.datainput.DeathInputFragment;
import com.zalravan.wisdompig.fragemt.datainput.PregnancyInputFragment;
import com.zalravan.wisdompig.fragemt.datainput.WeanInputFragment;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.BottomBar;

/**
 * 进行猪的常用操作，种猪繁殖(种猪专属)
 */

public class BoarFiveInputActivity extends BaseRightSlipBackActivity implements BottomBar.OnItemListener {
    @BindView(R.id.fl_input)
    FrameLayout flInput;
    @BindView(R.id.bottom)
    BottomBar bottom;


    private boolean[] isRedVenter = {false, false, false, false, false, false};
    /**
     * Filled only by acceptIntent; each one is null when its extra was absent.
     */
    private String type, swid,age,mark, state, roomid, styid, piggery,sex,pignum;
    public String getMark() {
        return mark;
    }

    public String getState() {
        return state;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getSwid() {
        return swid;
    }
    public String getAge() {
        return age;
    }
    public String getStyid() {
        return styid;
    }

    public String getPiggery() {
        return piggery;
    }
    public String getSex(){return  sex;}
    /**
     * Only getNfc and getPigNum pass their value through TextsUtils.isEmptys; the other getters
     * return the raw field, which may be null.
     */
    public String getNfc() {
        return TextsUtils.isEmptys(nfcmsg);
    }
    public String getPigNum(){
        return TextsUtils.isEmptys(pignum);
    }
    @Override
    public void initView() {
        setContentView(R.layout.activity_five_input_bottom);
        // Binding must follow setContentView so the required lookups for fl_input and bottom find
        // their views in the new content.
        ButterKnife.bind(this);
        acceptIntent();
        // Writes 2 into the static Type.DEATH each time the screen is built; being static, the
        // value outlives this activity.
        Type.DEATH = 2;
    }

    @Override
    public void initData() {

        // Tab changes reported by the bar arrive in onItem.
        bottom.setOnItemListener(this);

    }

    @Override
    public void addData() {
        // Maps type to a tab index in initBottom's item order, e.g. "weaning" gives 3, which opens
        // WeanInputFragment, the fourth item.
        if ("breed".equals(type)) {
            initBottom(0);
        } else if ("pregnancy".equals(type)) {
            initBottom(1);
        } else if ("childbirth".equals(type)) {
            initBottom(2);
        } else if ("weaning".equals(type)) {
            initBottom(3);
        } else if ("death".equals(type)) {
            initBottom(4);
        }else if ("backfat".equals(type)) {
            initBottom(5);
        }
    }

    /**
     * Left empty, so an intent delivered here is ignored and the fields keep the extras read at
     * creation.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onItem(int position) {
        // A click rejected as too fast leaves the title unchanged.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Positions follow the order of addItem calls in initBottom, so index 5 is the back-fat
        // page, titled with tv_data_input_013.
        switch (position) {
            case 0:
                tvTitle.setText(getString(R.string.tv_data_input_07));
                break;
            case 1:

                tvTitle.setText(getString(R.string.tv_data_input_08));

                break;
            case 2:

                tvTitle.setText(getString(R.string.tv_data_input_09));

                break;
            case 3:

                tvTitle.setText(getString(R.string.tv_data_input_010));

                break;
            case 4:
                tvTitle.setText(getString(R.string.tv_data_input_011));

                break;
            case 5:
                tvTitle.setText(getString(R.string.tv_data_input_013));

                break;
        }

    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitleText, TextView tvRight, ImageView ivBack, ImageView ivRight) {
        // Uses the same type-to-title mapping as the tab order in onItem, so the first title
        // matches the tab that addData selects.
        if ("breed".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_07));

        } else if ("pregnancy".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_08));


        } else if ("childbirth".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_09));

        } else if ("weaning".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_010));

        } else if ("death".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_011));

        }else if ("backfat".equals(type)) {
            tvTitleText.setText(getString(R.string.tv_data_input_013));
        }
    }


    /**
     * Keys must match those that BoarFiveLvActivity puts on the intent. The rfid and gap extras it
     * also sends are not read here.
     */
    private void acceptIntent() {
        Intent intents = getIntent();
        type = intents.getStringExtra("INTENTTYPE");
        swid = intents.getStringExtra("swid");
        mark = intents.getStringExtra("mark");
        state = intents.getStringExtra("state");
        roomid = intents.getStringExtra("roomid");
        styid = intents.getStringExtra("styid");
        piggery = intents.getStringExtra("piggery");
        age = intents.getStringExtra("age");
        pignum =  intents.getStringExtra("pignum");
        sex=intents.getStringExtra("sex");
    }

    private void initBottom(int i) {
        // Each call creates new fragment instances; defaultIndext selects tab i, from 0 to 5, as
        // the first page shown.
        bottom.init(getSupportFragmentManager(), R.id.fl_input)
                .addItem(getString(R.string.breeding), R.drawable.breeding_true, R.drawable.breeding_false, new BreedInputFragment(), false)
                .addItem(getString(R.string.pregnancy), R.drawable.pregnancy_true, R.drawable.pregnancy_false, new PregnancyInputFragment(), false)
                .addItem(getString(R.string.childbirth), R.drawable.childbirth_true, R.drawable.childbirth_false, new ChildbirthInputFragment(), false)
                .addItem(getString(R.string.weaning), R.drawable.weaning_true, R.drawable.weaning_false, new WeanInputFragment(), false)
                .addItem(getString(R.string.death), R.drawable.death_true, R.drawable.death_false, new DeathInputFragment(), false).addItem(getString(R.string.back_fat_data), R.drawable.death_true, R.drawable.death_false, new BackFatFragment(), false).defaultIndext(i);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
