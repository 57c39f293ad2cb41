// Stand-in for the farm server's fattening-batch endpoints (the app's backend, which can't be
// had): a full farm's batches of commercial pigs (Store.batches) in their stages, the piglets of
// the farrowings not yet in a batch, and each batch's transfers in and out, deaths, culls and
// feed (records of type "commercial", found by comid). A batch's head count follows its records:
// deleting or changing one undoes it first. Field names are those of the app's beans: RqBatchHistory,
// RqBatchTurnOut and the batchpiggy.* requests; RpBatchList, RpNoBatch, RpNoBatchGet, RpGetBatchNum,
// RpAddBatch, RpBatchInfo, RpBatchHisInfo, RpRoom, RpUpgrade, RpTurnOutHisList (answers).
package server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BatchApi {
    /** The app's stage codes (sort), in the order pigs go through them, with their stage and barn type. */
    static final List<String> SORTS = List.of("3", "6", "8", "7");
    static final Map<String, String> STAGES = Map.of("3", "piggy", "6", "conservate", "8", "grown", "7", "fet");
    static final Map<String, Integer> BARNS = Map.of("3", Store.FARROWING, "6", 4, "8", 5, "7", 6);
    /** Titles of the operation record groups, in both of the app's languages, as its list compares them. */
    static final String[] TRANSFER_IN = {"Transfer in", "转入"};
    static final String[] BOUGHT = {"Bought in (no source batch)", "外购（无来源批次）"};
    static final String[] SALE = {"Sale", "销售"};
    static final String[] KEPT = {"Kept for breeding", "留种"};
    static final String[] DEATH = {"Death", "死亡"};
    static final String[] CULL = {"Cull", "淘汰"};
    static final String[] FEED = {"Feed", "饲料"};
    static final String[] MOVED = {"Moved on", "转群"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final Store store;

    public BatchApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("batchpiggy.batchApi", this::list);
        routes.put("batchpiggy.delBatch", this::delete);
        routes.put("batchpiggy.room", this::rooms);
        routes.put("batchpiggy.batchUpgrade", this::upgrade);
        routes.put("batchpiggy.noBatchDetail", this::unbatched);
        routes.put("batchpiggy.batch_num", this::joinable);
        routes.put("batchpiggy.piggyInBatch", this::join);
        routes.put("batchpiggy.getPiggyNum", this::piglets);
        routes.put("batchpiggy.notBatch", this::openBatch);
        routes.put("batchpiggy.initialApi", this::create);
        routes.put("batchpiggy.updateBatch", this::update);
        routes.put("batchpiggy.viewBatch", rq -> Result.ok("", view(batch(rq))));
        routes.put("batchpiggy.viewCommercial", this::operations);
        routes.put("batchpiggy.revokeBatch", this::reopen);
        routes.put("batchpiggy.batchImmune", this::immunes);
        routes.put("batchpiggy.source", this::sources);
        routes.put("batchpiggy.commercialIn", rq -> record(rq, "1"));
        routes.put("batchpiggy.commercialOut", rq -> record(rq, "2"));
        routes.put("batchpiggy.commercialDie", rq -> record(rq, "3"));
        routes.put("batchpiggy.commercialFood", rq -> record(rq, "4"));
        routes.put("batchpiggy.viewDisplay", this::history);
        routes.put("batchpiggy.DelCommercial", this::deleteRecord);
    }

    private Store.Batch batch(Request rq) throws ApiException {
        return store.batch(store.farm(rq).uniacid, rq.need("batchid", "Please choose a batch"));
    }

    /** Calendar days (in the app's +08:00) from the batch's age basis to today, the first day counted. */
    static long days(Store.Batch b) {
        return days(b, PignumApi.today());
    }

    /** The batch's age in days on the day, counted as days(b) counts it. */
    static long days(Store.Batch b, LocalDate day) {
        long from = "2".equals(b.batchAge) ? b.birthEnd : "3".equals(b.batchAge) ? (b.birthday + b.birthEnd) / 2 : b.birthday;
        return PignumApi.days(from, day) + 1;
    }

    /** Survival: the share of the pigs that came in and did not die, in per cent. */
    static String rate(Store.Batch b) {
        return String.format("%.1f", b.entered == 0 ? 100.0 : (b.entered - b.deaths) * 100.0 / b.entered);
    }

    private String name(String uid) {
        Store.User u = store.users.get(uid);
        return u == null ? "" : u.realname.isEmpty() ? u.username : u.realname;
    }

    private Store.Room room(Store.Batch b) {
        try {
            return store.room(b.uniacid, b.roomid);
        } catch (ApiException e) {
            return null;
        }
    }

    private Map<String, Object> view(Store.Batch b) {
        Store.Room r = room(b);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("batchid", b.batchid);
        m.put("batch_num", b.batchNum);
        m.put("pig_num", String.valueOf(b.num));
        m.put("batch_state", b.state);
        m.put("flag", "0".equals(b.state) && b.num > 0 && !"7".equals(b.sort) ? "1" : "0");
        m.put("days", String.valueOf(days(b)));
        m.put("rate", rate(b));
        m.put("uid", b.uid);
        m.put("username", name(b.uid));
        m.put("roomid", b.roomid);
        m.put("category", r == null ? "" : r.category);
        m.put("piggery", r == null ? "" : r.piggery);
        m.put("birthday", String.valueOf(b.birthday));
        m.put("birth_end", String.valueOf(b.birthEnd));
        m.put("createtime", String.valueOf(b.createtime));
        m.put("total_weight", String.format("%.1f", b.weight));
        m.put("remark", b.remark);
        m.put("batch_age", b.batchAge);
        return m;
    }

    private List<Store.Batch> of(String uniacid) {
        List<Store.Batch> list = new ArrayList<>();
        for (Store.Batch b : store.batches) {
            if (uniacid.equals(b.uniacid) && b.batchid != null) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparingLong(b -> -b.createtime));
        return list;
    }

    /** Whether a batch is due to move on, by the overview's rules (PignumApi.pigDetail) and the farm's reminder parameters. */
    private static boolean due(Store.Farm farm, Store.Batch b, String upgrade) {
        long days = PignumApi.days(b.date, PignumApi.today());
        if ("coverUpgrade".equals(upgrade)) {
            return "3".equals(b.sort) && days >= farm.param("piggy_up");
        }
        return ("6".equals(b.sort) && days >= farm.param("cover_up")) || ("8".equals(b.sort) && days >= farm.param("grown_up"));
    }

    /**
     * data: uniacid, sort, batch_state, page; inputstr (part of the batch number), qr_code (a pen's
     * label: batches of its barn), backlogUpgrade (only those due to move on). total: piglets born
     * that are in no batch.
     */
    private Result list(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String sort = rq.opt("sort");
        String room = rq.opt("qr_code").isEmpty() ? null : store.sty(rq.opt("qr_code")).roomid;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Batch b : of(farm.uniacid)) {
            if (b.sort.equals(sort) && b.state.equals(rq.opt("batch_state").isEmpty() ? "0" : rq.opt("batch_state"))
                    && b.batchNum.contains(rq.opt("inputstr")) && (room == null || room.equals(b.roomid))
                    && (rq.opt("backlogUpgrade").isEmpty() || due(farm, b, rq.opt("backlogUpgrade")))) {
                rows.add(view(b));
            }
        }
        int total = 0;
        for (Map<String, Object> group : groups(farm.uniacid)) {
            total += (int) group.get("num");
        }
        return Result.ok("", SwineApi.page(rows, rq.opt("page"))).with("total", String.valueOf(total));
    }

    /** data: uniacid, sort, batchid, flag "node" (end the batch) or "del" (delete it). Only an empty batch. */
    private Result delete(Request rq) throws ApiException {
        Store.Batch b = batch(rq);
        if (b.num > 0) {
            throw new ApiException("The batch still has pigs");
        }
        if ("node".equals(rq.opt("flag"))) {
            b.state = "1";
            return Result.ok("The batch has ended");
        }
        store.batches.remove(b);
        store.records.removeIf(r -> "commercial".equals(r.type) && b.batchid.equals(r.fields.get("batchid")));
        store.remarks.removeIf(r -> !"1".equals(r.flag) && b.batchid.equals(r.id));
        for (Store.Record r : store.records) {
            r.fields.remove("batchid", b.batchid);
        }
        return Result.ok("Deleted");
    }

    /** data: uniacid, category (a barn type's name). The farm's barns of that type. */
    private Result rooms(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        int type = Store.barnType(rq.opt("category"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Room r : new BasicApi(store).barns(farm.uniacid)) {
            if (r.type == type) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("roomid", r.roomid);
                m.put("piggery", r.piggery);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    private Store.Batch openIn(String uniacid, String roomid, String sort) {
        for (Store.Batch b : of(uniacid)) {
            if ("0".equals(b.state) && b.sort.equals(sort) && b.roomid.equals(roomid)) {
                return b;
            }
        }
        return null;
    }

    private Store.Batch newBatch(String uniacid, String sort, String roomid, String number, long birthday, long birthEnd) throws ApiException {
        for (Store.Batch b : of(uniacid)) {
            if (b.batchNum.equals(number)) {
                throw new ApiException("This batch number is already in use");
            }
        }
        Store.Batch b = new Store.Batch();
        b.batchid = store.newId();
        b.uniacid = uniacid;
        b.sort = sort;
        b.stage = STAGES.get(sort);
        b.roomid = roomid;
        b.batchNum = number;
        b.birthday = birthday;
        b.birthEnd = birthEnd;
        b.createtime = SwineApi.now();
        b.date = PignumApi.today().toString();
        store.batches.add(b);
        return b;
    }

    /** A barn of the farm where batches of the sort are kept. */
    private Store.Room barn(String uniacid, String roomid, String sort) throws ApiException {
        Store.Room r = store.room(uniacid, roomid);
        if (!BARNS.containsKey(sort) || r.type != BARNS.get(sort)) {
            throw new ApiException("Batches cannot be created in this barn");
        }
        return r;
    }

    /** Moves n pigs, with their share of the weight, out of one batch into another (null: out of the farm). */
    private static void move(Store.Batch from, Store.Batch to, int n) {
        double share = from.num == 0 ? 0 : from.weight * n / from.num;
        from.num -= n;
        from.weight -= share;
        if (to != null) {
            to.num += n;
            to.weight += share;
            to.entered += n;
        }
    }

    /**
     * data: uniacid, uid, batchid, sort, roomid, upgrade_num, remark, batch_num, upgrade_sort (nursery:
     * 8 growing or 7 fattening), grade "yes" to merge. Moves pigs on to the next stage; an open batch
     * of that stage in the barn is offered to merge into (info.grade "yes") before anything moves.
     */
    private Result upgrade(Request rq) throws ApiException {
        Store.Batch from = batch(rq);
        int at = SORTS.indexOf(from.sort);
        if (at < 0 || at == SORTS.size() - 1 || !"0".equals(from.state)) {
            throw new ApiException("This batch cannot move on");
        }
        String sort = "6".equals(from.sort) && "7".equals(rq.opt("upgrade_sort")) ? "7" : SORTS.get(at + 1);
        Store.Room room = barn(from.uniacid, rq.need("roomid", "Please select a barn"), sort);
        int n = RecordApi.count(rq, "upgrade_num");
        if (n < 1 || n > from.num) {
            throw new ApiException("The number cannot be more than the pigs in the batch");
        }
        Store.Batch to = openIn(from.uniacid, room.roomid, sort);
        Map<String, Object> info = new LinkedHashMap<>();
        if (to != null && !"yes".equals(rq.opt("grade"))) {
            info.put("grade", "yes");
            return Result.ok("", info);
        }
        if (to == null) {
            String number = rq.opt("batch_num").isEmpty() ? from.batchNum + "-" + sort : rq.opt("batch_num");
            to = newBatch(from.uniacid, sort, room.roomid, number, from.birthday, from.birthEnd);
            to.batchAge = from.batchAge;
            to.uid = rq.opt("uid");
            to.remark = rq.opt("remark");
        }
        double share = from.num == 0 ? 0 : from.weight * n / from.num;
        move(from, to, n);
        long now = SwineApi.now();
        add(from, "5", now, n, share, Map.of("goal_batchid", to.batchid, "goal_batch_num", to.batchNum));
        add(to, "6", now, n, share, Map.of("source_batchid", from.batchid, "source_batch_num", from.batchNum));
        info.put("grade", "");
        return Result.ok("", info);
    }

    private Store.Record add(Store.Batch b, String state, long time, int n, double weight, Map<String, String> more) {
        Store.Record r = new Store.Record();
        r.id = store.newId();
        r.uniacid = b.uniacid;
        r.type = "commercial";
        r.time = time;
        r.fields.put("comid", r.id);
        r.fields.put("batchid", b.batchid);
        r.fields.put("sort", b.sort);
        r.fields.put("state", state);
        r.fields.put("commer_time", String.valueOf(time));
        r.fields.put("number", String.valueOf(n));
        r.fields.put("weight", String.format("%.1f", weight));
        r.fields.putAll(more);
        store.records.add(r);
        return r;
    }

    /** The farm's farrowings whose piglets are in no batch, grouped by barn and birth day. */
    private List<Map<String, Object>> groups(String uniacid) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Store.Record r : store.records) {
            if (!"delivery".equals(r.type) || !uniacid.equals(r.uniacid) || r.fields.containsKey("batchid")) {
                continue;
            }
            String day = PignumApi.day(r.time).toString();
            String key = day.replace("-", "") + "-" + r.fields.get("roomid");
            Map<String, Object> g = groups.computeIfAbsent(key, k -> new LinkedHashMap<>());
            g.putIfAbsent("day_batch", key);
            g.putIfAbsent("roomid", r.fields.get("roomid"));
            g.putIfAbsent("birthtime", r.time);
            g.merge("num", Integer.parseInt(r.fields.get("qualify")), (a, b) -> (int) a + (int) b);
            double live = Double.parseDouble(r.fields.get("weight")) * Integer.parseInt(r.fields.get("qualify"))
                    / Math.max(1, Integer.parseInt(r.fields.get("total")));
            g.merge("weight", live, (a, b) -> (double) a + (double) b);
            ((List<Store.Record>) g.computeIfAbsent("records", k -> new ArrayList<Store.Record>())).add(r);
        }
        List<Map<String, Object>> list = new ArrayList<>(groups.values());
        list.sort(Comparator.comparingLong(g -> -(long) g.get("birthtime")));
        return list;
    }

    /** data: uniacid, starttime, endtime (the start of the last day), page. Unbatched piglets by barn and day. */
    private Result unbatched(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        long start = SwineApi.stamp(rq.str("starttime"), "Please select the date");
        long end = SwineApi.stamp(rq.str("endtime"), "Please select the date") + 86400;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : groups(farm.uniacid)) {
            long time = (long) g.get("birthtime");
            if (time < start || time >= end) {
                continue;
            }
            Store.Room room = store.room(farm.uniacid, (String) g.get("roomid"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("day_batch", g.get("day_batch"));
            m.put("roomid", room.roomid);
            m.put("birthtime", String.valueOf(time));
            m.put("qualify", String.valueOf(g.get("num")));
            m.put("category", room.category);
            m.put("piggery", room.piggery);
            m.put("display", openIn(farm.uniacid, room.roomid, "3") == null ? "0" : "1");
            rows.add(m);
        }
        return Result.ok("", SwineApi.page(rows, rq.opt("page")));
    }

    /** data: uniacid, roomid, day_batch. The open suckling-piglet batches of the barn. */
    private Result joinable(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String roomid = rq.need("roomid", "Please select a barn");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Batch b : of(farm.uniacid)) {
            if ("0".equals(b.state) && "3".equals(b.sort) && roomid.equals(b.roomid)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("batch_num", b.batchNum);
                m.put("batch_piggyid", b.batchid);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    @SuppressWarnings("unchecked")
    private void take(Store.Batch b, Map<String, Object> group) {
        for (Store.Record r : (List<Store.Record>) group.get("records")) {
            r.fields.put("batchid", b.batchid);
            long t = r.time;
            b.birthday = b.birthday == 0 ? t : Math.min(b.birthday, t);
            b.birthEnd = Math.max(b.birthEnd, t);
        }
        b.num += (int) group.get("num");
        b.entered += (int) group.get("num");
        b.weight += (double) group.get("weight");
    }

    /** data: uniacid, day_batch, batch_piggyid. Puts that day's piglets of the barn into the batch. */
    private Result join(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Batch b = store.batch(farm.uniacid, rq.need("batch_piggyid", "Please choose a batch"));
        if (!"3".equals(b.sort) || !"0".equals(b.state)) {
            throw new ApiException("Piglets can only join an open suckling-piglet batch");
        }
        for (Map<String, Object> g : groups(farm.uniacid)) {
            if (g.get("day_batch").equals(rq.opt("day_batch"))) {
                take(b, g);
                return Result.ok("The piglets have joined the batch");
            }
        }
        throw new ApiException("These piglets are already in a batch");
    }

    /** The unbatched groups of a barn born from start to the end of the day end. */
    private List<Map<String, Object>> born(String uniacid, String roomid, long start, long end) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : groups(uniacid)) {
            long t = (long) g.get("birthtime");
            if (roomid.equals(g.get("roomid")) && t >= start && t < end + 86400) {
                list.add(g);
            }
        }
        return list;
    }

    /** data: uniacid, roomid, starttime, endtime. The unbatched piglets of the barn born then: num and weight. */
    private Result piglets(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        int num = 0;
        double weight = 0;
        for (Map<String, Object> g : born(farm.uniacid, rq.need("roomid", "Please select a barn"),
                SwineApi.stamp(rq.str("starttime"), "Please select the date"), SwineApi.stamp(rq.str("endtime"), "Please select the date"))) {
            num += (int) g.get("num");
            weight += (double) g.get("weight");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("num", String.valueOf(num));
        info.put("weight", String.format("%.1f", weight));
        return Result.ok("", info);
    }

    /** data: uniacid, roomid, starttime. The start (birth day) of the barn's open suckling-piglet batch, or "". */
    private Result openBatch(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Batch b = openIn(farm.uniacid, rq.need("roomid", "Please select a barn"), "3");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("starttime", b == null ? "" : String.valueOf(b.birthday));
        return Result.ok("", info);
    }

    /**
     * data: uniacid, uid, roomid, sort, batch_num, starttime, endtime, batch_age, remark; suckling
     * piglets also pig_num and weight. A suckling-piglet batch takes the barn's unbatched piglets born
     * then; a barn holds one open suckling-piglet batch.
     */
    private Result create(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String sort = rq.need("sort", "Please select the batch type first");
        Store.Room room = barn(farm.uniacid, rq.need("roomid", "Select barn"), sort);
        if (!farm.members.containsKey(rq.opt("uid"))) {
            throw new ApiException("Please choose the person in charge");
        }
        long start = SwineApi.stamp(rq.str("starttime"), "Please select the date");
        long end = SwineApi.stamp(rq.str("endtime"), "Please select the date");
        if ("3".equals(sort) && openIn(farm.uniacid, room.roomid, "3") != null) {
            throw new ApiException("This barn already has an open batch");
        }
        Store.Batch b = newBatch(farm.uniacid, sort, room.roomid, rq.need("batch_num", "Please enter the batch number"), start, end);
        b.batchAge = rq.opt("batch_age").isEmpty() ? "1" : rq.opt("batch_age");
        b.uid = rq.opt("uid");
        b.remark = rq.opt("remark");
        if ("3".equals(sort)) {
            b.date = PignumApi.day(start).toString();
            for (Map<String, Object> g : born(farm.uniacid, room.roomid, start, end)) {
                take(b, g);
            }
            if (!rq.opt("weight").isEmpty()) {
                b.weight = Double.parseDouble(RecordApi.number(rq, "weight", "Please enter the weight"));
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("starttime", "");
        return Result.ok("The batch has been added", info);
    }

    /** data: uniacid, batchid, sort, batch_age, remark, uid; suckling piglets also weight. */
    private Result update(Request rq) throws ApiException {
        Store.Batch b = batch(rq);
        b.batchAge = rq.opt("batch_age").isEmpty() ? b.batchAge : rq.opt("batch_age");
        b.remark = rq.opt("remark");
        if (!rq.opt("uid").isEmpty()) {
            b.uid = rq.opt("uid");
        }
        if (!rq.opt("weight").isEmpty()) {
            b.weight = Double.parseDouble(RecordApi.number(rq, "weight", "Please enter the weight"));
        }
        return Result.ok("Saved");
    }

    /** data: uniacid, batchid. Reopens a finished batch. */
    private Result reopen(Request rq) throws ApiException {
        Store.Batch b = batch(rq);
        if (!"1".equals(b.state)) {
            throw new ApiException("The batch is open");
        }
        b.state = "0";
        return Result.ok("The batch is open again");
    }

    /** data: uniacid, batchid. The batch's immunisations (records of type "immune" of the batch). */
    private Result immunes(Request rq) throws ApiException {
        Store.Batch b = batch(rq);
        List<Map<String, String>> list = new ArrayList<>();
        for (Store.Record r : store.records) {
            if ("immune".equals(r.type) && b.batchid.equals(r.fields.get("batchid"))) {
                Map<String, String> m = new LinkedHashMap<>(r.fields);
                m.put("batch_num", b.batchNum);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    /** data: uniacid, sort and batchid (or batch_num). Open batches with pigs that may move into it: same or earlier stage. */
    private Result sources(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Batch goal = null;
        for (Store.Batch b : of(farm.uniacid)) {
            if (b.batchid.equals(rq.opt("batchid")) || b.batchNum.equals(rq.opt("batch_num"))) {
                goal = b;
            }
        }
        if (goal == null) {
            throw new ApiException("Unknown batch");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Batch b : of(farm.uniacid)) {
            if (b != goal && "0".equals(b.state) && b.num > 0 && SORTS.indexOf(b.sort) <= SORTS.indexOf(goal.sort)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("batchid", b.batchid);
                m.put("batch_num", b.batchNum);
                m.put("pig_num", String.valueOf(b.num));
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    private Store.Record find(String uniacid, String comid) throws ApiException {
        for (Store.Record r : store.records) {
            if ("commercial".equals(r.type) && r.id.equals(comid) && r.uniacid.equals(uniacid)) {
                return r;
            }
        }
        throw new ApiException("Unknown record");
    }

    /**
     * Applies what a record does to the head counts (sign 1) or undoes it (sign -1). A transfer in
     * adds its pigs and weight to its batch and takes them from the source; a transfer out or a death
     * takes them from its batch. The weight taken from a batch is what it had (taken), so that undoing
     * gives back just that.
     */
    private void apply(Store.Record r, int sign) throws ApiException {
        Map<String, String> f = r.fields;
        Store.Batch b = store.batch(r.uniacid, f.get("batchid"));
        int n = sign * Integer.parseInt(f.get("number"));
        double taken = sign * Double.parseDouble(f.getOrDefault("taken", "0"));
        if ("1".equals(f.get("state"))) {
            if (b.num + n < 0) {
                throw new ApiException("These pigs have left the batch since");
            }
            b.num += n;
            b.entered += n;
            b.weight += sign * Double.parseDouble(f.get("weight"));
            if (!"-1".equals(f.get("source_batchid"))) {
                Store.Batch source = store.batch(r.uniacid, f.get("source_batchid"));
                source.num -= n;
                source.weight -= taken;
            }
        } else if ("2".equals(f.get("state")) || "3".equals(f.get("state"))) {
            b.num -= n;
            b.weight -= taken;
            if ("36".equals(f.get("die_out"))) {
                b.deaths += n;
            }
        }
    }

    /**
     * data: uniacid, commer_time (yyyy-MM-dd), sort, number, weight and by state: 1 transfer in
     * (goal_batchid, source_batchid or "-1" bought in), 2 transfer out (batchid, turn_out 35 sale or
     * 38 kept for breeding), 3 death (batchid, die_out 36 death or 37 cull), 4 feed (batchid, feedid,
     * weight in kg). With comid, the record changes: its old effect is undone first.
     */
    private Result record(Request rq, String state) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Record old = rq.opt("comid").isEmpty() ? null : find(farm.uniacid, rq.opt("comid"));
        Store.Batch b = store.batch(farm.uniacid, rq.need("1".equals(state) ? "goal_batchid" : "batchid", "Please choose a batch"));
        if (!"0".equals(b.state)) {
            throw new ApiException("This batch has ended");
        }
        String date = rq.need("commer_time", "Please select a date");
        long time;
        try {
            time = PignumApi.stamp(LocalDate.parse(date, DAY));
        } catch (RuntimeException e) {
            throw new ApiException("Please select a date");
        }
        String weight = RecordApi.number(rq, "weight", "The weight must be more than 0");
        int n = "4".equals(state) ? 0 : RecordApi.count(rq, "number");
        Map<String, String> more = new LinkedHashMap<>();
        more.put("piggery", rq.opt("piggery"));
        Store.Batch source = null;
        if ("1".equals(state)) {
            String from = rq.need("source_batchid", "Please select the source batch");
            more.put("goal_batchid", b.batchid);
            more.put("goal_batch_num", b.batchNum);
            more.put("source_batchid", from);
            if (!"-1".equals(from)) {
                source = store.batch(farm.uniacid, from);
                more.put("source_batch_num", source.batchNum);
            } else {
                more.put("source_batch_num", BOUGHT[0]);
            }
        } else if ("2".equals(state)) {
            String out = rq.opt("turn_out");
            if (!"35".equals(out) && !("38".equals(out) && "8".equals(b.sort))) {
                throw new ApiException("Please select the operation type");
            }
            more.put("turn_out", out);
            more.put("goal_batchid", b.batchid);
        } else if ("3".equals(state)) {
            String die = rq.opt("die_out").isEmpty() ? "36" : rq.opt("die_out");
            if (!"36".equals(die) && !"37".equals(die)) {
                throw new ApiException("Please choose death or cull");
            }
            more.put("die_out", die);
            more.put("goal_batchid", b.batchid);
        } else {
            Store.Feed feed = null;
            for (Store.Feed f : store.feeds) {
                if (f.feedid.equals(rq.opt("feedid")) && f.uniacid.equals(farm.uniacid)) {
                    feed = f;
                }
            }
            if (feed == null || Double.parseDouble(weight) <= 0) {
                throw new ApiException(feed == null ? "Please select a feed type" : "The weight must be more than 0");
            }
            more.put("feedid", feed.feedid);
            more.put("feed_name", feed.category);
        }
        if (old != null) {
            apply(old, -1);
        }
        Store.Batch giver = "1".equals(state) ? source : b;
        if (!"4".equals(state) && (n < 1 || (giver != null && n > giver.num))) {
            if (old != null) {
                apply(old, 1);
            }
            throw new ApiException(n < 1 ? "Please enter the number of pigs" : "The number cannot be more than the pigs in the batch");
        }
        if (giver != null && !"4".equals(state)) {
            more.put("taken", String.valueOf(Math.min(giver.weight, Double.parseDouble(weight))));
        }
        if (old != null) {
            store.records.remove(old);
        }
        Store.Record r = add(b, state, time, n, Double.parseDouble(weight), more);
        r.fields.put("weight", weight);
        apply(r, 1);
        return Result.ok("Saved");
    }

    /** data: uniacid, batchid, sort, state (1 in, 2 out, 3 deaths, 4 feed), page. The batch's records of that kind, newest first. */
    private Result history(Request rq) throws ApiException {
        Store.Batch b = batch(rq);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Record r : records(b)) {
            if (r.fields.get("state").equals(rq.opt("state"))) {
                rows.add(new LinkedHashMap<>(r.fields));
            }
        }
        return Result.ok("", SwineApi.page(rows, rq.opt("page").isEmpty() ? "1" : rq.opt("page")));
    }

    private List<Store.Record> records(Store.Batch b) {
        List<Store.Record> list = new ArrayList<>();
        for (Store.Record r : store.records) {
            if ("commercial".equals(r.type) && b.batchid.equals(r.fields.get("batchid"))) {
                list.add(r);
            }
        }
        list.sort(Comparator.<Store.Record>comparingLong(r -> -r.time).thenComparing(r -> -Long.parseLong(r.id)));
        return list;
    }

    /** data: uniacid, comid, state. Deletes a record and undoes what it did. */
    private Result deleteRecord(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Record r = find(farm.uniacid, rq.need("comid", "Please choose a record"));
        apply(r, -1);
        store.records.remove(r);
        return Result.ok("Deleted");
    }

    /** data: uniacid, batchid. The batch's records in groups by kind, titled in both of the app's languages. */
    private Result operations(Request rq) throws ApiException {
        Store.Batch b = batch(rq);
        Map<String, List<Map<String, String>>> groups = new LinkedHashMap<>();
        for (Store.Record r : records(b)) {
            Map<String, String> f = r.fields;
            String[] title;
            switch (f.get("state")) {
                case "1":
                    title = "-1".equals(f.get("source_batchid")) ? BOUGHT : TRANSFER_IN;
                    break;
                case "2":
                    title = "35".equals(f.get("turn_out")) ? SALE : KEPT;
                    break;
                case "3":
                    title = "36".equals(f.get("die_out")) ? DEATH : CULL;
                    break;
                case "4":
                    title = FEED;
                    break;
                default:
                    title = MOVED;
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("commer_time", f.get("commer_time"));
            row.put("number", f.get("number"));
            row.put("weight", f.get("weight"));
            row.put("category", f.getOrDefault("feed_name", ""));
            row.put("batch_num", f.getOrDefault("source_batch_num", f.getOrDefault("goal_batch_num", "")));
            groups.computeIfAbsent(title[0] + " " + title[1], k -> new ArrayList<>()).add(row);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> e : groups.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", e.getKey());
            m.put("data", e.getValue());
            list.add(m);
        }
        return Result.ok("", list);
    }
}
