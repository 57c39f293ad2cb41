/*
 * Runs one end-to-end Robolectric scenario against a local FarmServer that is started for each
 * test and stopped after it. setUp seeds a farm, a gestation barn and one sow with a breeding
 * record, and the test then drives the home, reminder-settings and calendar screens. Each private
 * helper opens a screen from the home activity and calls FarmSteps.settle before reading a list,
 * so the checks see the server's reply and not an empty list. The calendar is read before and
 * after the window is saved, and the second read relies on the earlier save.
 */
package com.zalravan.wisdompig.calendar;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** A farrowing reminder setting is saved, comes back, and brings a sow's farrowing onto today's calendar. */
@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Room gestation = FarmSteps.barn(server, farm, "Gestation", "1", 1);
        // The sow is recorded as bred with 108 passed to CalendarSteps.record. That value lies
        // inside 105 to 116 but not inside the default window of 110 to 116, which is why the last
        // calendar check gains a count of 1.
        CalendarSteps.record(server, FarmSteps.pig(server, gestation, FarmSteps.variety(server, farm, "Landrace"), "1", "S001", "5"), "breed", 108);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void farrowingWindowSavedComesBackAndMovesTheCalendar() {
        Activity main = FarmSteps.openHome();
        // The row has no count suffix yet, because no sow falls in the default window.
        assertEquals("Sows due to farrow", firstCalendarRow(main));

        Activity farrowing = farrowingSettings(main);
        // Start and end are joined into one string, so a single assertion checks both values.
        assertEquals("110 116", text(farrowing, R.id.et_start_time) + " " + text(farrowing, R.id.et_end_time));
        // A start of 120 is past the end of 116, so submit is refused with a toast and the test
        // retries with 105.
        AccountSteps.type(farrowing, R.id.et_start_time, "120");
        assertEquals("The start cannot be after the end", AccountSteps.tapForToast(farrowing.findViewById(R.id.tv_submit)));
        AccountSteps.type(farrowing, R.id.et_start_time, "105");
        assertEquals("Saved", AccountSteps.tapForToast(farrowing.findViewById(R.id.tv_submit)));

        // The settings screen is reopened rather than reused, so the fields reload and the 105
        // shown is the value that was saved.
        farrowing = farrowingSettings(main);
        assertEquals("105 116", text(farrowing, R.id.et_start_time) + " " + text(farrowing, R.id.et_end_time));
        // The row now carries |1: the one sow, whose 108 falls inside 105 to 116.
        assertEquals("Sows due to farrow|1", firstCalendarRow(main));
    }

    /** From the home tab: the reminder list, loaded, and its farrowing row's settings. */
    private static Activity farrowingSettings(Activity main) {
        // Row 0 of the reminder list is taken to be the farrowing one. settle waits for the list
        // to load so that the row exists before openRow taps it.
        Activity reminders = FarmSteps.open(main, R.id.tv_home04);
        FarmSteps.settle();
        ListView rows = reminders.findViewById(R.id.lv_remind);
        return CalendarSteps.openRow(reminders, rows, 0);
    }

    /** From the home tab: the first row of the calendar's today tab. */
    private static String firstCalendarRow(Activity main) {
        Activity calendar = FarmSteps.open(main, R.id.fl_home06);
        FarmSteps.settle();
        // rowTexts joins each row's texts with |, so the result looks like "Sows due to farrow|1".
        return FarmSteps.rowTexts(calendar.findViewById(R.id.lv_today)).get(0);
    }
}
