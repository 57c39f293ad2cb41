/*
 * Login screen that checks a phone number and password with the server's user.checkLogin call,
 * stores the session and credentials through SPutils, and picks the next screen from the stored
 * choose_app_type. initView, initData and addData build the layout, wire the listeners through
 * onListener and prefill the last saved credentials. Typing in the phone field filters the saved
 * account list kept by UserInforN into newlist, which backs the drop-down adapter. Tapping a
 * suggestion fills both fields, and a row's delete icon removes that account from storage. After a
 * successful login the account list is updated by userNumPop, and isBuildedFrame stores per-uid
 * flags from a second request.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.my.CompanyAddActivity;
import com.zalravan.wisdompig.adapter.LoginAdapter;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.UserNum;
import com.zalravan.wisdompig.been.request.RLogin;
import com.zalravan.wisdompig.been.request.RqUid;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforN;
import com.zalravan.wisdompig.widget.MyListView;
import com.zalravan.wisdompig.widget.PhoneView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import draririx.LiteMainAcitvity;

/**
 * The activity implements the listener interfaces itself, so one instance handles button clicks,
 * phone-field text changes, suggestion-row taps and the adapter's row-button clicks.
 */
public class LoginActivity extends BaseActivity implements PhoneView.Empty, TextWatcher, ILvItemClick,
        AdapterView.OnItemClickListener {
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_submit)
    TextView TvSubmit;
    @BindView(R.id.new_regist)
    TextView newRegist;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_deletes)
    ImageView ivDeletes;
    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.lv_select)
    MyListView lvSelect;
    @BindView(R.id.ll)
    LinearLayout scrollV;

    /**
     * Flips on each tap of ivLook; its value before the flip picks which transformation method and
     * icon are applied to the password field.
     */
    private boolean isLook = false;
    private LoginAdapter groupAdapter;
    /**
     * Suggestions currently shown in lvSelect. Its positions match the adapter rows, so
     * onItemClick and click index into it directly. It stays null until onTextChanged first builds
     * it.
     */
    private List<UserNum.LoginPop> newlist;

    @Override
    public void initView() {
        // Goes full screen before the layout is set, then binds the @BindView fields; the views
        // are only usable after ButterKnife.bind.
        AppUtils.fullScreen(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        groupAdapter = new LoginAdapter(this);
        groupAdapter.setClick(this);
        // llTop is not declared in this class, so it comes from the base class; the login screen
        // hides that shared bar.
        llTop.setVisibility(View.GONE);
        onListener();
    }

    @Override
    public void addData() {
        lvSelect.setAdapter(groupAdapter);
        String phone = SPutils.getString(this, "phone", null);
        String psd = SPutils.getString(this, "psd", null);
        // Prefills only when both a phone and a password were saved by an earlier successful
        // login; if only one is saved, both fields stay empty.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(psd)) {
            etPhone.setText(phone);
            etPassword.setText(psd);
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar white with alpha 0 after the base class has applied its own status
        // bar setup.
        StatusBarUtil.setColor(LoginActivity.this, ContextCompat.getColor(this, R.color.white), 0);
    }

    @Override
    public void setChangeTitle(TextView tvTopTitle, TextView tvTopRightTitle, TextView tvUpdataVersion,
                               ImageView ivRight, ImageView ivRightSub) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that ButtonUtils treats as too quick are dropped before any case runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Only the cases that navigate set intent; login and the two field actions work directly
        // and skip the start below.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_forget_password:
                intent = new Intent(this, ForgetPasswordActivity.class);
                break;
            case R.id.tv_submit:
                login();
                break;
            case R.id.new_regist:
                intent = new Intent(this, RegistActivity.class);
                break;
            case R.id.iv_deletes:
                etPhone.setText("");
                etPassword.setText("");
                break;
            case R.id.iv_look:
                // When isLook was true the password is shown with HideReturnsTransformationMethod
                // and icon iv_look01; otherwise it is masked with PasswordTransformationMethod and
                // icon iv_look02.
                if (isLook) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isLook = false;
                    ivLook.setImageResource(R.mipmap.iv_look01);
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isLook = true;
                    ivLook.setImageResource(R.mipmap.iv_look02);
                }
                break;
        }
        if (intent != null) {
            // The suggestion list is closed before another screen opens, so it is not still open
            // when this screen comes back.
            if (lvSelect.getVisibility() != View.GONE) {
                lvSelect.setVisibility(View.GONE);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the application's exit() is also called.
        MyApplication.getApplication().exit();
    }

    private void onListener() {
        tvForgetPassword.setOnClickListener(this);
        TvSubmit.setOnClickListener(this);
        newRegist.setOnClickListener(this);
        lvSelect.setOnItemClickListener(this);
        etPhone.addTextChangedListener(this);
        ivDeletes.setOnClickListener(this);
        ivLook.setOnClickListener(this);
        // A tap on the outer layout closes the suggestion list.
        scrollV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvSelect.getVisibility() != View.GONE) {
                    lvSelect.setVisibility(View.GONE);
                }
            }
        });
    }

    private void login() {
        final String phone = TextsUtils.getTexts(etPhone);
        final String password = TextsUtils.getTexts(etPassword);
        // The account name admin is refused with a prompt before the empty checks and before any
        // request.
        if ("admin".equals(phone)) {
            Uiutils.showToast(getString(R.string.prompt_30));
            return;
        }
        if (phone.isEmpty()) {
            Uiutils.showToast(getString(R.string.please_input_accout));
            return;
        }
        if (password.isEmpty()) {
            Uiutils.showToast(getString(R.string.please_input_password));
            return;
        }
        // Phone and password are wrapped in the RLogin request body that is posted as JSON.
        RLogin rLogin = new RLogin();
        RLogin.DataBean data = new RLogin.DataBean();
        data.setPhone(phone);
        data.setPassword(password);
        rLogin.setData(data);

        HttpUtils.postJson(this, "user.checkLogin", true, rLogin, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                UserInfo userInfo = JsonParseUtil.jsonToBeen(result, UserInfo.class);
                // Only a result code of 1 is handled; any other code leaves the user on this
                // screen with the fields unchanged.
                if (userInfo.getResult().getCode() == 1) {
                    // 标记用户在app没有更换账号的情况下免登陆
                    SPutils.setBoolean(LoginActivity.this, "isLogin", true);
                    // 保存用户信息
                    UserInforM.saveUserInfor(LoginActivity.this, userInfo);
                    // The raw credentials are stored here so that addData can prefill them the
                    // next time this screen opens.
                    SPutils.setString(LoginActivity.this, "phone", phone);
                    SPutils.setString(LoginActivity.this, "psd", password);
                    // 判断当前用户是否搭建猪圈
                    isBuildedFrame(userInfo.getResult().getInfo().getUid());
                    // 判断用户选择的APP类型
                    String choose_app_type = SPutils.getString(LoginActivity.this, "choose_app_type", "0");
                    // choose_app_type picks the next screen: 0 (also the default) opens
                    // ChooseAppActivity, 1 the Lite main screen, 2 the standalone flow below. Any
                    // other value starts no screen but still finishes this one.
                    if ("0".equals(choose_app_type)) {
                        // 如果用户未选择任何app入口，进入选择界面
                        startActivity(new Intent(LoginActivity.this, ChooseAppActivity.class));
                    } else if ("1".equals(choose_app_type)) {
                        // 如果用户选择了Lite版，直接进入Lite主界面
                        startActivity(new Intent(LoginActivity.this, LiteMainAcitvity.class));
                        // Writes back the value that was just read, so it stays 1.
                        SPutils.setString(LoginActivity.this, "choose_app_type", "1");
                    } else if ("2".equals(choose_app_type)) {
                        // 如果用户选择了单体版，则跳到相应界面
                        SPutils.setString(LoginActivity.this, "choose_app_type", "2");
                        // Every path of this branch that reaches startActivity assigns intent; the
                        // agent case with no pens returns before that.
                        Intent intent;
                        // 判断是否有经销商码
                        if (userInfo.getResult().getInfo().getAgentid().equals("0")) {
                            // 无经销商码判断公司名称是否为空
                            if (userInfo.getResult().getInfo().getCompany().equals("")) {
                                // 公司名称为空，跳到填写公司名称界面
                                intent = new Intent(LoginActivity.this, CompanyAddActivity.class);
                            } else {
                                // 公司名称有值，判断猪圈是否大于1
                                intent = new Intent(LoginActivity.this, MainActivity.class);
                                // isDialog becomes yes for more than one pen and no for one or
                                // none; for example, two pens give yes and zero pens give no.
                                if (userInfo.getResult().getInfo().getHogpenInfo().size() > 1) {
                                    // 多猪圈
                                    SPutils.setString(LoginActivity.this, "isDialog", "yes");
                                } else {
                                    // 单猪圈或无猪圈
                                    SPutils.setString(LoginActivity.this, "isDialog", "no");
                                }
                            }
                        } else {
                            // 有经销商码判断猪圈是否大于1
                            intent = new Intent(LoginActivity.this, MainActivity.class);
                            // Unlike the no-agent path, an agent account with zero pens does not
                            // proceed; it gets the error dialog below.
                            if (userInfo.getResult().getInfo().getHogpenInfo().size() > 1) {
                                // 多猪圈
                                SPutils.setString(LoginActivity.this, "isDialog", "yes");
                            } else {
                                // 判断是否为单猪圈
                                if (userInfo.getResult().getInfo().getHogpenInfo().size() > 0) {
                                    // 单猪圈
                                    SPutils.setString(LoginActivity.this, "isDialog", "no");
                                } else {
                                    // 提示没有猪圈
                                    DialogUtils.alertErrorDialog(LoginActivity.this, getString(R.string.prompt_28),
                                            getString(R.string.no_frame_pig), getString(R.string.dialog_ok), new IDialogExitListenner() {
                                                @Override
                                                public void exit() {
                                                }
                                            });
                                    // Returning here skips finish() and userNumPop, so the user
                                    // stays on this screen; the login flag, user info and
                                    // credentials saved above remain stored.
                                    return;
                                }
                            }
                        }
                        startActivity(intent);
                    }
                    if (lvSelect.getVisibility() != View.GONE) {
                        lvSelect.setVisibility(View.GONE);
                    }
                    // Closes the login screen, then updates the saved account list so the new or
                    // changed password is offered as a suggestion next time.
                    finish();
                    userNumPop(phone, password);
                }
            }
        });
    }

    /**
     * PhoneView.Empty callback; it only clears the password field.
     */
    @Override
    public void empty() {
        etPassword.setText("");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit of the phone field, including the setText calls in onItemClick and
        // addData.
        String text = s.toString();
        if (text.length() > 0) {
            ivDeletes.setVisibility(View.VISIBLE);
            List<UserNum.LoginPop> loginPop = null;
            UserNum userNum = UserInforN.getUserNum(this);
            if (userNum != null) {
                loginPop = userNum.getLoginPop();
            }
            if (loginPop != null && loginPop.size() > 0) {
                for (int i = 0; i < loginPop.size(); i++) {
                    // Only the first saved number that contains the typed text decides the
                    // outcome: an exact match hides the list, otherwise every number containing
                    // the text is collected. Example: with saved numbers 138001 then 13800, typing
                    // 13800 hits 138001 first, so both are listed; with the order reversed the
                    // list is hidden.
                    if (loginPop.get(i).getNum().contains(text)) {
                        if (loginPop.get(i).getNum().equals(text)) {
                            lvSelect.setVisibility(View.GONE);
                            return;
                        }
                        newlist = new ArrayList<>();
                        // Pattern.quote makes the typed text literal, so find() is the same
                        // substring test as contains() above.
                        Pattern pattern = Pattern.compile(Pattern.quote(text));
                        for (int j = 0; j < loginPop.size(); j++) {
                            if (pattern.matcher(loginPop.get(j).getNum()).find()) {
                                newlist.add(loginPop.get(j));
                            }
                        }
                        groupAdapter.setData(newlist);
                        lvSelect.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // A saved number that does not contain the text hides the list, and the
                        // loop moves on to the next number.
                        lvSelect.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // An empty phone field hides the list and the delete icon, and also clears the
            // password.
            lvSelect.setVisibility(View.GONE);
            ivDeletes.setVisibility(View.GONE);
            etPassword.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Skips the fill when no suggestions have been built or the position is outside the
        // current list.
        if (newlist != null) {
            if (position < newlist.size()) {
                // Setting the phone text re-runs onTextChanged, which re-evaluates the suggestions
                // for the chosen number before the password is filled.
                etPhone.setText(newlist.get(position).getNum());
                etPassword.setText(newlist.get(position).getPsw());
            }
        }
    }

    /**
     * Handles the delete icon inside a suggestion row: it removes that number from the stored
     * list, rebuilds newlist from the current phone text, saves and refreshes the adapter.
     */
    @Override
    public void click(View v, int position) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.iv_delete) {
            UserNum userNum = UserInforN.getUserNum(this);
            if (userNum != null) {
                List<UserNum.LoginPop> loginPop = userNum.getLoginPop();
                // The number is read before newlist is replaced, because position refers to the
                // old list.
                String num = newlist.get(position).getNum();
                newlist = new ArrayList<>();
                for (int j = 0; j < loginPop.size(); j++) {
                    if (loginPop.get(j).getNum().equals(num)) {
                        // Only the first stored entry with that number is removed; breaking right
                        // away also keeps the loop index valid after the removal.
                        loginPop.remove(j);
                        break;
                    }
                }
                Pattern pattern = Pattern.compile(Pattern.quote(TextsUtils.getTexts(etPhone)));
                for (int j = 0; j < loginPop.size(); j++) {
                    if (pattern.matcher(loginPop.get(j).getNum()).find()) {
                        newlist.add(loginPop.get(j));
                    }
                }
                // loginPop is the list held by userNum and was changed in place; setting it back
                // and saving writes the removal to storage.
                userNum.setLoginPop(loginPop);
                UserInforN.saveUserNum(this, userNum);
                groupAdapter.setData(newlist);
            }
        }
    }

    /**
     * Asks hogpen.simpleExists about this uid and stores the answer under keys that end with the
     * uid. The flags are written by the response handler; nothing in login waits for them.
     */
    public void isBuildedFrame(String uid) {
        RqUid rqUid = new RqUid();
        RqUid.DataBean dataBean = new RqUid.DataBean();
        dataBean.setUid(uid);
        rqUid.setData(dataBean);
        HttpUtils.postJson(this, "hogpen.simpleExists", false, rqUid, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject resultObj = jsonObject.getJSONObject("result");
                    int code = resultObj.getInt("code");
                    if (code == 1) {
                        String info = resultObj.getString("info");
                        String init = resultObj.getString("init");
                        // Any info value other than 0 also sets the flag to true and is kept as
                        // lite_uniac_id for this uid.
                        if ("0".equals(info)) {
                            // 表示没有搭建一体板
                            SPutils.setBoolean(LoginActivity.this, "lite_over_info" + uid, false);
                        } else {
                            // 表示已经搭建一体板
                            SPutils.setBoolean(LoginActivity.this, "lite_over_info" + uid, true);
                            SPutils.setString(LoginActivity.this, "lite_uniac_id" + uid, info);
                        }
                        // An init of 0 sets lite_init_data to false; any other value sets it to
                        // true.
                        if ("0".equals(init)) {
                            SPutils.setBoolean(LoginActivity.this, "lite_init_data" + uid, false);
                        } else {
                            SPutils.setBoolean(LoginActivity.this, "lite_init_data" + uid, true);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing field is only logged, and the flags not yet
                    // written stay as they were.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keeps one saved entry per phone: an existing entry gets the new password, otherwise a new
     * entry is appended. Example: the list holds 1380 with a; a login as 1390 with b gives both
     * entries; a later login as 1380 with c changes only the first entry's password.
     */
    private void userNumPop(String phone, String password) {
        List<UserNum.LoginPop> list;
        UserNum userNum = UserInforN.getUserNum(this);
        if (userNum != null) {
            list = userNum.getLoginPop();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getNum().equals(phone)) {
                        list.get(i).setPsw(password);
                        UserInforN.saveUserNum(this, userNum);
                        return;
                    }
                }
            }
        } else {
            // No stored UserNum yet, so an empty one is created and this account becomes its first
            // entry.
            userNum = new UserNum();
            list = new ArrayList<>();
        }
        UserNum.LoginPop m = new UserNum.LoginPop();
        m.setNum(phone);
        m.setPsw(password);
        list.add(m);
        userNum.setLoginPop(list);
        UserInforN.saveUserNum(this, userNum);
    }
}
