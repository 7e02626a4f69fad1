/*
 * Reports a timestamp as a long each time it is asked.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}
