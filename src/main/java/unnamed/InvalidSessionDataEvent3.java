/*
 * Session event holding a list of invalid session data, with value semantics: equality and hash
 * come from that list alone, and toString prints it under the InvalidBrushSessionDataDetectedEvent
 * label.
 */
package unnamed;

import java.util.ArrayList;

public final class InvalidSessionDataEvent3 implements SessionEvent {
    public ArrayList invalidSessionData;

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another event of this type whose list
        // is equal by ArrayList.equals matches.
        if (this != other) {
            if (other instanceof InvalidSessionDataEvent3) {
                InvalidSessionDataEvent3 that = (InvalidSessionDataEvent3)other;
                if (this.invalidSessionData.equals(that.invalidSessionData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.invalidSessionData.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidBrushSessionDataDetectedEvent(invalidSessionData=" + this.invalidSessionData + ")";
    }
}
