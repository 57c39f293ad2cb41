/*
 * Lets a signed-in user change their password. updataPsd requires a non-empty old password and a
 * non-empty new password of at least 8 characters, then posts user.modifyPwd with the stored user
 * id. When the server returns code 1, the login flag is cleared and LoginActivity replaces this
 * screen.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqUpDataPassword;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;

public class UpdataPassWordActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;

    @Override
    public void initView() {
        setContentView(R.layout.activity_updata_pass_word);
        ButterKnife.bind(this);
        tvSumbit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView left_tv, TextView tv_title, TextView right_tv, ImageView toast, ImageView head) {
        tv_title.setText(getString(R.string.set_01));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A click that comes too soon after the previous one is dropped before any validation.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_sumbit:
                //提交
                updataPsd();
                break;

        }
    }

    private void updataPsd() {
        String psd = TextsUtils.getTexts(etPassword);
        String newPsd = TextsUtils.getTexts(etNewPassword);
        // The second argument is the prompt passed for the empty case, and the method returns
        // early whenever isEmpty reports true.
        if (TextsUtils.isEmpty(psd, getString(R.string.old_password_input))) {
            return;
        }
        if (TextsUtils.isEmpty(newPsd, getString(R.string.new_password_input))) {
            return;
        }
        // Only the length is checked; for example, a 7-character new password is rejected with
        // prompt_29 and no request is sent.
        if (newPsd.length() < 8) {
            Uiutils.showToast(getString(R.string.prompt_29));
            return;
        }
        RqUpDataPassword rqUpDataPassword = new RqUpDataPassword();
        RqUpDataPassword.DataBean dataBean = new RqUpDataPassword.DataBean();
        UserInforM.getUserInfo(this);
        dataBean.setUid(UserInforUtils.getUserId(this));
        dataBean.setOldPwd(psd);
        dataBean.setPassword(newPsd);
        rqUpDataPassword.setData(dataBean);
        HttpUtils.postJson(this, "user.modifyPwd", true, rqUpDataPassword, new HttpUtils.onResultListener() {

            @Override
            public void onResponse(String response) {
                RpCodeMsg info = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only result code 1 counts as success; any other code leaves the user on this
                // screen with no message.
                if (info.getResult().getCode()==1){
                    Uiutils.showToast(info.getResult().getMsg());
                    Intent intent = new Intent(UpdataPassWordActivity.this, LoginActivity.class);
                    // Clearing isLogin before opening LoginActivity makes the user sign in again
                    // with the new password.
                    SPutils.setBoolean(UpdataPassWordActivity.this, "isLogin", false);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
