/*
 * Collects the head count of eight herd fields, shows their running sum and posts every count plus
 * the sum to the init-data URL. One TextWatcher, shared by all eight fields, recomputes the total
 * after each edit. count() turns blank or non-numeric text into 0, so the total shown and the
 * values sent are worked out the same way. When the result code is 1 it shows the server's
 * message, sets the per-user init flag and closes.
 */
package draririx;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LiteBaseActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqLiteInit;
import com.zalravan.wisdompig.global.Global;
import com.zalravan.wisdompig.global.Url;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

/**
 * @function 猪事简化版 初始化存栏
 * Asked for by LiteMainAcitvity once the farm exists but "lite_init_data" + uid is still false: the
 * head count of each herd (the eight kinds of the home page's input grid) goes to simple.initData,
 * with their sum as livestock and total. On success the flag is set, so the prompt stops.
 */
public class LiteInitDataActivity extends LiteBaseActivity {

    /**
     * Kept in the same order as inputs(), which both the watcher setup and total() walk.
     */
    private EditText etBack, etChildbirth, etLactation, etPrepare, etBoar, etPiglet, etConservate, etFet;
    private TextView tvTotal;
    private TextView tvOk;
    private String uid;
    private String uniacID;

    @Override
    public void initView() {
        setContentView(R.layout.activity_lite_init_data);
        etBack = findViewById(R.id.et_back);
        etChildbirth = findViewById(R.id.et_childbirth);
        etLactation = findViewById(R.id.et_lactation);
        etPrepare = findViewById(R.id.et_prepare);
        etBoar = findViewById(R.id.et_boar);
        etPiglet = findViewById(R.id.et_piglet);
        etConservate = findViewById(R.id.et_conservate);
        etFet = findViewById(R.id.et_fet);
        tvTotal = findViewById(R.id.tv_total);
        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void initData() {
        uid = UserInforUtils.getUserId(this);
        // Read under LITE_UNIAC_ID plus the uid, so each user has their own; null when none was
        // stored, which makes submit stop.
        uniacID = SPutils.getString(this, Global.LITE_UNIAC_ID + uid, null);
        // 合计随输入变化
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label text followed by the sum, e.g. fields of 10, 5 and six blanks give the
                // label plus 15.
                tvTotal.setText(getString(R.string.liteinit_02) + total());
            }
        };
        for (EditText et : inputs()) {
            et.addTextChangedListener(watcher);
        }
    }

    @Override
    public void addData() {
        // Sets the total once before any edit, since the watcher fires only when text changes.
        tvTotal.setText(getString(R.string.liteinit_02) + total());
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(R.string.liteinit_01));
    }

    private EditText[] inputs() {
        // A new array on each call, in a fixed order; adding a ninth field means adding it here
        // and in submit.
        return new EditText[]{etBack, etChildbirth, etLactation, etPrepare, etBoar, etPiglet, etConservate, etFet};
    }

    /**
     * 空的按0算
     */
    private int count(EditText et) {
        String text = TextsUtils.getTexts(et);
        // Both a blank field and text that fails the numeric check count as 0, so a field left
        // empty adds nothing to the sum.
        if (TextsUtils.isEmpty(text) || !TextsUtils.isNumeric(text)) {
            return 0;
        }
        return Integer.parseInt(text);
    }

    private int total() {
        int sum = 0;
        for (EditText et : inputs()) {
            sum += count(et);
        }
        return sum;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_ok) {
            // A tap that ButtonUtils reports as too soon after the last one is dropped, so a
            // double tap does not post twice.
            if (ButtonUtils.isFastClick()) {
                return;
            }
            submit();
        }
    }

    private void submit() {
        if (TextsUtils.isEmptyRequest(this, uid, uniacID)) {
            return;
        }
        RqLiteInit rq = new RqLiteInit();
        RqLiteInit.DataBean dataBean = new RqLiteInit.DataBean();
        dataBean.setUid(uid);
        dataBean.setUniacid(uniacID);
        // Each count is sent as a string, with blank or non-numeric fields as "0".
        dataBean.setBack(count(etBack) + "");
        dataBean.setChildbirth(count(etChildbirth) + "");
        dataBean.setLactation(count(etLactation) + "");
        dataBean.setPrepare(count(etPrepare) + "");
        dataBean.setBoar(count(etBoar) + "");
        dataBean.setPiglet(count(etPiglet) + "");
        dataBean.setConservate(count(etConservate) + "");
        dataBean.setFet(count(etFet) + "");
        // Livestock and total are both the sum of the eight counts, recomputed from the fields as
        // they are now.
        dataBean.setLivestock(total() + "");
        dataBean.setTotal(total() + "");
        rq.setData(dataBean);
        HttpUtils.postJson(this, Url.LITE_LIVESTOCK_INITDATA, true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // On any other code the screen stays open, and the init flag is left unchanged so
                // the user can try again.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    // The flag key is LITE_INIT_DATA plus the uid, so a second user on the same
                    // phone is still asked for their own counts.
                    SPutils.setBoolean(LiteInitDataActivity.this, Global.LITE_INIT_DATA + uid, true);
                    finish();
                }
            }
        });
    }
}
