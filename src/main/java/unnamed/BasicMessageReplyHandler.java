/*
 * Decodes a raw reply with the channel's codec and hands the result to the reply callback; a
 * RuntimeException from decoding or from the callback is logged under the channel's name instead
 * of being thrown.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

public final class BasicMessageReplyHandler implements ReplyHandler {

    public MessageReply replyCallback;
    public MessageChannel channel;

    @Override
    public final void reply(ByteBuffer byteBuffer) {
        MessageChannel messageChannel = channel;
        try {
            MessageReply callback = replyCallback;
            callback.reply(messageChannel.codec.decodeMessage(byteBuffer));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#".concat(messageChannel.name), "Failed to handle message reply", e);
        }
    }
}
