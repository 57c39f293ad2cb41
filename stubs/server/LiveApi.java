// Stand-in for the farm server's live video endpoints (the app's backend, which can't be had) and
// for the camera registry behind them: a farm's barn cameras (Store.cameras) are registered with
// camera.add, giving the stream server's address, path and stream name the player opens
// (rtmp://address/path/stream) and the farm's sensors shown beside the picture, whose latest
// readings (EnvironmentApi) go with it. Field names are those of the app's beans: RqFrameId,
// RqLiveDetai (requests); RpLive, RpLiveDetail (answers).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LiveApi {
    private final Store store;
    private final EnvironmentApi sensors;

    public LiveApi(Store store) {
        this.store = store;
        this.sensors = new EnvironmentApi(store);
    }

    public void install(Map<String, Handler> routes) {
        routes.put("camera.add", this::add);
        routes.put("batchpiggy.liveWsd", this::list);
        routes.put("batchpiggy.liveDetail", this::detail);
    }

    /**
     * data: uniacid, name, address (host[:port] of the stream server), path, stream, preview (an
     * image address, may be left out) and tem, light, nh3: ids of the farm's humiture, light and
     * ammonia sensors, each may be left out.
     */
    private Result add(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Camera c = new Store.Camera();
        c.name = rq.need("name", "Please enter the camera name");
        c.address = rq.need("address", "Please enter the stream address");
        c.path = rq.need("path", "Please enter the stream path");
        c.stream = rq.need("stream", "Please enter the stream name");
        if (!(c.address + "/" + c.path + "/" + c.stream).matches("[A-Za-z0-9._:/-]+") || c.address.contains("/")) {
            throw new ApiException("Please enter the stream as host, path and name");
        }
        c.preview = rq.opt("preview");
        c.tem = linked(rq, farm, "tem", "humiture");
        c.light = linked(rq, farm, "light", "light");
        c.nh3 = linked(rq, farm, "nh3", "ammonia");
        c.id = store.newId();
        c.uniacid = farm.uniacid;
        store.cameras.add(c);
        return Result.ok("Saved");
    }

    /** The id under key of a sensor of the kind on the farm, or "" when left out. */
    private String linked(Request rq, Store.Farm farm, String key, String kind) throws ApiException {
        String id = rq.opt(key);
        Store.Device d = id.isEmpty() ? null : sensors.device(id);
        if (!id.isEmpty() && (d == null || !d.kind.equals(kind) || !d.uniacid.equals(farm.uniacid))) {
            throw new ApiException("Unknown device");
        }
        return id;
    }

    private String node(String id) {
        return id.isEmpty() ? "" : sensors.device(id).node;
    }

    /** The latest reading of the sensor, or null. */
    private Store.Reading latest(String id) {
        return id.isEmpty() ? null : sensors.latest(sensors.device(id));
    }

    /**
     * data: uniacid. The farm's cameras with their streams and sensors; device_ID is the sensor
     * whose readings the picture shows (the humiture one when there is one), with its latest
     * temperature and humidity.
     */
    private Result list(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Camera c : store.cameras) {
            if (!c.uniacid.equals(farm.uniacid)) {
                continue;
            }
            String shown = !c.tem.isEmpty() ? c.tem : !c.light.isEmpty() ? c.light : c.nh3;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("CameraName", c.name);
            row.put("PreviewImg", c.preview);
            row.put("ServerAddress", c.address);
            row.put("ServerPath", c.path);
            row.put("StreamName", c.stream);
            row.put("device_ID", shown);
            row.put("device_node", node(shown));
            Store.Reading t = latest(c.tem);
            row.put("Temperature", t == null ? 0 : t.temperature);
            row.put("Humidity", t == null ? 0 : t.humidity);
            row.put("deviceID_tem", c.tem);
            row.put("deviceNode_tem", node(c.tem));
            row.put("deviceID_light", c.light);
            row.put("deviceNode_light", node(c.light));
            row.put("deviceID_Nh3", c.nh3);
            row.put("deviceNode_Nh3", node(c.nh3));
            rows.add(row);
        }
        return Result.ok("", rows);
    }

    /**
     * data: deviceID_tem, deviceID_light, deviceID_Nh3 and their nodes ("" for none). The latest
     * temperature, humidity, light and ammonia of those sensors, "" where there is none.
     */
    private Result detail(Request rq) throws ApiException {
        Map<String, Object> info = new LinkedHashMap<>();
        Store.Reading t = latest(rq, "tem", "humiture");
        Store.Reading l = latest(rq, "light", "light");
        Store.Reading n = latest(rq, "Nh3", "ammonia");
        info.put("temperature", t == null ? "" : EnvironmentApi.num(t.temperature));
        info.put("humidity", t == null ? "" : EnvironmentApi.num(t.humidity));
        info.put("lightVal", l == null ? "" : EnvironmentApi.num(l.value));
        info.put("nh3Val", n == null ? "" : EnvironmentApi.num(n.value));
        return Result.ok("", info);
    }

    /** The latest reading of the sensor named by deviceID_ and deviceNode_ + suffix; null when none is named or it has none. */
    private Store.Reading latest(Request rq, String suffix, String kind) throws ApiException {
        String id = rq.opt("deviceID_" + suffix);
        if (id.isEmpty()) {
            return null;
        }
        Store.Device d = sensors.device(id);
        if (d == null || !d.kind.equals(kind) || !d.node.equals(rq.opt("deviceNode_" + suffix))) {
            throw new ApiException("Unknown device");
        }
        return sensors.latest(d);
    }
}
