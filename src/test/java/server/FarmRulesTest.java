/*
 * Checks the rules for barns (rooms), pens (sties), breeds and breeding pigs through the basic,
 * swineBasic, swine and batchpiggy endpoints. setUp makes one user and farm. call prepends that
 * farm's uniacid to every data fragment, so tests write only the fields they care about. list
 * round-trips the "info" payload through Gson into plain lists and maps. roomid and pen read the
 * store directly to find ids for later requests, and barns joins each listed barn's type and
 * number for string comparison.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The farm server's rules for barns, pens, breeds, feeds and breeding pigs, asked as the app asks them. */
public class FarmRulesTest extends ServerRules {
    /**
     * The farm made in setUp; its uniacid goes into every request.
     */
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        farm = store.addFarm(store.addUser("13900000000", "pw").uid);
    }

    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        // With an empty fragment only uniacid is sent, so no stray comma follows it.
        return post(endpoint, "\"uniacid\":\"" + farm.uniacid + "\"" + (data.isEmpty() ? "" : "," + data), null);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String endpoint, String data) throws ApiException {
        // Turning "info" into JSON and back gives plain lists and maps, as the app would parse
        // them; Gson reads any number in them as a double.
        return (List<Map<String, Object>>) new Gson().fromJson(new Gson().toJson(call(endpoint, data).get("info")), List.class);
    }

    private String barns(String sex) throws ApiException {
        StringBuilder sb = new StringBuilder();
        // Each listed barn becomes its category followed by its number, such as "分娩1"; an empty
        // sex lists every barn.
        for (Map<String, Object> m : list("basic.filterRoom", "\"sex\":\"" + sex + "\"")) {
            sb.append(m.get("category")).append(m.get("piggery")).append(' ');
        }
        return sb.toString().trim();
    }

    private String roomid(String category, String piggery) {
        // findFirst().get() throws NoSuchElementException when no such barn exists, so callers
        // name only barns already made.
        return store.rooms.stream().filter(r -> r.category.equals(category) && r.piggery.equals(piggery)).findFirst().get().roomid;
    }

    private String pen(String roomid) {
        // The first pen of the barn, in store order.
        return store.sties.stream().filter(s -> s.roomid.equals(roomid)).findFirst().get().styid;
    }

    @Test
    public void barnsAreNumberedOnAndPensCounted() throws Exception {
        // With is_same 1, room_num is a count: two barns numbered 1 and 2, each with 4 pens.
        call("swineBasic.lot", "\"is_same\":\"1\",\"room\":[{\"category\":\"分娩\",\"room_num\":\"2\",\"sty_num\":\"4\"}]");
        // This barn is numbered 3, after the two already there.
        call("swineBasic.lot", "\"is_same\":\"1\",\"room\":[{\"category\":\"Farrowing\",\"room_num\":\"1\",\"sty_num\":\"1\"}]");
        // With is_same 0, room_num is the barn's own number, here "East", with 2 pens; 8 + 1 + 2
        // gives the 11 pens counted below.
        call("swineBasic.lot", "\"is_same\":\"0\",\"room\":[{\"category\":\"Boar\",\"room_num\":\"East\",\"sty_num\":\"2\"}]");
        assertEquals("分娩1 分娩2 Farrowing3 BoarEast", barns(""));
        assertEquals(11, store.sties.size());
        assertEquals("This barn already exists",
                refusal("swineBasic.lot", "\"is_same\":\"0\",\"room\":[{\"category\":\"Boar\",\"room_num\":\"East\",\"sty_num\":\"2\"}]"));
        // 201 pens and 0 barns fall outside the ranges 1..200 and 1..20.
        assertEquals("Please enter 1 to 200 pens",
                refusal("swineBasic.lot", "\"is_same\":\"1\",\"room\":[{\"category\":\"Boar\",\"room_num\":\"1\",\"sty_num\":\"201\"}]"));
        assertEquals("Please enter 1 to 20 barns",
                refusal("swineBasic.lot", "\"is_same\":\"1\",\"room\":[{\"category\":\"Boar\",\"room_num\":\"0\",\"sty_num\":\"2\"}]"));
        assertEquals("Please choose the barn type",
                refusal("basic.roomStyAdd", "\"category\":\"Kitchen\",\"piggery\":\"1\",\"pigsty\":\"2\""));

        // one by one: a new barn, then the pens it lacks, and nothing twice
        call("basic.roomStyAdd", "\"category\":\"后备\",\"piggery\":\"1\",\"pigsty\":\"2\",\"sign\":\"single\"");
        // pigsty is the number of pens wanted: the first call makes the barn with 2 pens, this one
        // adds only a third, and asking for 3 again is refused.
        call("basic.roomStyAdd", "\"category\":\"后备\",\"piggery\":\"1\",\"pigsty\":\"3\",\"sign\":\"single\"");
        assertEquals(3, list("basic.filterSty", "\"roomid\":\"" + roomid("后备", "1") + "\"").size());
        assertEquals("This barn already has these pens",
                refusal("basic.roomStyAdd", "\"category\":\"后备\",\"piggery\":\"1\",\"pigsty\":\"3\",\"sign\":\"single\""));
        // a sow may live in replacement and farrowing barns, a boar in replacement and boar barns
        assertEquals("后备1 分娩1 分娩2 Farrowing3", barns("1"));
        assertEquals("后备1 BoarEast", barns("2"));
    }

    @Test
    public void pensWithPigsStayAndBreedsInUseStay() throws Exception {
        // No sign field is sent here, and the barn and its 2 pens are still made.
        call("basic.roomStyAdd", "\"category\":\"Replacement\",\"piggery\":\"1\",\"pigsty\":\"2\"");
        String room = roomid("Replacement", "1");
        call("basic.addAssortment", "\"variety_name\":\"Duroc\",\"variety_code\":\"DU\"");
        // Breed names are compared regardless of case.
        assertEquals("This breed already exists", refusal("basic.addAssortment", "\"variety_name\":\"duroc\""));
        String varid = store.varieties.get(0).varid;
        // A sow goes into the replacement barn's first pen; birthday is in epoch seconds.
        call("basic.swineAdd", "\"sex\":\"1\",\"varid\":\"" + varid + "\",\"mark\":\"S1\",\"birthday\":\"1700000000\",\"roomid\":\""
                + room + "\",\"styid\":\"" + pen(room) + "\"");
        // While a pig is there, its pen, its barn's pens and its breed cannot be deleted.
        assertEquals("There are pigs in this pen", refusal("basic.deleteSty", "\"styid\":\"" + pen(room) + "\""));
        assertEquals("There are pigs in this barn", refusal("basic.deleteAllSty", "\"roomid\":\"" + room + "\""));
        assertEquals("Pigs of this breed are in the herd", refusal("basic.deleteAssortment", "\"varid\":\"" + varid + "\""));
        // the scanned label of a pen is its styid; an unknown label finds nothing
        assertEquals(null, call("batchpiggy.roomSty", "\"qrcode\":\"999\"").get("info"));
        // A pen's styid read as a label yields that pen's barn.
        assertEquals(room, ((Map<?, ?>) call("batchpiggy.roomSty", "\"qrcode\":\"" + pen(room) + "\"").get("info")).get("roomid"));

        // Once the pig is gone the same deletions go through, and the barn keeps its other pen,
        // hence a count of 1.
        call("swineBasic.deleteSwine", "\"swid\":\"" + store.swine.get(0).swid + "\"");
        call("basic.deleteSty", "\"styid\":\"" + pen(room) + "\"");
        call("basic.deleteAssortment", "\"varid\":\"" + varid + "\"");
        assertEquals(1, store.sties.size());
        assertEquals(0, store.varieties.size());
    }

    @Test
    public void pigsKeepToTheirBarnsAndListsFilterThem() throws Exception {
        call("basic.roomStyAdd", "\"category\":\"Replacement\",\"piggery\":\"1\",\"pigsty\":\"2\"");
        call("basic.roomStyAdd", "\"category\":\"Gestation\",\"piggery\":\"1\",\"pigsty\":\"1\"");
        call("basic.addAssortment", "\"variety_name\":\"Duroc\"");
        String varid = store.varieties.get(0).varid;
        String back = roomid("Replacement", "1");
        String gest = roomid("Gestation", "1");
        String pig = "\"varid\":\"" + varid + "\",\"birthday\":\"1700000000\",";
        // A boar may not go into a gestation barn.
        assertEquals("Boars live in replacement or boar barns", refusal("basic.swineAdd", pig + "\"sex\":\"2\",\"mark\":\"B1\",\"roomid\":\""
                + gest + "\",\"styid\":\"" + pen(gest) + "\""));
        // The pen must belong to the barn chosen, and this one belongs to the replacement barn.
        assertEquals("Please choose the pen", refusal("basic.swineAdd", pig + "\"sex\":\"1\",\"mark\":\"S1\",\"roomid\":\""
                + gest + "\",\"styid\":\"" + pen(back) + "\""));
        // Twenty sows and, as the 21st, one boar, all in one pen.
        for (int i = 1; i <= 21; i++) {
            call("basic.swineAdd", pig + "\"sex\":\"" + (i == 21 ? 2 : 1) + "\",\"mark\":\"S" + i + "\",\"roomid\":\"" + back
                    + "\",\"styid\":\"" + pen(back) + "\"");
        }
        // The state is set straight in the store, so the actual_state filter has exactly one sow
        // to find.
        store.swine.get(0).state = "5";
        String show = "\"roomid\":\"" + back + "\",\"page\":\"";
        // The barn's list is paged 20 at a time, giving 20 on page 1 and 1 on page 2, while the
        // search below with page "0" returns all 21 pigs at once.
        assertEquals(20, list("swine.show", show + "1\"").size());
        assertEquals(1, list("swine.show", show + "2\"").size());
        assertEquals("S1", list("swine.show", show + "1\",\"actual_state\":\"5\"").get(0).get("mark"));
        assertEquals("S21", list("swine.show", show + "1\",\"sex\":\"2\"").get(0).get("mark"));
        // the search lists both sexes for "0", with the states as words in both languages
        assertEquals(21, list("basic.swineList", "\"page\":\"0\",\"sex\":\"0\",\"mark\":\"S\"").size());
        Map<String, Object> sow = list("basic.swineList", "\"page\":\"1\",\"sex\":\"1\",\"mark\":\"S1\"").get(0);
        // S1's state 5 shows as gestation, and both state and barn type come in two languages.
        assertEquals("妊娠 Gestation 后备 Replacement", sow.get("state") + " " + sow.get("state_en") + " " + sow.get("category") + " " + sow.get("category_en"));

        String move = "\"swid\":\"" + store.swine.get(0).swid + "\",\"transfer_time\":\"1700000000\",\"roomid\":\"";
        // Moving a pig to the pen it is already in is refused.
        assertEquals("The pig is already in this pen", refusal("swine.transferRoom", move + back + "\",\"styid\":\"" + pen(back) + "\""));
        call("swine.transferRoom", move + gest + "\",\"styid\":\"" + pen(gest) + "\"");
        assertEquals(gest, store.swine.get(0).roomid);
        String due = String.valueOf(call("swineBasic.swineDetail", "\"swid\":\"" + store.swine.get(0).swid + "\"").get("info"));
        // due_time is statetime plus 114 days in seconds, that is 114 × 86400 = 9,849,600.
        assertEquals(true, due.contains("due_time=" + (store.swine.get(0).statetime + 114 * 86400L)));
    }
}
