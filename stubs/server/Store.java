// Stand-in for the farm server's database (the app's backend, which can't be had): everything
// lives in memory and a fresh server knows nothing. The server calls handlers one at a time, so
// no locking is needed here.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
        /** The uid of the owner whose invitation code the account bound, or "". */
        public String invitedBy = "";
        /** The remark an owner keeps on the account as a member of staff (user.setMemberRemark). */
        public String remark = "";
    }

    /** A pig farm (hogpen), keyed by uniacid. */
    public static class Farm {
        public String uniacid;
        public String owner;
        public String name = "";
        public String head = "";
        /** The region's names and the picker's ids (provinceid, cityid), the street, and the farm's words and contact. */
        public String province = "";
        public String city = "";
        public String country = "";
        public String provinceid = "";
        public String cityid = "";
        public String subscribeurl = "";
        public String description = "";
        public String account = "";
        public String tel = "";
        /** A lite-edition farm (hogpen.simple) rather than a full one. */
        public boolean simple;
        /** The lite farm's initial stock has been entered. */
        public boolean init;
        public boolean deleted;
        /** uid -> permission ("all" for the owner). */
        public final Map<String, String> members = new LinkedHashMap<>();
        /**
         * A lite farm's initial stock by herd code (back, childbirth, lactation, prepare, boar, piglet, conservate,
         * fet); its head counts add its records (type "lite") to it.
         */
        public final Map<String, Integer> herd = new LinkedHashMap<>();
        /** The PSY (piglets weaned per sow and year) the farm aims at, the bar of the overview's PSY. */
        public int psyTarget = 30;
        /** The reminder settings (remind.getRemindParam), by the field names of RpRemindData. */
        public final Map<String, String> remind = new LinkedHashMap<>();

        public Farm() {
            // 提醒参数的默认值（天数、胎次、头数、百分比；初生和断奶仔猪的体重为 kg）
            String[][] defaults = {{"weight", ""}, {"litter_start", "110"}, {"litter_end", "116"}, {"wean_start", "21"},
                    {"wean_end", "28"}, {"weekday", "1"}, {"afterstart", "28"}, {"afterend", "35"}, {"return_start", "18"},
                    {"return_end", "24"}, {"gestational_age", "8"}, {"return_num", "2"}, {"cont_return_num", "3"},
                    {"litter_number", "7"}, {"wean_number", "6"}, {"boar_out_month", "4"}, {"boar_out_year", "3"},
                    {"boar_out_dynamic", "0.6"}, {"boar_out_density", "1.5"}, {"boar_out_deformity", "20"}, {"nobreed", "7"},
                    {"nolitter", "120"}, {"batch_number", "180"}, {"grown_rate", "90"}, {"basic", "100"}, {"party", "2.3"},
                    {"delivery_rate", "85"}, {"out_rate", "90"}, {"qualify", "11"}, {"birth_weight", "1.5"},
                    {"wean_grown_rate", "95"}, {"wean_weight", "6.5"}, {"breed", "220"}, {"piggy_up", "28"}, {"cover_up", "42"},
                    {"grown_up", "42"}};
            for (String[] d : defaults) {
                remind.put(d[0], d[1]);
            }
        }

        /** A reminder setting as a number (days, head, per cent ...). */
        public double param(String key) {
            return Double.parseDouble(remind.get(key));
        }
    }

    /** The barn types of R.array.homes, English and Chinese, by index: the app sends and compares their names. */
    public static final String[][] BARN_TYPES = {{"Replacement", "后备"}, {"Breeding", "配种"}, {"Gestation", "妊娠"},
            {"Farrowing", "分娩"}, {"Nursery", "保育"}, {"Growing", "育成"}, {"Fattening", "育肥"}, {"Boar", "公猪"}};
    public static final int REPLACEMENT = 0;
    public static final int BREEDING = 1;
    public static final int GESTATION = 2;
    public static final int FARROWING = 3;
    public static final int BOAR = 7;

    /** The barn type a name stands for in either language, or -1. */
    public static int barnType(String name) {
        for (int i = 0; i < BARN_TYPES.length; i++) {
            if (BARN_TYPES[i][0].equalsIgnoreCase(name.trim()) || BARN_TYPES[i][1].equals(name.trim())) {
                return i;
            }
        }
        return -1;
    }

    /** A barn (room) of a full farm: its type and its number or name. */
    public static class Room {
        public String roomid;
        public String uniacid;
        /** The type's name as the app sent it (it compares the name it gets back with its own). */
        public String category;
        public int type;
        public String piggery;
    }

    /** A pen (sty) of a barn, by number or name. */
    public static class Sty {
        public String styid;
        public String roomid;
        public String pigsty;
    }

    /** A pig breed (variety) of a farm. */
    public static class Variety {
        public String varid;
        public String uniacid;
        public String name = "";
        public String code = "";
    }

    /** A feed of a farm and its maker. */
    public static class Feed {
        public String feedid;
        public String uniacid;
        public String category = "";
        public String vendor = "";
    }

    /** A breeding pig of a full farm. Times are Unix seconds, as the app sends them. */
    public static class Swine {
        public String swid;
        public String uniacid;
        /** "1" a sow, "2" a boar, as the app's swine lists ask for them. */
        public String sex = "1";
        /** The state code the app's CompareUtile.state reads: 1 replacement, 5 pregnant, 6 lactating, 7 returned to heat, 8 empty, 9 aborted, 10 weaned. */
        public String state = "1";
        /** When the pig entered its state. */
        public long statetime;
        public long birthday;
        public String mark = "";
        public String rfid = "";
        public String gap = "";
        public String varid = "";
        public String roomid = "";
        public String styid = "";
        /** Parity: litters farrowed. */
        public int parity;
        /** Live piglets with a lactating sow. */
        public int pigNum;
        /** Dead, culled or sold: no longer in the herd. */
        public boolean out;
        /** When the pig was entered into the herd (Unix seconds); 0: before anything the server knows. */
        public long entered;

        /** A copy of what the pig's records change: its state, parity, piglets, pen and whether it left. */
        public Swine copy() {
            Swine c = new Swine();
            c.restore(this);
            return c;
        }

        public void restore(Swine c) {
            state = c.state;
            statetime = c.statetime;
            parity = c.parity;
            pigNum = c.pigNum;
            roomid = c.roomid;
            styid = c.styid;
            out = c.out;
        }
    }

    /**
     * A record of a pig (breed, pregnancy, delivery, wean, immune ...) or of a lite farm's herd ("lite":
     * herd, sign, number, remark, uid): its time in Unix seconds and its fields under the names the app's
     * beans read them.
     */
    public static class Record {
        public String id;
        public String uniacid;
        public String type;
        public String swid;
        public long time;
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** The pig as it was before the record changed it; null for records that change nothing. */
        public Swine before;
    }

    /** A remark on a pig (flag "1") or a batch (flag its sort), by the id of either. */
    public static class Remark {
        public String rid;
        public String flag;
        public String id;
        public String uid;
        public long time;
        public String content;
    }

    /** A group of commercial pigs of a full farm in one stage (piggy, conservate, grown, fet) since date. */
    public static class Batch {
        public String batchid;
        public String uniacid;
        public String stage = "piggy";
        /** The head count now. */
        public int num;
        /** When the pigs came into their stage (yyyy-MM-dd), as the overview's backlogs count from it. */
        public String date = "";
        /** The app's code of the stage: 3 suckling piglets, 6 nursery, 8 growing, 7 fattening. */
        public String sort = "3";
        public String roomid = "";
        public String batchNum = "";
        /** The first and last birth dates of its pigs, and when it was made (Unix seconds). */
        public long birthday;
        public long birthEnd;
        public long createtime;
        /** 1: days counted from the first birth, 2: from the last, 3: from the middle. */
        public String batchAge = "1";
        /** Kilograms, all the pigs together. */
        public double weight;
        /** Pigs that came in (at the start, from farrowings or transfers) and pigs that died, for the survival rate. */
        public int entered;
        public int deaths;
        public String uid = "";
        public String remark = "";
        /** "0" open, "1" finished. */
        public String state = "0";
    }

    /** A vaccine a farm uses, by name and maker. */
    public static class Vaccine {
        public String vacid;
        public String uniacid;
        public String name = "";
        public String vendor = "";
    }

    /**
     * An item of a farm's immunisation plan: a vaccine given to a pig group (piglets, commercial,
     * sow, boar, backup) by type 1 on a date ("MM-dd" every year or "yyyy-MM-dd" once), 2 at an age
     * in days, 3 days before or 4 days after farrowing.
     */
    public static class Plan {
        public String immid;
        public String uniacid;
        public String vacid;
        /** The vaccine's name, kept when the vaccine goes. */
        public String name = "";
        public int type;
        /** Days for types 2 to 4, the date for type 1. */
        public String time = "";
        public String dose = "";
        public String group = "";
        /** When the plan item was set (Unix seconds): only what falls due from that day on is due. */
        public long settime;
    }

    /**
     * An immunisation given ("normal" by the plan, "emergency" to ticked stages), or a due item
     * withdrawn without one ("cancel"). It keeps copies of what it was for, and the due items it
     * settled (plan, pig, litter or batch, and cycle) so they leave the due list.
     */
    public static class Immunisation {
        public String wid;
        public String uniacid;
        public String state = "normal";
        public String immid = "";
        public String vacid = "";
        public String name = "";
        public String type = "";
        /** A plan's group, or the stage codes of an emergency ("1,3,9"). */
        public String group = "";
        /** The day it was given (Unix seconds, the start of the day in the app's +08:00). */
        public long time;
        /** The day it was due (yyyy-MM-dd); an emergency's is its own day. */
        public String due = "";
        public String immuneTime = "";
        public String dose = "";
        public String vendor = "";
        public String batchno = "";
        public String way = "";
        public String productDate = "";
        public String remark = "";
        public String uid = "";
        public int num;
        public String mark = "";
        public final List<String> settled = new ArrayList<>();
    }

    /** A post of the farmers' circle. */
    public static class Post {
        public String content_id;
        public String uid;
        /** The circle group the post belongs to ("1", "2", "3"). */
        public String group_id = "";
        /** The kind of goods a sale or wanted post is about ("1" to "5", CirleBuyActivity's tabs); "" for others. */
        public String category_id = "";
        public String content = "";
        public String address = "";
        /** When it was posted, in Unix seconds as a string of digits (the list parses it). */
        public String add_time = "";
        /** Attachment paths of up to four images. */
        public final List<String> images = new ArrayList<>();
        /** Times the post was opened. */
        public int skim;
        /** uids that liked the post, each once. */
        public final Set<String> given = new LinkedHashSet<>();
        /** Its comments, oldest first. */
        public final List<Comment> comments = new ArrayList<>();
    }

    /** A comment on a post of the circle: who wrote it, its words and when (Unix seconds). */
    public static class Comment {
        public String uid;
        public String comment = "";
        public String add_time = "";
    }

    /** A banner of the home screen: an attachment image. */
    public static class Banner {
        public String image = "";
    }

    /** A notice shown on the home screen. */
    public static class Notice {
        public String title = "";
        public String notice = "";
    }

    /** The newest app release the server offers (version.getVersion). */
    public static class Release {
        public String versionCode = "0";
        public String versionName = "";
        /** "common", or another level that makes the app insist. */
        public String updateLevel = "common";
        public String desc = "";
        public String url = "";
    }

    /** A piece of the app's news (news.show), such as a release's notes: url is the page it opens. */
    public static class News {
        public String category = "version";
        public String title = "";
        public String content = "";
        public String url = "";
        /** An attachment image path. */
        public String path = "";
        public long time;
    }

    /** A user's feedback (user.suggestion): its type as the app names it, its words and attachment paths. */
    public static class Feedback {
        public String uid;
        public String uniacid;
        public String category;
        public String suggestion;
        public final List<String> images = new ArrayList<>();
        public long time;
    }

    /** A crash log an app uploaded (log.getLog): its attachment path. */
    public static class Log {
        public String uid;
        public String uniacid;
        public String path;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Farm> farms = new LinkedHashMap<>();
    public final List<Room> rooms = new ArrayList<>();
    public final List<Sty> sties = new ArrayList<>();
    public final List<Variety> varieties = new ArrayList<>();
    public final List<Feed> feeds = new ArrayList<>();
    public final List<Swine> swine = new ArrayList<>();
    public final List<Remark> remarks = new ArrayList<>();
    public final List<Record> records = new ArrayList<>();
    public final List<Batch> batches = new ArrayList<>();
    public final List<Vaccine> vaccines = new ArrayList<>();
    public final List<Plan> plans = new ArrayList<>();
    public final List<Immunisation> immunisations = new ArrayList<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<News> news = new ArrayList<>();
    public final List<Log> logs = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    /** null until a release is published. */
    public Release release;
    /** Attachments served under /attachment/, by path. */
    public final Map<String, byte[]> attachments = new HashMap<>();
    /** Verification codes sent, by phone or e-mail. */
    public final Map<String, String> codes = new HashMap<>();
    /** The flag (register, forget, mobile, company) each code in codes was sent with. */
    public final Map<String, String> codeFlags = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUid;
    private int lastUniacid;
    private int lastFile;
    private int lastId;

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

    /** The farm the request names (uniacid). */
    public Farm farm(Request rq) throws ApiException {
        return farm(rq.need("uniacid", "Please choose a farm"));
    }

    public Farm farm(String uniacid) throws ApiException {
        Farm f = uniacid == null ? null : farms.get(uniacid.trim());
        if (f == null || f.deleted) {
            throw new ApiException("Unknown farm");
        }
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

    /** A new id for a barn, pen, pig or record. */
    public String newId() {
        return String.valueOf(++lastId);
    }

    public Room room(String uniacid, String roomid) throws ApiException {
        for (Room r : rooms) {
            if (r.roomid.equals(roomid) && (uniacid == null || r.uniacid.equals(uniacid))) {
                return r;
            }
        }
        throw new ApiException("Unknown barn");
    }

    public Sty sty(String styid) throws ApiException {
        for (Sty s : sties) {
            if (s.styid.equals(styid)) {
                return s;
            }
        }
        throw new ApiException("Unknown pen");
    }

    public Batch batch(String uniacid, String batchid) throws ApiException {
        for (Batch b : batches) {
            if (batchid != null && batchid.equals(b.batchid) && b.uniacid.equals(uniacid)) {
                return b;
            }
        }
        throw new ApiException("Unknown batch");
    }

    public Swine pig(String swid) throws ApiException {
        for (Swine s : swine) {
            if (s.swid != null && s.swid.equals(swid) && !s.out) {
                return s;
            }
        }
        throw new ApiException("Unknown pig");
    }

    /** The user whose invitation code this is (case aside), or null. */
    public User userByInviteCode(String code) {
        for (User u : users.values()) {
            if (!u.invite_code.isEmpty() && u.invite_code.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    /** A new invitation code of 6 letters and digits that no user has. */
    public String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            if (userByInviteCode(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    /** A new random code of 6 digits. */
    public String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    /**
     * A barn sensor of a farm (EnvironmentApi), by the id it reports under: kind "ammonia" (ppm, high
     * limit), "light" (Lx, low and high) or "humiture" (temperature in ℃ and humidity in %, each with
     * low and high). Limits are number texts; "" for a limit the kind has not.
     */
    public static class Device {
        public String id;
        public String uniacid;
        public String kind;
        public String name = "";
        /** Its node number on the farm's gateway. */
        public String node = "";
        public String low = "";
        public String high = "";
        public String lowH = "";
        public String highH = "";
    }

    /** What a sensor reported at time (Unix seconds): value (ammonia, light) or temperature and humidity. */
    public static class Reading {
        public String id;
        public String deviceId;
        public long time;
        public double value;
        public double temperature;
        public double humidity;
    }

    /** A barn camera of a farm (LiveApi): its stream (rtmp://address/path/stream) and the sensors shown with it. */
    public static class Camera {
        public String id;
        public String uniacid;
        public String name = "";
        public String address = "";
        public String path = "";
        public String stream = "";
        /** The preview image's address, or "". */
        public String preview = "";
        /** The ids of its humiture, light and ammonia sensors, or "". */
        public String tem = "";
        public String light = "";
        public String nh3 = "";
    }

    public final List<Device> devices = new ArrayList<>();
    public final List<Reading> readings = new ArrayList<>();
    public final List<Camera> cameras = new ArrayList<>();
}
