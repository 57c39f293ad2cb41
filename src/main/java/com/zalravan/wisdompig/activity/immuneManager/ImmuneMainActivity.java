/*
 * Menu screen for immune management. Each list row is built from one R.array.tv_immune string
 * paired by index with one of five drawables. A tap opens the matching screen after a permission
 * check. The user's permission value is read once in initView. goIntent then checks it against
 * PermissionValue.getName of a fixed number per row. Only the emergency-input row adds the
 * INTENTTYPE "emergentAdd" marker, which sets it apart from the "emergentUp" launch used when
 * editing from the history screen.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.RemindAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

public class ImmuneMainActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_remind)
    ListView lvRemind;
    private RemindAdapter remindAdapter;
    private String permission;
    private List<BoarPop> data;


    @Override
    public void initView() {
        setContentView(R.layout.activity_immune_main);
        ButterKnife.bind(this);
        lvRemind.setOnItemClickListener(this);
        // Cached for goIntent's checks for as long as this screen lives.
        permission = UserInforUtils.getPermission(this);
    }

    @Override
    public void initData() {
        remindAdapter = new RemindAdapter(this);
        data = new ArrayList<>();

    }

    @Override
    public void addData() {
        // Icons pair with strings by position, so the string array may hold at most five items or
        // ivReamin[i] throws.
        int[] ivReamin = new int[]{R.drawable.imi_01, R.drawable.imi_02, R.drawable.imi_04, R.drawable.imi_05, R.drawable.imi_06};
        String[] strings = getResources().getStringArray(R.array.tv_immune);
        for (int i = 0; i < strings.length; i++) {
            BoarPop boarPop = new BoarPop();
            boarPop.setIvImg(ivReamin[i]);
            boarPop.setTvContext(strings[i]);
            data.add(boarPop);
        }
        remindAdapter.setData(data);
        lvRemind.setAdapter(remindAdapter);
    }

    @Override
    public void setChangeTitle(TextView tvImgLeft, TextView tvTitle, TextView tvImgRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.tv_home_05));
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (ButtonUtils.isFastClick())
            return;
        // The cases follow the order of R.array.tv_immune. Reordering that array without updating
        // this switch sends taps to the wrong screen.
        switch (i) {
            case 0:  //疫苗设置
                goIntent(VaccinSettingsActivity.class, 15);
                break;
            case 1:   //防疫事件设置
                goIntent(ImmuneEventSettingsActivity.class, 23);
                break;
            case 2:   //普通防疫录入
                goIntent(NormalImmuneInputActivity.class, 24);
                break;
            case 3:  //紧急防疫录入
                goIntent(UrgentImmuneInputActivity.class, 25);
                break;
            case 4:   //防疫历史记录
                goIntent(ImmuneHostoryLookActivity.class, 26);
                break;
        }
    }


    /**
     * 跳转界面
     */
    private void goIntent(Class<?> cls, int pos) {
        // Nothing opens when isJurisdiction returns false for the permission name looked up from
        // pos.
        if (JurisdictionUtils.isJurisdiction(this, permission, PermissionValue.getName(pos))) {
            Intent intent = new Intent(this, cls);
            // Only the emergency entry, number 25, marks the launch as adding a new record.
            if (pos == 25){
                intent.putExtra("INTENTTYPE", "emergentAdd");
            }
            startActivity(intent);
        }
    }
}
