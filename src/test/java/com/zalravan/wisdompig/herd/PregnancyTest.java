/*
 * Drives the breeding hub's tile 08 on Robolectric screens against a local FarmServer whose
 * in-memory Store is seeded in setUp and read back after each screen action. setUp adds one bred
 * sow with her breed record, a boar and an unbred sow. The test checks the sow as returned to
 * heat, edits that check to pregnant from the history page, then deletes it. Assertions read the
 * seeded Swine and Record objects directly, so they see the server's changes in place; the last
 * ones rely on the delete restoring what the breed record left.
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

import server.FarmServer;
import server.Store;

/** Check a bred sow from tile 08 as returned to heat; her history, the edit to pregnant, and the delete. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyTest {
    private FarmServer server;
    /**
     * The bred sow S001; her state and state time are read straight from this object after each
     * save.
     */
    private Store.Swine sow;
    /**
     * The breed record set up below; at the end it must be the only record in the store.
     */
    private Store.Record breed;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Room breeding = FarmSteps.barn(server, farm, "Breeding", "1", 2);
        Store.Swine boar = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), landrace, "2", "B001", "1");
        FarmSteps.pig(server, breeding, landrace, "1", "S002", "1"); // a replacement sow: not bred, not to be checked
        // Her state "5" is what the edit to pregnant returns to, and what the delete leaves her
        // with.
        sow = FarmSteps.pig(server, breeding, landrace, "1", "S001", "5");
        // she was bred 25 days ago as a replacement sow
        breed = new Store.Record();
        // The record's own id is reused as its breedid below.
        breed.id = server.store.newId();
        breed.uniacid = farm.uniacid;
        breed.type = "breed";
        breed.swid = sow.swid;
        // before is the sow as she was before breeding, with state "1"; it is copied before
        // statetime is moved back, so it keeps the earlier time.
        breed.before = sow.copy();
        breed.before.state = "1";
        // Moves the state time 15 days earlier (86400 s × 15 = 1,296,000 s subtracted); the same
        // value becomes the breeding time.
        sow.statetime = sow.statetime - 86400 * 15;
        breed.time = sow.statetime;
        breed.fields.put("breedid", breed.id);
        breed.fields.put("firsttime", String.valueOf(breed.time));
        breed.fields.put("boar_swid", boar.swid);
        breed.fields.put("gestational_age", "0");
        // Added first, so it is records[0] and the check saved later becomes records[1].
        server.store.records.add(breed);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void checkReturnedToHeatThenEditToPregnantAndDelete() {
        // Opens the sow list behind tile ll_datapute_08; S002 is left out of it.
        Activity list = BreedingSteps.sowList(BreedingSteps.hub(), R.id.ll_datapute_08);
        List<String> offered = FarmSteps.rowTexts(BreedingSteps.sows(list));
        assertEquals(1, offered.size());
        // The row text is the failure message, so a mismatch shows what was listed.
        assertTrue(offered.get(0), offered.get(0).contains("S001") && offered.get(0).contains("Breeding1 Bld1 pen"));
        // Kept before the check moves statetime, so the delete can be shown to put it back.
        long bred = sow.statetime;

        Activity input = BreedingSteps.openSow(list, 0);
        ViewPager pager = input.findViewById(R.id.vp_pregnancy);
        assertTrue(pager.isShown());
        assertEquals(LocalDate.now().toString(), text(pager, R.id.tv_check_time));
        assertEquals("Breeding1 Bld1 pen", text(pager, R.id.tv_build_homes));
        tap(pager, R.id.ll_check_state);
        // Choice 1 of the state picker reads Returned to heat and is stored as state 7.
        FarmSteps.pick(1);
        assertEquals("Returned to heat", text(pager, R.id.tv_check_state));
        assertEquals("Saved", tapForToast(pager, R.id.ok_btn));

        // Midnight today in the device zone, as epoch seconds; saving the check sets the sow's
        // statetime to it.
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        assertEquals("7 " + today, sow.state + " " + sow.statetime);
        Store.Record check = server.store.records.get(1);
        assertEquals("pregnancy 7 " + today, check.type + " " + check.fields.get("actual_stateid") + " " + check.fields.get("checktime"));

        // Page 1 of the pager is the history list; its rows show the state in Chinese text while
        // the form shows English.
        BreedingSteps.page(pager, 1);
        assertEquals(List.of("Check date：" + LocalDate.now() + "|Parity：0|State：返情"), BreedingSteps.history(pager, R.id.lv_pregnancy));
        Activity edit = BreedingSteps.openRecord(input, pager, R.id.lv_pregnancy, 0);
        View form = edit.getWindow().getDecorView();
        assertEquals("Returned to heat", text(form, R.id.tv_check_state));
        assertEquals("Breeding1 Bld1 pen", text(form, R.id.tv_build_homes));
        tap(form, R.id.ll_check_state);
        // Choice 0 is the pregnant state: after saving, both the sow and the check record hold 5.
        FarmSteps.pick(0);
        assertEquals("Saved", tapForToast(form, R.id.ok_btn));
        assertTrue(edit.isFinishing());
        assertEquals("5 5", sow.state + " " + check.fields.get("actual_stateid"));
        // Turning to page 0 and back makes the history reload with the edited state.
        BreedingSteps.page(pager, 0);
        BreedingSteps.page(pager, 1);
        assertEquals(List.of("Check date：" + LocalDate.now() + "|Parity：0|State：妊娠"), BreedingSteps.history(pager, R.id.lv_pregnancy));

        Activity delete = BreedingSteps.openRecord(input, pager, R.id.lv_pregnancy, 0);
        assertEquals("Gestation", text(delete.getWindow().getDecorView(), R.id.tv_check_state));
        // tv_right is the delete action; answer confirms its dialog and settle lets the request
        // finish before the toast is read.
        tap(delete.getWindow().getDecorView(), R.id.tv_right);
        FarmSteps.answer(true);
        FarmSteps.settle();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(delete.isFinishing());
        assertEquals(List.of(breed), server.store.records);
        // Undoing the check restores state 5 and the state time moved back in setUp.
        assertEquals("5 " + bred, sow.state + " " + sow.statetime);
    }
}
