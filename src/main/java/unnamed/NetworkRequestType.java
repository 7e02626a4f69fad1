/*
 * Defines a single trace source named "network_request" at index 0, passing both to
 * PrefixedTraceSource.
 */
package unnamed;

public final class NetworkRequestType extends PrefixedTraceSource {

    public static final NetworkRequestType NETWORK_REQUEST =
            new NetworkRequestType("network_request", 0);

    public NetworkRequestType(String name, int index) {
        super(name, index);
    }
}
