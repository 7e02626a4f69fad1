/*
 * Pairs a QueueEntry with an integer priority and a flag, and orders items by ascending priority.
 * For priorities 3 and 7, compareTo returns -4, so the item with priority 3 sorts first.
 */
package unnamed;

public final class PrioritizedItem  implements Comparable{
	public final int priority;
	public final QueueEntry entry;
	public final boolean flag;

	public PrioritizedItem(int priority, QueueEntry entry, boolean flag) {
		super();
		this.priority = priority;
		this.entry = entry;
		this.flag = flag;
	}

	@Override
	public final int compareTo(Object other) {
		PrioritizedItem item = (PrioritizedItem) other;
		return this.priority - item.priority;
	}
}
