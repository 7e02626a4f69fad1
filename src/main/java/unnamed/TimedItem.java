/*
 * Adds a millisecond timestamp and a name to AttributeHolder.
 */
package unnamed;

public interface TimedItem extends AttributeHolder {
    long getTimeMillis();

    String getName();
}
