/*
 * Plays the app's background paths on a test server. A crash log on external storage, with the
 * isError flag set, makes opening home start ErrorService. The test runs that service by hand to
 * upload the log and waits for it to reach the server. Push broadcasts then set the version news
 * flag and open the welcome screen.
 */
package com.zalravan.wisdompig.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.activity.common.WelcomeActivity;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.service.ErrorService;
import com.zalravan.wisdompig.utils.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import server.FarmServer;
import server.Store;

/** A crash log left from the last run goes to the server; a push notification marks the news and opens the app. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private FarmServer server;
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        farm = FarmSteps.ownerWithFarm(server);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void crashLogUploadsAndPushMarksTheNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File log = new File(Environment.getExternalStorageDirectory() + "/sdcard/crash/erro.txt");
        log.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write("java.lang.NullPointerException at HomeFragment".getBytes(StandardCharsets.UTF_8));
        }
        // The flag marks a log as waiting, and the test later expects the upload to clear it.
        SPutils.setBoolean(app, "isError", true);

        FarmSteps.openHome();
        Intent started;
        // Opening home may start other services first, so started services are drained until the
        // ErrorService intent comes up.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!ErrorService.class.getName().equals(started.getComponent().getClassName()));
        assertEquals(farm.uniacid, started.getStringExtra("uniacid"));
        // Robolectric records a service start without running it, so the service is created and
        // given a start command here with the captured intent.
        Robolectric.buildService(ErrorService.class, started).create().startCommand(0, 1);
        FarmTestSupport.waitUntil(() -> !server.store.logs.isEmpty());
        FarmSteps.settle();
        assertEquals(farm.uniacid, server.store.logs.get(0).uniacid);
        // 46 is the byte length of the text written above, so the whole file reached the server.
        assertEquals(46, server.store.attachments.get(server.store.logs.get(0).path).length);
        // Reading with a default of true proves that false was stored rather than the key being
        // absent.
        assertFalse(SPutils.getBoolean(app, "isError", true));

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"news\":\"version\"}")
                .putExtra("cn.jpush.android.ALERT", "Version 2.0 is out"));
        // idle(300) gives the receiver time to handle the broadcast before the flag is read.
        FarmTestSupport.idle(300);
        assertTrue(SPutils.getBoolean(app, "version", false));
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.ALERT", "Version 2.0 is out"));
        FarmTestSupport.idle(300);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
