package com.zalravan.wisdompig.account;

import android.app.Activity;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What a user does on the account screens: type, tap, wait for the server, read the toast. */
public final class AccountSteps {

    private AccountSteps() {
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a view, after the pause ButtonUtils asks between taps. */
    public static void tap(Activity screen, int id) {
        FarmTestSupport.idle(600);
        screen.findViewById(id).performClick();
    }

    /** Taps a view and waits until a toast shows; gives its text. */
    public static String tapForToast(Activity screen, int id) {
        int before = ShadowToast.shownToastCount();
        tap(screen, id);
        FarmTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on a fresh login screen and gives the screen it opens. */
    public static Activity logIn(String phone, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        tap(login, R.id.tv_submit);
        FarmTestSupport.waitUntil(login::isFinishing);
        FarmTestSupport.idle(200);
        return FarmTestSupport.next(login);
    }
}
