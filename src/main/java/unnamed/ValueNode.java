/*
 * Linked node that holds one MappedItem and a reference to the next node.
 */
package unnamed;

public final class ValueNode {
	public MappedItem value;

	public ValueNode next;

	public ValueNode() {
	}
}
