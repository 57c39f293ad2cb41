/*
 * Shows and edits one pig-farm profile (head image, name, province/city/district, location detail,
 * description) for the current user. Per-user SharedPreferences flags decide the mode. When a
 * profile exists, the fields start read-only, initData loads it from "simple.detail", and the
 * title's right button unlocks editing. When none exists, a granted location permission starts a
 * one-shot AMap fix that fills in the region. A three-column picker dialog, backed by the local
 * OpenDB tables, lets the user choose the region by hand. The fields provinceAddr, cityAddr and
 * areaAddr are shared by the location callback, the server load, the picker and the submit path.
 * postDate2Server sends a multipart request to either the create endpoint or the edit endpoint,
 * and a successful create records the returned id so later visits open in view mode.
 */
package draririx;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LiteBaseActivity;
import com.zalravan.wisdompig.activity.db.OpenDB;
import com.zalravan.wisdompig.been.Area;
import com.zalravan.wisdompig.been.City;
import com.zalravan.wisdompig.been.Provice;
import com.zalravan.wisdompig.been.reponse.RpLitePigInfo;
import com.zalravan.wisdompig.been.request.RqUid;
import com.zalravan.wisdompig.interfaces.IDialogSuccessListenner;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.GlideImgManager;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.NumberPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements all three picker listener interfaces so one instance can serve the province, city and
 * area pickers, but only onValueChange does any work; AMapLocationListener delivers the one-shot
 * fix to onLocationChanged.
 */
public class LitePigHomeInfoActivity extends LiteBaseActivity implements NumberPickerView.OnValueChangeListener, NumberPickerView.OnValueChangeListenerInScrolling, NumberPickerView.OnScrollListener, AMapLocationListener {

    @BindView(R.id.iv_pig_head)
    ImageView ivPigHead;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_pig_loca)
    RelativeLayout rlPigLoca;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.rl_pig_loca_desc)
    RelativeLayout rlPigLocaDesc;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_loca_desc)
    EditText etLocaDesc;
    @BindView(R.id.rl_pig_home)
    RelativeLayout rlPigHome;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.et_pighome_desc)
    EditText etPighomeDesc;
    @BindView(R.id.iv_into_1)
    ImageView ivInto1;
    @BindView(R.id.iv_into_2)
    ImageView ivInto2;
    @BindView(R.id.iv_into_3)
    ImageView ivInto3;
    @BindView(R.id.iv_into_4)
    ImageView ivInto4;
    /**
     * True once this user has created a profile; read from the key "lite_over_info" plus uid and
     * set to true only in the create-success branch of postDate2Server.
     */
    private boolean overInfoed;
    private String uid;
    /**
     * Server id of the saved profile, stored under "lite_uniac_id" plus uid after a create; the
     * detail load and the edit submit both stop early when it is empty.
     */
    private String uniacID;
    /**
     * Assigned each time showDialogs inflates the dialog; the getCurrentContent helpers read these
     * pickers, so they only run once showDialogs has set them.
     */
    private NumberPickerView province, citiy, area;
    private String[] provinceNames;
    /**
     * Selected province name, written by the location fix, the detail load or the picker, and sent
     * as "province" on submit; it stays null if none of those ran.
     */
    private String provinceAddr;
    private String[] cityNames;
    private String[] areaNames;
    /**
     * Selected city and district names, filled the same way as provinceAddr; areaAddr becomes ""
     * when the chosen city has no districts.
     */
    private String cityAddr;
    private String areaAddr;
    @BindView(R.id.tv_loca)
    TextView tvLoca;
    //地址省数据集合
    private List<Provice> provinces;
    /**
     * Head image picked through Matisse; it is attached as the "head" file part only when
     * non-null, so a submit without a new pick uploads no file.
     */
    private File fileImage;
    /**
     * Request code that ties the Matisse picker result back to onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private String frameprovince;
    /**
     * String forms of local DB ids, built by concatenating "" with the lookup result whenever the
     * region changes.
     */
    private String provinceId;
    private String cityId;
    private String country;
    private String city;
    /**
     * Created only in getLocation, after the permission callback; onDestroy stops and releases it
     * if it was created.
     */
    private AMapLocationClient mLocationClient;

    /**
     * The layout must be set and ButterKnife bound before any bound view is touched. All
     * preference keys are suffixed with uid, so each user on the device keeps a separate profile
     * state.
     */
    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        setContentView(R.layout.activity_lite_pig_home_info);
        ButterKnife.bind(this);
        uid = UserInforUtils.getUserId(this);
        overInfoed = SPutils.getBoolean(this, "lite_over_info" + uid, false);
        uniacID = SPutils.getString(this, "lite_uniac_id" + uid, null);
        String language = SPutils.getString(this, "LAUGAGE", "0");
        // The location row and the automatic location request both appear only when the stored
        // language value is "0".
        if ("0".equals(language)) {
            rlPigLoca.setVisibility(View.VISIBLE);
        } else {
            rlPigLoca.setVisibility(View.GONE);
        }
        if (overInfoed) {
            // An existing profile starts read-only: turning off both kinds of focusability stops
            // the edit texts from taking input until the edit button turns them back on.
            etLocaDesc.setFocusable(false);
            etName.setFocusable(false);
            etPighomeDesc.setFocusable(false);

            etLocaDesc.setFocusableInTouchMode(false);
            etName.setFocusableInTouchMode(false);
            etPighomeDesc.setFocusableInTouchMode(false);

            rlPigLoca.setClickable(false);
        } else {
            // A new profile shows the submit button at once and, for language "0", runs
            // getLocation only after the permission request reports success.
            tvOk.setVisibility(View.VISIBLE);
            if ("0".equals(language)) {
                SystwnPermissionUtils.requestLocation(this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        getLocation();
                    }
                });
            }
        }
    }

    /**
     * Runs only for an existing profile. It posts the stored uniacid to "simple.detail", and on
     * result code 1 it fills the views. It also seeds the three region fields, so a later submit
     * that never opens the picker resends the stored region.
     */
    @Override
    public void initData() {
        if (!overInfoed) {
            return;
        } else {
            RqUid request = new RqUid();
            RqUid.DataBean dataBean = new RqUid.DataBean();
            if (TextsUtils.isEmptyRequest(this, uniacID)) return;
            dataBean.setUniacid(uniacID);
            request.setData(dataBean);
            HttpUtils.postJson(this, "simple.detail", true, request, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String bean) {
                    RpLitePigInfo data = JsonParseUtil.jsonToBeen(bean, RpLitePigInfo.class);
                    if (data.getResult().getCode() == 1) {
                        RpLitePigInfo.ResultBean.InfoBean info = data.getResult().getInfo();
                        // The head is loaded as a circle from the server attachment path plus the
                        // stored file name, with lite_head as the placeholder.
                        GlideImgManager.loaderCircle(LitePigHomeInfoActivity.this, "http://www.appserver.example/attachment/" + info.getHead(), R.mipmap.lite_head, ivPigHead);
                        etName.setText(info.getName());
                        // The region parts are joined with no separator, matching how the picker
                        // and the location fix format tvLoca.
                        tvLoca.setText(info.getProvince() + info.getCity() + info.getCountry());
                        etLocaDesc.setText(info.getSubscribeurl());
                        etPighomeDesc.setText(info.getDescription());
                        provinceAddr = info.getProvince();
                        cityAddr = info.getCity();
                        areaAddr = info.getCountry();
                    }
                }
            });
        }
    }

    @Override
    public void addData() {

    }

    /**
     * tvRight is visible only in the existing-profile mode, and postDate2Server later reads that
     * visibility to choose the edit endpoint over the create endpoint.
     */
    @Override
    public void setChangeTitle(TextView tvLift, TextView tvTitle, TextView tvRight, ImageView imgLift, ImageView imgRight) {
        if (overInfoed) {
            tvTitle.setText(getString(R.string.pig_fram_msg));
            tvRight.setText(getString(R.string.edit));
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(getString(R.string.lite_07));
            tvRight.setVisibility(View.GONE);
        }
        // Edit unlocks the same three fields that initView locked, shows the submit button and
        // makes the region row clickable again.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overInfoed) {
                    tvOk.setVisibility(View.VISIBLE);
                    etPighomeDesc.setFocusable(true);
                    etLocaDesc.setFocusable(true);
                    etName.setFocusable(true);

                    etPighomeDesc.setFocusableInTouchMode(true);
                    etLocaDesc.setFocusableInTouchMode(true);
                    etName.setFocusableInTouchMode(true);

                    // Each requestFocus call takes focus from the previous one, so etName,
                    // requested last, ends up focused.
                    etPighomeDesc.requestFocus();
                    etLocaDesc.requestFocus();
                    etName.requestFocus();

                    rlPigLoca.setClickable(true);
                }
            }
        });

    }

    @Override
    public void initView() {

    }

    /**
     * ButterKnife routes the three bound click targets here: submit, head image and region row.
     */
    @OnClick({R.id.tv_ok, R.id.iv_pig_head, R.id.rl_pig_loca})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                postDate2Server();
                break;
            case R.id.iv_pig_head:
                selectPicture();
                break;
            case R.id.rl_pig_loca:
                showDialogs();
                break;
        }
    }

    /**
     * Name and location detail are required, while the description may be empty. Text fields go
     * into a string map and the image into a file map for HttpUtils.postHead. The response's
     * result.code equal to 1 means success, and result.msg is shown otherwise.
     */
    public void postDate2Server() {
        String name = etName.getText().toString();
        String loca_desc = etLocaDesc.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(loca_desc)) {
            Uiutils.showToast(getString(R.string.remind_02));
            return;
        } else {
            HashMap<String, String> stringHashMap = new HashMap<>();
            if (TextsUtils.isEmptyRequest(this, uid)) {
                return;
            }
            stringHashMap.put("uid", uid);
            stringHashMap.put("name", name);
            // Region values may still be null here; HashMap accepts null values, so they are
            // passed on as they are.
            stringHashMap.put("province", provinceAddr);
            stringHashMap.put("city", cityAddr);
            stringHashMap.put("country", areaAddr);
            stringHashMap.put("subscribeurl", loca_desc);
            stringHashMap.put("description", etPighomeDesc.getText().toString());
            HashMap<String, File> params = new HashMap<>();
            if (fileImage != null) {
                params.put("head", fileImage);
                LogUtil.e("fileImage");
            }

            //新增操作
            String url = "hogpen.simple";
            // tvRight is visible only when a profile already exists, so this switches to the edit
            // endpoint, which also needs the stored uniacid.
            if (tvRight.getVisibility() == View.VISIBLE) {
                //编辑操作
                url = "simple.simpleEdit";
                if (TextsUtils.isEmptyRequest(this, uniacID)) {
                    return;
                }
                stringHashMap.put("uniacid", uniacID);
            }
            HttpUtils.postHead(this, url, stringHashMap,
                    params, new HttpUtils.onResultListener() {
                        @Override
                        public void onResponse(String bean) {
                            try {
                                JSONObject object = new JSONObject(bean);
                                JSONObject result = object.getJSONObject("result");
                                int code = result.getInt("code");
                                String msg = result.getString("msg");
                                // The same visibility test runs again when the response arrives,
                                // to tell an edit reply apart from a create reply.
                                if (tvRight.getVisibility() == View.VISIBLE) {
                                    if (code == 1) {
                                        DialogUtils.alertSuccessDialog(LitePigHomeInfoActivity.this, getString(R.string.lite_16), null, getString(R.string.dialog_ok), new IDialogSuccessListenner() {
                                            @Override
                                            public void success() {
                                                finish();
                                            }
                                        });
                                        return;
                                    } else {
                                        Uiutils.showToast(msg);
                                        return;
                                    }
                                } else {
                                    if (code == 1) {
                                        // On create, "info" carries the new profile id. It is
                                        // stored together with the done flag before the dialog, so
                                        // the next visit opens in view mode even if the user never
                                        // taps OK.
                                        String uniac_id = result.getString("info");
                                        SPutils.setString(LitePigHomeInfoActivity.this, "lite_uniac_id" + uid, uniac_id);
                                        SPutils.setBoolean(LitePigHomeInfoActivity.this, "lite_over_info" + uid, true);
                                        DialogUtils.alertSuccessDialog(LitePigHomeInfoActivity.this, getString(R.string.create_success), null, getString(R.string.dialog_ok), new IDialogSuccessListenner() {
                                            @Override
                                            public void success() {
                                                finish();
                                            }
                                        });
                                    } else {
                                        Uiutils.showToast(msg);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Uiutils.showToast(getString(R.string.request_error_02));
                            }
                        }
                    });
        }
    }

    /**
     * Up to four images can be selected, but only the first returned path is used; for example, if
     * three images come back, only strings.get(0) becomes the preview and the upload file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> strings = Matisse.obtainPathResult(data);
            String s = strings.get(0);
            GlideImgManager.loaderCircle(this, s, R.mipmap.lite_head, ivPigHead);
            fileImage = new File(s);
        }
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory. The return value
     * reflects only the final delete of dir itself, and a null dir yields false.
     */
    private boolean deleteDir(File dir) {
//判断文件夹是否存在，并且在该文件夹下扫描是否有多余的未被删除的文件，并逐一删除，当该文件夹为空时，删除文件夹本身
        if (dir != null) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                //递归删除目录中的子目录下
                if (children.length > 0) {
                    for (int i = 0; i < children.length; i++) {
                        deleteDir(new File(dir, children[i]));
                    }
                }
            }
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Releases the location client so no callback reaches a destroyed activity, then removes the
     * temp folder under the app cache path if it exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        File file = new File(AppUtils.getEnCachePath() + "/temp/");
        if (file.exists()) {
            deleteDir(file);
        }
    }

    /**
     * Builds the bottom region dialog. Provinces come from OpenDB, cities from the selected
     * province, and districts from the first city in that list. Each getCurrentContent call after
     * a refresh copies the picker's current value into the shared field, so any earlier region
     * values are replaced by the picker's starting selection.
     */
    public void showDialogs() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialoga_ddr, null);
        builder.setView(inflate);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Anchoring to the bottom with full width and zero x/y offsets keeps the dialog flush with
        // the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);
        dialog.show();
        province = (NumberPickerView) inflate.findViewById(R.id.province);
        citiy = (NumberPickerView) inflate.findViewById(R.id.citiy);
        area = (NumberPickerView) inflate.findViewById(R.id.area);
        TextView escBtn = (TextView) inflate.findViewById(R.id.sex_esc);
        TextView completeBtn = (TextView) inflate.findViewById(R.id.sex_complete);
        province.setOnScrollListener(this);
        province.setOnValueChangedListener(this);
        province.setOnValueChangeListenerInScrolling(this);

        citiy.setOnScrollListener(this);
        citiy.setOnValueChangedListener(this);
        citiy.setOnValueChangeListenerInScrolling(this);

        area.setOnScrollListener(this);
        area.setOnValueChangedListener(this);
        area.setOnValueChangeListenerInScrolling(this);

        provinces = OpenDB.province(this);
        provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames[i] = provinces.get(i).getName();
        }
        province.refreshByNewDisplayedValues(provinceNames);
        // provinceAddr is overwritten here with the province picker's current value before the
        // city list is looked up by that name.
        getCurrentContent();
        provinceId = "" + OpenDB.provinceId(this, provinceAddr);
        List<City> city = OpenDB.city(this, OpenDB.provinceId(this, provinceAddr));
        cityNames = new String[city.size()];
        for (int i = 0; i < city.size(); i++) {
            cityNames[i] = city.get(i).getName();
        }
        citiy.refreshByNewDisplayedValues(cityNames);
        getCurrentContent2();
        cityId = "" + OpenDB.cityId(this, cityNames[0]);
        List<Area> area = OpenDB.area(this, OpenDB.cityId(this, cityNames[0]));
        if (area != null && area.size() > 0) {
            areaNames = new String[area.size()];
            for (int i = 0; i < area.size(); i++) {
                areaNames[i] = area.get(i).getName();
            }
        } else {
            // A city with no districts gets a single "" entry so the area picker still has a
            // value; areaAddr then becomes "", and the complete button leaves the district out of
            // the label.
            areaNames = new String[]{""};
        }
        this.area.refreshByNewDisplayedValues(areaNames);
        getCurrentContent3();
        // Cancel only resets the hint; region values already captured by onValueChange while
        // scrolling stay in the fields.
        escBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLoca.setHint(getString(R.string.select_addr));
                dialog.dismiss();
            }
        });
        // Complete re-reads the province and recomputes both ids from the current names. For
        // example, with areaAddr "", the label shows only the province and city names joined
        // together.
        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCurrentContent();
                provinceId = "" + OpenDB.provinceId(LitePigHomeInfoActivity.this, provinceAddr);
                cityId = "" + OpenDB.cityId(LitePigHomeInfoActivity.this, cityAddr);
                if (!TextUtils.isEmpty(areaAddr)) {
                    tvLoca.setText(provinceAddr + cityAddr + areaAddr);
                } else {
                    tvLoca.setText(provinceAddr + cityAddr);
                }
                dialog.dismiss();
            }
        });
        // Any key event sent to the dialog resets the label to the select prompt. Returning false
        // lets the default handling, such as back dismissal, continue.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                tvLoca.setText(getString(R.string.select_addr));
                return false;
            }
        });
    }

    /**
     * Cascades picker changes. A province change rebuilds the city list and the district list for
     * the first city. A city change rebuilds only the districts for cityAddr. An area change just
     * re-reads all three. The newVal != oldVal guard skips rebuilding when the value did not
     * actually move. The province is always read first because the city and district lookups
     * depend on the names read before them.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        switch (picker.getId()) {
            case R.id.province:
                getCurrentContent();
                if (newVal != oldVal) {
                    provinceId = "" + OpenDB.provinceId(this, provinceAddr);
                    List<City> newProvince = OpenDB.city(this, OpenDB.provinceId(this, provinceAddr));
                    cityNames = new String[newProvince.size()];
                    for (int i = 0; i < newProvince.size(); i++) {
                        cityNames[i] = newProvince.get(i).getName();
                    }
                    citiy.refreshByNewDisplayedValues(cityNames);
                    cityId = "" + OpenDB.cityId(this, cityNames[0]);
                    List<Area> area = OpenDB.area(this, OpenDB.cityId(this, cityNames[0]));
                    if (area != null && area.size() > 0) {
                        areaNames = new String[area.size()];
                        for (int i = 0; i < area.size(); i++) {
                            areaNames[i] = area.get(i).getName();
                        }
                    } else {
                        areaNames = new String[]{""};
                    }
                    this.area.refreshByNewDisplayedValues(areaNames);
                }
                getCurrentContent2();
                getCurrentContent3();
                break;
            case R.id.citiy:
                getCurrentContent();
                getCurrentContent2();
                if (newVal != oldVal) {
                    cityId = "" + OpenDB.cityId(this, cityAddr);
                    List<Area> area = OpenDB.area(this, OpenDB.cityId(this, cityAddr));
                    if (area != null && area.size() > 0) {
                        areaNames = new String[area.size()];
                        for (int i = 0; i < area.size(); i++) {
                            areaNames[i] = area.get(i).getName();
                        }
                    } else {
                        areaNames = new String[]{""};
                    }
                    this.area.refreshByNewDisplayedValues(areaNames);
                    getCurrentContent3();
                }
                getCurrentContent3();
                break;
            case R.id.area:
                getCurrentContent();
                getCurrentContent2();
                getCurrentContent3();
                break;
        }
    }

    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {

    }

    @Override
    public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {

    }

    /**
     * A picker's value runs from its min value, so the offset value indexes the displayed array;
     * for example, with min 0 and value 2, the third name is taken. Null displayed values leave
     * the field unchanged.
     */
    private void getCurrentContent() {
        String[] displayedValues = province.getDisplayedValues();
        if (displayedValues != null) {
            provinceAddr = displayedValues[province.getValue() - province.getMinValue()];
        }
    }

    private void getCurrentContent2() {
        String[] displayedValues = citiy.getDisplayedValues();
        if (displayedValues != null) {
            cityAddr = displayedValues[citiy.getValue() - citiy.getMinValue()];
        }
    }

    private void getCurrentContent3() {
        String[] displayedValues = area.getDisplayedValues();
        if (displayedValues != null) {
            areaAddr = displayedValues[area.getValue() - area.getMinValue()];
        }
    }

    /**
     * Opens the Matisse gallery for images only, with camera capture stored through the app's file
     * provider, portrait orientation and at most four selections. The result returns under
     * REQUEST_CODE_CHOOSE, and both listeners only log.
     */
    private void selectPicture() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.zalravan.wisdompig.fileprovider", "wisdompig"))
                .maxSelectable(4)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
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
     * Requests a single address-bearing fix in battery-saving mode with caching off; the result
     * arrives in onLocationChanged, and the client stays in the field so onDestroy can stop it.
     */
    private void getLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
//设置定位回调监听
        mLocationClient.setLocationListener(this);
//初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
//初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//设置定位模式为Battery_Saving低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
//设置只定位一次
        mLocationOption.setOnceLocation(true);
//不启用单次最新定位
        mLocationOption.setOnceLocationLatest(false);
//设置返回地址信息
        mLocationOption.setNeedAddress(true);
//关闭定位缓存
        mLocationOption.setLocationCacheEnable(false);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();
    }

    /**
     * Error code 0 means a usable fix. The province, city and district go into the shared fields
     * and the label, and the district is also written into the location detail as starting text.
     * The ids here come from provinceId2 and cityId2, not the lookups the picker uses.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
//定位成功回调信息，设置相关消息
                provinceAddr = amapLocation.getProvince();
                cityAddr = amapLocation.getCity();
                areaAddr = amapLocation.getDistrict();
                LogUtil.e("街道信息:  " + amapLocation.getStreet());
                LogUtil.e("城区信息:  " + areaAddr);
//经过解析后的省，市信息
                LogUtil.e(amapLocation.getProvince() + "-" + amapLocation.getCity() + "-" + amapLocation.getDistrict() + "-" + amapLocation.getStreet());
                tvLoca.setText(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                etLocaDesc.setText(areaAddr);
                provinceId = "" + OpenDB.provinceId2(this, provinceAddr);
                cityId = "" + OpenDB.cityId2(this, cityAddr);
            } else {
//定位失败，按错误码提示
                switch (amapLocation.getErrorCode()) {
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
                        LogUtil.e(getString(R.string.location_01));
                        Uiutils.showToast(getString(R.string.location_01));
                        break;
                    case 9:
                        LogUtil.e(getString(R.string.location_01));
                        Uiutils.showToast(getString(R.string.location_01));
                        break;
                    case 12:
                        LogUtil.e(getString(R.string.location_03));
                        Uiutils.showToast(getString(R.string.location_03));
                        break;
                    case 14:
                        LogUtil.e(getString(R.string.location_04));
                        Uiutils.showToast(getString(R.string.location_04));
                        break;
                    default:
                        break;
                }
            }
        } else {
            // A null location object gets the same generic location toast as most failure codes.
            Uiutils.showToast(getString(R.string.location_01));
        }
    }
}
