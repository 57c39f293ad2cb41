/*
 * Lists piggery scores for the account. initData inflates the layout and binds the views. addData
 * attaches a new AchievementAdapter and calls getHistory, which posts the uniacid to
 * "news.achievement" with the third postJson flag set to true. On result code 1, a non-empty list
 * is shown through the adapter; an empty one hides the list and shows the empty-state stub.
 */
package com.zalravan.wisdompig.activity.msg;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.AchievementAdapter;
import com.zalravan.wisdompig.been.reponse.RpAchievement;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;

import java.util.List;

public class AchievementActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.lv_achievement)
    ListView lvAchievement;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private AchievementAdapter updataAdapter;

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvRight,
                               ImageView rightView, ImageView leftView) {
        tvTitle.setText(getString(R.string.piggery_score));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Layout inflation and binding happen here rather than in initView, so lvAchievement and
        // ivNull can be used only after initData has run, and addData depends on that.
        setContentView(R.layout.activity_achievement);
        ButterKnife.bind(this);
    }

    @Override
    public void addData() {
        updataAdapter = new AchievementAdapter(this);
        lvAchievement.setAdapter(updataAdapter);
        getHistory();
    }

    /**
     * 获取历史数据
     */
    private void getHistory() {
        RqFrameId r = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        dataBean.setUniacid(Type.UNIACID);
        r.setData(dataBean);

        HttpUtils.postJson(this, "news.achievement", true, r, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpAchievement rpAchievement = JsonParseUtil.jsonToBeen(response, RpAchievement.class);
                // Responses with any other code change nothing on screen.
                if (1 == rpAchievement.getResult().getCode()) {
                    List<RpAchievement.ResultBean.InfoBean> list = rpAchievement.getResult().getInfo();
                    // An empty info list does not reach the adapter, so any earlier rows stay in
                    // it while the list is hidden.
                    if (list.size() > 0) {
                        lvAchievement.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        updataAdapter.setData(list);
                    } else {
                        lvAchievement.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
