/*
 * Exercises the farm server's reminder settings, the pig calendar's counts and lists, and the
 * livestock reports, posting as the farm's owner. setUp builds a Breeding barn with two pens, a
 * Boar barn with one pen, a Duroc variety, and sow S1 and boar B1 born 400 days back; tests then
 * add records through endpoints or put batches and fields straight into the store. call answers in
 * English, while the three-argument form lets a test ask for Chinese labels. info unwraps the
 * answer's "info" field with an unchecked cast to whatever type the caller expects.
 */
package server;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The farm server's rules for the reminder settings, the pig calendar's lists and the livestock counts. */
public class CalendarRulesTest extends ServerRules {
    /**
     * Seconds in a day, for moving epoch-second stamps back and forth.
     */
    private static final long DAY = 86400L;
    private Store.Farm farm;
    private Store.Swine sow;
    private Store.Swine boar;
    private String room;
    private String pen;

    @Before
    public void setUp() throws Exception {
        farm = store.addFarm(store.addUser("13900000000", "pw").uid);
        call("basic.roomStyAdd", "\"category\":\"Breeding\",\"piggery\":\"1\",\"pigsty\":\"2\"");
        call("basic.roomStyAdd", "\"category\":\"Boar\",\"piggery\":\"1\",\"pigsty\":\"1\"");
        call("basic.addAssortment", "\"variety_name\":\"Duroc\"");
        room = store.rooms.get(0).roomid;
        pen = store.sties.get(0).styid;
        // Both pigs share this prefix; 400 days back is well past the age at which the calendar
        // lists a gilt for first service.
        String pig = "\"varid\":\"" + store.varieties.get(0).varid + "\",\"birthday\":\"" + (now() - 400 * DAY) + "\",";
        call("basic.swineAdd", pig + "\"sex\":\"1\",\"mark\":\"S1\",\"roomid\":\"" + room + "\",\"styid\":\"" + pen + "\"");
        // Sties are numbered across barns: the Breeding barn's two pens come first, so index 2 is
        // the Boar barn's only pen.
        call("basic.swineAdd", pig + "\"sex\":\"2\",\"mark\":\"B1\",\"roomid\":\"" + store.rooms.get(1).roomid + "\",\"styid\":\""
                + store.sties.get(2).styid + "\"");
        sow = store.swine.get(0);
        boar = store.swine.get(1);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The start of the +08:00 day days ago, as the app sends a picked date. */
    private static long day(int daysAgo) {
        // For 0 this is midnight today in +08:00; for 20 it is midnight twenty days earlier, so
        // stamps line up with whole days.
        return LocalDate.now(PignumApi.ZONE).minusDays(daysAgo).atStartOfDay(PignumApi.ZONE).toEpochSecond();
    }

    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        return call(endpoint, data, "en");
    }

    private Result call(String endpoint, String data, String langue) throws ApiException {
        return post(endpoint, asOwner(farm, data), langue);
    }

    @SuppressWarnings("unchecked")
    private <T> T info(String endpoint, String data, String langue) throws ApiException {
        return (T) call(endpoint, data, langue).get("info");
    }

    /** The counts of a calendar tab (normal or unusual), in its order. */
    private String counts(String flag) throws ApiException {
        List<String> nums = new ArrayList<>();
        // Each row's "num" is a string; they are joined in the tab's order, so a count is
        // identified by its position.
        for (Map<String, Object> row : this.<List<Map<String, Object>>>info("calendar.RemindNum", "\"flag\":\"" + flag + "\"", "en")) {
            nums.add((String) row.get("num"));
        }
        return String.join(" ", nums);
    }

    private List<Map<String, Object>> list(String number, String langue) throws ApiException {
        // Only the first page of a list is read, which is enough for the single sow or batch each
        // list holds.
        return info("calendar.presentRemind", "\"number\":\"" + number + "\",\"page\":\"1\"", langue);
    }

    private String where() {
        // Ends in a comma so the caller can append more fields.
        return "\"swid\":\"" + sow.swid + "\",\"roomid\":\"" + room + "\",\"styid\":\"" + pen + "\",";
    }

    private void breed(long time) throws ApiException {
        // The breeding endpoint names the sow sow_swid, so the common prefix's key is renamed;
        // both matings share one time.
        call("basic.addBreedRecord", where().replace("\"swid\"", "\"sow_swid\"") + "\"boar_swid\":\"" + boar.swid
                + "\",\"firsttime\":\"" + time + "\",\"secondtime\":\"" + time + "\"");
    }

    private void check(long time, String result) throws ApiException {
        call("basic.addHcgRecord", where() + "\"checktime\":\"" + time + "\",\"actual_state\":\"" + result + "\"");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void settingsComeBackByGroupAndAreChecked() throws Exception {
        Map<String, String> params = info("remind.getRemindParam", "", "en");
        // 38 settings come back in one flat map, including id, which is the farm's uniacid.
        assertEquals(38, params.size());
        assertEquals("110 116 1 6.5 " + farm.uniacid, params.get("litter_start") + " " + params.get("litter_end") + " "
                + params.get("weekday") + " " + params.get("wean_weight") + " " + params.get("id"));
        // The farrow group is sent with wean_start 1, yet wean_start reads back 21: the farrow
        // flag saves only its own fields and leaves that setting unchanged.
        call("remind.setRemindParam", "\"flag\":\"farrow\",\"litter_start\":\"105\",\"litter_end\":\"118\",\"wean_start\":\"1\"");
        params = info("remind.getRemindParam", "", "en");
        assertEquals("105 118 21", params.get("litter_start") + " " + params.get("litter_end") + " " + params.get("wean_start"));

        // Each refusal pairs one settings group with one kind of bad input: an unknown flag, a
        // missing field, start after end, a decimal, a weekday of 8, a rate of 101.
        assertEquals("Unknown reminder settings", refusal("remind.setRemindParam", "\"flag\":\"weight\""));
        assertEquals("Please fill in all fields", refusal("remind.setRemindParam", "\"flag\":\"wear\",\"wean_start\":\"21\""));
        assertEquals("The start cannot be after the end", refusal("remind.setRemindParam",
                "\"flag\":\"hcgF\",\"return_start\":\"25\",\"return_end\":\"24\""));
        assertEquals("Please enter whole numbers", refusal("remind.setRemindParam",
                "\"flag\":\"upGrade\",\"piggy_up\":\"28.5\",\"cover_up\":\"42\",\"grown_up\":\"42\""));
        assertEquals("Please choose a day of the week", refusal("remind.setRemindParam",
                "\"flag\":\"hcgB\",\"weekday\":\"8\",\"afterstart\":\"28\",\"afterend\":\"35\""));
        assertEquals("A rate cannot be more than 100%", refusal("remind.setRemindParam",
                "\"flag\":\"unusual\",\"nobreed\":\"7\",\"nolitter\":\"120\",\"batch_number\":\"180\",\"grown_rate\":\"101\""));
    }

    @Test
    public void sowListsFollowHerRecordsAndTheSettings() throws Exception {
        // a gilt past her first-service age, entered today
        assertEquals("0 0 0 0 0 0 1 0 0", counts("normal"));
        breed(day(20));
        // bred 20 days ago: her return-to-heat check is due; the check takes her off
        assertEquals("0 0 0 0 1 0 0 0 0", counts("normal"));
        // The fifth count and list number 5 both hold her, with the breeding day as statetime.
        Map<String, Object> row = list("5", "en").get(0);
        assertEquals("S1 S1 Breeding 5 " + day(20), row.get("mark") + " " + row.get("sow_mark") + " " + row.get("category") + " "
                + row.get("state") + " " + row.get("statetime"));
        check(day(0), "5");
        assertEquals("0 0 0 0 0 0 0 0 0", counts("normal"));
        assertEquals("Unknown reminder list", refusal("calendar.presentRemind", "\"number\":\"99\""));

        // a farrowing window that starts earlier brings her due, in the calendar and the overview alike
        call("remind.setRemindParam", "\"flag\":\"farrow\",\"litter_start\":\"15\",\"litter_end\":\"30\"");
        // Bred 20 days ago, she falls inside a 15 to 30 day farrowing window, so the first count
        // becomes 1.
        assertEquals("1 0 0 0 0 0 0 0 0", counts("normal"));
        // The overview's backlog and its total agree with the calendar's count.
        assertEquals("1", this.<Map<String, Object>>info("pignum.pigDetail", "", "en").get("backlog_delivery"));
        assertEquals("1", this.<Map<String, Object>>info("pignum.total", "", "en").get("num"));
        // With the window at 10 to 19 days she is past it, and nolitter of 19 moves her to the
        // unusual tab, which has eight counts to the normal tab's nine.
        call("remind.setRemindParam", "\"flag\":\"farrow\",\"litter_start\":\"10\",\"litter_end\":\"19\"");
        call("remind.setRemindParam", "\"flag\":\"unusual\",\"nobreed\":\"7\",\"nolitter\":\"19\",\"batch_number\":\"180\",\"grown_rate\":\"90\"");
        assertEquals("0 1 0 0 0 1 0 0", counts("unusual"));

        // she returns to heat twice running: a cull with the reason in the app's language
        check(day(0), "7");
        breed(day(0));
        check(day(0), "7");
        // List 3 is the cull list; asked in zh-cn, its reason comes back in Chinese.
        assertEquals("屡配不孕", list("3", "zh-cn").get(0).get("reason"));
        assertEquals("0 0 0 1 0 0 0 0", counts("unusual"));
    }

    @Test
    public void cullsAndBatches() throws Exception {
        // The parity is set on the store object directly, without a record.
        sow.parity = 8;
        assertEquals("Old age or high parity", list("3", "en").get(0).get("reason"));
        // Raising gestational_age and the other limits takes her off list 3, so the cull for
        // parity 8 followed the settings' values.
        call("remind.setRemindParam", "\"flag\":\"eliminate\",\"gestational_age\":\"9\",\"return_num\":\"2\",\"cont_return_num\":\"3\","
                + "\"litter_number\":\"7\",\"wean_number\":\"6\"");
        assertEquals(0, list("3", "en").size());

        // the boar's latest semen has too little motility
        call("basic.addSemenRecord", "\"swid\":\"" + boar.swid + "\",\"adopt_time\":\"" + day(0) + "\",\"adopt_precise\":\"200\","
                + "\"dynamic\":\"0.5\",\"density\":\"2.5\",\"deformity\":\"8\",\"standard\":\"80\",\"number\":\"2\",\"color\":\"13\","
                + "\"smell\":\"13\",\"adopt_level\":\"20\"");
        // List 17 holds the boar once his latest semen record is entered; its state reads 2.
        assertEquals("B1 2", list("17", "en").get(0).get("mark") + " " + list("17", "en").get(0).get("state"));

        // a batch 200 days old that lost a fifth of its pigs is late and poor; one of 40 days that lost none is neither
        Store.Batch late = new Store.Batch();
        late.batchid = store.newId();
        late.uniacid = farm.uniacid;
        late.batchNum = "L1";
        // Entered 100, 20 deaths, 80 left: the list's rate is 80 / 100 = 80.0.
        late.entered = 100;
        late.deaths = 20;
        late.num = 80;
        late.birthday = now() - 200 * DAY;
        store.batches.add(late);
        // 30 entered and 30 left at 40 days old: neither late nor poor, so lists 15 and 16 hold
        // only L1.
        Store.Batch young = new Store.Batch();
        young.batchid = store.newId();
        young.uniacid = farm.uniacid;
        young.batchNum = "Y1";
        young.entered = 30;
        young.num = 30;
        young.birthday = now() - 40 * DAY;
        store.batches.add(young);
        Map<String, Object> poor = list("16", "en").get(0);
        assertEquals("L1 80 80.0 " + late.birthday, poor.get("batch_num") + " " + poor.get("pig_num") + " " + poor.get("rate") + " " + poor.get("birthday"));
        assertEquals("1 1", list("15", "en").size() + " " + list("16", "en").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void livestockByDayBarnBreedAndMoves() throws Exception {
        // S2 was in the herd before today and dies today; S1 and B1 came in today
        call("basic.swineAdd", "\"varid\":\"" + store.varieties.get(0).varid + "\",\"birthday\":\"1700000000\",\"sex\":\"1\",\"mark\":\"S2\","
                + "\"roomid\":\"" + room + "\",\"styid\":\"" + pen + "\"");
        Store.Swine older = store.swine.get(2);
        // Setting entered to 0 makes S2 count as in the herd before today, so she is the
        // day-before sow and today's death.
        older.entered = 0;
        call("basic.addDie", "\"swid\":\"" + older.swid + "\",\"types\":\"36\",\"reason\":\"26\",\"identify_time\":\"" + day(0) + "\"");
        // The counted numbers: 2 replacement sows and 1 boar, set against the system's own counts.
        call("basic.setSave", "\"backsow\":\"2\",\"boar\":\"1\"");

        List<Map<String, String>> today = info("pignum.savePigNum", "\"createtime\":\"" + day(0) + "\"", "en");
        // Each row reads name, head count, counted, system, difference; for sows, counted 2 less
        // system 1 gives difference 1.
        assertEquals("Replacement sows 1 2 1 1|Boars 1 1 1 0|Total 2 3 2 1", herd(today, 0, 2, 7));
        List<Map<String, String>> before = info("pignum.savePigNum", "\"createtime\":\"" + day(1) + "\"", "zh-cn");
        // The day before, only S2 was in the herd and nothing was counted, so the last three
        // fields are empty and the names are in Chinese.
        assertEquals("后备母猪 1   |公猪 0   |合计 1   ", herd(before, 0, 2, 7));

        // From yesterday's start to the end of today; rows are keyed by sex, then a row of column
        // labels.
        List<Map<String, String>> moves = info("pignum.boarPig", "\"starttime\":\"" + day(1) + "\",\"endtime\":\"" + (day(0) + DAY) + "\"", "en");
        // Sows: 1 at the start (S2), 1 in (S1), 1 dead (S2), 1 at the end; boars: 0 at the start,
        // 1 in, 1 at the end.
        assertEquals("1 1 1 0 1 0 1|2 0 1 0 0 0 1|Type Opening stock In Sold Dead/culled Out Closing stock", table(moves, "sex"));
        assertEquals("The end date cannot be before the start date", refusal("pignum.boarPig", "\"starttime\":\"" + day(0) + "\",\"endtime\":\"" + day(1) + "\""));

        // a nursery batch of 30 made ten days ago loses two today
        call("basic.roomStyAdd", "\"category\":\"Nursery\",\"piggery\":\"1\",\"pigsty\":\"1\"");
        // Placed straight in the store, sort 6, in the new Nursery barn (rooms index 2), with no
        // pen.
        Store.Batch nursery = new Store.Batch();
        nursery.batchid = store.newId();
        nursery.uniacid = farm.uniacid;
        nursery.sort = "6";
        nursery.stage = "conservate";
        nursery.roomid = store.rooms.get(2).roomid;
        nursery.batchNum = "N1";
        nursery.entered = 30;
        nursery.num = 30;
        nursery.createtime = now() - 10 * DAY;
        store.batches.add(nursery);
        call("batchpiggy.commercialDie", "\"batchid\":\"" + nursery.batchid + "\",\"commer_time\":\"" + LocalDate.now(PignumApi.ZONE)
                + "\",\"number\":\"2\",\"weight\":\"30\",\"die_out\":\"36\"");
        // Rows keyed by sort: the nursery batch opens today at 30, loses 2 and closes at 28; the
        // others stay at 0.
        assertEquals("3 0 0 0 0 0 0|6 30 0 0 2 0 28|8 0 0 0 0 0 0|7 0 0 0 0 0 0|类型 期初存栏 转入 售出 死淘 出栏 期末存栏",
                table(info("pignum.sellPig", "\"starttime\":\"" + day(0) + "\"", "zh-cn"), "sort"));

        List<String> barns = new ArrayList<>();
        for (Map<String, Object> b : this.<List<Map<String, Object>>>info("pignum.piggeryView", "", "en")) {
            StringBuilder sb = new StringBuilder(b.get("category") + "" + b.get("piggery") + " " + b.get("num"));
            for (Map<String, String> s : (List<Map<String, String>>) b.get("sty")) {
                sb.append(" [").append(s.get("pigsty")).append("]").append(s.get("num"));
            }
            barns.add(sb.toString());
        }
        // S1 is the one pig left in Breeding pen 1; the batch, which has no pen, shows under a
        // blank pen name with 28.
        assertEquals("[Breeding1 1 [1]1 [2]0, Nursery1 28 [1]0 []28, Boar1 1 [1]1]", barns.toString());
        assertEquals("{boar=[{variety=Duroc, num=1, sex=2}], sow=[{variety=Duroc, num=1, sex=1}]}",
                info("pignum.varietyView", "", "en").toString());
    }

    /** The named rows of a herd answer: name, head count, counted, system, difference. */
    private static String herd(List<Map<String, String>> rows, int... at) {
        // Picks only the rows at the given indices, as name, head count, counted, system and
        // difference joined by "|".
        List<String> out = new ArrayList<>();
        for (int i : at) {
            Map<String, String> r = rows.get(i);
            out.add(r.get("name") + " " + r.get("pig_num") + " " + r.get("save") + " " + r.get("sys") + " " + r.get("difference"));
        }
        return String.join("|", out);
    }

    /**
     * One entry per row: the key column, then start, in, sold, dead, out and end.
     */
    private static String table(List<Map<String, String>> rows, String key) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            out.add(r.get(key) + " " + r.get("start") + " " + r.get("in") + " " + r.get("sell") + " " + r.get("die") + " " + r.get("out")
                    + " " + r.get("end"));
        }
        return String.join("|", out);
    }
}
