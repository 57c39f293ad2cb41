/*
 * Adds two breeding pigs through the hub's pig-entry screen, against a server seeded with a
 * Replacement barn of two pens, a Boar barn of one pen and the Landrace breed. The sow's pen comes
 * from the scanner: FarmSteps.scan types in the first Replacement pen's styid. The boar's pen
 * comes from the barn and pen pickers instead. Reusing ear tag S001 for the boar is rejected
 * before B001 is saved, and the store is then checked for exactly those two pigs in the order they
 * were added.
 */
package com.zalravan.wisdompig.farm;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** Add breeding pigs from the data-input hub, the pen of one by a typed label code. */
@RunWith(RobolectricTestRunner.class)
public class PigTest {
    private FarmServer server;
    private Store.Room replacement;
    private Store.Room boars;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        replacement = FarmSteps.barn(server, farm, "Replacement", "1", 2);
        boars = FarmSteps.barn(server, farm, "Boar", "1", 1);
        FarmSteps.variety(server, farm, "Landrace");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void addSowByScannedPenAndBoarByPicker() {
        Activity hub = FarmSteps.open(FarmSteps.openHome(), R.id.tv_home01);

        Activity sow = FarmSteps.open(hub, R.id.ll_datapute_05);
        tap(sow, R.id.rb_sow);
        // type_02 loads the breed list from the server; pick(0) takes Landrace, the only breed.
        tap(sow, R.id.type_02);
        FarmSteps.settle();
        FarmSteps.pick(0);
        type(sow, R.id.ear_tag, "S001");
        tap(sow, R.id.ll_two);
        // pen returns the barn's first pen, and scan hands its styid back to this screen as the
        // scan result.
        FarmSteps.scan(sow, FarmSteps.pen(server, replacement).styid);
        // The label joins the barn's category and number with the pen number: "Replacement" "1
        // Bld" "1 pen".
        assertEquals("Replacement1 Bld1 pen", ((TextView) sow.findViewById(R.id.tv_homes)).getText().toString());
        tap(sow, R.id.birth_time);
        // pickDate takes a 1-based month and passes month - 1 to the picker.
        FarmSteps.pickDate(2025, 3, 1);
        assertEquals("Saved", tapForToast(sow, R.id.bt_submit));
        assertTrue(sow.isFinishing());

        Activity boar = FarmSteps.open(hub, R.id.ll_datapute_05);
        tap(boar, R.id.rb_boar);
        tap(boar, R.id.type_02);
        FarmSteps.settle();
        FarmSteps.pick(0);
        type(boar, R.id.ear_tag, "S001");
        tap(boar, R.id.ll_home_numb);
        FarmSteps.settle();
        // pick(1) takes the Boar barn, second in setup order, and pick(0) takes its only pen.
        FarmSteps.pick(1);
        FarmSteps.settle();
        FarmSteps.pick(0);
        tap(boar, R.id.birth_time);
        FarmSteps.pickDate(2024, 6, 1);
        // S001 already belongs to the sow, so the save is refused and no second pig is stored yet.
        assertEquals("This ear tag is already in the herd", tapForToast(boar, R.id.bt_submit));
        type(boar, R.id.ear_tag, "B001");
        assertEquals("Saved", tapForToast(boar, R.id.bt_submit));

        assertEquals(2, server.store.swine.size());
        // Index 0 is the sow because it was saved first.
        Store.Swine s = server.store.swine.get(0);
        Store.Swine b = server.store.swine.get(1);
        assertEquals("1 S001 " + replacement.roomid, s.sex + " " + s.mark + " " + s.roomid);
        assertEquals("2 B001 " + boars.roomid, b.sex + " " + b.mark + " " + b.roomid);
    }
}
