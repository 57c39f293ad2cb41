/*
 * Drives the batch list screen against a local FarmServer whose store is filled in setUp with
 * three fattening batches in one barn: one with head and records, one emptied, and one ended
 * (state "1"). The test walks the full batch's card and its operation and immunisation tabs, then
 * deletes the empty batch from its card. It then picks finished batches in the filter and reopens
 * the ended one. Each assertion reads the screen's views or the server's store directly, so the
 * store's contents after setUp fix every expected row string.
 */
package com.zalravan.wisdompig.batch;

import static com.zalravan.wisdompig.batch.BatchArchiveSteps.day;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.fragemt.boarmanager.BoarImmuneFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.BatchFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.OperationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** A fattening batch's archive from the batch list: its card, its operation records; an empty batch deleted from its card; a finished batch reopened. */
@RunWith(RobolectricTestRunner.class)
public class BatchArchiveTest {
    /**
     * These numbers have the shape BatchListSteps.number builds: yyyyMMdd of the first birth,
     * _MMdd of the last, then the barn's category and piggery and " Bld", matching the "Fattening"
     * barn "2".
     */
    private static final String FULL = "20240101_0115Fattening2 Bld";
    private static final String EMPTY = "20240201_0215Fattening2 Bld";
    private static final String ENDED = "20240301_0315Fattening2 Bld";
    private FarmServer server;
    /**
     * Kept as a field because the test checks its state after the card reopens it.
     */
    private Store.Batch ended;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        // Every row and card shows this name in the person-in-charge column, so it must be set
        // before the screens load.
        server.store.users.get(farm.owner).realname = "Wang Li";
        Store.Room barn = FarmSteps.barn(server, farm, "Fattening", "2", 2);
        Store.Batch full = BatchArchiveSteps.batch(server, farm, barn, "7", FULL, 40, 2400, 120);
        // With 42 entered and 40 on hand, survival reads 40 / 42 = 95.2% on the list and card.
        full.entered = 42;
        full.deaths = 2;
        BatchArchiveSteps.record(server, full, "1", 30, 42, "2520", "source_batchid", "-1", "source_batch_num", "Bought in (no source batch)");
        BatchArchiveSteps.record(server, full, "3", 20, 2, "120", "die_out", "36");
        // Setting the type to "immune" keeps this record out of the operation list and puts it
        // under the immunisation tab, where its realname is what the detail screen shows.
        BatchArchiveSteps.record(server, full, "", 10, 40, "", "immune_name", "FMD", "type", "1", "imm_time", day(10),
                "product_date", "2024-05-01", "realname", "Wang Li").type = "immune";
        Store.Batch empty = BatchArchiveSteps.batch(server, farm, barn, "7", EMPTY, 0, 0, 90);
        BatchArchiveSteps.record(server, empty, "1", 5, 3, "150", "source_batchid", "-1", "source_batch_num", "Bought in (no source batch)");
        BatchArchiveSteps.record(server, empty, "2", 4, 3, "160", "turn_out", "35");
        ended = BatchArchiveSteps.batch(server, farm, barn, "7", ENDED, 0, 0, 60);
        ended.state = "1";
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void archiveCardRecordsAndDeleteAnEmptyBatch() {
        Activity home = FarmSteps.openHome();
        Activity manager = BatchArchiveSteps.batches(home, R.id.tv_finish);
        ListView list = BatchArchiveSteps.batchList(manager);
        // The ended batch is absent because only open batches are listed at first; the empty
        // batch's row offers "End batch" with 0 head.
        assertEquals("[" + EMPTY + "|End batch|0|91|100.0%|Wang Li, " + FULL + "|40|121|95.2%|Wang Li]", FarmSteps.rowTexts(list).toString());

        Activity archive = BatchArchiveSteps.openRow(manager, list, 1);
        View card = BatchArchiveSteps.fragment(archive, BatchFragment.class);
        // The card's weight of 60.0 is 2400 / 40 head.
        assertEquals(FULL + "|Fattening2 Bld|40|121|95.2|Wang Li|60.0", text(card, R.id.tv_boar_msg_sex_title) + "|" + text(card, R.id.tv_batch_numb)
                + "|" + text(card, R.id.tv_pig_count) + "|" + text(card, R.id.tv_birthday) + "|" + text(card, R.id.tv_live_reate)
                + "|" + text(card, R.id.tv_response_man) + "|" + text(card, R.id.tv_weight));
        // Delete is disabled while the batch still has pigs; the empty card enables it.
        assertFalse(card.findViewById(R.id.tv_delete).isEnabled());
        BatchArchiveSteps.control(archive.getWindow().getDecorView(), R.id.tv_control_center);
        ListView records = BatchArchiveSteps.fragment(archive, OperationFragment.class).findViewById(R.id.lv_operation);
        // Operation records come as group headers with the death group already expanded; the
        // bought-in group is still closed.
        assertEquals("[Death 死亡, " + day(20) + "|Date|Quantity|Weight (kg)|2|120, Bought in (no source batch) 外购（无来源批次）]",
                FarmSteps.rowTexts(records).toString());
        // Tapping the bought-in header expands it, so its detail row lands at index 3, just below
        // it.
        FarmTestSupport.tapRow(records, 2);
        FarmSteps.settle();
        assertEquals(day(30) + "|Date|Quantity|Weight (kg)|42|2520", FarmSteps.rowTexts(records).get(3));
        // the batch's immunisation, opened from its tab, names the person responsible
        BatchArchiveSteps.control(archive.getWindow().getDecorView(), R.id.tv_control_right);
        ListView immunes = BatchArchiveSteps.fragment(archive, BoarImmuneFragment.class).findViewById(R.id.lv_imune);
        FarmTestSupport.tap(FarmTestSupport.row(immunes, 0).findViewById(R.id.tv_title));
        Activity immune = FarmTestSupport.next(archive);
        FarmSteps.settle();
        assertEquals("Wang Li", text(immune, R.id.tv_person_liable));
        immune.finish();
        archive.onBackPressed();
        BatchArchiveSteps.returnTo(manager, archive);

        // Row 0 is the empty batch, following the order asserted above.
        Activity second = BatchArchiveSteps.openRow(manager, list, 0);
        View emptyCard = BatchArchiveSteps.fragment(second, BatchFragment.class);
        assertEquals(EMPTY + "|0", text(emptyCard, R.id.tv_boar_msg_sex_title) + "|" + text(emptyCard, R.id.tv_pig_count));
        assertTrue(emptyCard.findViewById(R.id.tv_delete).isEnabled());
        AccountSteps.tap(emptyCard, R.id.tv_delete);
        assertEquals("Deleted", AccountSteps.answerForToast());
        FarmSteps.settle();
        assertTrue(second.isFinishing());
        // Of the five records in setUp, three belong to the full batch and two to the empty one.
        // Three remaining means deleting the batch removed its records too.
        assertEquals(2, server.store.batches.size());
        assertEquals(3, server.store.records.size());
        BatchArchiveSteps.returnTo(manager, second);
        assertEquals("[" + FULL + "|40|121|95.2%|Wang Li]", FarmSteps.rowTexts(list).toString());

        // the finished batches, chosen in the filter: one is opened and its card reopens it
        AccountSteps.tap(manager, R.id.tv_select);
        // Entry 1 of the batch type pop-up switches the list to finished batches, as the selector
        // text then shows.
        BatchListSteps.popUp(1);
        FarmSteps.settle();
        assertEquals("Finished batches [" + ENDED + "]", text(manager, R.id.tv_select) + " " + FarmSteps.rows(list));
        Activity third = BatchArchiveSteps.openRow(manager, list, 0);
        assertEquals("The batch is open again", AccountSteps.tapForToast(BatchArchiveSteps.fragment(third, BatchFragment.class), R.id.tv_updata));
        assertTrue(third.isFinishing());
        // Reopening sets the stored state back from "1" to "0".
        assertEquals("0", ended.state);
        // left and opened again, the list starts on open batches
        manager.onBackPressed();
        Activity again = BatchArchiveSteps.batches(home, R.id.tv_finish);
        // The reopened batch now appears among the open batches, ahead of the full one.
        assertEquals("Open batches [" + ENDED + ", " + FULL + "]", text(again, R.id.tv_select) + " "
                + FarmSteps.rows(BatchArchiveSteps.batchList(again)));
    }
}
