package com.zalravan.wisdompig.account;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.widget.DataTv;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What a user does on a screen: type, tap, wait for the server, read the toast and the texts. */
public final class AccountSteps {

    private AccountSteps() {
    }

    /** Types into a field that a finger can reach. */
    public static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    public static void type(View field, String text) {
        FarmTestSupport.type(field, text);
    }

    /** Taps a view as a finger does. */
    public static void tap(View view) {
        FarmTestSupport.tap(view);
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the view with the id inside root (a tab's pager: the hidden tabs hold views of the same ids). */
    public static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("no view to tap", view != null && view.isShown());
        tap(view);
    }

    /** Taps a view and waits until a toast shows; gives its text. */
    public static String tapForToast(View view) {
        return toastAfter(() -> tap(view));
    }

    public static String tapForToast(Activity screen, int id) {
        return toastAfter(() -> tap(screen, id));
    }

    public static String tapForToast(View root, int id) {
        return toastAfter(() -> tap(root, id));
    }

    /** Confirms the dialog that shows and gives the toast the server's answer brings. */
    public static String answerForToast() {
        return toastAfter(() -> FarmSteps.answer(true));
    }

    /** Does the action and waits until a toast shows; gives its text. */
    private static String toastAfter(Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        FarmTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets the minute pass in which "Get code" stays disabled after it was tapped. */
    public static void waitOutCodeCountdown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    public static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** What a text, or a card line (DataTv: its value), shows. */
    private static String text(View view) {
        return view instanceof DataTv ? ((DataTv) view).getRightText() : ((TextView) view).getText().toString();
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
