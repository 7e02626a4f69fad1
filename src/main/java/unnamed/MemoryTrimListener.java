package unnamed;

/**
 * Listener for memory trim events.
 */
public interface MemoryTrimListener {
    /**
     * Receives the trim level; this interface gives its values no meaning.
     */
    void onTrimMemory(int level);
}
