/*
 * Source of the current time, given in milliseconds.
 */
package unnamed;

public interface Clock2 {
    long getTimeMillis();
}
