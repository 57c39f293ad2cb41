/*
 * Seeds weanings in two months and a nursery batch with bought, dead and sold pigs. It then walks
 * the weaning report, the nursery movement report with its died-details list, and the overview
 * tab's PSY figure with its twelve-month report. Each screen's table or list is checked against
 * figures worked out from those records, and each chart page is checked through its JavaScript
 * interface. The main screen stays open throughout, so the overview is reached last by tapping its
 * bottom bar.
 */
package com.zalravan.wisdompig.report;

import static com.zalravan.wisdompig.report.ReportSteps.EARLIER;
import static com.zalravan.wisdompig.report.ReportSteps.TODAY;
import static com.zalravan.wisdompig.report.ReportSteps.record;
import static com.zalravan.wisdompig.report.ReportSteps.wean;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.MainActivity;
import com.zalravan.wisdompig.been.WeanReport;
import com.zalravan.wisdompig.been.reponse.RpWeanReport;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;
import java.util.List;

import server.FarmServer;
import server.Store;

/** The weaning report and its shares, a nursery batch's movements, and from the overview the PSY, daily and summary reports. */
@RunWith(RobolectricTestRunner.class)
public class WeaningReportsTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Room breeding = FarmSteps.barn(server, farm, "Breeding", "1", 2);
        // Today's weaning alone fills the current month: 11 + 1 = 12 weaned, 78.0 / 12 = 6.5 kg,
        // and 11 / 12 = 91.7% qualified.
        wean(server, FarmSteps.pig(server, breeding, landrace, "1", "S1", "10"), TODAY, 11, 1, "78.0");
        // The two EARLIER weanings make up that month's row. They give 9 + 0 + 10 + 2 = 21 weaned,
        // 19 qualified and 9.5 a litter. The weight is 130 / 21 = 6.2 kg and the qualified rate 19
        // / 21 = 90.5%.
        wean(server, FarmSteps.pig(server, breeding, landrace, "1", "S2", "10"), EARLIER, 9, 0, "60");
        wean(server, FarmSteps.pig(server, breeding, landrace, "1", "S3", "10"), EARLIER.plusDays(1), 10, 2, "70");
        // a nursery batch 40 days old: 20 bought in 20 days ago, one died and two sold today
        Store.Batch batch = new Store.Batch();
        batch.batchid = server.store.newId();
        batch.uniacid = farm.uniacid;
        batch.stage = "conservate";
        batch.sort = "6";
        batch.batchNum = "N1";
        batch.roomid = FarmSteps.barn(server, farm, "Nursery", "1", 1).roomid;
        batch.birthday = ReportSteps.stamp(TODAY.minusDays(40));
        // 17 in stock is what the movements leave: 20 in, less 1 died and 2 sold. The report shows
        // it as 85.0% of the 20.
        batch.num = 17;
        server.store.batches.add(batch);
        Store.Swine pigs = new Store.Swine();
        pigs.uniacid = farm.uniacid;
        record(server, pigs, "commercial", TODAY.minusDays(20), "batchid", batch.batchid, "state", "1", "number", "20");
        record(server, pigs, "commercial", TODAY, "batchid", batch.batchid, "state", "3", "die_out", "36", "number", "1");
        record(server, pigs, "commercial", TODAY, "batchid", batch.batchid, "state", "2", "turn_out", "35", "number", "2");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void weaningsBatchMovesAndTheOverviewsReports() throws Exception {
        MainActivity main = FarmSteps.openHome();
        Activity hub = ReportSteps.open(main, R.id.tv_home07);
        Activity weaning = ReportSteps.open(hub, R.id.ll_datapute_11);
        String month = YearMonth.from(TODAY).toString();
        String earlier = YearMonth.from(EARLIER).toString();
        List<String> table = ReportSteps.table(weaning, R.id.table);
        // Row 0 is the header and the last row is the current month.
        assertEquals("Month|Litters|Weaned|Qualified|Qualified per litter|Avg weight (kg)|Qualified rate " + month + "|1|12|11|11.0|6.5|91.7%",
                table.get(0) + " " + table.get(table.size() - 1));
        Object pie = ReportSteps.page(weaning, R.id.wb_pie, "wean_pie.html");
        WeanReport qualified = ReportSteps.call(pie, "getPieInfo", 0);
        // the screen works the share out to whole per cents
        assertEquals("Qualified 92.0", qualified.getName() + " " + qualified.getRate());
        ReportSteps.pickMonths(weaning, EARLIER, EARLIER);
        // With one month chosen the table keeps the header at 0, so subList(1, 2) is its single
        // data row.
        assertEquals("[" + earlier + "|2|21|19|9.5|6.2|90.5%]", ReportSteps.table(weaning, R.id.table).subList(1, 2).toString());
        Object line = ReportSteps.page(weaning, R.id.wb_line, "wean_line.html");
        RpWeanReport.ResultBean.InfoBean row = ReportSteps.call(line, "weanInfo", 1);
        assertEquals(earlier + " 21 19", row.getMonth() + " " + row.getWean_total() + " " + row.getQualify());

        Activity nursery = ReportSteps.open(hub, R.id.ll_datapute_14);
        ListView moves = nursery.findViewById(R.id.lv_batch);
        assertEquals("[Transferred in|20|100.0%, Moved on or kept|0|0.0%, Sold|2|10.0%, Died|1|5.0%, Culled|0|0.0%, In stock|17|85.0%]", FarmSteps.rowTexts(moves).toString());
        ReportSteps.page(nursery, R.id.tv_html, "conservation.html");
        // Row 3 is Died in the list order above, and tapping its count opens the details screen.
        FarmTestSupport.tap(FarmTestSupport.row(moves, 3).findViewById(R.id.tv_girl_status02));
        Activity deaths = FarmTestSupport.next(nursery);
        FarmSteps.settle();
        // The age column reads 41 for a batch born 40 days before the death day.
        assertEquals("Died details [N1|1|41|" + TODAY + "]", ReportSteps.title(deaths) + " "
                + FarmSteps.rowTexts(deaths.findViewById(R.id.lv_batch)));

        // the overview: its PSY opens the PSY report of the last twelve months
        FarmTestSupport.tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(2));
        FarmSteps.settle();
        assertEquals("10.0", ((TextView) main.findViewById(R.id.tv_psy)).getText().toString());
        Activity psy = ReportSteps.open(main, R.id.tv_psy);
        table = ReportSteps.table(psy, R.id.table);
        // The table has a header plus one row for each of the last twelve months.
        assertEquals(13, table.size());
        // Row 12 is the current month and row 8 is four months back, so EARLIER's weanings land
        // there. Rates in this table carry no % sign.
        assertEquals(earlier + "|2|21|19|9.5|6.2|90.5 " + month + "|1|12|11|11.0|6.5|91.7", table.get(8) + " " + table.get(12));
    }
}
