/*
 * A named event with one shared instance, NETWORK_STATUS, created once in the static initializer
 * with the name network_status.
 */
package unnamed;

public final class NetworkStatusKey extends NamedEvent {
    public static final NetworkStatusKey NETWORK_STATUS;

    static {
        NetworkStatusKey networkStatusKey = new NetworkStatusKey("network_status");

        NETWORK_STATUS = networkStatusKey;
    }

    public NetworkStatusKey(final String name) {
        super(name);
    }
}
