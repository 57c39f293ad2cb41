/*
 * Shows the company details and license image for the stored user id, and lets a permitted user
 * edit them. getcompanyInfor posts the user id to "user.infoList" and fills four text views and
 * the PhotoView from the reply. Tapping an edit row opens an edit screen with request code 1000,
 * but only if JurisdictionUtils accepts the cached agent id; any return with that code reloads the
 * details. Tapping the image opens a one-image picker, updataHead uploads the result, and the path
 * the server sends back replaces the shown image. imgUrl holds the paths last given to the
 * PhotoView.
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

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCompanyInfor;
import com.zalravan.wisdompig.been.reponse.RpHead;
import com.zalravan.wisdompig.been.request.RqUid;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.PhotoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.ll_my01)
    LinearLayout llMy01;
    @BindView(R.id.ll_my02)
    LinearLayout llMy02;
    @BindView(R.id.ll_my03)
    LinearLayout llMy03;
    @BindView(R.id.ll_my06)
    LinearLayout llMy06;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_phoneView)
    PhotoView fiveView;

    /**
     * Agent id of the cached user record, read once in initView. Every edit row passes it to
     * JurisdictionUtils.isJurisdiction to decide whether its edit screen may open.
     */
    private String isOperate;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        isOperate = UserInforM.getUserInfo(this).getResult().getInfo().getAgentid();
        onListener();
    }

    @Override
    public void addData() {
        getcompanyInfor();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setChangeTitle(TextView title, TextView leftText, TextView rightText, ImageView leftImage, ImageView rightImage) {
        leftText.setText(getString(R.string.companyinfor));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Drops taps that ButtonUtils counts as too fast, so a double tap cannot start the same
        // edit screen twice.
        if(ButtonUtils.isFastClick()){
            return;
        }
        // Stays null when the permission check fails or the id matches no case, and then nothing
        // is started.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_my01:
                if(JurisdictionUtils.isJurisdiction(CompanyActivity.this, isOperate)){
                    intent = new Intent(CompanyActivity.this, UpDataInforActivity.class);
                    // Rows 01, 02 and 06 open the same screen and differ only by this INTENTTYPE
                    // extra, so the edit screen has to tell them apart by it.
                    intent.putExtra("INTENTTYPE", "company01");
                }

                break;
            case R.id.ll_my02:
                if(JurisdictionUtils.isJurisdiction(CompanyActivity.this, isOperate)){
                    intent = new Intent(CompanyActivity.this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "company02");
                }

                break;
            case R.id.ll_my03:
                if(JurisdictionUtils.isJurisdiction(CompanyActivity.this, isOperate)){
                    // The phone row picks its editor from the LAUGAGE preference. With the default
                    // "0" it opens UpDataInforPhoneActivity with company03; any other value opens
                    // UpDataInforActivity with informobile.
                    if ("0".equals(SPutils.getString(CompanyActivity.this, "LAUGAGE", "0"))) {
                        intent = new Intent(CompanyActivity.this, UpDataInforPhoneActivity.class);
                        intent.putExtra("INTENTTYPE", "company03");
                    } else {
                        intent = new Intent(CompanyActivity.this, UpDataInforActivity.class);
                        intent.putExtra("INTENTTYPE", "informobile");
                    }
                }

                break;
            case R.id.ll_my06:
                if(JurisdictionUtils.isJurisdiction(CompanyActivity.this, isOperate)){
                    intent = new Intent(CompanyActivity.this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "company04");
                }

                break;
        }
        // Every edit screen shares request code 1000, which onActivityResult treats as a cue to
        // reload.
        if (intent != null)
            startActivityForResult(intent, 1000);
    }

    /**
     * Only the four edit rows get this activity as click listener. The image view gets its own
     * handler in addPhonto or defaultImg.
     */
    private void onListener() {
        llMy01.setOnClickListener(this);
        llMy02.setOnClickListener(this);
        llMy03.setOnClickListener(this);
        llMy06.setOnClickListener(this);
    }

    /**
     * Returns early, with no request, when TextsUtils.isEmptyRequest rejects the id. A reply with
     * code 1 fills company, real name, mobile and address. It then shows the license image, or the
     * empty picker slot when the license string is empty. Any other code leaves the views
     * unchanged.
     */
    private void getcompanyInfor() {
        RqUid rqUid = new RqUid();
        RqUid.DataBean dataBean = new RqUid.DataBean();
        String uid = UserInforUtils.getUserId(this);
        if (TextsUtils.isEmptyRequest(this,uid))return;
        dataBean.setUid(uid);
        rqUid.setData(dataBean);
        HttpUtils.postJson(this, "user.infoList", true, rqUid, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String josn) {
                RpCompanyInfor RpCompanyInfor = JsonParseUtil.jsonToBeen(josn, RpCompanyInfor.class);
                if (RpCompanyInfor.getResult().getCode() == 1) {
                    RpCompanyInfor.ResultBean.InfoBean info = RpCompanyInfor.getResult().getInfo();
                    tvNickname.setText(info.getCompany());
                    tvName.setText(info.getRealname());
                    tvPhone.setText(info.getMobile());
                    tvAddr.setText(info.getAddress());
                    // A non-empty license is a relative path that addPhonto prefixes. imgUrl is
                    // rebuilt rather than appended to, so exactly one image is shown.
                    if(!info.getLicense().equals("")){
                        imgUrl = new ArrayList<>();
                        imgUrl.add(info.getLicense());
                        addPhonto(imgUrl);
                    }else {
                        defaultImg();
                    }

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from an edit screen reloads, whatever the result code, so a cancelled edit
        // also sends a request.
        if (requestCode == 1000)
            getcompanyInfor();
        // Picker results need RESULT_OK. A cancelled picker leaves the shown image as it was.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            showImg(Matisse.obtainPathResult(data));


        }
    }

    /**
     * Paths last handed to the PhotoView, from the server or from the picker. Each writer replaces
     * the whole list.
     */
    private List<String> imgUrl;

    /**
     * Copies the picker paths and uploads them. With maxSelectable(1) the list holds one path, and
     * updataHead sends only list.get(0).
     */
    private void showImg(List<String> dataList) {
        imgUrl = new ArrayList<>();
        imgUrl.addAll(dataList);
        updataHead(imgUrl);
    }

    /**
     * Sends uid, uniacid and the first file, under the key license, to user.avatarUpload, and
     * stops with no request if uid or Type.UNIACID is rejected as empty. The loading dialog is
     * dismissed before the code is checked, so it closes on both outcomes. Code 1 shows the
     * server's returned license path; any other code falls back to the empty slot.
     */
    private void updataHead(List<String> list) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, File> mapFile = new HashMap<>();
        String uid = UserInforUtils.getUserId(this);
        if (TextsUtils.isEmptyRequest(this, uid,Type.UNIACID))return;
        map.put("uid", uid);
        map.put("uniacid", Type.UNIACID);
        mapFile.put("license", new File(list.get(0)));
        HttpUtils.postHead(this, "user.avatarUpload", map, mapFile, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String josn) {
                RpHead RpHead = JsonParseUtil.jsonToBeen(josn, RpHead.class);
                DialogUtils.dismissLoading(null);
                if (RpHead.getResult().getCode() == 1) {
                    imgUrl = new ArrayList<>();
                    imgUrl.add(RpHead.getResult().getInfo().getLicense());
                    addPhonto(imgUrl);
                } else {
                    defaultImg();
                }
            }
        });
    }
    /**
     * Turns each relative path into a full image address with the fixed attachment base, one
     * address per path. Both a plain tap and a tap on a shown image open the picker, so an
     * existing license can be replaced.
     */
    private void addPhonto(List<String> list) {
        List<String> img = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            img.add("http://www.pigfarm.example/attachment/" + list.get(i));
        }
        fiveView.setList(img,this);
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
     * Shared by selectPicture and onActivityResult. It must differ from 1000, the code the edit
     * screens use, or picker results would also trigger a reload.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Opens the picker for a single image, with camera capture stored through the app's file
     * provider, in portrait only. The chosen path comes back in onActivityResult under
     * REQUEST_CODE_CHOOSE. The two listeners only log.
     */
    private void selectPicture() {
        Matisse.from(CompanyActivity.this)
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
    }
    /**
     * Shows an empty image slot where only the plain tap opens the picker. clickMore is left empty
     * here, unlike in addPhonto.
     */
    private void defaultImg() {
        List<String> img = new ArrayList<>();
        fiveView.setList(img,this);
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
