/*
 * Declares a single method that builds a MappedItem from a ProtoType, a name and two
 * StateSnapshots.
 */
package unnamed;

public interface TransactionFactory {
    MappedItem createTransaction(ProtoType protoType, String name, StateSnapshot stateSnapshot, StateSnapshot otherSnapshot);
}
