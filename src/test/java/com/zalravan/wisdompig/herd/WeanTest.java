/*
 * Weans sow S001 from tile ll_datapute_10 on Robolectric screens backed by a local FarmServer,
 * moving her into a breeding pen. It then edits and deletes the weaning from its history and
 * checks that the delete puts her back. The input screen's controller is kept so it can be paused
 * while the edit screen is open and resumed to reload the history. Assertions read the seeded
 * Swine and the store's records directly, so they see the server's changes in place.
 */
package com.zalravan.wisdompig.herd;

import static com.zalravan.wisdompig.herd.FarrowAndWeanSteps.amount;
import static com.zalravan.wisdompig.herd.FarrowAndWeanSteps.count;
import static com.zalravan.wisdompig.herd.FarrowAndWeanSteps.fields;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static com.zalravan.wisdompig.herd.FarrowAndWeanSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.activity.datainput.WeanInputUpdataActivity;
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

/** A lactating sow is weaned from the data-input hub's weaning tile; the history, edit and delete of the weaning. */
@RunWith(RobolectricTestRunner.class)
public class WeanTest {
    private FarmServer server;
    /**
     * The farrowing barn S001 is in before the weaning and again after the delete.
     */
    private Store.Room farrowing;
    /**
     * The breeding barn whose second pen she is weaned into.
     */
    private Store.Room breeding;
    private Store.Swine sow;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        breeding = FarmSteps.barn(server, farm, "Breeding", "1", 2);
        farrowing = FarmSteps.barn(server, farm, "Farrowing", "1", 2);
        // S001 in state 6, read later as parity 3 with 11 piglets.
        sow = FarrowAndWeanSteps.sow(server, farrowing, landrace, "S001", "6", 3, 11);
        // S002, state 5, is not offered in the weaning list.
        FarrowAndWeanSteps.sow(server, breeding, landrace, "S002", "5", 1, 0);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void weanEditAndDeleteAWeaning() {
        Activity list = FarrowAndWeanSteps.sowList(R.id.ll_datapute_10);
        assertEquals("[Ear tag：S001]", FarmSteps.rows((ListView) list.findViewById(R.id.lv_boar)).toString());
        ActivityController<BoarFiveInputActivity> input = FarrowAndWeanSteps.openSow(list, 0);
        View form = FarrowAndWeanSteps.page(input.get(), R.id.vp_wean, 0);
        // The form opens on her current pen, parity 3, all 11 piglets qualified, none defective
        // and a weight of 71.5.
        assertEquals("Farrowing1 Bld1 pen|3|11|0|71.5", text(form, R.id.tv_home) + "|" + text(form, R.id.tv_age) + "|"
                + amount(form, R.id.et_qualified) + "|" + amount(form, R.id.et_defective) + "|" + text(form, R.id.et_weight));
        // Changing the pen asks for confirmation, then two pickers choose barn and pen, ending in
        // Breeding1 Bld2.
        tap(form.findViewById(R.id.ll_home));
        FarmSteps.answer(true);
        FarmSteps.settle();
        FarmSteps.pick(0);
        FarmSteps.settle();
        FarmSteps.pick(1);
        // The weaning is dated yesterday, so weantime is checked against that day's stamp.
        LocalDate day = LocalDate.now().minusDays(1);
        tap(form.findViewById(R.id.ll_time));
        FarmSteps.pickDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        count(form, R.id.et_qualified, 10);
        count(form, R.id.et_defective, 1);
        // The total is 10 + 1 = 11, while the weight stays at 71.5 on this screen.
        assertEquals("Breeding1 Bld2 pen|11|71.5", text(form, R.id.tv_home) + "|" + text(form, R.id.et_sum) + "|" + text(form, R.id.et_weight));
        type(form, R.id.et_weight, "80");
        assertEquals("Saved", tapForToast(form.findViewById(R.id.tv_sumbit)));
        // Weaning sets state 10, empties her litter count, keeps parity 3 and moves her into
        // breeding pen 2.
        assertEquals("10 0 3 " + FarrowAndWeanSteps.pen2(server, breeding).styid, sow.state + " " + sow.pigNum + " " + sow.parity + " " + sow.styid);
        Store.Record weaning = server.store.records.get(0);
        // gestational_age holds the parity, 3, and weight the typed 80.
        assertEquals("wean " + FarrowAndWeanSteps.stamp(day) + " 10 1 11 3 80", weaning.type + " " + weaning.fields.get("weantime") + " "
                + fields(weaning, "qualify", "defective", "total", "gestational_age", "weight"));

        ListView history = FarrowAndWeanSteps.history(input.get(), R.id.vp_wean, R.id.lv_wean);
        assertEquals("[Weaning date：" + day + "|Parity：3|Qualified：10]", FarmSteps.rowTexts(history).toString());
        // Paused as when the edit screen covers it, so the later resume reloads the history.
        input.pause();
        ActivityController<WeanInputUpdataActivity> edit = FarrowAndWeanSteps.openRow(input.get(), history, 0, WeanInputUpdataActivity.class);
        View editForm = edit.get().findViewById(android.R.id.content);
        assertEquals("Breeding1 Bld2 pen|10|1|" + day, text(editForm, R.id.tv_home) + "|" + amount(editForm, R.id.et_qualified) + "|"
                + amount(editForm, R.id.et_defective) + "|" + text(editForm, R.id.tv_tiem));
        // the record opens with the weight it was saved with; the average follows the weight worked out for 10 pigs
        assertEquals("80", text(editForm, R.id.et_weight));
        count(editForm, R.id.et_qualified, 9);
        // Qualified 9 gives a total of 10; the weight is reworked to 65.0 and the average is 65.0
        // / 10 = 6.5.
        assertEquals("65.0|6.5", text(editForm, R.id.et_weight) + "|" + text(editForm, R.id.et_avager_weight));
        assertEquals("Saved", tapForToast(editForm.findViewById(R.id.tv_sumbit)));
        assertTrue(edit.get().isFinishing());
        // The same Record object was updated in place by the edit.
        assertEquals("9 1 10 65.0", fields(weaning, "qualify", "defective", "total", "weight"));
        input.resume();
        FarmSteps.settle();
        assertEquals("[Weaning date：" + day + "|Parity：3|Qualified：9]", FarmSteps.rowTexts(history).toString());

        input.pause();
        edit = FarrowAndWeanSteps.openRow(input.get(), history, 0, WeanInputUpdataActivity.class);
        // tv_right deletes the weaning once confirmed.
        tap(edit.get().findViewById(R.id.tv_right));
        FarmSteps.answer(true);
        FarmSteps.settle();
        assertTrue(edit.get().isFinishing());
        // The weaning was the only record, so the store is left empty.
        assertTrue(server.store.records.isEmpty());
        // The delete restores state 6, her 11 piglets, parity 3 and her farrowing pen.
        assertEquals("6 11 3 " + FarmSteps.pen(server, farrowing).styid, sow.state + " " + sow.pigNum + " " + sow.parity + " " + sow.styid);
    }
}
