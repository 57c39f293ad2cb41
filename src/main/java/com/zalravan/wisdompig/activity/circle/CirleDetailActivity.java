/*
 * Shows one circle post passed in by the caller, records a view of it on the server, and lets the
 * user open its images full size, like or unlike it, and add comments. initView binds the views,
 * reads the post from the "INTENTTYPE" extra and posts coterie.initSkim. initData then fills the
 * header, up to four images, the HTML body and the like label from that post, and addData loads
 * the first comment page through getData. The post object info is shared state: the like handler
 * and the local view count change it in place. The back label returns its view count, like state,
 * like count and the comment total to the caller with result code 65.
 */
package com.zalravan.wisdompig.activity.circle;

import com.zalravan.wisdompig.activity.common.LookPictureActivity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.CircleLeftCommentAdapter;
import com.zalravan.wisdompig.been.reponse.RpCirleCList;
import com.zalravan.wisdompig.been.reponse.RpCirleLeft;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqCirleFabulous;
import com.zalravan.wisdompig.been.request.store.RqCirleComment;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.HtmlUtil;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情
 */
public class CirleDetailActivity extends BaseRightSlipBackActivity {
    /**
     * Each annotated field is assigned by CirleDetailActivity_ViewBinding when ButterKnife.bind
     * runs in initView, and is set back to null by that binding's unbind.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.iv_04)
    ImageView iv04;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.ll_fabulous)
    LinearLayout llFabulous;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fabulous)
    TextView tvFabulous;
    @BindView(R.id.xl)
    MyListView xl;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.web)
    WebView wb;

    /**
     * The post from the launching Intent, edited in place by the like handler and the view count
     * step so that the values handed back on exit include this screen's changes.
     */
    private RpCirleLeft.ResultBean.InfoBean info;

    private CircleLeftCommentAdapter commentAdapter;
    /**
     * Full comment list of the latest coterie.show page; only its first three entries reach the
     * adapter, and while it is empty the tv_more link does nothing.
     */
    private List<RpCirleCList.ResultBean.InfoBean.CommentBean> commentData;
    private String uid;//用户Id
    /**
     * Reused between taps: startLookPicture clears it and refills it with the non-empty image
     * names before passing it on.
     */
    private List<String> listImg = new ArrayList<>();//传入参数集合
    /**
     * Total comment count from the last successful coterie.show reply, returned to the caller as
     * "ct"; it stays 0 until such a reply arrives.
     */
    private int count;

    @Override
    public void initView() {
        setContentView(R.layout.activity_cirle_detail);
        ButterKnife.bind(this);
        // tvLeft comes from the base class; routing it to onClick below makes the back label send
        // the result extras before finishing.
        tvLeft.setOnClickListener(this);

        info = (RpCirleLeft.ResultBean.InfoBean) getIntent().getSerializableExtra("INTENTTYPE");
        //获取用户Id
        uid = UserInforUtils.getUserId(this);

        //当前文章+1
        RqCirleComment rc = new RqCirleComment();
        RqCirleComment.DataBean db = new RqCirleComment.DataBean();
        // When TextsUtils.isEmptyRequest reports the content id empty, no coterie.initSkim request
        // is sent.
        if (TextsUtils.isEmptyRequest(this, info.getContent_id())) {
            return;
        }
        db.setContent_id(info.getContent_id());
        rc.setData(db);
        // The reply is ignored; initData mirrors the server-side increment by adding one to the
        // local skim value.
        HttpUtils.postJson(CirleDetailActivity.this, "coterie.initSkim", false, rc, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
            }
        });
    }

    @Override
    public void initData() {
        //初始化评论
        commentAdapter = new CircleLeftCommentAdapter(this);
        // Starts empty so the tv_more guard blocks navigation until a coterie.show reply replaces
        // it.
        commentData = new ArrayList<>();
        xl.setAdapter(commentAdapter);

        if (info != null) {
            //处理图片
            if (!TextUtils.isEmpty(info.getImage1())) {//第一张
                // Slots after the first start INVISIBLE rather than GONE, so they keep their width
                // and each image stays in its own fixed slot; each later block reveals only its
                // own slot and re-hides the ones after it. With image1 and image3 set and image2
                // empty, iv02 stays invisible and the third picture appears in the third position.
                llImg.setVisibility(View.VISIBLE);
                iv01.setVisibility(View.VISIBLE);
                iv02.setVisibility(View.INVISIBLE);
                iv03.setVisibility(View.INVISIBLE);
                iv04.setVisibility(View.INVISIBLE);
                // Each image loads from the attachment base URL plus its stored file name, cached
                // on disk, with deaft_head shown if loading fails.
                Glide.with(CirleDetailActivity.this)
                        .load("http://www.attachment-host.example/attachment/" + info.getImage1())
                        .error(R.mipmap.deaft_head)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv01);
                if (!TextUtils.isEmpty(info.getImage2())) {//第二张
                    iv02.setVisibility(View.VISIBLE);
                    iv03.setVisibility(View.INVISIBLE);
                    iv04.setVisibility(View.INVISIBLE);
                    Glide.with(CirleDetailActivity.this)
                            .load("http://www.attachment-host.example/attachment/" + info.getImage2())
                            .error(R.mipmap.deaft_head)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv02);
                }
                if (!TextUtils.isEmpty(info.getImage3())) {//第三张
                    iv03.setVisibility(View.VISIBLE);
                    iv04.setVisibility(View.INVISIBLE);
                    Glide.with(CirleDetailActivity.this)
                            .load("http://www.attachment-host.example/attachment/" + info.getImage3())
                            .error(R.mipmap.deaft_head)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv03);
                }
                if (!TextUtils.isEmpty(info.getImage4())) {//第四张
                    iv04.setVisibility(View.VISIBLE);
                    Glide.with(CirleDetailActivity.this)
                            .load("http://www.attachment-host.example/attachment/" + info.getImage4())
                            .error(R.mipmap.deaft_head)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv04);
                }
            } else {
                // Without a first image the whole row is hidden, even if later image fields are
                // set.
                llImg.setVisibility(View.GONE);
            }

            //头像处理
            Glide.with(this)
                    .load("http://www.attachment-host.example/attachment/" + info.getAvatar())
                    .error(R.mipmap.deaft_head)
                    .transform(new CenterCrop())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivHead);
            //判断是否是系统管理员
            if ("1".equals(info.getUid()) || "2".equals(info.getUid())) {
                // Uid values "1" and "2" show the system_administrator string in a red frame
                // instead of the real name; all other users get their real name with the
                // background removed.
                tvName.setText(getString(R.string.system_administrator));
                tvName.setBackgroundResource(R.drawable.bg_red_frame_2px);
            } else {
                tvName.setText(info.getRealname());
                tvName.setBackground(null);
            }
            //时间
            tvTime.setText(DataUtils.stampToDate(info.getAdd_time()));
            //详情
            wb.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(info.getContent()), "text/html", "utf-8", null);
            //地址
            if (TextsUtils.isEmpty(info.getAddress())) {
                // An empty address falls back to the cirle_14 string.
                tvAddr.setText(getString(R.string.cirle_14));
            } else {
                tvAddr.setText(info.getAddress());
            }
            // hasGiven 0 shows cirle_15; any other value shows dialog_cancel, and the like handler
            // swaps between these two labels.
            if (info.getHasGiven() == 0) {//未点赞
                tvFabulous.setText(getString(R.string.cirle_15));
            } else {
                tvFabulous.setText(getString(R.string.dialog_cancel));
            }
            // Mirrors the coterie.initSkim request locally so the count returned on exit includes
            // this visit; an empty skim counts as "0", so "12" becomes "13" and an empty value
            // becomes "1".
            info.setSkim(Integer.valueOf(TextsUtils.isEmptys(info.getSkim(), "0")) + 1 + "");
        }
    }

    @Override
    public void addData() {
        // Loads the first comment page; the send handler calls getData again after a successful
        // comment.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                // Hands back the view count, like state, like count and comment total under the
                // keys sk, hg, hgn and ct with result code 65.
                Intent intent = new Intent();
                intent.putExtra("sk", info.getSkim() + "");
                intent.putExtra("hg", info.getHasGiven() + "");
                intent.putExtra("hgn", info.getGiven_num());
                intent.putExtra("ct", count + "");
                setResult(65, intent);
                finish();
                break;
        }
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(R.string.cirle_18);
    }

    /**
     * All seven bound clickable views reach this method through the ViewBinding's debounced
     * listeners.
     */
    @OnClick({R.id.iv_01, R.id.iv_02, R.id.ll_fabulous, R.id.iv_03, R.id.iv_04, R.id.ll_send, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each image passes its slot number 1 to 4; startLookPicture turns it into a position
            // among the non-empty images.
            case R.id.iv_01://查看大图
                startLookPicture("1");
                break;
            case R.id.iv_02:
                startLookPicture("2");
                break;
            case R.id.iv_03:
                startLookPicture("3");
                break;
            case R.id.iv_04:
                startLookPicture("4");
                break;
            case R.id.tv_more://更多
                // Opens the full comment list only once a coterie.show reply has produced at least
                // one comment.
                if (info == null || commentData == null || commentData.size() <= 0) {
                    return;
                }
                Intent intent = new Intent(this, CirleCommentActivity.class);
                intent.putExtra("INTENTTYPE", info.getContent_id());
                startActivity(intent);
                break;
            case R.id.ll_send://评论
                RqCirleComment rc = new RqCirleComment();
                RqCirleComment.DataBean db = new RqCirleComment.DataBean();

                // An empty message is rejected with the cirle_19 string before the user id is
                // checked, and no request is sent unless both checks pass.
                String s = TextsUtils.getTexts(etMsg);
                if (TextsUtils.isEmpty(s, getString(R.string.cirle_19))) {
                    return;
                }
                if (TextsUtils.isEmptyRequest(this, uid)) {
                    return;
                }
                db.setUid(uid);
                db.setContent_id(info.getContent_id());
                db.setComment(s);
                rc.setData(db);
                HttpUtils.postJson(this, "coterie.comment", false, rc, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String json) {
                        RpCodeMsg rp = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                        // Only result code 1 clears the input and reloads the comments; with any
                        // other code the typed text stays in the field.
                        if (rp.getResult().getCode() == 1) {
                            etMsg.setText("");
                            //刷新评论
                            getData();
                        }
                    }
                });
                break;
            case R.id.ll_fabulous://点赞
                // Both the user id and the content id must be non-empty before anything changes.
                if (TextsUtils.isEmptyRequest(this, uid, info.getContent_id())) {
                    return;
                }
                // Snapshots taken before the optimistic change so a failed reply can restore both
                // values.
                final int oldHasGiven = info.getHasGiven();
                final String oldGivenNum = info.getGiven_num();
                // The label and the local counts change at once, before the server answers. Liking
                // with given_num "5" gives "6"; unliking from "0" keeps "0" because the decrement
                // only runs above zero.
                if (info.getHasGiven() == 0) {//未点赞
                    tvFabulous.setText(getString(R.string.dialog_cancel));
                    info.setHasGiven(1);
                    info.setGiven_num(Integer.valueOf(TextsUtils.isEmptys(info.getGiven_num(), "0")) + 1 + "");
                } else {
                    tvFabulous.setText(getString(R.string.cirle_15));
                    info.setHasGiven(0);
                    if (Integer.valueOf(TextsUtils.isEmptys(info.getGiven_num(), "0")) > 0) {
                        info.setGiven_num(Integer.valueOf(TextsUtils.isEmptys(info.getGiven_num(), "0")) - 1 + "");
                    }
                }
                //提交点赞状态
                RqCirleFabulous rf = new RqCirleFabulous();
                RqCirleFabulous.DataBean db1 = new RqCirleFabulous.DataBean();
                db1.setUid(uid);
                db1.setContent_id_str(info.getContent_id());
                rf.setData(db1);
                // The same request is sent for a like and an unlike; it carries only uid and
                // content_id_str.
                HttpUtils.postJson(CirleDetailActivity.this, "coterie.given", false, rf, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String json) {
                        RpCodeMsg rp = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                        // Any code other than 1 restores both snapshots and the label that matches
                        // the old state.
                        if (rp.getResult().getCode() != 1) {
                            info.setHasGiven(oldHasGiven);
                            info.setGiven_num(oldGivenNum);
                            tvFabulous.setText(getString(oldHasGiven == 0 ? R.string.cirle_15 : R.string.dialog_cancel));
                        }
                    }
                });
                break;
        }
    }

    /**
     * 获取数据方法
     */
    private void getData() {
        //刷新数据
        RqCirleComment rc = new RqCirleComment();
        RqCirleComment.DataBean db = new RqCirleComment.DataBean();
        // Nothing is fetched when the content id is reported empty.
        if (TextsUtils.isEmptyRequest(this, info.getContent_id())) {
            return;
        }
        db.setContent_id(info.getContent_id());
        // Always asks for page 1, so a refresh after commenting replaces the list rather than
        // appending to it.
        db.setPage("1");
        rc.setData(db);
        HttpUtils.postJson(CirleDetailActivity.this, "coterie.show", false, rc, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCirleCList rpcj = JsonParseUtil.jsonToBeen(json, RpCirleCList.class);
                if (rpcj.getResult().getCode() == 1) {//成功
                    count = rpcj.getResult().getInfo().getCount();
                    // The LAUGAGE preference defaults to "0"; with "0" the header puts the
                    // cirle_17 string after the count, as cirle_16 + "（12" + cirle_17 + "）",
                    // otherwise it reads cirle_16 + "（12）".
                    if ("0".equals(SPutils.getString(CirleDetailActivity.this, "LAUGAGE", "0"))) {
                        tvNum.setText(getString(R.string.cirle_16) + "（" + rpcj.getResult().getInfo().getCount() + getString(R.string.cirle_17) + "）");
                    } else {
                        tvNum.setText(getString(R.string.cirle_16) + "（" + rpcj.getResult().getInfo().getCount() + "）");
                    }
                    // The whole page is kept for the tv_more guard, but the preview takes at most
                    // the first three entries, so five comments show the first three.
                    commentData = rpcj.getResult().getInfo().getComment();
                    List<RpCirleCList.ResultBean.InfoBean.CommentBean> listNew = new ArrayList<>();
                    if (commentData.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            listNew.add(commentData.get(i));
                        }
                    } else {
                        listNew.addAll(commentData);
                    }
                    commentAdapter.setData(listNew);
                }
            }
        });
    }

    /**
     * 赋值数据、查看大图
     *
     * @param ss 当前点击的下标
     */
    private void startLookPicture(String ss) {
        listImg.clear();
        //放入值
        int slot = Integer.parseInt(ss);
        // position counts the non-empty images up to and including the tapped slot, since empty
        // image fields are left out of the list. With image1, image3 and image4 set, tapping iv_04
        // skips image2 and counts image3 and image4, giving the list [image1, image3, image4] and
        // position 3.
        int position = 1;
        // Image1 is added without a check; the image views are only shown when it is non-empty.
        listImg.add(info.getImage1());
        if (!TextUtils.isEmpty(info.getImage2())) {
            listImg.add(info.getImage2());
            if (slot >= 2) position++;
        }
        if (!TextUtils.isEmpty(info.getImage3())) {
            listImg.add(info.getImage3());
            if (slot >= 3) position++;
        }
        if (!TextUtils.isEmpty(info.getImage4())) {
            listImg.add(info.getImage4());
            if (slot >= 4) position++;
        }
        Intent intent = new Intent(this, LookPictureActivity.class);
        // The list is passed as Serializable under "INTENTTYPE"; the same field is cleared and
        // refilled on the next tap.
        intent.putExtra("INTENTTYPE", (Serializable) listImg);
        // The clicked image's 1-based position in the list, as a string.
        intent.putExtra("indext", position + "");
        startActivity(intent);
    }
}
