package com.zalravan.wisdompig;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;

import org.joda.time.DateTimeZone;

import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import server.FarmServer;

/**
 * Test support: the farm server in the test's JVM on a free port, reached through the proxy
 * properties as the app reaches it, main-looper idling while its answers come back, and a finger:
 * taps are touches on the window at the control's place (robolectric.properties sets a 360x640 dp
 * screen), so a control out of reach or a row that can't be drawn fails its job.
 */
public final class FarmTestSupport {

    private FarmTestSupport() {
    }

    private static final TimeZone ZONE = TimeZone.getDefault();
    private static final DateTimeZone JODA_ZONE = DateTimeZone.getDefault();

    /**
     * The farm server on a free port, reached through the proxy. The phone is put in China's zone,
     * the one the app shows its dates in (DataUtils.stampToDate), so dates typed on a form read the
     * same when they come back whatever the hour the tests run.
     */
    public static FarmServer startServer() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Shanghai"));
        FarmServer server = FarmServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public static void stopServer(FarmServer server) {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        TimeZone.setDefault(ZONE);
        DateTimeZone.setDefault(JODA_ZONE);
        resetStatics();
    }

    /**
     * Static state that outlives a test in the JVM while each test starts the application and
     * the clock again: Glide refuses MyApplication's second ViewTarget.setTagId once a request has
     * been made, and ButtonUtils would take clicks on the reset clock for fast repeats.
     */
    public static void resetStatics() {
        try {
            java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class
                    .getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
            java.lang.reflect.Field last = com.zalravan.wisdompig.utils.ButtonUtils.class
                    .getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -10000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds, or fails after 10 s of real time. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            idle(50);
        }
    }

    /** Advances the main looper's clock by ms, letting background threads post their answers meanwhile. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Waits until the server's answers have come: no call to it is on its way and the main looper
     * has run what came back (and what that started), or fails after 10 s of real time.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 3; quiet = busy() ? 0 : quiet + 1) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the server's answer did not come in time");
            }
            idle(50);
        }
    }

    private static boolean busy() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * Taps a view as a finger does: after the answers due and the pause ButtonUtils asks between
     * taps, the view is brought into sight in its scroll view and touched on its window at the
     * middle of the part that shows; what the touch does then runs.
     */
    public static void tap(View view) {
        touch(view);
        frames(view.getRootView(), 300);
    }

    /** Types into a field that a finger can reach, once what the screen was doing has ended. */
    public static void type(View field, String text) {
        settle();
        frames(field.getRootView(), 300);
        reach(field);
        ((TextView) field).setText(text);
    }

    /** The touch of a tap, leaving what it does (posted to the main looper) still to run. */
    public static void touch(View view) {
        settle();
        frames(view.getRootView(), 600);
        Rect shown = reach(view);
        long now = SystemClock.uptimeMillis();
        touch(view.getRootView(), now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
        touch(view.getRootView(), now, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY());
    }

    /** Swipes a finger across a view from its middle, dx pixels sideways (a row of a slide list opens so). */
    public static void swipe(View view, int dx) {
        settle();
        frames(view.getRootView(), 600);
        Rect shown = reach(view);
        long down = SystemClock.uptimeMillis();
        touch(view.getRootView(), down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
        for (int step = 1; step <= 5; step++) {
            idle(20);
            touch(view.getRootView(), down, MotionEvent.ACTION_MOVE, shown.exactCenterX() + dx * step / 5f, shown.exactCenterY());
        }
        touch(view.getRootView(), down, MotionEvent.ACTION_UP, shown.exactCenterX() + dx, shown.exactCenterY());
        frames(view.getRootView(), 600);
    }

    private static void touch(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Lets ms pass with the window drawn frame by frame as the screen draws it, so that its scrolls
     * and animations run on (before a touch: the pause ButtonUtils asks between taps).
     */
    private static void frames(View window, int ms) {
        for (int t = 0; t < ms; t += 50) {
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
                    frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                }
                window.draw(new Canvas(frame));
            }
            idle(50);
        }
    }

    private static Bitmap frame;

    /**
     * Brings a view into sight as a user scrolls to it and gives the part of it that shows on its
     * window, in the window's coordinates; fails when none of it shows (hidden, 0 px, clipped away
     * or off the screen).
     */
    public static Rect reach(View view) {
        assertTrue(name(view) + " is not shown", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(50);
        Rect shown = new Rect();
        View window = view.getRootView();
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name(view) + " (" + view.getWidth() + "x" + view.getHeight() + " px at " + at[0] + "," + at[1] + " in a window of "
                + window.getWidth() + "x" + window.getHeight() + ") is out of a finger's reach", view.getGlobalVisibleRect(shown)
                && shown.intersect(0, 0, Math.min(window.getWidth(), screenWidth), Math.min(window.getHeight(), screenHeight)));
        return shown;
    }

    /** The row at an adapter position of a list, scrolled into sight as a user scrolls a list. */
    public static View row(AbsListView list, int position) {
        settle();
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            idle(100);
        }
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no row " + position + " shows", row);
        return row;
    }

    /** Taps the row at an adapter position of a list. */
    public static void tapRow(AbsListView list, int position) {
        tap(row(list, position));
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static Activity next(Activity from) {
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
