/*
 * Shows the saved inventory-count history as a list on one page of InventoryActivity, and opens
 * InventoryUpdataActivity for a tapped record. onCreateView binds the views and installs an empty
 * adapter. The history is loaded from the "basic.listSaveRecord" request when the page becomes
 * visible while the activity index is 1, and again when an "INVENTORY_DELETE" broadcast arrives.
 * The fetched list is kept in data, so click positions map to the same records the adapter shows.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.InventoryActivity;
import com.zalravan.wisdompig.activity.datainput.InventoryUpdataActivity;
import com.zalravan.wisdompig.adapter.InventoryRightAdapter;
import com.zalravan.wisdompig.been.reponse.RpInventoryHistory;
import com.zalravan.wisdompig.been.request.RqInventoryHistory;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点
 */
public class InventoryRightFragment extends ViewPagerFragment implements ILvItemClick {
    @BindView(R.id.lv_inventory)
    ListView lvInventory;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private View view;
    private InventoryRightAdapter inventoryRightAdapter;
    /**
     * Replaced on each successful fetch; click reads records from it by list position, so it must
     * stay the list last given to the adapter.
     */
    private List<RpInventoryHistory.ResultBean.InfoBean> data;
    /**
     * Set only in onFragmentVisibleChange, and getHistory reads it, so a fetch started before the
     * first visibility change would see null.
     */
    private InventoryActivity activity;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field until onDestroyView, so a recreated view is inflated
        // afresh; binding and initView run on every call, so each call installs a new adapter.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_inventory_right, container,
                    false);
        }
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The cast requires the host to be an InventoryActivity; its getIndex decides whether this
        // fragment's page is the one being shown.
        activity = (InventoryActivity) getActivity();
        int position = activity.getIndex();
        if (isVisible && position == 1) {
            getHistory();
        }
        super.onFragmentVisibleChange(isVisible);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on every attach against the attach context and removed in onDestroy through
        // getActivity, so each attach must be matched by one destroy.
        jpushMessageReceiver(context);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the action and the "msgfl" extra must equal "INVENTORY_DELETE"; any other extra
            // value leaves the list unchanged.
            if ("INVENTORY_DELETE".equals(intent.getAction())) {
                String msgFl = intent.getStringExtra("msgfl");
                if ("INVENTORY_DELETE".equals(msgFl)) {
                    getHistory();
                }
            }
        }
    };

    public void jpushMessageReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("INVENTORY_DELETE");
        context.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * 获取盘点历史
     */
    private void getHistory() {
        RqInventoryHistory rqInventoryHistory = new RqInventoryHistory();
        RqInventoryHistory.DataBean dataBean = new RqInventoryHistory.DataBean();
        // Stops before any request when TextsUtils.isEmptyRequest reports Type.UNIACID as empty
        // for this activity.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setFlag("basic");
        rqInventoryHistory.setData(dataBean);
        HttpUtils.postJson(getActivity(), "basic.listSaveRecord", true, rqInventoryHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpInventoryHistory rpInventoryHistory = JsonParseUtil.jsonToBeen(response, RpInventoryHistory.class);
                // Only a result code of 1 updates the screen; any other code leaves the previous
                // list and visibility as they were.
                if (rpInventoryHistory.getResult().getCode() == 1) {
                    data = rpInventoryHistory.getResult().getInfo();
                    // For example, an info list of 3 shows the ListView with 3 rows and hides the
                    // empty-state stub, while 0 records hide the list and make the ViewStub
                    // visible, which inflates its layout the first time.
                    if (data.size() > 0) {
                        lvInventory.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        inventoryRightAdapter.setData(data);
                        inventoryRightAdapter.notifyDataSetChanged();
                    } else {
                        lvInventory.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initView() {
        // Each call builds a new adapter and resets data to an empty list, so rows appear only
        // after the next getHistory succeeds.
        inventoryRightAdapter = new InventoryRightAdapter(getActivity());
        data = new ArrayList<>();
        lvInventory.setAdapter(inventoryRightAdapter);
        inventoryRightAdapter.setClick(this);
    }

    @Override
    public void click(View view, int position) {
        // Taps that ButtonUtils.isFastClick reports as repeated are dropped, which keeps one tap
        // from opening the editor twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_tiem) {
            Intent intent = new Intent(getActivity(), InventoryUpdataActivity.class);
            // The record's save id travels under "INTENTTYPE" and its creation time under
            // "creat_time".
            intent.putExtra("INTENTTYPE", data.get(position).getSaveid());
            intent.putExtra("creat_time", data.get(position).getCreatetime());
            startActivity(intent);
        }
    }
}
