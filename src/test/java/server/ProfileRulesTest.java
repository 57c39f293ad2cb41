/*
 * Tests the server's rules behind the My tab: profile fields for a user or a farm, changes of
 * phone number, invitation codes, staff lists, the farm recycle bin, passwords and feedback. Each
 * test starts with an owner who has a company name and one farm called North. JSON requests go
 * through call, which wraps post. Uploads and farm creation go through form, which builds a
 * multipart body and calls the route's handler directly. The tests then check the returned info
 * and the fields left in the store.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The farm server's rules for the My tab: profile edits, the phone, invitations, staff, the recycle bin, password and feedback. */
public class ProfileRulesTest extends ServerRules {
    /**
     * Owner made in setUp; his company name is what the invitation test expects to see.
     */
    private Store.User owner;
    /**
     * The owner's first farm; its name shows up as pigName and in the farm lists.
     */
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        owner = store.addUser("13900000000", "secret123");
        owner.company = "Green Farm Co";
        // Added before any farm in a test, so this farm is the one later stored under the key "1";
        // the recycle-bin test reads the next farm as "2".
        farm = store.addFarm(owner.uid);
        farm.name = "North";
    }

    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        // Every JSON request here goes through post with null as its third argument.
        return post(endpoint, data, null);
    }

    /** A multipart form as HttpUtils.postHead sends it: fields "k=v" and one file part named file (or none). */
    private Result form(String endpoint, String file, String... fields) throws ApiException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        StringBuilder sb = new StringBuilder();
        for (String field : fields) {
            // Split at the first "=" only, so a value may itself hold "="; a field with no "="
            // throws on kv[1].
            String[] kv = field.split("=", 2);
            sb.append("--b\r\nContent-Disposition: form-data; name=\"").append(kv[0]).append("\"\r\n\r\n").append(kv[1]).append("\r\n");
        }
        if (file != null) {
            // The file part's name decides whose picture it is; its content is the four bytes of
            // "JPEG", which the feedback test counts.
            sb.append("--b\r\nContent-Disposition: form-data; name=\"").append(file).append("\"; filename=\"").append(file)
                    .append("1avaters.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nJPEG\r\n");
        }
        // The closing boundary marks the end of the parts.
        sb.append("--b--\r\n");
        body.writeBytes(sb.toString().getBytes(StandardCharsets.UTF_8));
        // The handler is called directly with the boundary "b" that the parts above use.
        return server.routes().get(endpoint).handle(new Request("POST", "r=api." + endpoint, "multipart/form-data; boundary=b",
                body.toByteArray()));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> info(Result r) {
        // Cast for endpoints whose info is a single map; a list answer would fail at the caller's
        // first get.
        return (Map<String, Object>) r.get("info");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Result r) {
        // Cast for endpoints whose info is a list of rows.
        return (List<Map<String, Object>>) r.get("info");
    }

    private String uid(Store.User u) {
        return "\"uid\":\"" + u.uid + "\"";
    }

    @Test
    public void profileEditsGoWhereTheirFieldsSay() throws Exception {
        // Realname and company are sent in separate calls, and each keeps what the other set.
        call("user.updatePersonProfile", uid(owner) + ",\"realname\":\"Li Lei\"");
        call("user.updatePersonProfile", uid(owner) + ",\"company\":\"Blue Farm Co\"");
        Map<String, Object> company = info(call("user.infoList", uid(owner)));
        // The license was never set, so it prints empty and leaves a trailing space.
        assertEquals("Blue Farm Co Li Lei ", company.get("company") + " " + company.get("realname") + " " + company.get("license"));
        // A value of a single space is refused like a missing field.
        assertEquals("Please fill in the content", refusal("user.updatePersonProfile", uid(owner) + ",\"address\":\" \""));
        // With only a uid and no field to change, the request is refused.
        assertEquals("Please fill in the content", refusal("user.updatePersonProfile", uid(owner)));
        assertEquals("Unknown user", refusal("user.updatePersonProfile", "\"uid\":\"99\",\"realname\":\"X\""));

        // a farm's fields come with its uniacid and no uid; a region as "province,city,area"
        String north = "\"uniacid\":\"" + farm.uniacid + "\"";
        // A farm's fields are sent with its uniacid and no uid, and they are written to that farm.
        call("user.updatePersonProfile", north + ",\"tel\":\"13800138000\"");
        Map<String, Object> region = info(call("user.updatePersonProfile", north
                + ",\"add\":\"广东省,广州市,\",\"provinceid\":\"440000\",\"cityid\":\"440100\""));
        // The trailing comma in "广东省,广州市," gives an empty area, so country comes back empty.
        assertEquals("广东省 广州市 ", region.get("province") + " " + region.get("city") + " " + region.get("country"));
        assertEquals("13800138000 440000 440100", farm.tel + " " + farm.provinceid + " " + farm.cityid);
        // A region with one part is refused.
        assertEquals("Please select a region", refusal("user.updatePersonProfile", north + ",\"add\":\"广东省\""));

        // one upload endpoint: the part's name says whose picture it is
        assertEquals("avatar/1.jpg", info(form("user.avatarUpload", "avatar", "uid=" + owner.uid, "uniacid=0")).get("avatar"));
        // The picture numbers run on across the two uploads: the avatar gets 1 and the farm head
        // gets 2.
        assertEquals("head/2.jpg", info(form("user.avatarUpload", "head", "uniacid=" + farm.uniacid)).get("head"));
        assertEquals("avatar/1.jpg head/2.jpg", owner.avatar + " " + farm.head);
        // With no file part the upload is refused.
        assertEquals("Please choose a picture", refusalOf(() -> form("user.avatarUpload", null, "uid=" + owner.uid)));
    }

    @Test
    public void aNewPhoneNeedsItsCodeAndNoOtherAccount() throws Exception {
        Store.User other = store.addUser("13700000000", "pw");
        // The mobile flag refuses a number that another account already uses.
        assertEquals("This account is already registered", refusal("user.sendCode", "\"phone\":\"13700000000\",\"flag\":\"mobile\""));
        call("user.sendCode", "\"phone\":\"13600000000\",\"flag\":\"mobile\"");
        String change = uid(owner) + ",\"mobile\":\"13600000000\",\"checkCode\":\"";
        assertEquals("Wrong code", refusal("user.updatePersonProfile", change + "000000\""));
        // The code that was sent is read straight from the store so the test can present it.
        String code = store.codes.get("13600000000");
        assertEquals("13600000000", info(call("user.updatePersonProfile", change + code + "\"")).get("mobile"));
        // A code works only once; sending it again is refused.
        assertEquals("Wrong code", refusal("user.updatePersonProfile", change + code + "\""));
        // The new number now logs in to the same account with the old password.
        assertEquals(owner.uid, info(call("user.checkLogin", "\"phone\":\"13600000000\",\"password\":\"secret123\"")).get("uid"));

        // the company's phone changes the number shown, not the account's login
        call("user.sendCode", "\"phone\":\"13700000000\",\"flag\":\"company\"");
        // The company flag was accepted for a number that another account uses, and the mobile
        // change is still made with its code.
        call("user.updatePersonProfile", uid(owner) + ",\"mobile\":\"13700000000\",\"checkCode\":\"" + store.codes.get("13700000000") + "\"");
        // Only the shown mobile moves to 13700000000; the owner's login stays 13600000000, and the
        // other account's login is untouched.
        assertEquals("13600000000 13700000000 13700000000", owner.username + " " + owner.mobile + " " + other.username);
    }

    @Test
    public void anInvitationCodeBindsOnceToTheInvitersFarms() throws Exception {
        Store.Farm lite = store.addFarm(owner.uid);
        // A lite farm of the same owner, which the binding below does not reach.
        lite.simple = true;
        String code = (String) info(call("user.createInviteCode", uid(owner))).get("invite_code");
        // A second request gives back the same code.
        assertEquals(code, info(call("user.createInviteCode", uid(owner))).get("invite_code"));
        Store.User worker = store.addUser("13700000000", "pw");
        assertEquals("Unknown invitation code", refusal("user.bindingInviteCode", uid(worker) + ",\"invite_code\":\"NOPE42\""));
        // An owner binding his own code is refused.
        assertEquals("This is your own invitation code", refusal("user.bindingInviteCode", uid(owner) + ",\"invite_code\":\"" + code + "\""));

        // The code matches in lower case, and the answer names the inviter's company.
        assertEquals("Green Farm Co", info(call("user.bindingInviteCode", uid(worker) + ",\"invite_code\":\"" + code.toLowerCase() + "\""))
                .get("invite_name"));
        assertEquals("You have already bound an invitation code", refusal("user.bindingInviteCode", uid(worker)
                + ",\"invite_code\":\"" + code + "\""));
        // Binding adds the worker to North but not to the lite farm.
        assertEquals("[North]", names(call("hogpen.hogpenList", uid(worker))));
        assertFalse(lite.members.containsKey(worker.uid));
        // a farm the owner adds later takes the worker in too
        form("hogpen.addHogpen", null, "uid=" + owner.uid, "name=South");
        // A farm the owner adds after the binding also lists the worker.
        assertEquals("[North, South]", names(call("hogpen.hogpenList", uid(worker))));
        // With agentid set to the owner's uid, the worker may no longer add a farm himself.
        worker.agentid = owner.uid;
        assertEquals("Only the owner can add a pig farm", refusalOf(() -> form("hogpen.addHogpen", null, "uid=" + worker.uid, "name=East")));
    }

    @Test
    public void staffAreTheFarmsOtherMembersWithTheirRemarksTwentyAPage() throws Exception {
        for (int i = 10; i < 31; i++) {
            // Phones run from 13700000010 to 13700000030, 21 members in all, each with "all"
            // permission on North.
            Store.User u = store.addUser("137000000" + i, "pw");
            u.realname = i == 10 ? "Han Mei" : "Worker " + i;
            farm.members.put(u.uid, "all");
        }
        Store.User han = store.userByName("13700000010");
        // The remark is set with the member's uid alone.
        call("user.setMemberRemark", uid(han) + ",\"remark\":\"feeder\"");
        assertEquals("Please enter a remark", refusal("user.setMemberRemark", uid(han) + ",\"remark\":\"\""));
        String list = uid(owner) + ",\"uniacid\":\"" + farm.uniacid + "\",\"page\":\"";
        List<Map<String, Object>> first = rows(call("user.memberInfo", list + "1\",\"queryStr\":\"\""));
        // The owner asks, so the list holds the 21 others: 20 on page 1.
        assertEquals(20, first.size());
        // name is the member's phone number and pigName is the farm's name.
        assertEquals("Han Mei feeder 13700000010 North", first.get(0).get("realname") + " " + first.get(0).get("remark") + " "
                + first.get(0).get("name") + " " + first.get(0).get("pigName"));
        // Page 2 holds the one member left after the first 20.
        assertEquals(1, rows(call("user.memberInfo", list + "2\",\"queryStr\":\"\"")).size());
        // The query "han" picks out Han Mei's row alone among the 21.
        assertEquals(1, rows(call("user.memberInfo", list + "1\",\"queryStr\":\"han\"")).size());
        // a member sees the others, the owner among them; an outsider sees nothing
        assertEquals("13900000000", rows(call("user.memberInfo", uid(han) + ",\"uniacid\":\"" + farm.uniacid
                + "\",\"page\":\"1\",\"queryStr\":\"139\"")).get(0).get("name"));
        Store.User outsider = store.addUser("13500000000", "pw");
        // A user who is no member of the farm is refused the list.
        assertEquals("You do not work on this farm", refusal("user.memberInfo", uid(outsider) + ",\"uniacid\":\"" + farm.uniacid + "\",\"page\":\"1\""));
    }

    @Test
    public void aDeletedFarmStaysInTheRecycleBinUntilRecoveredOrDropped() throws Exception {
        // Made with a head picture and a full address, which the next assertion reads back.
        form("hogpen.addHogpen", "head", "uid=" + owner.uid, "name=South", "province=广东省", "city=广州市", "country=天河区",
                "subscribeurl=8 River Rd", "provinceid=440000", "cityid=440100");
        // South is the second farm in the store, so its key is "2".
        Store.Farm south = store.farms.get("2");
        assertEquals("广东省 440100 head/1.jpg", south.province + " " + south.cityid + " " + south.head);
        String id = "\"uniacid\":\"" + south.uniacid + "\"";
        // A farm that was never deleted can be neither recovered nor dropped.
        assertEquals("This farm is not in the recycle bin", refusal("hogpen.recoverHogpen", id));
        assertEquals("This farm is not in the recycle bin", refusal("hogpen.dropHogpen", id));

        // Deleting moves South from the farm list to the recycle bin.
        call("hogpen.deleteHogpen", id);
        assertEquals("[North]", names(call("hogpen.hogpenList", uid(owner))));
        assertEquals("[South]", names(call("hogpen.deletedHogpenList", uid(owner))));
        // Once in the bin, the farm is unknown to a second delete.
        assertEquals("Unknown farm", refusal("hogpen.deleteHogpen", id));
        // Recovering puts South back after North in the farm list.
        call("hogpen.recoverHogpen", id);
        assertEquals("[North, South]", names(call("hogpen.hogpenList", uid(owner))));
        assertEquals("[]", names(call("hogpen.deletedHogpenList", uid(owner))));

        call("hogpen.deleteHogpen", id);
        // Dropping is allowed only for a farm in the bin, which is why it is deleted again first.
        call("hogpen.dropHogpen", id);
        assertEquals("[]", names(call("hogpen.deletedHogpenList", uid(owner))));
        assertEquals("This farm is not in the recycle bin", refusal("hogpen.recoverHogpen", id));
        // A dropped farm is gone from the store, not just hidden.
        assertFalse(store.farms.containsKey(south.uniacid));
    }

    @Test
    public void thePasswordChangesOnlyWithTheCurrentOneAndFeedbackNeedsItsWords() throws Exception {
        assertEquals("Wrong current password", refusal("user.modifyPwd", uid(owner) + ",\"oldPwd\":\"guess\",\"password\":\"newpass12\""));
        assertEquals("Please enter a new password", refusal("user.modifyPwd", uid(owner) + ",\"oldPwd\":\"secret123\",\"password\":\"\""));
        call("user.modifyPwd", uid(owner) + ",\"oldPwd\":\"secret123\",\"password\":\"newpass12\"");
        // The stored password is the new one as it was sent.
        assertEquals("newpass12", owner.password);

        // Feedback without a category is refused.
        assertEquals("Please choose a feedback type", refusalOf(() -> form("user.suggestion", null, "uid=" + owner.uid, "uniacid=0",
                "suggestion=Slow")));
        // The file part is named image1; the farm given is uniacid 0.
        form("user.suggestion", "image1", "uid=" + owner.uid, "uniacid=0", "category=Problem", "suggestion=Slow");
        Store.Feedback feedback = store.feedback.get(0);
        // The saved feedback keeps uniacid "0", and its first image is the 4 bytes of "JPEG".
        assertEquals("Problem Slow 0 4", feedback.category + " " + feedback.suggestion + " " + feedback.uniacid + " "
                + store.attachments.get(feedback.images.get(0)).length);
        // For an unknown uid only the start of the message is checked.
        assertTrue(refusalOf(() -> form("user.suggestion", null, "uid=99", "category=Problem", "suggestion=Slow")).startsWith("Unknown"));
    }

    /**
     * Lets a lambda throw the checked ApiException, which refusalOf needs for the form calls.
     */
    private interface Call {
        Result run() throws ApiException;
    }

    /**
     * Gives the message of the ApiException that the call throws, for requests that call's helpers
     * cannot make.
     */
    private static String refusalOf(Call call) {
        try {
            call.run();
        } catch (ApiException e) {
            return e.getMessage();
        }
        // A request that succeeds where a refusal was expected fails the test.
        throw new AssertionError("taken");
    }

    /**
     * Joins each row's name as "[a, b]", and gives "[]" for no rows.
     */
    private static String names(Result r) {
        StringBuilder sb = new StringBuilder("[");
        for (Map<String, Object> row : rows(r)) {
            // The builder holds only "[" before the first row, so no separator is added before it.
            sb.append(sb.length() > 1 ? ", " : "").append(row.get("name"));
        }
        return sb.append("]").toString();
    }
}
