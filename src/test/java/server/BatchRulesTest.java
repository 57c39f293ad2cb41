package server;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.util.Map;

/** The farm server's rules for fattening batches: moving on, the records that change a head count, ending and deleting, suckling piglets. */
public class BatchRulesTest extends ServerRules {
    private Store.Farm farm;
    private String farrowing;
    private String nursery;
    private String growing;
    private String fattening;

    @Before
    public void setUp() throws Exception {
        farm = store.addFarm(store.addUser("13900000000", "pw").uid);
        farrowing = barn("Farrowing");
        nursery = barn("Nursery");
        growing = barn("Growing");
        fattening = barn("Fattening");
    }

    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        return post(endpoint, asOwner(farm, data), null);
    }

    private String barn(String category) throws ApiException {
        call("basic.roomStyAdd", "\"category\":\"" + category + "\",\"piggery\":\"1\",\"pigsty\":\"1\"");
        return store.rooms.get(store.rooms.size() - 1).roomid;
    }

    private static long day(int d) {
        return LocalDate.of(2024, 5, d).atStartOfDay(PignumApi.ZONE).toEpochSecond();
    }

    private String create(String sort, String room, String number, int from, int to) {
        return "\"sort\":\"" + sort + "\",\"roomid\":\"" + room + "\",\"batch_num\":\"" + number + "\",\"starttime\":\"" + day(from)
                + "\",\"endtime\":\"" + day(to) + "\"";
    }

    private Store.Batch batch(String sort, String room, String number) throws ApiException {
        call("batchpiggy.initialApi", create(sort, room, number, 1, 1));
        return store.batches.get(store.batches.size() - 1);
    }

    /** Saves a record of the batch (a transfer in names it goal_batchid); the record's comid. */
    private String record(String endpoint, Store.Batch b, int n, String weight, String more) throws ApiException {
        call("batchpiggy." + endpoint, "\"" + ("commercialIn".equals(endpoint) ? "goal_batchid" : "batchid") + "\":\"" + b.batchid
                + "\",\"commer_time\":\"2024-06-01\",\"number\":\"" + n + "\",\"weight\":\"" + weight + "\"," + more);
        return store.records.get(store.records.size() - 1).id;
    }

    private String buy(Store.Batch b, int n, String weight) throws ApiException {
        return record("commercialIn", b, n, weight, "\"source_batchid\":\"-1\"");
    }

    private String up(Store.Batch b, String room, int n, String grade) {
        return "\"batchid\":\"" + b.batchid + "\",\"roomid\":\"" + room + "\",\"upgrade_num\":\"" + n + "\",\"grade\":\"" + grade + "\"";
    }

    /** Head count, total weight and survival as the batch's card reads them. */
    @SuppressWarnings("unchecked")
    private String figures(Store.Batch b) throws ApiException {
        Map<String, Object> view = (Map<String, Object>) call("batchpiggy.viewBatch", "\"batchid\":\"" + b.batchid + "\"").get("info");
        return view.get("pig_num") + " " + view.get("total_weight") + " " + view.get("rate");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void movingOnMakesOrMergesIntoTheNextStagesOpenBatch() throws Exception {
        Store.Batch young = batch("6", nursery, "N1");
        buy(young, 20, "200");
        // growing comes after the nursery, and no more pigs move than the batch has
        assertEquals("Batches cannot be created in this barn", refusal("batchpiggy.batchUpgrade", up(young, nursery, 5, "")));
        assertEquals("The number cannot be more than the pigs in the batch", refusal("batchpiggy.batchUpgrade", up(young, growing, 21, "")));
        call("batchpiggy.batchUpgrade", up(young, growing, 5, ""));
        Store.Batch grown = store.batches.get(1);
        assertEquals("N1-8 8 grown " + growing, grown.batchNum + " " + grown.sort + " " + grown.stage + " " + grown.roomid);
        assertEquals("15 150.0 | 5 50.0 5", young.num + " " + young.weight + " | " + grown.num + " " + grown.weight + " " + grown.entered);
        // the barn now has an open growing batch: the server asks first and moves nothing, then merges when told to
        assertEquals("yes", ((Map<String, Object>) call("batchpiggy.batchUpgrade", up(young, growing, 6, "")).get("info")).get("grade"));
        assertEquals(15, young.num);
        call("batchpiggy.batchUpgrade", up(young, growing, 6, "yes"));
        assertEquals("9 90.0 | 11 110.0 11 | 2", young.num + " " + young.weight + " | " + grown.num + " " + grown.weight + " " + grown.entered
                + " | " + store.batches.size());
        // a nursery batch may skip to fattening when asked; fattening is the last stage
        call("batchpiggy.batchUpgrade", up(young, fattening, 9, "") + ",\"upgrade_sort\":\"7\"");
        Store.Batch fat = store.batches.get(2);
        assertEquals("N1-7 7 fet 9 90.0 | 0 0.0", fat.batchNum + " " + fat.sort + " " + fat.stage + " " + fat.num + " " + fat.weight
                + " | " + young.num + " " + young.weight);
        assertEquals("This batch cannot move on", refusal("batchpiggy.batchUpgrade", up(fat, fattening, 1, "yes")));
    }

    @Test
    public void recordsChangeHeadCountWeightAndSurvival() throws Exception {
        Store.Batch grow = batch("8", growing, "G1");
        buy(grow, 40, "2000");
        String death = record("commercialDie", grow, 2, "100", "\"die_out\":\"36\"");
        record("commercialDie", grow, 1, "60", "\"die_out\":\"37\"");
        // a cull leaves the batch but is no death: survival is (40 - 2) / 40
        assertEquals("37 1840.0 95.0", figures(grow));
        // pigs kept for breeding leave a growing batch, not a fattening one
        record("commercialOut", grow, 3, "150", "\"turn_out\":\"38\"");
        assertEquals("34 1690.0 95.0", figures(grow));
        Store.Batch fat = batch("7", fattening, "F1");
        String bought = buy(fat, 5, "500");
        assertEquals("Please select the operation type", refusal("batchpiggy.commercialOut", "\"batchid\":\"" + fat.batchid
                + "\",\"commer_time\":\"2024-06-01\",\"number\":\"1\",\"weight\":\"100\",\"turn_out\":\"38\""));

        // the death edited to 5: its 2 come back first, then 5 of 36 go
        death = record("commercialDie", grow, 5, "250", "\"die_out\":\"36\",\"comid\":\"" + death + "\"");
        assertEquals("31 1540.0 87.5", figures(grow));
        // an edit refused keeps the record as it was
        assertEquals("The number cannot be more than the pigs in the batch", refusal("batchpiggy.commercialDie", "\"batchid\":\""
                + grow.batchid + "\",\"commer_time\":\"2024-06-01\",\"number\":\"37\",\"weight\":\"1\",\"comid\":\"" + death + "\""));
        assertEquals("31 1540.0 87.5 5", figures(grow) + " " + store.records.size());

        // a death takes no more weight than the batch has, and deleting it gives back just that
        String dead = record("commercialDie", fat, 1, "600", "\"die_out\":\"36\"");
        assertEquals("4 0.0 80.0", figures(fat));
        // pigs bought in cannot be taken back once fewer are left
        assertEquals("These pigs have left the batch since", refusal("batchpiggy.DelCommercial", "\"comid\":\"" + bought + "\""));
        call("batchpiggy.DelCommercial", "\"comid\":\"" + dead + "\"");
        assertEquals("5 500.0 100.0", figures(fat));
        call("batchpiggy.DelCommercial", "\"comid\":\"" + bought + "\"");
        assertEquals("0 0.0 100.0", figures(fat));
    }

    @Test
    public void onlyAnEmptyBatchEndsOrGoesAndAnEndedOneTakesNoRecords() throws Exception {
        Store.Batch fat = batch("7", fattening, "F1");
        buy(fat, 3, "300");
        String id = "\"batchid\":\"" + fat.batchid + "\"";
        assertEquals("The batch still has pigs", refusal("batchpiggy.delBatch", id + ",\"flag\":\"node\""));
        assertEquals("The batch still has pigs", refusal("batchpiggy.delBatch", id + ",\"flag\":\"del\""));
        assertEquals("The batch is open", refusal("batchpiggy.revokeBatch", id));
        record("commercialOut", fat, 3, "330", "\"turn_out\":\"35\"");
        assertEquals("The batch has ended", call("batchpiggy.delBatch", id + ",\"flag\":\"node\"").get("msg"));
        assertEquals("1", fat.state);
        assertEquals("This batch has ended", refusal("batchpiggy.commercialIn", "\"goal_batchid\":\"" + fat.batchid
                + "\",\"commer_time\":\"2024-06-01\",\"number\":\"2\",\"weight\":\"200\",\"source_batchid\":\"-1\""));
        // reopened, it takes records again
        assertEquals("The batch is open again", call("batchpiggy.revokeBatch", id).get("msg"));
        String again = buy(fat, 2, "200");
        assertEquals("0 2 3", fat.state + " " + fat.num + " " + store.records.size());
        // deleting an emptied batch takes its records along
        call("batchpiggy.DelCommercial", "\"comid\":\"" + again + "\"");
        assertEquals("Deleted", call("batchpiggy.delBatch", id + ",\"flag\":\"del\"").get("msg"));
        assertEquals("0 0", store.batches.size() + " " + store.records.size());
        assertEquals("Unknown batch", refusal("batchpiggy.viewBatch", id));
    }

    @Test
    public void aFarrowingBarnHoldsOneOpenSucklingBatch() throws Exception {
        farrowingOn(1, 10, 11, 16.5);
        farrowingOn(2, 9, 9, 13.5);
        farrowingOn(5, 8, 8, 12);
        // a suckling batch takes the barn's unbatched piglets born in its days, their live share of the litter's weight
        call("batchpiggy.initialApi", create("3", farrowing, "P1", 1, 2));
        Store.Batch litters = store.batches.get(0);
        assertEquals("19 28.5 100.0", figures(litters));
        assertEquals("This barn already has an open batch", refusal("batchpiggy.initialApi", create("3", farrowing, "P2", 5, 5)));
        assertEquals("Batches cannot be created in this barn", refusal("batchpiggy.initialApi", create("3", nursery, "P2", 5, 5)));
        assertEquals("This batch number is already in use", refusal("batchpiggy.initialApi", create("6", nursery, "P1", 5, 5)));

        // later piglets join an open suckling batch only, and only once
        Store.Batch young = batch("6", nursery, "N1");
        String group = "\"day_batch\":\"20240505-" + farrowing + "\",\"batch_piggyid\":\"";
        assertEquals("Piglets can only join an open suckling-piglet batch", refusal("batchpiggy.piggyInBatch", group + young.batchid + "\""));
        call("batchpiggy.piggyInBatch", group + litters.batchid + "\"");
        assertEquals("27 40.5 100.0", figures(litters));
        assertEquals("These piglets are already in a batch", refusal("batchpiggy.piggyInBatch", group + litters.batchid + "\""));

        // moved on into the nursery batch and ended, it leaves the barn free for a new one
        call("batchpiggy.batchUpgrade", up(litters, nursery, 27, "yes"));
        call("batchpiggy.delBatch", "\"batchid\":\"" + litters.batchid + "\",\"flag\":\"node\"");
        call("batchpiggy.initialApi", create("3", farrowing, "P2", 6, 6));
        Store.Batch next = store.batches.get(2);
        assertEquals("27 40.5 100.0 | P2 0 3", figures(young) + " | " + next.batchNum + " " + next.num + " " + store.batches.size());
    }

    private void farrowingOn(int d, int live, int total, double weight) {
        Store.Record r = new Store.Record();
        r.id = store.newId();
        r.uniacid = farm.uniacid;
        r.type = "delivery";
        r.time = day(d);
        r.fields.put("roomid", farrowing);
        r.fields.put("qualify", String.valueOf(live));
        r.fields.put("total", String.valueOf(total));
        r.fields.put("weight", String.valueOf(weight));
        store.records.add(r);
    }
}
