/*
 * Maps each permission key string to a numeric index, with static lookups by index. The constants
 * fall into groups by key prefix: data entry, herd operations, immunisation, reminders, statistics
 * and stock. getName(int) turns an index back into its key.
 */
package com.zalravan.wisdompig.global;

public enum PermissionValue {
    /**
     * Data-entry permissions take indexes 1 to 16, and DATA_BACK_FAT takes 64 at the end.
     */
    DATA_SWINE_BOAR("data_swine_boar", 1),
    DATA_SWINE_SEMEN("data_swine_semen",2),
    DATA_SWINE_BREED("data_swine_breed", 3),
    DATA_SWINE_PREGNANCY("data_swine_pregnancy", 4),
    DATA_SWINE_DELIVERY("data_swine_delivery", 5),
    DATA_SWINE_WEAN("data_swine_wean", 6),
    DATA_SWINE_OUT("data_swine_out", 7),
    DATA_BATCH("data_batch", 8),
    DATA_COMMERCIAL_PIGGY("data_commercial_piggy", 9),
    DATA_COMMERCIAL_CONSERVATE("data_commercial_conservate", 10),
    DATA_COMMERCIAL_FET("data_commercial_fet",11),
    DATA_COMMERCIAL_GROWN("data_commercial_grown", 12),
    DATA_INITIAL_VARIETY("data_initial_variety", 13),
    DATA_INITIAL_PIGGERY("data_initial_piggery", 14),
    DATA_INITIAL_IMMUNE("data_initial_immune", 15),
    DATA_INITIAL_FEED("data_initial_feed", 16),

    /**
     * Herd operation permissions (file list, transfer, commercial pig stages) take 17 to 22.
     */
    SWINE_FILELIST("swine_filelist", 17),
    SWINE_TRANSFER("swine_transfer",18),
    COMMERCIAL_PIGGY("commercial_piggy", 19),
    COMMERCIAL_CONSERVATE("commercial_conservate",20),
    COMMERCIAL_GROWN("commercial_grown", 21),
    COMMERCIAL_FET("commercial_fet",22),
    /**
     * Immunisation permissions take 23 to 26.
     */
    IMMUNE_SET("immune_set", 23),
    IMMUNE_NORMAL("immune_normal", 24),
    IMMUNE_EMERGENCY("immune_emergency",25),
    IMMUNE_VIEW("immune_view", 26),
    /**
     * Reminder permissions take 27 to 32.
     */
    REMIND_LITTER("remind_litter", 27),
    REMIND_WEAN("remind_wean", 28),
    REMIND_PREGNANCY("remind_pregnancy",29),
    REMIND_OUT("remind_out", 30),
    REMIND_WARNING("remind_warning",31),
    REMIND_TARGET("remind_target", 32),
    /**
     * Statistics permissions take 33 to 50.
     */
    STATISTICS_PIGGERY("statistics_piggery", 33),
    STATISTICS_VARIETY("statistics_variety",34),
    STATISTICS_STATE("statistics_state", 35),
    STATISTICS_CUNLAN("statistics_cunlan", 36),
    STATISTICS_SWINE_STATUS("statistics_swine_status",37),
    STATISTICS_GESTATIONAL_AGE("statistics_gestational_age", 38),
    STATISTICS_BOAR_OUT("statistics_boar_out", 39),
    STATISTICS_LITTER_NUMBER("statistics_litter_number",40),
    STATISTICS_SEMEN("statistics_semen", 41),
    STATISTICS_BOAR_PRODUCTION("statistics_boar_production", 42),
    STATISTICS_BREED("statistics_breed", 43),
    STATISTICS_DELIVERY("statistics_delivery",44),
    STATISTICS_ANALYSIS("statistics_analysis", 45),
    STATISTICS_WEAN("statistics_wean", 46),
    STATISTICS_PIGGY("statistics_piggy", 47),
    STATISTICS_CONSERVATE("statistics_conservate",48),
    STATISTICS_GROWN("statistics_grown", 49),
    STATISTICS_FET("statistics_fet", 50),
    /**
     * Stock permissions take 51 to 62. From STOCK_SALESOW on, the keys use mixed case, and Java
     * string equality is case-sensitive, so a key must be matched exactly as written.
     */
    STOCK_SOW("stock_sow",51),
    STOCK_COMMERCIAL("stock_commercial",52),
    STOCK_FOOD("stock_food",53),
    STOCK_VACCINE("stock_vaccine",54),
    STOCK_SALESOW("stock_saleSow",55),
    STOCK_SALECOMMER("stock_saleCommer",56),
    STOCK_SALEFOOD("stock_saleFood",57),
    STOCK_SALEVACCINE("stock_saleVaccine",58),
    STOCK_INVENTORYSOW("stock_inventorySow",59),
    STOCK_INVENTORYCOMMER("stock_inventoryCommer",60),
    STOCK_INVENTORYFOOD("stock_inventoryFood",61),
    STOCK_INVENTORYVACCINE("stock_inventoryVaccine",62),
    /**
     * No constant holds index 63, so getName(63) returns null.
     */
    DATA_BACK_FAT("data_back_fat",64);
    private String name;
    private int nameInt;
    private int index;

    private PermissionValue(String name, int index) {
        this.name = name;
        this.index = index;
    }

    private PermissionValue(int nameInt, int index) {
        this.nameInt = nameInt;
        this.index = index;
    }

    /**
     * Scans all 63 constants in order and returns the key of the one whose index matches; for
     * example, getName(18) returns "swine_transfer", and an unmatched index returns null.
     */
    public static String getName(int index) {
        for (PermissionValue value : PermissionValue.values()) {
            if (value.getIndex() == index) {
                return value.name;
            }
        }
        return null;
    }

    /**
     * Returns 0 when no index matches, the same as for a constant whose nameInt was never set.
     */
    public static int getNamenameInt(int index) {
        for (PermissionValue value : PermissionValue.values()) {
            if (value.getIndex() == index) {
                return value.nameInt;
            }
        }
        return 0;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters mutate the shared constant, so a change to name or index is seen by every later
     * lookup in the process.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
