/*
 * A callback that receives a message of any type together with a ReplyHandler for answering it.
 */
package unnamed;

public interface MessageListener {
    void onMessage(Object message, ReplyHandler replyHandler);
}
