/*
 * Checks the immunisation plan: which pigs, litters and piglet batches each plan type makes due,
 * how giving or withdrawing a due item settles it, emergency immunisations and the dated history.
 * setUp builds a herd straight in the store (sows S1 and S2, G1, boar B1 and piglet batch P1) plus
 * an FMD vaccine. Each test then adds plan items with plan and reads the due rows through due and
 * dueHeads. call wraps each fragment with the inherited asOwner for the farm. write first looks up
 * a due row's mid for the item's group, so it only works while that item is due.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The farm server's immunisation rules: what the plan makes due, what settles it, emergencies and the history. */
public class ImmuneRulesTest extends ServerRules {
    private static final long DAY = 86400;
    private Store.Farm farm;
    private String fmd;
    private Store.Swine pregnant;
    private Store.Swine lactating;
    private Store.Swine boar;
    /**
     * The herd made in setUp, kept so tests can check which pigs, litters and batches a plan or
     * emergency reaches.
     */
    private Store.Batch piglets;

    @Before
    public void setUp() throws Exception {
        farm = store.addFarm(store.addUser("13900000000", "pw").uid);
        call("immunity.setVaccine", "\"vaccine_name\":\"FMD\",\"vendor\":\"Acme\"");
        fmd = store.vaccines.get(0).vacid;
        // S1 has been in state 5 for 100 days, S2 in state 6 for 5 days, G1 is a sow in state 1,
        // and boar B1 was born 200 days ago.
        pregnant = pig("1", "5", 100, 400, "S1");
        lactating = pig("1", "6", 5, 500, "S2");
        // S2's litter of 11 counts toward the piglet heads below.
        lactating.pigNum = 11;
        pig("1", "1", 30, 200, "G1");
        boar = pig("2", "1", 300, 200, "B1");
        piglets = new Store.Batch();
        piglets.batchid = store.newId();
        piglets.uniacid = farm.uniacid;
        piglets.num = 9;
        piglets.batchNum = "P1";
        // P1 holds 9 piglets born 5 days ago, the same age as S2's litter; birthEnd equals
        // birthday, so its births span a single moment.
        piglets.birthday = SwineApi.now() - 5 * DAY;
        piglets.birthEnd = piglets.birthday;
        store.batches.add(piglets);
    }

    /** A pig in the state for days, born age days ago. */
    private Store.Swine pig(String sex, String state, int days, int age, String mark) {
        Store.Swine s = new Store.Swine();
        s.swid = store.newId();
        s.uniacid = farm.uniacid;
        s.sex = sex;
        s.state = state;
        s.mark = mark;
        s.statetime = SwineApi.now() - days * DAY;
        s.birthday = SwineApi.now() - age * DAY;
        store.swine.add(s);
        return s;
    }

    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        return post(endpoint, asOwner(farm, data), null);
    }

    private String plan(String group, int type, String time) throws ApiException {
        // type goes as a JSON number and the rest as strings; every plan item here has a dose of
        // 2.
        call("immunity.setImmunityParam", "\"obj_state\":\"" + group + "\",\"vacid\":\"" + fmd + "\",\"type\":" + type
                + ",\"immune_time\":\"" + time + "\",\"immune_dose\":\"2\"");
        // The new item's immid is taken from the end of store.plans, so each plan call must add
        // exactly one item.
        return store.plans.get(store.plans.size() - 1).immid;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String endpoint, String data) throws ApiException {
        return (List<Map<String, Object>>) call(endpoint, data).get("info");
    }

    /** The group's due rows as "day type heads marks". */
    private List<String> due(String group) throws ApiException {
        List<String> rows = new ArrayList<>();
        for (Map<String, Object> m : list("immunity.immuneWriteList", "\"obj_state\":\"" + group + "\",\"page\":\"1\"")) {
            rows.add(m.get("timestr") + " " + m.get("type") + " " + m.get("num") + " " + m.get("mark"));
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private String dueHeads() throws ApiException {
        // The immune count from pignum.pigDetail: due heads summed over every group.
        return ((Map<String, Object>) call("pignum.pigDetail", "").get("info")).get("immune").toString();
    }

    private String write(String immid, String flag) throws ApiException {
        // Finds the item's group and then the first due row of that group, so when the group has
        // several rows the first one is used.
        String mid = list("immunity.immuneWriteList", "\"obj_state\":\"" + store.plans.stream().filter(p -> p.immid.equals(immid))
                .findFirst().get().group + "\"").get(0).get("mid").toString();
        // The record is dated now, so the history lists it under today; vendor and batch number
        // are fixed.
        call("immunity.immunityRecordWrite", "\"flag\":\"" + flag + "\",\"immid\":\"" + immid + "\",\"mid\":\"" + mid + "\",\"imm_time\":\""
                + SwineApi.now() + "\",\"vendor\":\"Acme\",\"batchno\":\"B7\",\"imm_way\":\"\",\"product_date\":\"0\",\"remark\":\"\"");
        return store.immunisations.get(store.immunisations.size() - 1).wid;
    }

    @Test
    public void theDueDayFollowsThePlanTypeAndTheHerd() throws Exception {
        LocalDate today = LocalDate.now(PignumApi.ZONE);
        // Today's month and day, such as "03-07", for a type 1 plan given a day of the year.
        String md = String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth());
        // 114 - 14 days after her breeding 100 days ago, and 5 days after the other's farrowing
        plan("sow", 3, "14");
        // Type 4 counts days after farrowing: S2 farrowed 5 days ago.
        plan("sow", 4, "5");
        // a pre-farrowing day that passed before the plan was set is not due
        plan("sow", 3, "20");
        // the litter and the batch, both born 5 days ago, in one row
        plan("piglets", 2, "5");
        // Type 2 counts days of age: B1 was born 200 days ago.
        plan("boar", 2, "200");
        // Two type 1 items for the backup group: today's month and day, which is due now, and
        // tomorrow's full date, which is not yet due.
        plan("backup", 1, md);
        plan("backup", 1, today.plusDays(1).toString());
        // Each row reads day, type, heads and marks; the piglet row's 20 heads are S2's litter of
        // 11 plus the batch's 9.
        assertEquals("[" + today + " 3 1 S1, " + today + " 4 1 S2]", due("sow").toString());
        assertEquals("[" + today + " 2 20 S2, P1]", due("piglets").toString());
        assertEquals("[" + today + " 2 1 B1]", due("boar").toString());
        assertEquals("[" + today + " 1 1 G1]", due("backup").toString());
        // 24 = 1 (S1) + 1 (S2) + 20 piglets + 1 (B1) + 1 (G1); the calendar count just after is 6
        // because it counts S1, S2, the litter, the batch, B1 and G1 once each, whatever their
        // size.
        assertEquals("24", dueHeads());
        // the calendar's ninth row, "Immunisations due", counts the due pigs, litters and batches
        assertEquals("6", list("calendar.RemindNum", "\"flag\":\"normal\"").get(8).get("num"));
        // once the litter is in a batch, the batch alone is due
        Store.Record litter = new Store.Record();
        litter.id = store.newId();
        litter.uniacid = farm.uniacid;
        litter.type = "delivery";
        litter.swid = lactating.swid;
        litter.time = lactating.statetime;
        // The delivery record ties S2's litter to batch P1 by batchid, after which the piglet row
        // shows only P1 and its 9 heads.
        litter.fields.put("batchid", piglets.batchid);
        store.records.add(litter);
        assertEquals("[" + today + " 2 9 P1]", due("piglets").toString());
    }

    @Test
    public void givingOrWithdrawingSettlesTheDueItemAndDeletingReopensIt() throws Exception {
        // A second sow in the same state as S1, so one write has to cover two pigs.
        Store.Swine second = pig("1", "5", 100, 400, "S3");
        String sows = plan("sow", 3, "14");
        String piglet = plan("piglets", 2, "5");
        // One write settles the whole sow row, leaving no sow due.
        String wid = write(sows, "write");
        assertEquals("[]", due("sow").toString());
        // a record on each pig, each with its own id for the pig's archive
        List<Map<String, Object>> first = list("swine.sowImmuneRecord", "\"swid\":\"" + pregnant.swid + "\",\"flag\":\"basic\"");
        // The record has type 3, the group named in two languages, the vaccine, dose 2 and the wid
        // of the write.
        assertEquals(LocalDate.now(PignumApi.ZONE) + " 3 Breeding sows 种母猪 FMD 2 " + wid, first.get(0).get("imm_time") + " "
                + first.get(0).get("type") + " " + first.get(0).get("immune_obj") + " " + first.get(0).get("immune_name") + " "
                + first.get(0).get("immune_dose") + " " + first.get(0).get("wid"));
        // Deleting by the immid of S1's row leaves S3's record in place, so her list still has one
        // entry.
        call("swine.delSowImmuneRecord", "\"immid\":\"" + first.get(0).get("immid") + "\"");
        assertEquals(1, list("swine.sowImmuneRecord", "\"swid\":\"" + second.swid + "\",\"flag\":\"basic\"").size());
        assertEquals("This immunisation is no longer due", refusal("immunity.immunityRecordWrite",
                "\"flag\":\"write\",\"immid\":\"" + sows + "\",\"imm_time\":\"" + SwineApi.now() + "\""));

        // the litter's record goes on its sow, the batch's on the batch
        write(piglet, "write");
        // The litter's record sits on S2 and counts the litter's 11 heads.
        assertEquals("Suckling piglets 哺乳仔猪 11", list("swine.sowImmuneRecord", "\"swid\":\"" + lactating.swid + "\",\"flag\":\"basic\"")
                .get(0).get("immune_obj") + " " + list("swine.sowImmuneRecord", "\"swid\":\"" + lactating.swid + "\",\"flag\":\"basic\"").get(0).get("num"));
        // The batch's record carries the batch's own number and the batch number B7 sent by write.
        assertEquals("P1 B7", list("batchpiggy.batchImmune", "\"batchid\":\"" + piglets.batchid + "\"").get(0).get("batch_num") + " "
                + list("batchpiggy.batchImmune", "\"batchid\":\"" + piglets.batchid + "\"").get(0).get("batchno"));

        // deleted: the sows are due again and their records go; withdrawn: off the due list with no record and no history
        call("immunity.deleteImmunieWrite", "\"wid\":\"" + wid + "\"");
        assertEquals(1, due("sow").size());
        assertTrue(list("swine.sowImmuneRecord", "\"swid\":\"" + second.swid + "\",\"flag\":\"basic\"").isEmpty());
        call("immunity.immunityRecordWrite", "\"flag\":\"cancel\",\"immid\":\"" + sows + "\",\"imm_time\":\"" + SwineApi.now() + "\"");
        assertEquals("[]", due("sow").toString());
        assertTrue(list("swine.sowImmuneRecord", "\"swid\":\"" + second.swid + "\",\"flag\":\"basic\"").isEmpty());
        String today = LocalDate.now(PignumApi.ZONE).toString();
        // The one entry left for today is the piglet write: the deleted write is gone and the
        // cancel left no history.
        assertEquals(1, list("immunity.catImmuniteRecord", "\"startTime\":\"" + today + "\",\"endTime\":\"" + today + "\"").size());
        // the plan item goes, the immunisation given stays
        call("immunity.deleteImmunitySet", "\"immid\":\"" + sows + "\"");
        call("immunity.deleteImmunitySet", "\"immid\":\"" + piglet + "\"");
        // With both plan items gone nothing is due and dueHeads falls to 0, yet the piglet
        // immunisation stays in the history.
        assertEquals("[] 0 1", due("sow") + " " + dueHeads() + " "
                + list("immunity.catImmuniteRecord", "\"startTime\":\"" + today + "\",\"endTime\":\"" + today + "\"").size());
    }

    @Test
    public void anEmergencyCoversTheTickedStagesAndTheHistoryItsDays() throws Exception {
        String yesterday = LocalDate.now(PignumApi.ZONE).minusDays(1).toString();
        // obj_state lists the ticked stages behind a leading comma, which the stored group drops,
        // giving "3,6"; the date is yesterday because a future date is refused below.
        call("immunity.emergentImmuniteWrite", "\"vacid\":\"" + fmd + "\",\"type\":\"5\",\"imm_time\":\"" + yesterday
                + "\",\"obj_state\":\",3,6\",\"immune_dose\":\"1.5\",\"state\":\"emergency\"");
        // Its 21 heads are S1, S2's litter of 11 and the batch's 9; S2 herself is not counted,
        // though her mark names the litter.
        Store.Immunisation e = store.immunisations.get(0);
        // the pregnant sow, the lactating sow's litter and the suckling batch
        assertEquals("3,6 21 S1, S2, P1", e.group + " " + e.num + " " + e.mark);
        Map<String, Object> row = list("immunity.catImmuniteRecord", "\"startTime\":\"" + yesterday + "\",\"endTime\":\"" + yesterday + "\"").get(0);
        // The history row's immid is the immunisation's own wid, and product_date is empty because
        // none was sent.
        assertEquals("emergency 5 3,6 " + yesterday + " " + e.wid + " ", row.get("state") + " " + row.get("type") + " " + row.get("obj_state")
                + " " + row.get("imm_time") + " " + row.get("immid") + " " + row.get("product_date"));
        // Today's range misses it, since the history goes by the day of imm_time.
        assertTrue(list("immunity.catImmuniteRecord", "\"startTime\":\"" + LocalDate.now(PignumApi.ZONE) + "\",\"endTime\":\""
                + LocalDate.now(PignumApi.ZONE) + "\"").isEmpty());

        // changed to the boars: the sows' records go
        call("immunity.updateEmergentImmune", "\"wid\":\"" + e.wid + "\",\"immid\":\"" + e.wid + "\",\"vacid\":\"" + fmd + "\",\"imm_time\":\""
                + yesterday + "\",\"obj_state\":\"2\",\"immune_dose\":\"1\"");
        // After the change the pregnant sow has no record and the boar has one.
        assertTrue(list("swine.sowImmuneRecord", "\"swid\":\"" + pregnant.swid + "\",\"flag\":\"basic\"").isEmpty());
        // e is read again after the update and now shows 1 head, so the update changes the stored
        // immunisation itself.
        assertEquals("2 1", list("swine.sowImmuneRecord", "\"swid\":\"" + boar.swid + "\",\"flag\":\"basic\"").get(0).get("immune_obj")
                + " " + e.num);
        assertEquals("There are no pigs in the stages chosen", refusal("immunity.emergentImmuniteWrite", "\"vacid\":\"" + fmd
                + "\",\"imm_time\":\"" + yesterday + "\",\"obj_state\":\"9\",\"immune_dose\":\"1\""));
        assertEquals("The immunisation date cannot be in the future", refusal("immunity.emergentImmuniteWrite", "\"vacid\":\"" + fmd
                + "\",\"imm_time\":\"" + LocalDate.now(PignumApi.ZONE).plusDays(1) + "\",\"obj_state\":\"2\",\"immune_dose\":\"1\""));
    }

    @Test
    public void thePlanAndTheVaccinesRefuseWhatCannotBe() throws Exception {
        assertEquals("Pre- and post-farrowing immunisation are for breeding sows only", refusal("immunity.setImmunityParam",
                "\"obj_state\":\"boar\",\"vacid\":\"" + fmd + "\",\"type\":3,\"immune_time\":\"14\",\"immune_dose\":\"2\""));
        assertEquals("Please enter the age in days", refusal("immunity.setImmunityParam",
                "\"obj_state\":\"boar\",\"vacid\":\"" + fmd + "\",\"type\":2,\"immune_time\":\"ten\",\"immune_dose\":\"2\""));
        // The full date 2020-01-01 is refused for type 1, though tomorrow's full date was accepted
        // in the first test.
        assertEquals("Please select the immunisation date", refusal("immunity.setImmunityParam",
                "\"obj_state\":\"boar\",\"vacid\":\"" + fmd + "\",\"type\":1,\"immune_time\":\"2020-01-01\",\"immune_dose\":\"2\""));
        assertEquals("Please enter the number of doses", refusal("immunity.setImmunityParam",
                "\"obj_state\":\"boar\",\"vacid\":\"" + fmd + "\",\"type\":2,\"immune_time\":\"10\",\"immune_dose\":\"0\""));
        plan("boar", 2, "10");
        // Same group, vaccine, type and time make a duplicate even with a different dose.
        assertEquals("This immunisation is already in the plan", refusal("immunity.setImmunityParam",
                "\"obj_state\":\"boar\",\"vacid\":\"" + fmd + "\",\"type\":2,\"immune_time\":\"10\",\"immune_dose\":\"1\""));
        assertEquals("The immunisation plan still gives this vaccine", refusal("immunity.deleteVaccine", "\"vacid\":\"" + fmd + "\""));
        assertEquals("Please enter the vaccine name", refusal("immunity.setVaccine", "\"vaccine_name\":\" \""));
        // one name from two makers: both are offered for either
        call("immunity.setVaccine", "\"vaccine_name\":\"fmd\",\"vendor\":\"Zeta\"");
        call("immunity.setVaccine", "\"vaccine_name\":\"CSF\",\"vendor\":\"\"");
        // "fmd" from Zeta is matched with FMD from Acme despite the case, so both makers are
        // offered for the second vaccine.
        assertEquals(2, list("basic.fetchVendor", "\"vacid\":\"" + store.vaccines.get(1).vacid + "\"").size());
        // CSF has no maker, so it gets an empty list.
        assertTrue(list("basic.fetchVendor", "\"vacid\":\"" + store.vaccines.get(2).vacid + "\"").isEmpty());
    }
}
