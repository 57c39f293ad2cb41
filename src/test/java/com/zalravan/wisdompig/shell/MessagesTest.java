/*
 * Drives the home screen's messages tab against a local farm server. It seeds one alarmed reminder
 * in the app's local database and a farrowing record and a news item in the server's store, then
 * opens the version, reminder and achievement rows in turn. setUp gives every test a fresh server
 * with an owner and a farm, and tearDown stops it. The private open helper taps one row of the
 * tab's list and returns the screen that tap started, after pending work has settled, so each
 * screen is opened from the same main activity and list.
 */
package com.zalravan.wisdompig.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.activity.msg.VersionUpdataDetail;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import server.FarmServer;
import server.Store;

/** The messages tab's reminder inbox, the farm's achievements and the version news. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private FarmServer server;
    /**
     * The farm's owner and uniacid are copied into the reminder and the server record so both
     * belong to this farm.
     */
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
    public void remindersAchievementsAndVersionNews() {
        // a reminder of the farm that went off, a farrowing of this month, a release's news
        RemindBean remind = new RemindBean();
        remind.setRid(7);
        remind.setUid(farm.owner);
        remind.setUniacid(farm.uniacid);
        remind.setContent("Check sow S001");
        // The reminder's time is in milliseconds, unlike the server record, whose time is divided
        // down to seconds.
        remind.setTime(System.currentTimeMillis());
        remind.setEventType(1);
        remind.setMode(1);
        remind.setAlarmed(1);
        // save() writes the reminder into the LitePal database, which DataSupport.findAll reads
        // back after the Read tap.
        remind.save();
        Store.Record litter = new Store.Record();
        litter.uniacid = farm.uniacid;
        litter.type = "delivery";
        litter.time = System.currentTimeMillis() / 1000;
        // Only "total" is asserted later: the achievement row must contain "|12|".
        String[][] counts = {{"total", "12"}, {"qualify", "11"}, {"healthy", "10"}, {"weak", "1"}, {"deformity", "0"}, {"weight", "18"}};
        for (String[] c : counts) {
            litter.fields.put(c[0], c[1]);
        }
        // The record goes straight into the server's store; no endpoint is called to create it.
        server.store.records.add(litter);
        Store.News news = new Store.News();
        news.title = "Version 2.0";
        news.content = "Faster lists";
        news.url = "http://app-server.example/attachment/news/2.html";
        // Sharing the litter's timestamp means the version row's date is today, which is why the
        // expected text is built from LocalDate.now().
        news.time = litter.time;
        server.store.news.add(news);

        Activity main = FarmSteps.openHome();
        // The fourth child of the bottom bar is the messages tab; its list lv_msg holds the
        // version, reminder and achievement rows at positions 0, 1 and 2.
        FarmTestSupport.tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(3));
        ListView rows = main.findViewById(R.id.lv_msg);
        // The reminder row's red dot shows while the saved reminder is still unread.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.tv_red).getVisibility());

        Activity inbox = open(main, rows, 1);
        ListView messages = inbox.findViewById(R.id.lv_msg);
        assertTrue(FarmSteps.rowTexts(messages).get(0).contains("Check sow S001"));
        // the row slides open to the right, showing its "Read" button
        FarmTestSupport.swipe(FarmTestSupport.row(messages, 0), 300);
        FarmTestSupport.tap(FarmTestSupport.row(messages, 0).findViewById(R.id.tv_read));
        // The tap on Read sets readed to 1 on the only reminder saved, so get(0) is that reminder.
        assertEquals(1, DataSupport.findAll(RemindBean.class).get(0).getReaded());

        // in English (LAUGAGE "1", as the settings save it) the row shows the year as it is
        SPutils.setString(main, "LAUGAGE", "1");
        Activity achievements = open(main, rows, 2);
        String month = FarmSteps.rowTexts(achievements.findViewById(R.id.lv_achievement)).get(0);
        // rowTexts joins a row's texts with "|", so the year must be the row's first field.
        assertTrue(month, month.startsWith(LocalDate.now().getYear() + "|"));
        // The month is matched as two digits: May must appear as "05", and November as "11".
        assertTrue(month, month.contains(LocalDate.now().getMonthValue() < 10 ? "0" + LocalDate.now().getMonthValue() : "" + LocalDate.now().getMonthValue()));
        assertTrue(month, month.contains("|12|"));

        Activity versions = open(main, rows, 0);
        ListView list = versions.findViewById(R.id.lv_vesion);
        // The list holds exactly the one news item: date, title and content.
        assertEquals("[" + LocalDate.now() + "|Version 2.0|Faster lists]", FarmSteps.rowTexts(list).toString());
        // The tap at position 1 is the one that opens the news detail, as the next two assertions
        // check.
        FarmTestSupport.tapRow(list, 1);
        Activity detail = FarmTestSupport.next(versions);
        assertEquals(VersionUpdataDetail.class, detail.getClass());
        // The detail screen gets the news url as the intent extra "url".
        assertEquals(news.url, detail.getIntent().getStringExtra("url"));
    }

    /**
     * Taps the row at the given position, takes the activity that tap started from main, and lets
     * pending work settle before the caller reads its views.
     */
    private static Activity open(Activity main, ListView rows, int position) {
        FarmTestSupport.tapRow(rows, position);
        Activity screen = FarmTestSupport.next(main);
        FarmSteps.settle();
        return screen;
    }
}
