/*
 * Plain holder of two ValueNode references, first and second.
 */
package unnamed;

public final class ValuePair {
    public ValueNode first;
    public ValueNode second;
}
