/*
 * Shows staff members as a paged, searchable list and opens a detail screen for a tapped row.
 * Every load goes through getStaff, which posts the page number, the search box text and the user
 * id to "user.memberInfo" and appends the returned rows to the shared data list that the adapter
 * displays. Refresh, the search button, the keyboard action and onResume reset to page 1 and empty
 * the list first. Load-more only raises the page, so rows accumulate across pages. The reply also
 * decides whether more pages can be pulled and whether the list or the empty view is shown.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.StaffAdapter;
import com.zalravan.wisdompig.been.reponse.RpStaffManager;
import com.zalravan.wisdompig.been.request.RqStaffManager;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class StaffActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener, TextView.OnEditorActionListener {

    @BindView(R.id.et_search)
    EditText etSearch; //搜索输入框
    @BindView(R.id.tv_search)
    TextView tvSearch; //搜索
    @BindView(R.id.iv_search)
    ImageView ivSearch;//扫描图标
    @BindView(R.id.lv_staff)
    XListView lvStaff;//展示的listView
    private StaffAdapter staff;//适配器
    private List<RpStaffManager.ResultBean.InfoBean> data; //listView数据
    /**
     * Page number sent with the next request; it starts at 1 and only rises through onLoadMore.
     */
    private int page = 1;
    /**
     * Current user's id, read once in initView; getStaff returns without a request when
     * TextsUtils.isEmptyRequest rejects it.
     */
    private String uid;
    @BindView(R.id.iv_null)
    ViewStub ivNull;//空界面

    @Override
    public void initView() {
        setContentView(R.layout.activity_staff);
        ButterKnife.bind(this);
        uid = UserInforUtils.getUserId(this);
    }

    @Override
    public void initData() {
        lvStaff.setXListViewListener(this);
        lvStaff.setPullRefreshEnable(true);
        lvStaff.setPullLoadEnable(true);
        lvStaff.autoRefresh();
        lvStaff.setOnItemClickListener(this);
        // The scan icon is hidden; searching here is by typed text, sent through the search button
        // or the keyboard action.
        ivSearch.setVisibility(View.GONE);
        etSearch.setHint(getString(R.string.my_23));
        etSearch.setOnEditorActionListener(this);
        tvSearch.setOnClickListener(this);
        data = new ArrayList<>();
        staff = new StaffAdapter(this);
        lvStaff.setAdapter(staff);
    }

    @Override
    public void addData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns, for example after the detail screen,
        // with the query the search box holds.
        page = 1;
        data.clear();
        getStaff(page, TextsUtils.getTexts(etSearch));
    }


    @Override
    public void setChangeTitle(TextView leftText, TextView titleText, TextView rightText, ImageView leftIcon, ImageView rightIcon) {
        titleText.setText(getString(R.string.my_24));
    }

    @Override
    public void onClick(View v) {    //防止多次点击
        // Taps arriving too soon after the last one are dropped before the base class or the
        // search sees them.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search://搜索
                data.clear();
                page = 1;
                getStaff(page, TextsUtils.getTexts(etSearch));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Positions run one ahead of data indexes, so position 1 opens data.get(0); positions past
        // the last loaded row open nothing.
        if (position - 1 < data.size()) {
            // The detail screen gets each field as a string extra under the key it reads back,
            // including uid for editing the remark.
            Intent intent = new Intent(this, StaffDetaliActivity.class);
            intent.putExtra("avatar", data.get(position - 1).getAvatar()); //头像
            intent.putExtra("name", data.get(position - 1).getName()); //账号名称
            intent.putExtra("remark", data.get(position - 1).getRemark()); //备注
            intent.putExtra("realname", data.get(position - 1).getRealname()); //员工名称
            intent.putExtra("mobile", data.get(position - 1).getMobile()); //电话号码
            intent.putExtra("address", data.get(position - 1).getAddress()); //地址
            intent.putExtra("pigName", data.get(position - 1).getPigName()); //猪场简称
            intent.putExtra("uid", data.get(position - 1).getUid()); //员工id
            startActivity(intent);
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh starts over: the old rows are dropped so that page 1 replaces the list
        // rather than extending it.
        data.clear();
        page = 1;
        getStaff(page, TextsUtils.getTexts(etSearch));
    }

    @Override
    public void onLoadMore() {
        // The page rises before the request and is not lowered if the request fails, so the next
        // load-more asks for the page after it.
        page++;
        getStaff(page, TextsUtils.getTexts(etSearch));
    }

    //[猪场]获取员工列表
    private void getStaff(int page, String array) {
        RqStaffManager rqStaffManager = new RqStaffManager();
        RqStaffManager.DataBean dataBean = new RqStaffManager.DataBean();
        dataBean.setPage(page + "");
        dataBean.setQueryStr(array);
        // When the unit id or user id fails this check, the method returns before sending anything
        // and the list stays as it is.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, uid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setUid(uid);
        rqStaffManager.setData(dataBean);
        HttpUtils.postJson(this, "user.memberInfo", true, rqStaffManager, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpStaffManager rpStaffManager = JsonParseUtil.jsonToBeen(s, RpStaffManager.class);
                int code = rpStaffManager.getResult().getCode(); //状态码
                List<RpStaffManager.ResultBean.InfoBean> info = rpStaffManager.getResult().getInfo(); //数据
                // Both loading indicators stop on any reply that parses, whatever its code.
                lvStaff.stopLoadMore();
                lvStaff.stopRefresh(true);
                // Only code 1 changes the list; any other code leaves the rows, the paging and the
                // empty view as they were.
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // A page of exactly Type.PAGE_NUM rows keeps load-more enabled, and any other
                    // count disables it, so when the last page is exactly full one more pull is
                    // still offered.
                    if (info.size() != Type.PAGE_NUM) {   //数据小于指定的标准
                        lvStaff.setPullLoadEnable(false);
                    } else {
                        lvStaff.setPullLoadEnable(true);
                    }
                    // The visibility choice uses all accumulated rows, so an empty later page
                    // still shows the list when earlier pages had rows. The adapter is only handed
                    // the list when it is non-empty.
                    if (data.size() > 0) {
                        lvStaff.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        staff.setData(data);
                    } else {
                        lvStaff.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //只处理发送动作或回车键抬起
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)
                || event != null && event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        // An empty box sends no search, but the action is still reported as handled.
        if (!TextUtils.isEmpty(TextsUtils.getTexts(etSearch))) {
            // A new list replaces the old one here instead of clearing it; staff.setData later
            // hands the adapter this new list.
            data = new ArrayList<>();
            page = 1;
            getStaff(page, TextsUtils.getTexts(etSearch));
        }
        return true;
    }
}
