/*
 * Event carrying a list of invalid session data. equals and hashCode depend only on that list, so
 * two events holding equal lists are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class InvalidSessionDataEvent implements SessionEvent {

    public ArrayList invalidSessionData;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InvalidSessionDataEvent)) {
                return false;
            }
            InvalidSessionDataEvent invalidSessionDataEvent =
                (InvalidSessionDataEvent) obj;
            // The list field is not set by any constructor, so it must be assigned before equals
            // or hashCode runs, since both dereference it.
            if (!invalidSessionData.equals(invalidSessionDataEvent.invalidSessionData)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return invalidSessionData.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidDatabaseSessionDataDetectedEvent(invalidSessionData=" + invalidSessionData + ")";
    }
}
