/*
 * Shows a store order list inside a pager page and opens the order detail screen when a row is
 * tapped. onCreateView inflates the layout, binds lvContent, builds the adapter and attaches the
 * click listener. Later, each time the page becomes visible, onFragmentVisibleChange reads the
 * current tab index from the host activity and initData refills the adapter with that index. The
 * list view and adapter are fields set in onCreateView, so it must have run before the page turns
 * visible.
 */
package com.zalravan.wisdompig.fragemt.storeorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.adapter.MyOrderAdapter;
import com.zalravan.wisdompig.store.MyOrderActivity;
import com.zalravan.wisdompig.store.MyOrderInfoActivity;
import com.zalravan.wisdompig.widget.ViewPagerFragment;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;

public class MyOrderFragment extends ViewPagerFragment {
    @BindView(R.id.lv_content)
    XListView lvContent;
    private View layoutView;
    private MyOrderAdapter myOrderAdapter;
    ArrayList<String> strings=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutView =  LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_order,container,false);
        ButterKnife.bind(this, layoutView);
        myOrderAdapter=new MyOrderAdapter(getContext());
        initView();
        return layoutView;
    }

    private void initView() {
        //订单详情
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), MyOrderInfoActivity.class));
            }
        });
    }
    private void initData(int pager){
        // Clearing first keeps repeated visits from piling up entries, so each call leaves exactly
        // three items in the list.
        strings.clear();
        lvContent.setAdapter(myOrderAdapter);
        strings.add("");
        strings.add("");
        strings.add("");
        myOrderAdapter.setPager(pager);
        myOrderAdapter.setData(strings);
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if(isVisible){
            // The cast requires the host to be MyOrderActivity; any other host throws
            // ClassCastException here.
            int index = ((MyOrderActivity) getActivity()).getIndex();
            switch (index){
                default:
                    initData(index);
                    break;
            }

        }
    }
}
