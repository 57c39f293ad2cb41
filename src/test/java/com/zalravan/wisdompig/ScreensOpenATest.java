/*
 * Opens each listed screen under Robolectric, one after another. Before the test, setup stores a
 * logged-in user and its farms the way the app's own login would, against a local farm server that
 * is started before the test and stopped after it. Each row of the screen table names an activity
 * and the extras it needs. The loop builds the intent, brings the activity up to visible and lets
 * queued work run. It records any screen that finished itself or threw. Failures are gathered
 * rather than thrown, so the single assertion at the end reports every broken screen at once.
 */
package com.zalravan.wisdompig;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalravan.wisdompig.activity.circle.*;
import com.zalravan.wisdompig.activity.common.*;
import com.zalravan.wisdompig.activity.extend.*;
import com.zalravan.wisdompig.activity.livestock.*;
import com.zalravan.wisdompig.activity.msg.*;
import com.zalravan.wisdompig.activity.my.*;
import com.zalravan.wisdompig.activity.production.*;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpCirleLeft;
import com.zalravan.wisdompig.been.reponse.RpLookPigFarm;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.store.*;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.UserInforM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import draririx.*;
import server.FarmServer;
import server.Store;

/**
 * Each screen of activity.common/my/msg/circle/extend/livestock/production, store and draririx opens
 * with a logged-in user and farm (as LoginActivity saves them) and the extras its starter passes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensOpenATest {

    /**
     * The farm server for the current test; setup adds the user and both farms to its store.
     */
    private FarmServer server;

    @Before
    public void logIn() throws Exception {
        server = FarmTestSupport.startServer();
        // The phone number and password are the same ones saved below under "phone" and "psd", so
        // the store's user and the saved login describe one account.
        Store.User user = server.store.addUser("13800138000", "123456");
        user.realname = "Li Lei";
        user.company = "Green Farm Co";
        // Two farms are created. The named one is the only entry in the saved user's hogpenInfo.
        // The second is flagged simple and init, and its uniacid is saved only under the lite keys
        // below.
        Store.Farm farm = server.store.addFarm(user.uid);
        farm.name = "North farm";
        Store.Farm lite = server.store.addFarm(user.uid);
        lite.simple = true;
        lite.init = true;
        // Gson's fromJson parses leniently, which lets this JSON use unquoted keys and
        // single-quoted strings. The uid and uniacid are spliced in from the store so the saved
        // user refers to the server's own records.
        UserInfo userInfo = new Gson().fromJson("{result:{code:1,info:{uid:'" + user.uid + "',username:'13800138000',"
                + "realname:'Li Lei',mobile:'13800138000',company:'Green Farm Co',address:'',avatar:'',agentid:'0',"
                + "invite_code:'',is_invite:'0',invite_name:'',hogpenInfo:[{uniacid:'" + farm.uniacid
                + "',name:'North farm',head:'',permission:'all'}]}}}", UserInfo.class);
        Context context = RuntimeEnvironment.getApplication();
        // The isLogin flag, the saved user and the phone/password pair are set together, so any
        // screen that reads one of them finds the others consistent with it.
        SPutils.setBoolean(context, "isLogin", true);
        UserInforM.saveUserInfor(context, userInfo);
        SPutils.setString(context, "phone", "13800138000");
        SPutils.setString(context, "psd", "123456");
        // The lite keys carry the uid as a suffix, so they apply to this user only. lite_uniac_id
        // points at the second farm, not the one in hogpenInfo.
        SPutils.setBoolean(context, "lite_over_info" + user.uid, true);
        SPutils.setString(context, "lite_uniac_id" + user.uid, lite.uniacid);
        SPutils.setBoolean(context, "lite_init_data" + user.uid, true);
        SPutils.setString(context, "choose_app_type", "2");
        SPutils.setString(context, "isDialog", "no");
        // USWE_INDEX is set both in the preferences and in the static Type field, and Type.UNIACID
        // gets the listed farm's uniacid, so code reading either the static or the saved value
        // sees the same choice.
        SPutils.setInt(context, "USWE_INDEX", 0);
        Type.USWE_INDEX = 0;
        Type.UNIACID = farm.uniacid;
    }

    @After
    public void stop() {
        // JUnit runs this after each test, failed or not, so every test gets its own server.
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void eachScreenOpens() {
        // Both beans are held as Serializable, which compiles only because their classes implement
        // it. That is what lets them reach putExtra through the last branch of the extras loop.
        Serializable pigFarm = new Gson().fromJson("{uniacid:'1',head:'',name:'North farm',province:'',city:'',"
                + "country:'',description:'',tel:'',account:'',cityid:'',provinceid:''}", RpLookPigFarm.ResultBean.InfoBean.class);
        Serializable post = new Gson().fromJson("{content_id:'1',image1:'',image2:'',image3:'',image4:'',avatar:'',"
                + "uid:'1',realname:'Li Lei',add_time:'1700000000',content:'Piglets for sale',address:'',hasGiven:0,"
                + "skim:'0',given_num:'0',comment_num:'0'}", RpCirleLeft.ResultBean.InfoBean.class);
        // Each row is an activity class followed by key/value pairs of extras. A class may appear
        // in more than one row with different extras, as the Lite rows at the end do; each such
        // row is opened and counted on its own.
        Object[][] screens = {
                {AgreementActivity.class}, {ChooseAppActivity.class}, {ForgetPasswordActivity.class},
                {GuideActivity.class}, {LoginActivity.class},
                {LookPictureActivity.class, "INTENTTYPE", new ArrayList<>(Arrays.asList("/attachment/a.jpg")), "indext", 0},
                {MainActivity.class}, {RegistActivity.class}, {ScanActivity.class}, {UpDataDialogActivity.class},
                {WelcomeActivity.class},
                {CirleBuyActivity.class, "INTENTTYPE", "sell"}, {CirleCommentActivity.class, "INTENTTYPE", "1"},
                {CirleDetailActivity.class, "INTENTTYPE", post}, {CirleSayActivity.class},
                {AmmoniaActivity.class},
                {AmmoniaLineActivity.class, "High_an", "25", "Device_ID", "D1", "Device_name", "NH3 1", "Device_annode", "1"},
                {AmmoniaWarmActivity.class, "device_id", "D1"}, {BeamActivity.class},
                {BeamLineActivity.class, "Beam_node", "1", "Beam_Low_sun", "100", "Beam_High_sun", "900",
                        "Beam_Device_ID", "D2", "Beam_Device_name", "Light 1"},
                {BeamWarmActivity.class, "device_id", "D2"}, {ExtendActivity.class}, {LiveActivity.class},
                {LivePlayActivity.class, "Play_url", "rtmp://live.example/app/s1", "device_ID", "D3", "streamName", "s1",
                        "deviceID_light", "D2", "deviceID_Nh3", "D1", "deviceID_tem", "D4", "deviceNode_tem", "1",
                        "deviceNode_light", "1", "deviceNode_Nh3", "1"},
                {TemPeratureHActivity.class},
                {TemPeratureHLineActivity.class, "High_humidity", "80", "Low_humidity", "40", "High_temperature", "30",
                        "Low_temperature", "15", "Device_ID", "D4", "Device_name", "Temp 1"},
                {TemPeratureWarmActivity.class, "device_id", "D4"},
                {BoarLivestockActivity.class}, {CommodLivestockActivity.class}, {LivestockActivity.class},
                {LivestockHomesActivity.class}, {PigVarietyActivity.class}, {RealTimeActivity.class},
                {AchievementActivity.class}, {MsgMyActivity.class},
                {VersionUpdataDetail.class, "url", "http://www.farmapp.example/news/1.html"}, {VersionUpdateActivity.class},
                {AboutActivity.class}, {AddPigFarmActivity.class}, {CompanyActivity.class}, {CompanyAddActivity.class},
                {FeedbackActivity.class}, {HtmlActivity.class}, {LookPigFarmActivity.class}, {MyInforActivity.class},
                {MySetActivity.class}, {PigFarmDeleteActivity.class}, {PigFramDeailActivity.class, "infoBean", pigFarm},
                {StaffActivity.class},
                {StaffDetaliActivity.class, "avatar", "", "name", "13900139000", "remark", "feeder", "realname", "Han Mei",
                        "mobile", "13900139000", "address", "", "pigName", "North farm", "uid", "2"},
                {StaffRemarksActivity.class, "uid", "2"}, {UpDataInforActivity.class, "INTENTTYPE", "inforname"},
                {UpDataInforPhoneActivity.class, "INTENTTYPE", "inforphone"}, {UpDataPigFarmActivity.class},
                {UpdataPassWordActivity.class},
                {BoarDailyActivity.class, "INTENTTYPE", "production04"}, {BoarEliminateActivity.class},
                {BreedScheduleActivity.class}, {BreedScheduleDetialActivity.class, "INTENTTYPE", "1", "time", "2024-05"},
                {ChildbirthDailyActivity.class, "INTENTTYPE", "production_daily01"}, {ChildbirthReportActivity.class},
                {ComprehensiveActivity.class}, {ConservationActivity.class, "INTENTTYPE", "production09"},
                {ConservationDetailActivity.class, "INTENTTYPE", "Piglets", "start", "1714521600", "end", "1717200000",
                        "flag", "piglets", "batch_state", "0", "detail", "in"},
                {EstimateChildbirthActivity.class}, {GirlStatusActivity.class}, {MonthlyActivity.class},
                {ProductDetialActivity.class, "time", "2024-05"}, {ProductionActivity.class}, {ProductionDailyActivity.class},
                {PsyActivity.class}, {WeanConditionActivity.class, "INTENTTYPE", "breed"}, {WeanReportActivity.class},
                {AddReceiptActivity.class, "INTENTTYPE", "add"}, {GoodsInfoActivity.class}, {MyOrderActivity.class},
                {MyOrderInfoActivity.class}, {ReceiptAddrActivity.class}, {ShoppingCarActivity.class},
                {StoreListActivity.class}, {SureOrderActivity.class},
                {LiteHistory.class}, {LiteInitDataActivity.class}, {LiteMainAcitvity.class},
                {LiteMyActivity.class, "realname", "Li Lei", "mobile", "13800138000", "avatar", ""},
                {LitePigHomeInfoActivity.class}, {LiteUpDatePswActivity.class}, {PigMoreActivity.class},
                // the lite edition's starters (PigMoreActivity, LiteMyActivity) open these with Lite=true
                {AmmoniaActivity.class, "Lite", true}, {BeamActivity.class, "Lite", true}, {LiveActivity.class, "Lite", true},
                {TemPeratureHActivity.class, "Lite", true}, {AboutActivity.class, "Lite", true},
        };
        // Failures are collected so that one broken screen doesn't stop the others from being
        // tried.
        List<String> failures = new ArrayList<>();
        for (Object[] row : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) row[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
            // Extras start at index 1 and come in pairs, so every row must have an odd length. An
            // even one would make row[i + 1] throw here, outside the try, and end the whole test.
            for (int i = 1; i < row.length; i += 2) {
                Object v = row[i + 1];
                // Each value goes to the putExtra overload of its own type. For example, in the
                // LookPictureActivity row the ArrayList takes the Serializable branch and the 0
                // under "indext" takes the int branch.
                if (v instanceof String) {
                    intent.putExtra((String) row[i], (String) v);
                } else if (v instanceof Boolean) {
                    intent.putExtra((String) row[i], (boolean) (Boolean) v);
                } else if (v instanceof Integer) {
                    intent.putExtra((String) row[i], (int) (Integer) v);
                } else {
                    intent.putExtra((String) row[i], (Serializable) v);
                }
            }
            // Everything from opening to teardown is inside the try. A crash in start-up, in
            // posted work or in teardown is then recorded against this screen, and the loop moves
            // on to the next row.
            try {
                // setup() drives the activity through its start-up callbacks to resumed, and
                // visible() shows its window, so the views exist before the wait.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().visible();
                // The wait lets work the screen posted while starting run now, so a screen that
                // closes itself in reaction is caught by the check below.
                FarmTestSupport.idle(300);
                // isFinishing() is true once finish() has been called, so a screen that closed
                // itself counts as failed even though nothing threw.
                if (controller.get().isFinishing()) {
                    failures.add(cls.getSimpleName() + ": finished");
                }
                // Each screen is torn down before the next row opens, so only one of them is alive
                // at a time.
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                e.printStackTrace();
                // The deepest cause is reported, because an exception from a lifecycle call may
                // arrive wrapped. Its first four frames locate it, or all of them if the trace is
                // shorter.
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + root + " at " + Arrays.asList(root.getStackTrace()).subList(0, Math.min(4, root.getStackTrace().length)));
            }
        }
        // The message counts failures against all rows. With two broken screens it starts "2 of N
        // screens failed:", where N is screens.length with repeated classes included, followed by
        // one line per failure.
        assertTrue(failures.size() + " of " + screens.length + " screens failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
