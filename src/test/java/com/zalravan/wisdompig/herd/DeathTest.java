/*
 * Walks the death-or-cull record of tile 11 against a fresh FarmServer seeded with gestation sow
 * S001 and boar B001. The test records S001 as dead with a cause, then checks the stored ids, that
 * she is marked out and that she leaves the list. It opens the history from the list screen and
 * changes the record to a cull with another cause. Finally it deletes the record and checks that
 * she is back in the herd and in the list.
 */
package com.zalravan.wisdompig.herd;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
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
import com.zalravan.wisdompig.fragemt.datainput.DeathInputFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.FarmServer;
import server.Store;

/** A sow dies, entered from the data-input hub; the death/cull history, its edit and its delete. */
@RunWith(RobolectricTestRunner.class)
public class DeathTest {
    private FarmServer server;
    private Store.Swine sow;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        sow = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Gestation", "1", 2), landrace, "1", "S001", "5");
        FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), landrace, "2", "B001", "1");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void sowDiesThenHistoryEditAndDelete() {
        Activity sows = FarmSteps.open(FarmSteps.open(FarmSteps.openHome(), R.id.tv_home01), R.id.ll_datapute_11);
        FarmSteps.settle();
        ListView list = sows.findViewById(R.id.lv_boar);
        // Both pigs are offered, B001 first, so index 1 below is the sow.
        assertEquals("[Ear tag：B001, Ear tag：S001]", FarmSteps.rows(list).toString());

        Activity input = DeathAndBackFatSteps.openRow(sows, list, 1);
        View form = DeathAndBackFatSteps.page(input, DeathInputFragment.class);
        AccountSteps.tap(form, R.id.ll_death1);
        AccountSteps.tap(form, R.id.cause);
        // ll_death1 selects the death type, and the cause picker's third entry is the one labelled
        // Small litters.
        FarmSteps.pick(2);
        assertEquals("Small litters", text(form, R.id.tv_cause));
        // The default date is read before saving so the history row can be matched against it.
        String day = text(form, R.id.tv_time);
        assertEquals("Saved", AccountSteps.tapForToast(form, R.id.tv_sure));
        // Saving closes the record screen, unlike the back-fat form, which stays open.
        assertTrue(input.isFinishing());
        Store.Record death = server.store.records.get(0);
        // The record stores type and cause as ids, and the test pins the ids that the picked
        // entries send.
        assertEquals("die " + sow.swid + " 36 26", death.type + " " + death.swid + " " + death.fields.get("typesid") + " " + death.fields.get("reasonid"));
        assertTrue(sow.out);
        FarmSteps.backTo(sows);
        List<String> herd = FarmSteps.rows(list);
        // A pig marked out is no longer offered.
        assertEquals("[Ear tag：B001]", herd.toString());

        // tv_right on the list screen opens the death/cull history.
        Activity history = FarmSteps.open(sows, R.id.tv_right);
        FarmSteps.settle();
        ListView records = history.findViewById(R.id.lv_breed);
        assertEquals("[Ear tag：S001|Date：" + day + "|State：死亡]", FarmSteps.rowTexts(records).toString());

        Activity edit = DeathAndBackFatSteps.openHistoryRow(history, records, 0);
        assertEquals("Small litters", text(edit.getWindow().getDecorView(), R.id.tv_cause));
        // The edit screen restores the saved cause label and the selected type.
        assertTrue(edit.findViewById(R.id.ll_death1).isSelected());
        tap(edit, R.id.ll_eliminate);
        tap(edit, R.id.cause);
        FarmSteps.pick(0);
        assertEquals("Saved", tapForToast(edit, R.id.tv_sure));
        assertTrue(edit.isFinishing());
        // Switching to a cull with the first cause changes both ids, and the sow stays out.
        assertEquals("37 24", death.fields.get("typesid") + " " + death.fields.get("reasonid"));
        assertTrue(sow.out);
        FarmSteps.backTo(history);
        assertEquals("[Ear tag：S001|Date：" + day + "|State：淘汰]", FarmSteps.rowTexts(records).toString());

        Activity again = DeathAndBackFatSteps.openHistoryRow(history, records, 0);
        tap(again, R.id.tv_right);
        assertEquals("Deleted", AccountSteps.answerForToast());
        assertTrue(again.isFinishing());
        assertTrue(server.store.records.isEmpty());
        // Deleting the record clears her out flag, so the list offers her again below.
        assertFalse(sow.out);
        FarmSteps.backTo(history);
        assertEquals("[]", FarmSteps.rowTexts(records).toString());
        FarmSteps.backTo(sows);
        assertEquals("[Ear tag：B001, Ear tag：S001]", FarmSteps.rows(list).toString());
    }
}
