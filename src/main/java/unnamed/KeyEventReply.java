/*
 * Passes each reply message, together with whatever callback is stored, to KeyEmbedderResponder.c.
 */
package unnamed;

import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardManager;

import java.nio.ByteBuffer;

public final class KeyEventReply implements ReplyHandler {
    public KeyboardManager.Responder.OnKeyEventHandledCallback callback;

    @Override
    public final void reply(ByteBuffer message) {
        KeyEmbedderResponder.c(this.callback, message);
    }
}
