// Stand-in for the farm server's lite-edition (simple) endpoints (the app's backend, which can't
// be had): the lite farm itself (hogpen.simple, simple.detail, simple.simpleEdit), its initial
// stock (Store.Farm.herd, simple.initData), its quick records (Store.Record of type "lite",
// record.add, record.history) and its head counts by herd code, the initial stock plus the
// records, in the field names of RpLiteHome.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleApi {
    /** The herd codes of the lite edition, as LiteMainAcitvity sends them. */
    static final List<String> HERDS = Arrays.asList("back", "childbirth", "lactation", "prepare", "boar", "piglet", "conservate", "fet");
    /** The most pigs one count or record may hold. */
    static final int MAX = 1000000;
    private static final String NO_NAME = "Please enter the farm name";
    private static final String NO_ADDRESS = "Please enter the farm address";

    private final Store store;

    public SimpleApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("simple.home", this::home);
        routes.put("simple.initData", this::initData);
        routes.put("record.add", this::addRecord);
        routes.put("record.history", this::history);
        routes.put("simple.detail", this::detail);
        routes.put("hogpen.simple", this::create);
        routes.put("simple.simpleEdit", this::edit);
    }

    /** The lite farm of the request's uniacid; with member, the request's uid must work on it. */
    private Store.Farm farm(Request rq, boolean member) throws ApiException {
        Store.Farm farm = store.farm(rq.need("uniacid", "Please set up the farm first"));
        if (!farm.simple) {
            throw new ApiException("Unknown farm");
        }
        if (member && !farm.members.containsKey(store.user(rq.need("uid", "Please log in again")).uid)) {
            throw new ApiException("You do not work on this farm");
        }
        return farm;
    }

    /** A count of pigs: whole, from min to MAX. */
    private static int number(Request rq, String key, int min) throws ApiException {
        String s = rq.opt(key);
        if (!s.matches("[0-9]{1,7}") || Integer.parseInt(s) < min || Integer.parseInt(s) > MAX) {
            throw new ApiException(min > 0 ? "Please enter a number from 1 to " + MAX : "Each count must be a whole number from 0 to " + MAX);
        }
        return Integer.parseInt(s);
    }

    /** The head count of a herd: its initial stock plus the farm's records of it. */
    private int count(Store.Farm farm, String head) {
        Integer n = farm.herd.get(head);
        int count = n == null ? 0 : n;
        for (Store.Record r : store.records) {
            if ("lite".equals(r.type) && farm.uniacid.equals(r.uniacid) && head.equals(r.fields.get("herd"))) {
                int number = Integer.parseInt(r.fields.get("number"));
                count += "reduce".equals(r.fields.get("sign")) ? -number : number;
            }
        }
        return count;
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

    /** data: uniacid, uid and the count of each herd code (livestock and total are their sum). Once per farm. */
    private Result initData(Request rq) throws ApiException {
        Store.Farm farm = farm(rq, true);
        if (farm.init) {
            throw new ApiException("The initial stock has already been entered");
        }
        Map<String, Integer> stock = new LinkedHashMap<>();
        for (String head : HERDS) {
            stock.put(head, number(rq, head, 0));
        }
        farm.herd.clear();
        farm.herd.putAll(stock);
        farm.init = true;
        return Result.ok("The initial stock has been saved");
    }

    /** data: uniacid, uid, herd, number, sign ("increase" or "reduce"), remark. One herd's count goes up or down. */
    private Result addRecord(Request rq) throws ApiException {
        Store.Farm farm = farm(rq, true);
        if (!farm.init) {
            throw new ApiException("Please enter the initial stock first");
        }
        String herd = rq.opt("herd");
        if (!HERDS.contains(herd)) {
            throw new ApiException("Unknown herd");
        }
        String sign = rq.opt("sign");
        if (!"increase".equals(sign) && !"reduce".equals(sign)) {
            throw new ApiException("Please choose more or fewer");
        }
        int number = number(rq, "number", 1);
        if ("reduce".equals(sign) && count(farm, herd) < number) {
            throw new ApiException("Not enough pigs in this herd");
        }
        Store.Record r = new Store.Record();
        r.id = store.newId();
        r.uniacid = farm.uniacid;
        r.type = "lite";
        r.time = System.currentTimeMillis() / 1000;
        r.fields.put("uid", rq.opt("uid"));
        r.fields.put("herd", herd);
        r.fields.put("sign", sign);
        r.fields.put("number", String.valueOf(number));
        r.fields.put("remark", rq.opt("remark"));
        store.records.add(r);
        return Result.ok("The record has been saved");
    }

    /** data: uid, uniacid. The farm's records, newest first, the number signed as RpLiteHistory shows it. */
    private Result history(Request rq) throws ApiException {
        Store.Farm farm = farm(rq, true);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = store.records.size() - 1; i >= 0; i--) {
            Store.Record r = store.records.get(i);
            if ("lite".equals(r.type) && farm.uniacid.equals(r.uniacid)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", r.id);
                m.put("herd", r.fields.get("herd"));
                m.put("sign", r.fields.get("sign"));
                m.put("number", ("reduce".equals(r.fields.get("sign")) ? "-" : "+") + r.fields.get("number"));
                m.put("remark", r.fields.get("remark"));
                m.put("time", r.time);
                list.add(m);
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("history", list);
        return Result.ok("", info);
    }

    /** data: uniacid. The farm's profile as RpLitePigInfo reads it. */
    private Result detail(Request rq) throws ApiException {
        Store.Farm farm = farm(rq, false);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("head", farm.head);
        info.put("name", farm.name);
        info.put("province", farm.province);
        info.put("city", farm.city);
        info.put("country", farm.country);
        info.put("subscribeurl", farm.subscribeurl);
        info.put("description", farm.description);
        return Result.ok("", info);
    }

    /** Form: name, province, city, country, subscribeurl (the address), description; file head. */
    private void profile(Store.Farm farm, Request rq) throws ApiException {
        farm.name = rq.need("name", NO_NAME);
        farm.subscribeurl = rq.need("subscribeurl", NO_ADDRESS);
        farm.province = rq.opt("province");
        farm.city = rq.opt("city");
        farm.country = rq.opt("country");
        farm.description = rq.opt("description");
        Request.Upload head = rq.file("head");
        if (head != null && head.bytes.length > 0) {
            farm.head = store.saveAttachment("hogpen", head.fileName, head.bytes);
        }
    }

    /** Form: uid and the profile. Makes the owner's lite farm (one per owner, else it is changed) and answers its uniacid. */
    private Result create(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        rq.need("name", NO_NAME);
        rq.need("subscribeurl", NO_ADDRESS);
        Store.Farm farm = null;
        for (Store.Farm f : store.farmsOf(user.uid)) {
            if (f.simple && user.uid.equals(f.owner)) {
                farm = f;
            }
        }
        if (farm == null) {
            farm = store.addFarm(user.uid);
            farm.simple = true;
        }
        profile(farm, rq);
        return Result.ok("Created", farm.uniacid);
    }

    /** Form: uid, uniacid and the profile; the head only when a new one is sent. */
    private Result edit(Request rq) throws ApiException {
        Store.Farm farm = farm(rq, true);
        profile(farm, rq);
        return Result.ok("Saved");
    }
}
