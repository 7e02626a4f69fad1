/*
 * Lists five maintenance tasks, each with a priority and an id; the constructor takes priority
 * first, and every constant passes equal values for both, counting from 1 to 5.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MaintenanceTask {
    CHARGE_BATTERY(1, 1),
    REFILL_TRACKER(2, 2),
    CHECK_FOR_WEAR(3, 3),
    REPLACE_REFILL(4, 4),
    IO_TUTORIAL(5, 5);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int priority;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    MaintenanceTask(int priority, int id) {
        this.priority = priority;
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPriority() {
        return this.priority;
    }
}
