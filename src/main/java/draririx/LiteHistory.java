/*
 * Lists this user's lite history records. The user id and the uniacid stored for that id are read
 * once and kept in fields. The list gets an empty adapter first, and addData then posts both ids
 * to the record-history URL. The response only touches the adapter when its result code is 1, and
 * a missing info or history arrives as an empty list rather than null.
 */
package draririx;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LiteBaseActivity;
import com.zalravan.wisdompig.adapter.LiteHistoryAdapter;
import com.zalravan.wisdompig.been.reponse.RpLiteHistory;
import com.zalravan.wisdompig.been.request.RqUid;
import com.zalravan.wisdompig.global.Global;
import com.zalravan.wisdompig.global.Url;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 猪事简化版 历史记录
 * Opened from the "today's input" title of LiteMainAcitvity: the records entered there
 * (record.add) as listed by record.history for this user's farm, each with its herd, remark and
 * signed number. An empty history shows the adapter's placeholder row.
 */
public class LiteHistory extends LiteBaseActivity {

    private ListView lvHistory;
    private LiteHistoryAdapter historyAdapter;
    /**
     * Set in initData and read by getHistory, so the request depends on initData having run first.
     */
    private String uid;
    private String uniacID;

    @Override
    public void initView() {
        setContentView(R.layout.activity_lite_history);
        lvHistory = findViewById(R.id.lv_history);
    }

    @Override
    public void initData() {
        uid = UserInforUtils.getUserId(this);
        // The uniacid is saved per user under LITE_UNIAC_ID followed by the uid; a user with none
        // stored gets null, and getHistory then stops.
        uniacID = SPutils.getString(this, Global.LITE_UNIAC_ID + uid, null);
        // The adapter is attached before any request, so the response only has to hand it rows.
        historyAdapter = new LiteHistoryAdapter(this);
        lvHistory.setAdapter(historyAdapter);
    }

    @Override
    public void addData() {
        getHistory();
    }

    @Override
    protected void setStatusBar() {
        // The status bar and the top bar get the same colour; llTop is a base-class field and is
        // checked because it can be null.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFont364773), 0);
        if (llTop != null) {
            llTop.setBackgroundResource(R.color.colorFont364773);
        }
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(R.string.litehis_01));
    }

    private void getHistory() {
        // When this check reports uid or uniacID empty, no request is made and the list stays
        // empty.
        if (TextsUtils.isEmptyRequest(this, uid, uniacID)) {
            return;
        }
        RqUid rqUid = new RqUid();
        RqUid.DataBean dataBean = new RqUid.DataBean();
        dataBean.setUid(uid);
        dataBean.setUniacid(uniacID);
        rqUid.setData(dataBean);
        HttpUtils.postJson(this, Url.LITE_RECORD_HISTORY, true, rqUid, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpLiteHistory rpLiteHistory = JsonParseUtil.jsonToBeen(response, RpLiteHistory.class);
                // Any other code leaves whatever the adapter already shows.
                if (rpLiteHistory.getResult().getCode() == 1) {
                    // Starts as null so that a missing info object and a missing history list both
                    // fall through to the empty-list case below.
                    List<RpLiteHistory.ResultBean.InfoBean.HistoryBean> history = null;
                    if (rpLiteHistory.getResult().getInfo() != null) {
                        history = rpLiteHistory.getResult().getInfo().getHistory();
                    }
                    if (history == null) {
                        history = new ArrayList<>();
                    }
                    // 空列表显示一行占位图
                    historyAdapter.isNull(history.size() == 0);
                    // isNull is set before the rows are given, e.g. 0 rows gives isNull(true) with
                    // an empty list, 3 rows gives isNull(false) with those 3.
                    historyAdapter.setData(history);
                }
            }
        });
    }
}
