// Stand-in for the farm server's master-data endpoints (the app's backend, which can't be had):
// a full farm's barns and pens, pig breeds and feeds, and the pen a scanned label names. A pen's
// label code is its styid. Field names are those of the app's beans: RqsearchRoom, RqAddRoomBatch,
// RqAddRoom, RqStyId, RqRoomId, RqAddPigVariet, RqDeletePigVariet, RqAddFeed, RqDeleteFeed
// (requests); RpRoomLists, RpPenLists, RpPigVariet, RpFeed, RpQrcodeBatch (answers).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BasicApi {
    /** The most barns and pens one request may make, as the bulk-add form allows. */
    static final int MAX_BARNS = 20;
    static final int MAX_PENS = 200;

    private final Store store;

    public BasicApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("basic.filterRoom", this::filterRoom);
        routes.put("swineBasic.lot", this::addBarns);
        routes.put("basic.roomStyAdd", this::addBarn);
        routes.put("basic.filterSty", this::filterSty);
        routes.put("basic.deleteSty", this::deleteSty);
        routes.put("basic.deleteAllSty", this::deleteAllSty);
        routes.put("basic.listAssortment", this::listVarieties);
        routes.put("basic.addAssortment", this::addVariety);
        routes.put("basic.deleteAssortment", this::deleteVariety);
        routes.put("basic.listFeed", this::listFeeds);
        routes.put("basic.setFeed", this::addFeed);
        routes.put("basic.deleteFeed", this::deleteFeed);
        routes.put("batchpiggy.roomSty", this::scanPen);
    }

    /** Whether pigs of the sex ("1" sow, "2" boar) may live in a barn of the type. */
    static boolean allows(String sex, int type) {
        if ("2".equals(sex)) {
            return type == Store.REPLACEMENT || type == Store.BOAR;
        }
        return type <= Store.FARROWING;
    }

    /** Checks that the pen is in the barn, on the farm, and that a pig of the sex may live there. */
    Store.Room place(String uniacid, String roomid, String styid, String sex) throws ApiException {
        Store.Room barn = store.room(uniacid, roomid);
        if (!store.sty(styid).roomid.equals(barn.roomid)) {
            throw new ApiException("Please choose the pen");
        }
        if (!BasicApi.allows(sex, barn.type)) {
            throw new ApiException("2".equals(sex) ? "Boars live in replacement or boar barns"
                    : "Sows live in replacement, breeding, gestation or farrowing barns");
        }
        return barn;
    }

    /** Orders names that are numbers by their value, the others after them by text. */
    static final Comparator<String> NUMBERED = (a, b) -> {
        boolean na = a.matches("\\d{1,9}");
        boolean nb = b.matches("\\d{1,9}");
        if (na && nb) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        return na ? -1 : nb ? 1 : a.compareTo(b);
    };

    List<Store.Room> barns(String uniacid) {
        List<Store.Room> list = new ArrayList<>();
        for (Store.Room r : store.rooms) {
            if (r.uniacid.equals(uniacid)) {
                list.add(r);
            }
        }
        list.sort(Comparator.<Store.Room>comparingInt(r -> r.type).thenComparing(r -> r.piggery, NUMBERED));
        return list;
    }

    List<Store.Sty> pens(String roomid) {
        List<Store.Sty> list = new ArrayList<>();
        for (Store.Sty s : store.sties) {
            if (s.roomid.equals(roomid)) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparing(s -> s.pigsty, NUMBERED));
        return list;
    }

    private boolean occupied(String key, String id) {
        for (Store.Swine s : store.swine) {
            if (!s.out && id.equals("room".equals(key) ? s.roomid : s.styid)) {
                return true;
            }
        }
        return false;
    }

    /** data: uniacid; queryStr (part of the name) or sex (the barns such pigs may live in). Sorted by type, as the list groups them. */
    private Result filterRoom(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String query = rq.opt("queryStr");
        String sex = rq.opt("sex");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Room r : barns(farm.uniacid)) {
            if (!(r.category + r.piggery).contains(query) || (!sex.isEmpty() && !allows(sex, r.type))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", r.category);
            m.put("piggery", r.piggery);
            m.put("roomid", r.roomid);
            list.add(m);
        }
        return Result.ok("", list);
    }

    private int barnType(String category) throws ApiException {
        int type = Store.barnType(category);
        if (type < 0) {
            throw new ApiException("Please choose the barn type");
        }
        return type;
    }

    private static int count(String value, int max, String msg) throws ApiException {
        int n = value.matches("\\d{1,4}") ? Integer.parseInt(value) : 0;
        if (n < 1 || n > max) {
            throw new ApiException(msg);
        }
        return n;
    }

    private Store.Room findBarn(String uniacid, int type, String piggery) {
        for (Store.Room r : store.rooms) {
            if (r.uniacid.equals(uniacid) && r.type == type && r.piggery.equals(piggery)) {
                return r;
            }
        }
        return null;
    }

    private Store.Room newBarn(String uniacid, String category, int type, String piggery) {
        Store.Room r = new Store.Room();
        r.roomid = store.newId();
        r.uniacid = uniacid;
        r.category = category.trim();
        r.type = type;
        r.piggery = piggery;
        store.rooms.add(r);
        return r;
    }

    /** Gives the barn pens numbered 1..n that it lacks; the number of pens added. */
    private int fillPens(Store.Room barn, int n) {
        List<String> have = new ArrayList<>();
        for (Store.Sty s : pens(barn.roomid)) {
            have.add(s.pigsty);
        }
        int added = 0;
        for (int i = 1; i <= n; i++) {
            if (!have.contains(String.valueOf(i))) {
                Store.Sty s = new Store.Sty();
                s.styid = store.newId();
                s.roomid = barn.roomid;
                s.pigsty = String.valueOf(i);
                store.sties.add(s);
                added++;
            }
        }
        return added;
    }

    /**
     * data: uniacid, is_same, room[{category, room_num, sty_num}]. is_same "1": room_num barns of the
     * type, numbered on from the highest of that type; "0": one barn named room_num. Each gets sty_num pens.
     */
    private Result addBarns(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, String>> rows = rq.list("room");
        if (rows.isEmpty()) {
            throw new ApiException("Please choose the barn type");
        }
        boolean same = "1".equals(rq.opt("is_same"));
        for (Map<String, String> row : rows) {
            String category = row.getOrDefault("category", "");
            int type = barnType(category);
            String roomNum = row.getOrDefault("room_num", "").trim();
            int pens = count(row.getOrDefault("sty_num", "").trim(), MAX_PENS, "Please enter 1 to 200 pens");
            if (same) {
                int barns = count(roomNum, MAX_BARNS, "Please enter 1 to 20 barns");
                int last = 0;
                for (Store.Room r : barns(farm.uniacid)) {
                    if (r.type == type && r.piggery.matches("\\d{1,9}")) {
                        last = Math.max(last, Integer.parseInt(r.piggery));
                    }
                }
                for (int i = 1; i <= barns; i++) {
                    fillPens(newBarn(farm.uniacid, category, type, String.valueOf(last + i)), pens);
                }
            } else {
                if (roomNum.isEmpty()) {
                    throw new ApiException("Please enter the barn name");
                }
                if (findBarn(farm.uniacid, type, roomNum) != null) {
                    throw new ApiException("This barn already exists");
                }
                fillPens(newBarn(farm.uniacid, category, type, roomNum), pens);
            }
        }
        return Result.ok("Added");
    }

    /** data: uniacid, category, piggery, pigsty, sign "single". Makes the barn if it is new and gives it pens 1..pigsty. */
    private Result addBarn(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        int type = barnType(rq.opt("category"));
        String piggery = rq.need("piggery", "Please enter the barn number");
        int pens = count(rq.opt("pigsty"), MAX_PENS, "Please enter 1 to 200 pens");
        Store.Room barn = findBarn(farm.uniacid, type, piggery);
        if (barn == null) {
            barn = newBarn(farm.uniacid, rq.opt("category"), type, piggery);
        }
        if (fillPens(barn, pens) == 0) {
            throw new ApiException("This barn already has these pens");
        }
        return Result.ok("Added");
    }

    /** data: uniacid, roomid, querySty (part of the pen's name). The pen's name goes in piggery, as RpPenLists reads it. */
    private Result filterSty(Request rq) throws ApiException {
        Store.Room barn = store.room(rq.need("uniacid", "Please choose a farm"), rq.need("roomid", "Please choose a barn"));
        String query = rq.opt("querySty");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Sty s : pens(barn.roomid)) {
            if (s.pigsty.contains(query)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("piggery", s.pigsty);
                m.put("styid", s.styid);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    /** data: uniacid, styid. A pen with pigs in it stays. */
    private Result deleteSty(Request rq) throws ApiException {
        Store.Sty pen = store.sty(rq.need("styid", "Please choose a pen"));
        store.room(rq.need("uniacid", "Please choose a farm"), pen.roomid);
        if (occupied("sty", pen.styid)) {
            throw new ApiException("There are pigs in this pen");
        }
        store.sties.remove(pen);
        return Result.ok("Deleted");
    }

    /** data: uniacid, roomid. Deletes every pen of the barn, unless pigs live in it. */
    private Result deleteAllSty(Request rq) throws ApiException {
        Store.Room barn = store.room(rq.need("uniacid", "Please choose a farm"), rq.need("roomid", "Please choose a barn"));
        boolean batches = false;
        for (Store.Batch b : store.batches) {
            batches |= barn.roomid.equals(b.roomid) && b.num > 0;
        }
        if (batches || occupied("room", barn.roomid)) {
            throw new ApiException("There are pigs in this barn");
        }
        store.sties.removeIf(s -> s.roomid.equals(barn.roomid));
        return Result.ok("Deleted");
    }

    /** data: uniacid, qrcode (the label of a pen: its styid). The pen and its barn, or info null. */
    private Result scanPen(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String code = rq.need("qrcode", "Please enter or scan a code");
        for (Store.Sty s : store.sties) {
            if (s.styid.equals(code)) {
                Store.Room barn = store.room(farm.uniacid, s.roomid);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("category", barn.category);
                m.put("piggery", barn.piggery);
                m.put("pigsty", s.pigsty);
                m.put("roomid", barn.roomid);
                m.put("styid", s.styid);
                return Result.ok("", m);
            }
        }
        return Result.ok("", null);
    }

    private Result listVarieties(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Variety v : store.varieties) {
            if (v.uniacid.equals(farm.uniacid)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("varid", v.varid);
                m.put("variety_name", v.name);
                m.put("variety_code", v.code);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    /** data: uniacid, variety_name, variety_code (may be empty). */
    private Result addVariety(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String name = rq.need("variety_name", "Please enter the breed name");
        for (Store.Variety v : store.varieties) {
            if (v.uniacid.equals(farm.uniacid) && v.name.equalsIgnoreCase(name)) {
                throw new ApiException("This breed already exists");
            }
        }
        Store.Variety v = new Store.Variety();
        v.varid = store.newId();
        v.uniacid = farm.uniacid;
        v.name = name;
        v.code = rq.opt("variety_code");
        store.varieties.add(v);
        return Result.ok("Added");
    }

    /** data: uniacid, varid. A breed that pigs have stays. */
    private Result deleteVariety(Request rq) throws ApiException {
        String uniacid = rq.need("uniacid", "Please choose a farm");
        String varid = rq.need("varid", "Please choose a breed");
        Store.Variety variety = null;
        for (Store.Variety v : store.varieties) {
            if (v.varid.equals(varid) && v.uniacid.equals(uniacid)) {
                variety = v;
            }
        }
        if (variety == null) {
            throw new ApiException("Unknown breed");
        }
        for (Store.Swine s : store.swine) {
            if (!s.out && varid.equals(s.varid)) {
                throw new ApiException("Pigs of this breed are in the herd");
            }
        }
        store.varieties.remove(variety);
        return Result.ok("Deleted");
    }

    private Result listFeeds(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Feed f : store.feeds) {
            if (f.uniacid.equals(farm.uniacid)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("feedid", f.feedid);
                m.put("category", f.category);
                m.put("vendor", f.vendor);
                list.add(m);
            }
        }
        return Result.ok("", list);
    }

    /** data: uniacid, category (the feed's name), vendor (may be empty). */
    private Result addFeed(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        String name = rq.need("category", "Please enter the feed name");
        String vendor = rq.opt("vendor");
        for (Store.Feed f : store.feeds) {
            if (f.uniacid.equals(farm.uniacid) && f.category.equalsIgnoreCase(name) && f.vendor.equalsIgnoreCase(vendor)) {
                throw new ApiException("This feed already exists");
            }
        }
        Store.Feed f = new Store.Feed();
        f.feedid = store.newId();
        f.uniacid = farm.uniacid;
        f.category = name;
        f.vendor = vendor;
        store.feeds.add(f);
        return Result.ok("Added");
    }

    /** data: feedid (the app sends no farm with it). */
    private Result deleteFeed(Request rq) throws ApiException {
        String feedid = rq.need("feedid", "Please choose a feed");
        if (!store.feeds.removeIf(f -> f.feedid.equals(feedid))) {
            throw new ApiException("Unknown feed");
        }
        return Result.ok("Deleted");
    }
}
