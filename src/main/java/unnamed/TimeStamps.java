/*
 * Mutable holder for three long values, with no behavior of its own.
 */
package unnamed;

public final class TimeStamps {
    public long first;
    public long second;
    public long third;
}
