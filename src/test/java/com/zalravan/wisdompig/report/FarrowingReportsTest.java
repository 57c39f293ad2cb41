/*
 * Seeds three litters, one today and two around EARLIER, and three sows bred 111, 94 and 30 days
 * ago, then reads the farrowing report and the sows-due screen from the report hub. The report's
 * parity and monthly tables are read for the default range and again after picking EARLIER's
 * month. Its pie and line pages are queried through their JavaScript bridges, and a litter-count
 * cell opens that month's litters. The due screen's two fragments list the sows expected within 7
 * and within 30 days.
 */
package com.zalravan.wisdompig.report;

import static com.zalravan.wisdompig.report.ReportSteps.EARLIER;
import static com.zalravan.wisdompig.report.ReportSteps.TODAY;
import static com.zalravan.wisdompig.report.ReportSteps.breed;
import static com.zalravan.wisdompig.report.ReportSteps.litter;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpChildren;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

import server.FarmServer;
import server.Store;

/** The farrowing report by parity and by month for this month and an earlier range, a month's litters, and the sows due to farrow. */
@RunWith(RobolectricTestRunner.class)
public class FarrowingReportsTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Room breeding = FarmSteps.barn(server, farm, "Breeding", "1", 2);
        Store.Swine boar = FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), landrace, "2", "B1", "1");
        // Going by the expected rows, the litter arguments are parity followed by the healthy,
        // weak, stillborn, mummified and deformed counts, so S1 is parity 2 with 10+2+1+0+1 = 14
        // born.
        litter(server, FarmSteps.pig(server, breeding, landrace, "1", "S1", "6"), TODAY, 2, 10, 2, 1, 0, 1);
        litter(server, FarmSteps.pig(server, breeding, landrace, "1", "S2", "6"), EARLIER, 1, 8, 1, 0, 1, 0);
        // S2 and S3 farrow a day apart in EARLIER's month with 10 and 11 born, which makes the
        // earlier totals 21 born, 19 healthy and 19/2 = 9.5 healthy per litter.
        litter(server, FarmSteps.pig(server, breeding, landrace, "1", "S3", "6"), EARLIER.plusDays(1), 3, 11, 0, 0, 0, 0);
        // bred 111, 94 and 30 days ago: due in 3, 20 and 84 days
        int[] bred = {111, 94, 30};
        for (int i = 0; i < bred.length; i++) {
            Store.Swine sow = FarmSteps.pig(server, breeding, landrace, "1", "S" + (4 + i), "5");
            // The sow's state time is set to its breeding day; the due list's last column shows
            // the days since then, 111 for S4.
            sow.statetime = ReportSteps.stamp(TODAY.minusDays(bred[i]));
            breed(server, sow, boar, TODAY.minusDays(bred[i]), "1");
        }
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void farrowingsByParityAndMonthLittersAndSowsDue() throws Exception {
        Activity hub = ReportSteps.hub();
        Activity report = ReportSteps.open(hub, R.id.ll_datapute_09);
        String month = YearMonth.from(TODAY).toString();
        String earlier = YearMonth.from(EARLIER).toString();
        // Only S1 farrowed in the default range, so parity 2 holds the single litter and the whole
        // share.
        assertEquals("[Parity|Litters|Born per litter|Share|Target share, Parity 2|1|14.0|100.0%|18.8%, Total|1|14.0|100.0%|100.0%]", ReportSteps.table(report, R.id.table).toString());
        assertEquals("[Month|Litters|Total born|Healthy|Weak|Stillborn|Mummified|Deformed|Healthy per litter, " + YearMonth.from(TODAY).minusMonths(1) + "|0|0|0|0|0|0|0|0, "
                + month + "|1|14|10|2|1|0|1|10.0]", ReportSteps.table(report, R.id.table1).toString());
        ReportSteps.pickMonths(report, EARLIER, EARLIER);
        // The earlier range has one parity 1 litter of 10 and one parity 3 litter of 11, so the
        // total averages 21/2 = 10.5 born per litter.
        assertEquals("[Parity|Litters|Born per litter|Share|Target share, Parity 1|1|10.0|50.0%|20.0%, Parity 3|1|11.0|50.0%|17.6%, Total|2|10.5|100.0%|100.0%]",
                ReportSteps.table(report, R.id.table).toString());
        assertEquals("[Month|Litters|Total born|Healthy|Weak|Stillborn|Mummified|Deformed|Healthy per litter, " + earlier + "|2|21|19|1|0|1|0|9.5]", ReportSteps.table(report, R.id.table1).toString());
        Object pie = ReportSteps.page(report, R.id.wb_pie, "delivery_sort.html");
        // Index 1 of the pie data is the second parity row, parity 3.
        RpChildren.ResultBean.InfoBean.SortBean third = ReportSteps.call(pie, "getSortInfo", 1);
        assertEquals("2 Parity 3 50.0", ReportSteps.call(pie, "getSortInfoSize") + " " + third.getSort() + " " + third.getRate());
        Object line = ReportSteps.page(report, R.id.wb_line, "delivery_line.html");
        RpChildren.ResultBean.InfoBean.MonthBean litters = ReportSteps.call(line, "getMonthInfo", 1);
        assertEquals(earlier + " 21 19", litters.getMonth() + " " + litters.getTotal() + " " + litters.getHealthy());
        // the month's litter count opens its litters, newest first
        Activity detail = ReportSteps.tapCell(report, R.id.table1, 0, 0);
        // Both averages work out as weight over total born: 16.5/11 and 15.0/10 each give 1.50.
        assertEquals("[Sow ear tag：S3|Farrowing date：" + EARLIER.plusDays(1) + "|Healthy：11|Weak：0|Stillborn：0|Mummified：0|Malformed：0|"
                + "Weight (kg)：16.5|Average weight：1.50, Sow ear tag：S2|Farrowing date：" + EARLIER + "|Healthy：8|Weak：1|Stillborn：0|"
                + "Mummified：1|Malformed：0|Weight (kg)：15.0|Average weight：1.50]", FarmSteps.rowTexts(detail.findViewById(R.id.lv_child)).toString());

        Activity due = ReportSteps.open(hub, R.id.ll_datapute_08);
        ViewPager pages = due.findViewById(R.id.vp_estimate);
        View week = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        // Only S4, due in 3 days, falls within the 7-day window.
        assertEquals("Sows due in the next 7 days: 1", ((TextView) week.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("[Ear tag：S4|Breeding1 Bld1 pen|Landrace|0|111]", FarmSteps.rowTexts((ListView) week.findViewById(R.id.lv_estimate_left)).toString());
        // Tapping the right-hand tab brings up the 30-day page, which holds S4 and S5 but not S6,
        // due in 84 days.
        FarmTestSupport.tap(due.findViewById(R.id.tv_boar_right));
        FarmSteps.settle();
        View month30 = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        assertEquals("Sows due in the next 30 days: 2", ((TextView) month30.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("[S4, S5]", FarmSteps.rows((ListView) month30.findViewById(R.id.lv_estimate_left)).toString()
                .replace("Ear tag：", ""));
    }
}
