// Stand-in for the farm server's home-screen and version endpoints (the app's backend, which
// can't be had): the banners and notices the server keeps (Store.banners, Store.notices) and the
// newest release it offers (Store.release), in the field names of RpHomeImg, RpNotice and
// VersionInfo.
package server;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeApi {
    private final Store store;

    public HomeApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("home.rotation", this::rotation);
        routes.put("notice.display", this::notices);
        routes.put("version.getVersion", this::version);
        routes.put("version.getFile", this::file);
        routes.put("news.show", this::news);
        routes.put("news.achievement", this::achievements);
        routes.put("log.getLog", this::log);
    }

    /** The home screen's banners, newest last; image is the attachment path. */
    private Result rotation(Request rq) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Banner b : store.banners) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("image", b.image);
            list.add(m);
        }
        return Result.ok("", list);
    }

    private Result notices(Request rq) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Notice n : store.notices) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", n.title);
            m.put("notice", n.notice);
            list.add(m);
        }
        return Result.ok("", list);
    }

    /** GET. info.data: the release offered; versionCode "0" while none is published. */
    private Result version(Request rq) {
        Store.Release r = store.release == null ? new Store.Release() : store.release;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("versionCode", r.versionCode);
        data.put("versionName", r.versionName);
        data.put("updateLevel", r.updateLevel);
        data.put("desc", r.desc);
        data.put("url", r.url);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("data", data);
        return Result.ok("", info);
    }

    /** Form: filename. info.data: the address of that file among the server's patch attachments. */
    private Result file(Request rq) throws ApiException {
        String name = rq.need("filename", "No file named");
        if (!store.attachments.containsKey("patch/" + name)) {
            throw new ApiException("No such file");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("data", "http://app-server.example/attachment/patch/" + name);
        return Result.ok("", info);
    }

    /** data: uid, page, category. The news of the category, 8 to a page, page 1 the newest. */
    private Result news(Request rq) throws ApiException {
        store.user(rq.need("uid", "Please log in again"));
        String category = rq.opt("category");
        List<Store.News> found = new ArrayList<>();
        for (Store.News n : store.news) {
            if (category.isEmpty() || category.equals(n.category)) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparingLong(n -> -n.time));
        int page = rq.opt("page").matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(rq.opt("page"))) : 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.News n : found.subList(Math.min(found.size(), (page - 1) * 8), Math.min(found.size(), page * 8))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", n.title);
            m.put("content", n.content);
            m.put("url", n.url);
            m.put("path", n.path);
            m.put("create_time", DateTimeFormatter.ofPattern("yyyy-MM-dd").format(Instant.ofEpochSecond(n.time).atZone(PignumApi.ZONE)));
            list.add(m);
        }
        // 列表从旧到新排列，下拉取更早的一页
        Collections.reverse(list);
        return Result.ok("", list);
    }

    /**
     * data: uniacid. The farm's farrowing and weaning figures by month, newest first: total born,
     * farrowing rate (%, litters to breedings due that month), litters, born alive, healthy,
     * inferior (weak and deformed), birth weight (kg), piglets weaned and their average weight (kg).
     */
    private Result achievements(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Map<String, double[]> months = new TreeMap<>(Comparator.reverseOrder());
        for (Store.Record r : store.records) {
            if (!farm.uniacid.equals(r.uniacid)) {
                continue;
            }
            Map<String, String> f = r.fields;
            if ("breed".equals(r.type)) {
                month(months, Long.parseLong(f.get("duetime")))[9]++;
            } else if ("delivery".equals(r.type)) {
                double[] m = month(months, r.time);
                m[0] += Double.parseDouble(f.get("total"));
                m[1]++;
                m[2] += Double.parseDouble(f.get("qualify"));
                m[3] += Double.parseDouble(f.get("healthy"));
                m[4] += Double.parseDouble(f.get("weak")) + Double.parseDouble(f.get("deformity"));
                m[5] += Double.parseDouble(f.get("weight"));
            } else if ("wean".equals(r.type)) {
                double[] m = month(months, r.time);
                m[6] += Double.parseDouble(f.get("total"));
                m[7] += Double.parseDouble(f.get("weight"));
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, double[]> e : months.entrySet()) {
            double[] m = e.getValue();
            if (m[1] == 0 && m[6] == 0) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("month", e.getKey());
            row.put("total", whole(m[0]));
            row.put("delivery_rate", m[9] == 0 ? "0" : whole(Math.min(100, m[1] * 100 / m[9])));
            row.put("brood", whole(m[1]));
            row.put("piglet", whole(m[2]));
            row.put("health", whole(m[3]));
            row.put("inferior", whole(m[4]));
            row.put("weight", String.format("%.1f", m[5]));
            row.put("cover", whole(m[6]));
            row.put("aver_weight", m[6] == 0 ? "0" : String.format("%.1f", m[7] / m[6]));
            list.add(row);
        }
        return Result.ok("", list);
    }

    private static double[] month(Map<String, double[]> months, long time) {
        String key = DateTimeFormatter.ofPattern("yyyy-MM").format(Instant.ofEpochSecond(time).atZone(PignumApi.ZONE));
        return months.computeIfAbsent(key, k -> new double[10]);
    }

    private static String whole(double d) {
        return String.valueOf(Math.round(d));
    }

    /** Multipart form: uid, uniacid, file log (a crash log). The server keeps it. */
    private Result log(Request rq) throws ApiException {
        Request.Upload upload = rq.file("log");
        if (upload == null || upload.bytes.length == 0) {
            throw new ApiException("No log sent");
        }
        Store.Log log = new Store.Log();
        log.uid = rq.opt("uid");
        log.uniacid = rq.opt("uniacid");
        log.path = store.saveAttachment("log", upload.fileName, upload.bytes);
        store.logs.add(log);
        return Result.ok("Received");
    }
}
