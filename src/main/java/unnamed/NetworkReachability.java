/*
 * Lists connection states, each with a short string value, and tells whether a state counts as
 * reachable.
 */
package unnamed;

public enum NetworkReachability {

    NOT_REACHABLE("none"),
    WIFI("wifi"),
    WAN("wan"),
    UNKNOWN("unknown");

    private final String value;

    NetworkReachability(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Only NOT_REACHABLE gives false; UNKNOWN counts as reachable.
     */
    public final boolean isReachable() {
        if (this == NetworkReachability.NOT_REACHABLE) {
            return false;
        } else {
            return true;
        }
    }
}
