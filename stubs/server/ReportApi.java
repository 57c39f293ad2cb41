// Stand-in for the farm server's production report endpoints (the app's backend, which can't be
// had): the breeding, farrowing and weaning figures of a range of days or months, the monthly
// breeding schedule and its lists, the sows by state and by days pregnant, the litters by parity,
// the culls by reason and parity, the sows due to farrow and the batches' movements. Every figure
// is worked out from the farm's stored records (Store.records), pigs and batches for the dates
// asked; labels follow the app's language header (Request.english). Field names are those of the
// app's beans: RqWeanCondition, RqBoarLives, RqProductDetial, RqFrameId, RqImmuneHistorySum,
// RqweanReport, RqCommodityPig (requests); RpWeanCondition, RpBreedSchedule, RpBreedScheduleDetial,
// RpProductDetial, RpSowDynamics, RpSowAge, RpParity, RpBoarDeath, RpChildren, RpBoar,
// RpWeanReport, RpConservation, RpConservationDetail (answers).
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class ReportApi {
    /** The share of the sows a herd aims at by parity 0..7+ (per cent); the litters' "rational" leaves out parity 0. */
    static final int[] TARGET = {15, 17, 16, 15, 14, 11, 7, 5};
    /** The app's batch types (flag) and the batch sorts they stand for. */
    static final Map<String, String> FLAGS = Map.of("piglets", "3", "care", "6", "fatten", "7", "incubate", "8");
    /** The rows of the batch movement report: key, English and Chinese label. */
    static final String[][] MOVES = {{"in", "Transferred in", "转入"}, {"out", "Moved on or kept", "转出"}, {"sale", "Sold", "销售"},
            {"die", "Died", "死亡"}, {"cull", "Culled", "淘汰"}, {"stock", "In stock", "存栏"}};
    /** Reasons for leaving the herd by reasonid (24-34 sows, 39-52 boars), English and Chinese, as R.array.detath_why/detath_why2. */
    static final Map<String, String[]> REASONS = new LinkedHashMap<>();

    static {
        String[][] reasons = {{"24", "Old age or high parity", "年龄老化或胎次过高"}, {"25", "Repeated returns to heat", "屡配不孕"},
                {"26", "Small litters", "产仔数少"}, {"27", "Poor milk supply", "泌乳能力差"}, {"28", "Leg or hoof problems", "肢蹄病"},
                {"29", "Difficult farrowing", "难产"}, {"30", "Abortion", "流产"}, {"31", "Reproductive tract disease", "生殖道疾病"},
                {"32", "Disease", "疾病"}, {"33", "Accidental death", "意外死亡"}, {"34", "Other", "其他"}, {"39", "Old age", "年龄老化"},
                {"40", "Low libido", "性欲低下"}, {"41", "Poor semen quality", "精液品质差"}, {"42", "Leg or hoof problems", "肢蹄病"},
                {"43", "Overweight", "体况过肥"}, {"44", "Underweight", "体况过瘦"}, {"45", "Aggressive", "攻击性强"},
                {"46", "Testicular disease", "睾丸疾病"}, {"47", "Penile injury", "阴茎损伤"}, {"48", "Infectious disease", "传染病"},
                {"49", "Injury", "外伤"}, {"50", "Genetic defect", "遗传缺陷"}, {"51", "Accidental death", "意外死亡"}, {"52", "Other", "其他"}};
        for (String[] r : reasons) {
            REASONS.put(r[0], new String[]{r[1], r[2]});
        }
    }

    private final Store store;

    public ReportApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("pignum.breedDetailDay", this::breedDays);
        routes.put("pignum.deliveryDetailDay", this::deliveryDays);
        routes.put("pignum.weanDetailDay", this::weanDays);
        routes.put("pignum.breedDetailMonth", this::breedMonths);
        routes.put("pignum.breedDetailList", this::breedList);
        routes.put("pignum.deliveryDetailList", this::deliveryList);
        routes.put("report.sowDdynamic", this::sowStates);
        routes.put("report.sowGestationalAge", this::sowDays);
        routes.put("report.parityFarrowing", this::parityFarrowing);
        routes.put("report.boarDeath", this::culls);
        routes.put("report.delivery", this::delivery);
        routes.put("report.childbirthNum", this::dueToFarrow);
        routes.put("report.weanReport", this::weanReport);
        routes.put("report.commercialPigReportNew", this::batches);
    }

    // ---- shared rules ----

    private static String t(Request rq, String en, String zh) {
        return !rq.chinese() ? en : zh;
    }

    /** A share in per cent with one decimal; "0" when there is nothing to share. */
    static String pct(double part, double whole) {
        return whole == 0 ? "0" : String.format(Locale.ROOT, "%.1f", part * 100 / whole);
    }

    /** A mean with one decimal; "0" of nothing. */
    static String avg(double sum, double n) {
        return n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / n);
    }

    private static int n(Store.Record r, String key) {
        String v = r.fields.getOrDefault(key, "");
        return v.matches("-?\\d{1,9}") ? Integer.parseInt(v) : 0;
    }

    private static double d(Store.Record r, String key) {
        try {
            return Double.parseDouble(r.fields.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long stamp(Request rq, String key) throws ApiException {
        return SwineApi.stamp(rq.str(key), "Please select the date");
    }

    /** A month the app sends as "yyyy-MM". */
    private static YearMonth month(Request rq, String key) throws ApiException {
        try {
            return YearMonth.parse(rq.need(key, "Please select the month"));
        } catch (DateTimeParseException e) {
            throw new ApiException("Please select the month");
        }
    }

    /** The calendar month (+08:00) of a time. */
    static YearMonth month(long time) {
        return YearMonth.from(Instant.ofEpochSecond(time).atZone(PignumApi.ZONE));
    }

    static long start(YearMonth m) {
        return PignumApi.stamp(m.atDay(1));
    }

    /** The months first..last, refused when the end comes first or the range is longer than ten years. */
    private static List<YearMonth> months(YearMonth first, YearMonth last) throws ApiException {
        if (last.isBefore(first) || first.plusYears(10).isBefore(last)) {
            throw new ApiException("Please select a valid date range");
        }
        List<YearMonth> list = new ArrayList<>();
        for (YearMonth m = first; !m.isAfter(last); m = m.plusMonths(1)) {
            list.add(m);
        }
        return list;
    }

    /** The farm's records of the type with their time in [from, to), oldest first. */
    private List<Store.Record> of(String uniacid, String type, long from, long to) {
        List<Store.Record> list = new ArrayList<>();
        for (Store.Record r : store.records) {
            if (r.type.equals(type) && r.uniacid.equals(uniacid) && r.time >= from && r.time < to) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong(r -> r.time));
        return list;
    }

    /** What became of a breeding: the check that decides it, its state (5, 7, 8, 9) and whether the sow farrowed. */
    static class Fate {
        String state = "5";
        Store.Record check;
        boolean farrowed;
    }

    /**
     * The sow's pregnancy checks after the breeding and before her next one: the latest decides it
     * (no check yet counts as pregnant); a farrowing makes it pregnant and farrowed.
     */
    Fate fate(Store.Record breed) {
        List<Store.Record> after = new ArrayList<>();
        for (Store.Record r : store.records) {
            if (r != breed && breed.swid.equals(r.swid) && r.time >= breed.time) {
                after.add(r);
            }
        }
        after.sort(Comparator.comparingLong(r -> r.time));
        Fate f = new Fate();
        for (Store.Record r : after) {
            if ("breed".equals(r.type)) {
                break;
            } else if ("pregnancy".equals(r.type)) {
                f.check = r;
                f.state = r.fields.getOrDefault("actual_stateid", "5");
            } else if ("delivery".equals(r.type)) {
                f.state = "5";
                f.farrowed = true;
                break;
            }
        }
        return f;
    }

    /** The sow's latest record of the type before the time, or null. */
    private Store.Record before(String swid, String type, long time) {
        Store.Record last = null;
        for (Store.Record r : store.records) {
            if (r.type.equals(type) && swid.equals(r.swid) && r.time < time && (last == null || r.time >= last.time)) {
                last = r;
            }
        }
        return last;
    }

    /** A pig of the store by swid, in the herd or gone from it. */
    private Store.Swine swine(String swid) {
        for (Store.Swine s : store.swine) {
            if (s.swid.equals(swid)) {
                return s;
            }
        }
        return null;
    }

    private static Map<String, Object> row(String title, Object num) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("num", String.valueOf(num));
        return m;
    }

    /** A row of the keys with the values, in order. */
    private static Map<String, Object> cells(String[] keys, Object... values) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            m.put(keys[i], String.valueOf(values[i]));
        }
        return m;
    }

    /** A parity's label, 7 and more together. */
    private static String parity(Request rq, int p) {
        return p >= 7 ? t(rq, "Parity 7+", "7胎及以上") : t(rq, "Parity " + p, p + "胎");
    }

    // ---- days: breeding, farrowing, weaning (WeanConditionActivity) ----

    /** data: uniacid, starttime, endtime (the day after the last). The breedings of the days and what became of them. */
    private Result breedDays(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        int bred = 0;
        int gilts = 0;
        int weaned = 0;
        int again = 0;
        int pregnant = 0;
        int returned = 0;
        int farrowed = 0;
        int intervals = 0;
        double days = 0;
        for (Store.Record r : of(farm.uniacid, "breed", stamp(rq, "starttime"), stamp(rq, "endtime"))) {
            bred++;
            String was = r.fields.getOrDefault("before_state_value", "");
            if ("1".equals(was)) {
                gilts++;
            } else if ("10".equals(was)) {
                weaned++;
                Store.Record wean = before(r.swid, "wean", r.time);
                if (wean != null) {
                    intervals++;
                    days += (r.time - wean.time) / 86400.0;
                }
            } else {
                again++;
            }
            Fate f = fate(r);
            pregnant += "5".equals(f.state) ? 1 : 0;
            returned += "7".equals(f.state) ? 1 : 0;
            farrowed += f.farrowed ? 1 : 0;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row(t(rq, "Sows bred", "配种母猪"), bred));
        rows.add(row(t(rq, "Replacement gilts bred", "后备母猪配种"), gilts));
        rows.add(row(t(rq, "Weaned sows bred", "断奶母猪配种"), weaned));
        rows.add(row(t(rq, "Bred again (returned, empty, aborted)", "返情、空怀、流产再配"), again));
        rows.add(row(t(rq, "Pregnant", "妊娠"), pregnant));
        rows.add(row(t(rq, "Pregnancy rate", "受胎率"), pct(pregnant, bred)));
        rows.add(row(t(rq, "Return-to-heat rate", "返情率"), pct(returned, bred)));
        rows.add(row(t(rq, "Farrowing rate", "分娩率"), pct(farrowed, bred)));
        rows.add(row(t(rq, "Weaning to service (days)", "断奶至配种间隔（天）"), avg(days, intervals)));
        return Result.ok("", rows);
    }

    /** data: uniacid, starttime, endtime (the day after the last). The litters born on the days. */
    private Result deliveryDays(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String[] keys = {"total", "qualify", "healthy", "weak", "stillbirth", "mummy", "deformity"};
        int[] sums = new int[keys.length];
        int litters = 0;
        double weight = 0;
        for (Store.Record r : of(farm.uniacid, "delivery", stamp(rq, "starttime"), stamp(rq, "endtime"))) {
            litters++;
            weight += d(r, "weight");
            for (int i = 0; i < keys.length; i++) {
                sums[i] += n(r, keys[i]);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row(t(rq, "Litters", "产仔窝数"), litters));
        rows.add(row(t(rq, "Total born", "总产仔数"), sums[0]));
        rows.add(row(t(rq, "Born alive", "产活仔数"), sums[1]));
        rows.add(row(t(rq, "Healthy", "健仔"), sums[2]));
        rows.add(row(t(rq, "Weak", "弱仔"), sums[3]));
        rows.add(row(t(rq, "Stillborn", "死胎"), sums[4]));
        rows.add(row(t(rq, "Mummified", "木乃伊"), sums[5]));
        rows.add(row(t(rq, "Deformed", "畸形"), sums[6]));
        rows.add(row(t(rq, "Born-alive rate", "活仔率"), pct(sums[1], sums[0])));
        rows.add(row(t(rq, "Total born per litter", "窝均总产仔"), avg(sums[0], litters)));
        rows.add(row(t(rq, "Average birth weight (kg)", "初生均重（kg）"), avg(weight, sums[0])));
        return Result.ok("", rows);
    }

    /** data: uniacid, starttime, endtime (the day after the last). The litters weaned on the days. */
    private Result weanDays(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        int litters = 0;
        int total = 0;
        int qualify = 0;
        int defective = 0;
        double weight = 0;
        for (Store.Record r : of(farm.uniacid, "wean", stamp(rq, "starttime"), stamp(rq, "endtime"))) {
            litters++;
            total += n(r, "total");
            qualify += n(r, "qualify");
            defective += n(r, "defective");
            weight += d(r, "weight");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row(t(rq, "Litters weaned", "断奶窝数"), litters));
        rows.add(row(t(rq, "Piglets weaned", "断奶仔猪数"), total));
        rows.add(row(t(rq, "Qualified", "合格"), qualify));
        rows.add(row(t(rq, "Defective", "次品"), defective));
        rows.add(row(t(rq, "Total weight (kg)", "断奶总重（kg）"), String.format(Locale.ROOT, "%.1f", weight)));
        rows.add(row(t(rq, "Average weight (kg)", "断奶均重（kg）"), avg(weight, total)));
        rows.add(row(t(rq, "Qualified rate", "合格率"), pct(qualify, total)));
        rows.add(row(t(rq, "Weaned per litter", "窝均断奶数"), avg(total, litters)));
        return Result.ok("", rows);
    }

    // ---- months: breeding schedule (BreedScheduleActivity, MonthlyActivity) and its lists ----

    private static final String[] SCHEDULE = {"month", "breed", "gestation", "pregnancyF", "pregnancyB", "pregnancyL", "breed_rate", "delivery_rate"};

    /** data: uniacid, starttime, endtime ("yyyy-MM", both months in). A row a month, the labels last. */
    private Result breedMonths(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (YearMonth m : months(month(rq, "starttime"), month(rq, "endtime"))) {
            Map<String, Integer> count = new TreeMap<>();
            int bred = 0;
            int farrowed = 0;
            for (Store.Record r : of(farm.uniacid, "breed", start(m), start(m.plusMonths(1)))) {
                Fate f = fate(r);
                bred++;
                farrowed += f.farrowed ? 1 : 0;
                count.merge(f.state, 1, Integer::sum);
            }
            int pregnant = count.getOrDefault("5", 0);
            rows.add(cells(SCHEDULE, m, bred, pregnant, count.getOrDefault("7", 0), count.getOrDefault("8", 0),
                    count.getOrDefault("9", 0), pct(pregnant, bred), pct(farrowed, bred)));
        }
        // 表头在最后一行（BreedScheduleActivity 按语言截断换行：中文至少 3 个字，英文至少 9 个字母）
        rows.add(!rq.chinese()
                ? cells(SCHEDULE, "Month", "Bred", "Pregnant", "Returned", "Not preg. sows", "Aborted", "Conception rate", "Farrowing rate")
                : cells(SCHEDULE, "月份", "配种数", "妊娠数", "返情数", "空怀数", "流产数", "受胎率", "分娩率"));
        return Result.ok("", rows);
    }

    /** data: uniacid, time ("yyyy-MM"), state (1 pregnant, 2 returned, 3 not pregnant, 4 aborted), page. That month's breedings of that outcome. */
    private Result breedList(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        YearMonth m = month(rq, "time");
        int state = List.of("1", "2", "3", "4").indexOf(rq.opt("state"));
        if (state < 0) {
            throw new ApiException("Please choose the breeding outcome");
        }
        List<Store.Record> bred = of(farm.uniacid, "breed", start(m), start(m.plusMonths(1)));
        bred.sort(Comparator.comparingLong(r -> -r.time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Record r : bred) {
            Fate f = fate(r);
            if (!new String[]{"5", "7", "8", "9"}[state].equals(f.state)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sow_mark", r.fields.getOrDefault("sow_mark", ""));
            row.put("boar_mark", r.fields.getOrDefault("boar_mark", ""));
            row.put("firsttime", String.valueOf(r.time));
            row.put("checktime", f.check == null ? "" : String.valueOf(f.check.time));
            row.put("days", f.check == null ? "" : String.valueOf((f.check.time - r.time) / 86400));
            row.put("realname", (f.check == null ? r : f.check).fields.getOrDefault("realname", ""));
            rows.add(row);
        }
        return Result.ok("", SwineApi.page(rows, rq.opt("page")));
    }

    /** data: uniacid, time ("yyyy-MM"), page. That month's litters, newest first, with the sow's ear tag. */
    private Result deliveryList(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        YearMonth m = month(rq, "time");
        List<Store.Record> litters = of(farm.uniacid, "delivery", start(m), start(m.plusMonths(1)));
        litters.sort(Comparator.comparingLong(r -> -r.time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Record r : litters) {
            Store.Swine sow = swine(r.swid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mark", r.fields.getOrDefault("mark", sow == null ? "" : sow.mark));
            row.put("gap", sow == null ? "" : sow.gap);
            row.put("rfid", sow == null ? "" : sow.rfid);
            row.put("birthtime", String.valueOf(r.time));
            for (String k : new String[]{"healthy", "weak", "stillbirth", "mummy", "deformity", "weight"}) {
                row.put(k, r.fields.getOrDefault(k, "0"));
            }
            row.put("agva_weight", r.fields.getOrDefault("average_weight", ""));
            rows.add(row);
        }
        return Result.ok("", SwineApi.page(rows, rq.opt("page")));
    }

    // ---- the herd: sows by state and parity, culls, sows due ----

    private List<Store.Swine> sows(String uniacid) {
        List<Store.Swine> list = new ArrayList<>();
        for (Store.Swine s : store.swine) {
            if (!s.out && "1".equals(s.sex) && uniacid.equals(s.uniacid)) {
                list.add(s);
            }
        }
        return list;
    }

    /** data: uniacid. The sows of the herd by state: stage, number, rate (per cent of the sows). */
    private Result sowStates(Request rq) throws ApiException {
        List<Store.Swine> sows = sows(store.farm(rq).uniacid);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String[]> state : SwineApi.STATES.entrySet()) {
            int number = 0;
            for (Store.Swine s : sows) {
                number += state.getKey().equals(s.state) ? 1 : 0;
            }
            if (number > 0) {
                String stage = t(rq, state.getValue()[0], state.getValue()[1]);
                rows.add(cells(new String[]{"stage", "number", "rate"}, stage, number, pct(number, sows.size())));
            }
        }
        return Result.ok("", rows);
    }

    /** Bands of days pregnant: first and last day of each (the last open), of the 114 days a pregnancy lasts. */
    static final int[][] BANDS = {{0, 30}, {31, 60}, {61, 90}, {91, PignumApi.GESTATION_DAYS}, {PignumApi.GESTATION_DAYS + 1, Integer.MAX_VALUE}};

    /**
     * data: uniacid. The pregnant sows of the herd by days since their breeding (the pregnancy's
     * gestational age), in bands, the labels first; rational is the band's share were the
     * pregnancies spread evenly over the 114 days.
     */
    private Result sowDays(Request rq) throws ApiException {
        List<Long> days = new ArrayList<>();
        for (Store.Swine s : sows(store.farm(rq).uniacid)) {
            if ("5".equals(s.state)) {
                days.add(PignumApi.days(s.statetime, PignumApi.today()));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (days.isEmpty()) {
            return Result.ok("", rows);
        }
        String[] keys = {"gestationalAge", "number", "rate", "rational"};
        rows.add(cells(keys, t(rq, "Days pregnant", "怀孕天数"), t(rq, "Sows", "头数"), t(rq, "Share", "占比"),
                t(rq, "Even share", "合理占比")));
        for (int[] band : BANDS) {
            int number = 0;
            for (long d : days) {
                number += d >= band[0] && d <= band[1] ? 1 : 0;
            }
            String label = band[1] == Integer.MAX_VALUE ? ">" + (band[0] - 1) : band[0] + "-" + band[1];
            int even = band[1] == Integer.MAX_VALUE ? 0 : band[1] - band[0] + 1;
            rows.add(cells(keys, label + t(rq, " days", "天"), number, pct(number, days.size()), pct(even, PignumApi.GESTATION_DAYS + 1)));
        }
        return Result.ok("", rows);
    }

    /** The range of startTime to the end of the day endTime starts, as the app sends it (both at 00:00). */
    private List<Store.Record> days(Request rq, String uniacid, String type) throws ApiException {
        long from = stamp(rq, "startTime");
        long to = stamp(rq, "endTime") + 86400;
        if (to <= from) {
            throw new ApiException("Please select a valid date range");
        }
        return of(uniacid, type, from, to);
    }

    /** data: uniacid, startTime, endTime (the last day). The litters of the days by parity, the labels first and a total last. */
    private Result parityFarrowing(Request rq) throws ApiException {
        List<Store.Record> litters = days(rq, store.farm(rq).uniacid, "delivery");
        String[] keys = {"age", "num", "total_num", "healthy_num", "weak_num", "out_num"};
        List<Map<String, Object>> rows = new ArrayList<>();
        if (litters.isEmpty()) {
            return Result.ok("", rows);
        }
        rows.add(cells(keys, t(rq, "Parity", "胎次"), t(rq, "Litters", "窝数"), t(rq, "Total born", "总产仔"), t(rq, "Healthy", "健仔"),
                t(rq, "Weak", "弱仔"), t(rq, "Not viable", "死胎木乃伊畸形")));
        Map<Integer, int[]> byParity = new TreeMap<>();
        int[] all = new int[5];
        for (Store.Record r : litters) {
            int[] sums = byParity.computeIfAbsent(Math.min(n(r, "gestational_age"), 7), k -> new int[5]);
            int[] litter = {1, n(r, "total"), n(r, "healthy"), n(r, "weak"), n(r, "stillbirth") + n(r, "mummy") + n(r, "deformity")};
            for (int i = 0; i < 5; i++) {
                sums[i] += litter[i];
                all[i] += litter[i];
            }
        }
        for (Map.Entry<Integer, int[]> e : byParity.entrySet()) {
            int[] s = e.getValue();
            rows.add(cells(keys, parity(rq, e.getKey()), s[0], s[1], s[2], s[3], s[4]));
        }
        rows.add(cells(keys, t(rq, "Total", "合计"), all[0], all[1], all[2], all[3], all[4]));
        return Result.ok("", rows);
    }

    /** data: uniacid, startTime, endTime (the last day). The sows that died or were culled then, by reason and by parity. */
    private Result culls(Request rq) throws ApiException {
        List<Store.Record> gone = new ArrayList<>();
        for (Store.Record r : days(rq, store.farm(rq).uniacid, "die")) {
            if ("1".equals(r.fields.get("sex")) && List.of("36", "37").contains(r.fields.get("typesid"))) {
                gone.add(r);
            }
        }
        Map<String, Integer> byReason = new LinkedHashMap<>();
        for (String reason : REASONS.keySet()) {
            for (Store.Record r : gone) {
                byReason.merge(reason, reason.equals(r.fields.get("reasonid")) ? 1 : 0, Integer::sum);
            }
        }
        Map<Integer, Integer> byParity = new TreeMap<>();
        for (Store.Record r : gone) {
            byParity.merge(Math.min(n(r, "gestational_age"), 7), 1, Integer::sum);
        }
        List<Map<String, Object>> reasons = new ArrayList<>();
        for (Map.Entry<String, Integer> e : byReason.entrySet()) {
            if (e.getValue() > 0) {
                String[] label = REASONS.get(e.getKey());
                reasons.add(cells(new String[]{"reason", "reason_num", "reason_rate"}, t(rq, label[0], label[1]), e.getValue(),
                        pct(e.getValue(), gone.size())));
            }
        }
        List<Map<String, Object>> ages = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : byParity.entrySet()) {
            ages.add(cells(new String[]{"name", "eliminate_num", "eliminate_rate"}, parity(rq, e.getKey()), e.getValue(),
                    pct(e.getValue(), gone.size())));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("reasons", reasons);
        info.put("age", ages);
        return Result.ok("", info);
    }

    /** data: uniacid, starttime, endtime ("yyyy-MM-dd", both days in). The pregnant sows due to farrow on those days, soonest first. */
    private Result dueToFarrow(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        LocalDate first;
        LocalDate last;
        try {
            first = LocalDate.parse(rq.need("starttime", "Please select the date"));
            last = LocalDate.parse(rq.need("endtime", "Please select the date"));
        } catch (DateTimeParseException e) {
            throw new ApiException("Please select the date");
        }
        Map<Store.Swine, LocalDate> due = new LinkedHashMap<>();
        for (Store.Swine s : sows(farm.uniacid)) {
            if (!"5".equals(s.state)) {
                continue;
            }
            Store.Record bred = before(s.swid, "breed", Long.MAX_VALUE);
            long time = bred != null && bred.fields.getOrDefault("duetime", "").matches("\\d+") ? Long.parseLong(bred.fields.get("duetime"))
                    : s.statetime + PignumApi.GESTATION_DAYS * 86400L;
            LocalDate day = PignumApi.day(time);
            if (!day.isBefore(first) && !day.isAfter(last)) {
                due.put(s, day);
            }
        }
        List<Store.Swine> sows = new ArrayList<>(due.keySet());
        sows.sort(Comparator.comparing(due::get));
        List<Map<String, Object>> rows = new ArrayList<>();
        SwineApi swineApi = new SwineApi(store);
        for (Store.Swine s : sows) {
            Map<String, Object> row = swineApi.row(s, false);
            row.put("sow_mark", s.mark);
            // 列表直接显示 category，按 App 的语言给出
            row.put("category", !rq.chinese() ? row.get("category_en") : row.get("category"));
            rows.add(row);
        }
        return Result.ok("", rows);
    }

    // ---- months: farrowing and weaning reports ----

    /** The months from the start's month through the end's month (the app sends the 1st of the last month). */
    private static List<YearMonth> span(Request rq, String startKey, String endKey) throws ApiException {
        return months(month(stamp(rq, startKey)), month(stamp(rq, endKey)));
    }

    /** data: uniacid, startTime, endTime (the 1st of the first and last months). The litters by parity and by month. */
    private Result delivery(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<YearMonth> months = span(rq, "startTime", "endTime");
        List<Store.Record> litters = of(farm.uniacid, "delivery", stamp(rq, "startTime"), start(months.get(months.size() - 1).plusMonths(1)));
        List<Map<String, Object>> sort = new ArrayList<>();
        List<Map<String, Object>> byMonth = new ArrayList<>();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("sort", sort);
        info.put("month", byMonth);
        if (litters.isEmpty()) {
            return Result.ok("", info);
        }
        String[] sortKeys = {"sort", "porket", "average_brood_number", "rate", "rational"};
        sort.add(cells(sortKeys, t(rq, "Parity", "胎次"), t(rq, "Litters", "窝数"), t(rq, "Born per litter", "窝均总产仔"),
                t(rq, "Share", "占比"), t(rq, "Target share", "合理占比")));
        Map<Integer, int[]> byParity = new TreeMap<>();
        int born = 0;
        for (Store.Record r : litters) {
            int[] s = byParity.computeIfAbsent(Math.max(1, Math.min(n(r, "gestational_age"), 7)), k -> new int[2]);
            s[0]++;
            s[1] += n(r, "total");
            born += n(r, "total");
        }
        for (Map.Entry<Integer, int[]> e : byParity.entrySet()) {
            int[] s = e.getValue();
            // 产仔胎次不含 0 胎：合理占比按 1 胎以上的目标折算
            sort.add(cells(sortKeys, parity(rq, e.getKey()), s[0], avg(s[1], s[0]), pct(s[0], litters.size()) + "%",
                    pct(TARGET[e.getKey()], 100 - TARGET[0]) + "%"));
        }
        sort.add(cells(sortKeys, t(rq, "Total", "合计"), litters.size(), avg(born, litters.size()), "100.0%", "100.0%"));
        String[] keys = {"month", "brood", "total", "healthy", "weak", "stillbirth", "mummy", "deformity", "average_healthy"};
        byMonth.add(cells(keys, t(rq, "Month", "月份"), t(rq, "Litters", "窝数"), t(rq, "Total born", "总产仔"), t(rq, "Healthy", "健仔"),
                t(rq, "Weak", "弱仔"), t(rq, "Stillborn", "死胎"), t(rq, "Mummified", "木乃伊"), t(rq, "Deformed", "畸形"),
                t(rq, "Healthy per litter", "窝均健仔")));
        for (YearMonth m : months) {
            int[] s = new int[7];
            for (Store.Record r : litters) {
                if (month(r.time).equals(m)) {
                    int[] litter = {1, n(r, "total"), n(r, "healthy"), n(r, "weak"), n(r, "stillbirth"), n(r, "mummy"), n(r, "deformity")};
                    for (int i = 0; i < s.length; i++) {
                        s[i] += litter[i];
                    }
                }
            }
            byMonth.add(cells(keys, m, s[0], s[1], s[2], s[3], s[4], s[5], s[6], avg(s[2], s[0])));
        }
        return Result.ok("", info);
    }

    /** data: uniacid, starttime, endtime (the 1st of the last month). The weanings by month, the labels first; none, an empty list. */
    private Result weanReport(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<YearMonth> months = span(rq, "starttime", "endtime");
        List<Store.Record> weanings = of(farm.uniacid, "wean", stamp(rq, "starttime"), start(months.get(months.size() - 1).plusMonths(1)));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (weanings.isEmpty()) {
            return Result.ok("", rows);
        }
        String[] keys = {"month", "brood", "wean_total", "qualify", "average_qualify", "average_weight", "rate", "defective"};
        rows.add(cells(keys, t(rq, "Month", "月份"), t(rq, "Litters", "断奶窝数"), t(rq, "Weaned", "断奶头数"), t(rq, "Qualified", "合格"),
                t(rq, "Qualified per litter", "窝均合格"), t(rq, "Avg weight (kg)", "均重（kg）"), t(rq, "Qualified rate", "合格率"),
                t(rq, "Defective", "次品")));
        for (YearMonth m : months) {
            int litters = 0;
            int total = 0;
            int qualify = 0;
            int defective = 0;
            double weight = 0;
            for (Store.Record r : weanings) {
                if (month(r.time).equals(m)) {
                    litters++;
                    total += n(r, "total");
                    qualify += n(r, "qualify");
                    defective += n(r, "defective");
                    weight += d(r, "weight");
                }
            }
            rows.add(cells(keys, m, litters, total, qualify, avg(qualify, litters), avg(weight, total), pct(qualify, total), defective));
        }
        return Result.ok("", rows);
    }

    // ---- batches: movements of a stage's batches (ConservationActivity, ConservationDetailActivity) ----

    /** A movement of a batch's pigs: its kind (a MOVES key), head count and time. */
    private static class Move {
        final String kind;
        final int number;
        final long time;

        Move(String kind, int number, long time) {
            this.kind = kind;
            this.number = number;
            this.time = time;
        }
    }

    /** The batch's movements: its records in and out, and the farrowings whose piglets it took. */
    private List<Move> moves(Store.Batch b) {
        List<Move> list = new ArrayList<>();
        for (Store.Record r : store.records) {
            if (!b.batchid.equals(r.fields.get("batchid"))) {
                continue;
            }
            String kind = null;
            if ("delivery".equals(r.type)) {
                list.add(new Move("in", n(r, "qualify"), r.time));
                continue;
            } else if (!"commercial".equals(r.type)) {
                continue;
            }
            switch (r.fields.getOrDefault("state", "")) {
                case "1":
                case "6":
                    kind = "in";
                    break;
                case "5":
                    kind = "out";
                    break;
                case "2":
                    kind = "35".equals(r.fields.get("turn_out")) ? "sale" : "out";
                    break;
                case "3":
                    kind = "37".equals(r.fields.get("die_out")) ? "cull" : "die";
                    break;
                default:
                    // 饲料不动猪只
            }
            if (kind != null) {
                list.add(new Move(kind, n(r, "number"), r.time));
            }
        }
        return list;
    }

    /** The batch's head count at a time: its count now less what came in since, plus what left since. */
    private static int stock(Store.Batch b, List<Move> moves, long time) {
        int n = b.num;
        for (Move m : moves) {
            if (m.time >= time) {
                n += "in".equals(m.kind) ? -m.number : m.number;
            }
        }
        return n;
    }

    /**
     * data: uniacid, flag (piglets, care, fatten, incubate), batch_state ("0" open, "1" finished),
     * start, end (the day after the last). The stage's batches' pigs in, out, sold, dead, culled in
     * the range and in stock at its end, each as a share of the pigs they held (at the start and
     * come in). With detail (a row's key): a line a movement of that kind (stock: a line a batch).
     */
    private Result batches(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String sort = FLAGS.get(rq.opt("flag"));
        String state = rq.opt("batch_state");
        if (sort == null) {
            throw new ApiException("Please choose a batch type");
        } else if (!"0".equals(state) && !"1".equals(state)) {
            throw new ApiException("Please choose open or finished batches");
        }
        long from = stamp(rq, "start");
        long to = stamp(rq, "end");
        if (to <= from) {
            throw new ApiException("Please select a valid date range");
        }
        String detail = rq.opt("detail");
        int kind = -1;
        for (int i = 0; i < MOVES.length; i++) {
            kind = MOVES[i][0].equals(detail) ? i : kind;
        }
        if (!detail.isEmpty() && kind < 0) {
            throw new ApiException("Unknown report row");
        }
        Map<String, Integer> sums = new LinkedHashMap<>();
        int opening = 0;
        List<Map<String, Object>> lines = new ArrayList<>();
        LocalDate last = PignumApi.day(to - 86400);
        String[] keys = {"batch_num", "number", "days", "commer_time"};
        for (Store.Batch b : store.batches) {
            if (!farm.uniacid.equals(b.uniacid) || b.batchid == null || !sort.equals(b.sort) || !state.equals(b.state)) {
                continue;
            }
            List<Move> moves = moves(b);
            opening += stock(b, moves, from);
            int closing = stock(b, moves, to);
            sums.merge("stock", closing, Integer::sum);
            if (kind == MOVES.length - 1 && closing > 0) {
                lines.add(cells(keys, b.batchNum, closing, BatchApi.days(b, last), to - 86400));
            }
            for (Move m : moves) {
                if (m.time >= from && m.time < to) {
                    sums.merge(m.kind, m.number, Integer::sum);
                    if (kind >= 0 && m.kind.equals(detail)) {
                        LocalDate day = PignumApi.day(m.time);
                        lines.add(cells(keys, b.batchNum, m.number, BatchApi.days(b, day), m.time));
                    }
                }
            }
        }
        if (kind >= 0) {
            // 新的在前
            lines.sort(Comparator.comparingLong(m -> -Long.parseLong((String) m.get("commer_time"))));
            return Result.ok("", lines);
        }
        int held = opening + sums.getOrDefault("in", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] move : MOVES) {
            int head = sums.getOrDefault(move[0], 0);
            rows.add(cells(new String[]{"state", "detail", "total_num", "percent"}, t(rq, move[1], move[2]), move[0], head, pct(head, held)));
        }
        return Result.ok("", rows);
    }
}
