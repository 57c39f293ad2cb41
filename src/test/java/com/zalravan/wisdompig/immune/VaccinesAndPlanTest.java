/*
 * Drives the vaccine list and the immunisation plan screens from the immunisation menu. It adds
 * two vaccines, one with no maker, and checks that a third entry differing only in letter case is
 * refused. It adds a by-age plan for piglets, then two sow plans, and checks that a duplicate is
 * refused and that deleting one row also removes it from the server's store. It ends by checking
 * that a vaccine used by the plan cannot be deleted while an unused one can.
 */
package com.zalravan.wisdompig.immune;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.FarmServer;

/** Vaccines and the immunisation plan of a batch's piglets and of the sows; a vaccine in the plan stays. */
@RunWith(RobolectricTestRunner.class)
public class VaccinesAndPlanTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        FarmSteps.ownerWithFarm(server);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void vaccinesAPlanForPigletsAndSowsAndDeletes() {
        // Row 0 of the menu is the vaccine list and row 1 the plan.
        Activity menu = ImmuneSteps.menu();
        Activity vaccines = ImmuneSteps.row(menu, 0);
        ListView list = vaccines.findViewById(R.id.lv_variet);
        tap(vaccines, R.id.tv_right);
        FarmSteps.fillDialog("FMD", "Acme");
        ImmuneSteps.shows("[Delete|FMD|Acme]", () -> FarmSteps.rowTexts(list));
        tap(vaccines, R.id.tv_right);
        // An empty maker leaves the row with only the delete button and the name.
        FarmSteps.fillDialog("CSF", "");
        ImmuneSteps.shows("[Delete|FMD|Acme, Delete|CSF]", () -> FarmSteps.rowTexts(list));
        // Counts toasts first, so the wait below needs a new toast rather than one shown earlier.
        int toasts = ShadowToast.shownToastCount();
        tap(vaccines, R.id.tv_right);
        // Same name and maker in other letter case, which the list rejects as a duplicate.
        FarmSteps.fillDialog("fmd", "ACME");
        FarmTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("This vaccine is already on the list", ShadowToast.getTextOfLatestToast());

        // the piglets' page shows first: by age, 21 days
        Activity plan = ImmuneSteps.row(menu, 1);
        Activity add = FarmSteps.open(plan, R.id.tv_right);
        // The add screen starts on suckling piglets.
        assertEquals("Suckling piglets", AccountSteps.text(add, R.id.pig_type));
        ImmuneSteps.opens(() -> tap(add, R.id.ll_immune_type));
        // The first plan type offered is immunisation by age.
        FarmSteps.pick(0);
        type(add, R.id.et_time, "21");
        type(add, R.id.et_immune_conut, "1");
        ImmuneSteps.opens(() -> tap(add, R.id.ok_btn));
        // Declines the dialog after saving, which closes the add screen, as the next line checks.
        FarmSteps.answer(false);
        assertTrue(add.isFinishing());
        ImmuneSteps.shows("[21Immunisation by age|FMD|1 doses]", () -> ImmuneSteps.rows(ImmuneSteps.page(plan, 0)));

        // the sows: before farrowing, then "add another" after farrowing
        tap(plan, R.id.pig_03);
        FarmSteps.settle();
        // On the sows' page the add screen starts on breeding sows with the left (before
        // farrowing) choice selected.
        Activity sowPlan = FarmSteps.open(plan, R.id.tv_right);
        assertEquals("Breeding sows", AccountSteps.text(sowPlan, R.id.pig_type));
        assertTrue(sowPlan.findViewById(R.id.th_boar_left).isSelected());
        ImmuneSteps.opens(() -> tap(sowPlan, R.id.ll_immune_type));
        FarmSteps.pick(0);
        type(sowPlan, R.id.et_time, "14");
        type(sowPlan, R.id.et_immune_conut, "2");
        ImmuneSteps.opens(() -> tap(sowPlan, R.id.ok_btn));
        // Accepting keeps the screen open with the same values, so saving again hits the duplicate
        // check.
        FarmSteps.answer(true);
        assertEquals("This immunisation is already in the plan", tapForToast(sowPlan, R.id.ok_btn));
        // Switches to after farrowing; with a new time the entry is no longer a duplicate.
        tap(sowPlan, R.id.ll_center);
        type(sowPlan, R.id.et_time, "7");
        ImmuneSteps.opens(() -> tap(sowPlan, R.id.ok_btn));
        FarmSteps.answer(false);
        View sows = ImmuneSteps.page(plan, 2);
        // The post-farrowing row comes before the pre-farrowing one.
        ImmuneSteps.shows("[7Post-farrowing immunisation|FMD|2 doses, 14Pre-farrowing immunisation|FMD|2 doses]", () -> ImmuneSteps.rows(sows));

        // a plan row's delete button can be seen and tapped
        ListView sowList = sows.findViewById(R.id.sucking_listView);
        // The first row after any headers must have a delete button with height, so it is laid out
        // and can be tapped.
        assertTrue(sowList.getChildAt(sowList.getHeaderViewsCount()).findViewById(R.id.iv_delete).getHeight() > 0);
        // Deletes row 0, the 7-day post-farrowing plan.
        ImmuneSteps.tapInRow(sowList, 0, R.id.iv_delete);
        ImmuneSteps.shows("[14Pre-farrowing immunisation|FMD|2 doses]", () -> ImmuneSteps.rows(sows));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // The store keeps the other two plans: index 0 is the piglets' type 2 at 21, and index 1
        // is the sows' type 3 at 14.
        assertEquals("3 14 sow, 2 21 piglets", server.store.plans.get(1).type + " " + server.store.plans.get(1).time + " "
                + server.store.plans.get(1).group + ", " + server.store.plans.get(0).type + " " + server.store.plans.get(0).time + " "
                + server.store.plans.get(0).group);

        // the plan gives FMD: it stays; CSF goes
        FarmSteps.deleteRow(vaccines, list, 0);
        ImmuneSteps.shows("The immunisation plan still gives this vaccine", ShadowToast::getTextOfLatestToast);
        // Row 1 is CSF, which no plan uses, so it is deleted.
        FarmSteps.deleteRow(vaccines, list, 1);
        ImmuneSteps.shows("[Delete|FMD|Acme]", () -> FarmSteps.rowTexts(list));
    }
}

