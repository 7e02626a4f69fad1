/*
 * An event callback whose behaviour is chosen by kind. Kind 0 fills in a missing width and height
 * on a player's current format, taking them from payload. Any other kind forwards payload to a
 * listener's onSizeChanged. payload must be set before invoke, because both branches read it.
 */
package unnamed;

public final class DispatchConsumer implements EventCallback {
    public FrameSize payload;
    public final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object event) {
        FrameSize payload = this.payload;
        switch (kind) {
            case 0: {
                PlayerState consumer = (PlayerState) event;
                RebootChargerTask current = consumer.currentFormat;
                if (current != null) {
                    MediaFormat2 format = (MediaFormat2) current.primary;
                    // Fill in the size only when the format does not declare one.
                    if (format.width == -1) {
                        FormatBuilder formatBuilder = format.buildUpon();
                        formatBuilder.width = payload.width;
                        formatBuilder.height = payload.height;
                        MediaFormat2 updated = formatBuilder.build();
                        // The format is rebuilt rather than changed in place, and the holder's
                        // secondary value is carried over to the new holder.
                        consumer.currentFormat = new RebootChargerTask(14, updated, (String) current.secondary);
                    }
                }
                int width = payload.width;
                return;
            }
            default:
                PlayerEventListener listener = (PlayerEventListener) event;
                listener.onSizeChanged(payload);
                return;
        }
    }
}
