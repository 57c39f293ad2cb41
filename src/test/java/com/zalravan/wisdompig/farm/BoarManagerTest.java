/*
 * Exercises the breeding-pig manager against a local server seeded with three barns (Replacement
 * with two pens, Gestation and Boar with one each) and three Landrace pigs. These are sow S001 in
 * state 1, sow S002 in state 5 and boar B001. The single test depends on step order: the barn
 * choice and the filter carry over from step to step, and the pig list is reread through marks
 * after each change. choose taps a barn row and waits for the server; marks reduces each visible
 * row to its ear tag.
 */
package com.zalravan.wisdompig.farm;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.FarmServer;
import server.Store;

/** Browse the breeding pigs barn by barn, filter and search them, move a sow to another pen. */
@RunWith(RobolectricTestRunner.class)
public class BoarManagerTest {
    private FarmServer server;
    private Store.Swine sow;
    /**
     * Kept so the final check can compare the sow's barn with this one.
     */
    private Store.Room replacement;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        replacement = FarmSteps.barn(server, farm, "Replacement", "1", 2);
        Store.Room gestation = FarmSteps.barn(server, farm, "Gestation", "1", 1);
        Store.Room boars = FarmSteps.barn(server, farm, "Boar", "1", 1);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        sow = FarmSteps.pig(server, replacement, landrace, "1", "S001", "1");
        FarmSteps.pig(server, gestation, landrace, "1", "S002", "5");
        FarmSteps.pig(server, boars, landrace, "2", "B001", "1");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void browseFilterSearchAndMove() throws Exception {
        Activity manager = FarmSteps.open(FarmSteps.openHome(), R.id.tv_home02);
        FarmSteps.settle();
        ListView barns = manager.findViewById(R.id.lv_left);
        ListView pigs = manager.findViewById(R.id.lv_boar);
        // rows takes the first text of each barn row, in creation order; at first the list shows
        // the first barn's pigs, so only S001 appears.
        assertEquals("[Replacement1 Bld, Gestation1 Bld, Boar1 Bld]", FarmSteps.rows(barns).toString());
        assertEquals("[S001]", marks(pigs));

        choose(barns, 2);
        assertEquals("[B001]", marks(pigs));
        // The Gestation barn's only pig, S002 in state 5, stays hidden until filter f_42 is
        // applied.
        choose(barns, 1);
        assertEquals("[]", marks(pigs));
        tap(manager, R.id.tv_filter);
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        tap(filter.findViewById(R.id.f_42));
        tap(filter.getButton(AlertDialog.BUTTON_POSITIVE));
        FarmSteps.settle();
        assertEquals("[S002]", marks(pigs));

        Activity search = FarmSteps.open(manager, R.id.et_search);
        // "S00" matches both sows and not the boar B001.
        type(search, R.id.et_search, "S00");
        tap(search, R.id.tv_search);
        FarmSteps.settle();
        assertEquals("[S001, S002]", marks(search.findViewById(R.id.lv_boar)));

        // Chooses filter f_41 and barn 0 again, so the first data row is S001 and its tv_turn
        // opens the move screen.
        tap(manager, R.id.tv_filter);
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.f_41));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        choose(barns, 0);
        tap(FarmTestSupport.row(pigs, pigs.getHeaderViewsCount()).findViewById(R.id.tv_turn));
        Activity turn = FarmTestSupport.next(manager);
        // tv_home opens the barn dialog: pick(0) takes the Replacement barn, then pick(1) takes
        // its second pen, "2".
        tap(turn, R.id.tv_home);
        FarmSteps.settle();
        FarmSteps.pick(0);
        FarmSteps.settle();
        FarmSteps.pick(1);
        // another barn picked, its pen list closed with back: the barn and pen picked before stay
        tap(turn, R.id.tv_home);
        FarmSteps.settle();
        FarmSteps.pick(1);
        FarmSteps.settle();
        // Backing out of the pen dialog picks nothing, so the earlier choice still stands when the
        // move is submitted.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        assertEquals("Moved", tapForToast(turn, R.id.tv_submit));
        // The sow stays in the Replacement barn, but its styid now points at pen "2", looked up
        // through server.store.sty.
        assertEquals(replacement.roomid + " 2", sow.roomid + " " + server.store.sty(sow.styid).pigsty);
    }

    private static void choose(ListView barns, int position) {
        FarmTestSupport.tapRow(barns, position);
        FarmSteps.settle();
    }

    /** The ear tags the pig list shows. */
    private static String marks(ListView list) {
        List<String> marks = new ArrayList<>();
        for (String row : FarmSteps.rowTexts(list)) {
            Matcher m = Pattern.compile("[SB]\\d{3}").matcher(row);
            if (m.find()) {
                marks.add(m.group());
            }
        }
        return marks.toString();
    }
}
