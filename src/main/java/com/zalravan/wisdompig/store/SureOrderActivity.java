/*
 * Order confirmation screen built on BaseStoreActivity's hooks. initView inflates the layout,
 * binds the views, and wraps a fixed two-row list with a header and a footer. Tapping the header
 * opens ReceiptAddrActivity. setChangeTitle only sets the centre title, and the remaining hooks do
 * nothing.
 */
package com.zalravan.wisdompig.store;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;

/**
 * 确认预定
 */
public class SureOrderActivity extends BaseStoreActivity {

    @BindView(R.id.lv_order)
    ListView lvOrder;
    @BindView(R.id.choose_all)
    CheckBox chooseAll;
    @BindView(R.id.ll_choose_all)
    LinearLayout llChooseAll;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.shoping_now)
    TextView shopingNow;

    @Override
    public void initView() {
        setContentView(R.layout.activity_surn_order);
        ButterKnife.bind(this);
        // The header and footer are inflated with no parent, so their root layout parameters from
        // XML are not applied against the list.
        View headView = View.inflate(this, R.layout.item_head_pay_surn, null);
        View footView = View.inflate(this, R.layout.item_foot_pay_sure, null);
        //收货地址
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SureOrderActivity.this, ReceiptAddrActivity.class));
            }
        });
        // Header and footer go in before setAdapter; older platform releases require this order
        // for ListView headers.
        lvOrder.addHeaderView(headView);
        lvOrder.addFooterView(footView);
        lvOrder.setAdapter(new MySrueOrderAdapter());
    }

    @Override
    public void setChangeTitle(TextView topTvLeft, TextView topTvCenter, TextView topTvRight, ImageView imgArrows1, ImageView imgArrows2) {
        topTvCenter.setText(getString(R.string.store_16));
    }

    @Override
    public void addData() {

    }

    @Override
    public void initData() {

    }

    private class MySrueOrderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The list always shows two body rows between the header and the footer.
            return 2;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and ignores convertView; rows carry no per-position
            // data.
            View view = View.inflate(SureOrderActivity.this, R.layout.item_center_pay_sure, null);
            return view;
        }
    }
}
