/*
 * Shows paged comments for one post, whose content id arrives in the INTENTTYPE extra, in an
 * XListView with pull-to-refresh and load-more. addData creates the adapter and the list and loads
 * page 1. onRefresh restarts at page 1 with an emptied list, and onLoadMore asks for the next
 * page. getData posts the request; on success it appends the page to data and gives the whole list
 * to the adapter, and on failure it steps the page counter back.
 */
package com.zalravan.wisdompig.activity.circle;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.CircleLeftCommentAdapter;
import com.zalravan.wisdompig.been.reponse.RpCirleCList;
import com.zalravan.wisdompig.been.request.store.RqCirleComment;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class CirleCommentActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener {

    @BindView(R.id.lv_comment)
    XListView lvComment;
    private List<RpCirleCList.ResultBean.InfoBean.CommentBean> data;
    private String contentId;
    private CircleLeftCommentAdapter commentAdapter;
    /**
     * Last page requested: advanced before the request and rolled back if that load-more fails.
     */
    private int page = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_cirle_comment);
        ButterKnife.bind(this);
        contentId = getIntent().getStringExtra("INTENTTYPE");
    }

    @Override
    public void initData() {
        lvComment.setPullRefreshEnable(true);
        lvComment.setPullLoadEnable(true);
        lvComment.setXListViewListener(this);
    }

    @Override
    public void addData() {
        commentAdapter = new CircleLeftCommentAdapter(this);
        // data is created here, so onRefresh and the callbacks depend on addData having run first.
        data = new ArrayList<>();
        lvComment.setAdapter(commentAdapter);
        getData(page);
    }

    @Override
    public void setChangeTitle(TextView tvTitle_left, TextView tvTitle_meddle, TextView tvTitle_right, ImageView title_left, ImageView title_meddle) {
        tvTitle_meddle.setText(getString(R.string.comment_list));
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Existing comments are dropped before page 1 is fetched, so the reply replaces the list
        // instead of extending it.
        data.clear();
        getData(page);
    }

    @Override
    public void onLoadMore() {
        page++;
        getData(page);
    }

    /**
     * 获取网络数据
     */
    private void getData(int p) {
        RqCirleComment request = new RqCirleComment();
        RqCirleComment.DataBean dataBean = new RqCirleComment.DataBean();
        // No request is sent when the content id is empty.
        if (TextsUtils.isEmptyRequest(this, contentId)) return;
        dataBean.setContent_id(contentId);
        dataBean.setPage(p + "");
        request.setData(dataBean);
        HttpUtils.postJson(this, "coterie.show", false, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCirleCList bean = JsonParseUtil.jsonToBeen(result, RpCirleCList.class);
                RpCirleCList.ResultBean res = bean.getResult();
                int code = res.getCode();
                // Both indicators stop on every response, whatever its code.
                lvComment.stopLoadMore();
                lvComment.stopRefresh(true);
                if (code == 1) {
                    RpCirleCList.ResultBean.InfoBean info = res.getInfo();
                    List<RpCirleCList.ResultBean.InfoBean.CommentBean> comment = info.getComment();
                    data.addAll(comment);
                    // A page whose size differs from Type.PAGE_NUM is taken as the last and
                    // disables load-more; a full page turns it back on.
                    if (comment.size() != Type.PAGE_NUM) {
                        lvComment.setPullLoadEnable(false);
                    } else {
                        lvComment.setPullLoadEnable(true);
                    }
                    commentAdapter.setData(data);
                } else if (p > 1 && page == p) {
                    page = p - 1;
                }
            }
        });
    }
}
