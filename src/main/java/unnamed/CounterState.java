/*
 * Mutable holder for two public int counters with no logic.
 */
package unnamed;

public final class CounterState {
    public int count;

    public int total;
}
