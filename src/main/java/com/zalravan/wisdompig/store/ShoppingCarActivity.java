/*
 * Shows the shopping cart. initView binds the layout, fills the list from a ten-row adapter and
 * makes the activity the checkout button's listener; a checkout click opens SureOrderActivity. The
 * title bar shows the cart title and makes the edit button visible.
 */
package com.zalravan.wisdompig.store;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;

public class ShoppingCarActivity extends BaseStoreActivity {


    @BindView(R.id.lv_my_car)
    ListView lvMyCar;
    @BindView(R.id.choose_all)
    CheckBox chooseAll;
    @BindView(R.id.shoping_now)
    TextView shopingNow;

    @Override
    public void initView() {
        setContentView(R.layout.activity_shopping_car);
        ButterKnife.bind(this);
        lvMyCar.setAdapter(new MyCarAdapter());
        // The activity itself handles this click, through onClick below.
        shopingNow.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setChangeTitle(TextView textView, TextView textView1, TextView editBut, ImageView imageView, ImageView imageView1) {
        textView1.setText(getString(R.string.store_15));
        editBut.setText(getString(R.string.edit));
        editBut.setVisibility(View.VISIBLE);
    }

    @Override
    public void addData() {

    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the checkout check then runs for every
        // view.
        super.onClick(v);
        if (v.getId() == R.id.shoping_now) {//去结算
            startActivity(new Intent(this, SureOrderActivity.class));
        }
    }

    /**
     * Reports ten rows and inflates a fresh item_my_car view on every getView call; rows carry no
     * data, so getItem returns null and every id is 0.
     */
    private class MyCarAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return 10;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v= View.inflate(ShoppingCarActivity.this,R.layout.item_my_car,null);
            return v;
        }
    }

}
