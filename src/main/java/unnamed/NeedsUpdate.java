/*
 * Value class keyed on timeSlot. Equality defers to timeSlot.equals, the hash uses only timeSlot's
 * byte value, and toString shows the slot.
 */
package unnamed;

public final class NeedsUpdate extends BaseUpdate {
    public AutoUpdateTimeslot timeSlot;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NeedsUpdate) && this.timeSlot.equals(((NeedsUpdate) obj).timeSlot);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.timeSlot.value);
    }

    @Override
    public final String toString() {
        return "NeedsUpdate(timeSlot=" + this.timeSlot + ")";
    }
}
