/*
 * Shows and edits the signed-in user's profile: avatar, real name, phone and address, plus an
 * invite code and invite binding for accounts whose agent id is "0". Profile values come from the
 * stored UserInfo, which is read again in each onResume. Taps on the rows all go through one
 * onClick, which does one of three things: starts an edit screen with an INTENTTYPE extra, opens
 * the picture picker, or calls createInviteCode. The picker answers through onActivityResult.
 * showImg then uploads the chosen file and, on success, writes the new avatar into the stored
 * UserInfo and reloads the image.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpCreateInviteCode;
import com.zalravan.wisdompig.been.reponse.RpHead;
import com.zalravan.wisdompig.been.request.RqUid;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息页面
 */
public class MyInforActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.iv_gv_add)
    ImageView ivHead;
    @BindView(R.id.ll_my02)
    LinearLayout llMy02;
    @BindView(R.id.ll_my03)
    LinearLayout llMy03;
    @BindView(R.id.ll_my06)
    LinearLayout llMy06;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.ll_my07)
    LinearLayout llMy07;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.ll_my08)
    LinearLayout llMy08;
    @BindView(R.id.tv_line02)
    TextView tvLine02;
    @BindView(R.id.tv_line01)
    TextView tvLine01;
    /**
     * addData appends to this list, so initData must already have created it; it holds the entries
     * of the R.array.photo string array.
     */
    private List<String> photo;
    /**
     * Snapshot of the stored user info, replaced on every onResume and read by onClick,
     * defaultHead and the upload callback; the upload callback changes its avatar and saves it
     * back.
     */
    private UserInfo result;
    /**
     * Passed to Matisse.forResult and matched in onActivityResult, so both sides must use this
     * same value.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Agent id read once in initView, so a change to it is not picked up until the activity is
     * recreated; "0" shows the invite rows, and the value is also handed to JurisdictionUtils
     * before name and address edits.
     */
    private String isOperate;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_infor);
        // Binding must follow setContentView and come before onListener, because onListener reads
        // the bound view fields, which are null until bound.
        ButterKnife.bind(this);
        onListener();
        isOperate = UserInforM.getUserInfo(this).getResult().getInfo().getAgentid();
    }

    @Override
    public void initData() {
        photo = new ArrayList<>();
    }

    @Override
    public void addData() {
        // Copies each entry of the R.array.photo string array into the photo list, in array order.
        String[] stringArray = this.getResources().getStringArray(R.array.photo);
        for (int i = 0; i < stringArray.length; i++) {
            photo.add(stringArray[i]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so values saved while another screen was on top show up here.
        result = UserInforM.getUserInfo(this);
        defaultHead();
        tvAddr.setText(result.getResult().getInfo().getAddress());
        tvName.setText(UserInforUtils.getRealname(this));
        String moble = result.getResult().getInfo().getMobile();
        tvPhone.setText(TextsUtils.isEmptys(moble));
//        判断是不是运营商
        if ("0".equals(isOperate)) {
            // Shows the two invite rows and their two divider lines only when the agent id equals
            // "0"; any other value, including null, hides all four.
            llMy07.setVisibility(View.VISIBLE);
            llMy08.setVisibility(View.VISIBLE);
            tvLine01.setVisibility(View.VISIBLE);
            tvLine02.setVisibility(View.VISIBLE);
//        赋值邀请码
            if (TextsUtils.isEmpty(result.getResult().getInfo().getInvite_code())) {
                // With no invite code, only the my_13 hint shows and the field is made
                // non-selectable; once a code exists it becomes selectable so it can be copied.
                tvInvitation.setHint(getString(R.string.my_13));
                tvInvitation.setTextIsSelectable(false);
            } else {
                tvInvitation.setTextIsSelectable(true);
                tvInvitation.setText(result.getResult().getInfo().getInvite_code());
            }
//        赋值绑定状态
            if ("0".equals(result.getResult().getInfo().getIs_invite())) {  //0代表没有绑定
                tvBind.setText(getString(R.string.my_14));
            } else {
                // A bound invite whose name is empty shows "--" instead of a blank.
                tvBind.setText(TextsUtils.isEmptys(result.getResult().getInfo().getInvite_name(), "--"));
            }
        } else {
            llMy07.setVisibility(View.GONE);
            llMy08.setVisibility(View.GONE);
            tvLine01.setVisibility(View.GONE);
            tvLine02.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvRight, ImageView ivLift, ImageView ivRight) {
        tvTitle.setText(getString(R.string.myinfor));
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Rapid repeat taps return here, before any navigation, upload or request.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Stays null for taps that only toast, open the picker, call createInviteCode or are
        // refused by JurisdictionUtils; only a non-null intent is started at the end.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_gv_add://选择头像
                selectPicture();
                break;
            case R.id.ll_my02://修改姓名
                // The name edit screen opens only when isJurisdiction2 returns false for this
                // agent id; otherwise the tap does nothing here.
                if (!JurisdictionUtils.isJurisdiction2(this, isOperate)) {
                    intent = new Intent(this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "inforname");
                }
                break;
            case R.id.ll_my03://修改电话
                // With the LAUGAGE preference at its default "0", the phone is edited in
                // UpDataInforPhoneActivity with "inforphone"; any other value uses the generic
                // edit screen with "informobile".
                if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
                    intent = new Intent(this, UpDataInforPhoneActivity.class);
                    intent.putExtra("INTENTTYPE", "inforphone");
                } else {
                    intent = new Intent(this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "informobile");
                }
                break;
            case R.id.ll_my06://修改地址
                if (!JurisdictionUtils.isJurisdiction2(this, isOperate)) {
                    intent = new Intent(this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "inforaddr");
                }
                break;
            case R.id.ll_my07://生成邀请码
                // Checks the text shown on screen rather than the stored info, so a code displayed
                // after a successful createInviteCode blocks a second request and shows the my_15
                // toast instead.
                if (TextsUtils.isEmpty(TextsUtils.getTexts(tvInvitation))) {
                    createInviteCode();
                } else {
                    Uiutils.showToast(getString(R.string.my_15));
                }
                break;
            case R.id.ll_my08://绑定邀请码
                // Binding is offered only while Is_invite is "0"; otherwise the toast names the
                // current binding, or "--" when that name is empty.
                if ("0".equals(result.getResult().getInfo().getIs_invite())) {
                    intent = new Intent(this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "bindInviteCode");
                } else {
                    Uiutils.showToast(getString(R.string.my_16) + TextsUtils.isEmptys(result.getResult().getInfo().getInvite_name(), "--") + getString(R.string.my_17));
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Registers this activity for the six clickable views; their ids must match the cases in
     * onClick, or taps on them fall through with no action.
     */
    private void onListener() {
        ivHead.setOnClickListener(this);
        llMy02.setOnClickListener(this);
        llMy03.setOnClickListener(this);
        llMy06.setOnClickListener(this);
        llMy07.setOnClickListener(this);
        llMy08.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // maxSelectable(1) in selectPicture allows one picked file, and showImg uses only
            // index 0.
            final List<String> path = Matisse.obtainPathResult(data);
            showImg(path);
        }
    }

    /**
     * 上传图片显示头像
     *
     * @param path 选中的图片路径
     */
    private void showImg(List<String> path) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, File> files = new HashMap<>();
        String userId = UserInforUtils.getUserId(this);
        // Returns before any upload when TextsUtils.isEmptyRequest reports the user id or
        // Type.UNIACID as missing.
        if (TextsUtils.isEmptyRequest(this, userId, Type.UNIACID)) {
            return;
        }
        params.put("uniacid", Type.UNIACID);
        params.put("uid", userId);
        // Only the first path is sent, as the "avatar" file part.
        files.put("avatar", new File(path.get(0)));
        HttpUtils.postHead(this, "user.avatarUpload", params, files, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpHead rpHead = JsonParseUtil.jsonToBeen(s, RpHead.class);
                // Code 1 means success: the returned avatar path goes into result, is saved, and
                // is loaded with the same options as defaultHead; any other code reloads the
                // avatar that was stored before.
                if (rpHead.getResult().getCode() == 1) {
                    result.getResult().getInfo().setAvatar(rpHead.getResult().getInfo().getAvatar());
                    UserInforM.saveUserInfor(MyInforActivity.this, result);
                    Glide.with(MyInforActivity.this).load("http://www.farmapp.example/attachment/" + result.getResult().getInfo().getAvatar()).error(R.mipmap.deaft_head)
                            .transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
                } else {
                    defaultHead();
                }
            }
        });
    }

    private void selectPicture() {
        // Opens the picker for one image, with camera capture through the app's file provider, in
        // portrait; the pick returns to onActivityResult under REQUEST_CODE_CHOOSE, and both
        // listeners below only log.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zalravan.wisdompig.fileprovider", "wisdompig"))
                .maxSelectable(1)   //Set the maximum number of elements that can be selected.
                .theme(R.style.Matisse_Dracula)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))   //Indicates the expected size of grid items.
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)   //Indicates the requested orientation.
                .thumbnailScale(0.85f)   //Sets the size multiplier for images displayed in the grid.
                .imageEngine(new PicassoEngine())   //Sets the Image Engine.
                .setOnSelectedListener((uriList, pathList) -> {
                    LogUtil.e("onSelected: pathList=" + pathList);
                })
                .showSingleMediaType(true)   //Sets whether the multi media type should be shown or not be shown.
                .originalEnable(true)   //Sets whether the original photo option should be shown or not.
                .maxOriginalSize(10)   //Maximum size for Original photo selection.
                .autoHideToolbarOnSingleTap(true)   //Whether to enable auto hide toolbar on single tap.
                .setOnCheckedListener(isChecked -> {
                    LogUtil.e("onCheck: isChecked=" + isChecked);
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Appends the stored avatar path to a fixed attachment base address and shows the image
     * circle-cropped, with deaft_head on error; result must already be set, which onResume does
     * before calling this.
     */
    private void defaultHead() {
        Glide.with(this).load("http://www.farmapp.example/attachment/" + result.getResult().getInfo().getAvatar())
                .error(R.mipmap.deaft_head).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
    }

    /**
     * 生成邀请码
     */
    private void createInviteCode() {
        // Sends the user id in an RqUid body; if TextsUtils.isEmptyRequest flags the id as
        // missing, no request is made.
        RqUid rqUid = new RqUid();
        RqUid.DataBean dataBean = new RqUid.DataBean();
        String userId = UserInforUtils.getUserId(this);
        if (TextsUtils.isEmptyRequest(this, userId)) {
            return;
        }
        dataBean.setUid(userId);
        rqUid.setData(dataBean);
        HttpUtils.postJson(this, "user.createInviteCode", true, rqUid,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String s) {
                        RpCreateInviteCode rpCreateInviteCode = JsonParseUtil.jsonToBeen(s, RpCreateInviteCode.class);
                        // On code 1 the returned code is shown, or "--" if it is empty, and saved
                        // into a freshly read copy of the stored UserInfo, so the result field
                        // keeps the old code until the next onResume.
                        if (rpCreateInviteCode.getResult().getCode() == 1) {
                            tvInvitation.setTextIsSelectable(true);
                            tvInvitation.setText(TextsUtils.isEmptys(rpCreateInviteCode.getResult().getInfo().getInvite_code(), "--"));
                            UserInfo userInfor = UserInforM.getUserInfo(MyInforActivity.this);
                            UserInfo.ResultBean.InfoBean info = userInfor.getResult().getInfo();
                            info.setInvite_code(rpCreateInviteCode.getResult().getInfo().getInvite_code());
                            userInfor.getResult().setInfo(info);
                            UserInforM.saveUserInfor(MyInforActivity.this, userInfor);
                        } else {
                            // On failure the field only becomes non-selectable; its text is left
                            // as it was.
                            tvInvitation.setTextIsSelectable(false);
                        }
                    }
                });
    }
}
