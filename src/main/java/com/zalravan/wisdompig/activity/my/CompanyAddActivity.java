/*
 * Collects a new company's details and a license image, then registers them with the server. The
 * LAUGAGE preference, read in initView, decides whether the contact field is the phone view or the
 * email field, both in initData and in addFrame's checks. addFrame validates the fields in order,
 * stopping at the first failure with a message, and postCompanyInfo uploads them to
 * "user.addCompany". The "isLogin" flag is set false when the screen is built and true only after
 * the success dialog is confirmed, which also updates the cached user record and starts
 * MainActivity.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.MainActivity;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.interfaces.IDialogSuccessListenner;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.RegExpUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.PhoneView;
import com.zalravan.wisdompig.widget.PhotoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyAddActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    PhoneView etPhone;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_phoneView)
    PhotoView fiveView;
    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * LAUGAGE preference value, default "0". "0" selects phone entry; any other value selects
     * email entry.
     */
    private String laugage;

    @Override
    public void initData() {
        // The image list is created here, and onActivityResult and addFrame rely on it being
        // non-null.
        image = new ArrayList<>();
        etPhone.setPhone(true);
        // If laugage were still null here, "0".equals would be false and the email field would be
        // shown.
        if ("0".equals(laugage)) {
            etPhone.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
        } else {
            etPhone.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_company_add);
        ButterKnife.bind(this);
        laugage = SPutils.getString(this, "LAUGAGE", "0");

        tvSubmit.setOnClickListener(this);

        // Cleared here and set back to true only in the success dialog, so the flag stays false
        // until a company is registered.
        SPutils.setBoolean(CompanyAddActivity.this, "isLogin", false);
    }

    @Override
    public void addData() {
        defaultImg();
    }

    @Override
    public void setChangeTitle(TextView title, TextView leftText, TextView rightText, ImageView leftImage, ImageView rightImage) {
        leftText.setText(getString(R.string.companyinfor));
        title.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(ButtonUtils.isFastClick()){
            return;
        }
        if (view.getId() == R.id.tv_submit) {
            addFrame();
        }
    }

    /**
     * Checks company name, contact name and address for emptiness first, then the contact field.
     * With laugage "0" the phone must be non-empty and pass RegExpUtils.isPhoneNumber. Otherwise
     * the email must be non-empty and replaces etP, so it is sent under the mobile key. An empty
     * image list stops with a toast, and only the first image is uploaded.
     */
    private void addFrame() {
        String etNca = TextsUtils.getTexts(etCompanyName);
        String etN = TextsUtils.getTexts(etName);
        String etP = etPhone.getTexts();
        String etA = TextsUtils.getTexts(etAddr);
        String etE = TextsUtils.getTexts(etEmail);

        if (TextsUtils.isEmpty(etNca, getString(R.string.please_input_company_nickname))) return;
        if (TextsUtils.isEmpty(etN, getString(R.string.please_input_company_name))) return;
        if (TextsUtils.isEmpty(etA, getString(R.string.please_inpute_company_addr))) return;

        if ("0".equals(laugage)) {
            if (TextsUtils.isEmpty(etP, getString(R.string.please_input_phone))) return;
            if (!RegExpUtils.isPhoneNumber(etP)) {
                Uiutils.showToast(getString(R.string.please_input_phone_sure));
                return;
            }
        } else {
            if (TextsUtils.isEmpty(etE, getString(R.string.please_input_phone))) return;
            etP = etE;
        }

        if (image.size() == 0) {
            Uiutils.showToast(getString(R.string.please_input_company_picture));
            return;
        }
        postCompanyInfo(etN, etNca, etP, etA, new File(image.get(0)));
    }

    /**
     * Stops with no request if the stored uid is rejected as empty. The text fields go in map and
     * the image goes under the key license. On code 1 a success dialog is shown; any other code
     * shows nothing here.
     */
    private void postCompanyInfo(String etN, String etNca, String etP, String etA, File image) {
        String uid = UserInforUtils.getUserId(this);
        if (TextsUtils.isEmptyRequest(this,uid))return;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("realname", etN);
        map.put("company", etNca);
        map.put("mobile", etP);
        map.put("address", etA);
        HashMap<String, File> file = new HashMap<>();
        file.put("license", image);
        HttpUtils.postHead(this, "user.addCompany", map, file, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String josn) {
                RpCodeMsg RpCodeMsg = JsonParseUtil.jsonToBeen(josn, RpCodeMsg.class);
                if (RpCodeMsg.getResult().getCode() == 1) {
                    DialogUtils.alertSuccessDialog(CompanyAddActivity.this, null,
                            getString(R.string.my_09),
                            getString(R.string.dialog_ok),
                            new IDialogSuccessListenner() {
                                @Override
                                public void success() {
                                    // Runs only when the dialog is confirmed. The cached user
                                    // record gets the entered name, address and contact and is
                                    // saved before MainActivity starts. This screen then finishes,
                                    // so back does not return to it.
                                    SPutils.setBoolean(CompanyAddActivity.this, "isLogin", true);
                                    UserInfo userInfo = UserInforM.getUserInfo(CompanyAddActivity.this);
                                    userInfo.getResult().getInfo().setRealname(etN);
                                    userInfo.getResult().getInfo().setAddress(etA);
                                    userInfo.getResult().getInfo().setMobile(etP);
                                    UserInforM.saveUserInfor(CompanyAddActivity.this, userInfo);
                                    startActivity(new Intent(CompanyAddActivity.this, MainActivity.class));
                                    finish();
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first runs the normal handling, then calls the application's exit.
        super.onBackPressed();
        MyApplication.getApplication().exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code or a cancelled picker keeps the current image. A new pick replaces
        // the list, so with maxSelectable(1) at most one path is held.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            image.clear();
            image.addAll(Matisse.obtainPathResult(data));
            addPhonto(image);
        }
    }

    /**
     * Local paths of the picked license image, created in initData and filled only from the
     * picker. addFrame reads its first entry.
     */
    List<String> image;

    /**
     * Shows the local paths as chosen, with no address prefix. Both a plain tap and a tap on the
     * shown image reopen the picker to replace it.
     */
    private void addPhonto(List<String> list) {
        fiveView.setList(list, this);
        fiveView.setClick(new PhotoView.Click() {
            @Override
            public void click(View view) {
                selectPicture();
            }

            @Override
            public void clickMore(View view, int position) {
                selectPicture();
            }
        });
    }

    /**
     * Used both to start the picker and in onActivityResult's check; it is the only request code
     * on this screen.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Opens the picker for one image, with camera capture through the app's file provider, in
     * portrait only. A Resources.NotFoundException, which getDimensionPixelSize can throw, is
     * printed, and the picker does not open.
     */
    private void selectPicture() {
        try {
            Matisse.from(CompanyAddActivity.this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.zalravan.wisdompig.fileprovider", "wisdompig"))
                    .maxSelectable(1)
                    .theme(R.style.Matisse_Dracula)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new PicassoEngine())
                    .setOnSelectedListener((uriList, pathList) -> {
                        LogUtil.e("onSelected: pathList=" + pathList);
                    })
                    .showSingleMediaType(true)
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(isChecked -> {
                        LogUtil.e("onCheck: isChecked=" + isChecked);
                    })
                    .forResult(REQUEST_CODE_CHOOSE);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from addData to start with an empty slot whose plain tap opens the picker. clickMore
     * stays empty until an image exists.
     */
    private void defaultImg() {
        List<String> img = new ArrayList<>();
        fiveView.setList(img, this);
        fiveView.setClick(new PhotoView.Click() {
            @Override
            public void click(View view) {
                selectPicture();
            }

            @Override
            public void clickMore(View view, int position) {
            }
        });
    }
}
