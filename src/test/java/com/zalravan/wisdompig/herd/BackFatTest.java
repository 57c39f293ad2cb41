/*
 * Drives the back-fat screens end to end under Robolectric against a FarmServer started fresh for
 * each test. setUp seeds an owner, a farm, gestation sow S001 in state "5" and one boar. The test
 * then walks the sow list, the entry tab, the history tab, the edit screen and a delete, checking
 * the screen and server.store after each step. The entry form's view is found once and reused at
 * the end, so the test relies on the entry fragment keeping its view while the history tab shows.
 */
package com.zalravan.wisdompig.herd;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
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
import com.zalravan.wisdompig.fragemt.datainput.BackFatFragment;
import com.zalravan.wisdompig.fragemt.datainput.BackFatLeftFragment;
import com.zalravan.wisdompig.fragemt.datainput.BackFatRightFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** A sow's back fat, entered from the data-input hub; its history, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class BackFatTest {
    private FarmServer server;
    private Store.Swine sow;

    @Before
    public void setUp() throws Exception {
        // tearDown stops this server, so each test starts from a store with no records.
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        // The sow is kept so later asserts can read her swid and state from the same store object
        // the server updates.
        sow = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Gestation", "1", 2), landrace, "1", "S001", "5");
        // The boar is seeded, yet tile 13 must list only one row, the sow, as asserted below.
        FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), landrace, "2", "B001", "1");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void sowBackFatHistoryEditAndDelete() {
        Activity sows = FarmSteps.open(FarmSteps.open(FarmSteps.openHome(), R.id.tv_home01), R.id.ll_datapute_13);
        FarmSteps.settle();
        ListView list = sows.findViewById(R.id.lv_boar);
        // A row is its cell texts joined by "|". Column 0 holds the ear tag and column 3 a days
        // label. Column 4 is reused below to build the barn cell of the history row.
        String[] row = FarmSteps.rowTexts(list).get(0).split("\\|");
        assertEquals("Ear tag：S001 Days", row[0] + " " + row[3]);
        assertEquals(1, FarmSteps.rowTexts(list).size());

        Activity input = DeathAndBackFatSteps.openRow(sows, list, 0);
        View form = DeathAndBackFatSteps.page(input, BackFatLeftFragment.class);
        AccountSteps.type(form.findViewById(R.id.et_sum), "14.5");
        AccountSteps.type(form.findViewById(R.id.et_remarks), "Before breeding");
        // The date the form defaults to is read before saving because the history row must show
        // that same day.
        String day = text(form, R.id.tv_tiem);
        assertEquals("Saved", AccountSteps.tapForToast(form, R.id.tv_sumbit));
        // A successful save empties both inputs, so their concatenation is empty.
        assertEquals("", text(form, R.id.et_sum) + text(form, R.id.et_remarks));
        Store.Record fat = server.store.records.get(0);
        // The stored record copies the sow's state "5" next to the reading, and the next line
        // checks that saving back fat leaves her state unchanged.
        assertEquals("backfat " + sow.swid + " 14.5 Before breeding 5", fat.type + " " + fat.swid + " "
                + fat.fields.get("backfat") + " " + fat.fields.get("remark") + " " + fat.fields.get("state"));
        assertEquals("5", sow.state);

        // tv_control_right on the tab bar switches to the history fragment, and settle lets its
        // list load.
        AccountSteps.tap(DeathAndBackFatSteps.page(input, BackFatFragment.class), R.id.tv_control_right);
        FarmSteps.settle();
        ListView records = DeathAndBackFatSteps.page(input, BackFatRightFragment.class).findViewById(R.id.lv_back_fat);
        String[] history = FarmSteps.rowTexts(records).get(0).split("\\|");
        assertEquals("Measured on:" + day + "|Parity：0|Back fat (mm):14.5", history[0] + "|" + history[1] + "|" + history[3]);
        assertEquals("Gestation" + row[4] + "天", history[2]);

        Activity edit = DeathAndBackFatSteps.openHistoryRow(input, records, 0);
        assertEquals("14.5 Before breeding", text(edit.getWindow().getDecorView(), R.id.et_sum) + " " + text(edit.getWindow().getDecorView(), R.id.et_remarks));
        type(edit, R.id.et_sum, "16");
        assertEquals("Saved", tapForToast(edit, R.id.tv_sumbit));
        // Unlike the death edit, this edit screen stays open after saving, so the test finishes it
        // itself before going back.
        assertFalse(edit.isFinishing());
        assertEquals("16", fat.fields.get("backfat"));
        edit.finish();
        FarmSteps.backTo(input);
        // Returning to the record screen reloads the history, whose last column now shows the
        // edited 16.
        assertTrue(FarmSteps.rowTexts(records).get(0).endsWith("|Back fat (mm):16"));

        Activity again = DeathAndBackFatSteps.openHistoryRow(input, records, 0);
        tap(again, R.id.tv_right);
        // answerForToast confirms the delete prompt and returns the toast. The edit screen then
        // closes and the store holds no records.
        assertEquals("Deleted", AccountSteps.answerForToast());
        assertTrue(again.isFinishing());
        assertTrue(server.store.records.isEmpty());
        FarmSteps.backTo(input);
        assertEquals("[]", FarmSteps.rowTexts(records).toString());

        // Back on the entry tab the same form view is used. A thickness of 0 counts as missing, so
        // submitting shows the prompt and stores nothing.
        AccountSteps.tap(DeathAndBackFatSteps.page(input, BackFatFragment.class), R.id.tv_control_left);
        AccountSteps.type(form.findViewById(R.id.et_sum), "0");
        assertEquals("Please enter the back fat thickness", AccountSteps.tapForToast(form, R.id.tv_sumbit));
        assertTrue(server.store.records.isEmpty());
    }
}
