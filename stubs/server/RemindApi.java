// Stand-in for the farm server's reminder-setting endpoints (the app's backend, which can't be
// had): a full farm's reminder parameters (Store.Farm.remind, a fresh farm has the defaults), read
// as a whole and saved a group at a time, by the screen that edits them. The calendar
// (CalendarApi) and the overview's backlogs (PignumApi) count their days from them. Field names
// are those of the app's beans: RqFrameId, RqRemind (requests); RpRemindData, RpCodeMsg (answers).
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RemindApi {
    /** The keys each settings screen saves, by the flag it sends. */
    static final Map<String, List<String>> GROUPS = new LinkedHashMap<>();
    /** Keys that may hold a decimal (the app's two-decimal inputs); the others are whole numbers. */
    static final List<String> DECIMALS = List.of("party", "birth_weight", "wean_weight", "boar_out_month",
            "boar_out_dynamic", "boar_out_density", "boar_out_deformity");
    /** Keys that are per cent. */
    static final List<String> PERCENT = List.of("grown_rate", "delivery_rate", "out_rate", "wean_grown_rate", "boar_out_deformity");
    /** Windows of days that must not end before they start. */
    static final String[][] WINDOWS = {{"litter_start", "litter_end"}, {"wean_start", "wean_end"}, {"afterstart", "afterend"},
            {"return_start", "return_end"}};

    static {
        GROUPS.put("farrow", List.of("litter_start", "litter_end"));
        GROUPS.put("wear", List.of("wean_start", "wean_end"));
        GROUPS.put("hcgB", List.of("weekday", "afterstart", "afterend"));
        GROUPS.put("hcgF", List.of("return_start", "return_end"));
        GROUPS.put("eliminate", List.of("gestational_age", "return_num", "cont_return_num", "litter_number", "wean_number"));
        GROUPS.put("boar_out", List.of("boar_out_month", "boar_out_year", "boar_out_dynamic", "boar_out_density", "boar_out_deformity"));
        GROUPS.put("unusual", List.of("nobreed", "nolitter", "batch_number", "grown_rate"));
        GROUPS.put("target", List.of("basic", "party", "delivery_rate", "out_rate", "qualify", "birth_weight", "wean_grown_rate",
                "wean_weight", "breed"));
        GROUPS.put("upGrade", List.of("piggy_up", "cover_up", "grown_up"));
    }

    private final Store store;

    public RemindApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("remind.getRemindParam", this::get);
        routes.put("remind.setRemindParam", this::set);
    }

    /** data: uniacid. Every setting of the farm, with the row's id and the farm. */
    private Result get(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        Map<String, String> info = new LinkedHashMap<>();
        info.put("id", farm.uniacid);
        info.put("uniacid", farm.uniacid);
        info.putAll(farm.remind);
        return Result.ok("", info);
    }

    /** data: uniacid, flag (the group) and that group's keys. Only the group's settings change. */
    private Result set(Request rq) throws ApiException {
        Store.Farm farm = store.farm(rq);
        List<String> keys = GROUPS.get(rq.opt("flag"));
        if (keys == null) {
            throw new ApiException("Unknown reminder settings");
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String key : keys) {
            String v = rq.opt(key);
            if (v.isEmpty()) {
                throw new ApiException("Please fill in all fields");
            }
            if (DECIMALS.contains(key) ? !v.matches("\\d{1,6}(\\.\\d{1,2})?") : !v.matches("\\d{1,6}")) {
                throw new ApiException(DECIMALS.contains(key) ? "Please enter numbers" : "Please enter whole numbers");
            }
            if (PERCENT.contains(key) && Double.parseDouble(v) > 100) {
                throw new ApiException("A rate cannot be more than 100%");
            }
            values.put(key, v);
        }
        if (values.containsKey("weekday") && !values.get("weekday").matches("[1-7]")) {
            throw new ApiException("Please choose a day of the week");
        }
        for (String[] w : WINDOWS) {
            if (values.containsKey(w[0]) && Integer.parseInt(values.get(w[0])) > Integer.parseInt(values.get(w[1]))) {
                throw new ApiException("The start cannot be after the end");
            }
        }
        farm.remind.putAll(values);
        return Result.ok("Saved");
    }
}
