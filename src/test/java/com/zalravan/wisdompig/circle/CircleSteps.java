package com.zalravan.wisdompig.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.common.ChooseAppActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.FarmServer;
import server.Store;

/** What a farmer does in the circle and the store: log in with an account of his own, open screens, pick pictures, hand back results. */
public final class CircleSteps {

    private CircleSteps() {
    }

    /**
     * A farmer with a farm. The app shows the posts of uids 1 and 2 as the administrator's, so a fresh
     * server gets its two administrator accounts first.
     */
    public static Store.User farmer(FarmServer server, String phone, String name) {
        while (server.store.users.size() < 2) {
            server.store.addUser("admin" + server.store.users.size() + "@example.com", "admin");
        }
        Store.User user = server.store.addUser(phone, FarmSteps.PASSWORD);
        user.realname = name;
        user.company = name + " Farms";
        server.store.addFarm(user.uid).name = name + "'s farm";
        return user;
    }

    /** Logs in from a fresh login screen (choosing the full edition the first time) and shows a tab of the main screen. */
    public static ActivityController<? extends Activity> logIn(String phone, int tab) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        AccountSteps.type(login, R.id.et_phone, phone);
        AccountSteps.type(login, R.id.et_password, FarmSteps.PASSWORD);
        AccountSteps.tap(login, R.id.tv_submit);
        FarmTestSupport.waitUntil(login::isFinishing);
        FarmTestSupport.idle(200);
        ActivityController<? extends Activity> next = start(login);
        if (next.get() instanceof ChooseAppActivity) {
            AccountSteps.tap(next.get(), R.id.tv_submit_spec);
            next = start(next.get());
        }
        AccountSteps.tap(((ViewGroup) next.get().findViewById(R.id.bottom)).getChildAt(tab));
        FarmSteps.settle();
        return next;
    }

    /** Starts the activity that the given one started last, keeping its controller. */
    public static ActivityController<? extends Activity> start(Activity from) {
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

    /** Taps a view and starts the screen it opens. */
    public static Activity open(Activity from, int id) {
        AccountSteps.tap(from, id);
        FarmTestSupport.idle(300);
        return start(from).get();
    }

    /** Hands the result a finished screen set back to the screen that started it for one. */
    public static void result(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        FarmSteps.settle();
    }

    /** A small picture of one colour, as PNG bytes. */
    public static byte[] picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Picks pictures of these colours at once in the image picker the screen just opened. */
    public static void pickPictures(Activity screen, int... colors) {
        ClipData clip = null;
        for (int i = 0; i < colors.length; i++) {
            File file = new File(screen.getCacheDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(picture(colors[i]));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("pictures", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, data);
        FarmTestSupport.settle();
    }
}
