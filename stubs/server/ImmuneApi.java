// Stand-in for the farm server's immunisation endpoints (the app's backend, which can't be had):
// a full farm's vaccines (Store.vaccines), its immunisation plan by pig group (Store.plans), what
// the plan makes due in the herd (its breeding pigs, the litters of its lactating sows and its
// batches), the routine and emergency immunisations given (Store.immunisations) and their history.
// An immunisation puts a record of type "immune" on each pig (a litter's on its sow) and batch it
// covered, as the pig's (swine.sowImmuneRecord) and the batch's (batchpiggy.batchImmune) immune
// tabs read them. Field names are those of the app's beans: RqFrameId, RqAddVaccine,
// RqDeleteVaccine, RqImmineHistory, RqBoarImmuneHistoryDelete, RqAddVaccineEvent, RqImmuneWrite,
// RqImmuneHistoryUp, RqImmuneHistorySumDelete, RqUrgentImmuneAdd, RqImmuneHistorySum (requests);
// RpVaccineLists, RpImmuneHistory, RpImmuneWrite, RpImmuneCompany, RpImmuneHistorySum (answers).
package server;

import static server.PignumApi.day;
import static server.PignumApi.stamp;
import static server.PignumApi.today;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImmuneApi {
    /** The plan's pig groups as the app sends them (obj_state), with their names in both of its languages. */
    static final Map<String, String[]> GROUPS = new LinkedHashMap<>();
    /** The stages an emergency immunisation is given to, by the app's codes 1 to 9. */
    static final List<String> STAGES = List.of("1", "2", "3", "4", "5", "6", "7", "8", "9");

    static {
        GROUPS.put("piglets", new String[]{"Suckling piglets", "哺乳仔猪"});
        GROUPS.put("commercial", new String[]{"Market pigs", "商品猪"});
        GROUPS.put("sow", new String[]{"Breeding sows", "种母猪"});
        GROUPS.put("boar", new String[]{"Breeding boars", "种公猪"});
        GROUPS.put("backup", new String[]{"Replacement pigs", "后备猪"});
    }

    private final Store store;

    public ImmuneApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("immunity.vaccineList", this::vaccines);
        routes.put("immunity.setVaccine", this::addVaccine);
        routes.put("immunity.deleteVaccine", this::deleteVaccine);
        routes.put("basic.fetchVendor", this::vendors);
        routes.put("immunity.immunityList", this::plans);
        routes.put("immunity.setImmunityParam", this::addPlan);
        routes.put("immunity.deleteImmunitySet", this::deletePlan);
        routes.put("immunity.immuneWriteList", this::dueList);
        routes.put("immunity.immunityRecordWrite", this::write);
        routes.put("immunity.updateNormalImmune", this::updateNormal);
        routes.put("immunity.emergentImmuniteWrite", rq -> emergency(rq, null));
        routes.put("immunity.updateEmergentImmune", rq -> emergency(rq, given(rq, "emergency")));
        routes.put("immunity.deleteImmunieWrite", this::deleteGiven);
        routes.put("immunity.catImmuniteRecord", this::history);
    }

    /** A group's name in both languages, as immune_obj shows it. */
    static String label(String group) {
        String[] names = GROUPS.get(group);
        return names[0] + " " + names[1];
    }

    private String realname(String uid) {
        Store.User u = store.users.get(uid);
        return u == null ? "" : u.realname.isEmpty() ? u.username : u.realname;
    }

    /** The person in charge: someone of the farm. */
    private static String member(Store.Farm farm, Request rq) throws ApiException {
        String uid = rq.opt("uid");
        if (!farm.members.containsKey(uid)) {
            throw new ApiException("Please choose the person in charge");
        }
        return uid;
    }

    /** A dose such as "2" or "1.5": more than 0, at most two decimals. */
    private static String dose(Request rq, String key, String msg) throws ApiException {
        String v = rq.opt(key);
        if (!v.matches("\\d{1,4}(\\.\\d{1,2})?") || Double.parseDouble(v) <= 0) {
            throw new ApiException(msg);
        }
        return v;
    }

    /** The day of imm_time: Unix seconds (routine entry) or yyyy-MM-dd (emergency entry), not after today. */
    private static long givenOn(Request rq) throws ApiException {
        String v = rq.need("imm_time", "Please select the immunisation date");
        LocalDate d;
        try {
            d = v.matches("-?\\d{1,12}") ? day(Long.parseLong(v)) : LocalDate.parse(v);
        } catch (DateTimeParseException e) {
            throw new ApiException("Please select the immunisation date");
        }
        if (d.isAfter(today())) {
            throw new ApiException("The immunisation date cannot be in the future");
        }
        return stamp(d);
    }

    /** A production date in Unix seconds, or "" when none was picked (the routine entry sends "0"). */
    private static String productDate(Request rq) throws ApiException {
        String v = rq.opt("product_date");
        if (v.isEmpty() || "0".equals(v)) {
            return "";
        }
        if (!v.matches("\\d{1,12}")) {
            throw new ApiException("Please select the production date");
        }
        return v;
    }

    // ---- vaccines

    private Store.Vaccine vaccine(String uniacid, String vacid) throws ApiException {
        for (Store.Vaccine v : store.vaccines) {
            if (v.vacid.equals(vacid) && (uniacid == null || v.uniacid.equals(uniacid))) {
                return v;
            }
        }
        throw new ApiException("Please select a vaccine first");
    }

    /** data: uniacid. The farm's vaccines in the order they were added. */
    private Result vaccines(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Vaccine v : store.vaccines) {
            if (v.uniacid.equals(farm.uniacid)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("vacid", v.vacid);
                m.put("vaccine_name", v.name);
                m.put("vendor", v.vendor);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    /** data: uniacid, vaccine_name, vendor (may be empty). One name may come from several makers. */
    private Result addVaccine(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String name = rq.need("vaccine_name", "Please enter the vaccine name");
        String vendor = rq.opt("vendor");
        for (Store.Vaccine v : store.vaccines) {
            if (v.uniacid.equals(farm.uniacid) && v.name.equalsIgnoreCase(name) && v.vendor.equalsIgnoreCase(vendor)) {
                throw new ApiException("This vaccine is already on the list");
            }
        }
        Store.Vaccine v = new Store.Vaccine();
        v.vacid = store.newId();
        v.uniacid = farm.uniacid;
        v.name = name;
        v.vendor = vendor;
        store.vaccines.add(v);
        return Result.ok("Saved");
    }

    /** data: vacid (the app sends no farm). Not while the plan gives it. */
    private Result deleteVaccine(Request rq) throws ApiException {
        Store.Vaccine v = vaccine(rq.opt("uniacid").isEmpty() ? null : rq.opt("uniacid"), rq.need("vacid", "Please select a vaccine"));
        for (Store.Plan p : store.plans) {
            if (p.vacid.equals(v.vacid)) {
                throw new ApiException("The immunisation plan still gives this vaccine");
            }
        }
        store.vaccines.remove(v);
        return Result.ok("Deleted");
    }

    /** data: uniacid, vacid. The makers of the farm's vaccines of that name. */
    private Result vendors(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Vaccine chosen = vaccine(farm.uniacid, rq.need("vacid", "Please select a vaccine first"));
        Set<String> seen = new HashSet<>();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Vaccine v : store.vaccines) {
            if (v.uniacid.equals(farm.uniacid) && v.name.equalsIgnoreCase(chosen.name) && !v.vendor.isEmpty()
                    && seen.add(v.vendor.toLowerCase())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("vendor", v.vendor);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    // ---- the plan

    private Store.Plan plan(String uniacid, String immid) throws ApiException {
        for (Store.Plan p : store.plans) {
            if (p.immid.equals(immid) && (uniacid == null || p.uniacid.equals(uniacid))) {
                return p;
            }
        }
        throw new ApiException("Unknown immunisation plan");
    }

    private static String group(Request rq) throws ApiException {
        String group = rq.opt("obj_state");
        if (!GROUPS.containsKey(group)) {
            throw new ApiException("Please choose the pig type");
        }
        return group;
    }

    /** data: uniacid, obj_state, page. The group's plan items, newest first. */
    private Result plans(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String group = group(rq);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Plan p : store.plans) {
            if (p.uniacid.equals(farm.uniacid) && p.group.equals(group)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("immid", p.immid);
                m.put("type", String.valueOf(p.type));
                m.put("immune_time", p.time);
                m.put("immune_name", p.name);
                m.put("immune_dose", p.dose);
                m.put("vacid", p.vacid);
                m.put("obj_state", p.group);
                rows.add(m);
            }
        }
        Collections.reverse(rows);
        return Result.ok("", SwineApi.page(rows, rq.opt("page")));
    }

    /**
     * data: uniacid, obj_state, vacid, type (1 on a date, 2 by age, 3 before and 4 after farrowing,
     * these two for breeding sows only), immune_time (days; for type 1 "MM-dd" every year or a
     * "yyyy-MM-dd" from today on), immune_dose.
     */
    private Result addPlan(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String group = group(rq);
        Store.Vaccine v = vaccine(farm.uniacid, rq.opt("vacid"));
        String dose = dose(rq, "immune_dose", "Please enter the number of doses");
        String type = rq.opt("type");
        if (!List.of("1", "2", "3", "4").contains(type)) {
            throw new ApiException("Please choose how the pigs are immunised");
        }
        if (("3".equals(type) || "4".equals(type)) && !"sow".equals(group)) {
            throw new ApiException("Pre- and post-farrowing immunisation are for breeding sows only");
        }
        String time = rq.opt("immune_time");
        if ("1".equals(type)) {
            try {
                if (time.matches("\\d{2}-\\d{2}")) {
                    MonthDay.parse("--" + time);
                } else if (!time.matches("\\d{4}-\\d{2}-\\d{2}") || LocalDate.parse(time).isBefore(today())) {
                    throw new ApiException("Please select the immunisation date");
                }
            } catch (DateTimeParseException e) {
                throw new ApiException("Please select the immunisation date");
            }
        } else if (!time.matches("\\d{1,4}") || Integer.parseInt(time) < 1) {
            throw new ApiException("Please enter the age in days");
        } else if ("3".equals(type) && Integer.parseInt(time) >= PignumApi.GESTATION_DAYS) {
            throw new ApiException("A sow farrows " + PignumApi.GESTATION_DAYS + " days after breeding");
        }
        for (Store.Plan p : store.plans) {
            if (p.uniacid.equals(farm.uniacid) && p.group.equals(group) && p.vacid.equals(v.vacid)
                    && String.valueOf(p.type).equals(type) && p.time.equals(time)) {
                throw new ApiException("This immunisation is already in the plan");
            }
        }
        Store.Plan p = new Store.Plan();
        p.immid = store.newId();
        p.uniacid = farm.uniacid;
        p.vacid = v.vacid;
        p.name = v.name;
        p.type = Integer.parseInt(type);
        p.time = time;
        p.dose = dose;
        p.group = group;
        p.settime = SwineApi.now();
        store.plans.add(p);
        return Result.ok("Saved");
    }

    /** data: immid (the app sends no farm). What it made due goes with it; what was given stays. */
    private Result deletePlan(Request rq) throws ApiException {
        Store.Plan p = plan(rq.opt("uniacid").isEmpty() ? null : rq.opt("uniacid"), rq.need("immid", "Please choose a plan item"));
        store.plans.remove(p);
        return Result.ok("Deleted");
    }

    // ---- what the plan makes due

    /** What is immunised as one: a breeding pig, a lactating sow's litter or a batch. */
    static final class Unit {
        String key;
        Store.Swine pig;
        Store.Batch batch;
        boolean litter;
        int heads;
        String mark;
        LocalDate birth;
    }

    /** A unit due for a plan item on a day; key names the plan item, the unit and the cycle (year, pregnancy ...). */
    static final class Due {
        Store.Plan plan;
        Unit unit;
        LocalDate day;
        String key;
    }

    private static Unit pig(Store.Swine s) {
        Unit u = new Unit();
        u.key = "P" + s.swid;
        u.pig = s;
        u.heads = 1;
        u.mark = s.mark;
        u.birth = day(s.birthday);
        return u;
    }

    /** Birth day of a batch's pigs: its age basis, or for a batch without births its stage's usual age when it came in. */
    LocalDate birth(Store.Batch b) {
        if (b.birthday > 0) {
            return today().minusDays(BatchApi.days(b) - 1);
        }
        LocalDate since;
        try {
            since = LocalDate.parse(b.date);
        } catch (DateTimeParseException e) {
            since = today();
        }
        Store.Farm farm = store.farms.get(b.uniacid);
        double before = "3".equals(b.sort) ? 0 : "6".equals(b.sort) ? farm.param("piggy_up") : farm.param("piggy_up") + farm.param("cover_up");
        return since.minusDays((long) before);
    }

    /** The unbatched litter a lactating sow suckles, or null (her piglets went into a batch). */
    private Unit litter(Store.Swine sow) {
        Store.Record last = null;
        for (Store.Record r : store.records) {
            if ("delivery".equals(r.type) && sow.swid.equals(r.swid) && (last == null || r.time >= last.time)) {
                last = r;
            }
        }
        if (last != null && last.fields.containsKey("batchid")) {
            return null;
        }
        Unit u = new Unit();
        u.key = "L" + sow.swid + "@" + sow.statetime;
        u.pig = sow;
        u.litter = true;
        u.heads = sow.pigNum;
        u.mark = sow.mark;
        u.birth = day(sow.statetime);
        return u;
    }

    /** The units of a plan group in the herd now. */
    List<Unit> units(String uniacid, String group) {
        List<Unit> list = new ArrayList<>();
        for (Store.Swine s : store.swine) {
            if (s.out || !uniacid.equals(s.uniacid)) {
                continue;
            }
            boolean sow = "1".equals(s.sex);
            if ("sow".equals(group) && sow && !"1".equals(s.state) || "backup".equals(group) && sow && "1".equals(s.state)
                    || "boar".equals(group) && !sow) {
                list.add(pig(s));
            } else if ("piglets".equals(group) && sow && "6".equals(s.state) && s.pigNum > 0) {
                Unit u = litter(s);
                if (u != null) {
                    list.add(u);
                }
            }
        }
        for (Store.Batch b : store.batches) {
            if (!uniacid.equals(b.uniacid) || b.batchid == null || !"0".equals(b.state) || b.num <= 0) {
                continue;
            }
            if ("piglets".equals(group) && "3".equals(b.sort) || "commercial".equals(group) && !"3".equals(b.sort)) {
                Unit u = new Unit();
                u.key = "B" + b.batchid;
                u.batch = b;
                u.heads = b.num;
                u.mark = b.batchNum;
                u.birth = birth(b);
                list.add(u);
            }
        }
        return list;
    }

    /** The units of an emergency stage (1 replacement, 2 boars, 3 pregnant, 4 lactating, 5 empty sows, 6 suckling, 7 growing, 8 nursery, 9 fattening). */
    private List<Unit> stage(String uniacid, String code) {
        String group = "1".equals(code) ? "backup" : "2".equals(code) ? "boar" : List.of("3", "4", "5").contains(code) ? "sow"
                : "6".equals(code) ? "piglets" : "commercial";
        List<Unit> list = new ArrayList<>();
        for (Unit u : units(uniacid, group)) {
            String state = u.pig == null ? "" : u.pig.state;
            String sort = u.batch == null ? "" : u.batch.sort;
            if ("3".equals(code) && !"5".equals(state) || "4".equals(code) && !"6".equals(state)
                    || "5".equals(code) && !List.of("7", "8", "9", "10").contains(state)
                    || "7".equals(code) && !"8".equals(sort) || "8".equals(code) && !"6".equals(sort) || "9".equals(code) && !"7".equals(sort)) {
                continue;
            }
            list.add(u);
        }
        return list;
    }

    /** The due items settled by what the farm gave or withdrew. */
    private Set<String> settled(String uniacid) {
        Set<String> keys = new HashSet<>();
        for (Store.Immunisation w : store.immunisations) {
            if (w.uniacid.equals(uniacid)) {
                keys.addAll(w.settled);
            }
        }
        return keys;
    }

    /**
     * The day a plan item falls due for a unit, or null: type 2 its birth + days, type 3 the sow's
     * breeding + 114 - days, type 4 her farrowing + days, type 1 the date (this year's or last
     * year's for "MM-dd"). Due from that day on until given or withdrawn, if the day is not before
     * the plan item was set.
     */
    static Due due(Store.Plan p, Unit u, LocalDate today) {
        LocalDate day;
        String cycle;
        if (p.type == 1) {
            if (p.time.length() == 5) {
                MonthDay md = MonthDay.parse("--" + p.time);
                day = md.atYear(today.getYear());
                if (day.isAfter(today)) {
                    day = md.atYear(today.getYear() - 1);
                }
            } else {
                day = LocalDate.parse(p.time);
            }
            cycle = day.toString();
        } else if (p.type == 2) {
            day = u.birth.plusDays(Integer.parseInt(p.time));
            cycle = "age";
        } else {
            String state = p.type == 3 ? "5" : "6";
            if (u.pig == null || u.litter || !state.equals(u.pig.state)) {
                return null;
            }
            int days = Integer.parseInt(p.time);
            day = day(u.pig.statetime).plusDays(p.type == 3 ? PignumApi.GESTATION_DAYS - days : days);
            cycle = String.valueOf(u.pig.statetime);
        }
        if (day.isAfter(today) || day.isBefore(day(p.settime))) {
            return null;
        }
        Due d = new Due();
        d.plan = p;
        d.unit = u;
        d.day = day;
        d.key = p.immid + "|" + u.key + "|" + cycle;
        return d;
    }

    /** What is due today on the farm: of one group, or of one plan item, or (both null) all. */
    List<Due> dues(String uniacid, String group, Store.Plan only) {
        LocalDate today = today();
        Set<String> settled = settled(uniacid);
        List<Due> list = new ArrayList<>();
        for (Store.Plan p : store.plans) {
            if (!p.uniacid.equals(uniacid) || group != null && !group.equals(p.group) || only != null && only != p) {
                continue;
            }
            for (Unit u : units(uniacid, p.group)) {
                Due d = due(p, u, today);
                if (d != null && !settled.contains(d.key)) {
                    list.add(d);
                }
            }
        }
        list.sort(Comparator.comparing((Due d) -> d.day).thenComparing(d -> Long.parseLong(d.plan.immid)));
        return list;
    }

    /** The head count due for immunisation on the farm, the overview's "immune". */
    int dueHeads(String uniacid) {
        int heads = 0;
        for (Due d : dues(uniacid, null, null)) {
            heads += d.unit.heads;
        }
        return heads;
    }

    private static String mid(Due d) {
        return d.plan.immid + "-" + d.day;
    }

    /** data: uniacid, obj_state, page. The group's due items, a row per plan item and day, oldest first. */
    private Result dueList(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Map<String, List<Due>> rows = new LinkedHashMap<>();
        for (Due d : dues(farm.uniacid, group(rq), null)) {
            rows.computeIfAbsent(mid(d), k -> new ArrayList<>()).add(d);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Due>> e : rows.entrySet()) {
            Store.Plan p = e.getValue().get(0).plan;
            LocalDate day = e.getValue().get(0).day;
            int heads = 0;
            List<String> swids = new ArrayList<>();
            List<String> batchs = new ArrayList<>();
            List<String> marks = new ArrayList<>();
            for (Due d : e.getValue()) {
                heads += d.unit.heads;
                (d.unit.batch == null ? swids : batchs).add(d.unit.batch == null ? d.unit.pig.swid : d.unit.batch.batchid);
                marks.add(d.unit.mark);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mid", e.getKey());
            m.put("num", String.valueOf(heads));
            m.put("pig", String.valueOf(e.getValue().size()));
            m.put("type", String.valueOf(p.type));
            m.put("immune_type", String.valueOf(p.type));
            m.put("immid", p.immid);
            m.put("vacid", p.vacid);
            m.put("immune_name", p.name);
            m.put("immune_time", p.time);
            m.put("immune_dose", p.dose);
            m.put("obj_state", p.group);
            m.put("immune_obj", label(p.group));
            m.put("swids", String.join(",", swids));
            m.put("batchs", String.join(",", batchs));
            m.put("mark", String.join(", ", marks));
            m.put("timestr", day.toString());
            m.put("immine_date", String.valueOf(stamp(day)));
            m.put("immune_set_date", String.valueOf(p.settime));
            m.put("birthday", p.type == 2 ? String.valueOf(stamp(e.getValue().get(0).unit.birth)) : "");
            list.add(m);
        }
        return Result.ok("", SwineApi.page(list, rq.opt("page")));
    }

    // ---- immunisations given

    private Store.Immunisation given(Request rq, String state) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String wid = rq.need("wid", "Please choose a record");
        for (Store.Immunisation w : store.immunisations) {
            if (w.wid.equals(wid) && w.uniacid.equals(farm.uniacid) && (state == null || state.equals(w.state))) {
                return w;
            }
        }
        throw new ApiException("Unknown immunisation record");
    }

    /** The pig and batch records of what was given: removed, and made anew for the units covered. */
    private void records(Store.Immunisation w, List<Unit> units) {
        store.records.removeIf(r -> "immune".equals(r.type) && w.uniacid.equals(r.uniacid) && w.wid.equals(r.fields.get("wid")));
        for (Unit u : units) {
            Store.Record r = new Store.Record();
            r.id = store.newId();
            r.uniacid = w.uniacid;
            r.type = "immune";
            r.swid = u.pig == null ? null : u.pig.swid;
            r.time = w.time;
            r.fields.put("wid", w.wid);
            // 猪只档案按这个 id 删除一条记录：每头猪（每个批次）一条
            r.fields.put("immid", r.id);
            if (u.batch != null) {
                r.fields.put("batchid", u.batch.batchid);
            }
            r.fields.put("type", w.type);
            r.fields.put("immune_obj", "emergency".equals(w.state) ? w.group : label(u.litter ? "piglets" : w.group));
            r.fields.put("imm_time", day(w.time).toString());
            r.fields.put("immune_time", w.immuneTime);
            r.fields.put("immune_dose", w.dose);
            r.fields.put("immune_name", w.name);
            r.fields.put("num", String.valueOf(u.heads));
            store.records.add(r);
        }
        details(w);
    }

    /** Copies what may change later (maker, batch, way, remark, production date, person) onto the records. */
    private void details(Store.Immunisation w) {
        for (Store.Record r : store.records) {
            if ("immune".equals(r.type) && w.uniacid.equals(r.uniacid) && w.wid.equals(r.fields.get("wid"))) {
                r.fields.put("vendor", w.vendor);
                r.fields.put("batchno", w.batchno);
                r.fields.put("imm_way", w.way);
                r.fields.put("product_date", w.productDate);
                r.fields.put("remark", w.remark);
                r.fields.put("realname", realname(w.uid));
            }
        }
    }

    private void fill(Store.Immunisation w, Request rq) throws ApiException {
        w.productDate = productDate(rq);
        w.vendor = rq.opt("vendor");
        w.batchno = rq.opt("batchno");
        w.way = rq.opt("imm_way");
        w.remark = rq.opt("remark");
    }

    /**
     * data: uniacid, immid, flag "write" (given) or "cancel" (withdrawn, no record), mid (a due row;
     * without it every unit now due for the plan item), imm_time (seconds), uid, vendor, batchno,
     * imm_way, product_date, remark, number.
     */
    private Result write(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String flag = rq.opt("flag");
        if (!"write".equals(flag) && !"cancel".equals(flag)) {
            throw new ApiException("Unknown action");
        }
        Store.Plan p = plan(farm.uniacid, rq.need("immid", "Please choose a plan item"));
        String uid = member(farm, rq);
        long time = givenOn(rq);
        List<Due> dues = new ArrayList<>();
        for (Due d : dues(farm.uniacid, null, p)) {
            if (rq.opt("mid").isEmpty() || rq.opt("mid").equals(mid(d))) {
                dues.add(d);
            }
        }
        if (dues.isEmpty()) {
            throw new ApiException("This immunisation is no longer due");
        }
        Store.Immunisation w = new Store.Immunisation();
        fill(w, rq);
        w.wid = store.newId();
        w.uniacid = farm.uniacid;
        w.state = "write".equals(flag) ? "normal" : "cancel";
        w.immid = p.immid;
        w.vacid = p.vacid;
        w.name = p.name;
        w.type = String.valueOf(p.type);
        w.group = p.group;
        w.time = time;
        w.due = dues.get(0).day.toString();
        w.immuneTime = p.time;
        w.dose = p.dose;
        w.uid = uid;
        List<Unit> units = new ArrayList<>();
        List<String> marks = new ArrayList<>();
        for (Due d : dues) {
            w.settled.add(d.key);
            w.num += d.unit.heads;
            marks.add(d.unit.mark);
            units.add(d.unit);
        }
        w.mark = String.join(", ", marks);
        store.immunisations.add(w);
        if ("normal".equals(w.state)) {
            records(w, units);
            return Result.ok("Saved");
        }
        return Result.ok("Withdrawn");
    }

    /** data: uniacid, wid, uid; vendor, batchno, imm_way, remark, product_date (absent: cleared). */
    private Result updateNormal(Request rq) throws ApiException {
        Store.Immunisation w = given(rq, "normal");
        String uid = member(store.farm(w.uniacid), rq);
        fill(w, rq);
        w.uid = uid;
        details(w);
        return Result.ok("Saved");
    }

    /**
     * data: uniacid, vacid, uid, imm_time (yyyy-MM-dd), obj_state (stage codes, "1,3,9" or ",3,9"),
     * immune_dose; vendor, batchno, imm_way, product_date, remark. Given to the pigs, litters and
     * batches of those stages now; with w (updateEmergentImmune: wid, immid) the record changes and
     * covers its stages anew.
     */
    private Result emergency(Request rq, Store.Immunisation w) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Store.Vaccine v = vaccine(farm.uniacid, rq.opt("vacid"));
        String uid = member(farm, rq);
        List<String> codes = new ArrayList<>();
        for (String code : rq.opt("obj_state").split(",")) {
            if (STAGES.contains(code.trim()) && !codes.contains(code.trim())) {
                codes.add(code.trim());
            }
        }
        if (codes.isEmpty()) {
            throw new ApiException("Please select at least one stage");
        }
        Collections.sort(codes);
        String dose = dose(rq, "immune_dose", "Please enter the dose");
        long time = givenOn(rq);
        Map<String, Unit> covered = new LinkedHashMap<>();
        for (String code : codes) {
            for (Unit u : stage(farm.uniacid, code)) {
                covered.putIfAbsent(u.key, u);
            }
        }
        if (covered.isEmpty()) {
            throw new ApiException("There are no pigs in the stages chosen");
        }
        Store.Immunisation e = w == null ? new Store.Immunisation() : w;
        fill(e, rq);
        if (w == null) {
            e.wid = store.newId();
            e.uniacid = farm.uniacid;
            e.state = "emergency";
            e.type = "5";
            store.immunisations.add(e);
        }
        e.immid = e.wid;
        e.vacid = v.vacid;
        e.name = v.name;
        e.group = String.join(",", codes);
        e.time = time;
        e.due = day(time).toString();
        e.dose = dose;
        e.uid = uid;
        e.num = 0;
        List<String> marks = new ArrayList<>();
        for (Unit u : covered.values()) {
            e.num += u.heads;
            marks.add(u.mark);
        }
        e.mark = String.join(", ", marks);
        records(e, new ArrayList<>(covered.values()));
        return Result.ok("Saved");
    }

    /** data: uniacid, wid. The immunisation and its records go; a routine one's units are due again. */
    private Result deleteGiven(Request rq) throws ApiException {
        Store.Immunisation w = given(rq, null);
        store.immunisations.remove(w);
        store.records.removeIf(r -> "immune".equals(r.type) && w.uniacid.equals(r.uniacid) && w.wid.equals(r.fields.get("wid")));
        return Result.ok("Deleted");
    }

    /** data: uniacid, startTime, endTime (yyyy-MM-dd, both days included), page. Routine and emergency immunisations given, newest first. */
    private Result history(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(rq.need("startTime", "Please select the dates"));
            end = LocalDate.parse(rq.need("endTime", "Please select the dates"));
        } catch (DateTimeParseException e) {
            throw new ApiException("Please select the dates");
        }
        if (start.isAfter(end)) {
            throw new ApiException("The start date is after the end date");
        }
        List<Store.Immunisation> found = new ArrayList<>();
        for (Store.Immunisation w : store.immunisations) {
            LocalDate d = day(w.time);
            if (w.uniacid.equals(farm.uniacid) && !"cancel".equals(w.state) && !d.isBefore(start) && !d.isAfter(end)) {
                found.add(w);
            }
        }
        found.sort(Comparator.comparingLong((Store.Immunisation w) -> -w.time).thenComparing(w -> -Long.parseLong(w.wid)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Immunisation w : found) {
            int units = 0;
            for (Store.Record r : store.records) {
                if ("immune".equals(r.type) && w.wid.equals(r.fields.get("wid"))) {
                    units++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("wid", w.wid);
            m.put("state", w.state);
            m.put("immid", w.immid);
            m.put("vacid", w.vacid);
            m.put("immune_name", w.name);
            m.put("type", w.type);
            m.put("obj_state", w.group);
            m.put("immune_obj", "emergency".equals(w.state) ? w.group : label(w.group));
            m.put("num", String.valueOf(w.num));
            m.put("pig", String.valueOf(units));
            m.put("mark", w.mark);
            m.put("immune_time", w.immuneTime);
            m.put("timestr", w.due);
            m.put("imm_time", day(w.time).toString());
            m.put("immune_dose", w.dose);
            m.put("vendor", w.vendor);
            m.put("batchno", w.batchno);
            m.put("imm_way", w.way);
            m.put("product_date", w.productDate);
            m.put("remark", w.remark);
            m.put("uid", w.uid);
            m.put("realname", realname(w.uid));
            rows.add(m);
        }
        return Result.ok("", SwineApi.page(rows, rq.opt("page").isEmpty() ? "1" : rq.opt("page")));
    }
}
