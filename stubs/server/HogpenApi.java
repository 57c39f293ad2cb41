// Stand-in for the farm server's farm (hogpen) endpoints (the app's backend, which can't be had):
// the user's farms, adding one, and the recycle bin (delete, recover, drop for good). Field names
// are the JSON keys of the app's beans: RqUid, RqFrameId (requests), RpLookPigFarm,
// RpPigRecycleList (answers) and the form fields of AddPigFarmActivity.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HogpenApi {
    private final Store store;

    public HogpenApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("hogpen.simpleExists", this::simpleExists);
        routes.put("hogpen.hogpenList", this::hogpenList);
        routes.put("hogpen.addHogpen", this::addHogpen);
        routes.put("hogpen.deleteHogpen", this::deleteHogpen);
        routes.put("hogpen.deletedHogpenList", this::deletedHogpenList);
        routes.put("hogpen.recoverHogpen", this::recoverHogpen);
        routes.put("hogpen.dropHogpen", this::dropHogpen);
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

    /** A farm as RpLookPigFarm's rows read it. */
    private static Map<String, Object> row(Store.Farm f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uniacid", f.uniacid);
        m.put("head", f.head);
        m.put("name", f.name);
        m.put("province", f.province);
        m.put("city", f.city);
        m.put("country", f.country);
        m.put("subscribeurl", f.subscribeurl);
        m.put("description", f.description);
        m.put("tel", f.tel);
        m.put("account", f.account);
        m.put("cityid", f.cityid);
        m.put("provinceid", f.provinceid);
        return m;
    }

    /** data: uid. The full farms the user owns or works on, not deleted, in the order they were made. */
    private Result hogpenList(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Farm f : store.farmsOf(user.uid)) {
            if (!f.simple) {
                list.add(row(f));
            }
        }
        return Result.ok("", list);
    }

    /**
     * Form: uid, name, province, city, country, provinceid, cityid, subscribeurl, description,
     * account, tel; file head. An owner's new farm; those who bound the owner's invitation code
     * work on it too.
     */
    private Result addHogpen(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        if (!"0".equals(user.agentid)) {
            throw new ApiException("Only the owner can add a pig farm");
        }
        String name = rq.need("name", "Please enter the farm name");
        Store.Farm farm = store.addFarm(user.uid);
        farm.name = name;
        farm.province = rq.opt("province");
        farm.city = rq.opt("city");
        farm.country = rq.opt("country");
        farm.provinceid = rq.opt("provinceid");
        farm.cityid = rq.opt("cityid");
        farm.subscribeurl = rq.opt("subscribeurl");
        farm.description = rq.opt("description");
        farm.account = rq.opt("account");
        farm.tel = rq.opt("tel");
        Request.Upload head = rq.file("head");
        if (head != null && head.bytes.length > 0) {
            farm.head = store.saveAttachment("head", head.fileName, head.bytes);
        }
        for (Store.User u : store.users.values()) {
            if (user.uid.equals(u.invitedBy)) {
                farm.members.put(u.uid, "all");
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uniacid", farm.uniacid);
        return Result.ok("Added", info);
    }

    /** data: uniacid. Moves the farm, with its members and records, to the owner's recycle bin. */
    private Result deleteHogpen(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        farm.deleted = true;
        return Result.ok("Moved to the recycle bin");
    }

    /** data: uid. The deleted farms the user owns, as RpPigRecycleList reads them. */
    private Result deletedHogpenList(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Farm f : store.farms.values()) {
            if (f.deleted && user.uid.equals(f.owner)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("uniacid", f.uniacid);
                m.put("name", f.name);
                m.put("province", f.province);
                m.put("city", f.city);
                m.put("country", f.country);
                m.put("subscribeurl", f.subscribeurl);
                m.put("head", f.head);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    /** A farm in the recycle bin (Store.farm refuses deleted ones). */
    private Store.Farm deleted(Request rq) throws ApiException {
        String uniacid = rq.need("uniacid", "Please choose a farm");
        Store.Farm farm = store.farms.get(uniacid);
        if (farm == null || !farm.deleted) {
            throw new ApiException("This farm is not in the recycle bin");
        }
        return farm;
    }

    /** data: uniacid. Takes the farm out of the recycle bin as it was. */
    private Result recoverHogpen(Request rq) throws ApiException {
        deleted(rq).deleted = false;
        return Result.ok("Recovered");
    }

    /** data: uniacid. Deletes a farm of the recycle bin for good. */
    private Result dropHogpen(Request rq) throws ApiException {
        store.farms.remove(deleted(rq).uniacid);
        return Result.ok("Deleted");
    }
}
