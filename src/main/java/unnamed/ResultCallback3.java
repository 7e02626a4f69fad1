/*
 * Receives one event's source together with its result in a single call.
 */
package unnamed;

public interface ResultCallback3 {
    void onEvent(EventSource source, EventResult result);
}
