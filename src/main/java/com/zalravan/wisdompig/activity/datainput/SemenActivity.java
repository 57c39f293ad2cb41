/*
 * Shows a paged, pull-to-refresh list of boar records fetched from the basic.swineList endpoint
 * and opens SemenDataActivity for a tapped row. onRefresh resets the page counter and the shared
 * data list, and onLoadMore advances the counter. Both go through getBoar, whose response appends
 * rows and decides whether more pages can be loaded. A broadcast with action "death" restarts
 * loading from page one. The receiver is registered in initData and unregistered in onDestroy, so
 * the two must stay paired.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.boarmanager.BoarManagerSearchActivity;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarManagerAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class SemenActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
	/* View */
	@BindView(R.id.lv_semen)
	XListView lvSemen;
	@BindView(R.id.iv_null)
	ViewStub ivNull;
    @BindView(R.id.et_search)
    TextView etSearch;//搜索
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;//搜索下的布局
	/* Data */
    private BoarManagerAdapter boarManager;
	private int page=1;//页数
	/**
	 * Accumulated rows across all loaded pages; item clicks index into this list, so it must match
	 * what the adapter shows.
	 */
	private List<RpBoar.ResultBean.InfoBean> data;

	@Override
	public void initView() {
		setContentView(R.layout.activity_semen);
		// Binding has to run before onListener, which calls methods on lvSemen.
		ButterKnife.bind(this);
		onListener();
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setBackgroundResource(R.mipmap.nfc_boar);
	}

	@Override
	public void initData() {
		boarManager=new BoarManagerAdapter(this);
        boarManager.setShow(false);
		data=new ArrayList<>();
		lvSemen.setAdapter(boarManager);
        registReceiver();
	}

	@Override
	public void addData() {
        // The initial load goes through onRefresh, which relies on data having been created in
        // initData.
        onRefresh();
	}

    @Override
    public void onRefresh() {
        page=1;
        data.clear();
        getBoar(page+"");
    }

    @Override
    public void onLoadMore() {
        // For example, after a refresh on page 1 the first load-more requests "2", and its rows
        // are appended to the existing ones.
        page++;
        getBoar(page+"");
    }
    /**
     * 注册广播
     */
    private void registReceiver(){
        IntentFilter filter=new IntentFilter();
        filter.addAction("death");
        registerReceiver(receiver,filter);
    }
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("death".equals(intent.getAction())) {//接收到广播
                // Replaces the list instead of clearing it; the adapter keeps showing its previous
                // list until a successful response calls setData with the new one.
                data=new ArrayList<>();
                page=1;
                getBoar("1");
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
    /**
     * 点击进入详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Details open only if the user's permission set grants PermissionValue.getName(2);
        // otherwise the tap does nothing.
        boolean isPermission = JurisdictionUtils.isJurisdiction(this, UserInforUtils.
                getPermission(this), PermissionValue.getName(2));
        if (isPermission) {
            // 列表带有下拉刷新头部，位置需减一
            int index=position-1;
            // The bounds check skips the header at position 0 and any footer row past the last
            // record; position 1 maps to data index 0.
            if (index>=0 && index<data.size()) {
                Intent intent = new Intent(this, SemenDataActivity.class);
                intent.putExtra("INTENTTYPE", "SemenActivity");
                intent.putExtra("swid", data.get(index).getSwid());
                intent.putExtra("gap", data.get(index).getGap());
                intent.putExtra("rfid", data.get(index).getRfid());
                intent.putExtra("mark", data.get(index).getMark());
                intent.putExtra("sex", data.get(index).getSex());
                startActivity(intent);
            }
        }
    }

    @Override
	public void setChangeTitle(TextView tv_back, TextView tv, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
    	tv.setText(getString(R.string.tv_semen));
	}

    /*************************
     * 监听
     ********************************/
    private void onListener() {
        lvSemen.setXListViewListener(this);
        lvSemen.setPullRefreshEnable(true);//设置下拉刷新
        lvSemen.setPullLoadEnable(true);//设置加载更多
        lvSemen.setOnItemClickListener(this);
    }

	/************************
	 * 网络请求
	 *******************************/

	/**
	 * 获取公猪列表
	 */
	private void getBoar(String page) {
		RqBoar boar=new RqBoar();
		RqBoar.DataBean bean=new RqBoar.DataBean();
		bean.setPage(page+"");
		bean.setSex("2");
        // When the check on Type.UNIACID fails, the refresh and load-more indicators are stopped
        // so the list does not stay in its loading state, and no request is sent.
        if (TextsUtils.isEmptyRequest(this,Type.UNIACID)) {
            lvSemen.stopLoadMore();
            lvSemen.stopRefresh(true);
            return;
        }
        bean.setUniacid(Type.UNIACID);
		boar.setData(bean);
		HttpUtils.postJson(this, "basic.swineList", false, boar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpBoar boar = JsonParseUtil.jsonToBeen(result, RpBoar.class);
                int code = boar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = boar.getResult().getInfo();
                lvSemen.stopLoadMore();
                lvSemen.stopRefresh(true);
                // Any code other than 1 leaves the rows, the adapter and the empty-state view as
                // they were; only the indicators are stopped.
                if (code == 1) {
                    if (info.size() > 0)
                        data.addAll(info);
                    // A full page of Type.PAGE_NUM rows means more may follow, so load-more stays
                    // on; a shorter page, including an empty one, turns it off.
                    if (info.size() == Type.PAGE_NUM)
                        lvSemen.setPullLoadEnable(true);//设置加载更多
                    else
                        lvSemen.setPullLoadEnable(false);
                    if (SemenActivity.this.data.size() > 0) {
                        lvSemen.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        boarManager.setData(data);
                        boarManager.notifyDataSetChanged();
                    } else {
                        // Making the ViewStub visible inflates its layout the first time, showing
                        // the empty-state view in place of the list.
                        lvSemen.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
	}

	/*************************
	 * 按钮实现
	 ********************************/
	@OnClick({R.id.et_search, R.id.iv_search})
	public void onViewClicked(View v) {
		switch (v.getId()) {
		// The search field and the search icon both open BoarManagerSearchActivity.
		case R.id.et_search:
		case R.id.iv_search:
            startActivity(new Intent(this, BoarManagerSearchActivity.class));
            break;
		}
	}

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onNewIntent(Intent intent) {

    }
}
