// Stand-in for the farm server's head-count (pignum) endpoints (the app's backend, which can't be
// had): counts computed from the farm's breeding pigs (Store.swine), commercial batches
// (Store.batches), weaning records and the immunisations the plan makes due (ImmuneApi), in the
// field names of RpTotal and RpPignum. What is due follows the pig calendar (CalendarApi) and the
// farm's reminder parameters (RemindApi).
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PignumApi {
    /** Days of a sow's pregnancy: a breeding's due date, as the app's breeding form shows it. */
    static final int GESTATION_DAYS = 114;

    /** The zone the app shows its dates in (DataUtils). */
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);

    private final Store store;

    /** The +08:00 day a time in Unix seconds falls on. */
    static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate();
    }

    /** The start (+08:00 midnight) of the day, in Unix seconds. */
    static long stamp(LocalDate day) {
        return day.atStartOfDay(ZONE).toEpochSecond();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    public PignumApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("pignum.total", this::total);
        routes.put("pignum.pigDetail", this::pigDetail);
    }

    /** data: uniacid. info.num: the tasks of the pig calendar's today tab, the badge of the home's calendar tile. */
    private Result total(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("num", String.valueOf(new CalendarApi(store).today(farm)));
        return Result.ok("", info);
    }

    /** data: uniacid. The farm's overview: herd by group, PSY and what is due (backlog_*). */
    private Result pigDetail(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        LocalDate today = today();
        int boars = 0;
        Map<String, Integer> sows = new LinkedHashMap<>();
        for (String state : new String[]{"back", "prepare", "childbirth", "lactation"}) {
            sows.put(state, 0);
        }
        int dueBreed = 0;
        int dueDelivery = 0;
        int dueWean = 0;
        for (Store.Swine s : store.swine) {
            if (!in(s, farm)) {
                continue;
            }
            if (!"1".equals(s.sex)) {
                boars++;
                continue;
            }
            sows.merge(group(s), 1, Integer::sum);
            String due = due(store, s, today);
            if ("breed".equals(due)) {
                dueBreed++;
            } else if ("delivery".equals(due)) {
                dueDelivery++;
            } else if ("wean".equals(due)) {
                dueWean++;
            }
        }
        Map<String, Integer> stages = new LinkedHashMap<>();
        for (String stage : new String[]{"piggy", "conservate", "grown", "fet"}) {
            stages.put(stage, 0);
        }
        int dueNursery = 0;
        int dueFatten = 0;
        for (Store.Batch b : store.batches) {
            if (!farm.uniacid.equals(b.uniacid) || b.num <= 0) {
                continue;
            }
            stages.merge(b.stage, b.num, Integer::sum);
            long days = days(b.date, today);
            if ("piggy".equals(b.stage) && days >= farm.param("piggy_up")) {
                dueNursery += b.num;
            } else if (("conservate".equals(b.stage) && days >= farm.param("cover_up")) || ("grown".equals(b.stage) && days >= farm.param("grown_up"))) {
                dueFatten += b.num;
            }
        }
        int sowNum = 0;
        for (int n : sows.values()) {
            sowNum += n;
        }
        int weaned = 0;
        for (Store.Record r : store.records) {
            if ("wean".equals(r.type) && farm.uniacid.equals(r.uniacid) && days(r.time, today) < 365) {
                weaned += Integer.parseInt(r.fields.get("qualify"));
            }
        }
        // 基础母猪：已配过种的母猪（后备母猪不算）
        int baseSows = sowNum - sows.get("back");
        int total = sowNum + boars;
        for (int n : stages.values()) {
            total += n;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("total", String.valueOf(total));
        info.put("sow_num", String.valueOf(baseSows));
        info.put("boar_num", String.valueOf(boars));
        info.put("backsow_num", String.valueOf(sows.get("back")));
        info.put("sowK", String.valueOf(sows.get("prepare")));
        info.put("breed_sow", String.valueOf(sows.get("childbirth")));
        info.put("delivery_sow", String.valueOf(sows.get("lactation")));
        info.put("piggy_num", String.valueOf(stages.get("piggy")));
        info.put("conservate_num", String.valueOf(stages.get("conservate")));
        info.put("grown_num", String.valueOf(stages.get("grown")));
        info.put("fet_num", String.valueOf(stages.get("fet")));
        info.put("pigPSY", baseSows == 0 ? "0" : String.valueOf(Math.round(weaned * 10.0 / baseSows) / 10.0));
        info.put("PSY", String.valueOf(farm.psyTarget));
        info.put("backlog_breed", String.valueOf(dueBreed));
        info.put("backlog_delivery", String.valueOf(dueDelivery));
        info.put("backlog_wean", String.valueOf(dueWean));
        info.put("backlog_cover_upgrade", String.valueOf(dueNursery));
        info.put("backlog_fet_upgrade", String.valueOf(dueFatten));
        // 免疫计划到期、还没有免疫的头数
        info.put("immune", String.valueOf(new ImmuneApi(store).dueHeads(farm.uniacid)));
        return Result.ok("", info);
    }

    private static boolean in(Store.Swine s, Store.Farm farm) {
        return !s.out && farm.uniacid.equals(s.uniacid);
    }

    /** A sow's herd group by her state code: back (replacement), childbirth (pregnant), lactation, or prepare (empty). */
    static String group(Store.Swine s) {
        switch (s.state) {
            case "1":
                return "back";
            case "5":
                return "childbirth";
            case "6":
                return "lactation";
            default:
                return "prepare";
        }
    }

    /** What a sow is due for today, by the pig calendar's lists, due or overdue: "breed", "delivery", "wean", or "" (or a boar). */
    static String due(Store store, Store.Swine s, LocalDate today) {
        Store.Farm farm = store.farms.get(s.uniacid);
        if (farm == null || s.out) {
            return "";
        }
        for (CalendarApi.Due d : new CalendarApi(store).due(farm, s, today)) {
            if (List.of("4", "7", "9", "12", "13").contains(d.number)) {
                return "breed";
            } else if (List.of("1", "10").contains(d.number)) {
                return "delivery";
            } else if (List.of("2", "11").contains(d.number)) {
                return "wean";
            }
        }
        return "";
    }

    /** Whole days from a time in Unix seconds to today, in the app's +08:00 days. */
    static long days(long seconds, LocalDate today) {
        return ChronoUnit.DAYS.between(day(seconds), today);
    }

    /** Whole days from date (yyyy-MM-dd) to today; 0 when the date is missing or unreadable. */
    static long days(String date, LocalDate today) {
        try {
            return ChronoUnit.DAYS.between(LocalDate.parse(date.trim()), today);
        } catch (DateTimeParseException | NullPointerException e) {
            return 0;
        }
    }
}
