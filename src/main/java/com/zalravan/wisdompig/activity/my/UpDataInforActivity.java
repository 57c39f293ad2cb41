/*
 * Edits one text value through a single EditText whose input type, title, hint, initial text and
 * save path all follow the type string. On submit, non-empty text goes to bindInviteCode() for
 * "bindInviteCode", to upDataFrame() for any type starting with "ll_frame", and to upDataPerson()
 * otherwise. Each path posts one request and acts only on reply code 1. It then shows the server
 * message, mirrors the change into the UserInfo kept by UserInforM, and finishes with the result
 * code and extra the caller expects.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpBindInviteCode;
import com.zalravan.wisdompig.been.reponse.RpUpDataInfor;
import com.zalravan.wisdompig.been.request.RqBindInviteCode;
import com.zalravan.wisdompig.been.request.RqUpDataInfor;
import com.zalravan.wisdompig.global.Global;
import com.zalravan.wisdompig.global.Url;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.List;

/**
 * 修改单项资料
 * Edits one field, chosen by the "INTENTTYPE" extra:
 * inforname/company02 姓名, informobile 电话, inforaddr/company04 地址, company01 公司名称,
 * bindInviteCode 绑定邀请码 (MyInforActivity, CompanyActivity), and for the farm given by the
 * "uniacid" extra (PigFramDeailActivity, request 102): ll_frame01 详细地址 (result 105, "adr"),
 * ll_frame03 名称 (103, "name"), ll_frame04 负责人 (98, "person"), ll_frame05 联系方式
 * (99, "personphone"), ll_frame06 描述 (104, "des").
 * Personal fields saved on the server are also written to the stored UserInfo, which
 * MyInforActivity reads again on resume; CompanyActivity reloads on any result of request 1000.
 */
public class UpDataInforActivity extends BaseRightSlipBackActivity {

    private EditText etInfor;
    private TextView tvSubmit;
    /**
     * The INTENTTYPE extra as read in initView; every switch in this class keys on it.
     */
    private String type;
    /**
     * Farm id, used only by the ll_frame types; read from the "uniacid" extra and null when
     * absent.
     */
    private String uniacid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_up_data_infor);
        etInfor = findViewById(R.id.et_infor);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        type = TextsUtils.isEmptys(getIntent().getStringExtra(Global.INTENT_TYPE));
        uniacid = getIntent().getStringExtra("uniacid");
    }

    @Override
    public void initData() {
        switch (type) {
            case "informobile":
            case "ll_frame05":
                // Phone numbers get the phone keypad: informobile and the farm contact ll_frame05.
                etInfor.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case "ll_frame06":
                // Descriptions allow several lines and show at least three.
                etInfor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                etInfor.setMinLines(3);
                break;
            default:
                etInfor.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    @Override
    public void addData() {
        // 个人资料带出当前的值
        UserInfo userInfo = UserInforM.getUserInfo(this);
        // With no stored UserInfo the field starts empty and the cursor is left alone.
        if (userInfo == null) {
            return;
        }
        UserInfo.ResultBean.InfoBean info = userInfo.getResult().getInfo();
        // Only the three personal types are prefilled. company02 and company04 write the same
        // realname and address fields but start empty, as do all farm and invite types.
        switch (type) {
            case "inforname":
                etInfor.setText(TextsUtils.isEmptys(info.getRealname()));
                break;
            case "informobile":
                etInfor.setText(TextsUtils.isEmptys(info.getMobile()));
                break;
            case "inforaddr":
                etInfor.setText(TextsUtils.isEmptys(info.getAddress()));
                break;
        }
        // Puts the cursor after the prefilled text; for types not prefilled the length is 0 and
        // the cursor stays at the start.
        etInfor.setSelection(etInfor.getText().length());
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(titleRes()));
        // The hint repeats the title so the empty box says what to type.
        etInfor.setHint(getString(titleRes()));
    }

    /**
     * 每种类型的标题
     */
    private int titleRes() {
        switch (type) {
            case "inforname":
            case "company02":
                return R.string.infor_01;
            case "informobile":
                return R.string.infor_02;
            case "inforaddr":
            case "company04":
                return R.string.infor_03;
            case "company01":
                return R.string.infor_04;
            case "bindInviteCode":
                return R.string.infor_05;
            case "ll_frame01":
                return R.string.infor_06;
            case "ll_frame03":
                return R.string.infor_07;
            case "ll_frame04":
                return R.string.infor_08;
            case "ll_frame05":
                return R.string.infor_09;
            case "ll_frame06":
                return R.string.infor_10;
            default:
                // Unknown types, including an empty one, fall back to infor_11 for both title and
                // hint.
                return R.string.infor_11;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_submit) {
            String content = TextsUtils.getTexts(etInfor);
            // Empty text stops here with the infor_12 prompt.
            if (TextsUtils.isEmpty(content, getString(R.string.infor_12))) {
                return;
            }
            if ("bindInviteCode".equals(type)) {
                bindInviteCode(content);
            } else if (type.startsWith("ll_frame")) {
                upDataFrame(content);
            } else {
                upDataPerson(content);
            }
        }
    }

    /**
     * 修改个人/公司资料
     */
    private void upDataPerson(final String content) {
        // With no user id, TextsUtils.isEmptyRequest ends the save before any request.
        final String uid = UserInforUtils.getUserId(this);
        if (TextsUtils.isEmptyRequest(this, uid)) {
            return;
        }
        RqUpDataInfor rq = new RqUpDataInfor();
        RqUpDataInfor.DataBean dataBean = new RqUpDataInfor.DataBean();
        dataBean.setUid(uid);
        // The request carries the uid and exactly one changed field; company02 and company04 save
        // to the same realname and address as inforname and inforaddr.
        switch (type) {
            case "inforname":
            case "company02":
                dataBean.setRealname(content);
                break;
            case "informobile":
                dataBean.setMobile(content);
                break;
            case "inforaddr":
            case "company04":
                dataBean.setAddress(content);
                break;
            case "company01":
                dataBean.setCompany(content);
                break;
            default:
                // A type with no personal field, such as an unlisted or empty one, returns without
                // sending anything.
                return;
        }
        rq.setData(dataBean);
        HttpUtils.postJson(this, Url.UPDATA_INFOR, true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpUpDataInfor info = JsonParseUtil.jsonToBeen(response, RpUpDataInfor.class);
                // Any code other than 1 leaves the screen open with the text kept, so the user can
                // retry.
                if (info.getResult().getCode() == 1) {
                    Uiutils.showToast(info.getResult().getMsg());
                    // 同步本地保存的用户信息
                    UserInfo userInfo = UserInforM.getUserInfo(UpDataInforActivity.this);
                    if (userInfo != null) {
                        // Writes the same field chosen above into the stored copy and saves it, so
                        // screens that read UserInforM see the new value without reloading from
                        // the server.
                        UserInfo.ResultBean.InfoBean infoBean = userInfo.getResult().getInfo();
                        switch (type) {
                            case "inforname":
                            case "company02":
                                infoBean.setRealname(content);
                                break;
                            case "informobile":
                                infoBean.setMobile(content);
                                break;
                            case "inforaddr":
                            case "company04":
                                infoBean.setAddress(content);
                                break;
                            case "company01":
                                infoBean.setCompany(content);
                                break;
                        }
                        UserInforM.saveUserInfor(UpDataInforActivity.this, userInfo);
                    }
                    // No extra is attached; the value travels through the saved UserInfo.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 修改猪场资料，结果码和返回的键由类型决定
     */
    private void upDataFrame(final String content) {
        // Farm edits need the uniacid extra; without it nothing is sent.
        if (TextsUtils.isEmptyRequest(this, uniacid)) {
            return;
        }
        RqUpDataInfor rq = new RqUpDataInfor();
        RqUpDataInfor.DataBean dataBean = new RqUpDataInfor.DataBean();
        dataBean.setUniacid(uniacid);
        // Both are final and set in every listed case, so the callback can use them; the default
        // case returns first.
        final int resultCode;
        final String key;
        switch (type) {
            case "ll_frame01":
                // The detailed address is sent in the subscribeurl field.
                dataBean.setSubscribeurl(content);
                resultCode = Global.PIGFRAME_ADDR;
                key = "adr";
                break;
            case "ll_frame03":
                dataBean.setName(content);
                resultCode = Global.PIGFRAME_NICKNAME;
                key = "name";
                break;
            case "ll_frame04":
                // Example: "ll_frame04" with text "Li" sends account = "Li" and, on success,
                // returns Global.PIGFRAME_PERSON with "person" = "Li".
                dataBean.setAccount(content);
                resultCode = Global.PIGFRAME_PERSON;
                key = "person";
                break;
            case "ll_frame05":
                dataBean.setTel(content);
                resultCode = Global.PIGFRAME_PERSON_PHONE;
                key = "personphone";
                break;
            case "ll_frame06":
                dataBean.setDescription(content);
                resultCode = Global.PIGFRAME_DES;
                key = "des";
                break;
            default:
                // Any other ll_frame type is dropped here without a request.
                return;
        }
        rq.setData(dataBean);
        HttpUtils.postJson(this, Url.UPDATA_INFOR, true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpUpDataInfor info = JsonParseUtil.jsonToBeen(response, RpUpDataInfor.class);
                if (info.getResult().getCode() == 1) {
                    Uiutils.showToast(info.getResult().getMsg());
                    // 猪场名称同步到本地保存的猪场列表
                    if ("ll_frame03".equals(type)) {
                        // Only a name change touches local data. Every stored hogpen entry with
                        // this uniacid is renamed, and the list is saved only when it exists.
                        UserInfo userInfo = UserInforM.getUserInfo(UpDataInforActivity.this);
                        if (userInfo != null) {
                            List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> hogpenInfo = userInfo.getResult().getInfo().getHogpenInfo();
                            if (hogpenInfo != null) {
                                for (UserInfo.ResultBean.InfoBean.HogpenInfoBean bean : hogpenInfo) {
                                    // uniacid is non-null here, having passed the check at the
                                    // top.
                                    if (uniacid.equals(bean.getUniacid())) {
                                        bean.setName(content);
                                    }
                                }
                                UserInforM.saveUserInfor(UpDataInforActivity.this, userInfo);
                            }
                        }
                    }
                    // The caller receives the new text under the key for this type, next to the
                    // matching result code.
                    Intent intent = new Intent();
                    intent.putExtra(key, content);
                    setResult(resultCode, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 绑定邀请码
     */
    private void bindInviteCode(String code) {
        // Needs a logged-in user id, like upDataPerson.
        String uid = UserInforUtils.getUserId(this);
        if (TextsUtils.isEmptyRequest(this, uid)) {
            return;
        }
        RqBindInviteCode rq = new RqBindInviteCode();
        RqBindInviteCode.DataBean dataBean = new RqBindInviteCode.DataBean();
        dataBean.setUid(uid);
        dataBean.setInvite_code(code);
        rq.setData(dataBean);
        HttpUtils.postJson(this, Url.BIND_INVITE_CODE, true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBindInviteCode rp = JsonParseUtil.jsonToBeen(response, RpBindInviteCode.class);
                if (rp.getResult().getCode() == 1) {
                    Uiutils.showToast(rp.getResult().getMsg());
                    // 绑定成功后本地记录绑定状态和邀请人
                    UserInfo userInfo = UserInforM.getUserInfo(UpDataInforActivity.this);
                    if (userInfo != null) {
                        UserInfo.ResultBean.InfoBean infoBean = userInfo.getResult().getInfo();
                        // Marks the account as invited and copies the inviter's name when the
                        // reply includes info; a missing info keeps the old name.
                        infoBean.setIs_invite("1");
                        if (rp.getResult().getInfo() != null) {
                            infoBean.setInvite_name(rp.getResult().getInfo().getInvite_name());
                        }
                        UserInforM.saveUserInfor(UpDataInforActivity.this, userInfo);
                    }
                    // Finishes without setResult, so the caller gets the default RESULT_CANCELED.
                    finish();
                }
            }
        });
    }
}
