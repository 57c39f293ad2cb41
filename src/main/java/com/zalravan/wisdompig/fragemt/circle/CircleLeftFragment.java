/*
 * Shows a paged feed of circle posts that can be filtered by category and liked in place, with a
 * detail screen, an image viewer and a pop-up menu for new posts. The four filter tabs and
 * pull-to-refresh set page to 1 and clear datas before getdata runs, while load-more only advances
 * page, so its reply is appended. datas, the like map and indext are shared between the click
 * handlers and onActivityResult. isLoad controls whether onResume rebuilds the feed from page 1.
 * getdata numbers each request and ignores any reply that is not the latest.
 */
package com.zalravan.wisdompig.fragemt.circle;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.circle.CirleBuyActivity;
import com.zalravan.wisdompig.activity.circle.CirleDetailActivity;
import com.zalravan.wisdompig.activity.circle.CirleSayActivity;
import com.zalravan.wisdompig.activity.common.LookPictureActivity;
import com.zalravan.wisdompig.adapter.CircleLeftAdapter;
import com.zalravan.wisdompig.been.reponse.RpCirleLeft;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqCirleFabulous;
import com.zalravan.wisdompig.been.request.RqCirleLeftList;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;
import com.zalravan.wisdompig.widget.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleLeftFragment extends ViewPagerFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener, ILvItemClick {
    private View layoutView;
    /**
     * Feed items in display order; created only in onResume, so the handlers that clear or read it
     * rely on onResume having run once with isLoad true.
     */
    private List<RpCirleLeft.ResultBean.InfoBean> datas;
    private CircleLeftAdapter leftAdapter;
    private String uid;
    /**
     * Group filter sent with each request: "1", "2" or "3" from the first three tabs, "" for the
     * fourth (all).
     */
    private String category_id;
    /**
     * 1-based page number, sent as a string.
     */
    private int page;
    /**
     * Incremented for every request sent; each callback captures its own value to detect replies
     * that were overtaken.
     */
    private int requestSeq;
    /**
     * Starts true so the first resume loads data. Opening the detail screen or the image viewer
     * sets it false and it stays false until a post button sets it true again.
     */
    private boolean isLoad = true;//是否加载界面信息，如果false代表原来有数据
    @BindView(R.id.tv_screen01)
    TextView tvScreen01;
    @BindView(R.id.tv_screen02)
    TextView tvScreen02;
    @BindView(R.id.tv_screen03)
    TextView tvScreen03;
    @BindView(R.id.tv_screen04)
    TextView tvScreen04;
    @BindView(R.id.xl)
    XListView xl;
    //下部分
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_01)
    TextView tv01;
    @BindView(R.id.iv_02)
    TextView tv02;
    @BindView(R.id.iv_03)
    TextView tv03;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    /**
     * Like state per datas index (true when hasGiven is nonzero), handed to the adapter.
     */
    private Map<Integer, Boolean> map;
    /**
     * datas index of the item opened in the detail screen; onActivityResult writes the returned
     * counts back to this item.
     */
    private int indext;
    /**
     * Reused for each image-viewer launch and cleared first.
     */
    private List<String> listImg = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layoutView == null) {
            layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_circle_left, container, false);
        }
        ButterKnife.bind(this, layoutView);
        uid = UserInforUtils.getUserId(getActivity());
        initSelect();
        // The "all" tab starts selected, matching the empty category_id set below.
        tvScreen04.setSelected(true);
        xl.setOnItemClickListener(this);
        xl.setPullRefreshEnable(true);
        xl.setPullLoadEnable(true);
        xl.setXListViewListener(this);
        leftAdapter = new CircleLeftAdapter(getActivity());
        leftAdapter.setClick(this);
        xl.setAdapter(leftAdapter);
        category_id = "";
        return layoutView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When false, the list, map and page from before are kept as they are.
        if (isLoad) {
            datas = new ArrayList<>();
            map = new HashMap<>();
            page = 1;
            getdata();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @OnClick({R.id.iv_01, R.id.tv_screen01, R.id.tv_screen02, R.id.tv_screen03, R.id.tv_screen04, R.id.iv_release, R.id.iv_02, R.id.iv_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_release:
                // A visible menu is closed; otherwise it is shown and its three buttons grow in.
                if (llBottom.getVisibility() == View.VISIBLE) {//如果存在这个东西，代表消失，执行上升动画
                    closeAmin();
                } else if (llBottom.getVisibility() == View.INVISIBLE || llBottom.getVisibility() == View.GONE) {
                    llBottom.setVisibility(View.VISIBLE);//设置可以显示
                    // Each button scales horizontally to full width. With 300, 1000 and 1500 ms
                    // they finish one after another, and the overshoot interpolator makes each
                    // pass full width briefly before settling.
                    ObjectAnimator o1 = ObjectAnimator.ofFloat(tv03, "scaleX", 0.2f, 1f);
                    ObjectAnimator o2 = ObjectAnimator.ofFloat(tv02, "scaleX", 0f, 1f);
                    ObjectAnimator o3 = ObjectAnimator.ofFloat(tv01, "scaleX", 0f, 1f);
                    o1.setDuration(300);
                    o2.setDuration(1000);
                    o3.setDuration(1500);
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new OvershootInterpolator());
                    set.play(o1).with(o2).with(o3);
                    set.start();
                }
                break;
            case R.id.tv_screen01:
                initSelect();
                tvScreen01.setSelected(true);
                // Page 1 and an empty datas mean the reply replaces the feed rather than being
                // appended to items from the previous category.
                category_id = "1";
                page = 1;
                datas.clear();
                getdata();
                if (llBottom.getVisibility() == View.VISIBLE) {//如果存在这个东西，代表消失，执行上升动画
                    closeAmin();
                }
                break;
            case R.id.tv_screen02:
                initSelect();
                tvScreen02.setSelected(true);
                category_id = "2";
                page = 1;
                datas.clear();
                getdata();
                if (llBottom.getVisibility() == View.VISIBLE) {//如果存在这个东西，代表消失，执行上升动画
                    closeAmin();
                }
                break;
            case R.id.tv_screen03:
                initSelect();
                tvScreen03.setSelected(true);
                category_id = "3";
                page = 1;
                datas.clear();
                getdata();
                if (llBottom.getVisibility() == View.VISIBLE) {//如果存在这个东西，代表消失，执行上升动画
                    closeAmin();
                }
                break;
            case R.id.tv_screen04:
                initSelect();
                tvScreen04.setSelected(true);
                category_id = "";
                page = 1;
                datas.clear();
                getdata();
                if (llBottom.getVisibility() == View.VISIBLE) {//如果存在这个东西，代表消失，执行上升动画
                    closeAmin();
                }
                break;
            case R.id.iv_01:
                // Set so the feed reloads from page 1 after returning, picking up a post made
                // there.
                isLoad = true;
                startActivity(new Intent(getActivity(), CirleSayActivity.class));
                closeAmin();
                break;
            case R.id.iv_02:
                isLoad = true;
                Intent intent = new Intent(getActivity(), CirleBuyActivity.class);
                intent.putExtra("INTENTTYPE", "sell");
                startActivity(intent);
                closeAmin();
                break;
            case R.id.iv_03:
                isLoad = true;
                Intent intent2 = new Intent(getActivity(), CirleBuyActivity.class);
                intent2.putExtra("INTENTTYPE", "buy");
                startActivity(intent2);
                closeAmin();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List rows are one ahead of datas indexes: row 1 opens datas[0], and row 0 or any row
        // past the last item is ignored.
        int ent = position - 1;
        if (ent >= 0 && ent < datas.size()) {
            isLoad = false;
            indext = ent;
            Intent intent = new Intent(getActivity(), CirleDetailActivity.class);
            intent.putExtra("INTENTTYPE", datas.get(ent));
            // Request code 66 is the one onActivityResult matches to copy back the detail screen's
            // counts.
            startActivityForResult(intent, 66);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The list is cleared before the fetch because getdata only appends.
        datas.clear();
        getdata();
    }

    @Override
    public void onLoadMore() {
        // No clear here, so the next page is appended. Load-more is switched off once a reply
        // comes back shorter than a full page.
        page = page + 1;
        getdata();
    }

    @Override
    public void click(View view, int position) {//position是adpter中的position
        switch (view.getId()) {
            case R.id.iv_01://共计4张（1，2，3，4）
                // The image slot number 1 to 4 goes to startLookPicture as a string.
                startLookPicture(position, "1");
                break;
            case R.id.iv_02:
                startLookPicture(position, "2");
                break;
            case R.id.iv_03:
                startLookPicture(position, "3");
                break;
            case R.id.iv_04:
                startLookPicture(position, "4");
                break;
            case R.id.ll_fabulous://点赞
                // The like is toggled locally before the server call. Example: given_num "5" with
                // hasGiven 0 becomes hasGiven 1 and "6"; unliking from "0" stays "0". An empty
                // given_num counts as "0".
                if (datas.get(position).getHasGiven() == 0) {//如果等于0，代表没点赞，需要点
                    datas.get(position).setHasGiven(1);//赋值HasGiven
                    int giver = (Integer.valueOf(TextsUtils.isEmptys(datas.get(position).getGiven_num(), "0")) + 1);//获取已经点赞数量，并+1
                    datas.get(position).setGiven_num(giver + "");//赋值点赞描述
                } else {//否则取消点赞
                    datas.get(position).setHasGiven(0);//设置为0
                    if (Integer.valueOf(TextsUtils.isEmptys(datas.get(position).getGiven_num(), "0")) > 0) {
                        int giver = Integer.valueOf(TextsUtils.isEmptys(datas.get(position).getGiven_num(), "0")) - 1;//获取已经点赞数量，并-1
                        datas.get(position).setGiven_num(giver + "");//赋值点赞描述
                    } else {
                        datas.get(position).setGiven_num("0");
                    }
                }
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(position).getHasGiven() == 0) {
                        map.put(position, false);
                    } else {
                        map.put(position, true);
                    }
                }
                // The adapter gets the updated map so the like mark changes at once, without
                // waiting for the server.
                leftAdapter.setMap(map);//设置map
                //服务器数据同步
                RqCirleFabulous requestCirleFabulous = new RqCirleFabulous();
                RqCirleFabulous.DataBean dataBean = new RqCirleFabulous.DataBean();
                // When uid or content id is empty, no request is sent but the local toggle above
                // has already been applied.
                if (TextsUtils.isEmptyRequest(getActivity(), uid, datas.get(position).getContent_id())) {
                    return;
                }
                dataBean.setUid(uid);
                dataBean.setContent_id_str(datas.get(position).getContent_id());//需要传指定内容id
                requestCirleFabulous.setData(dataBean);
                HttpUtils.postJson(getActivity(), "coterie.given", false, requestCirleFabulous, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String jsonString) {
                        RpCodeMsg responseCodeMsg = JsonParseUtil.jsonToBeen(jsonString, RpCodeMsg.class);
                        responseCodeMsg.getResult().getCode();
                    }
                });
                break;
        }
    }

    //某条信息查看界面回传值--————刷新查看次数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The detail screen answers with result code 65 and the extras sk (views), hg (like
            // flag), ct (comments) and hgn (like count).
            case 66:
                switch (resultCode) {
                    case 65:
                        if (data != null) {
                            String skim = data.getStringExtra("sk");
                            String hasGiven = data.getStringExtra("hg");
                            String commentNum = data.getStringExtra("ct");
                            String givenNum = data.getStringExtra("hgn");
                            // hg must hold an integer string; Integer.valueOf throws if it is
                            // missing or not numeric.
                            datas.get(indext).setHasGiven(Integer.valueOf(hasGiven));
                            datas.get(indext).setSkim(skim);
                            datas.get(indext).setGiven_num(givenNum);
                            datas.get(indext).setComment_num(commentNum);
                            // The map is rebuilt for every row so the adapter's like marks match
                            // datas after the write-back.
                            for (int i = 0; i < datas.size(); i++) {
                                if (datas.get(i).getHasGiven() == 0) {
                                    map.put(i, false);
                                } else {
                                    map.put(i, true);
                                }
                            }
                            leftAdapter.setMap(map);//设置map
                            leftAdapter.setData(datas);
                        }
                        break;
                }
                break;
        }
    }

    private void initSelect() {
        tvScreen01.setSelected(false);
        tvScreen02.setSelected(false);
        tvScreen03.setSelected(false);
        tvScreen04.setSelected(false);
    }

    private void getdata() {
        RqCirleLeftList leftList = new RqCirleLeftList();
        RqCirleLeftList.DataBean dataBean = new RqCirleLeftList.DataBean();
        // Without a user id no request is made and page and datas stay as the caller left them.
        if (TextsUtils.isEmptyRequest(getActivity(), uid)) {
            return;
        }
        dataBean.setGroup_id(category_id);
        dataBean.setUid(uid);
        dataBean.setPage(page + "");
        leftList.setData(dataBean);
        // Example: tapping tab 1 and then tab 2 sends seq 1 and seq 2. If reply 1 arrives last it
        // is dropped, so category 1 items are not appended to the category 2 list.
        final int seq = ++requestSeq;
        HttpUtils.postJson(getActivity(), "coterie.display", true, leftList, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String jsonString) {
                // A dropped reply also skips the stop calls below; the latest request's reply
                // handles them.
                if (seq != requestSeq) {
                    return;
                }
                xl.stopLoadMore();
                xl.stopRefresh(true);
                RpCirleLeft responseCirleLeft = JsonParseUtil.jsonToBeen(jsonString, RpCirleLeft.class);
                int code = responseCirleLeft.getResult().getCode();
                if (code == 1) {
                    List<RpCirleLeft.ResultBean.InfoBean> info = responseCirleLeft.getResult().getInfo();
                    datas.addAll(info);
                    // A full page leaves load-more on, and a shorter page turns it off. A last
                    // page that is exactly full therefore still allows one more load-more, which
                    // returns no items.
                    if (info.size() != Type.PAGE_NUM) {//代表没有数据了
                        xl.setPullLoadEnable(false);
                    } else {//说明还有数据
                        xl.setPullLoadEnable(true);
                    }
                    // The map is rebuilt from scratch over all items loaded so far, so its keys
                    // match datas indexes after an append.
                    if (datas != null && datas.size() > 0) {
                        map = new HashMap<>();
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getHasGiven() == 0) {
                                map.put(i, false);
                            } else {
                                map.put(i, true);
                            }
                        }
                        xl.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        leftAdapter.setData(datas);
                        leftAdapter.setMap(map);
                    } else {
                        // Only a code-1 reply with no items at all shows the empty stub; other
                        // codes leave the views unchanged.
                        xl.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void closeAmin() {
        // The menu is hidden only when the animation ends, so it stays on screen while animating.
        // Setting the listener right after start still works because the animation cannot end
        // before this method returns on the UI thread.
        Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.activity_welcome3);
        llBottom.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llBottom.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Collects the post's non-empty images and works out where the clicked one falls among them,
     * since empty slots are skipped.
     */
    private void startLookPicture(int position, String indext) {
        // Keeps the feed as it is when returning from the viewer.
        isLoad = false;
        listImg.clear();
        int slot = Integer.parseInt(indext);
        int shown = 1;
        // Image 1 is always added, even when empty.
        listImg.add(datas.get(position).getImage1());
        if (!TextUtils.isEmpty(datas.get(position).getImage2())) {
            listImg.add(datas.get(position).getImage2());
            // shown counts the non-empty slots up to the clicked one. Example: images 1, 3 and 4
            // present, slot 2 empty, slot 3 clicked gives the list [1, 3, 4] and shown 2, the
            // second entry.
            if (slot >= 2) shown++;
        }
        if (!TextUtils.isEmpty(datas.get(position).getImage3())) {
            listImg.add(datas.get(position).getImage3());
            if (slot >= 3) shown++;
        }
        if (!TextUtils.isEmpty(datas.get(position).getImage4())) {
            listImg.add(datas.get(position).getImage4());
            if (slot >= 4) shown++;
        }
        Intent intent = new Intent(getActivity(), LookPictureActivity.class);
        intent.putExtra("INTENTTYPE", (Serializable) listImg);
        // The clicked image's 1-based position in the list, as a string.
        intent.putExtra("indext", shown + "");
        startActivity(intent);
    }
}
