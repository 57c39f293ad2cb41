/*
 * Form screen that collects a pig farm's name, street address, description, contact person,
 * contact phone or email and an optional head picture, and sends them through HttpUtils.postHead
 * under "hogpen.addHogpen", with the picture as a "head" file. The stored "LAUGAGE" preference
 * picks the mode: "0" shows the region row and the phone field and starts a one-shot AMap location
 * once permission is granted, while any other value hides the region row and shows the email
 * field. The region comes either from the location callback or from a bottom dialog of three
 * cascading NumberPickerViews filled from OpenDB. Both paths write the shared provinceAddr,
 * cityAddr, areaAddr, provinceId and cityId fields, which submit later reads. The picture is
 * picked with Matisse and comes back through onActivityResult into the image list.
 */
package com.zalravan.wisdompig.activity.my;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.db.OpenDB;
import com.zalravan.wisdompig.been.Area;
import com.zalravan.wisdompig.been.City;
import com.zalravan.wisdompig.been.Provice;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.RegExpUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.NumberPickerView;
import com.zalravan.wisdompig.widget.PhoneView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * class explain: 添加猪场
 */
public class AddPigFarmActivity extends BaseRightSlipBackActivity implements NumberPickerView.OnScrollListener,
        NumberPickerView.OnValueChangeListener, NumberPickerView.OnValueChangeListenerInScrolling, AMapLocationListener {

    /**
     * Shows the located or picked region. addFrame only checks that it is not empty; submit sends
     * the separate province, city and area fields, not this text.
     */
    @BindView(R.id.tv_select_addr)
    TextView tvSelectAddr;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_addr)
    EditText etAddr;

    @BindView(R.id.et_describe)
    EditText etDescribe;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Tapping it opens the Matisse picker. It shows the chosen image or the default logo, both
     * circle-cropped.
     */
    @BindView(R.id.iv_gv_add)
    ImageView ivFreamHead;

    @BindView(R.id.et_person)
    EditText etPerson;

    @BindView(R.id.ll_my02)
    LinearLayout llSelectAddr;// 省市区三级联动选择

    /**
     * Divider whose visibility follows the region row in initData.
     */
    @BindView(R.id.tv_line)
    TextView tvLine;

    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    /**
     * Its text is sent as "tel" in mode "0". Validation is switched on in onListener.
     */
    @BindView(R.id.et_person_phone)
    PhoneView etPersonPhone;

    /**
     * Visible only when laugage is not "0". In that mode its text replaces the phone and is sent
     * as "tel".
     */
    @BindView(R.id.et_email)
    EditText etEmail;

    /**
     * 头像
     */
    private List<String> photo;
    /**
     * Local file paths returned by Matisse. Only element 0 is used, both for the preview and for
     * the upload. It is reset to an empty list after a successful submit, so the next submit
     * carries no head file.
     */
    private List<String> image;
    /**
     * 省市区三级联动
     */
    private NumberPickerView province;
    /**
     * Picker views found in the dialog by showDialogs. They stay null until the dialog has been
     * opened once; getCurrentContent, getCurrentContent2 and getCurrentContent3 dereference them.
     */
    private NumberPickerView citiy;
    private NumberPickerView area;
    /**
     * 所有省 定义数组
     */
    private String[] provinceNames;
    /**
     * Reloaded from OpenDB each time the dialog opens.
     */
    private List<Provice> provinces;
    /**
     * Rebuilt whenever the province changes. Element 0 is used to look up the cityId for the
     * default area list.
     */
    private String[] cityNames;
    /**
     * Holds a single empty string when a city has no areas. The picker then never gets an empty
     * array, and areaAddr becomes "", so the label leaves the area out.
     */
    private String[] areaNames;
    /**
     * 选中省市区
     */
    private String provinceAddr;
    /**
     * Together with provinceAddr these are the region names sent to the server. They stay null
     * until the dialog or the location callback sets them.
     */
    private String cityAddr;
    private String areaAddr;

    /**
     * Sent as "provinceid" in text form; it reads "0" until a lookup has set it.
     */
    private int provinceId;
    /**
     * Sent as "cityid". It is set by the dialog, by a city change or by the location callback.
     */
    private int cityId;

    /**
     * 语言设置
     * 0 显示手机号
     * 其他 显示邮箱
     */
    private String laugage;

    /**
     * 选择图片的请求码
     */
    private static final int REQUEST_CODE_CHOOSE = 23;


    @Override
    public void initView() {
        setContentView(R.layout.activity_add_pig_farm);
        // Binding must come before onListener, which uses the bound fields.
        ButterKnife.bind(this);

        onListener();

        // Read here to decide whether to locate on open; initData reads the same key again to set
        // visibility.
        laugage = SPutils.getString(this, "LAUGAGE", "0");
        // 申请权限后定位
        if ("0".equals(laugage)) {
            // getLocation runs only from the permission callback, so no location client is created
            // without permission.
            SystwnPermissionUtils.requestLocation(this, new IPermissionCallBack() {
                @Override
                public void doYourTask() {
                    // 权限允许 调用定位
                    getLocation();
                }
            });
        }

    }

    @Override
    public void initData() {
        // Both lists must exist before addData adds to photo and before submit reads image, so
        // initData has to run before those.
        photo = new ArrayList<>();
        image = new ArrayList<>();
        laugage = SPutils.getString(this, "LAUGAGE", "0");

        // Mode "0" uses the region picker and phone; any other value uses the email field only.
        if ("0".equals(laugage)) {
            llSelectAddr.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
            etPersonPhone.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
        } else {
            llSelectAddr.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
            etPersonPhone.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addData() {
        // Copies the R.array.photo resource entries into photo.
        String[] strings = getResources().getStringArray(R.array.photo);
        for (int i = 0; i < strings.length; i++) {
            photo.add(strings[i]);
        }

        // 默认头像
        defaultHead();
    }

    @Override
    public void setChangeTitle(TextView tvReturn, TextView tvTitle, TextView tvRight, ImageView ivReturn, ImageView ivRight) {
        tvTitle.setText(getString(R.string.my_01));
        // 右上角进入修改猪场位置（UpDataPigFarmActivity）
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.updata_pig_fram));
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, even for clicks that the fast-click check below then drops.
        super.onClick(v);

        // Debounces repeated taps so that, for example, a double tap on submit does not send two
        // requests.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ll_my02:// 选择区域
                showDialogs();
                break;

            case R.id.iv_gv_add:// 头像选择
                selectPicture();
                break;

            case R.id.tv_submit:// 提交申请
                addFrame();
                break;

            case R.id.tv_right:// 养猪场列表
                // The right title button opens UpDataPigFarmActivity.
                startActivity(new Intent(this, UpDataPigFarmActivity.class));
                break;

            case R.id.ll_location:// 获取当前位置
                SystwnPermissionUtils.requestLocation(this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        // 权限允许 调用定位
                        getLocation();
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Routes all five click sources to onClick. tvRight is not bound in this class and comes from
     * the base class.
     */
    private void onListener() {
        ivFreamHead.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llSelectAddr.setOnClickListener(this);
        llLocation.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        // 启用效验
        etPersonPhone.setPhone(true);
    }

    /**
     * 添加农场
     */
    private void addFrame() {
        // describe takes the street address from etAddr and introduce takes the text from
        // etDescribe; submit sends them as "subscribeurl" and "description".
        String frameName = TextsUtils.getTexts(etName);
        String selectAddr = TextsUtils.getTexts(tvSelectAddr);
        String describe = TextsUtils.getTexts(etAddr);
        String introduce = TextsUtils.getTexts(etDescribe);
        String person = TextsUtils.getTexts(etPerson);
        String email = TextsUtils.getTexts(etEmail);
        String phone = etPersonPhone.getTexts();


        // Checks run in order: name, address, description, person, then the mode-specific fields.
        // Each TextsUtils.isEmpty call takes the message for its field, and the first one that
        // returns true stops the submit.
        if (TextsUtils.isEmpty(frameName, getString(R.string.please_input_frame_name))) {
            return;
        }

        if (TextsUtils.isEmpty(describe, getString(R.string.please_input_fream_addr))) {
            return;
        }

        if (TextsUtils.isEmpty(introduce, getString(R.string.please_input_fream_describe))) {
            return;
        }

        if (TextsUtils.isEmpty(person, getString(R.string.please_input_fream_person))) {
            return;
        }

        // In mode "0" the region label, a non-empty phone and a phone that passes
        // RegExpUtils.isPhoneNumber are all required.
        if ("0".equals(laugage)) {
            if (TextsUtils.isEmpty(selectAddr, getString(R.string.select_addr))) {
                return;
            }

            if (TextsUtils.isEmpty(phone, getString(R.string.please_input_fream_person_phone))) {
                return;
            }

            if (!RegExpUtils.isPhoneNumber(phone)) {
                Uiutils.showToast(getString(R.string.please_input_phone_sure));
                return;
            }

        } else {
            if (TextsUtils.isEmpty(email, getString(R.string.please_input_fream_person_phone))) {
                return;
            }

            // In email mode the email is sent in the "tel" slot.
            phone = email;
        }


        // 提交申请
        submit(frameName, describe, introduce, person, phone);
    }

    private void submit(String name, String describe, String itroduce, String person, String phone) {
        String uid = UserInforUtils.getUserId(this);
        // Stops when there is no user id, before any request is built.
        if (TextsUtils.isEmptyRequest(this, uid)) {
            return;
        }

        HashMap map = new HashMap<>();
        map.put("uid", uid);
        map.put("name", name);
        // These may be null if the user neither picked a region nor got a location fix. "country"
        // carries the area name.
        map.put("province", provinceAddr);
        map.put("city", cityAddr);
        map.put("country", areaAddr);
        map.put("subscribeurl", describe);
        map.put("description", itroduce);
        map.put("account", person);
        map.put("tel", phone);
        // The ints are turned into text by concatenation, e.g. 0 becomes "0".
        map.put("provinceid", provinceId + "");
        map.put("cityid", cityId + "");
        // The map stays empty when no picture was chosen, so the request then carries no "head"
        // file.
        HashMap<String, File> file = new HashMap<>();
        if (image != null && image.size() > 0) {
            file.put("head", new File(image.get(0)));
        }


        HttpUtils.postHead(this, "hogpen.addHogpen", map, file, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only result code 1 is handled; any other code leaves the screen unchanged.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    // "Sure" clears part of the form so another farm can be added; "cancel" closes
                    // the screen.
                    DialogUtils.alertSuccessAndErrorDialog(AddPigFarmActivity.this,
                            getString(R.string.add_success), getString(R.string.my_08),
                            getString(R.string.dialog_ok), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    // 清除原有的 值
                                    etName.setText("");
                                    tvSelectAddr.setHint(getString(R.string.select_addr));
                                    etAddr.setText("");
                                    etDescribe.setText("");
                                    // Dropping the chosen picture keeps the next submit from
                                    // reusing it; defaultHead restores the logo.
                                    image = new ArrayList<>();
                                    defaultHead();
                                }

                                @Override
                                public void cancel() {
                                    finish();
                                }
                            });
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this screen's picker request with RESULT_OK are used, so cancelling the
        // picker keeps the current picture.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            showImg(Matisse.obtainPathResult(data));
        }
    }

    /**
     * 展示当前图片
     */
    private void showImg(List<String> resultlist) {
        // maxSelectable(1) in selectPicture limits the result to one path, which is read at index
        // 0.
        image = resultlist;
        // 展示当前图片
        Glide.with(this).load(new File(image.get(0))).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivFreamHead);
    }

    /**
     * 默认头像
     */
    private void defaultHead() {
        // 默认头像
        Glide.with(this).load(R.mipmap.login_logo).error(R.mipmap.login_logo).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivFreamHead);
    }

    /**
     * 省市区选择
     */
    public void showDialogs() {
        // A new dialog and new picker references are created on every call.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogStyle);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialoga_ddr, null);
        builder.setView(dialogView);
        final Dialog dialog = builder.create();
        Window win = dialog.getWindow();
        // Anchors the dialog to the bottom edge at full width; x and y are zeroed so there is no
        // offset.
        win.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        win.setAttributes(lp);
        dialog.show();

        province = (NumberPickerView) dialogView.findViewById(R.id.province);
        citiy = (NumberPickerView) dialogView.findViewById(R.id.citiy);
        area = (NumberPickerView) dialogView.findViewById(R.id.area);

        TextView esc = dialogView.findViewById(R.id.sex_esc);
        TextView complete = dialogView.findViewById(R.id.sex_complete);

        // This activity listens to all three pickers and tells them apart by view id in
        // onValueChange.
        province.setOnScrollListener(this);
        province.setOnValueChangedListener(this);
        province.setOnValueChangeListenerInScrolling(this);

        citiy.setOnScrollListener(this);
        citiy.setOnValueChangedListener(this);
        citiy.setOnValueChangeListenerInScrolling(this);

        area.setOnScrollListener(this);
        area.setOnValueChangedListener(this);
        area.setOnValueChangeListenerInScrolling(this);


        // 省
        provinces = OpenDB.province(this);
        provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames[i] = provinces.get(i).getName();
        }
        province.refreshByNewDisplayedValues(provinceNames);
        getCurrentContent();

        // 市
        provinceId = OpenDB.provinceId(this, provinceAddr);
        List<City> cities = OpenDB.city(this, provinceId);
        cityNames = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            cityNames[i] = cities.get(i).getName();
        }
        citiy.refreshByNewDisplayedValues(cityNames);
        getCurrentContent2();

        // 区
        cityId = OpenDB.cityId(this, cityNames[0]);
        List<Area> areas = OpenDB.area(this, cityId);
        // A null or empty area list becomes a single blank entry.
        if (areas == null || areas.size() <= 0) {
            areaNames = new String[]{""};
        } else {
            areaNames = new String[areas.size()];
            for (int i = 0; i < areas.size(); i++) {
                areaNames[i] = areas.get(i).getName();
            }
        }
        area.refreshByNewDisplayedValues(areaNames);
        getCurrentContent3();


        // 取消
        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectAddr.setHint(getString(R.string.select_addr));
                dialog.dismiss();
            }
        });

        // 确定
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 上传选择的值
                getCurrentContent();
                provinceId = OpenDB.provinceId(AddPigFarmActivity.this, provinceAddr);
                cityId = OpenDB.cityId(AddPigFarmActivity.this, cityAddr);
                if (!TextUtils.isEmpty(areaAddr)) {
                    tvSelectAddr.setText(provinceAddr + cityAddr + areaAddr);
                } else {
                    tvSelectAddr.setText(provinceAddr + cityAddr);
                }

                dialog.dismiss();
            }
        });

        // Returning false lets the key go on to its normal handling, so Back still closes the
        // dialog after the hint is reset.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                tvSelectAddr.setHint(getString(R.string.select_addr));

                return false;
            }
        });
    }

    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {
    }

    /**
     * A province change rebuilds both lower lists, a city change rebuilds the area list, and an
     * area change only re-reads the selections.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

        // 哪个在滑动，就更新哪个
        switch (picker.getId()) {

            case R.id.province:
                getCurrentContent();

                // 省变化时更新市和区
                if (newVal != oldVal) {
                    provinceId = OpenDB.provinceId(this, provinceAddr);
                    List<City> cities = OpenDB.city(this, provinceId);
                    cityNames = new String[cities.size()];
                    for (int i = 0; i < cities.size(); i++) {
                        cityNames[i] = cities.get(i).getName();
                        LogUtil.e(cityNames[i]);
                    }
                    citiy.refreshByNewDisplayedValues(cityNames);

                    // After a province change the area list follows that province's first city.
                    cityId = OpenDB.cityId(this, cityNames[0]);
                    List<Area> areas = OpenDB.area(this, cityId);
                    if (areas == null || areas.size() <= 0) {
                        areaNames = new String[]{""};
                    } else {
                        areaNames = new String[areas.size()];
                        for (int i = 0; i < areas.size(); i++) {
                            areaNames[i] = areas.get(i).getName();
                        }
                    }

                    area.refreshByNewDisplayedValues(areaNames);
                }

                // 更新市默认当前的值
                getCurrentContent2();
                getCurrentContent3();


                break;

            case R.id.citiy:
                // 市变化时更新区
                getCurrentContent();// 省

                getCurrentContent2();// 市

                // The city id comes from the newly read cityAddr, and that city's areas refill the
                // area picker.
                if (newVal != oldVal) {
                    cityId = OpenDB.cityId(AddPigFarmActivity.this, cityAddr);
                    List<Area> areas = OpenDB.area(AddPigFarmActivity.this, cityId);
                    if (areas == null || areas.size() <= 0) {
                        areaNames = new String[]{""};
                    } else {
                        areaNames = new String[areas.size()];
                        for (int i = 0; i < areas.size(); i++) {
                            areaNames[i] = areas.get(i).getName();
                        }
                    }
                    area.refreshByNewDisplayedValues(areaNames);
                    getCurrentContent3();
                }
                getCurrentContent3();

                break;


            // The area picker does not affect the other lists, so all three names are just
            // re-read.
            case R.id.area:
                // 读取当前选中的省市区
                getCurrentContent();
                getCurrentContent2();
                getCurrentContent3();
                break;

            default:
                break;

        }
    }

    /**
     * Maps the picker value to an array index as value minus minimum; for example, minimum 0 and
     * value 3 give displayed[3]. Nothing is read when the picker has no displayed values.
     */
    private void getCurrentContent() {
        String[] provi = province.getDisplayedValues();
        if (provi != null) {
            this.provinceAddr = provi[province.getValue() - province.getMinValue()];
        }
    }

    /**
     * Same index mapping for the city picker; it writes cityAddr.
     */
    private void getCurrentContent2() {
        String[] cit = citiy.getDisplayedValues();
        if (cit != null) {
            this.cityAddr = cit[citiy.getValue() - citiy.getMinValue()];
        }
    }

    /**
     * Same index mapping for the area picker; it writes areaAddr, which may be "" for a city with
     * no areas.
     */
    private void getCurrentContent3() {
        String[] are = area.getDisplayedValues();
        if (are != null) {
            this.areaAddr = are[area.getValue() - area.getMinValue()];
        }
    }

    @Override
    public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
    }

    // 头像
    private void selectPicture() {
        // Opens an image-only picker limited to one picture, with camera capture through the app's
        // FileProvider authority. The result returns to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zalravan.wisdompig.fileprovider", "wisdompig"))
                // 选中的图片个数
                .maxSelectable(1)
                .theme(R.style.Matisse_Dracula)
                // 期望的网格尺寸
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .setOnSelectedListener((uriList, pathList) -> {
                    LogUtil.e("onSelected: pathList=" + pathList);
                }).showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(isChecked ->
                        LogUtil.e("onCheck: isChecked=" + isChecked))
                .forResult(REQUEST_CODE_CHOOSE);

    }

    /**
     * Created in getLocation and stopped and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Code 0 is the only branch that reads address fields. The other listed codes show one
            // of four messages, and codes not listed, such as 7 or 17, do nothing.
            switch (amapLocation.getErrorCode()) {
                case 0:
                    // Overwrites any region picked in the dialog, and the street goes into the
                    // address field.
                    provinceAddr = amapLocation.getProvince();
                    cityAddr = amapLocation.getCity();
                    areaAddr = amapLocation.getDistrict();
                    amapLocation.getStreet();

                    LogUtil.e(amapLocation.getProvince() + "-" + amapLocation.getCity() + "-" + amapLocation.getDistrict() + "-" + amapLocation.getStreet());

                    tvSelectAddr.setText(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                    etAddr.setText(amapLocation.getStreet());

                    // The ids are looked up with provinceId2 and cityId2, not the lookups the
                    // dialog uses.
                    provinceId = OpenDB.provinceId2(this,  provinceAddr);
                    cityId = OpenDB.cityId2(this,  cityAddr);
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

                case 9:
                    Uiutils.showToast(getString(R.string.location_02));
                    break;

                case 12:
                    Uiutils.showToast(getString(R.string.location_03));
                    break;

                case 14:
                    Uiutils.showToast(getString(R.string.location_04));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Any earlier client is destroyed first, so repeated taps on the location row keep only one
     * client. The client makes one battery-saving fix, with cache off and address lookup on, which
     * the callback needs for province, city and district.
     */
    private void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(false);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Stops and releases the location client before the base teardown, then clears the reference.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

}
