// Stand-in for the farm server's farm (hogpen) endpoints (the app's backend, which can't be had).
package server;

import java.util.Map;

public class HogpenApi {
    private final Store store;

    public HogpenApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("hogpen.simpleExists", this::simpleExists);
    }

    /**
     * data: uid. Whether the user has a lite farm, as LoginActivity reads it: result.info is its
     * uniacid or "0", result.init "1" once its initial stock is entered, else "0".
     */
    private Result simpleExists(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        for (Store.Farm f : store.farmsOf(user.uid)) {
            if (f.simple && user.uid.equals(f.owner)) {
                return Result.ok("", f.uniacid).with("init", f.init ? "1" : "0");
            }
        }
        return Result.ok("", "0").with("init", "0");
    }
}
