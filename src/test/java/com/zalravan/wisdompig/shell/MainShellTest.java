/*
 * Sets up one owner with two farms: North with two sows, a banner and a notice, and South with a
 * single pig. It then drives the main screen after login. One test picks North, checks its herd
 * counts, and switches to South through the title's popup list, where Type.UNIACID and the counts
 * follow. The other test checks the home tab's banner and notice and opens a to-do list from the
 * overview. Both tests go through openMain, which logs in and picks the first farm.
 */
package com.zalravan.wisdompig.shell;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.global.Type;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.FarmServer;
import server.Store;

/** The main screen of an owner with two farms, its home and overview tabs, and the farm switch. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private FarmServer server;
    private Store.Farm north;
    private Store.Farm south;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        north = FarmSteps.ownerWithFarm(server);
        // South belongs to the same owner, which gives that owner the two farms the login asks
        // between.
        south = server.store.addFarm(north.owner);
        south.name = "South";
        Store.Variety landrace = FarmSteps.variety(server, north, "Landrace");
        Store.Room farrowing = FarmSteps.barn(server, north, "Farrowing", "1", 2);
        // S001 in state 6 counts as lactating and S002 in state 1 as reserve, so North shows total
        // 2, lactation 1 and reserve 1.
        FarmSteps.pig(server, farrowing, landrace, "1", "S001", "6");
        FarmSteps.pig(server, farrowing, landrace, "1", "S002", "1");
        // This is South's only pig, so after the switch the total reads 1 and lactation 0.
        FarmSteps.pig(server, FarmSteps.barn(server, south, "Boar", "1", 1), landrace, "2", "B001", "1");
        Store.Banner banner = new Store.Banner();
        banner.image = server.store.saveAttachment("banner", "pigs.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        server.store.banners.add(banner);
        Store.Notice notice = new Store.Notice();
        notice.title = "Vaccines";
        notice.notice = "arrive on Monday";
        server.store.notices.add(notice);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    /** With two farms the app asks for one, shows its herd, and the title switches to the other. */
    @Test
    public void picksAFarmAndSwitchesToTheOther() {
        Activity main = openMain();
        // openMain picked farm 0, so the app-wide Type.UNIACID holds North's id.
        assertEquals(north.uniacid + " North", Type.UNIACID + " " + text(main, R.id.tv_title));
        assertEquals("2", text(main, R.id.tv_total));
        assertEquals("1", text(main, R.id.tv_lactation));

        // Child 0 of the bottom bar is the home tab, whose title shows the farm name.
        AccountSteps.tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(0));
        assertEquals("North", text(main, R.id.tv_title));
        AccountSteps.tap(main, R.id.ll_center_top);
        // The farm list is read by reflection from the activity's popupWindow field.
        PopupWindow farms = ReflectionHelpers.getField(main, "popupWindow");
        // Row 1 is the second farm, South, and settle lets its herd load before the checks.
        FarmTestSupport.tapRow(farms.getContentView().findViewById(R.id.lv_boar_pop), 1);
        FarmSteps.settle();
        assertEquals(south.uniacid, Type.UNIACID);
        assertEquals("South", text(main, R.id.tv_title));
        assertEquals("1", text(main, R.id.tv_total));
        assertEquals("0", text(main, R.id.tv_lactation));
    }

    /** The home tab's banner and notice, the overview's counts and a to-do circle opening its list. */
    @Test
    public void homeShowsNewsAndOverviewOpensWhatIsDue() {
        Activity main = openMain();
        // One banner on the server gives one page.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.id_viewpager)).getAdapter().getCount());
        // The notice line joins title and text with four spaces, and startsWith allows for
        // anything shown after them.
        assertTrue(text(main, R.id.tv_notice).startsWith("Vaccines    arrive on Monday"));
        assertEquals("1", text(main, R.id.tv_reserve));

        Activity due = FarmSteps.open(main, R.id.cp_mat);
        FarmSteps.settle();
        // The to-do circle passes which backlog to list, and only S002, the sow in state 1,
        // appears on it.
        assertEquals("backlogBreed", due.getIntent().getStringExtra("backlog"));
        assertEquals(1, FarmSteps.rowTexts(due.findViewById(R.id.lv_boar)).size());
        assertTrue(FarmSteps.rowTexts(due.findViewById(R.id.lv_boar)).get(0).contains("S002"));
    }

    /** Logs in; the app asks which of the two farms to open: the first. */
    private static Activity openMain() {
        Activity choose = AccountSteps.logIn(FarmSteps.PHONE, FarmSteps.PASSWORD);
        // Submitting the screen that login leads to reaches the main screen.
        AccountSteps.tap(choose, R.id.tv_submit_spec);
        Activity main = FarmTestSupport.next(choose);
        FarmSteps.settle();
        // pick(0) answers the farm prompt with the first farm, North.
        FarmSteps.pick(0);
        FarmSteps.settle();
        return main;
    }
}
