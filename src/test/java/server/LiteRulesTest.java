/*
 * Tests the server's lite-edition rules by sending request bodies to named endpoints and checking
 * the answers, the refusal messages and the store afterwards. Each test starts from an owner
 * account made in setUp. Most requests go through call, which wraps post. Form-encoded requests go
 * through form, which calls the route's handler directly. The helpers stock, record and home build
 * the JSON fields for the first stock and for herd records, and read the five totals back, so the
 * tests can compare whole strings.
 */
package server;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The farm server's rules for the lite edition: its farm, first stock, quick records and counts, password and tools. */
public class LiteRulesTest extends ServerRules {
    /**
     * Account that creates and works the lite farm in every test; setUp replaces it before each
     * one.
     */
    private Store.User owner;

    @Before
    public void setUp() throws Exception {
        // The phone number is also the login name that checkLogin is asked for later.
        owner = store.addUser("13900000000", "secret123");
    }

    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        // Every JSON request in this class goes through post with null as its third argument.
        return post(endpoint, data, null);
    }

    /** A form as HttpUtils.postHead sends it without a file: pairs of names and values. */
    private Result form(String endpoint, String... pairs) throws ApiException {
        StringBuilder body = new StringBuilder();
        // Pairs are read two at a time, so an odd count of arguments throws
        // ArrayIndexOutOfBoundsException on pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            // Only values are URL-encoded, so the Chinese place names and the spaces in addresses
            // arrive as UTF-8 percent escapes; names go in as written, and the first pair has no
            // leading "&".
            body.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        // The route's handler is called directly with a form content type and an "r=api." query,
        // so post is not involved for these requests.
        return server.routes().get(endpoint).handle(new Request("POST", "r=api." + endpoint, "application/x-www-form-urlencoded",
                body.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private String liteFarm() throws ApiException {
        // The farm's info answer is its uniacid, which the first test checks against simpleExists.
        return (String) form("hogpen.simple", "uid", owner.uid, "name", "Green Hill Farm", "subscribeurl", "Xintang Rd 8").get("info");
    }

    private String stock(String uniacid, String counts) {
        // Counts are split on single spaces and must number at least eight; a double space or a
        // short string throws.
        String[] n = counts.split(" ");
        // The eight herds in the order the counts are given, so "6 8 4 2 1 40 30 50" sets back=6,
        // childbirth=8, lactation=4, prepare=2, boar=1, piglet=40, conservate=30 and fet=50.
        String[] heads = {"back", "childbirth", "lactation", "prepare", "boar", "piglet", "conservate", "fet"};
        StringBuilder sb = new StringBuilder("\"uniacid\":\"" + uniacid + "\",\"uid\":\"" + owner.uid + "\"");
        for (int i = 0; i < heads.length; i++) {
            sb.append(",\"").append(heads[i]).append("\":\"").append(n[i]).append('"');
        }
        return sb.toString();
    }

    private String record(String uniacid, String herd, String sign, String number) {
        // JSON fields without braces, for call to send; remark is always empty here.
        return "\"uniacid\":\"" + uniacid + "\",\"uid\":\"" + owner.uid + "\",\"herd\":\"" + herd + "\",\"sign\":\"" + sign
                + "\",\"number\":\"" + number + "\",\"remark\":\"\"";
    }

    /** sow, boar, piglet, commodity and livestock as simple.home answers them. */
    private String home(String uniacid) throws ApiException {
        Map<?, ?> info = (Map<?, ?>) call("simple.home", "\"uniacid\":\"" + uniacid + "\"").get("info");
        // Joined with single spaces so one assertEquals checks all five totals at once.
        return info.get("sow") + " " + info.get("boar") + " " + info.get("piglet") + " " + info.get("commodity") + " " + info.get("livestock");
    }

    @Test
    public void oneLiteFarmPerOwnerWithItsProfile() throws Exception {
        // Before any lite farm exists, the owner's check answers "0".
        assertEquals("0", call("hogpen.simpleExists", "\"uid\":\"" + owner.uid + "\"").get("info"));
        try {
            // An address of a single space counts as no address.
            form("hogpen.simple", "uid", owner.uid, "name", "Green Hill Farm", "subscribeurl", " ");
            throw new AssertionError("a farm without an address was made");
        } catch (ApiException e) {
            assertEquals("Please enter the farm address", e.getMessage());
        }
        String uniacid = liteFarm();
        Result exists = call("hogpen.simpleExists", "\"uid\":\"" + owner.uid + "\"");
        // Once the farm exists, info is its uniacid and init stays "0" until the first stock is
        // entered.
        assertEquals(uniacid + " 0", exists.get("info") + " " + exists.get("init"));
        // a second form changes the same farm
        assertEquals(uniacid, form("hogpen.simple", "uid", owner.uid, "name", "Hill Farm", "subscribeurl", "Xintang Rd 9",
                "province", "广东省", "city", "广州市", "country", "天河区", "description", "").get("info"));
        // A second account that has no place on the lite farm.
        Store.User other = store.addUser("13900000001", "secret123");
        assertEquals("You do not work on this farm", refusal("simple.simpleEdit", "\"uniacid\":\"" + uniacid + "\",\"uid\":\"" + other.uid
                + "\",\"name\":\"Mine\",\"subscribeurl\":\"Here\""));
        // The detail shows the second form's values, with the blank description and the empty
        // head.
        assertEquals("{head=, name=Hill Farm, province=广东省, city=广州市, country=天河区, subscribeurl=Xintang Rd 9, description=}",
                call("simple.detail", "\"uniacid\":\"" + uniacid + "\"").get("info").toString());
        // a full farm is no lite farm
        String full = store.addFarm(owner.uid).uniacid;
        // A farm made by store.addFarm is not a lite farm, so the lite detail endpoint does not
        // know its uniacid.
        assertEquals("Unknown farm", refusal("simple.detail", "\"uniacid\":\"" + full + "\""));
    }

    @Test
    public void firstStockOnceThenRecordsMoveTheCounts() throws Exception {
        String uniacid = liteFarm();
        // Herd records are refused until the first stock has been entered.
        assertEquals("Please enter the initial stock first", refusal("record.add", record(uniacid, "boar", "increase", "1")));
        // One count of -5 is enough to refuse the whole stock.
        assertEquals("Each count must be a whole number from 0 to 1000000", refusal("simple.initData", stock(uniacid, "6 8 4 2 1 40 30 -5")));
        call("simple.initData", stock(uniacid, "6 8 4 2 1 40 30 50"));
        // The first stock is entered only once; even all zeros are refused the second time.
        assertEquals("The initial stock has already been entered", refusal("simple.initData", stock(uniacid, "0 0 0 0 0 0 0 0")));
        assertEquals("1", call("hogpen.simpleExists", "\"uid\":\"" + owner.uid + "\"").get("init"));
        // Worked from the stock above: sow 20 = 6+8+4+2, boar 1, piglet 40, commodity 80 = 30+50,
        // livestock 141 = 20+1+40+80.
        assertEquals("20 1 40 80 141", home(uniacid));

        // "sow" is a home total, not one of the eight herd names a record can move.
        assertEquals("Unknown herd", refusal("record.add", record(uniacid, "sow", "increase", "1")));
        assertEquals("Please choose more or fewer", refusal("record.add", record(uniacid, "boar", "", "1")));
        assertEquals("Please enter a number from 1 to 1000000", refusal("record.add", record(uniacid, "boar", "increase", "0")));
        // The boar herd holds 1 after the first stock, so reducing it by 2 is refused.
        assertEquals("Not enough pigs in this herd", refusal("record.add", record(uniacid, "boar", "reduce", "2")));
        call("record.add", record(uniacid, "piglet", "increase", "12"));
        call("record.add", record(uniacid, "fet", "reduce", "3"));
        call("record.add", record(uniacid, "prepare", "reduce", "2"));
        // piglet 40+12 = 52; fet 50-3 = 47, so commodity = 30+47 = 77; prepare 2-2 = 0, so sow =
        // 6+8+4 = 18; livestock = 18+1+52+77 = 148.
        assertEquals("18 1 52 77 148", home(uniacid));
        // Prepare has dropped to 0, so even one more is too many.
        assertEquals("Not enough pigs in this herd", refusal("record.add", record(uniacid, "prepare", "reduce", "1")));

        // newest first, the number signed
        StringBuilder history = new StringBuilder();
        // Each history row carries its herd and a number with a + or - sign, which this loop joins
        // together.
        Map<?, ?> info = (Map<?, ?>) call("record.history", "\"uid\":\"" + owner.uid + "\",\"uniacid\":\"" + uniacid + "\"").get("info");
        for (Object row : (List<?>) info.get("history")) {
            history.append(((Map<?, ?>) row).get("herd")).append(((Map<?, ?>) row).get("number")).append(' ');
        }
        // The three records come back newest first.
        assertEquals("prepare-2 fet-3 piglet+12", history.toString().trim());
    }

    @Test
    public void passwordChangeAndModulePermission() throws Exception {
        String uid = "\"uid\":\"" + owner.uid + "\"";
        // The current password differs by one character from the real one.
        assertEquals("Wrong current password", refusal("user.modifyPwd", uid + ",\"oldPwd\":\"secret12\",\"password\":\"newpass99\""));
        // A single space counts as no new password.
        assertEquals("Please enter a new password", refusal("user.modifyPwd", uid + ",\"oldPwd\":\"secret123\",\"password\":\" \""));
        call("user.modifyPwd", uid + ",\"oldPwd\":\"secret123\",\"password\":\"newpass99\"");
        // After the change, the old password no longer logs in.
        assertEquals("Wrong password", refusal("user.checkLogin", "\"phone\":\"13900000000\",\"password\":\"secret123\""));
        call("user.checkLogin", "\"phone\":\"13900000000\",\"password\":\"newpass99\"");

        String uniacid = liteFarm();
        String lite = "\"uniacid\":\"" + uniacid + "\"," + uid;
        // On a lite farm the owner gets "all" for a known module type.
        assertEquals("all", call("user.getModulePermission", lite + ",\"type\":\"beam\"").get("data"));
        assertEquals("Unknown module", refusal("user.getModulePermission", lite + ",\"type\":\"weather\""));
        // on a full farm a worker gets the permission he has there
        Store.Farm full = store.addFarm(owner.uid);
        Store.User worker = store.addUser("13900000001", "secret123");
        // The worker is put on the full farm straight through the store, with a named permission.
        full.members.put(worker.uid, "daily_input");
        // On the full farm the permission comes from the worker's own entry in members.
        assertEquals("daily_input", call("user.getModulePermission", "\"uniacid\":\"" + full.uniacid + "\",\"uid\":\"" + worker.uid
                + "\",\"type\":\"live\"").get("data"));
        // The same worker has no place on the owner's lite farm, so the lite farm refuses him.
        assertEquals("You do not work on this farm", refusal("user.getModulePermission", "\"uniacid\":\"" + uniacid + "\",\"uid\":\""
                + worker.uid + "\",\"type\":\"live\""));
    }
}
