/*
 * Contract for a channel with a token, per-session message delivery and closing.
 */
package unnamed;

public interface SessionChannel {
    String getToken();

    void onMessage(long sessionId, String message);

    void close();
}
