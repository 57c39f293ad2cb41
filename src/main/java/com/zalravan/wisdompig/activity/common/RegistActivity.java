/*
 * Collects a phone number, or an email address when the stored language is not "0", plus a
 * verification code, password and optional invite code, and posts them as user.userRegister. The
 * get-code button posts user.sendCode with flag "register" and starts a one-second Runnable on
 * handler. That Runnable counts countdown down on the button and re-enables the button at zero.
 * Both requests validate the account through account(), and onDestroy stops the timer.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpGetCode;
import com.zalravan.wisdompig.been.request.RqGetCode;
import com.zalravan.wisdompig.been.request.RqRegist;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RegExpUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.PhoneView;

/**
 * 注册：手机号(中文)或邮箱(其他语言)、验证码、密码、邀请码(可不填)，须同意用户协议。
 */
public class RegistActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.et_phone)
    PhoneView etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_invitation)
    EditText etInvitation;
    @BindView(R.id.ck)
    CheckBox agreement;
    @BindView(R.id.ll_ck)
    LinearLayout llCk;
    /**
     * Created with the activity, so it posts to the main thread's looper; the countdown Runnable
     * relies on this to update tvGetCode directly.
     */
    private Handler handler = new Handler();
    // 获取验证码后的倒计时(秒)
    private int countdown = 60;
    /**
     * Each tick runs one second after the last. The first tick turns 60 into 59, so the button
     * reads the surplus and second strings around 59 in language "0", or just "59" otherwise. The
     * 60th tick reaches 0, resets the counter and restores the get-code label.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            countdown--;
            // Reposted before the text update so the chain keeps going; at zero the
            // removeCallbacks below cancels exactly this pending repost.
            handler.postDelayed(this, 1000);
            if ("0".equals(laugage)) {
                tvGetCode.setText(getString(R.string.surplus) + countdown + getString(R.string.second));
            } else {
                tvGetCode.setText(countdown + "");
            }
            // Set on every tick, keeping the button disabled from the first tick until the count
            // reaches zero.
            tvGetCode.setEnabled(false);
            if (countdown == 0) {
                countdown = 60;
                handler.removeCallbacks(run);
                tvGetCode.setText(getString(R.string.get_code));
                tvGetCode.setEnabled(true);
            }
        }
    };
    private String laugage;

    @Override
    public void initView() {
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        // Read once here; initData, the timer and account() all branch on it, with "0" when
        // nothing is stored.
        laugage = SPutils.getString(this, "LAUGAGE", "0");
    }

    @Override
    public void initData() {
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        llCk.setOnClickListener(this);
        etPhone.setPhone(true);
        // 中文用手机号注册，其他语言用邮箱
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
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView left, ImageView right) {
        tvTitle.setText(getString(R.string.regist_title));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that ButtonUtils judges too fast are dropped here, after super has handled the
        // click.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_submit:
                regist();
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.ll_ck:
                agreement.setChecked(!agreement.isChecked());
                break;
        }
    }

    /**
     * 手机号或邮箱；不合格时提示并返回 null
     */
    private String account() {
        // Language "0" validates the PhoneView text and every other language validates etEmail.
        // Empty input and bad format get different prompts, and the first failure ends the check.
        if ("0".equals(laugage)) {
            String phone = etPhone.getTexts();
            if (phone.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_phone));
                return null;
            }
            if (!RegExpUtils.isPhoneNumber(phone)) {
                Uiutils.showToast(getString(R.string.please_input_phone_sure));
                return null;
            }
            return phone;
        }
        String email = TextsUtils.getTexts(etEmail);
        if (email.isEmpty()) {
            Uiutils.showToast(getString(R.string.please_input_the_mailbox));
            return null;
        }
        if (!RegExpUtils.isEmailAddress(email)) {
            Uiutils.showToast(getString(R.string.please_input_email_sure));
            return null;
        }
        return email;
    }

    private void getCode() {
        String phone = account();
        if (phone == null) {
            return;
        }
        // The countdown starts when the request is sent, before any reply, and runs even if the
        // request fails.
        handler.postDelayed(run, 1000);
        RqGetCode rq = new RqGetCode();
        RqGetCode.DataBean data = new RqGetCode.DataBean();
        data.setFlag("register");
        // The account goes in the phone field whichever kind it is.
        data.setPhone(phone);
        rq.setData(data);
        HttpUtils.postJson(this, "user.sendCode", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                // Code 1 means the code was sent and its message is shown; the countdown is left
                // running either way.
                RpGetCode codeMsg = JsonParseUtil.jsonToBeen(response, RpGetCode.class);
                // 失败的提示由 JsonParseUtil 给出
                if (codeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                }
            }
        });
    }

    private void regist() {
        // Checks run in a fixed order and stop at the first failure: account, code, empty
        // password, password length, then agreement, so the user sees one prompt at a time.
        String phone = account();
        if (phone == null) {
            return;
        }
        String code = TextsUtils.getTexts(etCode);
        String password = TextsUtils.getTexts(etPassword);
        if (code.isEmpty()) {
            Uiutils.showToast(getString(R.string.please_input_code));
            return;
        }
        if (password.isEmpty()) {
            Uiutils.showToast(getString(R.string.please_input_password));
            return;
        }
        // 密码至少 8 位，同忘记密码
        if (password.length() < 8) {
            // Example: "abc1234" has 7 characters and stops here; "abc12345" has 8 and passes.
            Uiutils.showToast(getString(R.string.prompt_29));
            return;
        }
        if (!agreement.isChecked()) {
            Uiutils.showToast(getString(R.string.regist_agree_first));
            return;
        }
        RqRegist rq = new RqRegist();
        RqRegist.DataBean data = new RqRegist.DataBean();
        data.setPhone(phone);
        data.setCheckCode(code);
        data.setPassword(password);
        // The invite code is sent as typed, empty included, since it is optional.
        data.setInvite_code(TextsUtils.getTexts(etInvitation));
        rq.setData(data);
        HttpUtils.postJson(this, "user.userRegister", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg codeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // 注册成功回到登录界面；失败的提示由 JsonParseUtil 给出
                if (codeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                    // Only a code-1 reply closes the screen; other replies leave the form filled
                    // in for another try.
                    RegistActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Stops a running countdown so the Runnable does not keep reposting and updating views
            // after the activity is gone.
            handler.removeCallbacks(run);
        }
    }
}
