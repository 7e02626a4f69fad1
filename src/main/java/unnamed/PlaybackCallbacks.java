/*
 * Callback interface in which every default returns zero and ignores its arguments: the two long
 * hooks return 0L, and the two continuation hooks return a boxed 0 without using the continuation.
 */
package unnamed;

public interface PlaybackCallbacks {
    default long onLong(int num, long defaultValue) {
        return 0L;
    }

    default long onLongPair(int num, long one, long two) {
        return 0L;
    }

    default Object resumeWithTime(long timeout, kotlin.coroutines.Continuation resumableContinuation2) {
        return PackedLong.box(0L);
    }

    default Object delayFrames(long one, long two, kotlin.coroutines.Continuation continuation) {
        return PackedLong.box(0L);
    }
}
