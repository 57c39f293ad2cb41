// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): holds the screen-adaptation settings the app sets.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public class AutoSizeConfig {

    private static volatile AutoSizeConfig instance;

    private final UnitsManager unitsManager = new UnitsManager();
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    /**
     * Only stores the flag, and nothing reads it; in AndroidAutoSize it turns on custom adaptation
     * for fragments.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
