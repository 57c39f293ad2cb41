/*
 * Shows a pig farm's details from the "infoBean" intent extra and lets the user edit them. Text
 * fields are edited in UpDataInforActivity and written back in onActivityResult. A new head image
 * is picked with Matisse and uploaded, and the farm can be deleted. The address changes two ways:
 * a bottom dialog with three linked NumberPickerView wheels (province, city, area) filled from
 * OpenDB, or a one-shot AMap location. Both set provinceAddr, cityAddr, areaAddr and the ids, then
 * call upDateloca to post them. Each edit action first passes JurisdictionUtils.isJurisdiction
 * with the agent id read in initView.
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
import com.zalravan.wisdompig.been.reponse.RpHead;
import com.zalravan.wisdompig.been.reponse.RpLookPigFarm;
import com.zalravan.wisdompig.been.reponse.RpUpDataInfor;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqUpDataInfor;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.widget.NumberPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 猪场的详情界面
 */
public class PigFramDeailActivity extends BaseRightSlipBackActivity implements NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListener, NumberPickerView.OnValueChangeListenerInScrolling, AMapLocationListener {
    @BindView(R.id.ll_frame01)
    LinearLayout llFrame01;//猪场图标
    @BindView(R.id.ll_frame03)
    LinearLayout llFrame03;//名字
    @BindView(R.id.ll_frame04)
    LinearLayout llFrame04;//负责人
    @BindView(R.id.ll_frame05)
    LinearLayout llFrame05;//联系方式
    @BindView(R.id.ll_frame06)
    LinearLayout llFrame06;//描述
    @BindView(R.id.ll_select)
    LinearLayout llSelectAddr;//选择的地址
    /**
     * Divider that onListener shows or hides together with llSelectAddr, based on the language
     * preference.
     */
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.ll_addr_select)
    LinearLayout llAddrSelect;//选择地址
    @BindView(R.id.ll_location)
    LinearLayout llLocation;//自动定位
    @BindView(R.id.tv_addr)
    TextView tvAddr;//猪场地址
    @BindView(R.id.tv_name)
    TextView tvName;//猪场名称
    @BindView(R.id.tv_fream_addr)
    TextView tvFreamAddr;//猪场 详细地址
    @BindView(R.id.tv_describe)
    TextView tvDescribe;//猪场描述
    @BindView(R.id.tv_person)
    TextView tvPerson;//负责人
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;//联系方式
    /**
     * Farm head image, bound to iv_gv_add; defaultHead fills it, and clicking it opens the picture
     * picker.
     */
    @BindView(R.id.iv_gv_add)
    ImageView ivHead;
    /**
     * Farm record from the intent; it supplies the initial texts, the head path and the starting
     * ids.
     */
    private RpLookPigFarm.ResultBean.InfoBean infoBean;
    /**
     * Farm id sent with every delete, upload and address request; setChangeTitle also compares it
     * with Type.UNIACID.
     */
    private String uniacid;
    private List<String> photo;
    /**
     * Request code handed to Matisse and matched in onActivityResult; it differs from 102, which
     * the field edit screens use.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * The three wheels are found anew in each showDialogs call, so onValueChange and the
     * getCurrentContent methods only run against them once the dialog has been opened.
     */
    private NumberPickerView province;
    private NumberPickerView citiy;
    private NumberPickerView area;
    /**
     * Value of the "LAUGAGE" preference, default "0"; only "0" shows the manual address row.
     */
    private String laugage;
    private String[] provinceNames;
    private List<Provice> provinceList;
    private String[] cityNames;
    /**
     * Holds a single empty string when a city has no areas, so the area wheel always gets a
     * non-empty array and areaAddr becomes "".
     */
    private String[] areaNames;
    /**
     * The current address parts. The getCurrentContent methods set them from the wheels and
     * onLocationChanged sets them from a location fix; upDateloca reads all three.
     */
    private String provinceAddr;
    private String cityAddr;
    private String areaAddr;
    /**
     * Agent id from the stored user info, passed to isJurisdiction before every edit action.
     */
    private String isOperate;//判断权限
    /**
     * Start as the farm's stored ids from acceptIntent, then are replaced by OpenDB lookups,
     * turned into strings, whenever the address selection changes.
     */
    private String cityId;
    private String provinceId;

    /**
     * Binds the views before onListener runs, because onListener sets listeners on the bound
     * fields.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_pig_fram_deail);
        ButterKnife.bind(this);
        onListener();
        isOperate = UserInforM.getUserInfo(PigFramDeailActivity.this).getResult().getInfo().getAgentid();
    }

    /**
     * acceptIntent sets infoBean and uniacid here, and addData and setChangeTitle both read them.
     */
    @Override
    public void initData() {
        acceptIntent();
        photo = new ArrayList<>();
    }

    @Override
    public void addData() {
        // Copies every entry of the R.array.photo resource into the photo list.
        String[] titleB = getResources().getStringArray(R.array.photo);
        for (int i = 0; i < titleB.length; i++) {
            photo.add(titleB[i]);
        }
        // Loads the stored head image before any upload replaces it.
        defaultHead();
        // The three parts are joined with no separator, so "A", "B" and "C" show as "ABC".
        tvAddr.setText(infoBean.getProvince() + infoBean.getCity() + infoBean.getCountry());
        tvName.setText(infoBean.getName());
        tvFreamAddr.setText(infoBean.getSubscribeurl());
        tvDescribe.setText(infoBean.getDescription());
        // "--" is the placeholder passed to TextsUtils.isEmptys for the phone and, below, the
        // account.
        tvPersonName.setText(TextsUtils.isEmptys(infoBean.getTel(), "--"));
        tvPerson.setText(TextsUtils.isEmptys(infoBean.getAccount(), "--"));
    }

    /**
     * The right title text is the delete action. It is hidden when this farm's uniacid equals the
     * global Type.UNIACID, which deleteFrame resets after a delete.
     */
    @Override
    public void setChangeTitle(TextView leftT, TextView titleT, TextView rightT, ImageView leftImg, ImageView rightImg) {
        titleT.setText(getString(R.string.pig_fram_de));
        if (uniacid.equals(Type.UNIACID)) {
            rightT.setVisibility(View.GONE);
        } else {
            rightT.setVisibility(View.VISIBLE);
            rightT.setText(getString(R.string.delete));
        }

    }

    /**
     * super runs first, then ButtonUtils.isFastClick drops rapid repeat taps. The
     * ll_frame01/03/04/05/06 rows only build an intent carrying their row id as INTENTTYPE plus
     * uniacid. One startActivityForResult at the end launches it. The other cases act at once and
     * leave intent null.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_frame01:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    intent = new Intent(PigFramDeailActivity.this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "ll_frame01");
                    intent.putExtra("uniacid", uniacid);
                }
                break;
            case R.id.tv_right:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    // Deleting needs a confirmation; only sure() calls deleteFrame, and cancel()
                    // does nothing.
                    DialogUtils.alertSuccessAndErrorDialog(PigFramDeailActivity.this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context2), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            deleteFrame();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            case R.id.ll_frame03:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    intent = new Intent(PigFramDeailActivity.this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "ll_frame03");
                    intent.putExtra("uniacid", uniacid);
                }
                break;
            case R.id.ll_addr_select:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    showDialogs();
                }
                break;
            // Like the other rows, automatic location is gated by isJurisdiction. It also needs
            // the location permission.
            case R.id.ll_location:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    // getLocation runs only from the permission callback, after requestLocation
                    // calls doYourTask.
                    SystwnPermissionUtils.requestLocation(PigFramDeailActivity.this, new IPermissionCallBack() {
                        @Override
                        public void doYourTask() {
                            getLocation();
                        }
                    });
                }
                break;
            case R.id.ll_frame04:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    intent = new Intent(PigFramDeailActivity.this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "ll_frame04");
                    intent.putExtra("uniacid", uniacid);
                }
                break;
            case R.id.ll_frame05:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    intent = new Intent(PigFramDeailActivity.this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "ll_frame05");
                    intent.putExtra("uniacid", uniacid);
                }
                break;
            case R.id.ll_frame06:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    intent = new Intent(PigFramDeailActivity.this, UpDataInforActivity.class);
                    intent.putExtra("INTENTTYPE", "ll_frame06");
                    intent.putExtra("uniacid", uniacid);
                }
                break;
            case R.id.iv_gv_add:
                if (JurisdictionUtils.isJurisdiction(PigFramDeailActivity.this, isOperate)) {
                    selectPicture();
                }
                break;
        }
        // intent stays null when the permission check fails or when the case acted on its own.
        if (intent == null) {
            return;
        }
        // Code 102 must match the check at the top of onActivityResult, or the edited value never
        // reaches the screen.
        startActivityForResult(intent, 102);
    }

    /**
     * Registers this activity as the click handler for the inherited tvRight and for each editable
     * row. It also decides from the stored language whether the manual address picker is offered.
     */
    private void onListener() {
        tvRight.setOnClickListener(this);
        llFrame01.setOnClickListener(this);
        llFrame03.setOnClickListener(this);
        llAddrSelect.setOnClickListener(this);
        llLocation.setOnClickListener(this);
        llFrame04.setOnClickListener(this);
        llFrame05.setOnClickListener(this);
        llFrame06.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        laugage = SPutils.getString(PigFramDeailActivity.this, "LAUGAGE", "0");
        // Calling equals on the literal "0" keeps a null preference value from throwing.
        if ("0".equals(laugage)) {
            llSelectAddr.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
        } else {
            llSelectAddr.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the Serializable "infoBean" extra and copies uniacid, cityId and provinceId from it,
     * so an address update that does not change a wheel still sends the farm's stored ids.
     */
    private void acceptIntent() {
        infoBean = (RpLookPigFarm.ResultBean.InfoBean) getIntent().getSerializableExtra("infoBean");
        if (infoBean == null) {
            Uiutils.showToast(getString(R.string.request_error));
            finish();
        }
        uniacid = infoBean.getUniacid();
        cityId = infoBean.getCityid();
        provinceId = infoBean.getProvinceid();
    }

    /**
     * Returns early when TextsUtils.isEmptyRequest reports uniacid as empty. Otherwise it posts
     * the farm id to hogpen.deleteHogpen. Only a result code of 1 has an effect; any other
     * response is ignored.
     */
    private void deleteFrame() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(PigFramDeailActivity.this, uniacid)) return;
        dataBean.setUniacid(uniacid);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(PigFramDeailActivity.this, "hogpen.deleteHogpen", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                LogUtil.i(result);
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    // The order matters: store index 0, read it back into Type.USWE_INDEX, then
                    // use it to pick the hogpen whose uniacid becomes the new Type.UNIACID before
                    // closing.
                    SPutils.setInt(PigFramDeailActivity.this, "USWE_INDEX", 0);
                    Type.USWE_INDEX = SPutils.getInt(PigFramDeailActivity.this, "USWE_INDEX", 0);
                    Type.UNIACID = UserInforM.getUserInfo(PigFramDeailActivity.this).getResult().getInfo().getHogpenInfo().get(Type.USWE_INDEX).getUniacid();
                    finish();
                }
            }
        });
    }


    /**
     * For request 102, the result code chooses both the extra key and the view: 98 person, 99
     * personphone, 103 name, 104 des and 105 adr. Any other code, such as a cancelled screen,
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 102) {
            switch (resultCode) {
                case 98:
                    String person = data.getStringExtra("person");
                    tvPerson.setText(person);
                    break;
                case 99:
                    String personphone = data.getStringExtra("personphone");
                    tvPersonName.setText(personphone);
                    break;
                case 103:
                    String name = data.getStringExtra("name");
                    tvName.setText(name);
                    break;
                case 104:
                    String des = data.getStringExtra("des");
                    tvDescribe.setText(des);
                    break;
                case 105:
                    String adr = data.getStringExtra("adr");
                    tvFreamAddr.setText(adr);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Matisse results count only with RESULT_OK; a cancelled picker leaves the head image
        // unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // maxSelectable(1) in selectPicture means this list holds at most one path, which
            // showImg reads at index 0.
            List<String> select = Matisse.obtainPathResult(data);
            showImg(select);
        }
    }

    /**
     * Uploads the chosen file as the multipart part "head", with uniacid as a form field, to
     * user.avatarUpload. On code 1 it shows the returned head, circle-cropped. On any other code
     * it reloads the stored head through defaultHead.
     */
    private void showImg(List<String> select) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, File> fileMap = new HashMap<>();
        if (TextsUtils.isEmptyRequest(PigFramDeailActivity.this, uniacid)) return;
        map.put("uniacid", uniacid);
        fileMap.put("head", new File(select.get(0)));
        HttpUtils.postHead(PigFramDeailActivity.this, "user.avatarUpload", map, fileMap, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpHead rpHead = JsonParseUtil.jsonToBeen(result, RpHead.class);
                if (rpHead.getResult().getCode() == 1) {
                    Uiutils.showToast(rpHead.getResult().getMsg());
                    Glide.with(PigFramDeailActivity.this).load("http://www.pigfarm.example/attachment/" + rpHead.getResult().getInfo().getHead()).error(R.mipmap.login_logo).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
                } else {
                    defaultHead();
                }
            }
        });
    }

    /**
     * Builds the image URL from the fixed attachment prefix plus infoBean's head path; login_logo
     * shows if loading fails, and CircleCrop makes the image round.
     */
    private void defaultHead() {
        Glide.with(PigFramDeailActivity.this).load("http://www.pigfarm.example/attachment/" + infoBean.getHead()).error(R.mipmap.login_logo).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
    }

    //选择地址
    public void showDialogs() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PigFramDeailActivity.this, R.style.dialogStyle);
        LayoutInflater inflater = LayoutInflater.from(PigFramDeailActivity.this);
        //将布局文件对象转换为view对象
        View loginView = inflater.inflate(R.layout.layout_dialoga_ddr, null);
        builder.setView(loginView);
        final Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Bottom gravity with horizontal fill and zero x/y offsets pins the dialog to the bottom
        // edge across the full width.
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);
        dialog.show();
        province = loginView.findViewById(R.id.province);
        citiy = loginView.findViewById(R.id.citiy);
        area = loginView.findViewById(R.id.area);
        TextView escT = loginView.findViewById(R.id.sex_esc);
        TextView sureT = loginView.findViewById(R.id.sex_complete);
        province.setOnScrollListener(PigFramDeailActivity.this);
        province.setOnValueChangedListener(PigFramDeailActivity.this);
        province.setOnValueChangeListenerInScrolling(PigFramDeailActivity.this);
        citiy.setOnScrollListener(PigFramDeailActivity.this);
        citiy.setOnValueChangedListener(PigFramDeailActivity.this);
        citiy.setOnValueChangeListenerInScrolling(PigFramDeailActivity.this);
        area.setOnScrollListener(PigFramDeailActivity.this);
        area.setOnValueChangedListener(PigFramDeailActivity.this);
        area.setOnValueChangeListenerInScrolling(PigFramDeailActivity.this);
        //省份
        provinceList = OpenDB.province(this);
        provinceNames = new String[provinceList.size()];
        String[] stockboy = new String[provinceNames.length];
        for (int i = 0; i < stockboy.length; i++) {
            stockboy[i] = provinceList.get(i).getName();
            provinceNames[i] = stockboy[i];
        }
        province.refreshByNewDisplayedValues(provinceNames);
        // provinceAddr must be read from the wheel before it is used for the province id and the
        // city list below.
        getCurrentContent();
        provinceId = OpenDB.provinceId(PigFramDeailActivity.this, provinceAddr) + "";
        //城市
        List<City> cityList = OpenDB.city(PigFramDeailActivity.this, OpenDB.provinceId(PigFramDeailActivity.this, provinceAddr));
        cityNames = new String[cityList.size()];
        String[] stockboy1 = new String[cityNames.length];
        for (int i = 0; i < stockboy1.length; i++) {
            stockboy1[i] = cityList.get(i).getName();
            cityNames[i] = stockboy1[i];
        }
        citiy.refreshByNewDisplayedValues(cityNames);
        getCurrentContent2();
        // The id comes from cityNames[0], not from the city wheel's current value.
        cityId = OpenDB.cityId(PigFramDeailActivity.this, cityNames[0]) + "";
        //区域
        List<Area> areaList = OpenDB.area(PigFramDeailActivity.this, OpenDB.cityId(PigFramDeailActivity.this, cityNames[0]));
        // An empty area list falls back to {""}; areaAddr then becomes "", and the confirm button
        // shows a two-part address.
        if (areaList == null || areaList.size() <= 0) {
            areaNames = new String[]{""};
        } else {
            areaNames = new String[areaList.size()];
            String[] stockboy2 = new String[areaNames.length];
            for (int i = 0; i < stockboy2.length; i++) {
                stockboy2[i] = areaList.get(i).getName();
                areaNames[i] = stockboy2[i];
            }
        }
        area.refreshByNewDisplayedValues(areaNames);
        getCurrentContent3();

        escT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Re-reads only the province wheel; city and area keep what the initial fill or the last
        // onValueChange set. It then recomputes both ids from the names, updates tvAddr, posts the
        // change and closes the dialog.
        sureT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCurrentContent();
                provinceId = OpenDB.provinceId(PigFramDeailActivity.this, provinceAddr) + "";
                cityId = OpenDB.cityId(PigFramDeailActivity.this, cityAddr) + "";
                // With "X", "Y" and an empty area, the text becomes "XY".
                if (!TextUtils.isEmpty(areaAddr)) {
                    tvAddr.setText(provinceAddr + cityAddr + areaAddr);
                } else {
                    tvAddr.setText(provinceAddr + cityAddr);
                }
                upDateloca();
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false leaves every key to the dialog's default handling.
                return false;
            }
        });
    }

    //自动定位上传数据

    private void upDateloca() {
        RqUpDataInfor rqUpDataInfor = new RqUpDataInfor();
        RqUpDataInfor.DataBean dataBean = new RqUpDataInfor.DataBean();
        dataBean.setAdd(provinceAddr + "," + cityAddr + "," + areaAddr);
        dataBean.setUniacid(uniacid);
        dataBean.setProvinceid(provinceId + "");
        dataBean.setCityid(cityId);
        LogUtil.e(cityAddr + " =cityAddr");
        rqUpDataInfor.setData(dataBean);
        HttpUtils.postJson(PigFramDeailActivity.this, "user.updatePersonProfile", true, rqUpDataInfor, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpUpDataInfor rpUpDataInfor = JsonParseUtil.jsonToBeen(result, RpUpDataInfor.class);
                if (rpUpDataInfor.getResult().getCode() == 1) {
                    Uiutils.showToast(rpUpDataInfor.getResult().getMsg());
                    String provice = rpUpDataInfor.getResult().getInfo().getProvince();
                    // When the reply's province contains my_20 or my_21, it is replaced by my_22
                    // if it contains my_22. Otherwise, if it contains my_21, only its first two
                    // characters are kept. A province containing only my_20 stays whole. Any other
                    // province is shown as "" before city and country.
                    if (provice.contains(getString(R.string.my_20)) || provice.contains(getString(R.string.my_21))) {
                        if (provice.contains(getString(R.string.my_22))) {
                            provice = getString(R.string.my_22);
                        } else {
                            if (provice.contains(getString(R.string.my_21))) {
                                provice = provice.substring(0, 2);
                            }
                        }
                    } else {
                        provice = "";
                    }
                    tvAddr.setText(provice + rpUpDataInfor.getResult().getInfo().getCity() + rpUpDataInfor.getResult().getInfo().getCountry());
                }
            }
        });
    }

    /**
     * A province change reloads the cities for the new province and the areas for that list's
     * first city. A city change reloads only the areas. An area change just re-reads the three
     * selections. Each branch reads the wheels above the one that moved first.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        switch (picker.getId()) {
            case R.id.province:
                getCurrentContent();
                // The reload runs only when the index really moved; the selections below are
                // re-read either way.
                if (newVal != oldVal) {
                    //设置城市的值
                    provinceId = OpenDB.provinceId(PigFramDeailActivity.this, provinceAddr) + "";
                    List<City> cityList = OpenDB.city(PigFramDeailActivity.this, OpenDB.provinceId(PigFramDeailActivity.this, provinceAddr));
                    cityNames = new String[cityList.size()];
                    String[] stockboy1 = new String[cityNames.length];
                    for (int i = 0; i < stockboy1.length; i++) {
                        stockboy1[i] = cityList.get(i).getName();
                        cityNames[i] = stockboy1[i];
                    }

                    citiy.refreshByNewDisplayedValues(cityNames);
                    // The new list starts over, so the city id is taken from its first name.
                    cityId = OpenDB.cityId(PigFramDeailActivity.this, cityNames[0]) + "";
                    //改变区域的值
                    List<Area> areaList = OpenDB.area(PigFramDeailActivity.this, OpenDB.cityId(PigFramDeailActivity.this, cityNames[0]));
                    if (areaList == null || areaList.size() <= 0) {
                        areaNames = new String[]{""};
                    } else {
                        areaNames = new String[areaList.size()];
                        String[] stockboy2 = new String[areaNames.length];
                        for (int i = 0; i < stockboy2.length; i++) {
                            stockboy2[i] = areaList.get(i).getName();
                            areaNames[i] = stockboy2[i];
                        }
                    }
                    area.refreshByNewDisplayedValues(areaNames);
                }
                // Read after the refresh, so cityAddr and areaAddr match the new lists.
                getCurrentContent2();
                getCurrentContent3();
                break;
            case R.id.citiy:
                getCurrentContent();
                getCurrentContent2();
                if (newVal != oldVal) {
                    //设置对应的区域
                    cityId = OpenDB.cityId(PigFramDeailActivity.this, cityAddr) + "";
                    List<Area> areaList = OpenDB.area(PigFramDeailActivity.this, OpenDB.cityId(PigFramDeailActivity.this, cityAddr));
                    if (areaList == null || areaList.size() <= 0) {
                        areaNames = new String[]{""};
                    } else {
                        areaNames = new String[areaList.size()];
                        String[] stockboy2 = new String[areaNames.length];
                        for (int i = 0; i < stockboy2.length; i++) {
                            stockboy2[i] = areaList.get(i).getName();
                            areaNames[i] = stockboy2[i];
                        }
                    }
                    area.refreshByNewDisplayedValues(areaNames);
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

    /**
     * Both scroll callbacks are empty; they are implemented only because the listener interfaces
     * need them.
     */
    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {

    }

    @Override
    public void onValueChangeInScrolling(NumberPickerView view, int oldVal, int newVal) {

    }

    /**
     * The wheel value minus its minimum gives the array index; with minimum 0 and value 3 the name
     * is displayedValues[3]. When the wheel has no displayed values, provinceAddr keeps its old
     * value.
     */
    private void getCurrentContent() {
        String[] displayedValues = province.getDisplayedValues();
        if (displayedValues != null) {
            int i = province.getValue() - province.getMinValue();
            provinceAddr = displayedValues[i];
        }
    }


    /**
     * Same mapping as getCurrentContent, for the city wheel into cityAddr.
     */
    private void getCurrentContent2() {
        String[] displayedValues = citiy.getDisplayedValues();
        if (displayedValues != null) {
            int i = citiy.getValue() - citiy.getMinValue();
            cityAddr = displayedValues[i];
        }
    }

    /**
     * Same mapping for the area wheel; with the {""} fallback, areaAddr becomes "".
     */
    private void getCurrentContent3() {
        String[] displayedValues = area.getDisplayedValues();
        if (displayedValues != null) {
            int i = area.getValue() - area.getMinValue();
            areaAddr = displayedValues[i];
        }
    }

    //相册选择
    private void selectPicture() {
        Matisse.from(PigFramDeailActivity.this)
                .choose(MimeType.ofImage())//图片
                .countable(true)//开启计数
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zalravan.wisdompig.fileprovider", "wisdompig"))
                .maxSelectable(1)//最大选择的个数
                .theme(R.style.Matisse_Dracula)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)//缩略图等级
                .imageEngine(new PicassoEngine())//图片加载引擎
                .setOnSelectedListener((uriList, pathList) -> {
                    // Selection and check callbacks only log; the upload runs from
                    // onActivityResult.
                    LogUtil.e("onSelected: pathList=" + pathList);
                })
                .showSingleMediaType(true)//只显示单一类型媒体
                .originalEnable(true)//相册图片原图
                .maxOriginalSize(10)//筛选图片的大小
                .autoHideToolbarOnSingleTap(true)//图片预览时，开启和隐藏状态栏
                .setOnCheckedListener(isChecked -> {
                    LogUtil.e("onCheck: isChecked=" + isChecked);
                })
                .forResult(REQUEST_CODE_CHOOSE);//图片选择标识
    }

    /**
     * Created again on each getLocation and released in onDestroy; it delivers fixes to
     * onLocationChanged.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Destroys any earlier client first, so only one ever reports to this listener. It then asks
     * for a single, address-bearing, battery-saving fix with the location cache off.
     */
    private void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        // 设置定位回调监听
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置定位次数
        mLocationOption.setOnceLocation(true);
        // 设置是否优先返回GPS定位结果
        mLocationOption.setOnceLocationLatest(false);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否使用缓存定位
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * The client is released and nulled before super.onDestroy, so no fix arrives after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * A null location is ignored. Error code 0 copies province, city and district into the address
     * fields, shows them, and looks up ids with provinceId2 and cityId2, the variants used for
     * location names. It then posts them through upDateloca.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (null != location) {
            switch (location.getErrorCode()) {
                case 0://定位成功
                    provinceAddr = location.getProvince();
                    cityAddr = location.getCity();
                    areaAddr = location.getDistrict();
                    String street = location.getStreet();
                    LogUtil.e(location.getProvince() + "-" + location.getCity() + "-" + location.getDistrict() + "-" + location.getStreet());
                    tvAddr.setText(location.getProvince() + location.getCity() + location.getDistrict());//猪场地址
                    // Cleared only on screen; upDateloca does not send the detailed address.
                    tvFreamAddr.setText("");//猪场详细地址
                    //对应的省市区id
                    provinceId = OpenDB.provinceId2(PigFramDeailActivity.this, provinceAddr) + "";
                    cityId = OpenDB.cityId2(PigFramDeailActivity.this, cityAddr) + "";
                    upDateloca();//更新数据
                    break;
                // Each listed nonzero code shows one of the location_01 to location_04 messages.
                case 1:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 2:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 3:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 4:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 5:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 6:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 8:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 9:
                    Uiutils.showToast(getString(R.string.location_02));
                    break;
                case 10:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 11:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 12:
                    Uiutils.showToast(getString(R.string.location_03));
                    break;
                case 13:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 14:
                    Uiutils.showToast(getString(R.string.location_04));
                    break;
                case 15:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 16:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 18:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                case 19:
                    Uiutils.showToast(getString(R.string.location_01));
                    break;
                // Codes not listed, such as 7 or 17, show nothing.
                default:
                    break;
            }
        }
    }
}
