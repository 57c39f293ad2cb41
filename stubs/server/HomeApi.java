// Stand-in for the farm server's home-screen and version endpoints (the app's backend, which
// can't be had): the banners and notices the server keeps (Store.banners, Store.notices) and the
// newest release it offers (Store.release), in the field names of RpHomeImg, RpNotice and
// VersionInfo.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeApi {
    private final Store store;

    public HomeApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("home.rotation", this::rotation);
        routes.put("notice.display", this::notices);
        routes.put("version.getVersion", this::version);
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
}
