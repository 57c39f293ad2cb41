/*
 * Opens every screen in a table of activities and their extras, against a farm server started for
 * each test, for a user saved as logged in with one farm. Setup builds the saved user with
 * setters. The test lists the base rows, then adds rows for further tabs and edit forms. For each
 * row it opens the activity, checks that it has content, waits for the server's answers, and shows
 * every page of every ViewPager found in its view tree. Crashes are collected per screen and
 * reported together in one assertion.
 */
package com.zalravan.wisdompig;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;


import com.google.gson.Gson;
import com.zalravan.wisdompig.activity.boarmanager.*;
import com.zalravan.wisdompig.activity.commodityManager.*;
import com.zalravan.wisdompig.activity.datainput.*;
import com.zalravan.wisdompig.activity.immuneManager.*;
import com.zalravan.wisdompig.activity.pigcalendar.*;
import com.zalravan.wisdompig.activity.remindManager.*;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpBatchInfo;
import com.zalravan.wisdompig.been.reponse.RpRemindData;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.UserInforM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.FarmServer;
import server.Store;

/**
 * Each screen of the data input, pig, stock, immunity, calendar and reminder packages opens, for a
 * logged-in owner with one farm, with the extras its starter passes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensOpenBTest {

    /**
     * The farm server for the current test; setup adds the one user and farm to its store.
     */
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        // The username serves as the saved phone and as the user's mobile below, so the login
        // preferences and the saved user name the same account.
        Store.User user = server.store.addUser("13800000000", "123456");
        Store.Farm farm = server.store.addFarm(user.uid);
        farm.name = "Farm";

        // as LoginActivity saves the user after user.checkLogin and MainActivity picks the farm
        UserInfo.ResultBean.InfoBean.HogpenInfoBean hogpen = new UserInfo.ResultBean.InfoBean.HogpenInfoBean();
        // The hogpen entry carries the store farm's uniacid and name, with permission "all". It is
        // the only farm in the user's list.
        hogpen.setUniacid(farm.uniacid);
        hogpen.setName(farm.name);
        hogpen.setHead("");
        hogpen.setPermission("all");
        // Every string field of the info is given a value, empty where there is none, rather than
        // left null.
        UserInfo.ResultBean.InfoBean info = new UserInfo.ResultBean.InfoBean();
        info.setUid(user.uid);
        info.setUsername(user.username);
        info.setRealname("");
        info.setMobile(user.username);
        info.setCompany("Company");
        info.setAddress("");
        info.setAvatar("");
        info.setAgentid("0");
        info.setInvite_code("");
        info.setIs_invite("0");
        info.setInvite_name("");
        // singletonList gives an immutable list, so it is copied into an ArrayList. The saved user
        // then holds an ordinary mutable list.
        info.setHogpenInfo(new ArrayList<>(Collections.singletonList(hogpen)));
        UserInfo.ResultBean result = new UserInfo.ResultBean();
        // Code 1 and the nested result/info shape match the JSON that ScreensOpenATest parses for
        // its user.
        result.setCode(1);
        result.setInfo(info);
        UserInfo userInfo = new UserInfo();
        userInfo.setResult(result);

        Context context = RuntimeEnvironment.getApplication();
        // Unlike ScreensOpenATest, no lite keys are saved here, so this user has only the one
        // farm.
        SPutils.setBoolean(context, "isLogin", true);
        UserInforM.saveUserInfor(context, userInfo);
        SPutils.setString(context, "phone", user.username);
        SPutils.setString(context, "psd", "123456");
        SPutils.setString(context, "choose_app_type", "2");
        SPutils.setString(context, "isDialog", "no");
        SPutils.setInt(context, "USWE_INDEX", 0);
        // Index 0 and the farm's uniacid are set both in the preferences and in the static Type
        // fields, so the two agree.
        Type.USWE_INDEX = 0;
        Type.UNIACID = farm.uniacid;
    }

    @After
    public void tearDown() {
        // Stops the server after each test, whether it passed or not.
        FarmTestSupport.stopServer(server);
    }

    /**
     * Walks the view tree depth first and adds each ViewPager to found. Pagers nested inside
     * another pager's pages are found too, since a ViewPager is itself a ViewGroup and is
     * descended into. A null view matches neither check and adds nothing, so a missing content
     * view yields an empty list. The list it was given is returned, which lets the caller pass a
     * fresh one inline.
     */
    private static List<ViewPager> pagers(View view, List<ViewPager> found) {
        if (view instanceof ViewPager) {
            found.add((ViewPager) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pagers(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Wraps the extras in their own array, so every row has exactly two elements: the class, then
     * the pairs. row(DataInputActivity.class) yields an empty extras array, and the extras loop
     * skips it.
     */
    private static Object[] row(Class<? extends Activity> cls, Object... extras) {
        return new Object[]{cls, extras};
    }

    @Test
    public void everyScreenOpens() {
        // the reminder settings as RemindActivity gets them from remind.getRemindParam
        RpRemindData.ResultBean.InfoBean remind = new Gson().fromJson("{\"id\":\"1\",\"piggy_up\":\"1\",\"cover_up\":\"1\","
                + "\"grown_up\":\"1\",\"litter_start\":\"110\",\"litter_end\":\"120\",\"wean_start\":\"21\",\"wean_end\":\"28\","
                + "\"weekday\":\"1\",\"afterstart\":\"3\",\"afterend\":\"7\",\"gestational_age\":\"114\",\"return_num\":\"2\","
                + "\"cont_return_num\":\"3\",\"litter_number\":\"8\",\"wean_number\":\"7\",\"nobreed\":\"30\",\"nolitter\":\"120\","
                + "\"batch_number\":\"10\",\"grown_rate\":\"90\",\"weight\":\"100\",\"basic\":\"10\",\"delivery_rate\":\"80\","
                + "\"qualify\":\"90\",\"wean_grown_rate\":\"90\",\"uniacid\":\"1\",\"breed\":\"3\",\"party\":\"8\",\"out_rate\":\"90\"}",
                RpRemindData.ResultBean.InfoBean.class);
        // The "sex" value shared by the rows for the first pig (swid "1", mark A001). The
        // BoarArchivesActivity row added last passes "2" with swid "2" and mark B001 instead.
        String sow = "1";
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that the loops
        // below can add rows to.
        List<Object[]> table = new ArrayList<>(Arrays.asList(
                // data input
                row(DataInputActivity.class),
                row(AddBatchActivity.class, "INTENTTYPE", "11"),
                row(AddFeedActivity.class, "INTENTTYPE", "add"),
                row(AddHomesActivity.class, "INTENTTYPE", "add"),
                row(AddLivestockActivity.class, "roomId", "1"),
                row(AddPigVarietActivity.class),
                row(BackFatUpdataActivity.class, "id", "1", "swid", "1"),
                row(BatckAddActivity.class),
                row(BoarFiveInputActivity.class, "INTENTTYPE", "breed", "swid", "1", "mark", "A001", "state", "1",
                        "roomid", "1", "styid", "1", "piggery", "1", "age", "0", "pignum", "1", "sex", sow),
                row(BoarFiveLvActivity.class, "INTENTTYPE", "7"),
                row(BreedInputeUpdataActivity.class, "sowid", "1", "mark", "A001", "roomid", "1", "styid", "1", "swid", "1"),
                row(ChildbirthInputeUpdataActivity.class, "sowid", "1", "mark", "A001", "roomid", "1", "styid", "1", "swid", "1"),
                row(DeathHistoryActivity.class),
                row(DeathInputeUpdataActivity.class, "id", "1", "sex", sow),
                row(InventoryActivity.class, "INTENTTYPE", "add"),
                row(InventoryUpdataActivity.class, "INTENTTYPE", "1", "creat_time", "1700000000"),
                row(PregnancyInputeUpdataActivity.class, "sowid", "1", "mark", "A001", "roomid", "1", "styid", "1", "swid", "1"),
                row(SemenActivity.class, "INTENTTYPE", "7"),
                row(SemenDataActivity.class, "INTENTTYPE", "SemenActivity", "swid", "1", "gap", "1", "rfid", "1", "mark", "B001", "sex", "2"),
                row(SemenDataUpdataActivity.class, "Boarid", "1", "swid", "1"),
                row(SingleAddActivity.class),
                row(WeanInputUpdataActivity.class, "sowid", "1", "qualify", "8", "defective", "0", "swid", "1"),
                // pigs
                row(BoarManagerActivity.class),
                row(BoarArchivesActivity.class, "state", "1", "rfid", "1", "gap", "1", "roomid", "1", "styid", "1", "piggery", "1",
                        "age", "0", "swid", "1", "sex", sow, "pignum", "1", "mark", "A001"),
                row(BoarManagerSearchActivity.class),
                row(BoarUpdataActivity.class, "INTENTTYPE", "add"),
                row(ImmuneDetailsActivity.class, "immid", "1", "sex", sow, "swid", "1", "wid", "1", "mark", "A001"),
                row(RemarkHistoryActivity.class, "swid", "1", "flag", "1"),
                row(RemarksActivity.class, "swid", "1", "SEX", "sow", "RFIDGAP", "A001", "INTENTTYPE", "1"),
                row(TurnActivity.class, "state", "1", "rfid", "1", "gap", "1", "roomid", "1", "styid", "1", "piggery", "1",
                        "age", "0", "swid", "1", "sex", sow, "pignum", "1", "mark", "A001"),
                // stock
                row(CommodityManagerActivity.class),
                row(CommodityArchivesActivity.class, "batch_num", "1", "batchid", "1", "piggery", "1", "batch_state", "0",
                        "sort", "1", "pigNum", "10"),
                row(CommodityOperationActivity.class, "INTENTTYPE", "turn_out", "piggery", "1", "goal_batch", "1", "batchid", "1",
                        "sort", "1", "pigNum", "10"),
                row(HistoryFodderActivity.class, "comid", "1", "sort", "1", "piggery", "1", "batchId", "1", "createtime", "1700000000",
                        "number", "1", "weight", "10", "feedid", "1", "feedname", "Feed"),
                row(HistoryPreanancyActivity.class, "comid", "1", "sort", "1", "piggery", "1", "batchid", "1", "createtime", "1700000000",
                        "number", "1", "weight", "10", "dit_out", "1"),
                row(HistoryTurnInActivity.class, "comid", "1", "sort", "1", "goalBatch", "1", "batchId", "1", "createtime", "1700000000",
                        "number", "1", "weight", "10", "sourceBatch", "2", "sourceBatchid", "2"),
                row(HistoryTurnOutActivity.class, "comid", "1", "sort", "1", "piggery", "1", "batchid", "1", "createtime", "1700000000",
                        "number", "1", "weight", "10", "turn_out", "1"),
                row(NoBatchActivity.class),
                // immunity
                row(ImmuneMainActivity.class),
                row(AddNewImmuneProActivity.class, "type_name", "sow"),
                row(EditImmuneActivity.class, "immune_name", "Fever", "type", "1", "num", "1", "pig", "1", "immune_time", "1",
                        "immune_dose", "1", "immune_data", "1700000000", "immid", "1", "immune_obj", "sow", "vacid", "1", "state", "sow",
                        "mark", "A001", "mid", "1", "INTENTTYPE", "ImmuneAdd"),
                row(ImmumneEventLookActivity.class),
                row(ImmuneEventSettingsActivity.class),
                row(ImmuneHostoryLookActivity.class),
                row(NormalImmuneInputActivity.class),
                row(PigImmuneInfoActivity.class),
                row(PigsImmuneInfoActivity.class),
                row(UrgentImmuneInputActivity.class),
                row(VaccinSettingsActivity.class),
                // calendar
                row(PigCalendarActivity.class),
                row(FarrowActivity.class, "INTENTTYPE", "today0", "position", "1"),
                row(LactationWeanActivity.class, "INTENTTYPE", "today1", "position", "2"),
                row(NonPregnancyActivity.class, "position", "3"),
                row(WeanedGirlActivity.class, "position", "4"),
                row(RecurrenceActivity.class, "position", "5"),
                row(BackupBreedActivity.class, "position", "7"),
                row(BoarOutActivity.class, "position", "17"),
                row(NotBredActivity.class, "INTENTTYPE", "error1", "position", "9"),
                row(NonPregnancyErrorActivity.class, "position", "12"),
                row(BreedingNoBirthActivity.class, "position", "14"),
                row(BatchRateActivity.class, "INTENTTYPE", "error7", "position", "15"),
                // reminders
                row(RemindActivity.class),
                row(RemindFarrowActivity.class, "InfoBean", remind),
                row(RemindWeanActivity.class, "InfoBean", remind),
                row(RemindPregnancyActivity.class, "InfoBean", remind),
                row(RemindPregnancyRActivity.class, "InfoBean", remind),
                row(RemindEliminateActivity.class, "InfoBean", remind),
                row(RemindBugActivity.class, "InfoBean", remind),
                row(RemindProductionActivity.class, "InfoBean", remind),
                row(RemindBatchActivity.class, "InfoBean", remind),
                row(RemindCustomActivity.class, "InfoBean", remind),
                row(RemindHistoryActivity.class)));
        // the other tabs the starters open these screens on (BoarFiveLvActivity, BoarArchivesActivity)
        for (String type : new String[]{"pregnancy", "childbirth", "weaning", "death", "backfat"}) {
            // Together with the "breed" row already in the table, BoarFiveInputActivity gets six
            // rows, one per INTENTTYPE, each with the same pig extras.
            table.add(row(BoarFiveInputActivity.class, "INTENTTYPE", type, "swid", "1", "mark", "A001", "state", "1",
                    "roomid", "1", "styid", "1", "piggery", "1", "age", "0", "pignum", "1", "sex", sow));
        }
        // Under "deathBoy" this screen is given only swid and mark besides the type.
        table.add(row(SemenDataActivity.class, "INTENTTYPE", "deathBoy", "swid", "1", "mark", "B001"));
        for (String type : new String[]{"pregnancy", "turn_in", "weaning"}) {
            // Together with the "turn_out" row in the table, CommodityOperationActivity is opened
            // for four operations.
            table.add(row(CommodityOperationActivity.class, "INTENTTYPE", type, "piggery", "1", "goal_batch", "1", "batchid", "1",
                    "sort", "1", "pigNum", "10"));
        }
        // the edit forms of a pig and a batch, as BoarMsgGirlFragment and BatchFragment open them
        table.add(row(BoarUpdataActivity.class, "INTENTTYPE", "updata", "update_key", "partial_update", "swid", "1", "sex", sow,
                "varid", "1", "variety_name", "Landrace", "rfid", "1", "gap", "1", "gestational_age", "0", "piggery", "Gestation1 Bld",
                "birthday", "1700000000", "roomid", "1", "styid", "1", "mark", "A001"));
        // The batch bean is parsed from JSON with quoted keys and passed whole under
        // "RpBatchInfo", so it takes the Serializable branch of the extras loop. A non-String
        // extra that isn't Serializable would throw in that cast, outside the try, and end the
        // test.
        table.add(row(AddBatchActivity.class, "INTENTTYPE", "updatabatch", "sort", "3", "RpBatchInfo", new Gson().fromJson(
                "{\"batchid\":\"1\",\"roomid\":\"1\",\"category\":\"Farrowing\",\"piggery\":\"1\",\"batch_num\":\"Farrowing1 Bld001\","
                        + "\"pig_num\":\"10\",\"total_weight\":\"50\",\"birthday\":\"1700000000\",\"birth_end\":\"1700086400\"}",
                RpBatchInfo.ResultBean.InfoBean.class)));
        // A second pig's archive, so this screen is also opened for the other "sex" value.
        table.add(row(BoarArchivesActivity.class, "state", "1", "rfid", "1", "gap", "1", "roomid", "1", "styid", "1", "piggery", "1",
                "age", "0", "swid", "2", "sex", "2", "pignum", "1", "mark", "B001"));
        // Failures are gathered per screen so that every broken one is reported together at the
        // end.
        List<String> failures = new ArrayList<>();
        for (Object[] r : table) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) r[0];
            // r[1] is the array that row() built. Pairs start at index 0 here, unlike in
            // ScreensOpenATest, where index 0 of a row is the class.
            Object[] extras = (Object[]) r[1];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
            // Only String and Serializable values are told apart, since every extra in this table
            // is one or the other; there is no boolean or int case.
            for (int i = 0; i < extras.length; i += 2) {
                if (extras[i + 1] instanceof String) {
                    intent.putExtra((String) extras[i], (String) extras[i + 1]);
                } else {
                    intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
                }
            }
            try {
                // setup() and visible() bring the activity up and show its window. get() returns
                // the activity itself, and no controller is kept for teardown.
                Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
                // android.R.id.content is the frame that holds the layout set with setContentView,
                // so having no children there means the screen never set its layout.
                ViewGroup content = activity.findViewById(android.R.id.content);
                // The null test comes first, so getChildCount is never called on null.
                if (content == null || content.getChildCount() == 0) {
                    failures.add(cls.getSimpleName() + ": opened without its content");
                }
                // the server's answers arrive; a detail screen of a record the server doesn't know
                // closes itself on the failure answer, as it is written to
                FarmTestSupport.idle(1000);
                // every page of its pagers opens
                for (ViewPager pager : pagers(content, new ArrayList<>())) {
                    // The adapter is checked on every pass, so a pager without one is skipped.
                    // With a three-page adapter, pages 0, 1 and 2 are each made current, each
                    // followed by a 300 ms wait.
                    for (int page = 0; pager.getAdapter() != null && page < pager.getAdapter().getCount(); page++) {
                        // Passing false switches pages without the scroll animation, so the page
                        // becomes current at once.
                        pager.setCurrentItem(page, false);
                        FarmTestSupport.idle(300);
                    }
                }
            } catch (Throwable t) {
                // The deepest cause is reported, because an exception from a screen may arrive
                // wrapped by the lifecycle call that ran it.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                StringBuilder trace = new StringBuilder(cls.getSimpleName() + ": " + cause);
                StackTraceElement[] frames = cause.getStackTrace();
                // Up to eight frames are appended, fewer if the trace is shorter, each on its own
                // indented line.
                for (int i = 0; i < Math.min(8, frames.length); i++) {
                    trace.append("\n    at ").append(frames[i]);
                }
                failures.add(trace.toString());
            }
        }
        // One assertion reports all failures, for example "1 of N screens failed:" followed by
        // that screen's trace. N is table.size(), which includes the added rows.
        assertTrue(failures.size() + " of " + table.size() + " screens failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
