/*
 * Shows the receipt-address list, with this activity acting as the adapter's row-click handler.
 * initData relies on lvReceipt already being bound, and addData relies on list and adapter
 * existing, so initView, initData and addData must run in that order. Tapping a row's default
 * controls moves the default mark. The edit control and the add button both open
 * AddReceiptActivity, and the "INTENTTYPE" extra tells the two apart.
 */
package com.zalravan.wisdompig.store;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.adapter.ReceiptAddrAdapter;
import com.zalravan.wisdompig.interfaces.ILvItemClick;

import java.util.ArrayList;
import java.util.List;

//收货地址
public class ReceiptAddrActivity extends BaseStoreActivity implements ILvItemClick {

    @BindView(R.id.lv_receipt)
    ListView lvReceipt;//列表
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.tv_submit)
    RelativeLayout tvSubmit;//添加地址
    /**
     * Row data, where each entry is just the row index as a string, "0" through "4".
     */
    private List<String> list;
    private ReceiptAddrAdapter addrAdapter;
    @Override
    public void initView() {
        setContentView(R.layout.activity_receipt_addr);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        addrAdapter = new ReceiptAddrAdapter(this);
        addrAdapter.setClick(this);
        lvReceipt.setAdapter(addrAdapter);
    }

    @Override
    public void addData() {
        for (int i = 0; i < 5; i++) {
            list.add(i + "");
        }
        // Index 0 is chosen before the list is handed over, so the first row starts out as the
        // default.
        addrAdapter.setIsTrue(0);//初始化默认地址
        addrAdapter.setData(list);
    }

    @Override
    public void setChangeTitle(TextView tvleft, TextView tvtitle, TextView tvright, ImageView ivleft, ImageView ivright) {
        tvtitle.setText(getString(R.string.recepitAddr));
    }

    //列表点击
    @Override
    public void click(View view, int position) {
        switch (view.getId()){
            // The icon and the text fall through to the same case; setIsTrue records the tapped
            // position, and notifyDataSetChanged redraws the rows to reflect it.
            case R.id.iv_default://设置默认地址
            case R.id.tv_default:
                addrAdapter.setIsTrue(position);
                addrAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_edit://编辑
                Intent addReceipt = new Intent(this, AddReceiptActivity.class);
                // "updata" here and "add" on the submit path tell AddReceiptActivity which mode to
                // open in.
                addReceipt.putExtra("INTENTTYPE", "updata");
                this.startActivity(addReceipt);
                break;
        }
    }

    //添加新地址
    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                Intent addReceipt = new Intent(this, AddReceiptActivity.class);
                addReceipt.putExtra("INTENTTYPE", "add");
                this.startActivity(addReceipt);
                break;
        }
    }
}
