/*
 * Shows one pig's archive as three swipeable pages: message, operation and immune. Whether the pig
 * is a sow or a boar decides the first two fragments and the bottom bar of data-entry actions. The
 * sex and swid come from the launching intent. Each onResume posts a swineBasic.swineDetail
 * request; on success it copies the returned InfoBean into string fields and broadcasts "boar_up".
 * Those fields supply the extras for the data-entry screens and the result handed back to the
 * caller, and the pager and top tab control are kept in step both ways.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.activity.datainput.SemenDataActivity;
import com.zalravan.wisdompig.been.reponse.RpBoarDeial;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.fragemt.boarmanager.BoarImmuneFragment;
import com.zalravan.wisdompig.fragemt.boarmanager.BoarMsgBoyFragment;
import com.zalravan.wisdompig.fragemt.boarmanager.BoarMsgGirlFragment;
import com.zalravan.wisdompig.fragemt.boarmanager.BoarOperationBoyFragment;
import com.zalravan.wisdompig.fragemt.boarmanager.BoarOperationGirlFragment;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IRightSlipBackCloseedListenner;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.BottomBar;
import com.zalravan.wisdompig.widget.DepthPageTransformer;
import com.zalravan.wisdompig.widget.TopControl;

import java.util.ArrayList;
import java.util.List;

public class BoarArchivesActivity extends BaseRightSlipBackActivity implements BottomBar.OnItemListener
        ,IRightSlipBackCloseedListenner,TopControl.ItemClick {
    /*猪只档案界面*/

    //id
    private String swid;
    /**
     * Starts as the intent extra and is overwritten by each loaded info; CompareUtile.sex(sex)
     * returning true selects the sow layout and false the boar layout.
     */
    private String sex;
    private String mark;
    private String roomid;
    /**
     * Display text made by CompareUtile.state from the info's state value, sent to data-entry
     * screens; the result intent sends the raw state value instead.
     */
    private String state;
    private String statetime;
    private String styid;
    /**
     * Location label built in getBoar from room, piggery and the build suffix, plus pigsty and the
     * column suffix when a pigsty is present.
     */
    private String piggery;
    //日龄 -空库月数
    private String age;
    private String birthday;
    private String room;//猪舍
    private String infoPiggery;//栋舍
    private String pigsty;
    private String pignum;
    /**
     * Stays null until the first successful detail load; while it is null, resultIntent neither
     * sets a result nor finishes.
     */
    private RpBoarDeial.ResultBean.InfoBean info;
    @BindView(R.id.tv_top_control)
    TopControl tvTopControl;
    @BindView(R.id.bottom)
    BottomBar bottom;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    /**
     * Pages in the order message, operation, immune, matching top control choices 0, 1 and 2.
     */
    private List<Fragment> mFragmentList= new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_boar_archives);
        // Must run before initData and addInitData use tvTopControl, bottom and vpHome.
        ButterKnife.bind(this);
        onListener();
    }


    @Override
    public void initData() {
        // addInitData relies on the sex read here to pick its fragments and bottom items, so it
        // needs this value first.
        acceptIntent();
        bottom.setOnItemListener(this);
        tvTopControl.setItemClick(this);
        //隐藏控件
        tvTopControl.setHide(3);
        tvTopControl.setText(new int[]{R.string.boar_msg,R.string.boar_operation,R.string.boar_immune});
        vpHome.setCurrentItem(0);
        //添加广播
        registBroad();
    }

    @Override
    public void addData() {
       addInitData();
    }

    private void addInitData() {
        // True means sow, which gives sow message and operation fragments and five bottom items;
        // otherwise boar fragments and two bottom items.
        if (CompareUtile.sex(sex)){
            //母猪
            mFragmentList.add(new BoarMsgGirlFragment());
            mFragmentList.add(new BoarOperationGirlFragment());
            initSowBottom();
        }else{
            //公猪
            mFragmentList.add(new BoarMsgBoyFragment());
            mFragmentList.add(new BoarOperationBoyFragment());
            initBoarBottom();
        }
        // Shared static flag, set before the immune fragment is created.
        Type.IMMUNE=1;
        mFragmentList.add(new BoarImmuneFragment());
        vpHome.setPageTransformer(true, new DepthPageTransformer());
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the top tab highlight in step when the user swipes; any position above 2
                // is ignored.
                switch (position){
                    case 0:
                        //第一个子项
                        tvTopControl.setChoice(0);
                        break;
                    case 1:
                        //第二个子项
                        tvTopControl.setChoice(1);
                        break;
                    case 2:
                        //第三个子项
                        tvTopControl.setChoice(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Each position maps straight to the list entry, so the count is 3 in both the sow and the
        // boar branch.
        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

        });
    }

    @Override
    public void setChangeTitle(TextView tv_left, TextView tv_title, TextView tv_right, ImageView iv_left, ImageView iv_right) {
        tv_title.setText(getString(R.string.boar_archives));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, so the values passed onward are refreshed after
        // returning from a data-entry screen.
        getBoar();
    }


    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any handling, including the base class's
        // super.onClick.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // The left button returns the pig's current details with result code 32, but only once
        // info has loaded.
        if (v.getId() == R.id.tv_left) {
            //左侧按钮
            resultIntent(32);
        }
        super.onClick(v);
    }

    @Override
    public void itemClick(View view, int arg) {
        // Tab clicks move the pager, and the onPageSelected that follows applies the same choice
        // to the tabs again.
        switch (view.getId()) {
            case R.id.tv_control_left:
                vpHome.setCurrentItem(0);
                break;
            case R.id.tv_control_center:
                vpHome.setCurrentItem(1);
                break;
            case R.id.tv_control_right:
                vpHome.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sets result 32 and finishes when info is loaded, before the default back handling runs.
        resultIntent(32);
        super.onBackPressed();
    }

    private void onListener() {
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        setOnRightSlipListenner(this);
    }

    private void acceptIntent() {
        sex = getIntent().getStringExtra("sex");
        swid = getIntent().getStringExtra("swid");
    }
    /**
     * Packs location, raw state value, sex, mark, birthday and state time for the caller, and only
     * when info is non-null.
     */
    private void resultIntent(int resultCode){
        if (info!=null){
            Intent intent=new Intent();
            intent.putExtra("room",room);
            intent.putExtra("infoPiggery",infoPiggery);//栋舍
            intent.putExtra("pigsty",pigsty);
            intent.putExtra("state",info.getState_value());
            intent.putExtra("sex",sex);
            intent.putExtra("mark",mark);
            intent.putExtra("birthday",birthday);
            intent.putExtra("statetime",statetime);
            setResult(resultCode,intent);
            finish();
        }
    }
    /**
     * 获取猪只详情
     */
    private void getBoar(){
        RqBoar rqBoar=new RqBoar();
        RqBoar.DataBean data=new RqBoar.DataBean();
        // Returns without sending a request when Type.UNIACID or swid is empty or null.
        if (TextsUtils.isEmptyRequest(this,Type.UNIACID,swid)){
            //参数为空或者null就返回
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setSwid(swid);
        rqBoar.setData(data);
        HttpUtils.postJson(this, "swineBasic.swineDetail", true, rqBoar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                // A result code of 1 means success; any other code shows a toast and closes the
                // screen.
                RpBoarDeial rpBoarDeial = JsonParseUtil.jsonToBeen(s, RpBoarDeial.class);
                //返回1表示成功
                if (rpBoarDeial.getResult().getCode()==1){
                    info = rpBoarDeial.getResult().getInfo();
                    sex=info.getSex();
                    swid=info.getSwid();
                    mark=info.getMark();
                    state=CompareUtile.state(BoarArchivesActivity.this,info.getState_value());
                    roomid=info.getRoomid();
                    styid=info.getStyid();
                    // With room "A", piggery "2" and pigsty "7" this gives "A2", then the build
                    // suffix, then "7", then the column suffix; with an empty pigsty it stops
                    // after the build suffix.
                    if (!TextUtils.isEmpty(info.getPigsty())){
                        piggery= info.getRoom()+
                                info.getPiggery() + BoarArchivesActivity.this.getString(R.string.build) +
                                info.getPigsty() + BoarArchivesActivity.this.getString(R.string.column);
                    }else {
                        piggery=info.getRoom()+
                                info.getPiggery()+BoarArchivesActivity.this.getString(R.string.build);
                    }
                    age = info.getGestational_age();
                    statetime=info.getStatetime();
                    birthday=info.getBirthday();
                    room=info.getRoom();//猪舍
                    infoPiggery=info.getPiggery(); //栋舍
                    pigsty=info.getPigsty();
                    pignum=info.getPig_num();
                    //发送广播通知列表更新数据
                    sendBroad();
                }else{
                    Uiutils.showToast(getString(R.string.failure_of_detailed_loading_of_pigs));
                    finish();
                }
            }
        });
    }
    /**
     * Fills the extras shared by every data-entry screen, with INTENTTYPE carrying the action
     * chosen in onItem. The values come from the last successful detail load, so they are null
     * before one completes.
     */
    private void nextData(Intent intent,String type){
        intent.putExtra("INTENTTYPE", type);
        intent.putExtra("swid",swid);
        intent.putExtra("mark",mark);
        intent.putExtra("state",state);
        intent.putExtra("roomid",roomid);//猪舍
        intent.putExtra("styid",styid);
        intent.putExtra("piggery",piggery);
        intent.putExtra("age",age);//日龄
        intent.putExtra("sex",sex);
        intent.putExtra("pignum",pignum);
    }

    /**
     * 发送广播告诉猪只列表更新栏位
     */
    private void sendBroad() {
        Intent intent = new Intent();
        intent.setAction("boar_up");
        sendBroadcast(intent);
    }

    public String getSwid() {
        return swid;
    }

    public String getMark() {
        return mark;
    }

    public RpBoarDeial.ResultBean.InfoBean getInfo() {
        return info;
    }

    public String getNfc(){
        return TextsUtils.isEmptys(nfcmsg);
    }
    public String getSex() {
        return sex;
    }

    @Override
    public void onItem(int position) {
        // Drops rapid repeated taps on the bottom bar.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        Intent intent = null;
        // Positions follow the bottom bar order. Sow positions 0 to 4 open BoarFiveInputActivity
        // as breed, pregnancy, childbirth, weaning and death; boar positions 0 and 1 open
        // SemenDataActivity as semen and deathBoy. For example, a boar tapping item 1 gets
        // INTENTTYPE "deathBoy".
        switch (position) {
            case 0:
                //配种/精液
                if (CompareUtile.sex(sex)){
                    intent = new Intent(this, BoarFiveInputActivity.class);
                    nextData(intent, "breed");
                }else{
                    intent = new Intent(this, SemenDataActivity.class);
                    nextData(intent, "semen");
                }
                break;
            case 1:
                //母猪妊娠/公猪死淘
                if (CompareUtile.sex(sex)){
                    intent = new Intent(this, BoarFiveInputActivity.class);
                    nextData(intent, "pregnancy");
                }else{
                    intent = new Intent(this, SemenDataActivity.class);
                    nextData(intent, "deathBoy");
                }
                break;
            case 2:
                intent = new Intent(this, BoarFiveInputActivity.class);
                nextData(intent, "childbirth");
                break;
            case 3:
                intent = new Intent(this, BoarFiveInputActivity.class);
                nextData(intent, "weaning");
                break;
            case 4:
                intent = new Intent(this, BoarFiveInputActivity.class);
                nextData(intent, "death");
                break;
        }
        // The intent stays null for a position outside 0 to 4, and then nothing is launched.
        if (intent!=null){
            startActivity(intent);
        }


    }

    /**
     * Adds two items, so a boar only sends positions 0 and 1 to onItem.
     */
    private void initBoarBottom() {
        bottom.addItem(getString(R.string.semen), R.drawable.semen_true, R.drawable.semen_false, null, false)
                .addItem(getString(R.string.death), R.drawable.pregnancy_true1, R.drawable.pregnancy_false1, null, false)
                .defaultIndext(0);
    }

    /**
     * Adds five items in the order onItem expects for a sow; defaultIndext(0) selects the first.
     */
    private void initSowBottom() {
        bottom.addItem(getString(R.string.breeding), R.drawable.breeding_true, R.drawable.breeding_false, null, false)
                .addItem(getString(R.string.pregnancy), R.drawable.pregnancy_true, R.drawable.pregnancy_false, null, false)
                .addItem(getString(R.string.childbirth), R.drawable.childbirth_true, R.drawable.childbirth_false, null, false)
                .addItem(getString(R.string.weaning), R.drawable.weaning_true, R.drawable.weaning_false, null, false)
                .addItem(getString(R.string.death), R.drawable.death_true, R.drawable.death_false, null, false)
                .defaultIndext(0);
    }

    /**
     * A right-slip close returns the details with result code 32, the same as back and the left
     * button.
     */
    @Override
    public void RightSlipBack() {
        //右滑
        resultIntent(32);
    }
    /**
     * On a "death" broadcast it returns result 33 instead of the normal 32, then finishes.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            if ("death".equals(action)){
                //死亡/销售
                if (BoarArchivesActivity.this!=null){
                    // The finish below runs even when info is null and resultIntent did nothing.
                    resultIntent(33);
                    finish();
                }
            }
        }
    };
    /**
     * Registered in initData and unregistered in onDestroy, so the receiver lasts as long as the
     * activity.
     */
    private void registBroad() {
        IntentFilter filter=new IntentFilter();
        filter.addAction("death");
        registerReceiver(receiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver!=null){
            unregisterReceiver(receiver);
        }
    }
}
