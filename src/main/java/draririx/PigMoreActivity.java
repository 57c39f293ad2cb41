/*
 * Shows a grid of eight extension modules built from parallel image and label arrays. Tapping one
 * of the first four positions asks the server for that module's permission and, if allowed, opens
 * its screen with the extra "Lite" set to true. The other four positions only show a toast.
 * getPermission needs the user id and a uniac id stored in preferences under a key built from that
 * id. A reply whose data is exactly "all" counts as granted. For the "live" module, the network
 * state then decides whether to open it directly, ask first, or do nothing.
 */
package draririx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.extend.AmmoniaActivity;
import com.zalravan.wisdompig.activity.extend.BeamActivity;
import com.zalravan.wisdompig.activity.extend.LiveActivity;
import com.zalravan.wisdompig.activity.extend.TemPeratureHActivity;
import com.zalravan.wisdompig.adapter.PigMoreAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.been.reponse.RpExtendPermission;
import com.zalravan.wisdompig.been.request.RqExtendPermission;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.NetUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

public class PigMoreActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.gv_pig_more)
    GridView gvPigMore;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Holds the grid's items; it is filled once in onCreate and never replaced.
     */
    private PigMoreAdapter pigMoreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pig_more);
        ButterKnife.bind(this);

        // Makes the status bar fully transparent with alpha 0 and passes ll as the view to offset
        // below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, ll);

        //设置 Adapter
        pigMoreAdapter = new PigMoreAdapter(this);
        gvPigMore.setAdapter(pigMoreAdapter);
        // Each BoarPop pairs one image with one label, in the same position the grid shows it.
        List<BoarPop> list = new ArrayList<>();
        int[] ivImg = {
                R.drawable.pig_more01,
                R.drawable.pig_more02,
                R.drawable.pig_more03,
                R.drawable.pig_more04,
                R.drawable.pig_more05,
                R.drawable.pig_more06,
                R.drawable.pig_more07,
                R.drawable.pig_more08,
        };
        // The label order must stay aligned with ivImg and with the switch in onItemClick, because
        // grid position i shows ivImg[i] and tvContext[i] and selects case i.
        String[] tvContext = {
                getString(R.string.extend_0101),
                getString(R.string.extend_0201),
                getString(R.string.extend_0401),
                getString(R.string.extend_0301),
                getString(R.string.extend_0501),
                getString(R.string.extend_0601),
                getString(R.string.extend_0701),
                getString(R.string.extend_0801)
        };
        // Loops over ivImg.length, so tvContext must be at least as long or indexing throws; both
        // arrays hold eight entries now.
        for (int iw = 0; iw < ivImg.length; iw++) {
            BoarPop boarPop=new BoarPop();
            boarPop.setIvImg(ivImg[iw]);
            boarPop.setTvContext(tvContext[iw]);
            list.add(boarPop);
        }
        // Data is set after the adapter is attached, so the grid picks it up through the adapter
        // rather than needing a second setAdapter call.
        pigMoreAdapter.setData(list);

        gvPigMore.setOnItemClickListener(this);
    }


    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }


    //设置点击事件
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i is the tapped grid position; for example, the third cell gives i = 2 and requests the
        // "ammonia" permission.
        switch (i) {
            //温湿度具体信息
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
            // Positions 4 to 7 send no request and only show the same toast.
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

    public void getPermission(final String type) {
        //获取模块权限
        RqExtendPermission rqExtendPermission = new RqExtendPermission();
        RqExtendPermission.DataBean dataBean = new RqExtendPermission.DataBean();

        String uuid = UserInforUtils.getUserId(this);
        // The key combines a prefix with the user id; for example, user id "17" reads
        // "lite_uniac_id17", and a missing value comes back as null.
        String uniac= SPutils.getString(this,"lite_uniac_id"+uuid,null);
        // When TextsUtils.isEmptyRequest reports either value empty, the method returns and no
        // request is sent.
        if(TextsUtils.isEmptyRequest(this,uuid,uniac)){
            return;
        }
        dataBean.setUniacid(uniac);
        dataBean.setUid(uuid);
        dataBean.setType(type);
        rqExtendPermission.setData(dataBean);
        // type is final so the callback can choose the target screen after the reply arrives.
        HttpUtils.postJson(this,"user.getModulePermission",true,rqExtendPermission,new HttpUtils.onResultListener(){
            @Override
            public void onResponse(String successJson) {
                RpExtendPermission rpExtendPermission= JsonParseUtil.jsonToBeen(successJson,RpExtendPermission.class);
                // Replies with any code other than 1 are ignored here, with no dialog or toast.
                if (rpExtendPermission.getResult().getCode()==1){
                    Intent intent=null;
                    //用户有权限
                    if ("all".equals(rpExtendPermission.getResult().getData())){
                        //温湿度具体信息
                        if (type.equals("temperature_and_humidity")) {
                            intent = new Intent(PigMoreActivity.this, TemPeratureHActivity.class);
                            intent.putExtra("Lite",true);
                        } else if (type.equals("live")) {
                            // When the device is offline, intent stays null and the tap has no
                            // visible effect.
                            if (NetUtils.isConnected(PigMoreActivity.this)) {
                                if (NetUtils.isWifi(PigMoreActivity.this)) {
                                    intent = new Intent(PigMoreActivity.this, LiveActivity.class);
                                    intent.putExtra("Lite",true);
                                } else {
                                    //不是wifi弹出流量提示框
                                    DialogUtils.alertWarningDialog(PigMoreActivity.this, getString(R.string.network_state), getString(R.string.extend_10), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                        @Override
                                        public void sure() {
                                            //用户点击确定
                                            Intent intent = new Intent(PigMoreActivity.this, LiveActivity.class);
                                            intent.putExtra("Lite",true);
                                            startActivity(intent);
                                        }
                                        @Override
                                        public void cancel() {
                                            //用户点击取消
                                        }
                                    });
                                }
                            }
                        } else if (type.equals("ammonia")) {
                            intent = new Intent(PigMoreActivity.this, AmmoniaActivity.class);
                            intent.putExtra("Lite",true);
                        } else if (type.equals("beam")) {
                            intent = new Intent(PigMoreActivity.this, BeamActivity.class);
                            intent.putExtra("Lite",true);
                        }
                        // Skips the launch when no screen was chosen: live while offline, live
                        // waiting on the dialog, or a type that matches no branch.
                        if (intent!=null){
                            startActivity(intent);
                        }
                    }else {
                        // The exit callback is empty, so closing the dialog only dismisses it.
                        DialogUtils.alertErrorDialog(PigMoreActivity.this,
                                getString(R.string.prompt_28),
                                getString(R.string.extend_10),
                                getString(R.string.dialog_ok),
                                new IDialogExitListenner() {
                                    @Override
                                    public void exit() {

                                    }
                                });
                    }

                }
            }
        });
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // Only calls the superclass and adds no context wrapping.
        super.attachBaseContext(newBase);
    }
}
