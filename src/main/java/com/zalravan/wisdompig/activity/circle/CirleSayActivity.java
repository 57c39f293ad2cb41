/*
 * Builds a circle post from text, up to four picked or captured images and a one-shot location,
 * then sends it as form fields plus files. Location starts only after the permission callback and
 * writes nothing but address. Each picker result is added to img, which PhotoView shows and which
 * submit turns into numbered image files. The location client is released in onDestroy.
 */
package com.zalravan.wisdompig.activity.circle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.global.Url;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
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

/**
 * 发布说说
 * Posts a plain message to the circle (group "1", the first filter of CircleLeftFragment; buy and
 * sell posts are groups "3" and "2" from CirleBuyActivity): text, up to four pictures and the
 * located address, through coterie.publish. On success the page closes and the list, which reloads
 * on resume, shows the new post.
 */
public class CirleSayActivity extends BaseRightSlipBackActivity implements AMapLocationListener {

    /**
     * Created only in getLocation, after location permission is granted, so it stays null when
     * permission is refused; onDestroy checks for that.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private EditText editText;
    private PhotoView tvPhone;
    private TextView tvSubmit;
    /**
     * Request code passed to Matisse and matched again in onActivityResult.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;
    /**
     * Holds local file paths in selection order, trimmed to at most four after each pick.
     */
    private List<String> img;//选择本地返回的list
    private String uid;
    /**
     * Province, city and district of the fix. It stays null until a fix arrives, and then submit
     * sends the cirle_14 text instead.
     */
    private String address;

    @Override
    public void initView() {
        setContentView(R.layout.activity_cirle_say);
        editText = findViewById(R.id.editText);
        tvPhone = findViewById(R.id.tv_phone);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        // Read once here; submit stops when it is empty.
        uid = UserInforUtils.getUserId(this);
        //定位
        SystwnPermissionUtils.requestLocation(this, new IPermissionCallBack() {
            @Override
            public void doYourTask() {
                // Runs only inside the grant callback, so a refused permission leaves address
                // null.
                getLocation();
            }
        });
    }

    @Override
    public void initData() {
        // Starting with an empty list sets PhotoView up before any pick, and lets submit run with
        // no images.
        img = new ArrayList<>();
        addPhonto(img);
    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(R.string.cirlesay_01));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_submit) {
            if (ButtonUtils.isFastClick()) {
                return;
            }
            submit();
        }
    }

    private void submit() {
        String content = TextsUtils.getTexts(editText);
        // Empty text stops here with the cirle_13 prompt, so a post of images alone cannot be
        // sent.
        if (TextsUtils.isEmpty(content, getString(R.string.cirle_13))) return;
        if (TextsUtils.isEmptyRequest(this, uid)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // Always group "1" on this page.
        params.put("group_id", "1");
        params.put("content", content);
        params.put("address", TextsUtils.isEmptys(address, getString(R.string.cirle_14)));
        // 图片按选择顺序 image1..image4
        HashMap<String, File> files = new HashMap<>();
        for (int i = 0; i < img.size(); i++) {
            // Three paths give image1, image2 and image3. With no paths, files is empty and only
            // the fields are sent.
            files.put("image" + (i + 1), new File(img.get(i)));
        }
        HttpUtils.postHead(this, Url.HOME_RELEASE, params, files, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg bean = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                // Any other code leaves the post on screen for another try.
                if (bean.getResult().getCode() == 1) {
                    Uiutils.showToast(bean.getResult().getMsg());
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 超过四张时保留最新的四张
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Example: four are held and two more are picked, giving six. The loop removes index 0
            // twice, which keeps the last two old paths and the two new ones.
            img.addAll(Matisse.obtainPathResult(data));
            while (img.size() > 4) {
                img.remove(0);
            }
            // PhotoView is given the trimmed list again so it redraws.
            addPhonto(img);
        }
    }

    private void addPhonto(List<String> list) {
        // The click callback opens the picker. clickMore is empty, so tapping an existing picture
        // does nothing here.
        tvPhone.setList(list, this);
        tvPhone.setClick(new PhotoView.Click() {
            @Override
            public void click(View v) {
                selectPicture();//点击添加图片
            }

            @Override
            public void clickMore(View v, int position) {
            }
        });
    }

    /**
     * 相片选择方法
     */
    private void selectPicture() {
        // One pick may return up to four images, and capture writes through the app's file
        // provider authority. The result returns under REQUEST_CODE_CHOOSE.
        Matisse.from(CirleSayActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.zalravan.wisdompig.fileprovider", "wisdompig"))
                .maxSelectable(4)
                .theme(R.style.Matisse_Dracula)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 高德地图定位，只定位一次
     */
    private void getLocation() {
        mLocationClient = new AMapLocationClient(CirleSayActivity.this);
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // Once mode with the cache off and the address on asks for a single fresh fix, reported
        // with province, city and district to onLocationChanged.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(false);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success in the AMap SDK. Other codes show location_01 and leave
            // address null.
            if (aMapLocation.getErrorCode() == 0) {
                LogUtil.e(aMapLocation.getProvince() + "-" + aMapLocation.getCity() + "-" + aMapLocation.getDistrict());
                // The parts are joined with no separator, unlike the hyphenated log line above.
                address = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
            } else {
                Uiutils.showToast(getString(R.string.location_01));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped and destroyed before the activity goes,
        // so no callback reaches a finished page.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
