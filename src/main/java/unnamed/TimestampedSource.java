/*
 * A source of settable PlaybackParameters with a timestamp; isReady returns false unless an
 * implementation overrides it.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public interface TimestampedSource {
    public PlaybackParameters getValue();

    public void setValue(PlaybackParameters value);

    public long getTimestamp();

    default public boolean isReady() {
        return false;
    }
}
