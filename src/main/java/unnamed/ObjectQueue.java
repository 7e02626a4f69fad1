package unnamed;

/**
 * Minimal queue contract. Callers can check isEmpty before poll, and offer reports through its
 * boolean result.
 */
public interface ObjectQueue {
    /**
     * Returns true if the queue contains no items.
     *
     * @return true if the queue contains no items
     */
    boolean isEmpty();

    /**
     * Returns and removes an item from the queue.
     *
     * @return an item
     */
    Object poll();

    /**
     * Adds an item to the queue.
     *
     * @param item the item to add
     */
    boolean offer(Object item);

    /**
     * Clears all items from the queue.
     */
    void clear();
}
