/*
 * Lets the user choose a province, city and area from three linked NumberPickerView wheels in a
 * bottom dialog, then shows the joined choice in tvSelectAddr. showDialogs loads province names
 * from OpenDB, then the cities of the selected province, then the areas of that province's first
 * city, and registers this activity as the listener on all three wheels. onValueChange cascades
 * the lists: a province change reloads cities and areas, and a city change reloads areas. The
 * three getCurrentContent helpers copy each wheel's displayed text into provinceAddr, cityAddr and
 * areaAddr, which the confirm button reads.
 */
package com.zalravan.wisdompig.activity.my;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.db.OpenDB;
import com.zalravan.wisdompig.been.Area;
import com.zalravan.wisdompig.been.City;
import com.zalravan.wisdompig.been.Provice;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.widget.NumberPickerView;

import java.util.List;

/**
 * 修改猪场位置
 */
public class UpDataPigFarmActivity extends BaseRightSlipBackActivity implements
        NumberPickerView.OnScrollListener,
        NumberPickerView.OnValueChangeListener,
        NumberPickerView.OnValueChangeListenerInScrolling {


    @BindView(R.id.tv_select_addr)
    TextView tvSelectAddr;
    /**
     * Assigned only in showDialogs; onValueChange and the helpers dereference them, so they rely
     * on the dialog having been opened.
     */
    private NumberPickerView province, citiy, area;
    private List<Provice> provinces;
    private String[] provinceNames, cityNames, areaNames;
    /**
     * Current text of each wheel, refreshed by getCurrentContent, getCurrentContent2 and
     * getCurrentContent3.
     */
    private String provinceAddr, cityAddr, areaAddr;

    @Override
    public void initView() {
        setContentView(R.layout.activity_up_data_pig_farm);
        ButterKnife.bind(this);
        tvSelectAddr.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView left_tv, TextView tv_title,
                               TextView right_tv, ImageView toast,
                               ImageView head) {
        tv_title.setText(getString(R.string.updata_pig_fram));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_select_addr:
                showDialogs();
                break;

        }
    }

    public void showDialogs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialoga_ddr, null);
        builder.setView(view);
        final Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Pins the dialog to the bottom edge at full width, with zero offsets set below.
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        window.setAttributes(attributes);
        dialog.show();
        province = (NumberPickerView) view.findViewById(R.id.province);
        citiy = (NumberPickerView) view.findViewById(R.id.citiy);
        area = (NumberPickerView) view.findViewById(R.id.area);
        TextView cancel = (TextView) view.findViewById(R.id.sex_esc);
        TextView confirm = (TextView) view.findViewById(R.id.sex_complete);

        province.setOnScrollListener(this);
        province.setOnValueChangedListener(this);
        province.setOnValueChangeListenerInScrolling(this);
        citiy.setOnScrollListener(this);
        citiy.setOnValueChangedListener(this);
        citiy.setOnValueChangeListenerInScrolling(this);
        area.setOnScrollListener(this);
        area.setOnValueChangedListener(this);
        area.setOnValueChangeListenerInScrolling(this);
        // The wheels are filled top-down because each lower list is looked up by the name selected
        // in the wheel above it.
        provinces = OpenDB.province(this);
        provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames[i] = provinces.get(i).getName();
        }
        province.refreshByNewDisplayedValues(provinceNames);
        // Reading the selection after the refresh makes provinceAddr match the new list before it
        // is used to look up cities.
        getCurrentContent();
        int provinceId = OpenDB.provinceId(this, provinceAddr);
        List<City> citylist = OpenDB.city(this, provinceId);
        cityNames = new String[citylist.size()];
        for (int i = 0; i < citylist.size(); i++) {
            cityNames[i] = citylist.get(i).getName();
        }
        citiy.refreshByNewDisplayedValues(cityNames);
        getCurrentContent2();
        // Right after the refresh, the city wheel's first entry is used to load areas.
        int cityId = OpenDB.cityId(this, cityNames[0]);
        List<Area> areaList = OpenDB.area(this, cityId);
        // A null or empty area list becomes a single empty entry, so the wheel still has a value
        // and areaAddr becomes "", which confirm treats as having no area.
        if (areaList != null && areaList.size() > 0) {
            areaNames = new String[areaList.size()];
            for (int i = 0; i < areaList.size(); i++) {
                areaNames[i] = areaList.get(i).getName();
            }
        } else {
            areaNames = new String[]{""};
        }
        area.refreshByNewDisplayedValues(areaNames);
        getCurrentContent3();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the province is re-read here; city and area keep the values set at load
                // time or by the last onValueChange.
                getCurrentContent();
                // If the province text contains the my_20 or my_21 string, the province part is
                // left out of the shown address.
                if (provinceAddr.contains(getString(R.string.my_20)) || provinceAddr.contains(getString(R.string.my_21))) {
                    provinceAddr = "";
                }
                // With an empty area, for example, only province plus city is shown.
                if (!TextUtils.isEmpty(areaAddr)) {
                    tvSelectAddr.setText(provinceAddr + cityAddr + areaAddr);
                } else {
                    tvSelectAddr.setText(provinceAddr + cityAddr);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {

    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        switch (picker.getId()) {
            // A province change rebuilds the city list and the first city's areas, and the city
            // and area texts are then re-read from the refreshed wheels.
            case R.id.province:
                getCurrentContent();
                // When the value did not change, the lists are not reloaded, but the texts are
                // still re-read below.
                if (newVal != oldVal) {
                    int provinceId = OpenDB.provinceId(this, provinceAddr);
                    List<City> citylist = OpenDB.city(this, provinceId);
                    cityNames = new String[citylist.size()];
                    for (int i = 0; i < citylist.size(); i++) {
                        cityNames[i] = citylist.get(i).getName();
                    }
                    citiy.refreshByNewDisplayedValues(cityNames);
                    int cityId = OpenDB.cityId(this, cityNames[0]);
                    List<Area> areaList = OpenDB.area(this, cityId);
                    if (areaList != null && areaList.size() > 0) {
                        areaNames = new String[areaList.size()];
                        for (int i = 0; i < areaList.size(); i++) {
                            areaNames[i] = areaList.get(i).getName();
                        }
                    } else {
                        areaNames = new String[]{""};
                    }
                    area.refreshByNewDisplayedValues(areaNames);
                }
                getCurrentContent2();
                getCurrentContent3();
                break;
            // A city change reloads areas for the city now shown, looked up by cityAddr, which was
            // re-read just above.
            case R.id.citiy:
                getCurrentContent();
                getCurrentContent2();
                if (newVal != oldVal) {
                    int cityId = OpenDB.cityId(this, cityAddr);
                    List<Area> areaList = OpenDB.area(this, cityId);
                    if (areaList != null && areaList.size() > 0) {
                        areaNames = new String[areaList.size()];
                        for (int i = 0; i < areaList.size(); i++) {
                            areaNames[i] = areaList.get(i).getName();
                        }
                    } else {
                        areaNames = new String[]{""};
                    }
                    area.refreshByNewDisplayedValues(areaNames);
                    getCurrentContent3();
                }
                getCurrentContent3();

                break;
            // An area change affects no other wheel, so all three texts are simply re-read.
            case R.id.area:
                getCurrentContent();
                getCurrentContent2();
                getCurrentContent3();
                break;
            default:
                break;
        }
    }

    @Override
    public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {

    }

    /**
     * Index into the displayed names is the value minus the minimum; for example, with minimum 0
     * and value 3 it picks the fourth name. If the wheel has no displayed values, the previous
     * text is kept.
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

}
