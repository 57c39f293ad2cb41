/*
 * Tests registration against a fresh test server with no accounts. The first test also opens the
 * agreement from the form. It then registers with the code the server generated, read from its
 * store's codes map, and checks the stored password. The second test walks each refusal in the
 * order the screen checks them. It then registers for real and finds that phone refused for a new
 * code.
 */
package com.zalravan.wisdompig.account;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.AgreementActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.activity.common.RegistActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;

/** Register an account with the code the server sends (its console stands in for the SMS). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13912345678";

    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void registersWithTheTextedCode() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        tap(login, R.id.new_regist);
        RegistActivity regist = (RegistActivity) FarmTestSupport.next(login);
        // The agreement link opens its own screen; the form stays underneath and is filled next.
        tap(regist, R.id.tv_agreement);
        Activity agreement = FarmTestSupport.next(regist);
        assertTrue(agreement instanceof AgreementActivity);
        assertEquals(agreement.getString(R.string.agreement_title), ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());

        type(regist, R.id.et_phone, PHONE);
        assertEquals("The code has been sent", tapForToast(regist, R.id.tv_get_code));
        type(regist, R.id.et_code, server.store.codes.get(PHONE));
        type(regist, R.id.et_password, "secret123");
        // Ticks the agreement box; without it the submit is refused, as the other test shows.
        tap(regist, R.id.ll_ck);
        // Success closes the form and stores the account with the typed password.
        assertEquals("Registered", tapForToast(regist, R.id.tv_submit));
        assertTrue(regist.isFinishing());
        assertEquals("secret123", server.store.userByName(PHONE).password);
    }

    /** What the screen and the server refuse, with the message shown. */
    @Test
    public void refusesMissingOrWrongInput() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().visible().get();
        assertEquals(regist.getString(R.string.please_input_phone), tapForToast(regist, R.id.tv_get_code));
        // Seven digits are too few for a phone, so get-code is refused on the screen.
        type(regist, R.id.et_phone, "1391234");
        assertEquals(regist.getString(R.string.please_input_phone_sure), tapForToast(regist, R.id.tv_get_code));

        type(regist, R.id.et_phone, PHONE);
        // A real code is sent, so the wrong code later is judged by the server.
        tapForToast(regist, R.id.tv_get_code);
        assertEquals(regist.getString(R.string.please_input_code), tapForToast(regist, R.id.tv_submit));
        type(regist, R.id.et_code, "000000"); // codes run from 100000
        assertEquals(regist.getString(R.string.please_input_password), tapForToast(regist, R.id.tv_submit));
        type(regist, R.id.et_password, "short");
        // A five-letter password is refused with prompt_29.
        assertEquals(regist.getString(R.string.prompt_29), tapForToast(regist, R.id.tv_submit));
        type(regist, R.id.et_password, "secret123");
        // Every field passes but the agreement is unticked, so submit is still refused before any
        // request.
        assertEquals(regist.getString(R.string.regist_agree_first), tapForToast(regist, R.id.tv_submit));
        tap(regist, R.id.ll_ck);
        // Only now does the request reach the server, which refuses the wrong code and creates no
        // user.
        assertEquals("Wrong code", tapForToast(regist, R.id.tv_submit));
        assertFalse(regist.isFinishing());
        assertNull(server.store.userByName(PHONE));

        type(regist, R.id.et_code, server.store.codes.get(PHONE));
        tapForToast(regist, R.id.tv_submit);
        assertNotNull(server.store.userByName(PHONE));
        // Waits out the countdown the earlier get-code tap started, so the next tap goes through.
        AccountSteps.waitOutCodeCountdown();
        // Once the phone is registered, a new code for it is refused.
        assertEquals("This account is already registered", tapForToast(regist, R.id.tv_get_code));
    }
}
