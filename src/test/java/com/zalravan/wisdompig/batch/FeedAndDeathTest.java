/*
 * Seeds a local FarmServer with one 50-head fattening batch and two feeds, then records feed use
 * and deaths from the batch archive's operation screens. Head count, deaths and survival are
 * checked on the card and in the store, which the server changes in place. Finally one death is
 * deleted from its edit screen. The store's records list grows in save order: feed first, then
 * each death. The test reads records by that index.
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
import android.widget.RadioButton;

import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.fragemt.commodityManagere.BatchFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.CommodityDeathFragment;
import com.zalravan.wisdompig.fragemt.commodityManagere.FeedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** A fattening batch's feed use and two deaths from its archive; the head count and survival follow; a death deleted. */
@RunWith(RobolectricTestRunner.class)
public class FeedAndDeathTest {
    private static final String BATCH = "20240501_0515Fattening1 Bld";
    private FarmServer server;
    private Store.Batch batch;
    /**
     * Computed once here; the forms' date fields are expected to default to this day.
     */
    private final String today = BatchArchiveSteps.day(0);

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        batch = BatchArchiveSteps.batch(server, farm, FarmSteps.barn(server, farm, "Fattening", "1", 2), "7", BATCH, 50, 3000, 130);
        // Two feeds, so that picking entry 1 chooses "Finisher 3" rather than the first.
        for (String name : new String[] {"Grower 2", "Finisher 3"}) {
            Store.Feed feed = new Store.Feed();
            feed.feedid = server.store.newId();
            feed.uniacid = farm.uniacid;
            feed.category = name;
            server.store.feeds.add(feed);
        }
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void feedUseAndTwoDeathsThenADeathDeleted() {
        Activity manager = BatchArchiveSteps.batches(R.id.tv_finish);
        Activity archive = BatchArchiveSteps.openRow(manager, BatchArchiveSteps.batchList(manager), 0);
        View card = BatchArchiveSteps.fragment(archive, BatchFragment.class);
        assertEquals(BATCH + "|50|100.0", text(card, R.id.tv_boar_msg_sex_title) + "|" + text(card, R.id.tv_pig_count) + "|" + text(card, R.id.tv_live_reate));

        // 250 kg of Finisher 3 today: the form closes
        Activity op = BatchArchiveSteps.operation(archive, 3);
        View feedForm = page(BatchArchiveSteps.fragment(op, FeedFragment.class), R.id.vp_wean, 0);
        assertEquals(today, text(feedForm, R.id.tv_select_time));
        AccountSteps.tap(feedForm, R.id.ll_feed_type);
        FarmSteps.pick(1);
        AccountSteps.type(feedForm.findViewById(R.id.weight), "250");
        assertEquals("Saved", AccountSteps.tapForToast(feedForm, R.id.btn_ok));
        assertTrue(op.isFinishing());
        // Feeding leaves the head count at 50.
        assertEquals("4 Finisher 3 250 50", fields(server.store.records.get(0), "state", "feed_name", "weight") + " " + batch.num);
        FarmSteps.backTo(archive);

        // one pig dies, then two more
        op = BatchArchiveSteps.operation(archive, 1);
        View death = BatchArchiveSteps.fragment(op, CommodityDeathFragment.class);
        View deathForm = page(death, R.id.vp_pregnancy, 0);
        AccountSteps.tap(deathForm, R.id.rb_death);
        count(deathForm, R.id.pig_count, 1);
        // For one pig the weight field fills itself with 20; the two-pig death stores 40, 20 a
        // head.
        assertEquals("20", text(deathForm, R.id.pig_weight));
        assertEquals("Saved", AccountSteps.tapForToast(deathForm, R.id.btn_ok));
        count(deathForm, R.id.pig_count, 2);
        assertEquals("Saved", AccountSteps.tapForToast(deathForm, R.id.btn_ok));
        // 50 - 1 - 2 = 47 remain and deaths reach 3; after saving, the count field shows the 47
        // left.
        assertEquals("47 3 47", batch.num + " " + batch.deaths + " " + amount(deathForm, R.id.pig_count));
        // Index 2 is the second death, after the feed record at 0 and the first death at 1.
        assertEquals("3 36 2 40", fields(server.store.records.get(2), "state", "die_out", "number", "weight"));
        BatchArchiveSteps.control(death, R.id.tv_control_right);
        ListView deaths = page(death, R.id.vp_pregnancy, 1).findViewById(R.id.lv_turn_in);
        // The death history lists the newest entry first.
        assertEquals("[Death/cull date:" + today + "|Operation:Death|Quantity:2, Death/cull date:" + today + "|Operation:Death|Quantity:1]",
                FarmSteps.rowTexts(deaths).toString());

        // the feed history lists the feed
        BatchArchiveSteps.bottom(op, 3);
        View feed = BatchArchiveSteps.fragment(op, FeedFragment.class);
        BatchArchiveSteps.control(feed, R.id.tv_control_right);
        assertEquals("[Feeding date:" + today + "|Feed name:Finisher 3|Amount (kg):250]",
                FarmSteps.rowTexts((ListView) page(feed, R.id.vp_wean, 1).findViewById(R.id.lv_turn_in)).toString());

        op.onBackPressed();
        FarmSteps.backTo(archive);
        // Survival is 47 / 50 = 94.0.
        assertEquals("47|94.0", text(card, R.id.tv_pig_count) + "|" + text(card, R.id.tv_live_reate));

        // the death of two deleted: the count comes back
        op = BatchArchiveSteps.operation(archive, 1);
        death = BatchArchiveSteps.fragment(op, CommodityDeathFragment.class);
        BatchArchiveSteps.control(death, R.id.tv_control_right);
        deaths = page(death, R.id.vp_pregnancy, 1).findViewById(R.id.lv_turn_in);
        // Row 0 is the two-pig death, newest first.
        Activity edit = BatchArchiveSteps.openRow(op, deaths, 0);
        View record = edit.getWindow().getDecorView();
        assertEquals("2|true", amount(record, R.id.pig_count) + "|" + ((RadioButton) record.findViewById(R.id.rb_death)).isChecked());
        AccountSteps.tap(record, R.id.tv_right);
        assertEquals("Deleted", AccountSteps.answerForToast());
        assertTrue(edit.isFinishing());
        // Deleting puts the two pigs back, 47 + 2 = 49, leaves 3 - 2 = 1 death and removes its
        // record, leaving 2.
        assertEquals("49 1 2", batch.num + " " + batch.deaths + " " + server.store.records.size());
        FarmSteps.backTo(op);
        assertEquals("[Death/cull date:" + today + "|Operation:Death|Quantity:1]", FarmSteps.rowTexts(deaths).toString());
        op.onBackPressed();
        FarmSteps.backTo(archive);
        // Survival is 49 / 50 = 98.0.
        assertEquals("49|98.0", text(card, R.id.tv_pig_count) + "|" + text(card, R.id.tv_live_reate));
    }
}
