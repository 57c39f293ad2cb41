// Stand-in for the farm server's pig-calendar endpoints (the app's backend, which can't be had):
// what a full farm's pigs and batches are due for today or overdue for, worked out from each pig's
// state, its latest records (breeding, pregnancy check, farrowing, weaning, semen) and the farm's
// reminder parameters (RemindApi). A record that does the task moves the pig off its list. Lists
// by the app's numbers: today 1 farrow, 2 wean, 3 sows to cull, 4 weaned sows to breed, 5
// return-to-heat check, 6 ultrasound check, 7 gilts to breed, 17 boars to cull, 8 immunisations;
// overdue 9 gilts, 10 farrowing, 11 weaning, 12 not pregnant, 13 sows not bred, 14 bred but not
// farrowed, 15 batches past their end, 16 batches with low survival. Field names are those of the
// app's beans: RqFrameId, RqBoar (requests); RpPigCalendar, RpBoar (answers).
package server;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarApi {
    /** The rows of the today and overdue tabs, in the order the app opens them by position. */
    static final List<String> TODAY = List.of("1", "2", "3", "4", "5", "6", "7", "17", "8");
    static final List<String> OVERDUE = List.of("9", "10", "11", "12", "13", "14", "15", "16");
    /** Each list's title, English and Chinese. */
    static final Map<String, String[]> TITLES = new LinkedHashMap<>();
    /** Why a sow is to be culled, as the app's cull reasons (R.array.detath_why 0-3) word it. */
    static final String[][] CULL = {{"Old age or high parity", "年龄老化或胎次过高"}, {"Repeated returns to heat", "屡配不孕"},
            {"Small litters", "产仔数少"}, {"Poor milk supply", "泌乳能力差"}};

    static {
        TITLES.put("1", new String[]{"Sows due to farrow", "待分娩母猪"});
        TITLES.put("2", new String[]{"Sows due to wean", "待断奶母猪"});
        TITLES.put("3", new String[]{"Sows to cull", "待淘汰母猪"});
        TITLES.put("4", new String[]{"Weaned sows to breed", "断奶待配母猪"});
        TITLES.put("5", new String[]{"Return-to-heat checks", "返情检查"});
        TITLES.put("6", new String[]{"Ultrasound pregnancy checks", "B超孕检"});
        TITLES.put("7", new String[]{"Replacement gilts to breed", "后备待配母猪"});
        TITLES.put("17", new String[]{"Boars to cull", "待淘汰公猪"});
        TITLES.put("8", new String[]{"Immunisations due", "待免疫"});
        TITLES.put("9", new String[]{"Gilts overdue for breeding", "后备超期未配"});
        TITLES.put("10", new String[]{"Overdue farrowing", "超期未分娩"});
        TITLES.put("11", new String[]{"Overdue weaning", "超期未断奶"});
        TITLES.put("12", new String[]{"Not pregnant (abnormal)", "空怀异常"});
        TITLES.put("13", new String[]{"Sows not bred", "超期未配母猪"});
        TITLES.put("14", new String[]{"Bred, not farrowed", "配种未分娩"});
        TITLES.put("15", new String[]{"Batches overdue to finish", "批次超期未出栏"});
        TITLES.put("16", new String[]{"Batches with low survival", "批次成活率低"});
    }

    /** A pig on a list: the time the list's rule counts from, and a cull's reason. */
    static class Due {
        final String number;
        final long from;
        final String[] reason;

        Due(String number, long from, String[] reason) {
            this.number = number;
            this.from = from;
            this.reason = reason;
        }
    }

    private final Store store;

    public CalendarApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("calendar.RemindNum", this::counts);
        routes.put("calendar.presentRemind", this::list);
    }

    /** data: uniacid, flag "normal" (today) or "unusual" (overdue). A row per list: its title and how many it holds. */
    private Result counts(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<String> numbers = "normal".equals(rq.opt("flag")) ? TODAY : "unusual".equals(rq.opt("flag")) ? OVERDUE : null;
        if (numbers == null) {
            throw new ApiException("Unknown reminder list");
        }
        Map<String, List<Map<String, Object>>> all = lists(farm, rq, PignumApi.today());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String n : numbers) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dayStr", rq.words(TITLES.get(n)));
            m.put("num", String.valueOf(all.get(n).size()));
            rows.add(m);
        }
        return Result.ok("", rows);
    }

    /** data: uniacid, number (a list), page. The list's pigs by ear tag (or batches by number), 20 to a page. */
    private Result list(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String number = rq.opt("number");
        if (!TITLES.containsKey(number)) {
            throw new ApiException("Unknown reminder list");
        }
        List<Map<String, Object>> rows = lists(farm, rq, PignumApi.today()).get(number);
        return Result.ok("", SwineApi.page(rows, rq.opt("page").isEmpty() ? "1" : rq.opt("page")));
    }

    /** How many tasks the today tab holds in all (the home tile's badge). */
    int today(Store.Farm farm) {
        int n = 0;
        Map<String, List<Map<String, Object>>> all = lists(farm, null, PignumApi.today());
        for (String number : TODAY) {
            n += all.get(number).size();
        }
        return n;
    }

    /** Every list of the farm, rows worded for the request's language (rq null: English). */
    private Map<String, List<Map<String, Object>>> lists(Store.Farm farm, Request rq, LocalDate today) {
        Map<String, List<Map<String, Object>>> all = new LinkedHashMap<>();
        for (String n : TITLES.keySet()) {
            all.put(n, new ArrayList<>());
        }
        List<Store.Swine> pigs = new ArrayList<>();
        for (Store.Swine s : store.swine) {
            if (!s.out && farm.uniacid.equals(s.uniacid)) {
                pigs.add(s);
            }
        }
        pigs.sort(Comparator.comparing(s -> s.mark, BasicApi.NUMBERED));
        SwineApi swine = new SwineApi(store);
        for (Store.Swine s : pigs) {
            for (Due d : due(farm, s, today)) {
                Map<String, Object> m = swine.row(s, true);
                // 列表显示栋舍名称（类型名），不是类别编号；公猪淘汰列表按类别编号显示
                String category = String.valueOf(m.get("category"));
                m.put("category", m.get("room"));
                m.put("state", "17".equals(d.number) ? category : s.state);
                m.put("sow_mark", s.mark);
                m.put("statetime", String.valueOf(d.from));
                m.put("reason", d.reason == null ? "" : rq == null ? d.reason[0] : rq.words(d.reason));
                all.get(d.number).add(m);
            }
        }
        List<Store.Batch> batches = new ArrayList<>();
        for (Store.Batch b : store.batches) {
            if (farm.uniacid.equals(b.uniacid) && "0".equals(b.state) && b.num > 0) {
                batches.add(b);
            }
        }
        batches.sort(Comparator.comparing(b -> b.batchNum, BasicApi.NUMBERED));
        for (Store.Batch b : batches) {
            long start = start(b);
            boolean late = PignumApi.days(start, today) > farm.param("batch_number");
            boolean poor = Double.parseDouble(BatchApi.rate(b)) < farm.param("grown_rate");
            for (String n : new String[]{late ? "15" : null, poor ? "16" : null}) {
                if (n != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("batchid", b.batchid);
                    m.put("batch_num", b.batchNum);
                    m.put("sort", b.sort);
                    m.put("pig_num", String.valueOf(b.num));
                    m.put("birthday", String.valueOf(start));
                    m.put("rate", BatchApi.rate(b));
                    all.get(n).add(m);
                }
            }
        }
        // 8：免疫计划今天到期、还没有免疫的猪、窝和批次（ImmuneApi）
        for (ImmuneApi.Due d : new ImmuneApi(store).dues(farm.uniacid, null, null)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sow_mark", d.unit.mark);
            m.put("statetime", String.valueOf(PignumApi.stamp(d.day)));
            all.get("8").add(m);
        }
        return all;
    }

    /** When a batch started: its first birth, else the day it came into its stage, else when it was made. */
    static long start(Store.Batch b) {
        if (b.birthday > 0) {
            return b.birthday;
        }
        try {
            return PignumApi.stamp(LocalDate.parse(b.date.trim()));
        } catch (DateTimeParseException | NullPointerException e) {
            return b.createtime;
        }
    }

    /** The pig's records of the type, oldest first. */
    private List<Store.Record> records(String swid, String type) {
        List<Store.Record> list = new ArrayList<>();
        for (Store.Record r : store.records) {
            if (type.equals(r.type) && swid.equals(r.swid)) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong(r -> r.time));
        return list;
    }

    private Store.Record last(String swid, String type) {
        List<Store.Record> list = records(swid, type);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Whether the sow had a pregnancy check on or after the day. */
    private boolean checked(Store.Swine s, LocalDate since) {
        for (Store.Record r : records(s.swid, "pregnancy")) {
            if (!PignumApi.day(r.time).isBefore(since)) {
                return true;
            }
        }
        return false;
    }

    /** The lists a pig of the farm's herd is on today. */
    List<Due> due(Store.Farm farm, Store.Swine s, LocalDate today) {
        List<Due> list = new ArrayList<>();
        if ("2".equals(s.sex)) {
            if (boarToCull(farm, s, today)) {
                list.add(new Due("17", s.statetime, null));
            }
            return list;
        }
        double nobreed = farm.param("nobreed");
        switch (s.state) {
            case "5": {
                // 妊娠天数从最近一次配种算起
                Store.Record bred = last(s.swid, "breed");
                long from = bred == null ? s.statetime : bred.time;
                long d = PignumApi.days(from, today);
                if (d >= farm.param("litter_start") && d <= farm.param("litter_end")) {
                    list.add(new Due("1", from, null));
                } else if (d > farm.param("litter_end")) {
                    list.add(new Due("10", from, null));
                }
                if (d > farm.param("nolitter")) {
                    list.add(new Due("14", from, null));
                }
                if (d >= farm.param("return_start") && d <= farm.param("return_end")
                        && !checked(s, PignumApi.day(from).plusDays((long) farm.param("return_start")))) {
                    list.add(new Due("5", from, null));
                }
                if (d >= farm.param("afterstart") && d <= farm.param("afterend") && today.getDayOfWeek().getValue() == farm.param("weekday")
                        && !checked(s, PignumApi.day(from).plusDays((long) farm.param("afterstart")))) {
                    list.add(new Due("6", from, null));
                }
                break;
            }
            case "6": {
                Store.Record born = last(s.swid, "delivery");
                long from = born == null ? s.statetime : born.time;
                long d = PignumApi.days(from, today);
                if (d >= farm.param("wean_start") && d <= farm.param("wean_end")) {
                    list.add(new Due("2", from, null));
                } else if (d > farm.param("wean_end")) {
                    list.add(new Due("11", from, null));
                }
                break;
            }
            case "10": {
                Store.Record weaned = last(s.swid, "wean");
                long from = weaned == null ? s.statetime : weaned.time;
                list.add(new Due(PignumApi.days(from, today) <= nobreed ? "4" : "13", from, null));
                break;
            }
            case "7":
            case "8":
            case "9":
                list.add(new Due("12", s.statetime, null));
                if (PignumApi.days(s.statetime, today) > nobreed) {
                    list.add(new Due("13", s.statetime, null));
                }
                break;
            case "1": {
                // 后备母猪到了初配日龄（breed 天）才待配；超过 nobreed 天未配为超期
                long from = Math.max(s.birthday + (long) farm.param("breed") * 86400L, s.statetime);
                if (!PignumApi.day(from).isAfter(today)) {
                    list.add(new Due(PignumApi.days(from, today) <= nobreed ? "7" : "9", from, null));
                }
                break;
            }
            default:
                break;
        }
        String[] reason = sowCull(farm, s);
        if (reason != null) {
            list.add(new Due("3", s.statetime, reason));
        }
        return list;
    }

    /** Why a sow is to be culled, the first rule she meets; null if none. Only what her records show is tested. */
    private String[] sowCull(Store.Farm farm, Store.Swine s) {
        if (s.parity > 0 && s.parity >= farm.param("gestational_age")) {
            return CULL[0];
        }
        Store.Record born = last(s.swid, "delivery");
        int run = 0;
        int returns = 0;
        for (Store.Record r : records(s.swid, "pregnancy")) {
            boolean returned = "7".equals(r.fields.get("actual_stateid"));
            returns += returned ? 1 : 0;
            if (born == null || r.time > born.time) {
                run = returned ? run + 1 : 0;
            }
        }
        if ((run > 0 && run >= farm.param("return_num")) || (returns > 0 && returns >= farm.param("cont_return_num"))) {
            return CULL[1];
        }
        if (average(records(s.swid, "delivery")) < farm.param("litter_number")) {
            return CULL[2];
        }
        if (average(records(s.swid, "wean")) < farm.param("wean_number")) {
            return CULL[3];
        }
        return null;
    }

    /** The mean of the records' qualify (born alive, weaned); no records: no mean (infinity). */
    private static double average(List<Store.Record> records) {
        if (records.isEmpty()) {
            return Double.POSITIVE_INFINITY;
        }
        double sum = 0;
        for (Store.Record r : records) {
            sum += Double.parseDouble(r.fields.getOrDefault("qualify", "0"));
        }
        return sum / records.size();
    }

    /** Whether a boar is to be culled: his years, his latest semen, or too few services in the last 30 days. */
    private boolean boarToCull(Store.Farm farm, Store.Swine s, LocalDate today) {
        if (s.birthday > 0 && PignumApi.days(s.birthday, today) >= farm.param("boar_out_year") * 365) {
            return true;
        }
        Store.Record semen = last(s.swid, "semen");
        if (semen != null && (Double.parseDouble(semen.fields.get("dynamic")) < farm.param("boar_out_dynamic")
                || Double.parseDouble(semen.fields.get("density")) < farm.param("boar_out_density")
                || Double.parseDouble(semen.fields.get("deformity")) > farm.param("boar_out_deformity"))) {
            return true;
        }
        // 近 30 天的配种次数：只看此前已经配过种的公猪
        boolean before = false;
        int month = 0;
        for (Store.Record r : store.records) {
            if ("breed".equals(r.type) && farm.uniacid.equals(r.uniacid)
                    && (s.swid.equals(r.fields.get("boar_swid")) || s.swid.equals(r.fields.get("second_boar_swid")))) {
                if (PignumApi.days(r.time, today) < 30) {
                    month++;
                } else {
                    before = true;
                }
            }
        }
        return before && month < farm.param("boar_out_month");
    }
}
