// Stand-in for the farm server's breeding-herd record endpoints (the app's backend, which can't be
// had): breeding, pregnancy check, farrowing, weaning, death or cull, back fat and semen records
// of a full farm's pigs, and its stock-takes. A sow's record moves her to its state and pen; the
// record keeps the sow as she was (Record.before), so deleting or editing her latest record puts
// her back first. Field names are those of the app's beans: RqBreed, RqPregmamcy, RqChildBirth,
// RqBreedHistory, RqBreedDelete, RqAddDeath, RqDeathHistory, RqBackFat, RqSemenLeft,
// RqInventorySet (requests); RpBreedHistory, RpBreedDetial, RpPregnancy, RpChildbirthHistory,
// RpWean, RpDeathHistory, RpDeathDetial, RpBackFatHistory, RpSemenRight, RpSemenUpdata,
// RpInventorySys, RpInventoryHistory, RpPerson (answers).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordApi {
    /** The records that change their pig, as opposed to back fat and semen. */
    static final List<String> EFFECTS = List.of("breed", "pregnancy", "delivery", "wean", "die");
    /** How a pig left the herd (types): sale, death, cull. */
    static final Map<String, String[]> LEAVING = new LinkedHashMap<>();
    /** Semen grades (adopt_level) and colour or smell (13 normal, 14 abnormal). */
    static final Map<String, String[]> SEMEN = new LinkedHashMap<>();

    static {
        LEAVING.put("35", new String[]{"Sale", "销售"});
        LEAVING.put("36", new String[]{"Death", "死亡"});
        LEAVING.put("37", new String[]{"Cull", "淘汰"});
        SEMEN.put("17", new String[]{"Qualified", "合格"});
        SEMEN.put("18", new String[]{"Excellent", "优秀"});
        SEMEN.put("19", new String[]{"Good", "良好"});
        SEMEN.put("20", new String[]{"Unqualified", "不合格"});
        SEMEN.put("13", new String[]{"Normal", "正常"});
        SEMEN.put("14", new String[]{"Abnormal", "异常"});
    }

    private final Store store;

    public RecordApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("basic.addBreedRecord", rq -> save(rq, "breed", null));
        routes.put("swineBasic.breedEdit", rq -> save(rq, "breed", find(rq, "breed", "breedid")));
        routes.put("swineBasic.breedList", rq -> list(rq, "breed"));
        routes.put("swineBasic.breedDetail", rq -> detail(rq, "breed", "breedid"));
        routes.put("swineBasic.deleteBreed", rq -> delete(rq, "breed", "breedid"));
        routes.put("basic.addHcgRecord", rq -> save(rq, "pregnancy", null));
        routes.put("swineBasic.pregnancyEdit", rq -> save(rq, "pregnancy", find(rq, "pregnancy", "pregnancyid")));
        routes.put("swineBasic.pregnancyList", rq -> list(rq, "pregnancy"));
        routes.put("swineBasic.pregnancyDetail", rq -> detail(rq, "pregnancy", "pregnancyid"));
        routes.put("swineBasic.deletePregnancy", rq -> delete(rq, "pregnancy", "pregnancyid"));
        routes.put("basic.addDelivery", rq -> save(rq, "delivery", null));
        routes.put("swineBasic.deliveryEdit", rq -> save(rq, "delivery", find(rq, "delivery", "deliveryid")));
        routes.put("swineBasic.deliveryList", rq -> list(rq, "delivery"));
        routes.put("swineBasic.deliveryDetail", rq -> detail(rq, "delivery", "deliveryid"));
        routes.put("swineBasic.deleteDelivery", rq -> delete(rq, "delivery", "deliveryid"));
        routes.put("basic.addWean", rq -> save(rq, "wean", null));
        routes.put("swineBasic.weanEdit", rq -> save(rq, "wean", find(rq, "wean", "weanid")));
        routes.put("swineBasic.weanList", rq -> list(rq, "wean"));
        routes.put("swineBasic.weanDetail", rq -> detail(rq, "wean", "weanid"));
        routes.put("swineBasic.deleteWean", rq -> delete(rq, "wean", "weanid"));
        routes.put("basic.addDie", rq -> save(rq, "die", null));
        routes.put("swineBasic.dieOutEdit", rq -> save(rq, "die", find(rq, "die", "id")));
        routes.put("swineBasic.dieOutList", this::dieList);
        routes.put("swineBasic.dieOutDetail", rq -> detail(rq, "die", "id"));
        routes.put("swineBasic.deleteDieOut", rq -> delete(rq, "die", "id"));
        routes.put("basic.editBackfat", rq -> save(rq, "backfat", rq.opt("id").isEmpty() ? null : find(rq, "backfat", "id")));
        routes.put("basic.displayBackfat", this::backfats);
        routes.put("basic.deleteBackfat", rq -> delete(rq, "backfat", "id"));
        routes.put("basic.addSemenRecord", rq -> save(rq, "semen", null));
        routes.put("swineBasic.semenEdit", rq -> save(rq, "semen", find(rq, "semen", "boarid")));
        routes.put("swineBasic.semenList", this::semenList);
        routes.put("swineBasic.semenDetail", rq -> detail(rq, "semen", "boarid"));
        routes.put("swineBasic.deleteSemen", rq -> delete(rq, "semen", "boarid"));
        routes.put("basic.ListSave", rq -> Result.ok("", system(store.farm(rq).uniacid)));
        routes.put("basic.setSave", rq -> saveCount(rq, null));
        routes.put("basic.updateSave", rq -> saveCount(rq, find(rq, "save", "saveid")));
        routes.put("basic.listSaveRecord", this::counts);
        routes.put("basic.deleteSaveRecord", rq -> delete(rq, "save", "saveid"));
        routes.put("user.operator", this::operators);
    }

    /** The record of the type whose id is in the key (the app sends no farm with some of them). */
    private Store.Record find(Request rq, String type, String key) throws ApiException {
        String id = rq.need(key, "Please choose a record");
        for (Store.Record r : store.records) {
            if (r.type.equals(type) && r.id.equals(id) && (rq.opt("uniacid").isEmpty() || rq.opt("uniacid").equals(r.uniacid))) {
                return r;
            }
        }
        throw new ApiException("Unknown record");
    }

    static int count(Request rq, String key) throws ApiException {
        String v = rq.opt(key);
        if (!v.matches("\\d{1,6}")) {
            throw new ApiException(v.isEmpty() ? "Please enter the number" : "Please enter a whole number");
        }
        return Integer.parseInt(v);
    }

    /** A decimal number the user typed, such as "14.5". */
    static String number(Request rq, String key, String msg) throws ApiException {
        String v = rq.opt(key);
        if (!v.matches("\\d{1,6}(\\.\\d{0,3})?")) {
            throw new ApiException(msg);
        }
        return v;
    }

    /** The pig a record is about, on the farm, of the sex the record needs ("" either). */
    private Store.Swine pig(Request rq, String key, String sex) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Swine pig = store.pig(rq.need(key, "Please choose a pig"));
        if (!farm.uniacid.equals(pig.uniacid)) {
            throw new ApiException("Unknown pig");
        }
        if (!sex.isEmpty() && !sex.equals(pig.sex)) {
            throw new ApiException("1".equals(sex) ? "Please choose a sow" : "Please choose a boar");
        }
        return pig;
    }

    private String realname(String uid) {
        Store.User u = store.users.get(uid);
        return u == null ? "" : u.realname;
    }

    /** The states a sow must be in for a new record of the type, and the refusal otherwise. */
    private static void check(Store.Swine sow, String type) throws ApiException {
        String s = sow.state;
        if ("breed".equals(type) && !List.of("1", "7", "8", "9", "10").contains(s)) {
            throw new ApiException("This sow is not waiting to be bred");
        } else if (("pregnancy".equals(type) || "delivery".equals(type)) && !"5".equals(s)) {
            throw new ApiException("pregnancy".equals(type) ? "This sow has not been bred" : "This sow is not pregnant");
        } else if ("wean".equals(type) && !"6".equals(s)) {
            throw new ApiException("This sow is not suckling a litter");
        }
    }

    /** The pig's latest record that changed it, or null. */
    private Store.Record latest(String swid) {
        Store.Record last = null;
        for (Store.Record r : store.records) {
            if (swid.equals(r.swid) && EFFECTS.contains(r.type)) {
                last = r;
            }
        }
        return last;
    }

    /** The pig a record is about, in the herd or gone from it. */
    private Store.Swine owner(Store.Record record) throws ApiException {
        for (Store.Swine s : store.swine) {
            if (s.swid.equals(record.swid)) {
                return s;
            }
        }
        throw new ApiException("Unknown pig");
    }

    /** Adds a record of the type (record null) or changes it, and moves its pig as the record says. */
    private Result save(Request rq, String type, Store.Record record) throws ApiException {
        Store.Swine pig = record != null ? owner(record)
                : pig(rq, "breed".equals(type) ? "sow_swid" : "swid", "semen".equals(type) ? "2" : List.of("die", "backfat").contains(type) ? "" : "1");
        if (record == null && EFFECTS.contains(type)) {
            check(pig, type);
        }
        // 记录按猪当时的样子填写：改记录时按记录之前的样子
        Store.Swine basis = pig.copy();
        basis.swid = pig.swid;
        basis.uniacid = pig.uniacid;
        basis.sex = pig.sex;
        basis.mark = pig.mark;
        if (record != null && record.before != null) {
            basis.restore(record.before);
        }
        Map<String, String> f = new LinkedHashMap<>();
        String uid = rq.need("uid", "Please choose the person in charge");
        f.put("uid", uid);
        f.put("realname", realname(uid));
        long time = fill(rq, type, basis, f);
        if (List.of("breed", "pregnancy", "delivery", "wean").contains(type)) {
            Store.Room barn = new BasicApi(store).place(pig.uniacid, rq.need("roomid", "Please choose the barn"),
                    rq.need("styid", "Please choose the pen"), "1");
            f.put("roomid", barn.roomid);
            f.put("styid", rq.opt("styid"));
            f.put("category", barn.category);
            f.put("piggery", barn.piggery);
            f.put("pigsty", store.sty(rq.opt("styid")).pigsty);
        }
        if (record == null) {
            record = new Store.Record();
            record.id = store.newId();
            record.uniacid = pig.uniacid;
            record.type = type;
            record.swid = pig.swid;
            if (EFFECTS.contains(type)) {
                record.before = pig.copy();
                apply(type, pig, time, f);
            }
            store.records.add(record);
        } else if (record.before != null && record == latest(pig.swid)) {
            pig.restore(record.before);
            apply(type, pig, time, f);
        }
        f.put(key(type), record.id);
        record.time = time;
        record.fields.clear();
        record.fields.putAll(f);
        return Result.ok("Saved");
    }

    /** The name of a record's id in the app's beans. */
    private static String key(String type) {
        switch (type) {
            case "breed":
            case "pregnancy":
            case "delivery":
            case "wean":
                return type + "id";
            case "semen":
                return "boarid";
            case "save":
                return "saveid";
            default:
                return "id";
        }
    }

    /** Reads the record's own fields from the request into f; its time. */
    private long fill(Request rq, String type, Store.Swine pig, Map<String, String> f) throws ApiException {
        String[] state = SwineApi.STATES.getOrDefault(pig.state, new String[]{"", ""});
        f.put("swid", pig.swid);
        f.put("gestational_age", String.valueOf(pig.parity));
        switch (type) {
            case "breed": {
                Store.Swine boar = pig(rq, "boar_swid", "2");
                String second = rq.opt("second_boar_swid").isEmpty() ? boar.swid : pig(rq, "second_boar_swid", "2").swid;
                // 表上的胎次可以改（引进的母猪）
                if (rq.opt("gestational_age").matches("\\d{1,3}")) {
                    f.put("gestational_age", rq.opt("gestational_age"));
                }
                f.put("sow_swid", pig.swid);
                f.put("sow_mark", pig.mark);
                f.put("boar_swid", boar.swid);
                f.put("boar_mark", boar.mark);
                f.put("mark", boar.mark);
                f.put("second_boar_swid", second);
                f.put("second_boar_mark", store.pig(second).mark);
                f.put("before_state_value", pig.state);
                f.put("before_state", state[1]);
                f.put("before_state_en", state[0]);
                long first = SwineApi.stamp(rq.str("firsttime"), "Please choose the breeding date");
                f.put("firsttime", String.valueOf(first));
                f.put("secondtime", String.valueOf(SwineApi.stamp(rq.str("secondtime"), "Please choose the breeding date")));
                f.put("duetime", String.valueOf(first + PignumApi.GESTATION_DAYS * 86400L));
                return first;
            }
            case "pregnancy": {
                String result = rq.opt("actual_state");
                if (!List.of("5", "7", "8", "9").contains(result)) {
                    throw new ApiException("Please select the check result");
                }
                String[] label = SwineApi.STATES.get(result);
                f.put("actual_stateid", result);
                f.put("actual_state", label[1]);
                f.put("actual_state_en", label[0]);
                return put(f, "checktime", SwineApi.stamp(rq.str("checktime"), "Please select the date"));
            }
            case "delivery": {
                int live = 0;
                int total = 0;
                for (String k : new String[]{"healthy", "weak", "stillbirth", "mummy", "deformity"}) {
                    int n = count(rq, k);
                    f.put(k, String.valueOf(n));
                    total += n;
                    live += "healthy".equals(k) || "weak".equals(k) ? n : 0;
                }
                if (total == 0) {
                    throw new ApiException("The total number born cannot be 0");
                }
                // 产仔报表按母猪耳号列出每一窝
                f.put("mark", pig.mark);
                f.put("total", String.valueOf(total));
                f.put("qualify", String.valueOf(live));
                f.put("effective", String.valueOf(live));
                f.put("gestational_age", String.valueOf(pig.parity + 1));
                f.put("weight", number(rq, "weight", "Please enter the total weight"));
                f.put("average_weight", String.format("%.2f", Double.parseDouble(f.get("weight")) / total));
                return put(f, "birthtime", SwineApi.stamp(rq.str("birthtime"), "Please select the date"));
            }
            case "wean": {
                int qualify = count(rq, "qualify");
                int defective = count(rq, "defective");
                f.put("qualify", String.valueOf(qualify));
                f.put("defective", String.valueOf(defective));
                f.put("total", String.valueOf(qualify + defective));
                f.put("weight", number(rq, "weight", "Please enter the total weight"));
                return put(f, "weantime", SwineApi.stamp(rq.str("weantime"), "Please select the date"));
            }
            case "die": {
                String types = rq.opt("types");
                String reason = rq.opt("reason");
                if (!LEAVING.containsKey(types)) {
                    throw new ApiException("Please choose death, cull or sale");
                }
                if (!reason.matches("2[4-9]|3[0-4]|39|4\\d|5[0-2]")) {
                    throw new ApiException("Please select a reason");
                }
                f.put("sex", pig.sex);
                f.put("mark", pig.mark);
                f.put("typesid", types);
                f.put("types", LEAVING.get(types)[1]);
                f.put("types_en", LEAVING.get(types)[0]);
                f.put("reasonid", reason);
                return put(f, "identify_time", SwineApi.stamp(rq.str("identify_time"), "Please select the date"));
            }
            case "backfat": {
                String backfat = number(rq, "backfat", "Please enter the back fat thickness");
                if (Double.parseDouble(backfat) == 0) {
                    throw new ApiException("Please enter the back fat thickness");
                }
                long time = put(f, "test_time", SwineApi.stamp(rq.str("test_time"), "Please select the date"));
                f.put("backfat", backfat);
                f.put("remark", rq.opt("remark"));
                f.put("state", pig.state);
                // 状态天数按 App 的算法：+08:00 的日历天，当天算第 1 天
                f.put("day", String.valueOf(PignumApi.days(pig.statetime, PignumApi.day(time)) + 1));
                return time;
            }
            default: {
                for (String k : new String[]{"adopt_precise", "dynamic", "density", "deformity", "standard", "number"}) {
                    f.put(k, number(rq, k, "Please enter the numbers of the collection"));
                }
                for (String k : new String[]{"color", "smell", "adopt_level"}) {
                    if (!SEMEN.containsKey(rq.opt(k))) {
                        throw new ApiException("Please enter the numbers of the collection");
                    }
                    f.put(k, rq.opt(k));
                }
                f.put("mark", pig.mark);
                return put(f, "adopt_time", SwineApi.stamp(rq.str("adopt_time"), "Please select the date"));
            }
        }
    }

    private static long put(Map<String, String> f, String key, long time) {
        f.put(key, String.valueOf(time));
        return time;
    }

    /** What a record does to its pig. */
    private static void apply(String type, Store.Swine pig, long time, Map<String, String> f) {
        if ("die".equals(type)) {
            pig.out = true;
            return;
        }
        // 妊检确认怀孕时，妊娠的天数仍从配种算起
        if (!("pregnancy".equals(type) && "5".equals(f.get("actual_stateid")) && "5".equals(pig.state))) {
            pig.statetime = time;
        }
        pig.roomid = f.get("roomid");
        pig.styid = f.get("styid");
        switch (type) {
            case "breed":
                pig.state = "5";
                pig.parity = Integer.parseInt(f.get("gestational_age"));
                break;
            case "pregnancy":
                pig.state = f.get("actual_stateid");
                break;
            case "delivery":
                pig.state = "6";
                pig.parity = Integer.parseInt(f.get("gestational_age"));
                pig.pigNum = Integer.parseInt(f.get("qualify"));
                break;
            default:
                pig.state = "10";
                pig.pigNum = 0;
                break;
        }
    }

    /** Deletes a record; a pig's latest record gives the pig back its state before it. */
    private Result delete(Request rq, String type, String key) throws ApiException {
        Store.Record record = find(rq, type, key);
        if (record.before != null && record == latest(record.swid)) {
            for (Store.Swine s : store.swine) {
                if (s.swid.equals(record.swid)) {
                    if ("die".equals(type) && taken(s)) {
                        throw new ApiException("Its ear tag is now another pig's");
                    }
                    s.restore(record.before);
                }
            }
        }
        store.records.remove(record);
        return Result.ok("Deleted");
    }

    private boolean taken(Store.Swine pig) {
        for (Store.Swine s : store.swine) {
            if (s != pig && !s.out && s.uniacid.equals(pig.uniacid) && s.mark.equalsIgnoreCase(pig.mark)) {
                return true;
            }
        }
        return false;
    }

    private List<Store.Record> of(String uniacid, String type, String swid) {
        List<Store.Record> list = new ArrayList<>();
        for (Store.Record r : store.records) {
            if (r.type.equals(type) && r.uniacid.equals(uniacid) && (swid == null || swid.equals(r.swid))) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong(r -> -r.time));
        return list;
    }

    /** data: uniacid, swid. A sow's records of the type, newest first. */
    private Result list(Request rq, String type) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Record r : of(farm.uniacid, type, rq.need("swid", "Please choose a pig"))) {
            rows.add(r.fields);
        }
        return Result.ok("", rows);
    }

    private Result detail(Request rq, String type, String key) throws ApiException {
        return Result.ok("", find(rq, type, key).fields);
    }

    /** data: uniacid, page, mark (part of the ear tag). The farm's deaths, culls and sales, newest first. */
    private Result dieList(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Record r : of(farm.uniacid, "die", null)) {
            if (r.fields.get("mark").toLowerCase().contains(rq.opt("mark").toLowerCase())) {
                rows.add(new LinkedHashMap<>(r.fields));
            }
        }
        return Result.ok("", SwineApi.page(rows, rq.opt("page")));
    }

    /** data: uniacid, swid; with id, that record alone (the edit screen reads the first). */
    private Result backfats(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Record r : of(farm.uniacid, "backfat", rq.need("swid", "Please choose a pig"))) {
            if (rq.opt("id").isEmpty() || rq.opt("id").equals(r.id)) {
                rows.add(r.fields);
            }
        }
        return Result.ok("", rows);
    }

    /** data: uniacid, swid of a boar. His collections, newest first, grade and colour as words. */
    private Result semenList(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Record r : of(farm.uniacid, "semen", rq.need("swid", "Please choose a boar"))) {
            Map<String, String> m = new LinkedHashMap<>(r.fields);
            for (String k : new String[]{"adopt_level", "color"}) {
                m.put(k, SEMEN.get(r.fields.get(k))[1]);
                m.put(k + "_en", SEMEN.get(r.fields.get(k))[0]);
            }
            rows.add(m);
        }
        return Result.ok("", rows);
    }

    /** The herd as a stock-take counts it: replacement and other sows, boars, and the batches by stage. */
    Map<String, Integer> system(String uniacid) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (String k : new String[]{"backsow", "usesow", "boar", "piggy", "conservate", "fet", "grown"}) {
            m.put("sys" + k, 0);
        }
        for (Store.Swine s : store.swine) {
            if (!s.out && uniacid.equals(s.uniacid)) {
                m.merge("2".equals(s.sex) ? "sysboar" : "1".equals(s.state) ? "sysbacksow" : "sysusesow", 1, Integer::sum);
            }
        }
        for (Store.Batch b : store.batches) {
            if (uniacid.equals(b.uniacid) && b.num > 0) {
                m.merge("sys" + b.stage, b.num, Integer::sum);
            }
        }
        return m;
    }

    /** data: uniacid and the seven counts (setSave), or saveid and the counts (updateSave). Differences are worked out here. */
    private Result saveCount(Request rq, Store.Record record) throws ApiException {
        Map<String, String> f = new LinkedHashMap<>();
        if (record == null) {
            Store.Farm farm = store.farm(rq);
            record = new Store.Record();
            record.id = store.newId();
            record.uniacid = farm.uniacid;
            record.type = "save";
            record.time = SwineApi.now();
            for (Map.Entry<String, Integer> e : system(farm.uniacid).entrySet()) {
                f.put(e.getKey(), String.valueOf(e.getValue()));
            }
        } else {
            for (Map.Entry<String, String> e : record.fields.entrySet()) {
                if (e.getKey().startsWith("sys")) {
                    f.put(e.getKey(), e.getValue());
                }
            }
        }
        int all = 0;
        for (String k : new String[]{"backsow", "usesow", "boar", "piggy", "conservate", "fet", "grown"}) {
            int n = rq.opt(k).isEmpty() ? 0 : count(rq, k);
            all += n;
            f.put(k, String.valueOf(n));
            f.put("diff" + k, String.valueOf(n - Integer.parseInt(f.get("sys" + k))));
        }
        if (all == 0) {
            throw new ApiException("The counts cannot all be 0");
        }
        f.put("saveid", record.id);
        f.put("uniacid", record.uniacid);
        f.put("createtime", String.valueOf(record.time));
        f.put("sowNum", String.valueOf(Integer.parseInt(f.get("backsow")) + Integer.parseInt(f.get("usesow"))));
        if (!store.records.contains(record)) {
            store.records.add(record);
        }
        record.fields.clear();
        record.fields.putAll(f);
        return Result.ok("Saved");
    }

    /** data: uniacid, flag "basic" (the stock-takes, newest first) or "detail" with saveid. */
    private Result counts(Request rq) throws ApiException {
        if ("detail".equals(rq.opt("flag"))) {
            return Result.ok("", find(rq, "save", "saveid").fields);
        }
        Store.Farm farm = store.farm(rq);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Record r : of(farm.uniacid, "save", null)) {
            rows.add(r.fields);
        }
        return Result.ok("", rows);
    }

    /** data: uniacid. The people of the farm, for the person-in-charge picker. */
    private Result operators(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String uid : farm.members.keySet()) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("uid", uid);
            String name = realname(uid);
            m.put("realname", name.isEmpty() ? store.users.get(uid).username : name);
            rows.add(m);
        }
        return Result.ok("", rows);
    }

    /** What a sow of the herd is offered for on the record lists: the flag's states, and with backlog only when due today. */
    static boolean offered(Store store, Store.Swine s, String flag, String backlog) {
        boolean fits;
        switch (flag) {
            case "breed":
                fits = List.of("1", "7", "8", "9", "10").contains(s.state);
                break;
            case "pregnancy":
            case "delivery":
                fits = "5".equals(s.state);
                break;
            case "wean":
                fits = "6".equals(s.state);
                break;
            default:
                fits = true;
        }
        String due = backlog.startsWith("backlog") ? backlog.substring(7).toLowerCase() : "";
        return fits && (due.isEmpty() || due.equals(PignumApi.due(store, s, PignumApi.today())));
    }
}
