/*
 * Seeds a farm with five pigs and a nursery batch, then checks what each of the livestock menu's
 * five screens reads from the server. The pigs are sows S001 to S003, a sow S004 culled today, and
 * boar B001; the nursery batch has two deaths today. Because S003 entered, S004 was culled and the
 * nursery pigs died today, the live stock and market pig screens read again for yesterday show
 * those moves undone. The screens are opened from the menu one after another, and each is read as
 * soon as it has loaded.
 */
package com.zalravan.wisdompig.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import server.FarmServer;
import server.Store;

/** The livestock menu's five screens read the farm's head counts, today and on an earlier day. */
@RunWith(RobolectricTestRunner.class)
public class LivestockTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Variety duroc = FarmSteps.variety(server, farm, "Duroc");
        Store.Room gestation = FarmSteps.barn(server, farm, "Gestation", "1", 2);
        FarmSteps.pig(server, gestation, landrace, "1", "S001", "5");
        FarmSteps.pig(server, gestation, duroc, "1", "S002", "6");
        // S003 enters now, so it counts today but not yesterday.
        FarmSteps.pig(server, gestation, landrace, "1", "S003", "1").entered = CalendarSteps.now();
        FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), duroc, "2", "B001", "1");
        // S004 was culled today; two nursery pigs died today
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        Store.Swine culled = FarmSteps.pig(server, gestation, landrace, "1", "S004", "10");
        // record() stamps the cull with the current time, and the returned record's time is then
        // moved to the start of today.
        CalendarSteps.record(server, culled, "die", 0, "typesid", "37").time = today;
        culled.out = true;
        // The batch has 30 entered and none dead, started 10 days ago; deaths() then takes 2,
        // leaving 28.
        Store.Batch nursery = CalendarSteps.batch(server, FarmSteps.barn(server, farm, "Nursery", "1", 1), "6", "N1", 30, 0, 10);
        CalendarSteps.deaths(server, nursery, 2, today);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void countsByGroupBarnBreedAndMoves() {
        Activity menu = FarmSteps.open(FarmSteps.openHome(), R.id.tv_home08);
        ListView items = menu.findViewById(R.id.lv_remind);
        assertEquals("[Live stock, Stock by barn, Stock by breed, Breeding stock, Market pig stock]", FarmSteps.rows(items).toString());

        Activity herd = CalendarSteps.openRow(menu, items, 0);
        ListView groups = herd.findViewById(R.id.lv_real_time);
        // Today S003 is the one replacement sow and S001 and S002 the breeding sows, with culled
        // S004 gone; the total is 1 + 2 + 1 + 28 = 32.
        assertEquals("[Replacement sows|1|0|0|0, Breeding sows|2|0|0|0, Boars|1|0|0|0, Suckling piglets|0|0|0|0, Nursery|28|0|0|0, "
                + "Fattening|0|0|0|0, Growing|0|0|0|0, Total|32|0|0|0]", FarmSteps.rowTexts(groups).toString());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        AccountSteps.tap(herd, R.id.tv_select_time);
        FarmSteps.pickDate(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        FarmSteps.settle();
        // Yesterday S003 had not entered, S004 was not yet culled (3 breeding sows) and the 2
        // nursery deaths had not happened: 0 + 3 + 1 + 30 = 34.
        assertEquals("[Replacement sows|0|0|0|0, Breeding sows|3|0|0|0, Boars|1|0|0|0, Suckling piglets|0|0|0|0, Nursery|30|0|0|0, "
                + "Fattening|0|0|0|0, Growing|0|0|0|0, Total|34|0|0|0]", FarmSteps.rowTexts(groups).toString());

        Activity barns = CalendarSteps.openRow(menu, items, 1);
        ExpandableListView tree = barns.findViewById(R.id.exlist_lol);
        // Group 1 (Nursery) is expanded before group 0 (Gestation), so Gestation's children cannot
        // push Nursery to another position before its tap.
        FarmTestSupport.tapRow(tree, 1);
        FarmTestSupport.tapRow(tree, 0);
        // Gestation's 3 head are S001 to S003, since S004 is out.
        assertEquals("[Gestation1 Bld|3 head, 1 pen|3 head, 2 pen|0 head, Nursery1 Bld|28 head, 1 pen|0 head, Barn name|28 head, Boar1 Bld|1 head]",
                FarmSteps.rowTexts(tree).toString());

        Activity breeds = CalendarSteps.openRow(menu, items, 2);
        // Culled S004 is left out, so the sows are Landrace S001 and S003 and Duroc S002.
        assertEquals("[Boar: Duroc 1, Sow: Landrace 2 Duroc 1]", grids(breeds.findViewById(R.id.lv_build_home)).toString());

        Activity breeding = CalendarSteps.openRow(menu, items, 3);
        // For sows, 3 opening (S001, S002, S004) plus 1 in (S003) less 1 dead or culled (S004)
        // gives 3 closing.
        assertEquals("[Type|Opening stock|In|Sold|Dead/culled|Out|Closing stock, Sow|3|1|0|1|0|3, Boar|1|0|0|0|0|1]",
                CalendarSteps.table(breeding).toString());

        Activity market = CalendarSteps.openRow(menu, items, 4);
        // For nursery, 30 opening less 2 dead gives 28 closing.
        assertEquals("[Type|Opening stock|In|Sold|Dead/culled|Out|Closing stock, Farrowing|0|0|0|0|0|0, Nursery|30|0|0|2|0|28, "
                + "Growing|0|0|0|0|0|0, Fattening|0|0|0|0|0|0]", CalendarSteps.table(market).toString());
        AccountSteps.tap(market, R.id.left_time);
        FarmSteps.pickDate(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        FarmSteps.settle();
        // Row 2 is Nursery, after the header and Farrowing; for yesterday it shows no deaths, so
        // it closes at 30.
        assertEquals(yesterday + " Nursery|30|0|0|0|0|30", AccountSteps.text(market, R.id.tv_select_time) + " "
                + CalendarSteps.table(market).get(2));
    }

    /** Each row of the breed screen: its title and the breeds of its grid with their heads. */
    private static List<String> grids(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Each row view is built through the adapter with no recycled view, so every row is read
        // whether or not it is on screen.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            StringBuilder sb = new StringBuilder(((TextView) row.findViewById(R.id.tv_pig_variety_title)).getText() + ":");
            GridView grid = row.findViewById(R.id.gv_pig_variety);
            // Each grid cell gives a breed name followed by its head count.
            for (int j = 0; j < grid.getAdapter().getCount(); j++) {
                View cell = grid.getAdapter().getView(j, null, grid);
                sb.append(' ').append(((TextView) cell.findViewById(R.id.tv_pig_variety_name)).getText())
                        .append(' ').append(((TextView) cell.findViewById(R.id.pig_count)).getText());
            }
            rows.add(sb.toString());
        }
        return rows;
    }
}
