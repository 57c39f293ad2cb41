// Stand-in for the farm server's lite-edition (simple) endpoints (the app's backend, which can't
// be had): a lite farm's head counts by herd code (Store.Farm.herd) and its profile, in the field
// names of RpLiteHome.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleApi {
    private final Store store;

    public SimpleApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("simple.home", this::home);
    }

    private int count(Store.Farm farm, String head) {
        Integer n = farm.herd.get(head);
        return n == null ? 0 : n;
    }

    /** data: uniacid of the lite farm. Its herd and the owner's profile. */
    private Result home(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq.need("uniacid", "Please set up the farm first"));
        Store.User owner = store.user(farm.owner);
        int back = count(farm, "back");
        int childbirth = count(farm, "childbirth");
        int lactation = count(farm, "lactation");
        int prepare = count(farm, "prepare");
        int boar = count(farm, "boar");
        int piglet = count(farm, "piglet");
        int conservate = count(farm, "conservate");
        int fet = count(farm, "fet");
        int sow = back + childbirth + lactation + prepare;
        int total = sow + boar + piglet + conservate + fet;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", owner.avatar);
        info.put("realname", owner.realname);
        info.put("mobile", owner.mobile);
        info.put("head", farm.head);
        info.put("livestock", String.valueOf(total));
        info.put("totoal", total);
        info.put("sow", sow);
        info.put("boar", boar);
        info.put("piglet", piglet);
        info.put("commodity", conservate + fet);
        info.put("back", back);
        info.put("childbirth", childbirth);
        info.put("lactation", lactation);
        info.put("prepare", prepare);
        info.put("conservate", conservate);
        info.put("fet", fet);
        return Result.ok("", info);
    }
}
