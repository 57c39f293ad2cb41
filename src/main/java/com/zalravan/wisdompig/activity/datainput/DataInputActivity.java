/*
 * Shows the data-entry menu: thirteen square tiles, each opening a separate entry screen when
 * tapped. initView sets the layout, binds the tile fields and then makes the activity the click
 * listener for every tile. onClick maps the tapped tile's ID to an Intent. Some tiles add an
 * INTENTTYPE extra, so one target screen serves several entries. The other lifecycle hooks the
 * base class requires are left empty.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.boarmanager.BoarUpdataActivity;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.widget.SquareLayout;

//数据录入
public class DataInputActivity extends BaseRightSlipBackActivity {

    /**
     * Tiles in layout order; each must exist in activity_data_input, or binding fails when the
     * screen opens.
     */
    @BindView(R.id.ll_datapute_01)
    SquareLayout llDatapute01;
    @BindView(R.id.ll_datapute_02)
    SquareLayout llDatapute02;
    @BindView(R.id.ll_datapute_03)
    SquareLayout llDatapute03;
    @BindView(R.id.ll_datapute_04)
    SquareLayout llDatapute04;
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

    @Override
    public void initView() {
        setContentView(R.layout.activity_data_input);
        // Must follow setContentView, because binding searches the window for the tile IDs. Must
        // come before onListener, which dereferences the bound fields.
        ButterKnife.bind(this);
        onListener();
    }

    @Override
    public void setChangeTitle(TextView classLeftText, TextView classCenterText, TextView classRightText,
                               ImageView classNullImage, ImageView classRightImage) {
        // Only the center title is set; the left and right texts and images stay as the base class
        // leaves them.
        classCenterText.setText(getString(R.string.tv_home_01));
    }

    /**
     * This screen loads and adds no data; it only navigates.
     */
    @Override
    public void initData() {

    }

    @Override
    public void addData() {

    }

    @Override
    public void onClick(View v) {
        // The base class sees every click, including ones the fast-click guard below then drops.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) { //防止连击触发按钮事件
            return;
        }
        // Stays null for unknown IDs, and then nothing is started.
        Intent mIntent = null;
        switch (v.getId()) {
            case R.id.ll_datapute_01:    //添加品种
                mIntent = new Intent(this, AddPigVarietActivity.class);
                break;
            case R.id.ll_datapute_02:    //添加栏舍
                mIntent = new Intent(this, AddHomesActivity.class);
                break;
            case R.id.ll_datapute_03:    //添加饲料
                mIntent = new Intent(this, AddFeedActivity.class);
                break;
            case R.id.ll_datapute_04:
                mIntent = new Intent(this, InventoryActivity.class);
                break;
            case R.id.ll_datapute_05:
                // Passes INTENTTYPE "add" to BoarUpdataActivity; the same key carries numeric
                // strings for the tiles below.
                mIntent = new Intent(this, BoarUpdataActivity.class);
                mIntent.putExtra("INTENTTYPE", "add");
                break;
            case R.id.ll_datapute_06:    //添加精液
                mIntent = new Intent(this, SemenActivity.class);
                break;
            // Tiles 07 through 11 and 13 all open BoarFiveLvActivity and differ only in
            // INTENTTYPE. Tile 07 passes "7" and 11 passes "11", but tile 13 passes "12", so the
            // extra is not always the tile number.
            case R.id.ll_datapute_07:
                mIntent = new Intent(this, BoarFiveLvActivity.class);
                mIntent.putExtra("INTENTTYPE", "7");
                break;
            case R.id.ll_datapute_08:
                mIntent = new Intent(this, BoarFiveLvActivity.class);
                mIntent.putExtra("INTENTTYPE", "8");
                break;
            case R.id.ll_datapute_09:
                mIntent = new Intent(this, BoarFiveLvActivity.class);
                mIntent.putExtra("INTENTTYPE", "9");
                break;
            case R.id.ll_datapute_10:
                mIntent = new Intent(this, BoarFiveLvActivity.class);
                mIntent.putExtra("INTENTTYPE", "10");
                break;
            case R.id.ll_datapute_11:
                mIntent = new Intent(this, BoarFiveLvActivity.class);
                mIntent.putExtra("INTENTTYPE", "11");
                break;
            case R.id.ll_datapute_12:    //批量
                mIntent = new Intent(this, AddBatchActivity.class);
                break;
            case R.id.ll_datapute_13:
                mIntent = new Intent(this, BoarFiveLvActivity.class);
                mIntent.putExtra("INTENTTYPE", "12");
                break;
            default:
                break;
        }
        if (mIntent != null) {
            startActivity(mIntent);
        }
    }

    /**
     * Registers this activity, through its onClick override, as the listener for all thirteen
     * tiles; calling it before binding would throw on null fields.
     */
    private void onListener() {
        llDatapute01.setOnClickListener(this);
        llDatapute02.setOnClickListener(this);
        llDatapute03.setOnClickListener(this);
        llDatapute04.setOnClickListener(this);
        llDatapute05.setOnClickListener(this);
        llDatapute06.setOnClickListener(this);
        llDatapute07.setOnClickListener(this);
        llDatapute08.setOnClickListener(this);
        llDatapute09.setOnClickListener(this);
        llDatapute10.setOnClickListener(this);
        llDatapute11.setOnClickListener(this);
        llDatapute12.setOnClickListener(this);
        llDatapute13.setOnClickListener(this);
    }
}
