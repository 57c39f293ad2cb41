// Stand-in for the farm server's livestock (stock count) endpoints (the app's backend, which can't
// be had): a full farm's head counts by herd group on a day, by barn and pen, by breed, and the
// breeding pigs' and batches' stock moves over a span, all worked out from the pigs (Store.swine:
// when each entered, its records and the state each record found it in), their death, cull and
// sale records, the batches (Store.batches) and their transfer, death, sale and move-on records,
// and the stock-takes. Field names are those of the app's beans: RqSavePigNum, RqBoarLives,
// RqFrameId (requests); RpSavePigNum, Rpboarlives, RpPiggeryCount, RpPigVariety (answers).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LivestockApi {
    /** The stock-take's herd groups (basic.setSave), with their names in English and Chinese. */
    static final String[] GROUPS = {"backsow", "usesow", "boar", "piggy", "conservate", "fet", "grown"};
    static final String[][] GROUP_NAMES = {{"Replacement sows", "后备母猪"}, {"Breeding sows", "生产母猪"}, {"Boars", "公猪"},
            {"Suckling piglets", "哺乳仔猪"}, {"Nursery", "保育猪"}, {"Fattening", "育肥猪"}, {"Growing", "育成猪"}};
    static final String[] TOTAL = {"Total", "合计"};
    /** The stock-move table's header row, column by column (type, start, in, sell, die, out, end). */
    static final String[][] HEADER = {{"Type", "类型"}, {"Opening stock", "期初存栏"}, {"In", "转入"}, {"Sold", "售出"},
            {"Dead/culled", "死淘"}, {"Out", "出栏"}, {"Closing stock", "期末存栏"}};
    static final String[] COLUMNS = {"start", "in", "sell", "die", "out", "end"};

    private final Store store;

    public LivestockApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("pignum.savePigNum", this::herd);
        routes.put("pignum.boarPig", this::breedingMoves);
        routes.put("pignum.sellPig", this::batchMoves);
        routes.put("pignum.piggeryView", this::barns);
        routes.put("pignum.varietyView", this::varieties);
    }

    /** The start (+08:00 midnight) of the day a time falls on. */
    private static long midnight(long seconds) {
        return PignumApi.stamp(PignumApi.day(seconds));
    }

    /** The pig as it was at the time (its state then), or null when it was not in the herd then. */
    private Store.Swine at(Store.Swine s, long time) {
        if (s.entered >= time) {
            return null;
        }
        // 之后的第一条记录保存了猪在那之前的样子
        Store.Record next = null;
        for (Store.Record r : store.records) {
            if (r.before != null && s.swid.equals(r.swid) && r.time >= time && (next == null || r.time < next.time)) {
                next = r;
            }
        }
        Store.Swine then = next == null ? s : next.before;
        return then.out ? null : then;
    }

    private List<Store.Swine> pigs(String uniacid) {
        List<Store.Swine> list = new ArrayList<>();
        for (Store.Swine s : store.swine) {
            if (uniacid.equals(s.uniacid)) {
                list.add(s);
            }
        }
        return list;
    }

    private List<Store.Batch> batches(String uniacid) {
        List<Store.Batch> list = new ArrayList<>();
        for (Store.Batch b : store.batches) {
            if (uniacid.equals(b.uniacid) && b.batchid != null) {
                list.add(b);
            }
        }
        return list;
    }

    /** The batch's records that change its head count. */
    private List<Store.Record> moves(Store.Batch b) {
        List<Store.Record> list = new ArrayList<>();
        for (Store.Record r : store.records) {
            if ("commercial".equals(r.type) && b.batchid.equals(r.fields.get("batchid")) && !"4".equals(r.fields.get("state"))) {
                list.add(r);
            }
        }
        return list;
    }

    /** What a batch record did to the head count: in (1 transfer in, 6 moved in) or out (2 sale or kept, 3 death or cull, 5 moved on). */
    private static int signed(Store.Record r) {
        int n = Integer.parseInt(r.fields.getOrDefault("number", "0"));
        return List.of("1", "6").contains(r.fields.get("state")) ? n : -n;
    }

    /** The batch's head count at the time: now less what its records did since. */
    private int count(Store.Batch b, long time) {
        if (b.createtime >= time) {
            return 0;
        }
        int n = b.num;
        for (Store.Record r : moves(b)) {
            if (r.time >= time) {
                n -= signed(r);
            }
        }
        return Math.max(0, n);
    }

    /** data: uniacid, createtime (a day). Each herd group at the end of that day, with that day's latest stock-take, and the total. */
    private Result herd(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        long start = midnight(SwineApi.stamp(rq.str("createtime"), "Please select the date"));
        long end = start + 86400;
        Map<String, Integer> system = new LinkedHashMap<>();
        for (String g : GROUPS) {
            system.put(g, 0);
        }
        for (Store.Swine s : pigs(farm.uniacid)) {
            Store.Swine then = at(s, end);
            if (then != null) {
                system.merge("2".equals(s.sex) ? "boar" : "1".equals(then.state) ? "backsow" : "usesow", 1, Integer::sum);
            }
        }
        for (Store.Batch b : batches(farm.uniacid)) {
            if (system.containsKey(b.stage)) {
                system.merge(b.stage, count(b, end), Integer::sum);
            }
        }
        Store.Record take = null;
        for (Store.Record r : store.records) {
            if ("save".equals(r.type) && farm.uniacid.equals(r.uniacid) && r.time >= start && r.time < end
                    && (take == null || r.time >= take.time)) {
                take = r;
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        int[] sums = new int[4];
        for (int i = 0; i < GROUPS.length; i++) {
            String g = GROUPS[i];
            int[] values = {system.get(g), take == null ? 0 : Integer.parseInt(take.fields.get(g)),
                    take == null ? 0 : Integer.parseInt(take.fields.get("sys" + g)), take == null ? 0 : Integer.parseInt(take.fields.get("diff" + g))};
            for (int k = 0; k < 4; k++) {
                sums[k] += values[k];
            }
            rows.add(herdRow(rq.words(GROUP_NAMES[i]), values, take != null));
        }
        rows.add(herdRow(rq.words(TOTAL), sums, take != null));
        return Result.ok("", rows);
    }

    private static Map<String, String> herdRow(String name, int[] values, boolean counted) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("pig_num", String.valueOf(values[0]));
        m.put("save", counted ? String.valueOf(values[1]) : "");
        m.put("sys", counted ? String.valueOf(values[2]) : "");
        m.put("difference", counted ? String.valueOf(values[3]) : "");
        return m;
    }

    /** A row of a stock-move table: its label and the counts; the closing stock follows from them. */
    private static Map<String, String> moveRow(String key, String label, int start, int in, int sell, int die, int out) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put(key, label);
        int[] values = {start, in, sell, die, out, start + in - sell - die - out};
        for (int i = 0; i < COLUMNS.length; i++) {
            m.put(COLUMNS[i], String.valueOf(values[i]));
        }
        return m;
    }

    private static Map<String, String> header(Request rq, String key) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put(key, rq.words(HEADER[0]));
        for (int i = 0; i < COLUMNS.length; i++) {
            m.put(COLUMNS[i], rq.words(HEADER[i + 1]));
        }
        return m;
    }

    /**
     * data: uniacid, starttime, endtime (the start of the day after the last). Sows and boars: in the
     * herd at the start, entered, sold, dead or culled within; the header row last.
     */
    private Result breedingMoves(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        long start = SwineApi.stamp(rq.str("starttime"), "Please select the start date");
        long end = SwineApi.stamp(rq.str("endtime"), "Please select the end date");
        if (end <= start) {
            throw new ApiException("The end date cannot be before the start date");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (String sex : new String[]{"1", "2"}) {
            int opening = 0;
            int in = 0;
            int sold = 0;
            int died = 0;
            for (Store.Swine s : pigs(farm.uniacid)) {
                if (!sex.equals(s.sex)) {
                    continue;
                }
                opening += at(s, start) != null ? 1 : 0;
                in += s.entered >= start && s.entered < end ? 1 : 0;
                for (Store.Record r : store.records) {
                    if ("die".equals(r.type) && s.swid.equals(r.swid) && r.time >= start && r.time < end) {
                        if ("35".equals(r.fields.get("typesid"))) {
                            sold++;
                        } else {
                            died++;
                        }
                    }
                }
            }
            rows.add(moveRow("sex", sex, opening, in, sold, died, 0));
        }
        rows.add(header(rq, "sex"));
        return Result.ok("", rows);
    }

    /**
     * data: uniacid, starttime (a day). The batches by stage on that day: their pigs at its start,
     * those that came in (new batches, transfers in, moved in), were sold, died or were culled, or
     * went out (moved on, kept for breeding); the header row last.
     */
    private Result batchMoves(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        long start = midnight(SwineApi.stamp(rq.str("starttime"), "Please select the date"));
        long end = start + 86400;
        List<Map<String, String>> rows = new ArrayList<>();
        for (String sort : BatchApi.SORTS) {
            int opening = 0;
            int in = 0;
            int sold = 0;
            int died = 0;
            int out = 0;
            for (Store.Batch b : batches(farm.uniacid)) {
                if (!sort.equals(b.sort)) {
                    continue;
                }
                opening += count(b, start);
                if (b.createtime >= start && b.createtime < end) {
                    int first = b.num;
                    for (Store.Record r : moves(b)) {
                        first -= signed(r);
                    }
                    in += Math.max(0, first);
                }
                for (Store.Record r : moves(b)) {
                    if (r.time < start || r.time >= end) {
                        continue;
                    }
                    int n = Math.abs(signed(r));
                    String state = r.fields.get("state");
                    if (signed(r) > 0) {
                        in += n;
                    } else if ("2".equals(state) && "35".equals(r.fields.get("turn_out"))) {
                        sold += n;
                    } else if ("3".equals(state)) {
                        died += n;
                    } else {
                        out += n;
                    }
                }
            }
            rows.add(moveRow("sort", sort, opening, in, sold, died, out));
        }
        rows.add(header(rq, "sort"));
        return Result.ok("", rows);
    }

    /** data: uniacid. Each barn with its pigs (breeding pigs and open batches), and each pen's; pigs in no pen under pigsty "". */
    private Result barns(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        BasicApi basic = new BasicApi(store);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Room room : basic.barns(farm.uniacid)) {
            int all = 0;
            int loose = 0;
            List<Map<String, String>> pens = new ArrayList<>();
            List<String> penIds = new ArrayList<>();
            for (Store.Sty pen : basic.pens(room.roomid)) {
                int n = 0;
                for (Store.Swine s : pigs(farm.uniacid)) {
                    n += !s.out && pen.styid.equals(s.styid) && room.roomid.equals(s.roomid) ? 1 : 0;
                }
                Map<String, String> m = new LinkedHashMap<>();
                m.put("pigsty", pen.pigsty);
                m.put("num", String.valueOf(n));
                pens.add(m);
                penIds.add(pen.styid);
                all += n;
            }
            for (Store.Swine s : pigs(farm.uniacid)) {
                if (!s.out && room.roomid.equals(s.roomid) && !penIds.contains(s.styid)) {
                    loose++;
                }
            }
            for (Store.Batch b : batches(farm.uniacid)) {
                if ("0".equals(b.state) && room.roomid.equals(b.roomid)) {
                    loose += b.num;
                }
            }
            if (loose > 0) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("pigsty", "");
                m.put("num", String.valueOf(loose));
                pens.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", room.category);
            m.put("piggery", room.piggery);
            m.put("num", String.valueOf(all + loose));
            m.put("sty", pens);
            list.add(m);
        }
        return Result.ok("", list);
    }

    /** data: uniacid. The breeding pigs in the herd by breed, boars and sows apart; breeds with none left out. */
    private Result varieties(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Map<String, Object> info = new LinkedHashMap<>();
        for (String[] sex : new String[][]{{"boar", "2"}, {"sow", "1"}}) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Store.Variety v : store.varieties) {
                if (!farm.uniacid.equals(v.uniacid)) {
                    continue;
                }
                int n = 0;
                for (Store.Swine s : pigs(farm.uniacid)) {
                    n += !s.out && sex[1].equals(s.sex) && v.varid.equals(s.varid) ? 1 : 0;
                }
                if (n > 0) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("variety", v.name);
                    m.put("num", String.valueOf(n));
                    m.put("sex", sex[1]);
                    rows.add(m);
                }
            }
            info.put(sex[0], rows);
        }
        return Result.ok("", info);
    }
}
