/*
 * Lets the user change the account's mobile number, or an email address when the stored "LAUGAGE"
 * setting is not "0", by requesting a verification code and then submitting it. initView reads the
 * intent type and the language setting, and initData uses them to pick the visible input and the
 * flag sent with the code request. getCode validates the input, starts a 60-second countdown on
 * the code button through the shared Handler and Runnable, and posts user.sendCode. upData
 * validates again and posts user.updatePersonProfile; on success it updates the cached user info,
 * clears the login flag and opens LoginActivity. onDestroy removes any pending countdown tick.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpGetCode;
import com.zalravan.wisdompig.been.reponse.RpUpDataInfor;
import com.zalravan.wisdompig.been.request.RqGetCode;
import com.zalravan.wisdompig.been.request.RqUpDataInfor;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RegExpUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.PhoneView;

public class UpDataInforPhoneActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.et_phone)
    PhoneView etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Value sent to the server in both requests; in email mode it is overwritten with the email,
     * so one field carries either kind of identifier.
     */
    private String phone;
    private String type;
    private Handler handler = new Handler();
    /**
     * Seconds left on the code button; each countdown tick lowers it by one, and it is set back to
     * 60 when it reaches 0.
     */
    private int countdown = 60;
    /**
     * Sent with the code request; it stays null when the intent type is neither "inforphone" nor
     * "company03".
     */
    private String flag;
    /**
     * Copy of the "LAUGAGE" preference, defaulting to "0"; "0" selects phone mode and any other
     * value selects email mode, and validation, visibility and countdown text all branch on it.
     */
    private String laugage;


    @Override
    public void initView() {
        setContentView(R.layout.activity_up_data_infor_phone);
        ButterKnife.bind(this);
        // Read here but mapped to flag only in initData, so initView must run first.
        type = getIntent().getStringExtra("INTENTTYPE");
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        etPhone.setPhone(true);
        laugage = SPutils.getString(this, "LAUGAGE", "0");
    }

    @Override
    public void initData() {
        if ("inforphone".equals(type)) {
            flag = "mobile";
        } else if ("company03".equals(type)) {
            flag = "company";
        }

        // Only one input is shown, matching the branch that getCode and upData will validate.
        if ("0".equals(laugage)) {
            etPhone.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
        } else {
            etPhone.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView left_tv, TextView tv_title, TextView right_tv, ImageView toast, ImageView head) {
        tv_title.setText(getString(R.string.my_32));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A click that comes too soon after the previous one is dropped before any validation or
        // request.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_code:
                //获取验证码
                getCode();
                break;
            case R.id.tv_submit:
                //提交
                upData();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the self-reposting countdown from touching views after the
        // activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(run);
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        phone = etPhone.getTexts();
        String email = TextsUtils.getTexts(etEmail);
        // Any failed check shows a toast and returns before the countdown starts or a request is
        // sent.
        if ("0".equals(laugage)) {
            if (phone.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_phone));
                return;
            }
            if (!RegExpUtils.isPhoneNumber(phone)) {
                Uiutils.showToast(getString(R.string.please_input_phone_sure));
                return;
            }

        } else {
            if (email.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_the_mailbox));
                return;
            }
            if (!RegExpUtils.isEmailAddress(email)) {
                Uiutils.showToast(getString(R.string.please_input_email_sure));
                return;
            }
            phone = email;
        }
        // The countdown starts before the request and does not depend on its response; the first
        // tick comes after one second.
        handler.postDelayed(run, 1000);
        RqGetCode rq = new RqGetCode();
        RqGetCode.DataBean dataBean = new RqGetCode.DataBean();
        dataBean.setFlag(flag);
        dataBean.setPhone(phone);
        rq.setData(dataBean);
        HttpUtils.postJson(this, "user.sendCode", true, rq, new HttpUtils.onResultListener() {

            @Override
            public void onResponse(String response) {
                RpGetCode info = JsonParseUtil.jsonToBeen(response, RpGetCode.class);
                // Only result code 1 shows the server message; any other code produces no feedback
                // here.
                if (info.getResult().getCode() == 1) {
                    Uiutils.showToast(info.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Each tick decrements, reposts itself, shows the remaining seconds and disables the button.
     * For example, the first tick shows 59; on the 60th tick countdown reaches 0, and the loop
     * body, which runs once because it sets countdown back to 60, cancels the repost, restores the
     * label and re-enables the button.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            countdown--;
            // Reposting before the zero check lets removeCallbacks below cancel this same pending
            // post.
            handler.postDelayed(this, 1000);
            if ("0".equals(laugage)) {
                tvGetCode.setText(getString(R.string.surplus) +
                        countdown + getString(R.string.second));
            } else {
                tvGetCode.setText(countdown + "");
            }
            tvGetCode.setEnabled(false);
            while (countdown == 0) {
                countdown = 60;
                handler.removeCallbacks(run);
                tvGetCode.setText(getString(R.string.get_code));
                tvGetCode.setEnabled(true);
            }
        }
    };

    /**
     * 修改
     */
    private void upData() {
        // Repeats the checks from getCode and then also requires a non-empty code, so a change can
        // be submitted without calling getCode in this session.
        phone = etPhone.getTexts();
        String code = TextsUtils.getTexts(etCode);
        String email = TextsUtils.getTexts(etEmail);
        if ("0".equals(laugage)) {
            if (phone.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_phone));
                return;
            }
            if (!RegExpUtils.isPhoneNumber(phone)) {
                Uiutils.showToast(getString(R.string.please_input_phone_sure));
                return;
            }

        } else {
            if (email.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_the_mailbox));
                return;
            }
            if (!RegExpUtils.isEmailAddress(email)) {
                Uiutils.showToast(getString(R.string.please_input_email_sure));
                return;
            }
            phone = email;
        }

        if (code.isEmpty()) {
            Uiutils.showToast(getString(R.string.please_input_code));
            return;
        }
        RqUpDataInfor rq = new RqUpDataInfor();
        RqUpDataInfor.DataBean dataBean = new RqUpDataInfor.DataBean();
        // The user id comes from stored user data; the mobile field carries the email in email
        // mode.
        dataBean.setUid(UserInforUtils.getUserId(this));
        dataBean.setMobile(phone);
        dataBean.setCheckCode(code);
        rq.setData(dataBean);
        HttpUtils.postJson(this, "user.updatePersonProfile", true, rq, new HttpUtils.onResultListener() {

            @Override
            public void onResponse(String response) {
                RpUpDataInfor info = JsonParseUtil.jsonToBeen(response, RpUpDataInfor.class);
                // On code 1 the mobile returned by the server becomes the username in the cached
                // user info, isLogin is set to false, and LoginActivity replaces this screen so
                // the user signs in again.
                if (info.getResult().getCode() == 1) {
                    Uiutils.showToast(info.getResult().getMsg());
                    UserInfo userInfor = UserInforM.getUserInfo(UpDataInforPhoneActivity.this);
                    RpUpDataInfor.ResultBean.InfoBean info1 = info.getResult().getInfo();
                    userInfor.getResult().getInfo().setUsername(info1.getMobile());
                    UserInforM.saveUserInfor(UpDataInforPhoneActivity.this, userInfor);
                    Intent intent1 = new Intent(UpDataInforPhoneActivity.this, LoginActivity.class);
                    SPutils.setBoolean(UpDataInforPhoneActivity.this, "isLogin", false);
                    startActivity(intent1);
                    finish();
                }
            }
        });
    }


}
