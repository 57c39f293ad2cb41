/*
 * Lets a signed-in user pick between the full app and the lite app, stores the choice and related
 * flags in preferences, and opens the matching first screen. For the full app the stored login
 * decides between adding a company and the main screen, and records isDialog from the number of
 * hogpens. The left button clears isLogin and returns to the login screen. Every branch then
 * finishes this screen, except the one that shows the no-pig-farm alert.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.my.CompanyAddActivity;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;

import draririx.LiteMainAcitvity;

/**
 * 选择版本
 */
public class ChooseAppActivity extends AppCompatActivity {

    @BindView(R.id.tv_submit_spec)
    TextView tvSubmitSpec;
    @BindView(R.id.tv_submit_lite)
    TextView tvSubmitLite;
    /**
     * Stored login read once in onCreate; all full-app routing depends on it.
     */
    private UserInfo rpLogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_app);
        ButterKnife.bind(this);
        rpLogin = UserInforM.getUserInfo(this);
    }

    @OnClick({R.id.tv_submit_spec, R.id.tv_submit_lite, R.id.tv_left})
    public void onViewClicked(View view) {
        // LAUGAGE defaults to "0"; only that value allows the lite app.
        String string = SPutils.getString(this, "LAUGAGE", "0");
        switch (view.getId()) {
            case R.id.tv_submit_spec:
                SPutils.setBoolean(this, "isLogin", true);
                SPutils.setString(this, "choose_app_type", "2");
                // Result code 1 is the only case that opens a screen; otherwise this screen just
                // finishes, with isLogin and choose_app_type already saved.
                if (rpLogin.getResult().getCode() == 1) {
                    Intent intent = null;
                    // agentid "0" marks a staff account: without a company it must add one first;
                    // with one it goes to the main screen, where isDialog is "yes" for more than
                    // one hogpen and "no" otherwise.
                    if (rpLogin.getResult().getInfo().getAgentid().equals("0")) {

                        //职工
                        if (rpLogin.getResult().getInfo().getCompany().equals("")) {
                            intent = new Intent(this, CompanyAddActivity.class);

                        } else {
                            intent = new Intent(this, MainActivity.class);
                            if (rpLogin.getResult().getInfo().getHogpenInfo().size() > 1) {
                                SPutils.setString(this, "isDialog", "yes");
                            } else {
                                SPutils.setString(this, "isDialog", "no");

                            }
                        }
                    } else {

                        intent = new Intent(this, MainActivity.class);
                        // Other accounts need at least one hogpen: more than one gives "yes",
                        // exactly one gives "no", and none shows an alert and returns before
                        // finish, so the user stays here.
                        if (rpLogin.getResult().getInfo().getHogpenInfo().size() > 1) {
                            SPutils.setString(this, "isDialog", "yes");
                        } else {
                            if (rpLogin.getResult().getInfo().getHogpenInfo().size()>0){
                                SPutils.setString(this, "isDialog", "no");
                            }else {
                                DialogUtils.alertErrorDialog(this, getString(R.string.prompt_28), getString(R.string.no_frame_pig), getString(R.string.dialog_ok), new IDialogExitListenner() {
                                    @Override
                                    public void exit() {

                                    }
                                });
                                return;
                            }

                        }
                    }
                    SPutils.setBoolean(this, "isLogin", true);
                    // update is set true whichever screen opens.
                    SPutils.setBoolean(this, "update", true);
                    startActivity(intent);
                }
                break;
            case R.id.tv_left:
                SPutils.setBoolean(this, "isLogin", false);
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_submit_lite:
                // Any LAUGAGE value other than "0" only shows a toast, and this screen still
                // closes below.
                if ("0".equals(string)) {
                    SPutils.setString(this, "choose_app_type", "1");
                    SPutils.setBoolean(this, "isLogin", true);
                    startActivity(new Intent(this, LiteMainAcitvity.class));
                    SPutils.setBoolean(this, "update", true);
                } else {
                    Uiutils.showToast(getString(R.string.expect));
                }
                break;
        }
        // Runs after every case above, so this screen closes once a choice is made.
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
