/*
 * Orders views for focus traversal by grouping views linked through next-focus-forward ids into
 * chains. sortFocusOrder must run first. It records each view's list position in focusOrder, links
 * views to the targets their ids resolve to in parentMap, marks those targets in focusFilter, and
 * stores each linked view's chain head in reverseMap. compare then reads reverseMap and
 * focusOrder: views in the same chain follow their links, views in different chains follow their
 * heads' positions, and two views outside any chain compare as equal.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Comparator;

public final class FocusOrderComparator implements Comparator {
	public l18 parentMap;
	public m18 focusFilter;
	public l18 reverseMap;
	public x08 focusOrder;

	@Override
	public final int compare(Object viewA, Object viewB) {
		View first = (View) viewA;
		View second = (View) viewB;
		x08 focusOrder = this.focusOrder;
		l18 reverseMap = this.reverseMap;
		// Identical views compare as 0; a null first view sorts before anything, and a non-null
		// first view sorts after a null second view.
		if (first != second) {
			if (first != null) {
				if (second != null) {
					View firstHead = (View) reverseMap.g(first);
					View secondHead = (View) reverseMap.g(second);
					if (firstHead == secondHead && firstHead != null) {
						// Within one chain, the head sorts first; otherwise first goes ahead
						// unless second is the head or first has no onward link in parentMap.
						if (first == firstHead || second != firstHead && this.parentMap.g(first) != null) {
							return -1;
						}
					} else {
						if (firstHead != null) {
							first = firstHead;
						}
						if (secondHead != null) {
							second = secondHead;
						}
						// Two views outside any chain compare as 0, so a stable sort keeps them in
						// their existing order.
						if (firstHead == null && secondHead == null) {
							return 0;
						}
						// Different chains, or a chain and a free view, are ordered by the
						// recorded positions of their heads or of the free view itself; equal
						// positions fall through to 1.
						if (focusOrder.e(first) < focusOrder.e(second)) {
							return -1;
						}
					}
				}
				return 1;
			}
			return -1;
		}
		return 0;
	}

	public final void sortFocusOrder(ArrayList views, ViewGroup root) {
		m18 focusFilter = this.focusFilter;
		x08 focusOrder = this.focusOrder;
		l18 parentMap = this.parentMap;
		int size = views.size();
		for (int i = 0; i < size; i++) {
			// Each view's list index is stored in focusOrder before any links are built.
			focusOrder.h(i, (View) views.get(i));
		}

		// Link each view to its explicitly set next-focus view
		int index = views.size() - 1;
		if (index >= 0) {
			while (true) {
				int nextIndex = index - 1;
				View view = (View) views.get(index);
				int nextFocusForwardId = view.getNextFocusForwardId();
				View next;
				// Ids 0 and -1 are treated as unset, so no lookup is made for them.
				if (nextFocusForwardId != 0 && nextFocusForwardId != -1) {
					next = c06.B(view, root, 2);
				} else {
					next = null;
				}
				// A link is kept only when focusOrder.d returns a non-negative value for the
				// target.
				if (next != null && focusOrder.d(next) >= 0) {
					parentMap.m(view, next);
					focusFilter.a(next);
				}
				if (nextIndex < 0) {
					break;
				}
				index = nextIndex;
			}
		}

		// Record the head of each focus chain for every view in it
		int chainIndex = views.size() - 1;
		if (chainIndex >= 0) {
			while (true) {
				int nextIndex = chainIndex - 1;
				View view = (View) views.get(chainIndex);
				// Walks start only at views that have an onward link and that focusFilter has not
				// marked as a link target.
				if ((View) parentMap.g(view) != null && !focusFilter.c(view)) {
					l18 reverseMap = this.reverseMap;
					View head = view;
					for (; view != null; view = (View) parentMap.g(view)) {
						View otherHead = (View) reverseMap.g(view);
						// Meeting a view already assigned to another head merges the chains: the
						// walk restarts at this chain's start with the other head taking over. It
						// stops on reaching a view already assigned to the current head, which
						// also ends the walk on a cycle.
						if (otherHead != null) {
							if (otherHead == head) {
								break;
							}
							view = head;
							head = otherHead;
						}
						reverseMap.m(view, head);
					}
				}
				if (nextIndex < 0) {
					return;
				}
				chainIndex = nextIndex;
			}
		}
	}

}
