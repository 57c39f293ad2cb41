/*
 * Seeds a farm with one boar and six sows whose breeding, pregnancy-check, farrowing and weaning
 * records fall four months back or in the current month, then reads three breeding reports from
 * the report hub. The daily figures are read as list rows, first for the default range and then
 * for a picked earlier range. The monthly schedule is read as table rows, and one of its cells is
 * tapped to open the sows behind it. The monthly report is read as JSON from the page's JavaScript
 * bridge.
 */
package com.zalravan.wisdompig.report;

import static com.zalravan.wisdompig.report.ReportSteps.EARLIER;
import static com.zalravan.wisdompig.report.ReportSteps.TODAY;
import static com.zalravan.wisdompig.report.ReportSteps.breed;
import static com.zalravan.wisdompig.report.ReportSteps.record;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;

import server.FarmServer;
import server.Store;

/** The breeding figures of the last days and of an earlier range, the monthly breeding schedule, its lists and the monthly report. */
@RunWith(RobolectricTestRunner.class)
public class BreedingReportsTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Room breeding = FarmSteps.barn(server, farm, "Breeding", "1", 2);
        // The boar sits in its own barn, and every breeding record below names it.
        Store.Swine boar = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), landrace, "2", "B1", "1");
        Store.Swine[] sows = new Store.Swine[6];
        for (int i = 0; i < sows.length; i++) {
            // Sows S1 to S6 take indexes 0 to 5; S4 gets no record at all and so adds to no
            // figure.
            sows[i] = FarmSteps.pig(server, breeding, landrace, "1", "S" + (i + 1), "5");
        }
        // four months back: a gilt that farrowed, a weaned sow that returned to heat, an empty sow bred again that stayed empty
        breed(server, sows[0], boar, EARLIER, "1");
        record(server, sows[0], "pregnancy", EARLIER.plusDays(25), "actual_stateid", "5");
        record(server, sows[0], "delivery", EARLIER.plusDays(40));
        record(server, sows[1], "wean", EARLIER.minusDays(5));
        breed(server, sows[1], boar, EARLIER, "10");
        record(server, sows[1], "pregnancy", EARLIER.plusDays(21), "actual_stateid", "7");
        breed(server, sows[2], boar, EARLIER, "8");
        record(server, sows[2], "pregnancy", EARLIER.plusDays(28), "actual_stateid", "8");
        // this month: a sow bred again after returning, not checked yet, and a gilt that aborted
        LocalDate first = TODAY.withDayOfMonth(1);
        breed(server, sows[4], boar, first, "7");
        breed(server, sows[5], boar, first, "1");
        record(server, sows[5], "pregnancy", TODAY, "actual_stateid", "9");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void breedingFiguresScheduleAndMonthlyReport() throws Exception {
        Activity hub = ReportSteps.hub();
        Activity days = ReportSteps.open(hub, R.id.ll_datapute_01);
        ListView rows = days.findViewById(R.id.lv_wean);
        // One pregnant out of two bred gives the 50.0% pregnancy rate; nothing has farrowed or
        // returned yet, hence the two 0.0% rates.
        assertEquals("[Sows bred|2, Replacement gilts bred|1, Weaned sows bred|0, Bred again (returned, empty, aborted)|1, Pregnant|1, Pregnancy rate|50.0%, Return-to-heat rate|0.0%, Farrowing rate|0.0%, Weaning to service (days)|0]",
                FarmSteps.rowTexts(rows).toString());
        ReportSteps.pickDays(days, EARLIER.withDayOfMonth(1), EARLIER.withDayOfMonth(28));
        // In the earlier range S1, S2 and S3 were bred. One counts as pregnant, S2 returned and S1
        // farrowed, so each rate is 1/3 = 33.3%. S2 was weaned 5 days before it was bred, which
        // gives 5.0 days.
        assertEquals("[Sows bred|3, Replacement gilts bred|1, Weaned sows bred|1, Bred again (returned, empty, aborted)|1, Pregnant|1, Pregnancy rate|33.3%, Return-to-heat rate|33.3%, Farrowing rate|33.3%, Weaning to service (days)|5.0]",
                FarmSteps.rowTexts(rows).toString());

        String month = YearMonth.from(TODAY).toString();
        String before = YearMonth.from(TODAY).minusMonths(1).toString();
        String earlier = YearMonth.from(EARLIER).toString();
        Activity schedule = ReportSteps.open(hub, R.id.ll_datapute_12);
        // Rows 1 and 2 of the table are last month and this month.
        List<String> table = ReportSteps.table(schedule, R.id.table);
        // the table strips every "-", so 2024-05 shows as 202405
        assertEquals("[" + before.replace("-", "") + "|0|0|0|0|0|0%|0%, " + month.replace("-", "") + "|2|1|0|0|1|50.0%|0.0%]",
                table.subList(1, 3).toString());
        // Picking the earlier month as both start and end leaves a single month row.
        ReportSteps.pickMonths(schedule, EARLIER, EARLIER);
        assertEquals("[" + earlier.replace("-", "") + "|3|1|1|1|0|33.3%|33.3%]", ReportSteps.table(schedule, R.id.table).subList(1, 2).toString());
        // the returned-to-heat count opens that month's sows that returned
        Activity returned = ReportSteps.tapCell(schedule, R.id.table, 0, 2);
        assertEquals("Sows returned to heat", ReportSteps.title(returned));
        // S2 was bred on EARLIER and its check 21 days later found it back in heat, so the gap
        // column shows 21.
        assertEquals("[Sow ear tag:S2|B1|" + EARLIER + "|Return to heat date|" + EARLIER.plusDays(21) + "|21|Li]",
                FarmSteps.rowTexts(returned.findViewById(R.id.lv_breed)).toString());

        Activity monthly = ReportSteps.open(hub, R.id.ll_datapute_17);
        Object android = ReportSteps.page(monthly, R.id.tv_html, "monthly.html");
        List<Map<String, String>> months = new Gson().fromJson((String) ReportSteps.call(android, "getMonthly"), List.class);
        // Index 11 holds this month and index 7 the month four earlier; index 12 carries Month as
        // its month value.
        assertEquals(13, months.size());
        // Gson reads each object into a map that keeps the JSON key order, so the joined values
        // follow the page's field order.
        assertEquals(earlier + " 3 1 1 1 0 33.3 33.3", String.join(" ", months.get(7).values()));
        assertEquals(month + " 2 1 0 0 1 50.0 0.0", String.join(" ", months.get(11).values()));
        assertEquals("Month", months.get(12).get("month"));
    }
}
