/*
 * Shows the farm's rooms that match the search text, as returned by "basic.filterRoom". The list
 * is reloaded on every resume, on the search button, on keyboard send or Enter with a non-empty
 * query, and on refresh. Tapping a room opens AddLivestockActivity with that room's id. The right
 * title button opens BatckAddActivity when the permission name at index 14 is granted. While the
 * list scrolls, a header shows the category of the first visible row, worked out from a list
 * rebuilt with category marker entries.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.AddHomesAdapter;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
import com.zalravan.wisdompig.been.request.RqsearchRoom;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 建舍界面
 */
public class AddHomesActivity extends BaseRightSlipBackActivity implements TextView.OnEditorActionListener,
        XListView.IXListViewListener, AbsListView.OnScrollListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_lol)
    ListView lvLol;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;


    /**
     * Placeholders until initData overwrites both of them.
     */
    private String permission = "-1", data_initial_piggery = "-2";
    private AddHomesAdapter addHomesAdapter;
    private List<RpRoomLists.ResultBean.InfoBean> info;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_homes);
        ButterKnife.bind(this);
        onListener();
    }

    @Override
    public void initData() {
        permission = UserInforUtils.getPermission(this);
        // The permission name (index 14) that the add button on the title bar requires.
        data_initial_piggery = PermissionValue.getName(14);

        etSearch.setHint(getString(R.string.search_add));
        // The search icon is hidden. Searching runs from tv_search and from the keyboard action.
        ivSearch.setVisibility(View.GONE);

        addHomesAdapter = new AddHomesAdapter(this);
        // The adapter is attached once. searchRoom only hands it new data.
        lvLol.setAdapter(addHomesAdapter);
    }

    @Override
    public void addData() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, using the query currently in the search box.
        searchRoom(TextsUtils.getTexts(etSearch));
    }

    @Override
    public void setChangeTitle(TextView LeftText, TextView titleText, TextView tvRight, ImageView tvLeftIm, ImageView tvRightIm) {
        titleText.setText(getString(R.string.build_homes));
        tvRight.setText(getString(R.string.adds));
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_right:
                if (JurisdictionUtils.isJurisdiction(this, permission, data_initial_piggery)) {
                    startActivity(new Intent(this, BatckAddActivity.class));
                }
                break;
            case R.id.tv_search:
                searchRoom(TextsUtils.getTexts(etSearch));
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the IME send action or to any Enter key event.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // IME actions may come without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                // An empty query sends no search from the keyboard, but the event is still
                // consumed. The tv_search button does search with an empty query.
                if (!TextUtils.isEmpty(TextsUtils.getTexts(etSearch)))
                    searchRoom(TextsUtils.getTexts(etSearch));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRefresh() {
        searchRoom(TextsUtils.getTexts(etSearch));
    }

    @Override
    public void onLoadMore() {

    }

    private void onListener() {

        // tvRight is the title bar's right button, which onClick handles as R.id.tv_right.
        tvRight.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);

        lvLol.setOnScrollListener(this);
        // 点栋舍进入它的栏位
        lvLol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item at the tapped position is cast to the room bean to read its
                // id.
                RpRoomLists.ResultBean.InfoBean room = (RpRoomLists.ResultBean.InfoBean) parent.getItemAtPosition(position);
                startActivity(new Intent(AddHomesActivity.this, AddLivestockActivity.class).putExtra("roomId", room.getRoomid()));
            }
        });
    }

    /**
     * 搜索房舍
     *
     * @param holaer
     */
    private void searchRoom(String holaer) {
        // Returns silently when there is no farm id, before the checked request below is built.
        if (TextUtils.isEmpty(Type.UNIACID)) return;
        RqsearchRoom rqsearchRoom = new RqsearchRoom();
        RqsearchRoom.DataBean dataBean = new RqsearchRoom.DataBean();
        dataBean.setQueryStr(holaer);

        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        rqsearchRoom.setData(dataBean);
        HttpUtils.postJson(this, "basic.filterRoom", true, rqsearchRoom, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String posr) {
                RpRoomLists rp = JsonParseUtil.jsonToBeen(posr, RpRoomLists.class);
                // Only code 1 updates the list. Other codes leave the rows shown before.
                if (rp.getResult().getCode() == 1) {
                    info = rp.getResult().getInfo();
                    if (info.size() > 0) {
                        lvLol.setVisibility(View.VISIBLE);
                        addHomesAdapter.setData(info);
                        ivNull.setVisibility(View.GONE);
                    } else {
                        lvLol.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Nothing is done before the first successful load.
        if (addHomesAdapter != null && info != null && info.size() > 0) {
            List<String> list = new ArrayList<>();

            for (RpRoomLists.ResultBean.InfoBean in : info) {
                // Each entry is "category piggery" plus the R.string.build text, so split(" ")[0]
                // gives back the category.
                list.add(in.getCategory() + " " + in.getPiggery() + getString(R.string.build));
            }

            // Inserts a "$&*category" marker wherever the category differs from the entry before
            // it. For categories A, A, B this gives [A.., A.., $&*B, B..].
            for (int i = 1; i < list.size(); i++) {
                if (i < list.size() && !list.get(i).split(" ")[0].equals(list.get(i - 1).split(" ")[0])) {
                    list.add(i, "$&*" + list.get(i).split(" ")[0]);
                    // Skips past the entry that was just shifted right, so it is not compared
                    // against its own marker.
                    i++;
                }
            }

            // Adds the first category's marker in front. The example becomes [$&*A, A.., A..,
            // $&*B, B..].
            list.add(0, "$&*" + info.get(0).getCategory());

            LogUtil.e(list.size() + "=totalItemCount");

            // The header is changed only when the first visible row is not row 0. For example
            // firstVisibleItem 3 gives "$&*B", which shows as "B".
            if (firstVisibleItem > 0) {
                llTitle.setVisibility(View.VISIBLE);
                textTitle.setText(list.get(firstVisibleItem).split(" ")[0].replace("$&*", ""));
            }
        }
    }
}
