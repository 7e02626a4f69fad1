/*
 * A single-method callback that receives one EventPayload.
 */
package unnamed;

public interface EventHandler {
    void handle(EventPayload payload);
}
