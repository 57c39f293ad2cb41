/*
 * Tests the forgotten-password screen against a fresh test server holding one account. The first
 * test asks for a code, reads it straight from the store's codes map and sets a new password. Two
 * logins then show that the new password works and the old one is refused. The second test walks
 * the refusals in the order they arise and ends with the stored password unchanged.
 */
package com.zalravan.wisdompig.account;

import static com.zalravan.wisdompig.account.AccountSteps.logIn;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.ChooseAppActivity;
import com.zalravan.wisdompig.activity.common.ForgetPasswordActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;

/** Reset a forgotten password with the code the server sends. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private static final String PHONE = "13912345678";

    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        // The account the reset targets; its old password is typed again later to show it no
        // longer works.
        server.store.addUser(PHONE, "secret123");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void resetPasswordLogsInAndTheOldOneNoLonger() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        tap(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) FarmTestSupport.next(login);
        type(forget, R.id.et_phone, PHONE);
        // The code is generated on the server and kept in its store, which is where the next line
        // reads it from.
        assertEquals("The code has been sent", tapForToast(forget, R.id.tv_get_code));
        type(forget, R.id.et_code, server.store.codes.get(PHONE));
        type(forget, R.id.et_password, "newsecret1");
        type(forget, R.id.et_new_password, "newsecret1");
        assertEquals("The password has been reset", tapForToast(forget, R.id.tv_submit));
        // A successful reset closes the screen.
        assertTrue(forget.isFinishing());

        assertTrue(logIn(PHONE, "newsecret1") instanceof ChooseAppActivity);
        // A new login screen, so the refusal of the old password is checked apart from the
        // successful login above.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        type(again, R.id.et_phone, PHONE);
        type(again, R.id.et_password, "secret123");
        assertEquals("Wrong password", tapForToast(again, R.id.tv_submit));
        assertFalse(again.isFinishing());
    }

    /** What the screen and the server refuse, with the message shown. */
    @Test
    public void refusesMismatchWrongCodeAndUnknownAccount() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().visible().get();
        type(forget, R.id.et_phone, "13800000000");
        // Asking a code for a phone with no account is refused by the server.
        assertEquals("This account is not registered", tapForToast(forget, R.id.tv_get_code));
        // The earlier get-code tap started the button's countdown; waiting it out lets the next
        // tap go through.
        AccountSteps.waitOutCodeCountdown();
        type(forget, R.id.et_phone, PHONE);
        // A real code is sent first, so the wrong code typed next is checked against one that
        // exists.
        tapForToast(forget, R.id.tv_get_code);
        type(forget, R.id.et_code, "000000"); // codes run from 100000
        type(forget, R.id.et_password, "newsecret1");
        type(forget, R.id.et_new_password, "newsecret2");
        // Mismatched passwords are refused by the screen itself with password_no, before the code
        // is checked.
        assertEquals(forget.getString(R.string.password_no), tapForToast(forget, R.id.tv_submit));
        type(forget, R.id.et_new_password, "newsecret1");
        // With matching passwords the request reaches the server, which refuses the code.
        assertEquals("Wrong code", tapForToast(forget, R.id.tv_submit));
        assertFalse(forget.isFinishing());
        // Both refusals left the original password in the store.
        assertEquals("secret123", server.store.userByName(PHONE).password);
    }
}
