/*
 * Lets a user reset their password by receiving a verification code on a phone number or an email
 * address and then submitting a new password with that code. The stored "LAUGAGE" setting, read
 * once in initView, decides which of the two address inputs is shown and which one both actions
 * validate and send. Tapping the code button checks the address, starts a 60-second countdown on
 * the button and posts a send-code request. Tapping submit checks the address, the code and both
 * password entries, then posts the reset request and closes the screen when the server answers
 * with code 1. A Handler drives the countdown, and onDestroy cancels it.
 */
package com.zalravan.wisdompig.activity.common;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpGetCode;
import com.zalravan.wisdompig.been.request.RqForgetPassword;
import com.zalravan.wisdompig.been.request.RqGetCode;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RegExpUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.PhoneView;

public class ForgetPasswordActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_phone)
    PhoneView etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    /**
     * getCode starts the tick and run counts down, and both share handler and countdown. countdown
     * is reset to 60 each time it reaches 0.
     */
    private Handler handler = new Handler();
    private int countdown = 60;
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            countdown--;
            // The next tick is scheduled before the zero check, so once countdown hits 0 the
            // removeCallbacks below cancels this just-posted tick and the countdown stops. For
            // example, starting at 60 the button shows 59, 58 and so on, and after the sixtieth
            // tick it is re-enabled with the get-code text.
            handler.postDelayed(this, 1000);
            if ("0".equals(laugage)) {
                tvGetCode.setText(getString(R.string.surplus) + countdown + getString(R.string.second));
            } else {
                tvGetCode.setText(countdown + "");
            }
            // From the first tick on, the disabled button ignores taps until the count returns to
            // 0.
            tvGetCode.setEnabled(false);
            // The body runs at most once per zero, because it sets countdown back to 60.
            while (countdown == 0) {
                countdown = 60;
                handler.removeCallbacks(run);
                tvGetCode.setText(getString(R.string.get_code));
                tvGetCode.setEnabled(true);
            }
        }
    };
    /**
     * Holds the address sent to the server; in email mode it holds the email instead of a phone
     * number.
     */
    private String phone;
    private String laugage;

    @Override
    public void initView() {
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        // Defaults to "0", which selects the phone input and the worded countdown text.
        laugage = SPutils.getString(this, "LAUGAGE", "0");
    }

    @Override
    public void initData() {
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        etPhone.setPhone(true);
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
        tvTitle.setText(getString(R.string.forget_password));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_submit:
                forgetPsd();
                break;
        }
    }

    /**
     * Validation stops at the first failing check and shows a toast. The order is: address, code,
     * first password empty, first password shorter than 8 characters, then the two entries
     * differing. For example, a 7-character password that matches its confirmation is still
     * rejected at the length check.
     */
    private void forgetPsd() {
        String code = TextsUtils.getTexts(etCode);
        String oldPwd = TextsUtils.getTexts(etPassword);
        String newPwd = TextsUtils.getTexts(etNewPassword);
        phone = etPhone.getTexts();
        String email = TextsUtils.getTexts(etEmail);
        if ("0".equals(laugage)) {
            if (phone.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_phone));
                return;
            } else {
                if (!RegExpUtils.isPhoneNumber(phone)) {
                    Uiutils.showToast(getString(R.string.please_input_phone_sure));
                    return;
                }
            }
        } else {
            if (email.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_the_mailbox));
                return;
            } else {
                if (!RegExpUtils.isEmailAddress(email)) {
                    Uiutils.showToast(getString(R.string.please_input_email_sure));
                    return;
                } else {
                    // In email mode the email is sent through the same phone field of the request.
                    phone = email;
                }
            }
        }
        if (code.isEmpty()) {
            Uiutils.showToast(getString(R.string.please_input_code));
            return;
        }
        if (oldPwd.isEmpty()) {
            Uiutils.showToast(getString(R.string.please_input_password_new));
            return;
        }
        if (oldPwd.length() < 8) {
            Uiutils.showToast(getString(R.string.prompt_29));
            return;
        }
        // oldPwd holds the first password entry and newPwd holds its repeat. They are sent as
        // password and confirPwd and must match exactly.
        if (!oldPwd.equals(newPwd)) {
            Uiutils.showToast(getString(R.string.password_no));
            return;
        }
        RqForgetPassword rq = new RqForgetPassword();
        RqForgetPassword.DataBean data = new RqForgetPassword.DataBean();
        data.setPassword(oldPwd);
        data.setConfirPwd(newPwd);
        data.setPhone(phone);
        data.setCheckCode(code);
        rq.setData(data);
        HttpUtils.postJson(this, "user.forgetPwd", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg codeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only a result code of 1 shows the server message and closes the screen; any
                // other code leaves the form as it is.
                if (codeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                    ForgetPasswordActivity.this.finish();
                }
            }
        });
    }


    /**
     * Runs the same address checks as forgetPsd and nothing else, then sends the address with the
     * flag "forget".
     */
    private void getCode() {
        phone = etPhone.getTexts();
        String email = TextsUtils.getTexts(etEmail);
        if ("0".equals(laugage)) {
            if (phone.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_phone));
                return;
            } else {
                if (!RegExpUtils.isPhoneNumber(phone)) {
                    Uiutils.showToast(getString(R.string.please_input_phone_sure));
                    return;
                }
            }
        } else {
            if (email.isEmpty()) {
                Uiutils.showToast(getString(R.string.please_input_the_mailbox));
                return;
            } else {
                if (!RegExpUtils.isEmailAddress(email)) {
                    Uiutils.showToast(getString(R.string.please_input_email_sure));
                    return;
                } else {
                    phone = email;
                }
            }
        }
        // The countdown starts as soon as the address passes, before the request is sent and
        // regardless of the response.
        handler.postDelayed(run, 1000);
        RqGetCode rq = new RqGetCode();
        RqGetCode.DataBean data = new RqGetCode.DataBean();
        data.setFlag("forget");
        data.setPhone(phone);
        rq.setData(data);
        HttpUtils.postJson(this, "user.sendCode", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpGetCode codeMsg = JsonParseUtil.jsonToBeen(response, RpGetCode.class);
                if (codeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending tick so that run never updates tvGetCode after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(run);
        }
    }
}
