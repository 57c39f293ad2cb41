/*
 * Lists the signed-in user's triggered reminders, read from the LitePal store, in a swipeable
 * list. Each onResume rebuilds the data list through initRemindMessage and pushes it to the
 * adapter, showing the empty stub when nothing matched. A left swipe action closes the open row
 * and reloads from the store. A right swipe slides the row out; when the animation ends, it sets
 * the reminder's mode to 0 and readed to 1 in the store and removes it from data. Swipe positions
 * index directly into data.
 */
package com.zalravan.wisdompig.activity.msg;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseActivity;
import com.zalravan.wisdompig.adapter.MsgMyAdapter;
import com.zalravan.wisdompig.been.Msgfl;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IOnSlideListClick;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.slidelistview.SlideListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MsgMyActivity extends BaseActivity implements IOnSlideListClick {

    @BindView(R.id.lv_msg)
    SlideListView lvMsg;

    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Cleared and refilled in place by initRemindMessage; positions from the swipe callbacks index
     * into it.
     */
    private List<Msgfl> data;
    private MsgMyAdapter msgAdapter;
    /**
     * Read once in initView; an empty id makes every reload produce an empty list.
     */
    private String uid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_msg_my);
        ButterKnife.bind(this);
        uid = UserInforUtils.getUserId(this);
    }

    @Override
    public void initData() {
        // The stub stays visible until a reload finds messages.
        ivNull.setVisibility(View.VISIBLE);
        data = new ArrayList<>();
        msgAdapter = new MsgMyAdapter(this);
        lvMsg.setAdapter(msgAdapter);
        msgAdapter.setOnSlideListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initRemindMessage();
        // When nothing matched, setData is skipped, so the adapter is not given the empty list and
        // only the stub's visibility changes.
        if (data.size() > 0) {
            msgAdapter.setData(data);
            ivNull.setVisibility(View.GONE);
        } else {
            ivNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvRight, ImageView rightView, ImageView leftView) {
        tvTitle.setText(getString(R.string.msg_01));
    }

    @Override
    public void addData() {

    }

    /**
     * 初始化提醒消息
     */
    private void initRemindMessage() {
        // Clearing first means that a missing uid or no matching rows leaves data empty rather
        // than holding the previous messages.
        data.clear();
        if (!TextUtils.isEmpty(uid)) {
            // Loads only this user's reminders for this account whose mode and alarmed columns
            // both equal "1".
            List<RemindBean> remindList = DataSupport.where("uid = ? and uniacid = ?  and mode = ? and alarmed = ? ", uid, Type.UNIACID, "1", "1").find(RemindBean.class);
            if (remindList != null && remindList.size() > 0) {
                // Reverses the order the query returned, so the last row found is shown first.
                Collections.reverse(remindList);
                for (RemindBean remind : remindList) {
                    Msgfl msgfl = new Msgfl();
                    // Event types 1 to 3 choose an icon and background colour; any other type
                    // leaves both unset on the Msgfl.
                    if (remind.getEventType() == 1) {
                        msgfl.setImg(R.mipmap.event_1_64);
                        msgfl.setImgbg(getResources().getColor(R.color.colorevent1));
                    } else if (remind.getEventType() == 2) {
                        msgfl.setImg(R.mipmap.event_2_64);
                        msgfl.setImgbg(getResources().getColor(R.color.colorevent2));
                    } else if (remind.getEventType() == 3) {
                        msgfl.setImg(R.mipmap.event_3_64);
                        msgfl.setImgbg(getResources().getColor(R.color.colorevent3));
                    }
                    msgfl.setReaded(remind.getReaded());
                    msgfl.setTitle(getString(R.string.msg_02));
                    msgfl.setText(remind.getContent());
                    msgfl.setTime(DataUtils.stampToDateA(remind.getTime()));
                    msgfl.setMsgId(remind.getRid());
                    data.add(msgfl);
                }
            }
        }
    }

    @Override
    public void onLeftClick(View v, int position) {
        // Closes the open slide row before reloading, so the rebuilt list is not shown with a row
        // still open.
        lvMsg.closeDirect();
        initRemindMessage();
        if (data.size() > 0) {
            msgAdapter.setData(data);
            ivNull.setVisibility(View.GONE);
        } else {
            ivNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightClick(View v, final int position) {
        // Read before the animation starts, because the item is removed only when the animation
        // ends.
        final int msgId = data.get(position).getMsgId();
        lvMsg.closeDirect();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.out_to_right);
        animation.setDuration(300);
        // getChildAt takes an index among the visible rows, so the adapter position is offset by
        // the first visible position; for example, position 7 with first visible 5 animates child
        // 2.
        lvMsg.getChildAt(position - lvMsg.getFirstVisiblePosition()).startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When msgId is -1, the store is left untouched and only the list item is removed.
                if (msgId != -1) {
                    ContentValues value = new ContentValues();
                    value.put("mode", 0);
                    value.put("readed", 1);
                    // Setting mode to 0 excludes the reminder from initRemindMessage's mode = 1
                    // query, so it does not come back on the next reload.
                    DataSupport.updateAll(RemindBean.class, value, "rid = ?", msgId + "");
                }
                // Removes by the position captured at swipe time, so data must not be rebuilt
                // during the 300 ms animation, or a different item could be removed.
                data.remove(position);
                msgAdapter.notifyDataSetChanged();
                if (data.size() > 0) {
                    ivNull.setVisibility(View.GONE);
                } else {
                    ivNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
