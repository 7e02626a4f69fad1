/*
 * Supplies one of two values by kind. Kind 0 returns a random 12-byte token as Base64 text. Any
 * other kind builds a new load-control object with its own cache allocator and fixed buffer
 * durations. Each call to get creates a new result, and nothing is kept between calls.
 */
package unnamed;

import android.util.Base64;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

public final class ConfigFactory implements ValueProvider4 {
    public final int kind;

    public ConfigFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Twelve bytes is a multiple of three, so the encoding is exactly 16 characters
                // with no padding.
                byte[] bytes = new byte[12];
                RandomSource.random.nextBytes(bytes);
                // NO_WRAP | URL_SAFE
                return Base64.encodeToString(bytes, 10);
            default:
                // The allocator starts empty with room for 100 entries and is owned by the load
                // control built below.
                TrimmingCache allocator = new TrimmingCache();
                allocator.count = 0;
                allocator.entries = new CacheEntry[100];
                allocator.key = null;

                VarHandle.storeStoreFence();

                LoadControlBuilder loadControl = new LoadControlBuilder();
                // Each check compares a value with the one named by its last argument, e.g.
                // minBufferMs 50000 against bufferForPlaybackMs 1000. With these constants every
                // check holds.
                LoadControlBuilder.assertGreaterOrEqual("bufferForPlaybackMs", 1000, 0, "0");
                LoadControlBuilder.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", 2000, 0, "0");
                LoadControlBuilder.assertGreaterOrEqual("minBufferMs", 50000, 1000, "bufferForPlaybackMs");
                LoadControlBuilder.assertGreaterOrEqual("minBufferMs", 50000, 2000, "bufferForPlaybackAfterRebufferMs");
                LoadControlBuilder.assertGreaterOrEqual("maxBufferMs", 50000, 50000, "minBufferMs");

                LoadControlBuilder.assertGreaterOrEqual("backBufferDurationMs", 0, 0, "0");

                loadControl.allocator = allocator;

                // Min and max buffer get the same value, so the buffer target is one fixed size.
                loadControl.maxBufferUs = loadControl.minBufferUs = TimeConversions.msToUs(50000L);
                loadControl.bufferForPlaybackUs = TimeConversions.msToUs(1000L);
                loadControl.bufferForPlaybackAfterRebufferUs = TimeConversions.msToUs(2000L);
                loadControl.backBufferDurationUs = TimeConversions.msToUs(0L);

                loadControl.loadingStates = new HashMap();
                loadControl.threadId = -1L;

                // The fence orders every field write before the object is returned.
                VarHandle.storeStoreFence();

                return loadControl;
        }
    }
}
