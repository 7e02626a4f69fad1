/*
 * Builds a lookup from DashboardAction ordinals to the case numbers 1 to 4 that switch statements
 * use, so those switches depend on this table rather than on ordinal values directly.
 */
package unnamed;

public abstract class DashboardActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$DashboardAction;

    static {
        // Unlisted constants keep 0. Each NoSuchFieldError is swallowed, so a constant absent at
        // run time leaves its slot at 0 instead of failing class initialisation.
        int[] map = new int[DashboardAction.values().length];
        try {
            map[DashboardAction.BRUSH_NOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DashboardAction.START_TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DashboardAction.JOURNEY_SEE_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DashboardAction.GOALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$DashboardAction = map;
    }
}
