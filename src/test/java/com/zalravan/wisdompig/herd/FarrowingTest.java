/*
 * Runs the farrowing record of tile 09 against a fresh FarmServer. A farrowing barn holds sow S001
 * (state "5", parity 2, no piglets) and a gestation barn holds S002 in state "1". The test enters
 * a litter while moving S001 to the second farrowing pen, then checks the computed totals and her
 * new state, parity, piglet count and pen. It edits the weak count from the history and deletes
 * the litter to roll her back. Last, it checks that a scanned gestation pen label is refused on
 * the entry form.
 */
package com.zalravan.wisdompig.herd;

import static com.zalravan.wisdompig.herd.FarrowAndWeanSteps.amount;
import static com.zalravan.wisdompig.herd.FarrowAndWeanSteps.count;
import static com.zalravan.wisdompig.herd.FarrowAndWeanSteps.fields;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.activity.datainput.ChildbirthInputeUpdataActivity;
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

/** A pregnant sow farrows from the data-input hub's farrowing tile; the history, edit and delete of her litter. */
@RunWith(RobolectricTestRunner.class)
public class FarrowingTest {
    private FarmServer server;
    private Store.Room gestation;
    private Store.Room farrowing;
    private Store.Swine sow;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        gestation = FarmSteps.barn(server, farm, "Gestation", "1", 2);
        farrowing = FarmSteps.barn(server, farm, "Farrowing", "1", 2);
        sow = FarrowAndWeanSteps.sow(server, farrowing, landrace, "S001", "5", 2, 0);
        FarrowAndWeanSteps.sow(server, gestation, landrace, "S002", "1", 0, 0);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void farrowEditAndDeleteALitter() {
        Activity list = FarrowAndWeanSteps.sowList(R.id.ll_datapute_09);
        // Only S001 is offered; S002, in the gestation barn in state "1", is left out.
        assertEquals("[Ear tag：S001]", FarmSteps.rows((ListView) list.findViewById(R.id.lv_boar)).toString());
        ActivityController<BoarFiveInputActivity> input = FarrowAndWeanSteps.openSow(list, 0);
        View form = FarrowAndWeanSteps.page(input.get(), R.id.vp_childbirth, 0);
        // The form starts in her current pen, with parity 2 and a healthy counter of 10.
        assertEquals("Farrowing1 Bld1 pen|2|10", text(form, R.id.tv_homes) + "|" + text(form, R.id.tv_age) + "|" + amount(form, R.id.et_health));
        tap(form.findViewById(R.id.tv_homes));
        FarmSteps.settle();
        FarmSteps.pick(0);
        FarmSteps.settle();
        // The two pickers take the first barn listed, then the second pen, giving Farrowing1 Bld2.
        FarmSteps.pick(1);
        LocalDate day = LocalDate.now().minusDays(2);
        tap(form.findViewById(R.id.ll_farrowing_time));
        FarmSteps.pickDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        count(form, R.id.et_health, 11);
        count(form, R.id.et_scrawny, 1);
        count(form, R.id.et_death, 1);
        // The form derives its totals: 11 healthy + 1 weak + 1 stillborn = 13 total, 11 + 1 = 12
        // qualifying, and a 19.5 litter weight over 13 piglets gives 1.50.
        assertEquals("Farrowing1 Bld2 pen|13|12|19.5|1.50", text(form, R.id.tv_homes) + "|" + text(form, R.id.et_sum) + "|"
                + text(form, R.id.et_effective) + "|" + text(form, R.id.et_weight) + "|" + text(form, R.id.et_avager_weight));
        assertEquals("Saved", tapForToast(form.findViewById(R.id.my_bt)));
        // Saving sets state "6", raises parity from 2 to 3, sets her live piglets to the 12
        // qualifying ones and moves her to pen 2.
        assertEquals("6 3 12 " + FarrowAndWeanSteps.pen2(server, farrowing).styid, sow.state + " " + sow.parity + " " + sow.pigNum + " " + sow.styid);
        Store.Record litter = server.store.records.get(0);
        // birthtime is the picked day as a local-midnight stamp, and gestational_age carries the
        // new parity 3.
        assertEquals("delivery " + FarrowAndWeanSteps.stamp(day) + " 11 1 1 13 12 3 19.5", litter.type + " " + litter.fields.get("birthtime") + " "
                + fields(litter, "healthy", "weak", "stillbirth", "total", "qualify", "gestational_age", "weight"));

        ListView history = FarrowAndWeanSteps.history(input.get(), R.id.vp_childbirth, R.id.lv_childbirth);
        assertEquals("[Farrowing date：" + day + "|Parity：3|Healthy：11]", FarmSteps.rowTexts(history).toString());
        // The record screen is paused while the edit screen runs; resuming it later makes it
        // reload the history.
        input.pause();
        ActivityController<ChildbirthInputeUpdataActivity> edit = FarrowAndWeanSteps.openRow(input.get(), history, 0, ChildbirthInputeUpdataActivity.class);
        View editForm = edit.get().findViewById(android.R.id.content);
        assertEquals("Farrowing1 Bld2 pen|11|1|3", text(editForm, R.id.tv_homes) + "|" + amount(editForm, R.id.et_health) + "|"
                + amount(editForm, R.id.et_scrawny) + "|" + text(editForm, R.id.tv_age));
        count(editForm, R.id.et_scrawny, 2);
        assertEquals("Saved", tapForToast(editForm.findViewById(R.id.my_bt)));
        // Raising weak to 2 recomputes total 14, qualifying 13 and weight 21.0, still 1.5 per
        // piglet. Her piglet count follows to 13.
        assertEquals("11 2 1 14 13 3 21.0", fields(litter, "healthy", "weak", "stillbirth", "total", "qualify", "gestational_age", "weight"));
        assertEquals("6 3 13", sow.state + " " + sow.parity + " " + sow.pigNum);

        tap(edit.get().findViewById(R.id.tv_right));
        FarmSteps.answer(true);
        FarmSteps.settle();
        assertTrue(edit.get().isFinishing());
        assertTrue(server.store.records.isEmpty());
        // Deleting restores state "5", parity 2, no piglets and the first farrowing pen.
        assertEquals("5 2 0 " + FarmSteps.pen(server, farrowing).styid, sow.state + " " + sow.parity + " " + sow.pigNum + " " + sow.styid);
        input.resume();
        FarmSteps.settle();
        assertEquals("[]", FarmSteps.rowTexts(history).toString());

        // back on the entry tab, a gestation pen's scanned label is refused on the form, which keeps the farrowing pen
        tap(((View) input.get().findViewById(R.id.vp_childbirth).getParent()).findViewById(R.id.tv_control_left));
        // FarmSteps.scan hands the gestation pen's id to the record screen as a scanned label.
        tap(form.findViewById(R.id.ll_two));
        FarmSteps.scan(input.get(), FarmSteps.pen(server, gestation).styid);
        assertEquals("Farrowing1 Bld2 pen", text(form, R.id.tv_homes));
        count(form, R.id.et_health, 8);
        assertEquals("Saved", tapForToast(form.findViewById(R.id.my_bt)));
        // a refused scan leaves the pen the form shows
        assertEquals(farrowing.roomid, sow.roomid);
    }
}
