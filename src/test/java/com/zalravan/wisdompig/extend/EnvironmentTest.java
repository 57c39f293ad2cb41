/*
 * Covers the environment modules reached from the home screen's tools list. Sensors and their
 * readings are created through the server's HTTP API in setUp. A module row opens a sensor list; a
 * sensor opens a chart screen, whose WebView data EnvironmentSteps.chart reads back; and a history
 * button opens that sensor's alarm list. The test fixes the module positions in lv_extend: 0 for
 * temperature and humidity, 2 for ammonia and 3 for light. Near the end a reading is posted
 * mid-test, the alarm list is refreshed by hand and the sensor list is reopened, so this order
 * matters.
 */
package com.zalravan.wisdompig.extend;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static com.zalravan.wisdompig.extend.EnvironmentSteps.alarms;
import static com.zalravan.wisdompig.extend.EnvironmentSteps.chart;
import static com.zalravan.wisdompig.extend.EnvironmentSteps.openRow;
import static com.zalravan.wisdompig.extend.EnvironmentSteps.post;
import static com.zalravan.wisdompig.extend.EnvironmentSteps.reading;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.widget.XListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;

import server.FarmServer;
import server.Store;

/** The barn sensors' lists, one sensor's chart of today and the week, and its alarms before and after a reading past its limit. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        String farm = FarmSteps.ownerWithFarm(server).uniacid;
        // Each device.add sets a kind, a display name, a node and limits. The row later shows
        // high_an as the ammonia limit: NH3-1's latest reading of 30 is over its 25, while NH3-2's
        // 5 is under its 20.
        post(server, "device.add", "uniacid", farm, "device_ID", "NH3-1", "kind", "ammonia", "name", "Sow barn", "node", "1", "high_an", "25");
        post(server, "device.add", "uniacid", farm, "device_ID", "NH3-2", "kind", "ammonia", "name", "Nursery", "node", "2", "high_an", "20");
        post(server, "device.add", "uniacid", farm, "device_ID", "L-1", "kind", "light", "name", "Sow barn", "node", "3",
                "low_sun", "50", "high_sun", "300");
        post(server, "device.add", "uniacid", farm, "device_ID", "TH-1", "kind", "humiture", "name", "Farrowing", "node", "4",
                "low_temperature", "18", "high_temperature", "28", "low_humidity", "50", "high_humidity", "80");
        // NH3-1 gets readings from 10 days ago, 3 days ago and now. The 40 from ten days ago is
        // left out of the week chart but appears once the alarm dates reach back ten days.
        reading(server, "NH3-1", 10, "value", "40");
        reading(server, "NH3-1", 3, "value", "12");
        reading(server, "NH3-1", 0, "value", "30");
        reading(server, "NH3-2", 0, "value", "5");
        reading(server, "L-1", 0, "value", "120");
        // Both humiture readings, 22/65 and 24.5/60, lie within 18 to 28 and 50 to 80, so no alarm
        // is raised at first.
        reading(server, "TH-1", 2, "temperature", "22", "humidity", "65");
        reading(server, "TH-1", 0, "temperature", "24.5", "humidity", "60");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void listsChartsAndAlarms() throws Exception {
        Activity apps = FarmSteps.open(FarmSteps.openHome(), R.id.tv_home09);
        ListView modules = apps.findViewById(R.id.lv_extend);

        // ammonia: both sensors, the first past its limit; its chart of the week (today's reading among them) and its alarms
        Activity ammonia = openRow(apps, modules, 2);
        ListView sensors = ammonia.findViewById(R.id.lv_ammonia);
        assertEquals("[Sow barn|30ppm|25ppm, Nursery|5ppm|20ppm]", FarmSteps.rowTexts(sensors).toString());
        // "10" means the first row shows an alarm (30 > 25) and the second does not (5 < 20).
        assertEquals("10", alarms(sensors, R.id.iv_ammonia));
        Activity line = openRow(ammonia, sensors, 0);
        assertEquals("Sow barn 25", text(line, R.id.tv_home) + " " + text(line, R.id.tv_hight_tem));
        // Only the readings from 3 days ago and today are charted; the one from ten days ago falls
        // outside the week.
        assertEquals("ammonia.html [12@3, 30@0]", chart(line, "getNh3Val"));
        Activity warm = FarmSteps.open(line, R.id.tv_history);
        FarmSteps.settle();
        // Index 2 is NH3-1's reading from today, the third one posted in setUp.
        Store.Reading latest = server.store.readings.get(2);
        // The alarm list at first holds only today's over-limit reading. The 40 from ten days ago
        // is outside the default dates.
        assertEquals("[" + DataUtils.stampToDateAll(String.valueOf(latest.time)) + "|Sow barn|30ppm]", rows(warm).toString());
        // the dates from ten days ago show the older alarm too
        AccountSteps.tap(warm, R.id.left_time);
        LocalDate from = LocalDate.now(ZoneOffset.ofHours(8)).minusDays(10);
        // The two picks set the start, ten days back, and then the end, today, both taken at
        // +08:00 like the days in chart.
        FarmSteps.pickDate(from.getYear(), from.getMonthValue(), from.getDayOfMonth());
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8));
        FarmSteps.pickDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        FarmSteps.settle();
        // The regex strips each row's leading timestamp field, leaving the rows newest first: 30,
        // then 40.
        assertEquals("[Sow barn|30ppm, Sow barn|40ppm]", rows(warm).toString().replaceAll("\\d{4}-[-\\d :]*\\|", ""));

        // light
        Activity light = openRow(apps, modules, 3);
        // The light row shows the reading followed by its limits as high/low, that is 300/50.
        assertEquals("[Sow barn|120Lx|300Lx/50Lx]", FarmSteps.rowTexts(light.findViewById(R.id.lv_beam)).toString());

        // temperature and humidity: no alarm until the sensor reports a temperature past its limit
        Activity humiture = openRow(apps, modules, 0);
        ListView devices = humiture.findViewById(R.id.lv_temperature);
        // Readings are shown with two decimals and each limit pair as high/low.
        assertEquals("[Farrowing|24.50℃|28℃/18℃|60.00%|80%/50%]", FarmSteps.rowTexts(devices).toString());
        Activity chart = openRow(humiture, devices, 0);
        // The getters' values are joined with /, and the number after @ is days ago, so 22/65@2 is
        // the reading from two days back.
        assertEquals("temPerature.html [22/65@2, 24.5/60@0]", chart(chart, "getTemperature", "getHumidity"));
        warm = FarmSteps.open(chart, R.id.ll_history);
        // No alarm exists yet for this sensor, since its readings stayed in range.
        assertEquals("[]", rows(warm).toString());
        // A temperature of 31.5 is past the 28 ceiling, while the humidity of 60 stays in range.
        reading(server, "TH-1", 0, "temperature", "31.5", "humidity", "60");
        ((XListView.IXListViewListener) warm).onRefresh();
        FarmSteps.settle();
        // The newest reading is the last one in the store.
        latest = server.store.readings.get(server.store.readings.size() - 1);
        assertEquals("[" + DataUtils.stampToDateAll(String.valueOf(latest.time)) + "|31.50℃|60.00%]", rows(warm).toString());
        // The sensor list is reopened from the tools screen so it loads again. Its icons then read
        // temperature alarm on and humidity alarm off.
        devices = openRow(apps, modules, 0).findViewById(R.id.lv_temperature);
        assertEquals("[Farrowing|31.50℃|28℃/18℃|60.00%|80%/50%]", FarmSteps.rowTexts(devices).toString());
        assertEquals("1 0", alarms(devices, R.id.iv_warmtem) + " " + alarms(devices, R.id.iv_warmh));
    }

    private static java.util.List<String> rows(Activity warm) {
        return FarmSteps.rowTexts(warm.findViewById(R.id.lv_warm));
    }
}
