/*
 * Checks device registration, sensor readings, alarm flags, camera views, week charts and paged
 * alarm history against a FarmServer started for each test. It does not extend ServerRules: setUp
 * starts a server, makes a user and farm in that server's store, and registers a light sensor L-1
 * and a temperature-humidity sensor TH-1 with limits, and tearDown stops it. call turns
 * alternating key and value strings into a {"data":{...}} JSON body for the named route's handler.
 * refusal expects an ApiException and returns its message, and rows unwraps a list under whichever
 * key the endpoint uses.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The farm server's rules for barn sensors and cameras: what they may register and report, alarms, chart windows, alarm pages. */
public class EnvironmentRulesTest {
    private static final long DAY = 86400L;
    private FarmServer server;
    private String farm;
    private long now;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server and stops it in tearDown, so it works on that server's
        // store.
        server = FarmServer.start(0);
        farm = server.store.addFarm(server.store.addUser("13900000000", "pw").uid).uniacid;
        // Epoch seconds, the unit that the reading time field and the DAY offsets use.
        now = System.currentTimeMillis() / 1000;
        // L-1, on node 3, alarms below 50 or above 300.
        call("device.add", "uniacid", farm, "device_ID", "L-1", "kind", "light", "name", "Barn 1", "node", "3", "low_sun", "50", "high_sun", "300");
        // TH-1, on node 4, keeps temperature within 18..28 and humidity within 50..80.
        call("device.add", "uniacid", farm, "device_ID", "TH-1", "kind", "humiture", "name", "Barn 1", "node", "4", "low_temperature", "18",
                "high_temperature", "28", "low_humidity", "50", "high_humidity", "80");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Result call(String endpoint, String... pairs) throws ApiException {
        Map<String, String> data = new LinkedHashMap<>();
        // Pairs alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException;
        // the LinkedHashMap keeps their order in the JSON.
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        String body = new Gson().toJson(Map.of("data", data));
        return server.routes().get(endpoint).handle(new Request("POST", "r=api." + endpoint, "application/json",
                body.getBytes(StandardCharsets.UTF_8)));
    }

    private String refusal(String endpoint, String... pairs) {
        try {
            call(endpoint, pairs);
        } catch (ApiException e) {
            return e.getMessage();
        }
        throw new AssertionError(endpoint + " took " + String.join(",", pairs));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rows(String endpoint, String key, String... pairs) throws ApiException {
        // Endpoints differ in where their list lives ("info" for sunList, "data" for deviceList),
        // hence the key argument.
        return (List<Map<String, Object>>) call(endpoint, pairs).get(key);
    }

    private void light(long time, String value) throws ApiException {
        call("device.reading", "device_ID", "L-1", "time", String.valueOf(time), "value", value);
    }

    @Test
    public void sensorsAndCamerasRegisterOnAFarmAndReportNumbers() {
        // None of the refused requests below gives a node, so every check they reach is made
        // before the node check.
        assertEquals("Unknown farm", refusal("device.add", "uniacid", "99", "device_ID", "X", "kind", "light"));
        assertEquals("This device is already registered", refusal("device.add", "uniacid", farm, "device_ID", "L-1", "kind", "light"));
        assertEquals("Unknown kind of sensor", refusal("device.add", "uniacid", farm, "device_ID", "X", "kind", "water"));
        assertEquals("Please enter the limits as numbers", refusal("device.add", "uniacid", farm, "device_ID", "X", "kind", "ammonia",
                "high_an", "high"));
        assertEquals("The low limit cannot be above the high one", refusal("device.add", "uniacid", farm, "device_ID", "X",
                "kind", "light", "low_sun", "400", "high_sun", "300"));
        assertEquals("Please enter the node number", refusal("device.add", "uniacid", farm, "device_ID", "X", "kind", "ammonia",
                "high_an", "25", "name", "Barn 2"));
        assertEquals("Unknown device", refusal("device.reading", "device_ID", "X", "value", "3"));
        // A humiture reading with a temperature but no humidity is refused as not a number.
        assertEquals("Please send the reading as a number", refusal("device.reading", "device_ID", "TH-1", "temperature", "21"));
        // TH-1 exists but is a humiture sensor given as the camera's light sensor, and that is
        // refused as an unknown device.
        assertEquals("Unknown device", refusal("camera.add", "uniacid", farm, "name", "Cam", "address", "10.0.0.2", "path", "live",
                "stream", "c1", "light", "TH-1"));
        assertEquals("Please enter the stream as host, path and name", refusal("camera.add", "uniacid", farm, "name", "Cam",
                "address", "rtmp://10.0.0.2", "path", "live", "stream", "c1"));
    }

    @Test
    public void alarmsArePastEitherLimitAndListsShowTheLatestReading() throws Exception {
        // The older reading is sent second, yet the list shows 20, the latest by time rather than
        // by arrival; 20 is under the low limit 50, so its alarm is 1.
        light(now - 100, "20");
        light(now - 200, "150");
        // Temperature 24 is within 18..28 (alarm 0), while humidity 85 passes the high limit 80
        // (alarm 1).
        call("device.reading", "device_ID", "TH-1", "temperature", "24", "humidity", "85");
        assertEquals("20 1", rows("batchpiggy.sunList", "info", "uniacid", farm).get(0).get("lightVal") + " "
                + rows("batchpiggy.sunList", "info", "uniacid", farm).get(0).get("lightVal_alarm"));
        Map<String, Object> th = rows("humiture.deviceList", "data", "uniacid", farm).get(0);
        assertEquals("24.0 85.0 0 1", th.get("Temperature") + " " + th.get("Humidity") + " " + th.get("temperature_alarm") + " "
                + th.get("humidity_alarm"));
        // the camera shows the latest of its sensors, whatever their farm id says; none named is no reading
        call("camera.add", "uniacid", farm, "name", "Cam", "address", "10.0.0.2:1935", "path", "live", "stream", "c1", "tem", "TH-1");
        Map<String, Object> cam = rows("batchpiggy.liveWsd", "info", "uniacid", farm).get(0);
        assertEquals("TH-1 4 24.0", cam.get("device_ID") + " " + cam.get("deviceNode_tem") + " " + cam.get("Temperature"));
        // liveDetail gives whole numbers without the ".0" and empty strings for the sensors not
        // named.
        assertEquals("{temperature=24, humidity=85, lightVal=, nh3Val=}", call("batchpiggy.liveDetail", "deviceID_tem", "TH-1",
                "deviceNode_tem", "4", "deviceID_light", "", "deviceNode_light", "").get("info").toString());
        // The node must be the device's own node, 4, or the device counts as unknown.
        assertEquals("Unknown device", refusal("batchpiggy.liveDetail", "deviceID_tem", "TH-1", "deviceNode_tem", "9"));
    }

    @Test
    public void chartsShowTheWeekAndAlarmPagesTheDaysAsked() throws Exception {
        // This 8-day-old reading falls outside the week chart but inside the 9-day record range
        // below.
        light(now - 8 * DAY, "10");
        // Readings run from 24 hours ago to now, valued 424 down to 400, so the chart's 25 rows go
        // oldest first from 424 to 400.
        for (int i = 24; i >= 0; i--) {
            light(now - i * 3600, String.valueOf(400 + i));
        }
        List<Map<String, Object>> week = rows("batchpiggy.sunDetail", "info", "uniacid", farm, "DeviceId", "L-1", "an_node", "3");
        assertEquals("25 424 400", week.size() + " " + week.get(0).get("lightVal") + " " + week.get(24).get("lightVal"));
        // Node 1 is not L-1's node 3, a light sensor is unknown to the humiture detail, and farm 0
        // does not exist.
        assertEquals("Unknown device", refusal("batchpiggy.sunDetail", "uniacid", farm, "DeviceId", "L-1", "an_node", "1"));
        assertEquals("Unknown device", refusal("humiture.deviceDetail", "uniacid", farm, "deviceID", "L-1"));
        assertEquals("Unknown farm", refusal("batchpiggy.sunDetail", "uniacid", "0", "DeviceId", "L-1", "an_node", "3"));

        String today = LocalDate.now(PignumApi.ZONE).toString();
        String longAgo = LocalDate.now(PignumApi.ZONE).minusDays(9).toString();
        List<Map<String, Object>> page1 = rows("batchpiggy.sunRecord", "info", "uniacid", farm, "deviceID", "L-1", "startDate", longAgo,
                "endDate", today, "page", "1");
        List<Map<String, Object>> page2 = rows("batchpiggy.sunRecord", "info", "uniacid", farm, "deviceID", "L-1", "startDate", longAgo,
                "endDate", today, "page", "2");
        // Every reading here passes a light limit, so all 26 are listed newest first, 20 to a
        // page: page 1 runs 400..419 and page 2 holds 420..424 and then the old 10.
        assertEquals("20 400 6 420 10", page1.size() + " " + page1.get(0).get("lightVal") + " " + page2.size() + " "
                + page2.get(0).get("lightVal") + " " + page2.get(5).get("lightVal"));
        // A start after the end gives an empty list, not a refusal.
        assertEquals(0, rows("batchpiggy.sunRecord", "info", "uniacid", farm, "deviceID", "L-1", "startDate", today,
                "endDate", longAgo, "page", "1").size());
        // A start date written as free text is refused.
        assertEquals("Please choose the dates", refusal("batchpiggy.sunRecord", "uniacid", farm, "deviceID", "L-1", "startDate", "May 1",
                "endDate", today, "page", "1"));
    }
}
