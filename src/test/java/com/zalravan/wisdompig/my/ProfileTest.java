/*
 * Drives one owner account through the My tab's profile screens against a local FarmServer, then
 * logs in again with the changed phone to check what both the app and the server's store kept.
 * Each edit screen is opened from the info screen or the main screen with MySteps. Its effect
 * reaches the caller in one of two ways: the caller's controller is paused and resumed, or the
 * finished screen's result is handed back. The server and its store live for one test, started
 * before it and stopped after it.
 */
package com.zalravan.wisdompig.my;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.utils.UserInforM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.FarmServer;
import server.Store;

/** The owner changes name, avatar, company and login phone, and makes an invitation code; the next load shows them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The login phone the owner switches to; the verification code the server issued for it is
     * looked up under this key, and the second login uses it.
     */
    private static final String NEW_PHONE = "13900139000";

    private FarmServer server;
    /**
     * The server-side record of the seeded owner, read after the app's requests to check the
     * avatar, invitation code and company it stored.
     */
    private Store.User owner;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        owner = server.store.user(FarmSteps.ownerWithFarm(server).owner);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void profileCompanyAndPhoneShowOnTheNextLoad() {
        Activity main = MySteps.logInToMy(FarmSteps.PHONE, FarmSteps.PASSWORD).get();
        // The info screen's controller is kept so it can be paused and resumed, which is how it
        // comes to show edits made on the screens it opened.
        ActivityController<? extends Activity> infoScreen = MySteps.open(main, R.id.rl_01);
        Activity info = infoScreen.get();

        Activity name = MySteps.open(info, R.id.ll_my02).get();
        type(name, R.id.et_infor, "Li Lei");
        assertEquals("Saved", tapForToast(name, R.id.tv_submit));
        MySteps.back(infoScreen);
        assertEquals("Li Lei", text(info, R.id.tv_name));
        tap(info, R.id.iv_gv_add);
        MySteps.pickPicture(info, "me.jpg");
        // Four bytes is the size of the file pickPicture writes, so the stored avatar is exactly
        // the uploaded picture.
        assertEquals(4, server.store.attachments.get(owner.avatar).length);
        tap(info, R.id.ll_my07);
        FarmSteps.settle();
        assertEquals(6, owner.invite_code.length());
        assertEquals(owner.invite_code, text(info, R.id.tv_invitation));

        // On the main screen this view id opens the company screen, while on the info screen the
        // same id made the invitation code.
        Activity company = MySteps.open(main, R.id.ll_my07).get();
        FarmSteps.settle();
        assertEquals("Green Farm Co", text(company, R.id.tv_nickname));
        Activity companyName = MySteps.open(company, R.id.ll_my01).get();
        type(companyName, R.id.et_infor, "Blue Farm Co");
        tap(companyName, R.id.tv_submit);
        FarmSteps.settle();
        // The company screen refreshes from the result the name screen set, not from a resume.
        MySteps.result(company, companyName);
        assertEquals("Blue Farm Co Li Lei", text(company, R.id.tv_nickname) + " " + text(company, R.id.tv_name));

        Activity phone = MySteps.open(info, R.id.ll_my03).get();
        type(phone, R.id.et_phone, NEW_PHONE);
        assertEquals("The code has been sent", tapForToast(phone, R.id.tv_get_code));
        type(phone, R.id.et_code, "000000");
        // A made-up code is refused before the code the store actually issued for the new phone is
        // typed.
        assertEquals("Wrong code", tapForToast(phone, R.id.tv_submit));
        type(phone, R.id.et_code, server.store.codes.get(NEW_PHONE));
        assertEquals("Saved", tapForToast(phone, R.id.tv_submit));
        assertTrue(FarmTestSupport.next(phone) instanceof LoginActivity);

        Activity again = MySteps.logInToMy(NEW_PHONE, FarmSteps.PASSWORD).get();
        assertEquals("Li Lei " + NEW_PHONE, text(again, R.id.tv_name) + " " + text(again, R.id.tv_phone));
        assertEquals(owner.avatar, UserInforM.getUserInfo(again).getResult().getInfo().getAvatar());
        assertEquals("Blue Farm Co", owner.company);
    }
}
