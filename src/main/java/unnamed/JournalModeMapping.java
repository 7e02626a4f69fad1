/*
 * Maps Room JournalMode ordinals to case numbers, 1 for TRUNCATE and 2 for WRITE_AHEAD_LOGGING,
 * leaving 0 for every other mode; each assignment catches NoSuchFieldError, so a constant that is
 * absent at run time leaves its slot at 0.
 */
package unnamed;

import androidx.room.RoomDatabase.JournalMode;

public abstract class JournalModeMapping {
    public static final int[] $SwitchMap$androidx$room$RoomDatabase$JournalMode;

    static {
        int[] mapping = new int[JournalMode.values().length];
        try {
            mapping[JournalMode.TRUNCATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[JournalMode.WRITE_AHEAD_LOGGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$room$RoomDatabase$JournalMode = mapping;
    }
}
