/*
 * Single-method callback that turns a session state into a result object.
 */
package unnamed;

public interface PageRequestHandler {
    Object handle(BleSessionState state);
}
