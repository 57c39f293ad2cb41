/*
 * Tests the lite home for a user who has no farm yet. The home first asks to create the lite farm,
 * then once for the first stock counts, whose total becomes the home's head count. Three quick
 * records change single herds, and a fourth that would take more boars than exist is refused. The
 * home's grids then reflect these changes, and the history lists the accepted records newest
 * first.
 */
package com.zalravan.wisdompig.lite;

import static com.zalravan.wisdompig.account.AccountSteps.logIn;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import draririx.LiteMainAcitvity;
import server.FarmServer;
import server.Store;

/** A new user makes the lite farm, the home asks for the first stock once, quick records change its counts, the history lists them. */
@RunWith(RobolectricTestRunner.class)
public class LiteHomeTest {
    private FarmServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        // Only the user is seeded; the test itself makes the farm through the app.
        user = server.store.addUser(FarmSteps.PHONE, FarmSteps.PASSWORD);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void firstStockQuickRecordsAndHistory() {
        Activity choose = logIn(FarmSteps.PHONE, FarmSteps.PASSWORD);
        FarmSteps.settle();
        ActivityController<LiteMainAcitvity> home = LiteSteps.chooseLite(choose);
        // a new user makes the lite farm first, then enters its stock
        assertEquals(choose.getString(R.string.lite_07), shownTitle());
        FarmSteps.answer(true);
        Activity info = FarmTestSupport.next(home.get());
        type(info, R.id.et_name, "Green Hill Farm");
        type(info, R.id.et_loca_desc, "Xintang Rd 8");
        tap(info, R.id.tv_ok);
        FarmSteps.settle();
        assertEquals(info.getString(R.string.create_success), shownTitle());
        FarmSteps.answer(true);
        assertTrue(info.isFinishing());
        // The first farm of this user is the one just created, flagged as a lite farm.
        Store.Farm farm = server.store.farmsOf(user.uid).get(0);
        assertEquals("Green Hill Farm Xintang Rd 8 true", farm.name + " " + farm.subscribeurl + " " + farm.simple);
        // Back on the home it asks for the first stock with the lite_09 prompt.
        FarmSteps.backTo(home);
        assertEquals(choose.getString(R.string.lite_09), shownTitle());
        FarmSteps.answer(true);

        Activity stock = FarmTestSupport.next(home.get());
        // Fields in the order of the herd cells used by the quick records: 0 replacement, 4 boars,
        // 5 piglets, 7 fattening.
        int[] fields = {R.id.et_back, R.id.et_childbirth, R.id.et_lactation, R.id.et_prepare, R.id.et_boar, R.id.et_piglet,
                R.id.et_conservate, R.id.et_fet};
        String[] heads = {"6", "8", "4", "2", "1", "40", "30", "50"};
        for (int i = 0; i < fields.length; i++) {
            type(stock, fields[i], heads[i]);
        }
        // 6+8+4+2+1+40+30+50 = 141.
        assertEquals("Total: 141", ((TextView) stock.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("The initial stock has been saved", tapForToast(stock, R.id.tv_ok));
        assertTrue(stock.isFinishing());
        FarmSteps.backTo(home);
        LiteMainAcitvity screen = home.get();
        assertEquals("141", ((TextView) screen.findViewById(R.id.pig_number)).getText().toString());
        // First grid: 6+8+4+2 = 20 sows, 1 boar, 40 piglets, 30+50 = 80 growing pigs.
        assertEquals("20 1 40 80", LiteSteps.counts(screen, R.id.grid1));

        // three records of different herds, a birth, a sale and a purchase; too many boars out is refused
        tap(screen, R.id.rl_ok);
        FarmSteps.settle();
        // Herd 5 gets +12 piglets, herd 7 loses 3 fattening pigs, and herd 0 gets +2 replacement
        // pigs.
        LiteSteps.record(screen, 5, true, "12", "born today");
        FarmSteps.answer(true);
        LiteSteps.record(screen, 7, false, "3", "sold");
        FarmSteps.answer(true);
        LiteSteps.record(screen, 0, true, "2", "bought");
        FarmSteps.answer(true);
        // Taking 2 boars when there is 1 is refused with a toast, and no dialog follows.
        LiteSteps.record(screen, 4, false, "2", "");
        assertEquals("Not enough pigs in this herd", ShadowToast.getTextOfLatestToast());
        // 141 + 12 - 3 + 2 = 152; the refused record changes nothing.
        assertEquals("152", ((TextView) screen.findViewById(R.id.pig_number)).getText().toString());
        // 20+2 = 22 sows, 1 boar, 40+12 = 52 piglets, 80-3 = 77.
        assertEquals("22 1 52 77", LiteSteps.counts(screen, R.id.grid1));
        // pregnant, lactating, empty, replacement, nursery, fattening
        assertEquals("8 4 2 8 30 47", LiteSteps.counts(screen, R.id.grid2));

        tap(screen, R.id.title2_2);
        Activity history = LiteSteps.start(screen).get();
        // Newest first; the refused boar record is absent.
        assertEquals(Arrays.asList("Replacement|Remarks: bought|+2", "Fattening|Remarks: sold|-3", "Piglets|Remarks: born today|+12"),
                FarmSteps.rowTexts(history.findViewById(R.id.lv_history)));
    }

    private static String shownTitle() {
        return String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
