// Stand-in for the farm server's database (the app's backend, which can't be had): everything
// lives in memory and a fresh server knows nothing. The server calls handlers one at a time, so
// no locking is needed here.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    /** An account, keyed by uid; field names as the app's UserInfo reads them. */
    public static class User {
        public String uid;
        public String username; // the phone or e-mail the account logs in with
        public String password;
        public String realname = "";
        public String mobile = "";
        public String company = "";
        public String address = "";
        public String avatar = "";
        public String license = "";
        /** "0": an owner; otherwise the uid of the owner the account works for. */
        public String agentid = "0";
        public String invite_code = "";
        public String is_invite = "0";
        public String invite_name = "";
    }

    /** A pig farm (hogpen), keyed by uniacid. */
    public static class Farm {
        public String uniacid;
        public String owner;
        public String name = "";
        public String head = "";
        /** A lite-edition farm (hogpen.simple) rather than a full one. */
        public boolean simple;
        /** The lite farm's initial stock has been entered. */
        public boolean init;
        public boolean deleted;
        /** uid -> permission ("all" for the owner). */
        public final Map<String, String> members = new LinkedHashMap<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Farm> farms = new LinkedHashMap<>();
    /** Attachments served under /attachment/, by path. */
    public final Map<String, byte[]> attachments = new HashMap<>();
    /** Verification codes sent, by phone or e-mail. */
    public final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUid;
    private int lastUniacid;
    private int lastFile;

    public User userByName(String username) {
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(username)) {
                return u;
            }
        }
        return null;
    }

    public User user(String uid) throws ApiException {
        User u = uid == null ? null : users.get(uid.trim());
        if (u == null) {
            throw new ApiException("Unknown user");
        }
        return u;
    }

    public User addUser(String username, String password) {
        User u = new User();
        u.uid = String.valueOf(++lastUid);
        u.username = username;
        u.password = password;
        users.put(u.uid, u);
        return u;
    }

    public Farm addFarm(String owner) {
        Farm f = new Farm();
        f.uniacid = String.valueOf(++lastUniacid);
        f.owner = owner;
        f.members.put(owner, "all");
        farms.put(f.uniacid, f);
        return f;
    }

    /** The farms, not deleted, that the user belongs to, in the order they were made. */
    public List<Farm> farmsOf(String uid) {
        List<Farm> list = new ArrayList<>();
        for (Farm f : farms.values()) {
            if (!f.deleted && f.members.containsKey(uid)) {
                list.add(f);
            }
        }
        return list;
    }

    /** Keeps an uploaded file and gives the path it is served under (after /attachment/). */
    public String saveAttachment(String folder, String fileName, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 6) {
            ext = fileName.substring(dot);
        }
        String path = folder + "/" + (++lastFile) + ext;
        attachments.put(path, bytes);
        return path;
    }

    /** A new random code of 6 digits. */
    public String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }
}
