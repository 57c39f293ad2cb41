/*
 * Lists history operation records for the swine whose swid the hosting BoarArchivesActivity holds.
 * initView creates the adapter and the groupArray list that backs it on each onCreateView. Each
 * time the page becomes visible, the list is emptied and re-attached, then getHistory posts a
 * "swine.sowWeek" request built from Type.UNIACID and that swid. A reply with code 1 appends its
 * records to the same list and hides the empty-state stub when there are any. An empty record list
 * shows the stub instead.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.boarmanager.BoarArchivesActivity;
import com.zalravan.wisdompig.adapter.BoarOperationAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoarMaHistoryGirl;
import com.zalravan.wisdompig.been.request.RqBoarUpManager;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.CustomExpandableListView;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class BoarOperationGirlFragment extends ViewPagerFragment {

    /**
     * Root layout reused across onCreateView calls while it is non-null.
     */
    private View view;
    @BindView(R.id.boar_operation)
    CustomExpandableListView boarOperation;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    private BoarOperationAdapter myAdapter = null;
    /**
     * The adapter shows this same list, so clearing or filling it changes what the list view shows
     * once the adapter is set again.
     */
    private List<RpBoarMaHistoryGirl.ResultBean.InfoBean> groupArray;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept until onDestroyView, so a recreated page inflates it afresh
        // and rebinds the fields and resets the adapter and list.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_baor_operation_girl, container, false);
        }
        // Binding runs on every onCreateView, even when the cached view is reused, so the fields
        // always point into the current layout.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    /**
     * Runs on every onCreateView, so any records held by an earlier adapter are dropped along with
     * it.
     */
    private void initView() {
        myAdapter = new BoarOperationAdapter(getActivity());
        groupArray = new ArrayList<>();

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // groupArray is still null until initView has run; in that case the reset is skipped
            // but the fetch still starts.
            if (groupArray != null) {
                // Clearing before the fetch matters because the callback only appends; without it
                // every return to this page would add the same records again.
                groupArray.clear();
                myAdapter.setGroupArray(groupArray);
                boarOperation.setAdapter(myAdapter);
            }
            getHistory();
        }
    }

    /**
     * 获取历史操作记录
     */
    private void getHistory() {
        BoarArchivesActivity activity = (BoarArchivesActivity) getActivity();
        RqBoarUpManager requestBoarUpManager = new RqBoarUpManager();
        RqBoarUpManager.DataBean dataBean = new RqBoarUpManager.DataBean();
        // No request is sent when TextsUtils.isEmptyRequest returns true for these two values.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, activity.getSwid())) {
            return;
        }
        dataBean.setSwid(activity.getSwid());
        dataBean.setUniacid(Type.UNIACID);
        requestBoarUpManager.setData(dataBean);
        HttpUtils.postJson(getActivity(), "swine.sowWeek", false, requestBoarUpManager, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String jsonString) {
                RpBoarMaHistoryGirl responseHistory = JsonParseUtil.jsonToBeen(jsonString, RpBoarMaHistoryGirl.class);
                int code = responseHistory.getResult().getCode();
                List<RpBoarMaHistoryGirl.ResultBean.InfoBean> info = responseHistory.getResult().getInfo();
                // A code other than 1 leaves both the list and the stub as they were.
                if (code == 1) {
                    if (info.size() > 0) {
                        // The records are appended to the list emptied on the last visibility
                        // change, so a reply with 3 records leaves exactly 3 rows.
                        for (int i = 0; i < info.size(); i++) {
                            groupArray.add(info.get(i));
                        }
                        myAdapter.setGroupArray(groupArray);
                        // Setting the adapter again makes the expandable list rebuild its groups
                        // from the filled list.
                        boarOperation.setAdapter(myAdapter);
                        ivNull.setVisibility(View.GONE);
                    } else {
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
