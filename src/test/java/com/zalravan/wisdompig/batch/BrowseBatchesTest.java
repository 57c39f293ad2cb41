/*
 * Drives the batch list's tabs against a local FarmServer seeded with an ended and an open
 * suckling batch in one farrowing barn, plus a farrowing with no batch. Unbatched piglets join the
 * open batch through the "View details" screen. The batch then moves on to the nursery through the
 * move-on dialog, and it is ended once empty. The test checks each step both on screen and in the
 * store objects kept as fields, which the server changes in place.
 */
package com.zalravan.wisdompig.batch;

import static com.zalravan.wisdompig.account.AccountSteps.answerForToast;
import static com.zalravan.wisdompig.batch.BatchListSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.commodityManager.CommodityManagerActivity;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import server.FarmServer;
import server.Store;

/** The open batches of a tab, unbatched piglets joining a batch, a batch moving on to the nursery, the emptied batch ending. */
@RunWith(RobolectricTestRunner.class)
public class BrowseBatchesTest {
    private FarmServer server;
    private Store.Room nursery;
    private Store.Batch litters;
    private Store.Record farrowing;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        server.store.users.get(farm.owner).realname = "Li Wei";
        Store.Room farrowings = FarmSteps.barn(server, farm, "Farrowing", "1", 2);
        nursery = FarmSteps.barn(server, farm, "Nursery", "1", 2);
        // This batch is ended (state "1"), so the first tab lists only the open one.
        BatchListSteps.batch(server, farm, farrowings, "3", LocalDate.now().minusDays(40), 0, 0).state = "1";
        // 10 head weighing 15 kg, so 1.5 kg a head.
        litters = BatchListSteps.batch(server, farm, farrowings, "3", LocalDate.now().minusDays(9), 10, 15);
        // 11 live piglets out of 12 born are what the unbatched line counts.
        farrowing = BatchListSteps.farrowing(server, farrowings, LocalDate.now().minusDays(2), 11, 12, 18);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void joinPigletsMoveOnAndEndTheBatch() {
        ActivityController<CommodityManagerActivity> manager = BatchListSteps.openBatches();
        ListView piglets = BatchListSteps.list(manager.get(), 0);
        String number = litters.batchNum;
        assertEquals("[" + number + "|Move on|10|10|100.0%|Li Wei]", FarmSteps.rowTexts(piglets).toString());
        // the app's default language setting (LAUGAGE "0") puts a space before " head" that the English word already has
        assertEquals("Piglets without a batch 11  head       View details", text(BatchListSteps.page(manager.get(), 0), R.id.tv_totals));

        AccountSteps.tap(manager.get(), R.id.tv_totals);
        Activity unbatched = FarmTestSupport.next(manager.get());
        FarmSteps.settle();
        ListView groups = unbatched.findViewById(R.id.lv_no_batch);
        assertEquals("[Piglets without a batch11 head    Farrowing1 Bld|" + LocalDate.now().minusDays(2) + "]", FarmSteps.rowTexts(groups).toString());
        BatchListSteps.tapInRow(groups, 0, R.id.iv_merge);
        FarmSteps.settle();
        assertEquals("The piglets have joined the batch", BatchListSteps.pickForToast(0));
        assertEquals("[]", FarmSteps.rowTexts(groups).toString());
        // Joining gives 10 + 11 = 21 head and weight 21 × 1.5 = 31.5 kg, not 15 + 18, and links
        // the farrowing to the batch by its id.
        assertEquals("21 21 31.5 " + litters.batchid, litters.num + " " + litters.entered + " " + litters.weight + " " + farrowing.fields.get("batchid"));
        FarmSteps.backTo(manager);
        assertEquals("[" + number + "|Move on|21|10|100.0%|Li Wei]", FarmSteps.rowTexts(piglets).toString());
        assertEquals("Piglets without a batch 0  head       View details", text(BatchListSteps.page(manager.get(), 0), R.id.tv_totals));

        // tapInRow finds the row through getChildAt, so the row has to be laid out first or the
        // lookup comes back empty.
        assertTrue("the batch list shows its rows", BatchListSteps.rowShown(piglets));
        BatchListSteps.tapInRow(piglets, 0, R.id.tv_node_number);
        // Confirming the prompt opens the move-on dialog.
        FarmSteps.answer(true);
        Dialog moveOn = BatchListSteps.dialog();
        AccountSteps.tap(moveOn.findViewById(R.id.sp_dialog));
        FarmSteps.settle();
        // The first barn offered is the nursery, and the head field is prefilled with all 21 pigs.
        FarmSteps.pick(0);
        assertEquals("Nursery1 Bld 21", text(moveOn, R.id.sp_dialog) + " " + text(moveOn, R.id.et_dialog1));
        AccountSteps.tap(moveOn.findViewById(R.id.tv_dialog_submit));
        FarmSteps.settle();
        // setUp stored two batches, so the batch made by moving on is appended third.
        Store.Batch moved = server.store.batches.get(2);
        // The new batch takes sort "6" and stage "conservate", the whole head count and weight,
        // the nursery barn and today's date; the old batch is left with nothing.
        assertEquals("0 0.0 | 6 conservate 21 31.5 " + nursery.roomid + " " + LocalDate.now(), litters.num + " " + litters.weight + " | "
                + moved.sort + " " + moved.stage + " " + moved.num + " " + moved.weight + " " + moved.roomid + " " + moved.date);
        // With 0 head, the row's action changes from "Move on" to "End batch".
        assertEquals("[" + number + "|End batch|0|10|100.0%|Li Wei]", FarmSteps.rowTexts(piglets).toString());

        // Ending needs no dialog: the tap alone brings the toast and sets state "1", and the row
        // disappears.
        BatchListSteps.tapInRow(piglets, 0, R.id.tv_node_number);
        assertEquals("The batch has ended", answerForToast());
        assertEquals("1 []", litters.state + " " + FarmSteps.rowTexts(piglets));
        AccountSteps.tap(manager.get(), R.id.tv_commodity);
        FarmSteps.settle();
        // tv_commodity switches to tab 1, where the moved batch offers "Move on" in turn.
        assertEquals("[" + moved.batchNum + "|Move on|21|10|100.0%|Li Wei]", FarmSteps.rowTexts(BatchListSteps.list(manager.get(), 1)).toString());
    }
}
