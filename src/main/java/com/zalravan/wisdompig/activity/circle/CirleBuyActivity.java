/*
 * Lets the user compose a buy or sell post: pick one of five categories, type text, attach up to
 * four images and submit with the device's location. The INTENTTYPE extra ("buy" or "sell")
 * chooses the category labels, the title and the group id sent on submit. initView binds views and
 * asks for location permission; the grant starts a one-shot AMap fix whose result is written into
 * address. initData selects the first category and sets up the image grid. Picked images come back
 * through onActivityResult into img, are trimmed to the newest four and shown in the PhotoView;
 * onDestroy stops and releases the location client.
 */
package com.zalravan.wisdompig.activity.circle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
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

public class CirleBuyActivity extends BaseRightSlipBackActivity implements AMapLocationListener {

    /**
     * Created only after location permission is granted, which is why onDestroy checks it for
     * null.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_phone)
    PhotoView tvPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String type;
    /**
     * Request code shared by the forResult call in selectPicture and the check in
     * onActivityResult.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;
    private List<String> img;//选择本地返回的list
    private List<String> img2; //控制选择图片的个数 超出前面的图片被替换
    private String uid;
    /**
     * Category id sent on submit, "1" to "5" matching tv_01 to tv_05; initData starts it at "1".
     */
    private String category_id;
    private List<String> photo;
    private String msgType;//发送的类型
    /**
     * Null until a location fix succeeds with error code 0, then province, city and district
     * joined with no separator.
     */
    private String address;

    @Override
    public void initView() {
        setContentView(R.layout.activity_cirle_buy);
        ButterKnife.bind(this);
        // Any value other than "buy" or "sell" leaves the five labels and the title at their
        // layout defaults and sends an empty group_id.
        type = getIntent().getStringExtra("INTENTTYPE");
        uid = UserInforUtils.getUserId(this);
        if ("buy".equals(type)) {
            tv01.setText(getString(R.string.cirle_01));
            tv02.setText(getString(R.string.cirle_02));
            tv03.setText(getString(R.string.cirle_03));
            tv04.setText(getString(R.string.cirle_04));
            tv05.setText(getString(R.string.cirle_05));
        } else if ("sell".equals(type)) {
            tv01.setText(getString(R.string.cirle_06));
            tv02.setText(getString(R.string.cirle_07));
            tv03.setText(getString(R.string.cirle_08));
            tv04.setText(getString(R.string.cirle_09));
            tv05.setText(getString(R.string.cirle_10));
        }
//定位
        SystwnPermissionUtils.requestLocation(this, new IPermissionCallBack() {
            @Override
            public void doYourTask() {
                getLocation();//高德地图定位
            }
        });
    }

    @Override
    public void initData() {
        // Mirrors a tap on tv_01 so one category is already selected before the first submit.
        defaultSelect();
        tv01.setSelected(true);
        msgType = tv01.getText().toString();
        category_id = "1";
        // img holds the picked file paths that are shown and uploaded; img2 is only scratch space
        // for the trimming in onActivityResult.
        img =
                new ArrayList<>();
        img2 = new ArrayList<>();
        String[] photoArray = getResources().getStringArray(R.array.photo);
        photo = new ArrayList<>();
        for (int i = 0; i < photoArray.length; i++) {
            photo.add(photoArray[i]);
        }
        List<String> imgs = new ArrayList<>();
        // The grid starts empty; its add tile opens the picker, and clickMore does nothing here.
        tvPhone.setList(imgs, this);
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
    @Override
    public void addData() {

    }
    @Override
    public void setChangeTitle(TextView tvTitle_left, TextView tvTitle_meddle, TextView tvTitle_right, ImageView title_left, ImageView title_meddle) {
        if ("buy".equals(type)) {
            tvTitle_meddle.setText(getString(R.string.cirle_11));
        } else if ("sell".equals(type)) {
            tvTitle_meddle.setText(getString(R.string.cirle_12));
        }
    }

    @OnClick({R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05, R.id.tv_submit})
    public void onViewClicked(View view) {
        // groupId stays empty when type is neither buy nor sell.
        String groupId = "";
        String content;
        HashMap<String, String> params;
        switch (view.getId()) {
            case R.id.tv_01:
                // Every category tap clears all five tabs before selecting one, so exactly one
                // stays selected; msgType keeps that tab's label text.
                defaultSelect();
                tv01.setSelected(true);
                msgType = tv01.getText().toString();
                category_id = "1";
                break;
            case R.id.tv_02:
                defaultSelect();
                tv02.setSelected(true);
                msgType = tv02.getText().toString();
                category_id = "2";
                break;
            case R.id.tv_03:
                defaultSelect();
                tv03.setSelected(true);
                msgType = tv03.getText().toString();
                category_id = "3";
                break;
            case R.id.tv_04:
                defaultSelect();
                tv04.setSelected(true);
                msgType = tv04.getText().toString();
                category_id = "4";
                break;
            case R.id.tv_05:
                defaultSelect();
                tv05.setSelected(true);
                msgType = tv05.getText().toString();
                category_id = "5";
                break;
            case R.id.tv_submit:
                content = TextsUtils.getTexts(editText);
                // Submit stops here when TextsUtils reports the text empty, given the message
                // resource to use for it.
                if (TextsUtils.isEmpty(content, getString(R.string.cirle_13))) return;
                // Buy posts go to group "3" and sell posts to group "2".
                if ("buy".equals(type)) {
                    groupId = "3";
                } else if ("sell".equals(type)) {
                    groupId = "2";
                }
                params = new HashMap<>();
                // A missing user id aborts the submit before any parameter is added or request
                // sent.
                if (TextsUtils.isEmptyRequest(this, uid)) return;
                params.put("uid", uid);
                params.put("group_id", groupId);
                params.put("category_id", category_id);
                params.put("content", content);
                params.put("address", TextsUtils.isEmptys(address, getString(R.string.cirle_14)));

                // Attachments are keyed image1, image2 and so on in list order; three paths give
                // image1 to image3, and with no images the map is empty.
                HashMap files = new HashMap<>();
                for (int i = 0; i < img.size(); i++) {
                    int j = i + 1;
                    files.put("image" + j, new File(img.get(i)));
                }
                // Only a result code of 1 clears the text, the path list and the grid, so a failed
                // post keeps the user's input for another try.
                HttpUtils.postHead(this, "coterie.publish", params, files, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpCodeMsg bean = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                        int code = bean.getResult().getCode();
                        if (code == 1) {
                            editText.setText("");
                            img.clear();
                            List<String> datas = new ArrayList<>();
                            tvPhone.setList(datas, CirleBuyActivity.this);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled; a cancelled pick leaves img as
        // it was.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            img.addAll(Matisse.obtainPathResult(data));
            // Keeps only the last four paths: img2 snapshots img, then its first size minus four
            // entries are removed from img. Example: 3 earlier paths plus 3 new ones make 6, so
            // the first 2 are dropped and the third earlier path plus the 3 new ones remain.
            if (img.size() > 4) {
                img2.clear();
                for (int i = 0; i < img.size(); i++) {
                    img2.add(img.get(i));
                }
                for (int i = 0; i < img2.size() - 4; i++) {
                    img.remove(img2.get(i));
                }
            }
            addPhonto(img);
        }
    }

    /**
     * Replaces the grid contents with the current paths and registers the same click callback
     * initData uses.
     */
    private void addPhonto(List<String> img) {
        tvPhone.setList(img, this);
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
        // Opens the picker for images only, up to four per visit, with camera capture through the
        // app's file provider; paths return to onActivityResult under REQUEST_CODE_CHOOSE, and the
        // two listeners only log.
        Matisse.from(CirleBuyActivity.this)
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
                .setOnSelectedListener(
                        (uriList, pathList) -> {
                            LogUtil.e("onSelected: pathList=" + pathList);
                        })
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(
                        isChecked -> {
                            LogUtil.e("onCheck: isChecked=" + isChecked);
                        })
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Clears the selected state on all five category tabs.
     */
    private void defaultSelect() {
        tv01.setSelected(false);
        tv02.setSelected(false);
        tv03.setSelected(false);
        tv04.setSelected(false);
        tv05.setSelected(false);
    }

    /**
     * 高德地图定位
     */
    private void getLocation() {
//初始化client
        mLocationClient = new AMapLocationClient(CirleBuyActivity.this);
//设置定位回调监听
        mLocationClient.setLocationListener(this);
// 设置定位参数
        mLocationOption = new AMapLocationClientOption();
// 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
//设置是否只定位一次
        mLocationOption.setOnceLocation(true);
//是否等待Wi-Fi定位成功后返回结果
        mLocationOption.setOnceLocationLatest(false);
//设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
//关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
// 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
// 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is the only case that stores an address; each other listed code shows one
        // of four toast strings, and codes not listed, such as 7 or 17, are ignored.
        if (aMapLocation != null) {
            switch (aMapLocation.getErrorCode()) {
                case 0:
                    String province = aMapLocation.getProvince();  //省信息
                    String city = aMapLocation.getCity();        //城市信息
                    String district = aMapLocation.getDistrict();    //城区信息
                    String streetNum = aMapLocation.getStreet();   //街道信息
                    LogUtil.e(province + "-" + city + "-" + district + "-" + streetNum);
                    // The street value is only logged; address keeps province, city and district.
                    address = province + city + district;
                    break;
                case 12:
                    Uiutils.showToast(getString(R.string.location_03));
                    break;
                case 14:
                    Uiutils.showToast(getString(R.string.location_04));
                    break;
                case 9:
                    Uiutils.showToast(getString(R.string.location_02));
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 8:
                case 10:
                case 11:
                case 13:
                case 15:
                case 16:
                case 18:
                case 19:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Null when permission was never granted; otherwise the fix is stopped, this listener
        // unregistered and the client destroyed before the activity goes away.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

}
