/*
 * Shows a fixed menu of eight extension modules, each an icon and a label, and opens the matching
 * screen only after the server grants the user access. addData builds the rows locally from
 * parallel drawable and string arrays. Tapping one of the first four rows sends a permission query
 * for a module key; the other four only show a toast. getPermission posts the user id,
 * Type.UNIACID and the key to "user.getModulePermission". When the reply's data is "all" it starts
 * the screen for that key; otherwise it shows an error dialog. The live module also needs a
 * connection and asks for confirmation when not on Wi-Fi.
 */
package com.zalravan.wisdompig.activity.extend;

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
import com.zalravan.wisdompig.been.reponse.RpExtendPermission;
import com.zalravan.wisdompig.been.request.RqExtendPermission;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.NetUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  拓展
 */
public class ExtendActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_extend)
    ListView lvExtend;
    private RemindAdapter remindAdapter;
    private List<BoarPop> data;

    @Override
    public void initView() {
        setContentView(R.layout.activity_extend);
        ButterKnife.bind(this);
        lvExtend.setOnItemClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        remindAdapter = new RemindAdapter(this);
        remindAdapter.setType("Extend");
        data = new ArrayList<>();
    }

    @Override
    public void addData() {
        // img and content are parallel arrays: index i of each forms row i. The loop runs over
        // content.length, so img needs at least as many entries as content; both hold eight.
        int[] img = { R.drawable.tem_11, R.drawable.tem_10,R.drawable.tem_15,R.drawable.tem_16,R.drawable.tem_17,
                        R.drawable.tem_18,R.drawable.tem_19,R.drawable.tem_20};
        String[] content = {
                getString(R.string.extend_01),
                getString(R.string.extend_02),
                getString(R.string.extend_03),
                getString(R.string.extend_04),
                getString(R.string.extend_05),
                getString(R.string.extend_06),
                getString(R.string.extend_07),
                getString(R.string.extend_08)
        };
        for (int i = 0; i < content.length; i++) {
            BoarPop boarPop = new BoarPop();
            boarPop.setIvImg(img[i]);
            boarPop.setTvContext(content[i]);
            data.add(boarPop);
        }
        remindAdapter.setData(data);
        lvExtend.setAdapter(remindAdapter);
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.my_apps));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ButtonUtils.isFastClick())
            return;
        // Positions follow the row order built in addData: 0 to 3 map to module keys sent to the
        // server, and 4 to 7 show the extend_09 toast without any request. Reordering the rows in
        // addData means changing this switch too.
        switch (position){
            case 0:
                getPermission("temperature_and_humidity");
                break;
            case 1:
                getPermission("live");
                break;
            case 2:
                getPermission("ammonia");
                break;
            case 3:
                getPermission("beam");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                Uiutils.showToast(getString(R.string.extend_09));
                break;
            default:
                break;
        }
    }
    /**
     * type is the module key. It is compared again inside the callback to choose which screen to
     * open, so keys here must match those in onItemClick.
     */
    public void getPermission(String type){
        RqExtendPermission request = new RqExtendPermission();
        RqExtendPermission.DataBean dataBean = new RqExtendPermission.DataBean();
        String uid = UserInforUtils.getUserId(this);
        // The user id and Type.UNIACID are checked before anything is built; when the check fails,
        // no request is sent.
        if(TextsUtils.isEmptyRequest(this,uid,Type.UNIACID)){
            return;
        }
        dataBean.setUid(uid);
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setType(type);
        request.setData(dataBean);
        HttpUtils.postJson(this,"user.getModulePermission", true, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
               RpExtendPermission rpExtendPermission = JsonParseUtil.jsonToBeen(response,RpExtendPermission.class);
               // Any code other than 1 leaves the screen unchanged, with no dialog.
               if(rpExtendPermission.getResult().getCode() == 1){
                   Intent intent = null;
                   // Only the exact string "all" grants access. Any other value, null included,
                   // goes to the error dialog.
                   if ("all".equals(rpExtendPermission.getResult().getData())){
                       if (type.equals("temperature_and_humidity")) {
                           intent = new Intent(ExtendActivity.this, TemPeratureHActivity.class);
                       }else if (type.equals("live")){
                           // When offline, intent stays null and nothing opens, with no message
                           // shown.
                           if (NetUtils.isConnected(ExtendActivity.this)){
                               if (NetUtils.isWifi(ExtendActivity.this)){
                                    intent = new Intent(ExtendActivity.this,LiveActivity.class);
                               }else {
                                   DialogUtils.alertWarningDialog(ExtendActivity.this, getString(R.string.network_state),
                                           getString(R.string.extend_10), getString(R.string.sure),getString(R.string.dialog_cancel), new IDialogOnClick() {
                                       @Override
                                       public void sure() {
                                           // This path starts LiveActivity itself from the dialog,
                                           // and the outer intent stays null so the check below
                                           // does not start it a second time.
                                           Intent intent = new Intent(ExtendActivity.this,LiveActivity.class);
                                           startActivity(intent);
                                       }

                                       @Override
                                       public void cancel() {

                                       }
                                   });
                               }
                           }
                       }else if (type.equals("ammonia")){
                            intent = new Intent(ExtendActivity.this,AmmoniaActivity.class);
                        }else if (type.equals("beam")){
                           intent = new Intent(ExtendActivity.this,BeamActivity.class);
                       }
                       // intent is null for an unmatched key, for the offline case and for the
                       // off-Wi-Fi dialog case.
                       if(intent != null){
                           startActivity(intent);
                       }
                   }else {
                       DialogUtils.alertErrorDialog(ExtendActivity.this, getString(R.string.prompt_28),getString(R.string.prompt_78),
                               getString(R.string.dialog_ok), new IDialogExitListenner() {
                           @Override
                           public void exit() {

                           }
                       });
                   }
               }
            }
        });
    }
}
