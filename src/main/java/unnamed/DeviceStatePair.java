/*
 * Mutable pair holding a connection lifecycle provider and a session state; both start null.
 */
package unnamed;

public final class DeviceStatePair {
    public LifecycleProvider connection;
    public SessionState session;
}
