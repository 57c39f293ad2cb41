/*
 * Tests the server's rules for one sow's breeding, farrowing, weaning and leaving the herd, and
 * for undoing those records. It also tests the stock-take and the monthly achievement figures.
 * setUp builds a farm with a breeding room, a boar room, a variety, a sow S1 and a boar B1 through
 * the same endpoints the tests use. Every call is sent as the farm's owner through asOwner. The
 * tests read the sow's state, parity and litter size back from the shared store.
 */
package server;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The farm server's rules for a sow's records, the stock-take and the monthly achievements. */
public class RecordRulesTest extends ServerRules {
    /**
     * Farm set up fresh before each test; every call is sent for it.
     */
    private Store.Farm farm;
    /**
     * The first pig added, S1; the tests read its fields after each call.
     */
    private Store.Swine sow;
    /**
     * swid of the second pig, B1, used as both first and second mate.
     */
    private String boar;
    /**
     * The first sty of the breeding room, where S1 lives.
     */
    private String pen;

    @Before
    public void setUp() throws Exception {
        farm = store.addFarm(store.addUser("13900000000", "pw").uid);
        // The breeding room comes first with two sties, so sties 0 and 1 are its sties, and the
        // boar room's one sty is index 2.
        call("basic.roomStyAdd", "\"category\":\"Breeding\",\"piggery\":\"1\",\"pigsty\":\"2\"");
        call("basic.roomStyAdd", "\"category\":\"Boar\",\"piggery\":\"1\",\"pigsty\":\"1\"");
        call("basic.addAssortment", "\"variety_name\":\"Duroc\"");
        String room = store.rooms.get(0).roomid;
        pen = store.sties.get(0).styid;
        String pig = "\"varid\":\"" + store.varieties.get(0).varid + "\",\"birthday\":\"1700000000\",";
        call("basic.swineAdd", pig + "\"sex\":\"1\",\"mark\":\"S1\",\"roomid\":\"" + room + "\",\"styid\":\"" + pen + "\"");
        // B1 goes into the boar room, in sty index 2.
        call("basic.swineAdd", pig + "\"sex\":\"2\",\"mark\":\"B1\",\"roomid\":\"" + store.rooms.get(1).roomid + "\",\"styid\":\""
                + store.sties.get(2).styid + "\"");
        sow = store.swine.get(0);
        boar = store.swine.get(1).swid;
    }

    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        // Wraps each request's data with asOwner for this farm before posting it.
        return post(endpoint, asOwner(farm, data), null);
    }

    private String where() {
        // Ends with a comma so the callers can append their own fields.
        return "\"swid\":\"" + sow.swid + "\",\"roomid\":\"" + store.rooms.get(0).roomid + "\",\"styid\":\"" + pen + "\",";
    }

    private String breed(String time) throws ApiException {
        // The sow's key is renamed to sow_swid for the breeding endpoint, and both matings use the
        // same boar and the same time.
        call("basic.addBreedRecord", where().replace("\"swid\"", "\"sow_swid\"") + "\"boar_swid\":\"" + boar
                + "\",\"second_boar_swid\":\"" + boar + "\",\"firsttime\":\"" + time + "\",\"secondtime\":\"" + time + "\",\"gestational_age\":\"1\"");
        // The new breeding is the last entry in the store's records, so its id is read from there.
        return store.records.get(store.records.size() - 1).id;
    }

    @Test
    public void eachRecordNeedsItsStateAndUndoesOnlyWhenLatest() throws Exception {
        // A pregnancy check needs a sow that has been bred.
        assertEquals("This sow has not been bred", refusal("basic.addHcgRecord", where() + "\"checktime\":\"1700000000\",\"actual_state\":\"5\""));
        assertEquals("This sow is not suckling a litter", refusal("basic.addWean", where()
                + "\"weantime\":\"1700000000\",\"qualify\":\"9\",\"defective\":\"0\",\"weight\":\"60\""));
        String bred = breed("1700000000");
        // Breeding leaves her in state 5 with parity 1.
        assertEquals("5 1", sow.state + " " + sow.parity);
        // A sow in state 5 cannot be bred again.
        assertEquals("This sow is not waiting to be bred", refusal("basic.addBreedRecord", where().replace("\"swid\"", "\"sow_swid\"")
                + "\"boar_swid\":\"" + boar + "\",\"firsttime\":\"1700000000\",\"secondtime\":\"1700000000\""));
        // With every count zero, the total born is 0 and the farrowing is refused.
        assertEquals("The total number born cannot be 0", refusal("basic.addDelivery", where() + "\"birthtime\":\"1709800000\","
                + "\"healthy\":\"0\",\"weak\":\"0\",\"stillbirth\":\"0\",\"mummy\":\"0\",\"deformity\":\"0\",\"weight\":\"0\""));
        call("basic.addDelivery", where() + "\"birthtime\":\"1709800000\",\"healthy\":\"10\",\"weak\":\"2\",\"stillbirth\":\"1\","
                + "\"mummy\":\"0\",\"deformity\":\"0\",\"weight\":\"19.5\"");
        // pigNum 12 is the healthy 10 plus the weak 2; the stillbirth is not counted. Farrowing
        // raises parity from 1 to 2 and state to 6.
        assertEquals("6 2 12", sow.state + " " + sow.parity + " " + sow.pigNum);
        // the breeding is no longer her latest record: deleting it leaves her lactating
        call("swineBasic.deleteBreed", "\"breedid\":\"" + bred + "\"");
        assertEquals("6 2 12", sow.state + " " + sow.parity + " " + sow.pigNum);
        // deleting the farrowing, her latest, puts her back as the breeding left her
        call("swineBasic.deleteDelivery", "\"deliveryid\":\"" + store.records.get(0).id + "\"");
        // Undoing her latest record restores the state and parity that the breeding left, and the
        // litter count returns to 0.
        assertEquals("5 1 0", sow.state + " " + sow.parity + " " + sow.pigNum);
    }

    @Test
    public void leavingTheHerdAndComingBack() throws Exception {
        // Reason 35 is refused while 26 is accepted.
        assertEquals("Please select a reason", refusal("basic.addDie", "\"swid\":\"" + sow.swid + "\",\"types\":\"36\",\"reason\":\"35\","
                + "\"identify_time\":\"1700000000\""));
        call("basic.addDie", "\"swid\":\"" + sow.swid + "\",\"types\":\"36\",\"reason\":\"26\",\"identify_time\":\"1700000000\"");
        assertEquals(true, sow.out);
        // Once she is out, a search for mark "S" finds no pig.
        assertEquals(0, ((List<?>) call("basic.swineList", "\"page\":\"0\",\"sex\":\"0\",\"mark\":\"S\"").get("info")).size());
        // a new pig took the ear tag meanwhile: the death stays
        Store.Swine other = new Store.Swine();
        other.swid = store.newId();
        other.uniacid = farm.uniacid;
        other.mark = "S1";
        store.swine.add(other);
        String id = store.records.get(0).id;
        // The death cannot be undone while another pig on the farm holds her tag.
        assertEquals("Its ear tag is now another pig's", refusal("swineBasic.deleteDieOut", "\"id\":\"" + id + "\""));
        store.swine.remove(other);
        // With that pig gone, the undo succeeds and she is back in the herd.
        call("swineBasic.deleteDieOut", "\"id\":\"" + id + "\"");
        assertEquals(false, sow.out);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void stockTakeDifferencesAndMonthlyFigures() throws Exception {
        // The blank usesow count is read as 0.
        call("basic.setSave", "\"backsow\":\"2\",\"usesow\":\"\",\"boar\":\"1\"");
        // The stock-take is the first record in the store.
        Map<String, String> take = store.records.get(0).fields;
        // the farm has one replacement sow and one boar; a blank count is none
        assertEquals("1 2 1 0 0 0", take.get("sysbacksow") + " " + take.get("backsow") + " " + take.get("diffbacksow") + " "
                + take.get("usesow") + " " + take.get("diffusesow") + " " + take.get("diffboar"));
        // Missing counts are taken as 0, so backsow 0 alone means all zeros.
        assertEquals("The counts cannot all be 0", refusal("basic.setSave", "\"backsow\":\"0\""));

        breed("1700000000");
        // The birth is set 114 days after the breeding: 114 × 86400 = 9849600 seconds.
        call("basic.addDelivery", where() + "\"birthtime\":\"" + (1700000000 + 114 * 86400) + "\",\"healthy\":\"10\",\"weak\":\"1\","
                + "\"stillbirth\":\"1\",\"mummy\":\"0\",\"deformity\":\"0\",\"weight\":\"18\"");
        Map<String, Object> month = ((List<Map<String, Object>>) call("news.achievement", "").get("info")).get(0);
        // total 12 = 10 healthy + 1 weak + 1 stillborn; piglet 11 = healthy + weak; inferior 1 is
        // the weak one. With one breeding and one farrowing, the delivery rate is 100.
        assertEquals("2024-03 12 100 1 11 10 1", month.get("month") + " " + month.get("total") + " " + month.get("delivery_rate") + " "
                + month.get("brood") + " " + month.get("piglet") + " " + month.get("health") + " " + month.get("inferior"));
    }
}
