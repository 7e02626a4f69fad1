/*
 * Plain mutable pair of two CompareSentinel fields, with no behaviour of its own.
 */
package unnamed;

public final class ValuePair2 {
    public CompareSentinel first;
    public CompareSentinel second;
}
