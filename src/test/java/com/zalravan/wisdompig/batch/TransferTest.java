/*
 * Drives the batch screens against an in-process server through a whole transfer cycle: a growing
 * batch takes 20 pigs from a nursery batch, sells 5, has that sale edited to 8 and then deleted.
 * After each step it checks what the screens show, the live pig counts of both Store.Batch objects
 * and the records the server stores. The steps depend on order: records are read by position, so
 * index 0 must be the transfer in and index 1 the sale, and every count asserted builds on the
 * step before. setUp makes the server and both batches afresh for each test, and tearDown stops
 * the server.
 */
package com.zalravan.wisdompig.batch;

import static com.zalravan.wisdompig.batch.BatchArchiveSteps.amount;
import static com.zalravan.wisdompig.batch.BatchArchiveSteps.count;
import static com.zalravan.wisdompig.batch.BatchArchiveSteps.fields;
import static com.zalravan.wisdompig.batch.BatchArchiveSteps.page;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.fragemt.commodityManagere.BatchFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.TurnInFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.TurnOutFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** Pigs transferred into a growing batch from a nursery batch and out of it as a sale; both histories, an edit and a delete. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private static final String GROWING = "20240601_0615Growing1 Bld";
    private static final String NURSERY = "20240801_0815Nursery1 Bld";
    private FarmServer server;
    private Store.Batch growing;
    private Store.Batch nursery;
    /**
     * Taken once when the test instance is built, in the app's date format, so the history rows
     * can be matched against the day the forms record.
     */
    private final String today = BatchArchiveSteps.day(0);

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        // Growing batch: sort 8, 30 pigs weighing 1500 kg, born 100 days ago. Nursery batch: sort
        // 6, 25 pigs, born 50 days ago.
        growing = BatchArchiveSteps.batch(server, farm, FarmSteps.barn(server, farm, "Growing", "1", 2), "8", GROWING, 30, 1500, 100);
        nursery = BatchArchiveSteps.batch(server, farm, FarmSteps.barn(server, farm, "Nursery", "1", 2), "6", NURSERY, 25, 250, 50);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void transferInAndOutWithHistoriesEditAndDelete() {
        Activity manager = BatchArchiveSteps.batches(R.id.tv_fatten);
        ListView list = BatchArchiveSteps.batchList(manager);
        // The row shows the batch number, its action label, 30 pigs, an age of 101 for a batch
        // born 100 days ago, 100.0% and the owner's phone.
        assertEquals("[" + GROWING + "|Move on|30|101|100.0%|" + FarmSteps.PHONE + "]", FarmSteps.rowTexts(list).toString());
        Activity archive = BatchArchiveSteps.openRow(manager, list, 0);

        // transfer in 20 of the nursery batch's 25
        Activity op = BatchArchiveSteps.operation(archive, 2);
        // Bottom-bar item 2 opens the transfer-in screen. Page 0 of its pager holds the add form
        // and page 1 the history.
        View in = BatchArchiveSteps.fragment(op, TurnInFragment.class);
        View form = page(in, R.id.vp_trun_out, 0);
        AccountSteps.tap(form, R.id.ll_to_batch);
        FarmSteps.pick(0);
        // Picking the source fills in all 25 of its pigs and 500 kg, which is 20 kg a pig. The
        // same rate gives 400 for the 20 pigs below.
        assertEquals(GROWING + "|" + NURSERY + "|25|500", text(form, R.id.to_batch_numb) + "|" + text(form, R.id.form_batch_numb)
                + "|" + amount(form, R.id.pig_count) + "|" + text(form, R.id.pig_weight));
        count(form, R.id.pig_count, 20);
        assertEquals("Saved", AccountSteps.tapForToast(form, R.id.btn_ok));
        // 30 + 20 = 50 in the growing batch, and 25 - 20 = 5 left in the nursery batch.
        assertEquals("50 5", growing.num + " " + nursery.num);
        Store.Record transfer = server.store.records.get(0);
        assertEquals("1 " + nursery.batchid + " 20 400", fields(transfer, "state", "source_batchid", "number", "weight"));
        BatchArchiveSteps.control(in, R.id.tv_control_right);
        ListView ins = page(in, R.id.vp_trun_out, 1).findViewById(R.id.lv_turn_in);
        assertEquals("[Transfer-in date:" + today + "|Source batch:" + NURSERY + "|Quantity:20]", FarmSteps.rowTexts(ins).toString());
        // Going back makes the archive show the new count of 50.
        op.onBackPressed();
        FarmSteps.backTo(archive);
        assertEquals("50", text(BatchArchiveSteps.fragment(archive, BatchFragment.class), R.id.tv_pig_count));

        // transfer out 5 as a sale
        op = BatchArchiveSteps.operation(archive, 0);
        View out = BatchArchiveSteps.fragment(op, TurnOutFragment.class);
        View outForm = page(out, R.id.vp_home, 0);
        // A sale form starts with the growing batch's whole 50 pigs and 1000 kg.
        assertEquals("Sale|50|1000", text(outForm, R.id.tv_type) + "|" + amount(outForm, R.id.pig_count) + "|" + text(outForm, R.id.tatol_numb));
        count(outForm, R.id.pig_count, 5);
        assertEquals("Saved", AccountSteps.tapForToast(outForm, R.id.btn_ok));
        assertEquals("45 5", growing.num + " " + nursery.num);
        Store.Record sale = server.store.records.get(1);
        // State 2 marks a pig leaving the batch, as the record fixture's states list. Its weight
        // is 5 × 20 = 100.
        assertEquals("2 35 5 100", fields(sale, "state", "turn_out", "number", "weight"));
        BatchArchiveSteps.control(out, R.id.tv_control_right);
        ListView outs = page(out, R.id.vp_home, 1).findViewById(R.id.lv_turn_out);
        assertEquals("[Transfer-out date:" + today + "|Operation:Sale|Quantity:5|Total weight (kg):100]", FarmSteps.rowTexts(outs).toString());

        // the sale edited to 8 pigs, then deleted: the count comes back
        View edit = BatchArchiveSteps.openRow(op, outs, 0).getWindow().getDecorView();
        assertEquals("Sale|5|100", text(edit, R.id.tv_type) + "|" + amount(edit, R.id.pig_count) + "|" + text(edit, R.id.tatol_numb));
        count(edit, R.id.pig_count, 8);
        // Saving an edit brings no toast, so the test lets the looper settle instead of waiting
        // for one.
        AccountSteps.tap(edit, R.id.btn_ok);
        FarmSteps.settle();
        // 45 + 5 - 8 = 42 pigs left, and 8 × 20 = 160 kg for the sale.
        assertEquals("42 8 160", growing.num + " " + fields(server.store.records.get(1), "number", "weight"));
        FarmSteps.backTo(op);
        assertEquals("[Transfer-out date:" + today + "|Operation:Sale|Quantity:8|Total weight (kg):160]", FarmSteps.rowTexts(outs).toString());
        Activity delete = BatchArchiveSteps.openRow(op, outs, 0);
        AccountSteps.tap(delete.getWindow().getDecorView(), R.id.tv_right);
        // The delete asks for a confirmation first. Confirming it sends the delete to the server,
        // whose answer brings the toast.
        assertEquals("Deleted", AccountSteps.answerForToast());
        assertTrue(delete.isFinishing());
        // The sale's 8 pigs return to the growing batch (42 + 8 = 50), and only the transfer-in
        // record is left.
        assertEquals("50 5 1", growing.num + " " + nursery.num + " " + server.store.records.size());
        FarmSteps.backTo(op);
        assertEquals("[]", FarmSteps.rowTexts(outs).toString());

        // the transfer in opened for an edit shows what was recorded
        BatchArchiveSteps.bottom(op, 2);
        // The earlier operation screen has closed, so the transfer-in fragment has to be looked up
        // again on this one.
        BatchArchiveSteps.control(in = BatchArchiveSteps.fragment(op, TurnInFragment.class), R.id.tv_control_right);
        View editIn = BatchArchiveSteps.openRow(op, (ListView) page(in, R.id.vp_trun_out, 1).findViewById(R.id.lv_turn_in), 0).getWindow().getDecorView();
        assertEquals(GROWING + "|" + NURSERY, text(editIn, R.id.to_batch_numb) + "|" + text(editIn, R.id.form_batch_numb));
        // the transfer's own 20 pigs stay within the limit beside the source's remaining 5
        assertEquals("20|400", amount(editIn, R.id.pig_count) + "|" + text(editIn, R.id.pig_weight));
    }
}
