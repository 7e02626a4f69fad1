/*
 * Immutable event record that holds a key, a parameter map and the local date-time taken when it
 * is constructed.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Event2 {
    public final String key;
    public final java.util.Map parameters;
    public final LocalDateTime date;

    public Event2(final String key, final java.util.Map parameters) {
        super();
        final LocalDateTime now = LocalDateTime.now();
        // A null key fails here with NullPointerException before any field is set.
        key.getClass();
        this.key = key;
        this.parameters = parameters;
        this.date = now;
    }

    public boolean equals(final Object other) {
        if (this != other) {
            // Date is part of equality, so two events built from the same key and parameters at
            // different moments are not equal.
            if (other instanceof Event2 && Intrinsics.areEqual(this.key, ((Event2) other).key) && this.parameters.equals(((Event2) other).parameters) && this.date.equals(((Event2) other).date)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Hash combines key, parameters and date with multiplier 31, the same fields equals compares.
     */
    public int hashCode() {
        return ((this.key.hashCode() * 31 + this.parameters.hashCode()) * 31) + this.date.hashCode();
    }

    public String toString() {
        return "Event(key=" + this.key + ", parameters=" + this.parameters + ", date=" + this.date + ")";
    }
}
