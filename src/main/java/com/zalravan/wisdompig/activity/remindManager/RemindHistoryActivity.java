/*
 * Lists the current user's locally stored reminders whose mode and alarmed are both "1", in the
 * reverse of the order the query returns them, and lets the user swipe to remove one. Removing
 * does not delete the row; it sets mode to 0, which keeps that row out of this query from then on.
 * remindBeans is the same list the adapter shows, so a swipe position indexes it directly.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.content.ContentValues;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.MyRemindCustomAdapter;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvRemindItemClick;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.slidelistview.SlideListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

public class RemindHistoryActivity extends BaseRightSlipBackActivity implements ILvRemindItemClick {

    @BindView(R.id.lv_remind_his)
    SlideListView lvRemindHis;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private MyRemindCustomAdapter myRemindCustomAdapter;
    private ArrayList<RemindBean> remindBeans;
    private String uid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_history);

        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // uid must be read here because addData filters by it.
        uid = UserInforUtils.getUserId(this);
        myRemindCustomAdapter = new MyRemindCustomAdapter(this);
        lvRemindHis.setAdapter(myRemindCustomAdapter);
        remindBeans = new ArrayList<>();
        myRemindCustomAdapter.setOnRightClickedListener(this);
    }

    @Override
    public void addData() {
        // LitePal binds the four placeholders in order. mode and alarmed are compared against the
        // text "1".
        List<RemindBean> queryRemind = DataSupport.where("uid = ? and uniacid = ? and mode = ? and alarmed = ?", uid, Type.UNIACID, "1", "1").find(RemindBean.class);
        if (queryRemind != null && queryRemind.size() > 0) {
            Collections.reverse(queryRemind);

            remindBeans.addAll(queryRemind);
            myRemindCustomAdapter.setData(remindBeans);
            // The empty-state stub is hidden only when at least one reminder was found.
            ivNull.setVisibility(View.GONE);
        } else {
            ivNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChangeTitle(TextView leftTitle, TextView title, TextView rightTitle, ImageView leftImage, ImageView rightImage) {
        title.setText(getString(R.string.remind_04));
    }

    @Override
    public void delete(View view, int position) {

        // position indexes remindBeans, the list handed to the adapter. rid identifies the stored
        // row to change.
        int rid = remindBeans.get(position).getRid();

        ContentValues values = new ContentValues();
        values.put("mode", 0);
        // Only mode changes, so the row stays in the database but no longer matches the mode = "1"
        // filter. rid + "" turns the int into the string argument LitePal takes.
        DataSupport.updateAll(RemindBean.class, values, "rid = ?", rid + "");

        // Closes the open swipe item before the list shrinks. When the last entry is removed, the
        // empty-state view is shown instead.
        lvRemindHis.closeDirect();
        remindBeans.remove(position);
        if (remindBeans.size() > 0) {
            myRemindCustomAdapter.setData(remindBeans);
            ivNull.setVisibility(View.GONE);
        } else {
            ivNull.setVisibility(View.VISIBLE);
        }
    }
}
