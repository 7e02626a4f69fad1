/*
 * Holds a payload with an int priority; entries sort by priority alone, ascending.
 */
package unnamed;

public final class OrderedEntry implements Comparable {
    public int priority;
    public Payload payload;

    @Override
    public final int compareTo(Object o) {
        OrderedEntry other = (OrderedEntry) o;
        return Integer.compare(priority, other.priority);
    }
}
