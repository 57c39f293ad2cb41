/*
 * Tests the farm server's report endpoints by building herd records through the same endpoints the
 * app posts to (rooms, pigs, breedings, checks, farrowings, weanings, deaths and batch movements)
 * and then comparing the report rows that come back. setUp makes a farm owned by a new user, with
 * a breeding room and a boar room of one pen each, one variety and boar B1; each test then adds
 * its own sows with sow(). Every request goes through call(), which posts as the farm owner with
 * the current lang header, so switching lang partway through a test switches the labels of later
 * answers. rows() flattens a JSON list into "a|b|c" strings so a whole report fits in one
 * assertion, and stamp() turns a day into epoch seconds at midnight UTC+8.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The farm server's production reports, worked out from records made as the app makes them. */
public class ReportRulesTest extends ServerRules {
    /**
     * The farm made in setUp; call() sends every request as its owner.
     */
    private Store.Farm farm;
    /**
     * The breeding room and its pen; sow() puts each sow there and where() names them in every
     * record.
     */
    private String room;
    private String pen;
    /**
     * The boar's swid, used as the sire in every breed() record.
     */
    private String boar;
    /**
     * The language header, read at each call, so setting it mid-test changes only later answers;
     * JUnit builds a new instance for each test, so each test starts with zh-cn.
     */
    private String lang = "zh-cn";

    @Before
    public void setUp() throws Exception {
        farm = store.addFarm(store.addUser("13900000000", "pw").uid);
        // The owner's realname is what breedDetailList reports in its realname column ("Li" in
        // those rows).
        store.users.get(farm.owner).realname = "Li";
        call("basic.roomStyAdd", "\"category\":\"Breeding\",\"piggery\":\"1\",\"pigsty\":\"1\"");
        call("basic.roomStyAdd", "\"category\":\"Boar\",\"piggery\":\"1\",\"pigsty\":\"1\"");
        call("basic.addAssortment", "\"variety_name\":\"Duroc\"");
        // Index 0 is taken as the breeding room and pen and index 1 as the boar's, matching the
        // order of the two roomStyAdd calls above.
        room = store.rooms.get(0).roomid;
        pen = store.sties.get(0).styid;
        // The boar (sex "2"; sows get "1") goes into the boar room and pen, not the breeding ones.
        call("basic.swineAdd", pig("B1", "2") + ",\"roomid\":\"" + store.rooms.get(1).roomid + "\",\"styid\":\"" + store.sties.get(1).styid + "\"");
        // The boar is the first pig added, so it sits at index 0; sow() later takes the last entry
        // instead.
        boar = store.swine.get(0).swid;
    }

    /**
     * asOwner puts uniacid and uid ahead of data, and lang is read now rather than fixed at setUp.
     */
    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        return post(endpoint, asOwner(farm, data), lang);
    }

    /** The answer's info as the app's JSON reads it. */
    private Object info(String endpoint, String data) throws ApiException {
        // Round-tripping through Gson turns the server's info into plain Maps, Lists, Strings and
        // Doubles, as Gson yields for Object, so the checks see what a JSON client sees rather
        // than the server's own types.
        return new Gson().fromJson(new Gson().toJson(call(endpoint, data).get("info")), Object.class);
    }

    /** The rows of a list, each its values of the keys joined by "|". */
    @SuppressWarnings("unchecked")
    private static List<String> rows(Object list, String... keys) {
        List<String> rows = new ArrayList<>();
        // The info must be a list of objects or the cast fails; a key missing from a row appends
        // the text "null".
        for (Map<String, Object> m : (List<Map<String, Object>>) list) {
            StringBuilder sb = new StringBuilder();
            for (String k : keys) {
                // With keys "month" and "breed", a row {month: 2024-03, breed: 4} becomes
                // "2024-03|4".
                sb.append(sb.length() == 0 ? "" : "|").append(m.get(k));
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    private List<String> rows(String endpoint, String data, String... keys) throws ApiException {
        return rows(info(endpoint, data), keys);
    }

    /**
     * For example, "2024-03-01" gives 1709222400, which is 2024-02-29 16:00 UTC.
     */
    private static long stamp(String day) {
        return LocalDate.parse(day).atStartOfDay(ZoneOffset.ofHours(8)).toEpochSecond();
    }

    /**
     * Both ends are sent as stamp() strings; endpoints that take months or ISO dates get their
     * range written out by the caller instead.
     */
    private static String range(String from, String to) {
        return "\"starttime\":\"" + stamp(from) + "\",\"endtime\":\"" + stamp(to) + "\"";
    }

    /**
     * Every pig shares the first variety and a fixed birthday, so only the ear tag and sex differ.
     */
    private String pig(String mark, String sex) {
        return "\"varid\":\"" + store.varieties.get(0).varid + "\",\"birthday\":\"1600000000\",\"sex\":\"" + sex + "\",\"mark\":\"" + mark + "\"";
    }

    /** A sow of the breeding barn with the parity. */
    private String sow(String mark, int parity) throws ApiException {
        // The sow goes into the breeding room and pen, which where() later repeats in each of her
        // records.
        call("basic.swineAdd", pig(mark, "1") + ",\"roomid\":\"" + room + "\",\"styid\":\"" + pen + "\"");
        // The new sow is the last entry of the store's swine list.
        Store.Swine sow = store.swine.get(store.swine.size() - 1);
        // Parity is set directly on the stored record, bypassing the API, so tests can place sows
        // in parity groups; parity 0 reports as "1胎".
        sow.parity = parity;
        return sow.swid;
    }

    private String where(String swid) {
        // The trailing comma lets callers append their own fields straight after it.
        return "\"swid\":\"" + swid + "\",\"roomid\":\"" + room + "\",\"styid\":\"" + pen + "\",";
    }

    private void breed(String sow, String day) throws ApiException {
        // Only the quoted key is renamed to sow_swid; both services fall on the same day.
        call("basic.addBreedRecord", where(sow).replace("\"swid\"", "\"sow_swid\"") + "\"boar_swid\":\"" + boar
                + "\",\"firsttime\":\"" + stamp(day) + "\",\"secondtime\":\"" + stamp(day) + "\"");
    }

    private void check(String sow, String day, String result) throws ApiException {
        call("basic.addHcgRecord", where(sow) + "\"checktime\":\"" + stamp(day) + "\",\"actual_state\":\"" + result + "\"");
    }

    /** A litter: healthy, weak, stillborn, mummified, deformed and the weight. */
    private void farrow(String sow, String day, int... n) throws ApiException {
        // n needs six values, or the call throws ArrayIndexOutOfBoundsException; the weight is in
        // tenths of a kilogram, so 182 is sent as "18.2".
        call("basic.addDelivery", where(sow) + "\"birthtime\":\"" + stamp(day) + "\",\"healthy\":\"" + n[0] + "\",\"weak\":\"" + n[1]
                + "\",\"stillbirth\":\"" + n[2] + "\",\"mummy\":\"" + n[3] + "\",\"deformity\":\"" + n[4] + "\",\"weight\":\"" + n[5] / 10.0 + "\"");
    }

    private void wean(String sow, String day, int qualify, int defective, String weight) throws ApiException {
        // The weight string is sent as given, e.g. "75.5".
        call("basic.addWean", where(sow) + "\"weantime\":\"" + stamp(day) + "\",\"qualify\":\"" + qualify + "\",\"defective\":\""
                + defective + "\",\"weight\":\"" + weight + "\"");
    }

    @Test
    public void breedingsByWhatBecameOfThem() throws Exception {
        // All four start at parity 0, so every breeding in March is a first one.
        String s1 = sow("S1", 0);
        String s2 = sow("S2", 0);
        String s3 = sow("S3", 0);
        String s4 = sow("S4", 0);
        // S1 goes through a whole cycle (bred, checked, farrowed, weaned) and is bred again five
        // days after weaning.
        breed(s1, "2024-03-05");
        check(s1, "2024-03-30", "5");
        farrow(s1, "2024-06-27", 10, 1, 0, 0, 0, 150);
        wean(s1, "2024-07-18", 10, 1, "70");
        breed(s1, "2024-07-23");
        breed(s2, "2024-03-06");
        check(s2, "2024-03-28", "7");
        // S2 is bred again in April, which gives her a row in the 2024-04 month below.
        breed(s2, "2024-04-02");
        check(s2, "2024-04-28", "9");
        breed(s3, "2024-03-07");
        check(s3, "2024-04-01", "8");
        // S4 gets no check, so her breeding has no checktime and no days in the list.
        breed(s4, "2024-03-08");
        // four gilts bred in March: S1 farrowed, S4 not checked yet (pregnant), S2 returned, S3 empty
        assertEquals("[4, 4, 0, 0, 2, 50.0, 25.0, 25.0, 0]", rows("pignum.breedDetailDay", range("2024-03-01", "2024-04-01"), "num").toString());
        // S1 bred again five days after her weaning
        assertEquals("[1, 0, 1, 0, 1, 100.0, 0.0, 0.0, 5.0]", rows("pignum.breedDetailDay", range("2024-07-01", "2024-08-01"), "num").toString());
        // Months come oldest first with the header row last; in March, 50.0 is 2 of the 4
        // breedings and 25.0 is 1 of 4.
        assertEquals("[2024-02|0|0|0|0|0|0|0, 2024-03|4|2|1|1|0|50.0|25.0, 2024-04|1|0|0|0|1|0.0|0.0, 月份|配种数|妊娠数|返情数|空怀数|流产数|受胎率|分娩率]",
                rows("pignum.breedDetailMonth", "\"starttime\":\"2024-02\",\"endtime\":\"2024-04\"", "month", "breed", "gestation", "pregnancyF",
                        "pregnancyB", "pregnancyL", "breed_rate", "delivery_rate").toString());
        String[] keys = {"sow_mark", "boar_mark", "firsttime", "checktime", "days", "realname"};
        // days 22 is the span from the breeding on 6 March to the check on 28 March.
        assertEquals("[S2|B1|" + stamp("2024-03-06") + "|" + stamp("2024-03-28") + "|22|Li]",
                rows("pignum.breedDetailList", "\"time\":\"2024-03\",\"state\":\"2\",\"page\":\"1\"", keys).toString());
        // the pregnant ones newest first; S4's breeding has no check yet
        assertEquals("[S4|B1|" + stamp("2024-03-08") + "|||Li, S1|B1|" + stamp("2024-03-05") + "|" + stamp("2024-03-30") + "|25|Li]",
                rows("pignum.breedDetailList", "\"time\":\"2024-03\",\"state\":\"1\",\"page\":\"1\"", keys).toString());
        // Both matching rows fit on page 1, so page 2 is empty.
        assertEquals("[]", rows("pignum.breedDetailList", "\"time\":\"2024-03\",\"state\":\"1\",\"page\":\"2\"", keys).toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void littersAndWeaningsByDayMonthAndParity() throws Exception {
        String s1 = sow("S1", 0);
        // Parity 2 puts S2 in the "3胎" group below, while S1 and S3 (parity 0) fall in "1胎".
        String s2 = sow("S2", 2);
        String s3 = sow("S3", 0);
        breed(s1, "2024-02-01");
        breed(s2, "2024-02-03");
        breed(s3, "2024-03-01");
        // S1's litter totals 14 born (10+2+1+0+1) and weighs 18.2 kg; S2's totals 10 (9+0+0+1+0)
        // at 12.0 kg.
        farrow(s1, "2024-05-27", 10, 2, 1, 0, 1, 182);
        farrow(s2, "2024-05-28", 9, 0, 0, 1, 0, 120);
        farrow(s3, "2024-06-25", 11, 1, 0, 0, 0, 156);
        wean(s1, "2024-06-17", 11, 1, "75.5");
        wean(s2, "2024-06-18", 8, 1, "55");
        wean(s3, "2024-07-16", 12, 0, "80");
        // For May, 24 = 14+10 born and 21 = 19 healthy + 2 weak; 87.5 is 21/24 and 12.0 is 24 over
        // 2 litters.
        assertEquals("[2, 24, 21, 19, 2, 1, 1, 1, 87.5, 12.0, 1.3]", rows("pignum.deliveryDetailDay", range("2024-05-01", "2024-06-01"), "num").toString());
        // report.delivery spells its range startTime/endTime, not the starttime/endtime of the
        // pignum endpoints.
        Map<String, Object> litters = (Map<String, Object>) info("report.delivery", "\"startTime\":\"" + stamp("2024-05-01") + "\",\"endTime\":\""
                + stamp("2024-06-01") + "\"");
        // 13.0 is (14+12)/2 over S1's and S3's litters, and 66.7% is 2 of 3 litters; S3's litter
        // of 25 June is counted even though endTime is 1 June.
        assertEquals("[胎次|窝数|窝均总产仔|占比|合理占比, 1胎|2|13.0|66.7%|20.0%, 3胎|1|10.0|33.3%|17.6%, 合计|3|12.0|100.0%|100.0%]",
                rows(litters.get("sort"), "sort", "porket", "average_brood_number", "rate", "rational").toString());
        // The June row again shows S3's late-June litter; 9.5 is 19 healthy over 2 litters.
        assertEquals("[月份|窝数|总产仔|健仔|弱仔|死胎|木乃伊|畸形|窝均健仔, 2024-05|2|24|19|2|1|1|1|9.5, 2024-06|1|12|11|1|0|0|0|11.0]",
                rows(litters.get("month"), "month", "brood", "total", "healthy", "weak", "stillbirth", "mummy", "deformity", "average_healthy").toString());
        // the last day counts whole
        assertEquals("[胎次|窝数|总产仔|健仔|弱仔|死胎木乃伊畸形, 1胎|1|14|10|2|2, 3胎|1|10|9|0|1, 合计|2|24|19|2|3]",
                rows("report.parityFarrowing", "\"startTime\":\"" + stamp("2024-05-01") + "\",\"endTime\":\"" + stamp("2024-05-28") + "\"",
                        "age", "num", "total_num", "healthy_num", "weak_num", "out_num").toString());
        // the sow's ear tag kept on her farrowing, newest first
        assertEquals("[S2|" + stamp("2024-05-28") + "|9|1.20, S1|" + stamp("2024-05-27") + "|10|1.30]",
                rows("pignum.deliveryDetailList", "\"time\":\"2024-05\",\"page\":\"1\"", "mark", "birthtime", "healthy", "agva_weight").toString());
        // June weaning: 21 = 11+1+8+1 piglets, 130.5 = 75.5+55 kg, 6.2 is 130.5/21, 90.5 is 19/21
        // and 10.5 is 21 per litter.
        assertEquals("[2, 21, 19, 2, 130.5, 6.2, 90.5, 10.5]", rows("pignum.weanDetailDay", range("2024-06-01", "2024-07-01"), "num").toString());
        // The July row (12 weaned, 80 kg, 6.7 per head) appears although the range ends on 1 July.
        assertEquals("[月份|断奶窝数|断奶头数|合格|窝均合格|均重（kg）|合格率|次品, 2024-06|2|21|19|9.5|6.2|90.5|2, 2024-07|1|12|12|12.0|6.7|100.0|0]",
                rows("report.weanReport", range("2024-06-01", "2024-07-01"), "month", "brood", "wean_total", "qualify", "average_qualify",
                        "average_weight", "rate", "defective").toString());
        // With no weanings in range, the list is empty and carries no header row.
        assertEquals("[]", rows("report.weanReport", range("2024-01-01", "2024-02-01"), "month").toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void herdByStateAndDaysPregnantCullsAndSowsDue() throws Exception {
        // Ages are counted back from today in UTC+8 to match stamp(), so the day buckets below
        // hold whenever the test runs.
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8));
        String s1 = sow("S1", 0);
        sow("S2", 0);
        String s3 = sow("S3", 3);
        String s4 = sow("S4", 1);
        // S1 at 111 days falls into the 91-114 bucket and S3 at 20 days into 0-30; S2 stays
        // unbred.
        breed(s1, today.minusDays(111).toString());
        breed(s3, today.minusDays(20).toString());
        breed(s4, today.minusDays(95).toString());
        // S4 is culled today, which takes her out of the herd counts but puts her into the culls
        // of the last 30 days.
        call("basic.addDie", "\"swid\":\"" + s4 + "\",\"types\":\"37\",\"reason\":\"29\",\"identify_time\":\"" + stamp(today.toString()) + "\"");
        call("basic.addDie", "\"swid\":\"" + boar + "\",\"types\":\"36\",\"reason\":\"41\",\"identify_time\":\"" + stamp(today.toString()) + "\"");
        // Of the three sows left, S2 is the one replacement (1 of 3 = 33.3) and S1 and S3 are the
        // two pregnant ones.
        assertEquals("[后备|1|33.3, 妊娠|2|66.7]", rows("report.sowDdynamic", "", "stage", "number", "rate").toString());
        assertEquals("[怀孕天数|头数|占比|合理占比, 0-30天|1|50.0|27.0, 31-60天|0|0.0|26.1, 61-90天|0|0.0|26.1, 91-114天|1|50.0|20.9, >114天|0|0.0|0.0]",
                rows("report.sowGestationalAge", "", "gestationalAge", "number", "rate", "rational").toString());
        // the culled sow (parity 1 from her breeding) counts, the boar does not
        String days = "\"startTime\":\"" + stamp(today.minusDays(30).toString()) + "\",\"endTime\":\"" + stamp(today.toString()) + "\"";
        // The window runs from 30 days ago up to today's midnight, and the identify_time of both
        // deaths is that same midnight.
        Map<String, Object> culls = (Map<String, Object>) info("report.boarDeath", days);
        assertEquals("[难产|1|100.0]", rows(culls.get("reasons"), "reason", "reason_num", "reason_rate").toString());
        assertEquals("[1胎|1|100.0]", rows(culls.get("age"), "name", "eliminate_num", "eliminate_rate").toString());
        // childbirthNum takes plain ISO dates, not stamps.
        String window = "\"starttime\":\"" + today + "\",\"endtime\":\"";
        // Only S1, bred 111 days ago, shows in the seven-day window; S3 needs the 95-day window
        // below.
        assertEquals("[S1|配种]", rows("report.childbirthNum", window + today.plusDays(6) + "\"", "sow_mark", "category").toString());
        // From here on the labels come back in English.
        lang = "en";
        assertEquals("[S1|Breeding, S3|Breeding]", rows("report.childbirthNum", window + today.plusDays(94) + "\"", "sow_mark", "category").toString());
        assertEquals("[Replacement|1|33.3, Gestation|2|66.7]", rows("report.sowDdynamic", "", "stage", "number", "rate").toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void batchMovementsOverARange() throws Exception {
        // A nursery room is added, since this test's batch lives in one.
        call("basic.roomStyAdd", "\"category\":\"Nursery\",\"piggery\":\"2\",\"pigsty\":\"1\"");
        String nursery = store.rooms.get(store.rooms.size() - 1).roomid;
        call("batchpiggy.initialApi", "\"roomid\":\"" + nursery + "\",\"sort\":\"6\",\"batch_num\":\"N1\",\"starttime\":\"" + stamp("2024-04-01")
                + "\",\"endtime\":\"" + stamp("2024-04-01") + "\"");
        // The shared fields end with a comma so each movement can append its own fields.
        String batch = "\"batchid\":\"" + store.batches.get(0).batchid + "\",\"sort\":\"6\",\"weight\":\"0\",";
        // The transfer in names its target as goal_batchid and gives "-1" as source_batchid;
        // commer_time is sent as an ISO date here.
        call("batchpiggy.commercialIn", batch.replace("batchid", "goal_batchid") + "\"source_batchid\":\"-1\",\"commer_time\":\"2024-05-02\",\"number\":\"20\"");
        call("batchpiggy.commercialDie", batch + "\"die_out\":\"36\",\"commer_time\":\"2024-05-10\",\"number\":\"1\"");
        // A turn_out record is counted in the sale row of the report.
        call("batchpiggy.commercialOut", batch + "\"turn_out\":\"35\",\"commer_time\":\"2024-05-20\",\"number\":\"2\"");
        call("batchpiggy.commercialDie", batch + "\"die_out\":\"37\",\"commer_time\":\"2024-06-03\",\"number\":\"1\"");
        // The June check below replaces the end stamp before the start one; the other order would
        // make both stamps 1 June, and the second replace would then turn both into 1 July.
        String may = "\"flag\":\"care\",\"batch_state\":\"0\",\"start\":\"" + stamp("2024-05-01") + "\",\"end\":\"" + stamp("2024-06-01") + "\"";
        // Percentages are of the 20 moved in: 2/20 = 10.0, 1/20 = 5.0 and 17/20 = 85.0.
        assertEquals("[转入|in|20|100.0, 转出|out|0|0.0, 销售|sale|2|10.0, 死亡|die|1|5.0, 淘汰|cull|0|0.0, 存栏|stock|17|85.0]",
                rows("report.commercialPigReportNew", may, "state", "detail", "total_num", "percent").toString());
        // June starts with the 17 left in May
        assertEquals("[0|0.0, 0|0.0, 0|0.0, 0|0.0, 1|5.9, 16|94.1]", rows("report.commercialPigReportNew",
                may.replace(stamp("2024-06-01") + "", stamp("2024-07-01") + "").replace(stamp("2024-05-01") + "", stamp("2024-06-01") + ""),
                "total_num", "percent").toString());
        // days 40 counts both 1 April and 10 May, one more than the 39 days between them.
        assertEquals("[N1|1|40|" + stamp("2024-05-10") + "]", rows("report.commercialPigReportNew", may + ",\"detail\":\"die\"",
                "batch_num", "number", "days", "commer_time").toString());
        // The stock row is dated 31 May, the last day before the end stamp, and days 61 counts
        // from 1 April with both ends included.
        assertEquals("[N1|17|61|" + stamp("2024-05-31") + "]", rows("report.commercialPigReportNew", may + ",\"detail\":\"stock\"",
                "batch_num", "number", "days", "commer_time").toString());
        // no finished nursery batch; no fattening batch
        assertEquals("[0, 0, 0, 0, 0, 0]", rows("report.commercialPigReportNew", may.replace("\"batch_state\":\"0\"", "\"batch_state\":\"1\""),
                "total_num").toString());
        // The same window with flag fatten finds no batch, so all six rows are 0.
        assertEquals("[0, 0, 0, 0, 0, 0]", rows("report.commercialPigReportNew", may.replace("care", "fatten"), "total_num").toString());
    }

    @Test
    public void wrongInputsAreRefusedAndLabelsFollowTheLanguage() throws Exception {
        // Month 13 is refused, and the refusals come back in English although lang is still zh-cn.
        assertEquals("Please select the month", refusal("pignum.breedDetailMonth", "\"starttime\":\"2024-13\",\"endtime\":\"2024-04\""));
        assertEquals("Please select a valid date range", refusal("pignum.breedDetailMonth", "\"starttime\":\"2024-05\",\"endtime\":\"2024-04\""));
        assertEquals("Please choose the breeding outcome", refusal("pignum.breedDetailList", "\"time\":\"2024-03\",\"state\":\"5\""));
        // A start that is not a number is refused before the range is looked at.
        assertEquals("Please select the date", refusal("pignum.weanDetailDay", "\"starttime\":\"yesterday\",\"endtime\":\"1\""));
        // 30 February is refused as a date rather than rolled over into March.
        assertEquals("Please select the date", refusal("report.childbirthNum", "\"starttime\":\"2024-02-30\",\"endtime\":\"2024-03-01\""));
        // "boar" is not accepted as a batch flag; only the care and fatten values are used in the
        // tests above.
        assertEquals("Please choose a batch type", refusal("report.commercialPigReportNew", "\"flag\":\"boar\",\"batch_state\":\"0\",\"start\":\"1\",\"end\":\"2\""));
        assertEquals("Unknown report row", refusal("report.commercialPigReportNew",
                "\"flag\":\"care\",\"batch_state\":\"0\",\"start\":\"1\",\"end\":\"2\",\"detail\":\"feed\""));
        // A farm marked deleted is refused with the same message on any endpoint.
        farm.deleted = true;
        assertEquals("Unknown farm", refusal("report.sowDdynamic", ""));
        // The flag is cleared because the English checks below still use this farm.
        farm.deleted = false;
        lang = "en";
        // the English schedule's labels are long enough for the screen's line breaks
        assertEquals("[2024-04|0|0|0|0|0|0|0, Month|Bred|Pregnant|Returned|Not preg. sows|Aborted|Conception rate|Farrowing rate]",
                rows("pignum.breedDetailMonth", "\"starttime\":\"2024-04\",\"endtime\":\"2024-04\"", "month", "breed", "gestation", "pregnancyF",
                        "pregnancyB", "pregnancyL", "breed_rate", "delivery_rate").toString());
        // The title column carries each row's label, in English once lang is "en".
        assertEquals("[Litters weaned, Piglets weaned, Qualified, Defective, Total weight (kg), Average weight (kg), Qualified rate, Weaned per litter]",
                rows("pignum.weanDetailDay", range("2024-04-01", "2024-05-01"), "title").toString());
    }
}
