package com.zalravan.wisdompig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import org.joda.time.DateTimeZone;

import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import server.FarmServer;

/**
 * Test support: the farm server in the test's JVM on a free port, reached through the proxy
 * properties as the app reaches it, and main-looper idling while its answers come back.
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

    /** Starts the activity that the given one started last, as the system would. */
    public static Activity next(Activity from) {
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
