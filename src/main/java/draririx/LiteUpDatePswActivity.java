/*
 * Lets the signed-in user change their password. It reads the old, new and confirm fields, checks
 * them locally and posts a "user.modifyPwd" request. When the reply has result code 1, it shows
 * the server's message, saves the new password in shared preferences under "psd" and closes the
 * screen. initView() has to run before any click, because it sets the layout and binds the fields
 * that updataPsd() reads.
 */
package draririx;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LiteBaseActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqUpDataPassword;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

public class LiteUpDatePswActivity extends LiteBaseActivity {

    @BindView(R.id.et_psw_old)
    EditText etPswOld;
    @BindView(R.id.et_psw_new)
    EditText etPswNew;
    @BindView(R.id.et_psw_sure)
    EditText etPswSure;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    public void initView() {
        setContentView(R.layout.activity_lite_up_date_psw);
        // Binding must follow setContentView, since the required view lookups search the layout
        // that was just inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {

    }


    @Override
    public void setChangeTitle(TextView textView, TextView title, TextView line, ImageView relImg, ImageView relAdd) {
    // Only the title text is changed; the other header views passed in are left as the base class
    // set them.
    title.setText(getString(R.string.set_01));
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        updataPsd();
    }


    //修改密码
    private void updataPsd() {
        // Declared final so the response callback below can still read surePsw after this method
        // returns.
        final String oldPsw= TextsUtils.getTexts(etPswOld);
        final String newPsw=TextsUtils.getTexts(etPswNew);
        final String surePsw=TextsUtils.getTexts(etPswSure);
        //判断密码是否为空
        if (TextsUtils.isEmpty(oldPsw,newPsw,surePsw)){
            Uiutils.showToast(getString(R.string.please_input_psw));
            return;
        }
        //判断确定密码和新密码是否一致
        if (!newPsw.equals(surePsw)){
            Uiutils.showToast(getString(R.string.password_no));
            return;
        }

        RqUpDataPassword rqUpDataPassword = new RqUpDataPassword();
        RqUpDataPassword.DataBean dataBean = new RqUpDataPassword.DataBean();
        dataBean.setUid(UserInforUtils.getUserId(this));
        dataBean.setOldPwd(oldPsw);
        // At this point surePsw equals newPsw, so the confirm value stands for the new password.
        dataBean.setPassword(surePsw);
        rqUpDataPassword.setData(dataBean);
        HttpUtils.postJson(this, "user.modifyPwd", true, rqUpDataPassword, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String successJson) {
                RpCodeMsg rpCodeMsg= JsonParseUtil.jsonToBeen(successJson,RpCodeMsg.class);
                // Any other result code leaves the screen open, and this callback shows nothing
                // for it.
                if (rpCodeMsg.getResult().getCode()==1){
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    //存储新密码
                    SPutils.setString(LiteUpDatePswActivity.this, "psd",surePsw);
                    finish();
                }
            }
        });

    }
}
