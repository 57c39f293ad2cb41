/*
 * Runs the stock-take screen from the data-input hub against a local FarmServer seeded with three
 * sows, a boar and four batches. It checks the system counts, the differences that typed counts
 * produce, the saved record, its listing, an edit and the delete. SYS, COUNT and DIFF are parallel
 * id tables for the seven herd rows. texts reads one table into a space-joined string that keeps
 * empty fields in place, and record finds the saved stock-take in the store.
 */
package com.zalravan.wisdompig.herd;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.FarmServer;
import server.Store;

/** A stock-take from the data-input hub: the herd's counts, counted figures, the records page, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class StockTakeTest {
    /**
     * Index i of SYS, COUNT and DIFF refers to the same herd row, in the order listed in the test.
     */
    private static final int[] SYS = {R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05, R.id.tv_06, R.id.tv_07};
    private static final int[] COUNT = {R.id.et_01, R.id.et_02, R.id.et_03, R.id.et_04, R.id.et_05, R.id.et_06, R.id.et_07};
    private static final int[] DIFF = {R.id.tv_diff01, R.id.tv_diff02, R.id.tv_diff03, R.id.tv_diff04, R.id.tv_diff05, R.id.tv_diff06, R.id.tv_diff07};
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Room sows = FarmSteps.barn(server, farm, "Gestation", "1", 1);
        // States 1, 5 and 6 yield one replacement sow and two breeding sows in the system count.
        FarmSteps.pig(server, sows, landrace, "1", "S001", "1");
        FarmSteps.pig(server, sows, landrace, "1", "S002", "5");
        FarmSteps.pig(server, sows, landrace, "1", "S003", "6");
        FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), landrace, "2", "B001", "1");
        String[] stages = {"piggy", "conservate", "fet", "grown"};
        for (int i = 0; i < stages.length; i++) {
            Store.Batch batch = new Store.Batch();
            batch.uniacid = farm.uniacid;
            batch.stage = stages[i];
            // Batches hold 10, 20, 30 and 40 pigs (10 × (i + 1)) and supply the last four system
            // counts in this order.
            batch.num = 10 * (i + 1);
            server.store.batches.add(batch);
        }
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void countSubmitListEditAndDelete() {
        Activity stock = FarmSteps.open(FarmSteps.open(FarmSteps.openHome(), R.id.tv_home01), R.id.ll_datapute_04);
        FarmSteps.settle();
        // rows: replacement sows, breeding sows, boars, suckling, nursery, fattening, growing
        assertEquals("1 2 1 10 20 30 40", texts(stock, SYS));
        // The count date shown on screen without its full-width-colon prefix, reused for the list
        // and edit checks.
        String day = ((TextView) stock.findViewById(R.id.tv_time)).getText().toString().replace("Count date：", "");
        for (int i = 0; i < COUNT.length; i++) {
            type(stock, COUNT[i], new String[]{"1", "3", "1", "9", "20", "31", "40"}[i]);
        }
        // Each difference is counted minus system, for example breeding 3 − 2 = 1 and suckling 9 −
        // 10 = −1.
        assertEquals("0 1 0 -1 0 1 0", texts(stock, DIFF));
        assertEquals("Saved", tapForToast(stock, R.id.tv_submit));
        // Submit clears all seven count fields; texts joins seven empty strings with six spaces.
        assertEquals("      ", texts(stock, COUNT));
        Map<String, String> saved = record().fields;
        // usesow 3 against sysusesow 2 gives diffusesow 1; piggy 9 gives diffpiggy −1; sowNum 4 is
        // 1 replacement plus 3 breeding sows counted.
        assertEquals("3 2 1 9 -1 4", saved.get("usesow") + " " + saved.get("sysusesow") + " " + saved.get("diffusesow")
                + " " + saved.get("piggy") + " " + saved.get("diffpiggy") + " " + saved.get("sowNum"));

        tap(stock, R.id.tv_control_right);
        FarmSteps.settle();
        ListView records = stock.findViewById(R.id.lv_inventory);
        String date = "Count date:" + day;
        // Sow and Boar follow the counted figures; Young pigs shows the suckling count, 9.
        assertEquals("[" + date + "|Sow:4|Boar:1|Young pigs:9]", FarmSteps.rowTexts(records).toString());

        // tv_tiem is the row's date view id as spelled in the layout.
        tap(FarmTestSupport.row(records, records.getHeaderViewsCount()).findViewById(R.id.tv_tiem));
        Activity edit = FarmTestSupport.next(stock);
        FarmSteps.settle();
        assertEquals("Count date：" + day, ((TextView) edit.findViewById(R.id.tv_time)).getText().toString());
        // The edit screen shows the saved system and counted figures.
        assertEquals("1 2 1 10 20 30 40", texts(edit, SYS));
        assertEquals("1 3 1 9 20 31 40", texts(edit, COUNT));
        type(edit, R.id.et_04, "12");
        // The difference is recomputed as the field changes: 12 − 10 = 2.
        assertEquals("2", ((TextView) edit.findViewById(R.id.tv_diff04)).getText().toString());
        assertEquals("Saved", tapForToast(edit, R.id.tv_submit));
        saved = record().fields;
        // syspiggy stays 10 while piggy and its difference change.
        assertEquals("12 2 10", saved.get("piggy") + " " + saved.get("diffpiggy") + " " + saved.get("syspiggy"));
        FarmSteps.settle();
        // The records list behind the edit screen reloads and shows 12.
        assertEquals("[" + date + "|Sow:4|Boar:1|Young pigs:12]", FarmSteps.rowTexts(records).toString());

        // tv_right deletes; the confirmation is answered yes and the request settled.
        tap(edit, R.id.tv_right);
        FarmSteps.answer(true);
        FarmSteps.settle();
        assertTrue(edit.isFinishing());
        assertTrue(server.store.records.stream().noneMatch(r -> "save".equals(r.type)));
        assertEquals("[]", FarmSteps.rowTexts(records).toString());
    }

    private Store.Record record() {
        // First record of type save, or an AssertionError when there is none.
        return server.store.records.stream().filter(r -> "save".equals(r.type)).findFirst().orElseThrow(AssertionError::new);
    }

    private static String texts(Activity screen, int[] ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // The space is skipped only for the first id while nothing is appended, so an empty
            // first field still gets separators after it: seven empty fields give six spaces.
            sb.append(sb.length() == 0 && id == ids[0] ? "" : " ").append(((TextView) screen.findViewById(id)).getText());
        }
        return sb.toString();
    }
}
