package com.zalravan.wisdompig.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.common.ChooseAppActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.widget.NumberPickerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What a user does on the My tab: open its screens so they can be resumed, hand back pictures and results. */
final class MySteps {

    private MySteps() {
    }

    /** Logs in from a fresh login screen (choosing the full edition the first time) and shows the My tab. */
    static ActivityController<? extends Activity> logInToMy(String phone, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        AccountSteps.type(login, R.id.et_phone, phone);
        AccountSteps.type(login, R.id.et_password, password);
        AccountSteps.tap(login, R.id.tv_submit);
        FarmTestSupport.waitUntil(login::isFinishing);
        FarmTestSupport.idle(200);
        ActivityController<? extends Activity> next = start(login);
        if (next.get() instanceof ChooseAppActivity) {
            AccountSteps.tap(next.get(), R.id.tv_submit_spec);
            next = start(next.get());
        }
        tab(next.get(), 4);
        return next;
    }

    /** Shows a tab of the main screen's bottom bar (0 home ... 4 my). */
    static void tab(Activity main, int index) {
        AccountSteps.tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(index));
    }

    /** Starts the activity that the given one started last, keeping its controller. */
    static ActivityController<? extends Activity> start(Activity from) {
        FarmTestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and starts the screen it opens, keeping its controller. */
    static ActivityController<? extends Activity> open(Activity from, int id) {
        AccountSteps.tap(from, id);
        return start(from);
    }

    /** The user comes back to a screen: it is paused and resumed. */
    static void back(ActivityController<? extends Activity> screen) {
        screen.pause().resume();
        FarmTestSupport.settle();
    }

    /** Hands the result a finished screen set back to the screen that started it for one. */
    static void result(Activity caller, Activity finished) {
        Intent started = new Intent(finished.getIntent());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        FarmTestSupport.settle();
    }

    /** Picks a picture in the image picker the screen just opened. */
    static void pickPicture(Activity screen, String name) {
        File picture = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        FarmTestSupport.settle();
    }

    /** Taps the row so many rows below the address picker column's middle; the column scrolls to it. */
    static void scroll(Dialog picker, int id, int rows) {
        NumberPickerView column = picker.findViewById(id);
        FarmTestSupport.reach(column);
        int itemHeight = ReflectionHelpers.getField(column, "itemHeight");
        float y = column.getHeight() / 2f + rows * itemHeight;
        column.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        column.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        FarmTestSupport.idle(400);
    }

    /** The address picker that shows, once province and city are scrolled down by the given rows and confirmed. */
    static void pickRegion(int provinceRows, int cityRows) {
        Dialog picker = ShadowDialog.getLatestDialog();
        scroll(picker, R.id.province, provinceRows);
        scroll(picker, R.id.citiy, cityRows);
        AccountSteps.tap(picker.findViewById(R.id.sex_complete));
    }
}
