/*
 * Walks a lite-edition user through a tool, the farm info, the password and logging out. The setup
 * makes an already set-up lite farm with one humidity sensor and one reading, and clears the farm
 * id that the full edition sets. The test opens the sensor chart from the tools grid, then edits
 * the farm description and region and checks what is stored. It then changes the password, first
 * with a wrong current one. Finally it logs out and back in with the new password, and checks that
 * the login goes straight to the lite home and that the edition can still be changed.
 */
package com.zalravan.wisdompig.lite;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static com.zalravan.wisdompig.account.AccountSteps.logIn;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.ChooseAppActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.activity.extend.TemPeratureHActivity;
import com.zalravan.wisdompig.activity.my.AboutActivity;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import draririx.LiteMainAcitvity;
import server.FarmServer;
import server.Store;

/** The lite user opens a tool, edits the farm info (region from city.db), changes the password and logs in with it. */
@RunWith(RobolectricTestRunner.class)
public class LiteFarmTest {
    private FarmServer server;
    private Store.User user;
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        user = server.store.addUser(FarmSteps.PHONE, FarmSteps.PASSWORD);
        user.mobile = FarmSteps.PHONE;
        farm = server.store.addFarm(user.uid);
        // Marks the farm as a lite one that is already set up, so the home should not ask to
        // create it.
        farm.simple = true;
        farm.init = true;
        farm.name = "Green Hill Farm";
        farm.subscribeurl = "Xintang Rd 8";
        farm.description = "500 sows";
        Store.Device sensor = new Store.Device();
        sensor.id = "TH-1";
        sensor.uniacid = farm.uniacid;
        // A temperature and humidity device with limits of 18 to 28 degrees and 50 to 80 percent.
        sensor.kind = "humiture";
        sensor.name = "Farrowing";
        sensor.node = "4";
        sensor.low = "18";
        sensor.high = "28";
        sensor.lowH = "50";
        sensor.highH = "80";
        server.store.devices.add(sensor);
        Store.Reading reading = new Store.Reading();
        reading.id = server.store.newId();
        reading.deviceId = sensor.id;
        // The reading is stamped now, in seconds.
        reading.time = System.currentTimeMillis() / 1000;
        reading.temperature = 24.5;
        reading.humidity = 60;
        server.store.readings.add(reading);
        // a fresh start: only the full edition sets the farm it works on
        Type.UNIACID = "0";
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void farmInfoToolsPasswordAndLogOut() {
        Activity choose = logIn(FarmSteps.PHONE, FarmSteps.PASSWORD);
        // Waits until the app has saved that this user's lite data is set up, before choosing the
        // lite edition.
        FarmTestSupport.waitUntil(() -> SPutils.getBoolean(choose, "lite_init_data" + user.uid, false));
        ActivityController<LiteMainAcitvity> home = LiteSteps.chooseLite(choose);
        // The bottom button opens the screen of more tools.
        tap(home.get(), R.id.rl_bottom);
        Activity more = FarmTestSupport.next(home.get());
        FarmTestSupport.tapRow(more.findViewById(R.id.gv_pig_more), 0);
        FarmSteps.settle();
        // Peeks, so the intent stays queued and the next call can still start the sensor screen.
        assertLiteScreen(TemPeratureHActivity.class, shadowOf(more).peekNextStartedActivity());
        // the lite farm's sensor: its chart comes from the lite farm
        Activity sensors = FarmTestSupport.next(more);
        FarmSteps.settle();
        FarmTestSupport.tapRow(sensors.findViewById(R.id.lv_temperature), 0);
        Activity chart = FarmTestSupport.next(sensors);
        // Gives the chart page time to load before settling.
        FarmTestSupport.idle(1000);
        FarmSteps.settle();
        // The chart is a local page inside the app's assets.
        assertEquals("file:///android_asset/product/temPerature.html", shadowOf((WebView) chart.findViewById(R.id.tv_html)).getLastLoadedUrl());

        tap(home.get(), R.id.imageView);
        Activity my = FarmTestSupport.next(home.get());
        // The lite user screen shows the phone number from the user record.
        assertEquals(FarmSteps.PHONE, text(my, R.id.tv_mobile));
        tap(my, R.id.ll_pig_info);
        Activity detail = FarmTestSupport.next(my);
        FarmSteps.settle();
        // The detail screen is filled from the seeded farm.
        assertEquals("Green Hill Farm|Xintang Rd 8|500 sows", text(detail, R.id.et_name) + "|" + text(detail, R.id.et_loca_desc)
                + "|" + text(detail, R.id.et_pighome_desc));
        // The right title button comes before typing in the fields.
        tap(detail, R.id.tv_right);
        type(detail, R.id.et_pighome_desc, "600 sows");
        tap(detail, R.id.rl_pig_loca);
        FarmSteps.settle();
        Dialog region = ShadowDialog.getLatestDialog();
        // Turns province, city and district wheels by 2, 1 and 1 rows, which gives the region
        // checked below.
        LiteSteps.turn(region.findViewById(R.id.province), 2);
        LiteSteps.turn(region.findViewById(R.id.citiy), 1);
        LiteSteps.turn(region.findViewById(R.id.area), 1);
        tap(region.findViewById(R.id.sex_complete));
        assertEquals("广东省深圳市南山区", text(detail, R.id.tv_loca));
        tap(detail, R.id.tv_ok);
        FarmSteps.settle();
        // Saving asks for confirmation first; the answer is yes.
        assertEquals(detail.getString(R.string.lite_16), title());
        FarmSteps.answer(true);
        assertTrue(detail.isFinishing());
        // The server's farm record now has the region split into province, city and district, and
        // the new description.
        assertEquals("Green Hill Farm 广东省 深圳市 南山区 Xintang Rd 8 600 sows", farm.name + " " + farm.province + " " + farm.city
                + " " + farm.country + " " + farm.subscribeurl + " " + farm.description);

        tap(my, R.id.ll_about);
        // Takes the About intent off the queue, so the next started activity read from this screen
        // is the password one.
        assertLiteScreen(AboutActivity.class, shadowOf(my).getNextStartedActivity());
        tap(my, R.id.ll_psw);
        Activity password = FarmTestSupport.next(my);
        type(password, R.id.et_psw_old, "guessed1");
        type(password, R.id.et_psw_new, "newpass99");
        type(password, R.id.et_psw_sure, "newpass99");
        // A wrong current password is refused with a toast, and the screen stays open for the
        // retry.
        assertEquals("Wrong current password", tapForToast(password, R.id.tv_ok));
        type(password, R.id.et_psw_old, FarmSteps.PASSWORD);
        assertEquals("The password has been changed", tapForToast(password, R.id.tv_ok));
        assertTrue(password.isFinishing());

        tap(my, R.id.tv_exit);
        assertEquals(LoginActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        // The default is true, so this passes only if logout stored false.
        assertFalse(SPutils.getBoolean(my, "isLogin", true));
        // the lite edition stays chosen: the login goes straight to its home
        Activity again = logIn(FarmSteps.PHONE, "newpass99");
        assertTrue(again instanceof LiteMainAcitvity);
        FarmSteps.settle();
        tap(again, R.id.imageView);
        Activity me = FarmTestSupport.next(again);
        tap(me, R.id.ll_change);
        // Changing the edition starts the chooser and finishes the lite home.
        assertEquals(ChooseAppActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    private static String title() {
        // String.valueOf turns a missing title into text, so a comparison fails rather than
        // throws.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    private static void assertLiteScreen(Class<?> screen, Intent started) {
        // A lite screen must be the given class and carry the Lite extra set to true; a missing
        // extra reads as false.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("Lite", false));
    }
}
