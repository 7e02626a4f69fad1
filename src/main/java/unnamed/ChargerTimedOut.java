/*
 * Result value for a charger timeout that carries a list of invalid chargers, with equality and
 * hashing based on that list alone.
 */
package unnamed;

import java.util.List;

public final class ChargerTimedOut extends ResultBase {
    public List invalidChargers;

    public ChargerTimedOut() {
        // The no-arg constructor starts from the shared empty list, while the int constructor
        // leaves the field null.
        this.invalidChargers = EmptyList2.EMPTY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargerTimedOut)) {
            return false;
        }
        ChargerTimedOut chargerTimedOut = (ChargerTimedOut) obj;
        List list = this.invalidChargers;
        List list2 = chargerTimedOut.invalidChargers;
        if (CoroutineLauncher.equalsNullSafe(list, list2)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return this.invalidChargers == null ? 0 : this.invalidChargers.hashCode();
    }

    public final String toString() {
        return "TimedOut(invalidChargers=" + this.invalidChargers + ")";
    }

    public ChargerTimedOut(int i) {}
}
