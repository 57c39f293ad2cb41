/*
 * Tests that immunisations the plan makes due today are counted on the home screen, listed on the
 * due screen and recorded from there. The setup seeds one sow whose pre-farrowing date falls
 * today, one that is not yet due, and a 10-head batch whose 21-day age dose falls today. The test
 * records the batch's dose and then the sow's, and checks that each row leaves the due list. It
 * then checks that the record shows in the sow's archive, found by ear tag, and in the batch's
 * archive. It finally checks that the stored record keeps the typed batch number and method.
 */
package com.zalravan.wisdompig.immune;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.widget.CircleProgress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import server.FarmServer;
import server.Store;

/**
 * What the plan makes due (a sow before farrowing, a batch's piglets by age) shows on the
 * overview; recorded from the routine entry, it leaves the due list and shows in the pig's and the
 * batch's immune tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutineImmuneTest {
    /**
     * One day in seconds, the unit used for the times seeded below.
     */
    private static final long DAY = 86400;
    private FarmServer server;
    private Store.Batch batch;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Room gestation = FarmSteps.barn(server, farm, "Gestation", "1", 2);
        Store.Room farrowing = FarmSteps.barn(server, farm, "Farrowing", "1", 2);
        // bred 100 and 50 days ago: 14 days before farrowing falls today for the first
        FarmSteps.pig(server, gestation, landrace, "1", "S001", "5").statetime = ImmuneSteps.now() - 100 * DAY;
        // Bred 50 days ago, so her 14-day window is not reached today; only S001 should be offered
        // later.
        FarmSteps.pig(server, gestation, landrace, "1", "S002", "5").statetime = ImmuneSteps.now() - 50 * DAY;
        // The batch is built by hand and born 21 days ago, so the 21-day age plan comes due today
        // for all 10 piglets.
        batch = new Store.Batch();
        batch.batchid = server.store.newId();
        batch.uniacid = farm.uniacid;
        batch.roomid = farrowing.roomid;
        batch.batchNum = "P1";
        batch.num = 10;
        batch.birthday = ImmuneSteps.now() - 21 * DAY;
        // The birth range is a single moment and creation is the same moment, so age is counted
        // from one point.
        batch.birthEnd = batch.birthday;
        batch.createtime = batch.birthday;
        // Formatted in the same zone the steps use, so the date string names the same calendar day
        // as the birthday timestamp.
        batch.date = LocalDate.now(ImmuneSteps.ZONE).minusDays(21).toString();
        server.store.batches.add(batch);
        Store.Vaccine fmd = ImmuneSteps.vaccine(server, farm, "FMD", "Acme");
        // Type 3 is the pre-farrowing plan, 14 days before, 2 doses, as the plan test's stored
        // values also show.
        ImmuneSteps.plan(server, fmd, "sow", 3, "14", "2");
        // Type 2 is the by-age plan for piglets: at 21 days, 1 dose.
        ImmuneSteps.plan(server, fmd, "piglets", 2, "21", "1");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void theDueImmunisationsAreRecordedAndShowInTheTabs() {
        Activity choose = AccountSteps.logIn(FarmSteps.PHONE, FarmSteps.PASSWORD);
        tap(choose, R.id.tv_submit_spec);
        Activity main = FarmTestSupport.next(choose);
        // 11 matches the 10 due piglets plus the one due sow that the two due lists show below.
        ImmuneSteps.shows("11", () -> ((CircleProgress) main.findViewById(R.id.cp_immune)).getNum());
        String today = ImmuneSteps.today();

        Activity due = FarmSteps.open(main, R.id.cp_immune);
        // Page 0 is the suckling piglets' list.
        View piglets = ImmuneSteps.page(due, 0);
        ImmuneSteps.shows("[" + today + "|Age (days),10|FMD,1 doses]", () -> ImmuneSteps.rows(piglets));
        ImmuneSteps.tapInRow(piglets.findViewById(R.id.sucking_listView), 0, R.id.tv_title);
        Activity edit = FarmTestSupport.next(due);
        // The edit screen is prefilled from the due row: herd, count 10, plan type, vaccine, dose,
        // age 21 and today.
        assertEquals("Suckling piglets 哺乳仔猪|10|Immunisation by age|FMD|1|21|" + today, texts(edit, R.id.pig_obj, R.id.tv_num,
                R.id.tv_type, R.id.tv_name, R.id.tv_immune_num, R.id.tv_age, R.id.tv_time));
        // the vaccine's one maker is offered
        ImmuneSteps.opens(() -> tap(edit, R.id.ll_08));
        // Picks the first maker in the list, which is the only one seeded for FMD.
        FarmSteps.pick(0);
        type(edit, R.id.et_batch, "B7");
        type(edit, R.id.tv_immune_type, "Injection");
        assertEquals("Saved", tapForToast(edit, R.id.btn_ok));
        assertTrue(edit.isFinishing());
        // Once saved, the batch no longer has anything due, so the piglets' list must empty.
        ImmuneSteps.shows("[]", () -> ImmuneSteps.rows(piglets));

        // Switches to the sows, whose list is page 2 of the pager.
        tap(due, R.id.pig_03);
        View sows = ImmuneSteps.page(due, 2);
        ImmuneSteps.shows("[" + today + "|Before farrowing,1|FMD,2 doses]", () -> ImmuneSteps.rows(sows));
        ImmuneSteps.tapInRow(sows.findViewById(R.id.sucking_listView), 0, R.id.tv_title);
        Activity sowEdit = FarmTestSupport.next(due);
        // which pigs: the ear tags
        tap(sowEdit, R.id.ll_05);
        // Lets the ear-tag dialog appear before reading it.
        FarmTestSupport.idle(100);
        Dialog marks = ShadowDialog.getLatestDialog();
        // Only S001 is due, so the dialog's first tag is hers.
        assertEquals("S001", ((TextView) marks.findViewById(R.id.tv_mark)).getText().toString());
        marks.dismiss();
        assertEquals("Saved", tapForToast(sowEdit, R.id.btn_ok));
        ImmuneSteps.shows("[]", () -> ImmuneSteps.rows(sows));

        // the sow's archive (found by her ear tag) and the batch's show what was given
        tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(0));
        Activity search = FarmSteps.open(FarmSteps.open(main, R.id.tv_home02), R.id.iv_search);
        type(search, R.id.et_search, "S001");
        tap(search, R.id.tv_search);
        Activity archive = ImmuneSteps.openRow(search, search.findViewById(R.id.lv_boar), 1);
        assertEquals("[Immunisation date:" + today + "|Breeding sows 种母猪|2 doses|Pre-farrowing immunisation|FMD]", immuneTab(archive));

        Activity batches = FarmSteps.open(main, R.id.tv_home03);
        ListView batchList = batches.findViewById(R.id.lv_commodity);
        // Waits for the batch list to load more than two rows before tapping row 1, which should
        // be the seeded batch.
        FarmTestSupport.waitUntil(() -> batchList.getAdapter() != null && batchList.getAdapter().getCount() > 2);
        FarmTestSupport.tapRow(batchList, 1);
        Activity batchArchive = FarmTestSupport.next(batches);
        assertEquals("[Immunisation date:" + today + "|Suckling piglets 哺乳仔猪|1 doses|Immunisation by age|FMD]", immuneTab(batchArchive));
        // Checks the values typed on the edit screen reached the stored record for this batch; if
        // none is found the empty fallback fails the match.
        assertEquals("B7 Injection", server.store.records.stream().filter(r -> batch.batchid.equals(r.fields.get("batchid")))
                .map(r -> r.fields.get("batchno") + " " + r.fields.get("imm_way")).findFirst().orElse(""));
    }

    /** The rows of an archive's third tab (immunisations), once loaded. */
    private static String immuneTab(Activity archive) {
        ((ViewPager) archive.findViewById(R.id.vp_home)).setCurrentItem(2, false);
        // The immunisation list of the tab that was just selected.
        ListView list = archive.findViewById(R.id.lv_imune);
        // The tab loads its rows on its own, so this waits until it is shown and not empty.
        FarmTestSupport.waitUntil(() -> list.isShown() && list.getAdapter().getCount() > 0);
        return FarmSteps.rowTexts(list).toString();
    }

    /**
     * Joins the texts of the given views with bars in the order given.
     */
    private static String texts(Activity screen, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // The bar depends on the builder's length, so an empty first text adds no bar before
            // the second.
            sb.append(sb.length() == 0 ? "" : "|").append(AccountSteps.text(screen, id));
        }
        return sb.toString();
    }
}
