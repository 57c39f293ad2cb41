/*
 * Tests making a suckling-piglet batch from a farrowing barn and editing it. setUp gives the
 * farm's owner a barn with farrowings of 20, 3 and 1 days ago. The test fills the add form from
 * the batch list with a date range that covers the last two farrowings. It checks the totals the
 * form computes and what the store then holds. It then finds the batch in the list, opens its
 * archive, edits the remark and sees the archive show the change.
 */
package com.zalravan.wisdompig.batch;

import static com.zalravan.wisdompig.account.AccountSteps.answerForToast;
import static com.zalravan.wisdompig.batch.BatchListSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.commodityManager.CommodityManagerActivity;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.widget.DataTv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;

import server.FarmServer;
import server.Store;

/** A suckling-piglet batch made of a farrowing barn's unbatched piglets, shown in the list, its remark edited from its archive. */
@RunWith(RobolectricTestRunner.class)
public class AddBatchTest {
    private FarmServer server;
    private Store.Room farrowings;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        // The owner's name is shown later as the person liable, on the form and in the list row.
        server.store.users.get(farm.owner).realname = "Li Wei";
        farrowings = FarmSteps.barn(server, farm, "Farrowing", "2", 2);
        // This farrowing of 20 days ago falls outside the range picked below and stays unbatched,
        // giving the 9 head the list reports.
        BatchListSteps.farrowing(server, farrowings, LocalDate.now().minusDays(20), 9, 9, 13.5);
        BatchListSteps.farrowing(server, farrowings, LocalDate.now().minusDays(3), 11, 12, 18);
        BatchListSteps.farrowing(server, farrowings, LocalDate.now().minusDays(1), 10, 10, 15);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void createABatchAndEditItsRemark() {
        ActivityController<CommodityManagerActivity> manager = BatchListSteps.openBatches();
        // The piglet list is taken before the add screen opens and read again after coming back.
        ListView piglets = BatchListSteps.list(manager.get(), 0);
        AccountSteps.tap(manager.get(), R.id.fl_right);
        // The entry picked is the suckling-piglet one, as the type shown on the add form confirms.
        BatchListSteps.popUp(1);
        Activity add = FarmTestSupport.next(manager.get());
        assertEquals("Suckling piglets|Li Wei", text(add, R.id.tv_type) + "|" + text(add, R.id.tv_person_liable));
        AccountSteps.tap(add, R.id.tv_homes);
        FarmSteps.settle();
        // Picks the first room offered, the farrowing barn.
        FarmSteps.pick(0);
        LocalDate first = LocalDate.now().minusDays(3);
        AccountSteps.tap(add, R.id.tv_birth_start);
        // The range runs from 3 days ago to today, so it holds the farrowings of 3 and 1 days ago.
        FarmSteps.pickDate(first.getYear(), first.getMonthValue(), first.getDayOfMonth());
        FarmSteps.pickDate(LocalDate.now().getYear(), LocalDate.now().getMonthValue(), LocalDate.now().getDayOfMonth());
        FarmSteps.settle();
        // The expected batch number is derived from the range and the barn, not typed.
        String number = BatchListSteps.number(first, LocalDate.now(), farrowings);
        // The two farrowings give 21 head (11 + 10) and a weight of 31.5, which is 1.5 a head
        // (31.5 / 21).
        assertEquals(number + "|21|31.5|1.5", text(add, R.id.tv_batch) + "|" + text(add, R.id.tv_init_num) + "|"
                + text(add, R.id.et_init_weight) + "|" + text(add, R.id.et_avager));
        // The column letter is appended to the number, so the stored batchNum is number + "A".
        AccountSteps.type(add, R.id.et_column, "A");
        AccountSteps.type(add, R.id.et_remarks, "Sows of row 2");
        AccountSteps.tap(add, R.id.tv_submit);
        assertEquals("The batch has been added", answerForToast());
        Store.Batch batch = server.store.batches.get(0);
        // Sort 3 is the suckling-piglet stage, which BatchArchiveSteps maps to piggy; the batch
        // date is the start of the range.
        assertEquals(number + "A 3 " + farrowings.roomid + " 21 31.5 " + first + " Sows of row 2", batch.batchNum + " " + batch.sort + " "
                + batch.roomid + " " + batch.num + " " + batch.weight + " " + batch.date + " " + batch.remark);
        // Each of the two farrowings in the range has a record tied to the new batch.
        assertEquals(2, server.store.records.stream().filter(r -> batch.batchid.equals(r.fields.get("batchid"))).count());

        FarmSteps.backTo(manager);
        // The search tap reloads the list before its rows are read.
        AccountSteps.tap(manager.get(), R.id.tv_search);
        FarmSteps.settle();
        String row = "[" + number + "A|Move on|21|4|100.0%|Li Wei]";
        assertEquals(row, FarmSteps.rowTexts(piglets).toString());
        // The 9 head are those of the 20-day-old farrowing, left outside the range.
        assertEquals("Piglets without a batch 9  head       View details", text(BatchListSteps.page(manager.get(), 0), R.id.tv_totals));

        assertTrue("the batch list shows its rows", BatchListSteps.rowShown(piglets));
        BatchListSteps.tapRow(piglets, 0);
        ActivityController<Activity> archive = BatchListSteps.start(manager.get());
        Activity card = archive.get();
        // The archive shows the batch number, the head count, the weight a head and the remark.
        assertEquals(number + "A|21|1.5|Sows of row 2", text(card, R.id.tv_boar_msg_sex_title) + "|"
                + ((DataTv) card.findViewById(R.id.tv_pig_count)).getRightText() + "|" + ((DataTv) card.findViewById(R.id.tv_weight)).getRightText()
                + "|" + text(card, R.id.tv_remark));
        AccountSteps.tap(archive.get(), R.id.tv_updata);
        Activity edit = FarmTestSupport.next(archive.get());
        assertEquals("21|31.5|Sows of row 2|Li Wei", text(edit, R.id.tv_init_num) + "|" + text(edit, R.id.et_init_weight) + "|"
                + text(edit, R.id.et_remarks) + "|" + text(edit, R.id.tv_person_liable));
        // Only the remark changes; the count and weight must stay 21 and 31.5 in the store.
        AccountSteps.type(edit, R.id.et_remarks, "Moved to row 3");
        AccountSteps.tap(edit, R.id.tv_submit);
        assertEquals("Saved", answerForToast());
        assertEquals("Moved to row 3 21 31.5", batch.remark + " " + batch.num + " " + batch.weight);
        FarmSteps.backTo(archive);
        // The archive shows the new remark when the test comes back to it, without reopening it.
        assertEquals("Moved to row 3", text(card, R.id.tv_remark));
    }
}
