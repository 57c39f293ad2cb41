// Stand-in for the farm server's barn environment endpoints (the app's backend, which can't be
// had) and for the sensors themselves, which these machines lack: a farm's ammonia, light and
// temperature/humidity sensors (Store.devices) are registered with device.add and report their
// readings (Store.readings) with device.reading. The lists show each sensor's latest reading, the
// charts its readings of the last seven days (today's among them), the alarm records the readings
// past its limits within the dates asked. Field names are those of the app's beans: RqFrameId,
// RqAmmoniaHline, RqTeratureHline, RqTeratureWarme (requests); RpTemAmmonia, RpAmmoniaLine,
// RpAmmoniaWarme, RpBeamPerature, RpBeamLine, RpBeamWarme, RpTemPerature, RpTemPeratureLine,
// RpTeratureWarme (answers). The line and alarm screens send Type.UNIACID, which in the lite
// edition is not the lite farm's id, so those answer by the sensor's own id.
package server;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EnvironmentApi {
    /** The alarm lists' page size (the app's Type.PAGE_NUM). */
    static final int PAGE = 20;
    /** Days a chart shows, today included. */
    static final int CHART_DAYS = 7;
    private static final String NUMBER = "-?\\d{1,7}(\\.\\d{1,3})?";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;

    public EnvironmentApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("device.add", this::add);
        routes.put("device.reading", this::reading);
        routes.put("batchpiggy.Nh3List", rq -> Result.ok("", list(rq, "ammonia")));
        routes.put("batchpiggy.sunList", rq -> Result.ok("", list(rq, "light")));
        routes.put("humiture.deviceList", rq -> Result.ok("").with("data", list(rq, "humiture")));
        routes.put("batchpiggy.Nh3Detail", rq -> Result.ok("", chart(rq, sensor(rq, "DeviceId", "ammonia", true))));
        routes.put("batchpiggy.sunDetail", rq -> Result.ok("", chart(rq, sensor(rq, "DeviceId", "light", true))));
        routes.put("humiture.deviceDetail", rq -> Result.ok("").with("data", chart(rq, sensor(rq, "deviceID", "humiture", false))));
        routes.put("batchpiggy.Nh3Decord", rq -> Result.ok("", alarms(rq, "ammonia")));
        routes.put("batchpiggy.sunRecord", rq -> Result.ok("", alarms(rq, "light")));
        routes.put("humiture.alarmRecord", rq -> Result.ok("").with("data", alarms(rq, "humiture")));
    }

    /**
     * data: uniacid, device_ID (the sensor's own id), kind (ammonia, light, humiture), name, node,
     * and its limits: high_an; low_sun and high_sun; low_temperature, high_temperature,
     * low_humidity and high_humidity.
     */
    private Result add(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String id = rq.need("device_ID", "Please enter the device id");
        if (device(id) != null) {
            throw new ApiException("This device is already registered");
        }
        Store.Device d = new Store.Device();
        d.kind = rq.opt("kind");
        if ("ammonia".equals(d.kind)) {
            d.high = limit(rq, "high_an");
        } else if ("light".equals(d.kind)) {
            d.low = limit(rq, "low_sun");
            d.high = limit(rq, "high_sun");
        } else if ("humiture".equals(d.kind)) {
            d.low = limit(rq, "low_temperature");
            d.high = limit(rq, "high_temperature");
            d.lowH = limit(rq, "low_humidity");
            d.highH = limit(rq, "high_humidity");
        } else {
            throw new ApiException("Unknown kind of sensor");
        }
        if (!d.low.isEmpty() && Double.parseDouble(d.low) > Double.parseDouble(d.high)
                || !d.lowH.isEmpty() && Double.parseDouble(d.lowH) > Double.parseDouble(d.highH)) {
            throw new ApiException("The low limit cannot be above the high one");
        }
        d.name = rq.need("name", "Please enter the device name");
        d.node = rq.opt("node");
        if (!d.node.matches("\\d{1,6}")) {
            throw new ApiException("Please enter the node number");
        }
        d.id = id;
        d.uniacid = farm.uniacid;
        store.devices.add(d);
        return Result.ok("Saved");
    }

    private static String limit(Request rq, String key) throws ApiException {
        String v = rq.opt(key);
        if (!v.matches(NUMBER)) {
            throw new ApiException("Please enter the limits as numbers");
        }
        return v;
    }

    /** data: device_ID, value (ammonia, light) or temperature and humidity, and time (Unix seconds; now when left out). */
    private Result reading(Request rq) throws ApiException {
        Store.Device d = device(rq.need("device_ID", "Please enter the device id"));
        if (d == null) {
            throw new ApiException("Unknown device");
        }
        Store.Reading r = new Store.Reading();
        String time = rq.opt("time");
        if (!time.isEmpty() && !time.matches("\\d{1,11}")) {
            throw new ApiException("The time must be in Unix seconds");
        }
        r.time = time.isEmpty() ? System.currentTimeMillis() / 1000 : Long.parseLong(time);
        if ("humiture".equals(d.kind)) {
            r.temperature = number(rq, "temperature");
            r.humidity = number(rq, "humidity");
        } else {
            r.value = number(rq, "value");
        }
        r.id = store.newId();
        r.deviceId = d.id;
        store.readings.add(r);
        return Result.ok("Saved");
    }

    private static double number(Request rq, String key) throws ApiException {
        String v = rq.opt(key);
        if (!v.matches(NUMBER)) {
            throw new ApiException("Please send the reading as a number");
        }
        return Double.parseDouble(v);
    }

    Store.Device device(String id) {
        for (Store.Device d : store.devices) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    /** The latest reading of the sensor, or null. */
    Store.Reading latest(Store.Device d) {
        Store.Reading last = null;
        for (Store.Reading r : store.readings) {
            if (r.deviceId.equals(d.id) && (last == null || r.time >= last.time)) {
                last = r;
            }
        }
        return last;
    }

    /** Whether the reading's value, or its temperature (humidity when humidity), is past the sensor's limits. */
    static boolean alarm(Store.Device d, Store.Reading r, boolean humidity) {
        if (humidity) {
            return r.humidity > Double.parseDouble(d.highH) || r.humidity < Double.parseDouble(d.lowH);
        }
        double v = "humiture".equals(d.kind) ? r.temperature : r.value;
        return v > Double.parseDouble(d.high) || !d.low.isEmpty() && v < Double.parseDouble(d.low);
    }

    static boolean alarm(Store.Device d, Store.Reading r) {
        return alarm(d, r, false) || "humiture".equals(d.kind) && alarm(d, r, true);
    }

    static String num(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** data: uniacid. The farm's sensors of the kind, each with its limits and latest reading. */
    private List<Map<String, Object>> list(Request rq, String kind) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Device d : store.devices) {
            if (!d.uniacid.equals(farm.uniacid) || !d.kind.equals(kind)) {
                continue;
            }
            Store.Reading r = latest(d);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("device_ID", d.id);
            if ("ammonia".equals(kind)) {
                row.put("an_name", d.name);
                row.put("an_node", d.node);
                row.put("high_an", d.high);
                row.put("nh3Val", r == null ? "" : num(r.value));
                row.put("nh3Val_alarm", r != null && alarm(d, r) ? 1 : 0);
            } else if ("light".equals(kind)) {
                row.put("sun_name", d.name);
                row.put("sun_node", d.node);
                row.put("low_sun", d.low);
                row.put("high_sun", d.high);
                row.put("lightVal", r == null ? "" : num(r.value));
                row.put("lightVal_alarm", r != null && alarm(d, r) ? 1 : 0);
            } else {
                row.put("device_name", d.name);
                row.put("NodeId", Integer.parseInt(d.node));
                row.put("low_temperature", d.low);
                row.put("high_temperature", d.high);
                row.put("low_humidity", d.lowH);
                row.put("high_humidity", d.highH);
                if (r != null) {
                    row.put("Temperature", r.temperature);
                    row.put("Humidity", r.humidity);
                    row.put("RecordTime", time(r));
                    row.put("TimeStamp", String.valueOf(r.time));
                }
                row.put("temperature_alarm", r != null && alarm(d, r, false) ? 1 : 0);
                row.put("humidity_alarm", r != null && alarm(d, r, true) ? 1 : 0);
            }
            rows.add(row);
        }
        return rows;
    }

    /** The sensor of the kind named by key (an_node, when node, must be its node) in the farm uniacid. */
    private Store.Device sensor(Request rq, String key, String kind, boolean node) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Device d = device(rq.need(key, "Please choose a device"));
        if (d == null || !d.uniacid.equals(farm.uniacid) || !d.kind.equals(kind) || node && !d.node.equals(rq.opt("an_node"))) {
            throw new ApiException("Unknown device");
        }
        return d;
    }

    private static String time(Store.Reading r) {
        return Instant.ofEpochSecond(r.time).atZone(PignumApi.ZONE).format(TIME);
    }

    /** The sensor's readings from the start of the day six days ago, oldest first. */
    private List<Map<String, Object>> chart(Request rq, Store.Device d) {
        long from = PignumApi.stamp(PignumApi.today().minusDays(CHART_DAYS - 1));
        List<Store.Reading> readings = new ArrayList<>();
        for (Store.Reading r : store.readings) {
            if (r.deviceId.equals(d.id) && r.time >= from) {
                readings.add(r);
            }
        }
        readings.sort((a, b) -> Long.compare(a.time, b.time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Reading r : readings) {
            rows.add(row(d, r));
        }
        return rows;
    }

    /** A reading under the names the kind's beans read. */
    private static Map<String, Object> row(Store.Device d, Store.Reading r) {
        Map<String, Object> row = new LinkedHashMap<>();
        if ("ammonia".equals(d.kind)) {
            row.put("timeStamp", String.valueOf(r.time));
            row.put("an_name", d.name);
            row.put("nh3Val", num(r.value));
        } else if ("light".equals(d.kind)) {
            row.put("timeStamp", String.valueOf(r.time));
            row.put("sun_name", d.name);
            row.put("lightVal", num(r.value));
        } else {
            row.put("RecordId", Integer.parseInt(r.id));
            row.put("DeviceId", d.id);
            row.put("NodeId", Integer.parseInt(d.node));
            row.put("Temperature", num(r.temperature));
            row.put("Humidity", num(r.humidity));
            row.put("RecordTime", time(r));
            row.put("TimeStamp", String.valueOf(r.time));
        }
        return row;
    }

    /**
     * data: uniacid, deviceID, startDate and endDate (yyyy-MM-dd, both days whole), page (from 1).
     * The sensor's readings past its limits in those days, newest first, PAGE a page.
     */
    private List<Map<String, Object>> alarms(Request rq, String kind) throws ApiException {
        Store.Device d = sensor(rq, "deviceID", kind, false);
        long from;
        long to;
        try {
            from = PignumApi.stamp(LocalDate.parse(rq.opt("startDate")));
            to = PignumApi.stamp(LocalDate.parse(rq.opt("endDate")).plusDays(1));
        } catch (DateTimeParseException e) {
            throw new ApiException("Please choose the dates");
        }
        String page = rq.opt("page");
        if (!page.matches("[1-9]\\d{0,5}")) {
            throw new ApiException("Unknown page");
        }
        List<Store.Reading> found = new ArrayList<>();
        for (Store.Reading r : store.readings) {
            if (r.deviceId.equals(d.id) && r.time >= from && r.time < to && alarm(d, r)) {
                found.add(r);
            }
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (Integer.parseInt(page) - 1) * PAGE; i < found.size() && rows.size() < PAGE; i++) {
            Map<String, Object> row = row(d, found.get(i));
            if ("humiture".equals(kind)) {
                row.put("Row", i + 1);
                row.put("temperature_alarm", alarm(d, found.get(i), false) ? 1 : 0);
                row.put("humidity_alarm", alarm(d, found.get(i), true) ? 1 : 0);
            }
            rows.add(row);
        }
        return rows;
    }
}
