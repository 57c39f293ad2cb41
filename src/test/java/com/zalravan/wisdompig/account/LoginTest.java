/*
 * Tests logging in against a fresh test server whose one account owns a named farm and a simple
 * (lite) farm. The first test checks what a successful login saves: the login flag, the user info
 * with its farms, and the lite farm's id, which is saved later. It then reopens the login screen
 * to check that the account is prefilled and offered in a list as the phone is typed. It also
 * checks that the saved password follows a change made on the server. The second test checks the
 * refusals and that nothing is saved or started.
 */
package com.zalravan.wisdompig.account;

import static com.zalravan.wisdompig.account.AccountSteps.logIn;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.ChooseAppActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.UserInforM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** Log in; the account is offered again on the next start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13912345678";

    private FarmServer server;
    private Store.User user;
    private Store.Farm lite;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        user = server.store.addUser(PHONE, "secret123");
        user.company = "Green Farm Co";
        // The named farm is the ordinary one; the second farm is marked simple and is expected to
        // stay out of the farm list checked below.
        server.store.addFarm(user.uid).name = "North farm";
        lite = server.store.addFarm(user.uid);
        lite.simple = true;
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void logsInAndOffersTheSavedAccountNextTime() {
        Activity next = logIn(PHONE, "secret123");
        assertTrue(next instanceof ChooseAppActivity);
        assertTrue(SPutils.getBoolean(next, "isLogin", false));
        UserInfo.ResultBean.InfoBean info = UserInforM.getUserInfo(next).getResult().getInfo();
        assertEquals(user.uid, info.getUid());
        assertEquals("Green Farm Co", info.getCompany());
        // Only the named farm is listed; the simple farm is not among the farms in the user info.
        assertEquals(1, info.getHogpenInfo().size());
        assertEquals("North farm", info.getHogpenInfo().get(0).getName());
        // As owner of the farm the user gets the permission all.
        assertEquals("all", info.getHogpenInfo().get(0).getPermission());
        // The lite farm's details are saved after login, on their own, so the test waits for this
        // per-user flag before reading the saved id.
        FarmTestSupport.waitUntil(() -> SPutils.getBoolean(next, "lite_over_info" + user.uid, false));
        assertEquals(lite.uniacid, SPutils.getString(next, "lite_uniac_id" + user.uid, null));

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // The last account used is prefilled on the next start.
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        // Typing a prefix of the saved phone shows the list of saved accounts, which holds the one
        // account.
        type(login, R.id.et_phone, "1391");
        ListView saved = login.findViewById(R.id.lv_select);
        assertEquals(View.VISIBLE, saved.getVisibility());
        assertEquals(1, saved.getAdapter().getCount());
        FarmTestSupport.tapRow(saved, 0);
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        // Tapping the saved row fills in both its phone and its saved password.
        assertEquals("secret123", ((TextView) login.findViewById(R.id.et_password)).getText().toString());

        // the password changed elsewhere: after a login with the new one, the saved account offers the new one
        user.password = "newpass45";
        // Logging in with the changed password makes the saved account take it; the earlier saved
        // one would now be refused.
        logIn(PHONE, "newpass45");
        login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        type(login, R.id.et_phone, "1391");
        FarmTestSupport.tapRow(login.findViewById(R.id.lv_select), 0);
        assertEquals("newpass45", ((TextView) login.findViewById(R.id.et_password)).getText().toString());
    }

    /** A wrong password, an unknown account or a missing field is refused; the screen stays. */
    @Test
    public void refusesWrongPasswordAndMissingFields() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // Empty fields are refused on the screen in order, account first, then password, before
        // any request.
        assertEquals(login.getString(R.string.please_input_accout), tapForToast(login, R.id.tv_submit));
        type(login, R.id.et_phone, PHONE);
        assertEquals(login.getString(R.string.please_input_password), tapForToast(login, R.id.tv_submit));
        type(login, R.id.et_password, "wrong-password");
        assertEquals("Wrong password", tapForToast(login, R.id.tv_submit));
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, "secret123");
        // The unknown phone is refused by the server with its own message.
        assertEquals("This account is not registered", tapForToast(login, R.id.tv_submit));
        assertFalse(login.isFinishing());
        assertFalse(SPutils.getBoolean(login, "isLogin", false));
        // Across all four refusals no screen was started and the login flag stayed false.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
