/*
 * One-method contract that turns a CombineOperatorInner into a MappedValue.
 */
package unnamed;

public interface Mapper3 {
    MappedValue map(CombineOperatorInner combineOperatorInner);
}
