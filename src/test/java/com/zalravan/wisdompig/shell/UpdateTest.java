/*
 * Checks the settings screen's update button twice against a local farm server. First, with no
 * release in the store, the alert titled my_18 appears. Then a release 2.0 with a four-byte apk
 * attachment is put into the store, the settings screen is reopened, and the button's offer dialog
 * is accepted. UpdateService is built by Robolectric and its binder registered for bindService, so
 * the download runs in this process; the test takes the start intent itself, hands it to
 * onStartCommand, waits for the file and checks the activity started afterwards.
 */
package com.zalravan.wisdompig.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.common.UpDataDialogActivity;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.FarmServer;
import server.Store;

/** The settings' update check, with no newer release and then with one that downloads. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        // The farm is not kept: the test only needs a logged-in owner with a farm.
        FarmSteps.ownerWithFarm(server);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void latestVersionThenANewerOneDownloads() {
        Activity main = FarmSteps.openHome();
        // The fifth child of the bottom bar opens the tab whose ll_my05 row leads to settings.
        AccountSteps.tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(4));
        Activity settings = FarmSteps.open(main, R.id.ll_my05);
        FarmSteps.settle();
        AccountSteps.tap(settings, R.id.ll_select_new);
        // With no release in the store, the check ends in the alert whose title is the string
        // my_18.
        assertEquals(settings.getString(R.string.my_18), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        Store.Release release = new Store.Release();
        release.versionCode = "2";
        release.versionName = "2.0";
        release.desc = "Faster lists";
        // saveAttachment returns the stored path, appended to the attachment URL; the four bytes
        // let the test check the downloaded file by its length.
        release.url = "http://app-server.example/attachment/" + server.store.saveAttachment("app", "wisdompig.apk", new byte[]{'P', 'K', 3, 4});
        server.store.release = release;
        // Settings is opened again so the screen reads the new release, whose version name must
        // end the tv_version_name text.
        settings = FarmSteps.open(main, R.id.ll_my05);
        FarmSteps.settle();
        assertTrue(((TextView) settings.findViewById(R.id.tv_version_name)).getText().toString().endsWith("2.0"));

        // the download service binds as the system would bind it
        Application app = RuntimeEnvironment.getApplication();
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        // Any bindService to UpdateService now gets this instance's binder instead of a bound
        // service the shadow would otherwise not provide.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class), service.onBind(new Intent()));
        AccountSteps.tap(settings, R.id.ll_select_new);
        // The dialog shown by the second tap is the update offer; tv_dialog_left is the button
        // that accepts it.
        Dialog offer = ShadowDialog.getLatestDialog();
        // the tap's click runs alone: the system starts the service before it hands over the binding
        FarmTestSupport.touch(offer.findViewById(R.id.tv_dialog_left));
        // Exactly one main-looper task is run, so only the click itself executes before the
        // started services are inspected.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Intent start;
        // Other services may have been started earlier; the loop skips them until UpdateService's
        // intent. If none is queued, getNextStartedService gives null and the loop fails with an
        // exception instead of spinning.
        do {
            start = shadowOf(app).getNextStartedService();
        } while (!UpdateService.class.getName().equals(start.getComponent().getClassName()));
        // The service is told where to download through the "url" extra, which must be the
        // release's attachment URL.
        assertEquals(release.url, start.getStringExtra("url"));
        // The shadow application only records startService calls, so the test hands the intent to
        // the service itself.
        service.onStartCommand(start, 0, 1);
        File apk = new File(app.getExternalCacheDir(), "wisdompig.apk");
        // The file appears only when the download finishes, so the test polls for it, then settles
        // so the main-thread follow-up runs.
        FarmTestSupport.waitUntil(apk::exists);
        FarmSteps.settle();
        // Four bytes were stored in the attachment, so a complete download is exactly four bytes
        // long.
        assertEquals(4, apk.length());
        assertEquals(UpDataDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
