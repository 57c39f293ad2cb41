/*
 * Runs the pig calendar against a local FarmServer seeded in setUp with two bred sows, a lactating
 * sow, a gilt and a nursery batch. It checks the today tab's counts, the pig lists and forms its
 * rows open, then the overdue tab and its batch list. The steps share one test because each
 * depends on the last. The weaning saved from the wean list changes S003's state in the server's
 * store, so the refreshed list and the today counts read after the tab switch both drop her.
 */
package com.zalravan.wisdompig.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.fragemt.pigcalendar.PigCalendarErrorFragment;
import com.zalravan.wisdompig.widget.XListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** The pig calendar's today and overdue tabs, their lists, and a weaning done from its list. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private FarmServer server;
    /**
     * Kept so the test can read the sow's state after the weaning form saves, since the server
     * changes this same store object.
     */
    private Store.Swine lactating;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Room gestation = FarmSteps.barn(server, farm, "Gestation", "1", 2);
        // S001 bred 112 days ago, S002 20 days ago, S003 farrowed 23 days ago, S004 a gilt of 300 days
        CalendarSteps.record(server, FarmSteps.pig(server, gestation, landrace, "1", "S001", "5"), "breed", 112);
        CalendarSteps.record(server, FarmSteps.pig(server, gestation, landrace, "1", "S002", "5"), "breed", 20);
        // S003 starts lactating (state "6") with 11 piglets and parity 2. Her delivery record 23
        // days back sets her statetime, which gives her wean-list row its "|2|23": parity, then
        // days.
        lactating = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Farrowing", "1", 2), landrace, "1", "S003", "6");
        lactating.pigNum = 11;
        lactating.parity = 2;
        CalendarSteps.record(server, lactating, "delivery", 23, "qualify", "11");
        Store.Swine gilt = FarmSteps.pig(server, gestation, landrace, "1", "S004", "1");
        // S004 gets a state time three days back and an age of 300 days; with these she counts
        // under "Replacement gilts to breed" (row 6).
        gilt.statetime = CalendarSteps.now() - 3 * CalendarSteps.DAY;
        gilt.birthday = CalendarSteps.now() - 300 * CalendarSteps.DAY;
        // a nursery batch that lost 15 of its 100 pigs
        CalendarSteps.deaths(server, CalendarSteps.batch(server, FarmSteps.barn(server, farm, "Nursery", "1", 1), "6", "N1", 100, 0, 40),
                15, CalendarSteps.now());
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void dueListsOpenTheirFormsAndARecordTakesThePigOff() {
        Activity calendar = FarmSteps.open(FarmSteps.openHome(), R.id.fl_home06);
        FarmSteps.settle();
        ListView today = calendar.findViewById(R.id.lv_today);
        // A "|1" after a title is that row's count, and rows with nothing after the title are
        // empty. The positions used below are 0 for farrow, 1 for wean, 4 for return-to-heat
        // checks and 6 for gilts.
        assertEquals("[Sows due to farrow|1, Sows due to wean|1, Sows to cull, Weaned sows to breed, Return-to-heat checks|1, "
                + "Ultrasound pregnancy checks, Replacement gilts to breed|1, Boars to cull, Immunisations due]", FarmSteps.rowTexts(today).toString());

        Activity farrow = CalendarSteps.openRow(calendar, today, 0);
        // S001 shows parity 0 and 112 days since her breeding record.
        assertEquals("[Ear tag：S001|Gestation1 Bld1 pen|Landrace|0|112]", CalendarSteps.rows(farrow).toString());
        assertEquals("childbirth S001", opens(farrow));
        Activity checks = CalendarSteps.openRow(calendar, today, 4);
        assertEquals("pregnancy S002", opens(checks));
        Activity gilts = CalendarSteps.openRow(calendar, today, 6);
        assertEquals("breed S004", opens(gilts));

        // the weaning is recorded from the list; a pull to refresh shows the list without her
        Activity wean = CalendarSteps.openRow(calendar, today, 1);
        assertEquals("[Ear tag：S003|Farrowing1 Bld1 pen|Landrace|2|23]", CalendarSteps.rows(wean).toString());
        // Position 1 is the sow's row, as in opens(); tapping it opens the weaning input screen.
        Activity input = CalendarSteps.openRow(wean, CalendarSteps.list(wean), 1);
        ViewPager pager = input.findViewById(R.id.vp_wean);
        // The weaning form is the pager's first page, so its submit is found on that fragment's
        // view.
        View form = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertEquals("Saved", AccountSteps.tapForToast(form.findViewById(R.id.tv_sumbit)));
        // "10" is the state record() gives a sow that a breeding finds weaned.
        assertEquals("10", lactating.state);
        ((XListView.IXListViewListener) wean).onRefresh();
        FarmSteps.settle();
        assertEquals("[]", CalendarSteps.rows(wean).toString());

        // the overdue tab, and back to today's, which counts again
        AccountSteps.tap(calendar, R.id.tv_fatten);
        FarmSteps.settle();
        // The overdue list has the same id as today's, so it is looked up inside the
        // PigCalendarErrorFragment's view rather than the activity's.
        ListView overdue = ((FragmentActivity) calendar).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PigCalendarErrorFragment).findFirst().orElseThrow().getView().findViewById(R.id.lv_today);
        assertEquals("[Gilts overdue for breeding, Overdue farrowing, Overdue weaning, Not pregnant (abnormal), Sows not bred, "
                + "Bred, not farrowed, Batches overdue to finish, Batches with low survival|1]", FarmSteps.rowTexts(overdue).toString());
        Activity batches = CalendarSteps.openRow(calendar, overdue, 7);
        // N1 has 85 head (100 entered, 15 dead) and started 40 days ago; its survival is 85.0
        // because 85 of 100 remain.
        assertEquals("[N1|85|40|85.0]", CalendarSteps.rows(batches).toString());
        FarmTestSupport.tapRow(CalendarSteps.list(batches), 1);
        // The name is cut to its last dot-separated part, so the check holds whatever package form
        // getShortClassName returns.
        assertEquals("CommodityManagerActivity", CalendarSteps.started(batches).replaceAll(".*\\.", ""));

        AccountSteps.tap(calendar, R.id.tv_commodity);
        FarmSteps.settle();
        // The wean row has lost its count, and S003 now counts under "Weaned sows to breed".
        assertEquals("[Sows due to farrow|1, Sows due to wean, Sows to cull, Weaned sows to breed|1, Return-to-heat checks|1, "
                + "Ultrasound pregnancy checks, Replacement gilts to breed|1, Boars to cull, Immunisations due]", FarmSteps.rowTexts(today).toString());
    }

    /** Taps the list's first pig: the form it opens and the pig's ear tag. */
    private String opens(Activity list) {
        ListView pigs = CalendarSteps.list(list);
        FarmTestSupport.tapRow(pigs, 1);
        // getNextStartedActivity also removes the intent it returns, so each call to opens() sees
        // only the form its own tap started.
        Intent form = shadowOf(list).getNextStartedActivity();
        String swid = form.getStringExtra("swid");
        // The form's swid extra is mapped back to the pig's ear tag through the store; orElseThrow
        // fails the test if no pig has that swid.
        return form.getStringExtra("INTENTTYPE") + " " + server.store.swine.stream().filter(s -> s.swid.equals(swid)).findFirst().orElseThrow().mark;
    }
}
