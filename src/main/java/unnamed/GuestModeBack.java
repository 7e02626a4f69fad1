/*
 * Account flow event carrying a fixed event name for the guest mode back tap. Every GuestModeBack
 * instance equals every other, and all share one constant hash code.
 */
package unnamed;

public final class GuestModeBack extends AccountFlow {
    public static final GuestModeBack GUEST_MODE_BACK = new GuestModeBack("china_account: guest mode back tapped");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof GuestModeBack;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1107250642;
    }

    @Override
    public final String toString() {
        return "GuestModeBack";
    }

    public GuestModeBack(String eventName) {
        super(eventName);
    }
}
