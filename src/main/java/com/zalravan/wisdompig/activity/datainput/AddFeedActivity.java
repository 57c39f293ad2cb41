/*
 * Lists the feeds for the current Type.UNIACID from "basic.listFeed" and lets the user add a feed
 * through a two-field dialog ("basic.setFeed") or delete one from a swipe row after confirming
 * ("basic.deleteFeed"). Adding and deleting both check the permission name
 * PermissionValue.getName(16) against the user's permission string read in initData. After a
 * successful add or delete the whole list is fetched again, so the positions in data always match
 * the rows on screen. Starting a touch scroll closes every swipe row the adapter reports as open.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.AddFeeddapter;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpFeed;
import com.zalravan.wisdompig.been.request.RqAddFeed;
import com.zalravan.wisdompig.been.request.RqDeleteFeed;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickReturn;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.SwipeListLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 编辑饲料界面
 */
public class AddFeedActivity extends BaseRightSlipBackActivity implements ILvItemClick,
        AbsListView.OnScrollListener {

    @BindView(R.id.lv_add_feed)
    ListView lvAddFeed;
    /**
     * Placeholder shown when the list is empty. Calling setVisibility on a ViewStub inflates it
     * the first time it is made visible.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Besides the rows, the adapter also keeps the set of swipe rows that are open, read in
     * onScrollStateChanged.
     */
    private AddFeeddapter feedAdapter;
    /**
     * Read once in initData, so permission changes made while the screen is open are not seen
     * here.
     */
    private String permission;
    /**
     * Replaced as a whole by each successful fetch. The positions handed to click index into this
     * list.
     */
    private List<RpFeed.ResultBean.InfoBean> data;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_feed);
        ButterKnife.bind(this);
        // Scroll events are used only to close open swipe rows when a drag starts.
        lvAddFeed.setOnScrollListener(this);
    }

    @Override
    public void initData() {
        feedAdapter = new AddFeeddapter(this);
        feedAdapter.setClick(this);
        data = new ArrayList<>();

        permission = UserInforUtils.getPermission(this);
    }

    @Override
    public void addData() {
        // First load of the list. Later reloads come from the add and delete callbacks.
        getFeed();
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView titleText, TextView tvRight, ImageView tvLeftIm, ImageView tvRightIm) {
        titleText.setText(getString(R.string.feed));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.tv_data_input_030);
        // Routes the title's right button to onClick below, which handles R.id.tv_right.
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the fast-click check, so the base class handling is not
        // debounced.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_right:
                // Adding a feed requires the same permission name (index 16) as deleting one.
                if (JurisdictionUtils.isJurisdiction(this, permission, PermissionValue.getName(16))) {
                    addFeed();
                }
                break;
        }
    }

    /**
     * Callback from AddFeeddapter carrying the tapped child view and its row position.
     */
    @Override
    public void click(final View v, final int position) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_delete:
                if (JurisdictionUtils.isJurisdiction(this, permission, PermissionValue.getName(16))) {
                    // The delete request is sent only from sure(). cancel() leaves the list as it
                    // is.
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            deleteFeed(position);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Only the start of a finger drag closes rows. Fling and idle states do nothing.
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                Set<SwipeListLayout> sets = feedAdapter.getSets();
                if (sets.size() > 0) {
                    for (SwipeListLayout s : sets) {
                        // Each open row is closed and then removed from the adapter's set, so the
                        // set is empty once the loop ends.
                        s.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(s);
                    }
                }
                break;
        }
    }

    /**
     * 删除饲料
     *
     * @param position
     */
    private void deleteFeed(int position) {
        RqDeleteFeed feed = new RqDeleteFeed();
        RqDeleteFeed.DataBean bean = new RqDeleteFeed.DataBean();
        // With an empty list no feed id is put on the bean before it is sent.
        if (data.size() > 0) {
            // A blank feed id stops the method here and sends no request.
            if (TextsUtils.isEmptyRequest(this, data.get(position).getFeedid())) {
                return;
            }
            bean.setFeedid(data.get(position).getFeedid());
        }

        feed.setData(bean);
        HttpUtils.postJson(this, "basic.deleteFeed", true, feed, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String posr) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(posr, RpCodeMsg.class);
                // Code 1 means success. Any other code leaves the list as it is and shows nothing.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    // Reloads so the deleted row disappears and the positions match the server's
                    // list again.
                    getFeed();
                }
            }
        });
    }

    /**
     * 获得饲料
     */
    private void getFeed() {
        RqFrameId id = new RqFrameId();
        RqFrameId.DataBean bean = new RqFrameId.DataBean();

        // Without a farm id (Type.UNIACID) no request is made and the current list stays.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        bean.setUniacid(Type.UNIACID);

        id.setData(bean);
        HttpUtils.postJson(this, "basic.listFeed", true, id, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String posr) {
                RpFeed rpFeed = JsonParseUtil.jsonToBeen(posr, RpFeed.class);
                if (rpFeed.getResult().getCode() == 1) {
                    // Overwrites data so the delete positions refer to the list that is now shown.
                    data = rpFeed.getResult().getInfo();
                    if (data.size() > 0) {
                        lvAddFeed.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        feedAdapter.setData(data);
                        // The adapter is attached again on every successful load, after its data
                        // has been replaced.
                        lvAddFeed.setAdapter(feedAdapter);
                    } else {
                        // An empty result hides the list and shows the placeholder stub instead.
                        lvAddFeed.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 添加饲料
     */
    private void addFeed() {

        // The dialog returns two strings, filled from the fields labelled feed_name and
        // proudct_name, which become the category and the vendor.
        DialogUtils.addDialog(this, getString(R.string.tv_data_input_03), getString(R.string.feed_name), getString(R.string.proudct_name), new IDialogOnClickReturn() {
            @Override
            public void sure(String[] strings) {
                RqAddFeed feed = new RqAddFeed();
                RqAddFeed.DataBean bean = new RqAddFeed.DataBean();
                // Uses Type.UNIACID as it is. Unlike getFeed, this method does not check it first.
                bean.setUniacid(Type.UNIACID);
                bean.setCategory(strings[0]);
                bean.setVendor(strings[1]);

                feed.setData(bean);
                HttpUtils.postJson(AddFeedActivity.this, "basic.setFeed", false, feed, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String posr) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(posr, RpCodeMsg.class);
                        if (rpCodeMsg.getResult().getCode() == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            // Reloads after a successful add so the new feed shows up in the list.
                            getFeed();
                        }
                    }
                });
            }
        });
    }
}
