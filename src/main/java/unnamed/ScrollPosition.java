/*
 * Mutable record of a RecyclerView and its anchor and scroll state; callers read and write the
 * fields directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollPosition {

	public RecyclerView recyclerView;

	public int anchorPosition;

	public int anchorOffset;

	public boolean isPending;

	public int scrollDirection;
}
