/*
 * Exercises the breeding record of tile 07 against a fresh FarmServer. setUp seeds a replacement
 * barn holding sow S001, a breeding barn holding a pregnant sow, and a boar barn with two boars.
 * The test breeds S001 while moving her to the second breeding pen, then checks the stored record
 * and her new state, room and pen. It then edits the date and second boar from the history tab.
 * Finally it deletes the record and checks that her state, state time and pen match the snapshot
 * and that the tile offers her again.
 */
package com.zalravan.wisdompig.herd;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import server.FarmServer;
import server.Store;

/** Breed a replacement sow from tile 07 with two boars, moving her to a breeding pen; her history, an edit, and the delete that rolls her back. */
@RunWith(RobolectricTestRunner.class)
public class BreedTest {
    private FarmServer server;
    private Store.Room replacement;
    private Store.Room breeding;
    private Store.Swine sow;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        replacement = FarmSteps.barn(server, farm, "Replacement", "1", 2);
        breeding = FarmSteps.barn(server, farm, "Breeding", "1", 2);
        Store.Room boars = FarmSteps.barn(server, farm, "Boar", "1", 1);
        // S001 starts in state "1" in the replacement barn's first pen. That state is what
        // before_state_value records and what the delete restores.
        sow = FarmSteps.pig(server, replacement, landrace, "1", "S001", "1");
        FarmSteps.pig(server, breeding, landrace, "1", "S002", "5"); // pregnant: not waiting to be bred
        FarmSteps.pig(server, boars, landrace, "2", "B001", "1");
        FarmSteps.pig(server, boars, landrace, "2", "B002", "1");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void breedSowWithTwoBoarsEditAndDeleteRollsHerBack() {
        Activity hub = BreedingSteps.hub();
        Activity list = BreedingSteps.sowList(hub, R.id.ll_datapute_07);
        List<String> offered = FarmSteps.rowTexts(BreedingSteps.sows(list));
        assertEquals(1, offered.size());
        assertTrue(offered.get(0), offered.get(0).contains("S001") && offered.get(0).contains("Replacement1 Bld1 pen"));
        // copy() snapshots her before breeding, because the server changes the sow object in place
        // and the rollback is compared with this snapshot.
        Store.Swine before = sow.copy();

        Activity input = BreedingSteps.openSow(list, 0);
        ViewPager pager = input.findViewById(R.id.vp_breed);
        assertEquals("Replacement1 Bld1 pen", text(pager, R.id.tv_home_numb));
        tap(pager, R.id.ll_home_numb); // move her to pen 2 of the breeding barn
        FarmSteps.answer(true);
        FarmSteps.settle();
        // After the move is confirmed, the first pick takes the second barn entry and the second
        // pick the second pen, giving Breeding1 Bld2.
        FarmSteps.pick(1);
        FarmSteps.settle();
        FarmSteps.pick(1);
        assertEquals("Breeding1 Bld2 pen", text(pager, R.id.tv_home_numb));
        tap(pager, R.id.ll_choose_eartag);
        // The boar picker lists B001 then B002, so indexes 0 and 1 give the two boars in order.
        BreedingSteps.pickAndConfirm(0);
        tap(pager, R.id.ll_choose_eartag2);
        BreedingSteps.pickAndConfirm(1);
        assertEquals("B001 B002", text(pager, R.id.et_earcon_boy) + " " + text(pager, R.id.et_earcon_boy2));
        assertEquals("Saved", tapForToast(pager, R.id.ok_btn));
        // A save clears the entry form for the next sow.
        assertEquals("", text(pager, R.id.et_earcon_boy));

        // Dates are stored as epoch seconds of local midnight, so her state time is today's
        // midnight rather than the current instant.
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        assertEquals("5", sow.state);
        assertEquals(today, sow.statetime);
        assertEquals(breeding.roomid + " " + BreedingSteps.secondPen(server, breeding).styid, sow.roomid + " " + sow.styid);
        Store.Record breed = server.store.records.get(0);
        Map<String, String> f = breed.fields;
        // before_state_value carries her state "1" from before breeding, and gestational_age
        // carries her parity 0.
        assertEquals("B001 B002 1 0", f.get("boar_mark") + " " + f.get("second_boar_mark") + " " + f.get("before_state_value") + " " + f.get("gestational_age"));
        // duetime is the breeding day plus 114 days of 86400 seconds, that is today's midnight
        // plus 9849600.
        assertEquals(String.valueOf(today + 114 * 86400L), f.get("duetime"));

        // Page 1 of the pager is the history list, and page() waits for it to load.
        BreedingSteps.page(pager, 1);
        assertEquals(List.of("Breeding date：" + LocalDate.now() + "|Parity：0|State before breeding：后备"),
                BreedingSteps.history(pager, R.id.lv_breed));
        Activity edit = BreedingSteps.openRecord(input, pager, R.id.lv_breed, 0);
        View form = edit.getWindow().getDecorView();
        assertEquals("B001 B002", text(form, R.id.et_earcon_boy) + " " + text(form, R.id.et_earcon_boy2));
        assertEquals("Breeding1 Bld2 pen", text(form, R.id.tv_home_numb));
        LocalDate earlier = LocalDate.now().minusDays(3);
        tap(form, R.id.ll_time_one);
        FarmSteps.pickDate(earlier.getYear(), earlier.getMonthValue(), earlier.getDayOfMonth());
        tap(form, R.id.ll_choose_eartag2);
        // Picking index 0 for the second boar makes both marks B001, and the edit accepts the same
        // boar twice.
        BreedingSteps.pickAndConfirm(0);
        assertEquals("Saved", tapForToast(form, R.id.ok_btn));
        assertTrue(edit.isFinishing());
        long first = earlier.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        // Moving the date three days back rewrites firsttime and her statetime, while her state
        // stays "5".
        assertEquals(String.valueOf(first), f.get("firsttime"));
        assertEquals("B001 B001", f.get("boar_mark") + " " + f.get("second_boar_mark"));
        assertEquals("5 " + first, sow.state + " " + sow.statetime);
        // Leaving and re-showing the history page makes it reload, so the row shows the new date.
        BreedingSteps.page(pager, 0);
        BreedingSteps.page(pager, 1);
        assertEquals(List.of("Breeding date：" + earlier + "|Parity：0|State before breeding：后备"),
                BreedingSteps.history(pager, R.id.lv_breed));

        Activity delete = BreedingSteps.openRecord(input, pager, R.id.lv_breed, 0);
        tap(delete.getWindow().getDecorView(), R.id.tv_right);
        // The delete asks for confirmation. answer(true) accepts it, and settle lets the request
        // finish before the toast is read.
        FarmSteps.answer(true);
        FarmSteps.settle();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(delete.isFinishing());
        assertTrue(server.store.records.isEmpty());
        // The rollback restores her state and state time from before breeding and returns her to
        // the replacement barn's first pen.
        assertEquals(before.state + " " + before.statetime + " " + replacement.roomid + " " + FarmSteps.pen(server, replacement).styid,
                sow.state + " " + sow.statetime + " " + sow.roomid + " " + sow.styid);
        // Reopening tile 07 from the hub shows she is again waiting to be bred.
        List<String> again = FarmSteps.rowTexts(BreedingSteps.sows(BreedingSteps.sowList(hub, R.id.ll_datapute_07)));
        assertTrue(again.toString(), again.size() == 1 && again.get(0).contains("S001"));
    }
}
