/*
 * Value event carrying a list of invalid session data. Its equality, hash code and text all derive
 * from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class InvalidSessionDataEvent2 implements SessionEvent {
    public ArrayList invalidSessionData;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InvalidSessionDataEvent2) {
                // Lists compare element by element through ArrayList.equals. The list must be
                // non-null here and in hashCode, because both call methods on it.
                if (this.invalidSessionData.equals(((InvalidSessionDataEvent2) obj).invalidSessionData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.invalidSessionData.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidLYSessionDataDetectedEvent(invalidGuidedSessionData=" + this.invalidSessionData + ")";
    }
}
