/*
 * Uses the immunisation menu's emergency and history rows on Robolectric screens against a local
 * FarmServer. setUp seeds a pregnant sow, a lactating sow with 8 piglets, one vaccine with a plan
 * item, and a routine immunisation given yesterday with its pig record. The test saves an
 * emergency immunisation, checks the refusal when a chosen stage has no pigs, then checks the
 * history order, edits both entries and deletes the routine one. ImmuneSteps waits for dialogs and
 * list contents because the server answers while the looper runs.
 */
package com.zalravan.wisdompig.immune;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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

import java.time.LocalDate;

import server.FarmServer;
import server.Store;

/**
 * An emergency immunisation of the pregnant sows and the suckling piglets; the history shows
 * it beside a routine one; the emergency one is changed, the routine one changed and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyAndHistoryTest {
    /**
     * Seconds in a day, for state times kept in epoch seconds.
     */
    private static final long DAY = 86400;
    private FarmServer server;
    private Store.Swine pregnant;
    private Store.Swine lactating;
    /**
     * The routine immunisation; its wid links it to the pig record that is edited and deleted
     * later.
     */
    private Store.Immunisation routine;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        pregnant = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Gestation", "1", 1), landrace, "1", "S001", "5");
        // Her state time is 101 days back.
        pregnant.statetime = ImmuneSteps.now() - 101 * DAY;
        lactating = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Farrowing", "1", 1), landrace, "1", "S002", "6");
        // Lactating for 5 days; her 8 piglets count toward the emergency total.
        lactating.statetime = ImmuneSteps.now() - 5 * DAY;
        lactating.pigNum = 8;
        Store.Vaccine fmd = ImmuneSteps.vaccine(server, farm, "FMD", "Acme");
        Store.Plan beforeFarrowing = ImmuneSteps.plan(server, fmd, "sow", 3, "14", "2");
        // Given yesterday in the +8 zone by the farm owner with batch B7, so the store starts with
        // one immunisation and one record.
        routine = ImmuneSteps.given(server, beforeFarrowing, pregnant, LocalDate.now(ImmuneSteps.ZONE).minusDays(1), farm.owner, "B7");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void anEmergencyAndARoutineImmunisationInTheHistory() {
        Activity menu = ImmuneSteps.menu();
        // Row 3 of the menu is the emergency entry screen.
        Activity urgent = ImmuneSteps.row(menu, 3);
        String today = ImmuneSteps.today();
        assertEquals(today, AccountSteps.text(urgent, R.id.tv_time));
        // The vaccine picker fills from the server, so opens waits for it; choice 0 is the only
        // vaccine.
        ImmuneSteps.opens(() -> tap(urgent, R.id.ll_01));
        FarmSteps.pick(0);
        // Ticks pregnant sows and the suckling-piglet sub-stage, saved as group 3,6.
        tap(urgent, R.id.ll_departure03);
        tap(urgent, R.id.ll_sub_06);
        // a ticked stage shows its picture
        View tick = urgent.findViewById(R.id.iv_departure03);
        assertTrue(tick.isSelected() && tick.getHeight() > 0);
        // tv_num holds the dose, which the history later shows as 1.
        type(urgent, R.id.tv_num, "1");
        ImmuneSteps.opens(() -> tap(urgent, R.id.ll_08));
        FarmSteps.pick(0);
        type(urgent, R.id.tv_immune_type, "Injection");
        assertEquals("Saved", AccountSteps.tapForToast(urgent.findViewById(android.R.id.content), R.id.tv_sumbit));
        // After saving, the vaccine name, dose and stage tick are cleared.
        assertEquals("||false", AccountSteps.text(urgent, R.id.tv_name) + "|" + AccountSteps.text(urgent, R.id.tv_num) + "|" + tick.isSelected());
        // Index 1, because the routine immunisation from setUp is index 0.
        Store.Immunisation emergency = server.store.immunisations.get(1);
        // num 9 is the pregnant sow plus the 8 piglets; mark lists both sows' ear tags.
        assertEquals("3,6 9 S001, S002 Acme Injection", emergency.group + " " + emergency.num + " " + emergency.mark + " "
                + emergency.vendor + " " + emergency.way);
        // no fattening pigs on the farm
        ImmuneSteps.opens(() -> tap(urgent, R.id.ll_01));
        FarmSteps.pick(0);
        tap(urgent, R.id.ll_departure09);
        type(urgent, R.id.tv_num, "1");
        // With only fattening ticked and none on the farm, saving is refused with this toast.
        assertEquals("There are no pigs in the stages chosen", AccountSteps.tapForToast(urgent.findViewById(android.R.id.content), R.id.tv_sumbit));

        Activity history = ImmuneSteps.row(menu, 4);
        ListView rows = history.findViewById(R.id.immune_list);
        // Newest first, today's emergency then yesterday's routine, each with its dose and stage
        // labels; shows polls until the list has loaded.
        ImmuneSteps.shows("[" + today + "|FMD|1|Pregnant sowsSuckling piglets|Emergency immunisation|Edit, "
                + LocalDate.now(ImmuneSteps.ZONE).minusDays(1) + "|FMD|2|Breeding sows 种母猪|Pre-farrowing immunisation|Edit]",
                () -> FarmSteps.rowTexts(rows));

        // the emergency one: the suckling piglets were not given it after all, and the dose was 2
        ImmuneSteps.tapInRow(rows, 0, R.id.edit_item);
        Activity change = FarmTestSupport.next(history);
        // The edit screen opens with the saved stage ticked.
        assertTrue(change.findViewById(R.id.iv_departure6).isSelected());
        tap(change, R.id.ll_sub_06);
        type(change, R.id.tv_num, "2");
        assertEquals("Saved", AccountSteps.tapForToast(change.findViewById(android.R.id.content), R.id.tv_sumbit));
        // Dropping the suckling piglets and setting dose 2 leaves group 3, count 1 and no record
        // for S002.
        assertEquals("3 1 2 0", emergency.group + " " + emergency.num + " " + emergency.dose + " " + server.store.records.stream()
                .filter(r -> lactating.swid.equals(r.swid)).count());

        // the routine one: its vaccine batch corrected, then deleted
        ImmuneSteps.tapInRow(rows, 1, R.id.edit_item);
        Activity edit = FarmTestSupport.next(history);
        // The routine edit form opens with the batch it was given.
        assertEquals("B7", AccountSteps.text(edit, R.id.et_batch));
        type(edit, R.id.et_batch, "B9");
        assertEquals("Saved", AccountSteps.tapForToast(edit.findViewById(android.R.id.content), R.id.btn_ok));
        // The batch change lands in the pig record linked by wid.
        assertEquals("B9", server.store.records.stream().filter(r -> routine.wid.equals(r.fields.get("wid"))).findFirst().get().fields.get("batchno"));
        tap(edit, R.id.tv_right);
        FarmSteps.answer(true);
        // Polls until the delete's server round trip closes the screen.
        FarmTestSupport.waitUntil(edit::isFinishing);
        // Only the emergency immunisation remains, and the routine's pig record is gone too.
        assertEquals(1, server.store.immunisations.size());
        assertTrue(server.store.records.stream().noneMatch(r -> routine.wid.equals(r.fields.get("wid"))));
    }
}
