/*
 * Drives a sow's archive screen end to end against a local farm server. setUp seeds one farm with
 * a Landrace sow S001 in a two-pen Replacement barn and a boar B001 in a one-pen Boar barn, plus a
 * breeding record linking the two. Each test logs in, opens the pig manager from the home screen
 * and enters the first pig through openFirstPig. The first test must run its steps in order, since
 * each later step reuses the still-open archive activity; the server is stopped after every test.
 */
package com.zalravan.wisdompig.farm;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** A pig's archive from the pig list, its records, remarks, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    private FarmServer server;
    private Store.Swine sow;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        // pig puts the sow, sex "1" and state "1", in the first pen of the Replacement barn, with
        // statetime ten days before now.
        sow = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Replacement", "1", 2), landrace, "1", "S001", "1");
        Store.Swine boar = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), landrace, "2", "B001", "1");
        // a breeding the data-input forms recorded
        Store.Record breed = new Store.Record();
        // The record carries the farm's uniacid and the sow's swid, which ties it to the archive
        // this test opens; it goes straight into the store rather than through the app.
        breed.id = server.store.newId();
        breed.uniacid = farm.uniacid;
        breed.type = "breed";
        breed.swid = sow.swid;
        // The breeding time equals the sow's statetime in epoch seconds, and firsttime holds the
        // same number as a string.
        breed.time = sow.statetime;
        breed.fields.put("firsttime", String.valueOf(breed.time));
        breed.fields.put("mark", "B001");
        // boar_swid and mark name the boar B001, which the breeding row shows in tv_boars.
        breed.fields.put("boar_swid", boar.swid);
        breed.fields.put("sow_mark", "S001");
        breed.fields.put("gestational_age", "0");
        server.store.records.add(breed);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void sowArchiveRecordsRemarksEditAndDelete() {
        Activity manager = FarmSteps.open(FarmSteps.openHome(), R.id.tv_home02);
        Activity archive = openFirstPig(manager);
        assertEquals("S001", text(archive, R.id.tv_earcon));
        assertEquals("Landrace", text(archive, R.id.tv_variety));

        ((ViewPager) archive.findViewById(R.id.vp_home)).setCurrentItem(1, false);
        FarmSteps.settle();
        ExpandableListAdapter history = ((ExpandableListView) archive.findViewById(R.id.boar_operation)).getExpandableListAdapter();
        // Child 0 of group 0 is the row built from the seeded breeding record.
        View breeding = history.getChildView(0, 0, false, null, null);
        assertEquals("B001", ((TextView) breeding.findViewById(R.id.tv_boars)).getText().toString());
        ((ViewPager) archive.findViewById(R.id.vp_home)).setCurrentItem(0, false);

        Activity remarks = FarmSteps.open(archive, R.id.tv_remarks);
        type(remarks, R.id.ed_content, "Lame on the left hind leg");
        tap(remarks, R.id.my_bt);
        FarmSteps.settle();
        // Saving a remark closes the remark screen.
        assertTrue(remarks.isFinishing());
        // Reopens remarks from the archive, then its tv_right, to reach the remark history.
        Activity history2 = FarmSteps.open(FarmSteps.open(archive, R.id.tv_remarks), R.id.tv_right);
        FarmSteps.settle();
        ListView list = history2.findViewById(R.id.lv_remark_hitsory);
        assertTrue(FarmSteps.rowTexts(list).toString().contains("Lame on the left hind leg"));
        // deleteRow swipes the row open if needed, confirms and settles, so the empty remark store
        // shows the delete reached the server.
        FarmSteps.deleteRow(history2, list, 0);
        assertTrue(server.store.remarks.isEmpty());

        Activity edit = FarmSteps.open(archive, R.id.tv_updata);
        type(edit, R.id.ear_tag, "S009");
        assertEquals("Saved", tapForToast(edit, R.id.bt_submit));
        // sow is the Store.Swine held in server.store, so the server's edit is visible through
        // this field.
        assertEquals("S009", sow.mark);

        tap(archive, R.id.tv_delete);
        FarmSteps.answer(true);
        FarmSteps.settle();
        assertTrue(archive.isFinishing());
        // The check goes by the new mark S009 because the edit renamed the sow.
        assertTrue(server.store.swine.stream().noneMatch(s -> "S009".equals(s.mark)));
    }

    @Test
    public void boarArchiveListsTheSowsHeServed() {
        Activity manager = FarmSteps.open(FarmSteps.openHome(), R.id.tv_home02);
        // Position 1 of the barn list is the Boar barn, the second one created in setUp.
        FarmTestSupport.tapRow(manager.findViewById(R.id.lv_left), 1);
        FarmSteps.settle();
        Activity archive = openFirstPig(manager);
        ((ViewPager) archive.findViewById(R.id.vp_home)).setCurrentItem(1, false);
        FarmSteps.settle();
        ListView served = archive.findViewById(R.id.lv_boar_operation);
        // The boar served one sow, S001, from the seeded breeding record, so the first row and the
        // count both reflect that single record.
        assertEquals("S001", ((TextView) served.getAdapter().getView(0, null, served).findViewById(R.id.tv_mark)).getText().toString());
        assertEquals("1", text(archive, R.id.tv_count));
    }

    /**
     * Waits for the pig list, taps the first row after any header views, and returns the archive
     * that opens once it has settled.
     */
    private static Activity openFirstPig(Activity manager) {
        FarmSteps.settle();
        ListView pigs = manager.findViewById(R.id.lv_boar);
        FarmTestSupport.tapRow(pigs, pigs.getHeaderViewsCount());
        Activity archive = FarmTestSupport.next(manager);
        FarmSteps.settle();
        return archive;
    }
}
