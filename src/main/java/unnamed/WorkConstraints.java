/*
 * Describes when background work may run: a network requirement, four device-state flags, two
 * content-trigger delays and a set of content URIs. Instances compare, hash and print by value
 * over all eight fields, and NONE is the shared default with everything off.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WorkConstraints {
    /**
     * NONE needs no network, sets every flag to false, uses -1 for both delays and holds an empty
     * trigger set. Each -1 delay folds to 0 in hashCode.
     */
    public static final WorkConstraints NONE = new WorkConstraints(Objects.requireNonNull(NetworkRequirement.NOT_REQUIRED), false, false, false, false, -1, -1, EmptySet.INSTANCE);

    /**
     * The fields are public and mutable, so an instance changed after being used as a hash key no
     * longer hashes to its old bucket.
     */
    public NetworkRequirement requiredNetworkType;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long contentTriggerUpdateDelayMillis;
    public long contentTriggerMaxDelayMillis;
    public Set contentUriTriggers;

    public WorkConstraints(
            NetworkRequirement requiredNetworkType,
            boolean requiresCharging,
            boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis,
            Set contentUriTriggers) {
        // getClass throws NullPointerException for a null network type or trigger set, so this
        // constructor never stores null in either field.
        requiredNetworkType.getClass();
        contentUriTriggers.getClass();
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || WorkConstraints.class != o.getClass()) return false;

        WorkConstraints that = (WorkConstraints) o;

        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false;
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false;
        if (requiredNetworkType != that.requiredNetworkType) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls Set.equals, so the
        // order of entries does not matter.
        return Intrinsics.areEqual(contentUriTriggers, that.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when requiredNetworkType is null, as it is after the
        // no-argument constructor.
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Each long is folded by XORing its high and low halves, as Long.hashCode does. For
        // example, -1 becomes 0xFFFFFFFF00000000, which casts to 0.
        result =
                31 * result
                        + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32));
        result =
                31 * result
                        + (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Constraints{"
                + "requiredNetworkType="
                + requiredNetworkType
                + ", requiresCharging="
                + requiresCharging
                + ", requiresDeviceIdle="
                + requiresDeviceIdle
                + ", requiresBatteryNotLow="
                + requiresBatteryNotLow
                + ", requiresStorageNotLow="
                + requiresStorageNotLow
                + ", contentTriggerUpdateDelayMillis="
                + contentTriggerUpdateDelayMillis
                + ", contentTriggerMaxDelayMillis="
                + contentTriggerMaxDelayMillis
                + ", contentUriTriggers="
                + contentUriTriggers
                + ", "
                + '}';
    }

    /**
     * Leaves every field at its Java default: null network type and trigger set, false flags and 0
     * delays. hashCode throws until both references are assigned.
     */
    public WorkConstraints() {}
}
