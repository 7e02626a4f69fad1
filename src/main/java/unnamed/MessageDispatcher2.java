/*
 * Puts a new pair of the given code and the linear easing into queue under index, and returns that
 * pair. queue must be set first.
 */
package unnamed;

public final class MessageDispatcher2 {
    public int nextId;
    public IntObjectHashMap queue;

    public final PairKey dispatch(int index, Object code) {
        ex easing = MotionEasings.LINEAR;
        PairKey pairKey = new PairKey();
        pairKey.first = code;
        pairKey.second = easing;
        queue.put(index, pairKey);
        return pairKey;
    }
}
