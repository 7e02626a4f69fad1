/*
 * Maps each MutationType ordinal to a fixed case number, 1 for NO_OP, 2 for ADD and 3 for REMOVE,
 * so switches can run on this table. A NoSuchFieldError is swallowed, so a missing constant simply
 * leaves its slot at 0.
 */
package unnamed;

public abstract class OperationSwitchMap {

    public static final int[] $SwitchMap$unnamed$MutationType;

    static {
        int[] mapping = new int[MutationType.values().length];
        try {
            mapping[MutationType.NO_OP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MutationType.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MutationType.REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$MutationType = mapping;
    }
}
