/*
 * Maps each SharingCommand ordinal to 1, 2 or 3 for START, STOP and STOP_AND_RESET_REPLAY_CACHE;
 * any other entry stays 0.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

/** Switch table mapping {@link SharingCommand} constants to case indices. */
public abstract class ShareCommandSwitchMapping {
    public static final int[] $SwitchMap$kotlinx$coroutines$flow$SharingCommand;

    static {
        int[] map = new int[SharingCommand.values().length];
        // Each lookup is guarded so that a constant missing from the runtime enum leaves its slot
        // at 0 instead of failing class initialization.
        try {
            map[SharingCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SharingCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SharingCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$flow$SharingCommand = map;
    }
}
