// Stand-in for the farm server's breeding-pig endpoints (the app's backend, which can't be had):
// adding, editing, listing, moving and deleting the sows and boars of a full farm, a pig's
// archive (its records, immunisations and remarks). Field names are those of the app's beans:
// RqBoarUpdata, RqBoar, RqFrameId, RqBoarTurn, RqBoarUpManager, RqSwineContent (requests);
// RpBoar, RpBoarDeial, RpBoarHomeList, RpBoarMaHistory, RpBoarMaHistoryGirl, RpImmineHistory,
// RpRemarkList (answers). Lists are sent 20 to a page (the app's Type.PAGE_NUM).
package server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwineApi {
    static final int PAGE = 20;
    /** Sow states by code, English and Chinese, as the app's strings name them. */
    static final Map<String, String[]> STATES = new LinkedHashMap<>();
    /** The pig category code (CompareUtile.category) of each barn type; 0 where breeding pigs don't live. */
    static final int[] CATEGORY = {1, 7, 5, 6, 0, 0, 0, 2};

    static {
        STATES.put("1", new String[]{"Replacement", "后备"});
        STATES.put("5", new String[]{"Gestation", "妊娠"});
        STATES.put("6", new String[]{"Lactating", "哺乳"});
        STATES.put("7", new String[]{"Returned to heat", "返情"});
        STATES.put("8", new String[]{"Not pregnant", "空怀"});
        STATES.put("9", new String[]{"Aborted", "流产"});
        STATES.put("10", new String[]{"Weaned", "断奶"});
    }

    private final Store store;

    public SwineApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("basic.swineAdd", rq -> save(rq, null, true));
        routes.put("swineBasic.swineEdit", rq -> save(rq, store.pig(rq.need("swid", "Please choose a pig")), true));
        routes.put("swine.updateSwineInfo", rq -> save(rq, store.pig(rq.need("swid", "Please choose a pig")), false));
        routes.put("room.roomNameList", this::barns);
        routes.put("swine.show", this::show);
        routes.put("basic.swineList", this::search);
        routes.put("swineBasic.swineDetail", this::detail);
        routes.put("swineBasic.deleteSwine", this::delete);
        routes.put("swine.transferRoom", this::transfer);
        routes.put("swine.breedWeek", this::breedWeek);
        routes.put("swine.sowWeek", this::sowWeek);
        routes.put("swine.sowImmuneRecord", this::immunes);
        routes.put("swine.delSowImmuneRecord", this::deleteImmune);
        routes.put("swine.addRemark", this::addRemark);
        routes.put("swine.displayRemark", this::remarks);
        routes.put("swine.deleteRemark", this::deleteRemark);
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static long stamp(String value, String msg) throws ApiException {
        if (value == null || !value.trim().matches("-?\\d{1,12}")) {
            throw new ApiException(msg);
        }
        return Long.parseLong(value.trim());
    }

    /**
     * data: uniacid, uid, varid, mark, rfid, gap, birthday; with place, also sex, roomid, styid. A new
     * pig (pig null) enters the herd as a replacement pig; an ear tag is one pig's on a farm.
     */
    private Result save(Request rq, Store.Swine pig, boolean place) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String mark = rq.need("mark", "Please enter the ear tag");
        String varid = rq.need("varid", "Please choose the breed");
        if (variety(farm.uniacid, varid) == null) {
            throw new ApiException("Please choose the breed");
        }
        long birthday = stamp(rq.str("birthday"), "Please choose the date of birth");
        for (Store.Swine s : store.swine) {
            if (s != pig && !s.out && farm.uniacid.equals(s.uniacid) && mark.equalsIgnoreCase(s.mark)) {
                throw new ApiException("This ear tag is already in the herd");
            }
        }
        String sex = pig == null || place ? rq.need("sex", "Please choose the sex") : pig.sex;
        if (place) {
            new BasicApi(store).place(farm.uniacid, rq.need("roomid", "Please choose the barn"), rq.need("styid", "Please choose the pen"), sex);
        }
        if (pig == null) {
            pig = new Store.Swine();
            pig.swid = store.newId();
            pig.uniacid = farm.uniacid;
            pig.statetime = now();
            pig.entered = pig.statetime;
            store.swine.add(pig);
        } else if (!farm.uniacid.equals(pig.uniacid)) {
            throw new ApiException("Unknown pig");
        }
        pig.mark = mark;
        pig.varid = varid;
        pig.rfid = rq.opt("rfid");
        pig.gap = rq.opt("gap");
        pig.birthday = birthday;
        if (place) {
            pig.sex = sex;
            pig.roomid = rq.opt("roomid");
            pig.styid = rq.opt("styid");
        }
        return Result.ok("Saved");
    }

    private Store.Variety variety(String uniacid, String varid) {
        for (Store.Variety v : store.varieties) {
            if (v.varid.equals(varid) && v.uniacid.equals(uniacid)) {
                return v;
            }
        }
        return null;
    }

    private List<Store.Swine> herd(String uniacid) {
        List<Store.Swine> list = new ArrayList<>();
        for (Store.Swine s : store.swine) {
            if (!s.out && uniacid.equals(s.uniacid)) {
                list.add(s);
            }
        }
        return list;
    }

    /** The fields every pig list reads; state and category as codes (codes) or as Chinese texts with English ones beside. */
    Map<String, Object> row(Store.Swine s, boolean codes) {
        Map<String, Object> m = new LinkedHashMap<>();
        Store.Room barn = null;
        Store.Sty pen = null;
        try {
            barn = store.room(s.uniacid, s.roomid);
            pen = store.sty(s.styid);
        } catch (ApiException e) {
            // the barn or pen is gone: the pig shows without one
        }
        int category = barn == null ? 0 : CATEGORY[barn.type];
        String[] state = STATES.getOrDefault(s.state, new String[]{"", ""});
        m.put("swid", s.swid);
        m.put("sex", s.sex);
        m.put("mark", s.mark);
        m.put("rfid", s.rfid);
        m.put("gap", s.gap);
        m.put("state", codes ? s.state : state[1]);
        m.put("state_en", state[0]);
        m.put("category", codes ? String.valueOf(category) : barn == null ? "" : Store.BARN_TYPES[barn.type][1]);
        m.put("category_en", barn == null ? "" : Store.BARN_TYPES[barn.type][0]);
        m.put("roomid", s.roomid);
        m.put("styid", s.styid);
        m.put("room", barn == null ? "" : barn.category);
        m.put("piggery", barn == null ? "" : barn.piggery);
        m.put("pigsty", pen == null ? "" : pen.pigsty);
        m.put("birthday", String.valueOf(s.birthday));
        m.put("statetime", String.valueOf(s.statetime));
        m.put("gestational_age", String.valueOf(s.parity));
        m.put("pig_num", String.valueOf(s.pigNum));
        m.put("varid", s.varid);
        Store.Variety v = variety(s.uniacid, s.varid);
        m.put("variety_name", v == null ? "" : v.name);
        return m;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, String page) {
        int p = page != null && page.matches("\\d{1,6}") ? Integer.parseInt(page) : 0;
        if (p < 1) {
            return all;
        }
        return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * PAGE), Math.min(all.size(), p * PAGE)));
    }

    /** data: uniacid. The barns breeding pigs live in, with the pigs (number) and their suckling piglets (qualify) in each. */
    private Result barns(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Room r : new BasicApi(store).barns(farm.uniacid)) {
            if (CATEGORY[r.type] == 0) {
                continue;
            }
            int number = 0;
            int piglets = 0;
            for (Store.Swine s : herd(farm.uniacid)) {
                if (r.roomid.equals(s.roomid)) {
                    number++;
                    piglets += s.pigNum;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomid", r.roomid);
            m.put("category", r.category);
            m.put("piggery", r.piggery);
            m.put("number", String.valueOf(number));
            m.put("qualify", String.valueOf(piglets));
            list.add(m);
        }
        return Result.ok("", list);
    }

    /**
     * data: uniacid, roomid, page; actual_state (a state code), sex; pigsty "1" orders by pen,
     * state_days "1" by the days in the state, longest first; otherwise by ear tag.
     */
    private Result show(Request rq) throws ApiException {
        Store.Room barn = store.room(rq.need("uniacid", "Please choose a farm"), rq.need("roomid", "Please choose a barn"));
        String state = rq.opt("actual_state");
        String sex = rq.opt("sex");
        List<Store.Swine> pigs = new ArrayList<>();
        for (Store.Swine s : herd(barn.uniacid)) {
            if (barn.roomid.equals(s.roomid) && (state.isEmpty() || state.equals(s.state)) && (sex.isEmpty() || sex.equals(s.sex))) {
                pigs.add(s);
            }
        }
        pigs.sort(Comparator.comparing(s -> s.mark, BasicApi.NUMBERED));
        if ("1".equals(rq.opt("state_days"))) {
            pigs.sort(Comparator.comparingLong(s -> s.statetime));
        } else if ("1".equals(rq.opt("pigsty"))) {
            pigs.sort(Comparator.comparing(s -> String.valueOf(row(s, true).get("pigsty")), BasicApi.NUMBERED));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Swine s : pigs) {
            rows.add(row(s, true));
        }
        return Result.ok("", page(rows, rq.opt("page")));
    }

    /**
     * data: uniacid, page ("0" all), sex ("0" both), mark (part of the ear tag); flag (breed,
     * pregnancy, delivery, wean) offers the sows a record of that kind is for, backlog
     * (backlogBreed, backlogDelivery, backlogWean) only those due for it today.
     */
    private Result search(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String sex = rq.opt("sex");
        String mark = rq.opt("mark").toLowerCase();
        List<Store.Swine> pigs = herd(farm.uniacid);
        pigs.sort(Comparator.comparing(s -> s.mark, BasicApi.NUMBERED));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Swine s : pigs) {
            if ((sex.isEmpty() || "0".equals(sex) || sex.equals(s.sex)) && s.mark.toLowerCase().contains(mark)
                    && RecordApi.offered(store, s, rq.opt("flag"), rq.opt("backlog"))) {
                rows.add(row(s, false));
            }
        }
        return Result.ok("", page(rows, rq.opt("page")));
    }

    private Store.Swine farmPig(Request rq) throws ApiException {
        Store.Swine pig = store.pig(rq.need("swid", "Please choose a pig"));
        String uniacid = rq.opt("uniacid");
        if (!uniacid.isEmpty() && !uniacid.equals(pig.uniacid)) {
            throw new ApiException("Unknown pig");
        }
        return pig;
    }

    private List<Store.Record> records(String type, String key, String id) {
        List<Store.Record> list = new ArrayList<>();
        for (Store.Record r : store.records) {
            if (r.type.equals(type) && id.equals(key == null ? r.swid : r.fields.get(key))) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong(r -> -r.time));
        return list;
    }

    /** data: uniacid, swid. The pig, its latest remark and back fat, and a pregnant sow's due date. */
    private Result detail(Request rq) throws ApiException {
        Store.Swine pig = farmPig(rq);
        Map<String, Object> m = row(pig, false);
        m.put("state_value", pig.state);
        m.put("category_value", row(pig, true).get("category"));
        String remark = "";
        long latest = Long.MIN_VALUE;
        for (Store.Remark r : store.remarks) {
            if ("1".equals(r.flag) && pig.swid.equals(r.id) && r.time >= latest) {
                latest = r.time;
                remark = r.content;
            }
        }
        m.put("remark", remark);
        List<Store.Record> backfat = records("backfat", null, pig.swid);
        m.put("backfat", backfat.isEmpty() ? "" : backfat.get(0).fields.getOrDefault("backfat", ""));
        m.put("due_time", "5".equals(pig.state) ? String.valueOf(pig.statetime + PignumApi.GESTATION_DAYS * 86400L) : "");
        m.put("breed_num", String.valueOf(records("breed", "boar_swid", pig.swid).size()));
        return Result.ok("", m);
    }

    /** data: uniacid, swid. The pig leaves the herd with its records and remarks. */
    private Result delete(Request rq) throws ApiException {
        Store.Swine pig = farmPig(rq);
        store.swine.remove(pig);
        store.records.removeIf(r -> pig.swid.equals(r.swid));
        store.remarks.removeIf(r -> "1".equals(r.flag) && pig.swid.equals(r.id));
        return Result.ok("Deleted");
    }

    /** data: swid, uid, roomid, styid, transfer_time (the app sends no farm). */
    private Result transfer(Request rq) throws ApiException {
        Store.Swine pig = store.pig(rq.need("swid", "Please choose a pig"));
        String roomid = rq.need("roomid", "Please choose the barn");
        String styid = rq.need("styid", "Please choose the pen");
        stamp(rq.str("transfer_time"), "Please choose the date");
        if (styid.equals(pig.styid)) {
            throw new ApiException("The pig is already in this pen");
        }
        new BasicApi(store).place(pig.uniacid, roomid, styid, pig.sex);
        pig.roomid = roomid;
        pig.styid = styid;
        return Result.ok("Moved");
    }

    /** data: uniacid, swid of a boar. The sows he served, a row per breeding: its time, the sow and the services. */
    private Result breedWeek(Request rq) throws ApiException {
        Store.Swine boar = farmPig(rq);
        List<Map<String, Object>> list = new ArrayList<>();
        List<Store.Record> served = records("breed", "boar_swid", boar.swid);
        for (Store.Record r : records("breed", "second_boar_swid", boar.swid)) {
            if (!served.contains(r)) {
                served.add(r);
            }
        }
        served.sort(Comparator.comparingLong(r -> -r.time));
        for (Store.Record r : served) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("firsttime", String.valueOf(r.time));
            m.put("sow_mark", r.fields.getOrDefault("sow_mark", ""));
            // 一次配种里这头公猪配了几次（首配、二配）
            int num = (boar.swid.equals(r.fields.get("boar_swid")) ? 1 : 0) + (boar.swid.equals(r.fields.get("second_boar_swid")) ? 1 : 0);
            m.put("num", String.valueOf(num));
            list.add(m);
        }
        return Result.ok("", list);
    }

    /** data: uniacid, swid of a sow. Her breedings, pregnancy checks, farrowings and weanings, newest first. */
    private Result sowWeek(Request rq) throws ApiException {
        Store.Swine sow = farmPig(rq);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String type : new String[]{"breed", "pregnancy", "delivery", "wean"}) {
            List<Map<String, String>> sows = new ArrayList<>();
            for (Store.Record r : records(type, null, sow.swid)) {
                Map<String, String> row = new LinkedHashMap<>(r.fields);
                // 档案的操作记录按状态代码显示妊检结果
                if (row.containsKey("actual_stateid")) {
                    row.put("actual_state", row.get("actual_stateid"));
                }
                sows.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type);
            m.put("sow", sows);
            list.add(m);
        }
        return Result.ok("", list);
    }

    /** data: uniacid, swid, flag "basic" (the list) or "detail" with wid (one record). */
    private Result immunes(Request rq) throws ApiException {
        Store.Swine pig = farmPig(rq);
        List<Store.Record> list = records("immune", null, pig.swid);
        if ("detail".equals(rq.opt("flag"))) {
            for (Store.Record r : list) {
                if (r.fields.getOrDefault("wid", "").equals(rq.opt("wid"))) {
                    return Result.ok("", r.fields);
                }
            }
            throw new ApiException("Unknown immunisation record");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Record r : list) {
            rows.add(r.fields);
        }
        return Result.ok("", rows);
    }

    /** data: uniacid, immid. */
    private Result deleteImmune(Request rq) throws ApiException {
        String uniacid = rq.need("uniacid", "Please choose a farm");
        String immid = rq.need("immid", "Please choose a record");
        if (!store.records.removeIf(r -> "immune".equals(r.type) && uniacid.equals(r.uniacid) && immid.equals(r.fields.get("immid")))) {
            throw new ApiException("Unknown immunisation record");
        }
        return Result.ok("Deleted");
    }

    /** data: id (swid, or batchid), flag ("1" a pig, else a batch sort), uid, time, uniacid, content. */
    private Result addRemark(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Remark r = new Store.Remark();
        r.id = rq.need("id", "Please choose a pig");
        r.flag = rq.need("flag", "Please choose a pig");
        if ("1".equals(r.flag) && !farm.uniacid.equals(store.pig(r.id).uniacid)) {
            throw new ApiException("Unknown pig");
        }
        r.content = rq.need("content", "Please enter a remark");
        r.uid = rq.opt("uid");
        r.time = stamp(rq.str("time"), "Please choose the date");
        r.rid = store.newId();
        store.remarks.add(r);
        return Result.ok("Saved");
    }

    /** data: id, flag. The remarks, newest first. */
    private Result remarks(Request rq) throws ApiException {
        String id = rq.need("id", "Please choose a pig");
        String flag = rq.need("flag", "Please choose a pig");
        List<Store.Remark> found = new ArrayList<>();
        for (Store.Remark r : store.remarks) {
            if (r.id.equals(id) && r.flag.equals(flag)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong(r -> -r.time));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Remark r : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rid", r.rid);
            m.put("time", String.valueOf(r.time));
            m.put("content", r.content);
            list.add(m);
        }
        return Result.ok("", list);
    }

    /** data: rid. */
    private Result deleteRemark(Request rq) throws ApiException {
        String rid = rq.need("rid", "Please choose a remark");
        if (!store.remarks.removeIf(r -> r.rid.equals(rid))) {
            throw new ApiException("Unknown remark");
        }
        return Result.ok("Deleted");
    }
}
