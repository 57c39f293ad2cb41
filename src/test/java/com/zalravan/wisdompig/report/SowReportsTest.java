/*
 * Builds one farm's herd on a test server, then walks four report screens from the production hub
 * and checks each list or table against counts worked out from the records set up here. setUp
 * gives five sows in the barn one state each, with two pregnant sows at 20 and 100 days. It also
 * adds three litters (one today, two in EARLIER's month) and three sows taken out with death
 * records. The test reads each screen's rows and then asks the chart page's interface for the same
 * figures. Each test gets a fresh server, which tearDown stops.
 */
package com.zalravan.wisdompig.report;

import static com.zalravan.wisdompig.report.ReportSteps.EARLIER;
import static com.zalravan.wisdompig.report.ReportSteps.TODAY;
import static com.zalravan.wisdompig.report.ReportSteps.litter;
import static com.zalravan.wisdompig.report.ReportSteps.record;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoarDeath;
import com.zalravan.wisdompig.been.reponse.RpParity;
import com.zalravan.wisdompig.been.reponse.RpSowAge;
import com.zalravan.wisdompig.been.reponse.RpSowDynamics;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** The herd's sows by state and by days pregnant, the litters by parity (the last days and an earlier range) and the sows culled. */
@RunWith(RobolectricTestRunner.class)
public class SowReportsTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        Store.Room breeding = FarmSteps.barn(server, farm, "Breeding", "1", 2);
        Store.Swine lactating = FarmSteps.pig(server, breeding, landrace, "1", "S1", "6");
        Store.Swine late = FarmSteps.pig(server, breeding, landrace, "1", "S2", "5");
        // The days-pregnant report buckets sows by statetime. 100 days back puts this sow in
        // 91-114 days and S3's 20 days puts it in 0-30, so each bucket holds 1 of 2, which is
        // 50.0%.
        late.statetime = ReportSteps.stamp(TODAY.minusDays(100));
        Store.Swine early = FarmSteps.pig(server, breeding, landrace, "1", "S3", "5");
        early.statetime = ReportSteps.stamp(TODAY.minusDays(20));
        // S4 and S5 complete the five sows counted by state. With S1 lactating and S2 and S3 in
        // gestation, each single state is 1 of 5 (20.0%) and gestation is 2 of 5 (40.0%).
        FarmSteps.pig(server, breeding, landrace, "1", "S4", "10");
        FarmSteps.pig(server, breeding, landrace, "1", "S5", "1");
        // Today's litter is the only one in the parity report's default range: 14 born, 10
        // healthy, 2 weak. Stillborn plus mummified plus deformed, 1 + 0 + 1, gives 2 not viable.
        litter(server, lactating, TODAY, 2, 10, 2, 1, 0, 1);
        // Both earlier litters fall on the 10th and 11th of EARLIER's month, inside the 1st to
        // 28th range picked later. S2's litter totals 10, with its one mummified piglet as the
        // only not viable one.
        litter(server, late, EARLIER, 1, 8, 1, 0, 1, 0);
        litter(server, early, EARLIER.plusDays(1), 3, 11, 0, 0, 0, 0);
        // a sow culled today for a difficult farrowing, one sold today, one that died of disease four months back
        String[][] gone = {{"S6", "37", "29", "4"}, {"S7", "35", "34", "1"}, {"S8", "36", "32", "2"}};
        for (int i = 0; i < gone.length; i++) {
            // These sows are marked out, so the state report still counts only the five above and
            // its total reads 5.
            Store.Swine sow = FarmSteps.pig(server, breeding, landrace, "1", gone[i][0], "10");
            sow.out = true;
            // The i < 2 test dates the first two records today and the third at EARLIER, which is
            // outside the cull report's default span.
            record(server, sow, "die", i < 2 ? TODAY : EARLIER, "sex", "1", "mark", sow.mark, "typesid", gone[i][1], "reasonid", gone[i][2],
                    "gestational_age", gone[i][3]);
        }
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void sowsByStateAndDaysPregnantLittersByParityAndCulls() throws Exception {
        Activity hub = ReportSteps.hub();
        Activity states = ReportSteps.open(hub, R.id.ll_datapute_05);
        assertEquals("[Replacement|1|20.0%, Gestation|2|40.0%, Lactating|1|20.0%, Weaned|1|20.0%]",
                FarmSteps.rowTexts((ListView) states.findViewById(R.id.lv_estimate_left)).toString());
        assertEquals("5 100.0%", ((TextView) states.findViewById(R.id.tv_count)).getText() + " "
                + ((TextView) states.findViewById(R.id.tv_count_rate)).getText());
        Object page = ReportSteps.page(states, R.id.tv_html, "girlgtatus.html");
        // The page sees four stages, as the list does, and index 1 is the second one, Gestation.
        assertEquals(4, (int) ReportSteps.call(page, "getGirlStatusInfoSize"));
        assertEquals("Gestation 2", ReportSteps.<RpSowDynamics.ResultBean.InfoBean>call(page, "girlStatusInfo", 1).getStage() + " "
                + ReportSteps.<RpSowDynamics.ResultBean.InfoBean>call(page, "girlStatusInfo", 1).getNumber());

        Activity pregnant = ReportSteps.open(hub, R.id.ll_datapute_06);
        assertEquals("[Days pregnant|Sows|Share|Even share, 0-30 days|1|50.0%|27.0%, 31-60 days|0|0.0%|26.1%, 61-90 days|0|0.0%|26.1%, 91-114 days|1|50.0%|20.9%, "
                + ">114 days|0|0.0%|0.0%]", ReportSteps.table(pregnant, R.id.table).toString());
        page = ReportSteps.page(pregnant, R.id.tv_html, "gestational.html");
        assertEquals("91-114 days 50.0", ReportSteps.<RpSowAge.ResultBean.InfoBean>call(page, "gestationalInfo", 4).getGestationalAge() + " "
                + ReportSteps.<RpSowAge.ResultBean.InfoBean>call(page, "gestationalInfo", 4).getRate());

        Activity parity = ReportSteps.open(hub, R.id.ll_datapute_10);
        assertEquals("[Parity|Litters|Total born|Healthy|Weak|Not viable, Parity 2|1|14|10|2|2, Total|1|14|10|2|2]", ReportSteps.table(parity, R.id.table).toString());
        // The 1st to 28th of EARLIER's month takes in both earlier litters and drops today's. That
        // gives 2 litters, 10 + 11 = 21 born and 8 + 11 = 19 healthy.
        ReportSteps.pickDays(parity, EARLIER.withDayOfMonth(1), EARLIER.withDayOfMonth(28));
        assertEquals("[Parity|Litters|Total born|Healthy|Weak|Not viable, Parity 1|1|10|8|1|1, Parity 3|1|11|11|0|0, Total|2|21|19|1|1]",
                ReportSteps.table(parity, R.id.table).toString());
        page = ReportSteps.page(parity, R.id.tv_html, "parity.html");
        assertEquals("Parity 3 11", ReportSteps.<RpParity.ResultBean.InfoBean>call(page, "parityInfo", 2).getAge() + " "
                + ReportSteps.<RpParity.ResultBean.InfoBean>call(page, "parityInfo", 2).getTotal_num());

        Activity culls = ReportSteps.open(hub, R.id.ll_datapute_07);
        ListView reasons = culls.findViewById(R.id.lv_boar);
        ListView parities = culls.findViewById(R.id.lv_boar1);
        // the last 30 days: the sale and the death four months back are left out
        assertEquals("[Difficult farrowing|1|100.0%] [Parity 4|1|100.0%]", FarmSteps.rowTexts(reasons) + " " + FarmSteps.rowTexts(parities));
        // The culls screen holds two chart views, one for reasons and one for parities, and each
        // is checked against its own page.
        page = ReportSteps.page(culls, R.id.wb_eliminate, "sow.html");
        assertEquals("Difficult farrowing", ReportSteps.<RpBoarDeath.ResultBean.InfoBean.ReasonsBean>call(page, "eliminateInfo", 0).getReason());
        page = ReportSteps.page(culls, R.id.wb_gestational, "sow_gestational.html");
        assertEquals("Parity 4", ReportSteps.<RpBoarDeath.ResultBean.InfoBean.AgeBean>call(page, "gestationalInfo", 0).getName());
    }
}
