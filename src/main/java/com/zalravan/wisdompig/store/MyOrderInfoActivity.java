package com.zalravan.wisdompig.store;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.adapter.MyOrderInfoAdapter;

import java.util.ArrayList;

/**
 * 名称：订单详情
 * One order's states, each row listing its goods through MyOrderInfoAdapter. Like the order list
 * (MyOrderFragment) the store has no order endpoint, so the rows are the adapter's own layout.
 */
public class MyOrderInfoActivity extends BaseStoreActivity {

    ListView lvOrder;
    private MyOrderInfoAdapter infoAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_order_info);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        infoAdapter = new MyOrderInfoAdapter(this);
        lvOrder.setAdapter(infoAdapter);
    }

    @Override
    public void addData() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("");
        infoAdapter.setData(strings);
    }

    @Override
    public void setChangeTitle(TextView tvTitleLeft, TextView tvTitle, TextView tvTitleRight, ImageView ivTitleLeft, ImageView ivTitleRight) {
        tvTitle.setText(getString(R.string.orderinfo_01));
    }
}
