/*
 * Drives custom reminders against the local server and an in-process RemindService. It adds two
 * reminders through the add dialog and reads the nearer one's saved row and its AlarmManager
 * alarm. It then fires that alarm by handing its intent to the service, and checks the toast, the
 * notification, the inbox and the history list with its swipe-to-delete. The reminder rows are
 * read back from LitePal through DataSupport. setUp must bind the service before any screen opens,
 * so the app's bindService reaches the same instance the test later calls.
 */
package com.zalravan.wisdompig.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.common.WelcomeActivity;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.service.RemindService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

import server.FarmServer;

/** Custom reminders set a minute and a day ahead; the first goes off, shows its notification and moves to the history and the inbox. */
@RunWith(RobolectricTestRunner.class)
public class CustomReminderTest {
    private FarmServer server;
    /**
     * This is the one service instance the app binds to, and the test fires the alarm by passing
     * its intent to this object.
     */
    private RemindService service;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        FarmSteps.ownerWithFarm(server);
        // the reminder service binds as the system would bind it
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(RemindService.class).create().get();
        // From here on, any bindService call for RemindService gets the binder from this
        // instance's onBind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RemindService.class), service.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void reminderGoesOffIntoHistoryAndInbox() {
        Activity main = FarmSteps.openHome();
        Activity reminders = FarmSteps.open(main, R.id.tv_home04);
        FarmSteps.settle();
        // Row 8 of the reminder list opens the custom reminders screen.
        Activity custom = CalendarSteps.openRow(reminders, reminders.findViewById(R.id.lv_remind), 8);
        // This is the next whole minute: at 10:15:40 it is 10:16:00. Truncating matches the time
        // picker's minute precision, so the alarm's trigger time can be found by exact equality
        // below.
        LocalDateTime soon = LocalDateTime.now().plusMinutes(1).truncatedTo(ChronoUnit.MINUTES);
        add(custom, soon.plusDays(1), "Order feed", R.id.event_1);
        // This reminder is added second but listed first. The list puts the last-added reminder on
        // top, as the later "Call the vet" check shows too.
        add(custom, soon, "Move sow S001", R.id.event_2);
        ListView pending = custom.findViewById(R.id.lv_remind);
        assertEquals("[Move sow S001, Order feed]", FarmSteps.rows(pending).toString());

        RemindBean saved = DataSupport.where("content = ?", "Move sow S001").find(RemindBean.class).get(0);
        // rid 1 reappears as the alarm's request code and as the notification id. Event type 2
        // comes from the event_2 button. Mode 1 is what the history's delete later turns to 0, and
        // alarmed is still 0.
        assertEquals("1 2 1 0", saved.getRid() + " " + saved.getEventType() + " " + saved.getMode() + " " + saved.getAlarmed());
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
                .filter(a -> a.getTriggerAtMs() == soon.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()).findFirst().orElseThrow();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(1, shadowOf(alarm.operation).getRequestCode());
        Intent fire = shadowOf(alarm.operation).getSavedIntent();
        // The defaults -1 and 0 keep a missing extra from passing as the expected 1 and 2.
        assertEquals("ELITOR_CLOCK Move sow S001 1 2", fire.getAction() + " " + fire.getStringExtra("TASK") + " "
                + fire.getIntExtra("NOTIFICATION_ID", -1) + " " + fire.getIntExtra("TYPE", 0));

        // the alarm goes off: a toast, a notification that opens the app, and the open list reloads
        service.onStartCommand(fire, 0, 1);
        FarmSteps.settle();
        assertEquals("Move sow S001", ShadowToast.getTextOfLatestToast());
        // The notification is looked up by id 1, the value of the NOTIFICATION_ID extra.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Move sow S001", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName() + " 1", opens.getComponent().getClassName() + " " + opens.getIntExtra("flag", -1));
        // The pending list has reloaded without the reminder that went off.
        assertEquals("[Order feed]", FarmSteps.rows(pending).toString());

        // Child 3 of the bottom bar shows the messages tab, whose row 1 opens the inbox.
        FarmTestSupport.tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(3));
        ListView messages = main.findViewById(R.id.lv_msg);
        Activity inbox = CalendarSteps.openRow(main, messages, 1);
        assertTrue(FarmSteps.rowTexts(inbox.findViewById(R.id.lv_msg)).get(0).contains("Move sow S001"));

        FarmTestSupport.tap(custom.findViewById(R.id.tv_right));
        Activity history = FarmTestSupport.next(custom);
        ListView fired = history.findViewById(R.id.lv_remind_his);
        List<String> rows = FarmSteps.rows(fired);
        assertEquals("[Move sow S001]", rows.toString());
        // the row slides open to the left, showing its "Delete" button
        FarmTestSupport.swipe(FarmTestSupport.row(fired, 0), -300);
        FarmTestSupport.tap(FarmTestSupport.row(fired, 0).findViewById(R.id.tv_delete));
        // Deleting from history keeps the reminder in the database with mode 0; get(0) would throw
        // if the row were gone.
        assertEquals(0, DataSupport.where("rid = ?", "1").find(RemindBean.class).get(0).getMode());
        assertTrue(FarmSteps.rows(fired).isEmpty());

        // two pending reminders deleted, the older first: neither alarm is left, only the one that went off
        history.onBackPressed();
        FarmSteps.backTo(custom);
        add(custom, soon.plusDays(2), "Call the vet", R.id.event_1);
        assertEquals("[Call the vet, Order feed]", FarmSteps.rows(pending).toString());
        // Row 1 is deleted first so that the other reminder is still at position 0 for the second
        // delete.
        for (int row : new int[] {1, 0}) {
            FarmTestSupport.swipe(FarmTestSupport.row(pending, row), -300);
            FarmTestSupport.tap(FarmTestSupport.row(pending, row).findViewById(R.id.tv_delete));
        }
        assertTrue(FarmSteps.rows(pending).isEmpty());
        // Comparing trigger times pins the one alarm left to the alarm that went off, so both
        // deletes removed their own alarms.
        assertEquals("[" + alarm.getTriggerAtMs() + "]", alarms.getScheduledAlarms().stream().map(a -> a.getTriggerAtMs()).toList().toString());
    }

    /** Adds a reminder through the add dialog: its date and time, its text and its event type. */
    private static void add(Activity custom, LocalDateTime when, String text, int event) {
        FarmTestSupport.tap(custom.findViewById(R.id.bt_add));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        FarmTestSupport.tap(dialog.findViewById(R.id.ll_date));
        FarmSteps.pickDate(when.getYear(), when.getMonthValue(), when.getDayOfMonth());
        // Picking the date opens the time picker, which is then the latest dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.getHour(), when.getMinute());
        FarmTestSupport.tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog shows the ISO date and a zero-padded 24-hour time, so 9:05 reads 09:05.
        assertEquals(when.toLocalDate() + String.format(" %02d:%02d", when.getHour(), when.getMinute()),
                ((TextView) dialog.findViewById(R.id.date)).getText().toString());
        AccountSteps.type(dialog.findViewById(R.id.et_content), text);
        // The tapped event button sets the reminder's event type, so event_2 gives type 2.
        FarmTestSupport.tap(dialog.findViewById(event));
        FarmTestSupport.tap(dialog.findViewById(R.id.tv_dialog_submit));
    }
}
