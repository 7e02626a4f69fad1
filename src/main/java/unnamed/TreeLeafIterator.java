/*
 * An in-order iterator over the leaves of a tree of ConcatNodes, with pending as a stack of nodes
 * whose right subtrees are still unvisited. The constructor descends left, pushing each ConcatNode
 * on the way. next returns the current leaf, then pops nodes and descends left from each right
 * child until it finds a leaf whose bytes array is not empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class TreeLeafIterator implements Iterator {

    public final Stack pending;
    public ListListener nextItem;

    // Initialize the stack with the left-most path starting from `node`
    public TreeLeafIterator(ListItem node) {

        pending = new Stack<>();

        while (node instanceof ConcatNode) {
            ConcatNode treeNode = (ConcatNode) node;
            pending.push(treeNode);
            node = treeNode.left;
        }

        // The first leaf is taken as-is, even when empty; only later empty leaves are skipped. A
        // null node gives hasNext false.
        nextItem = (ListListener) node;
    }

    @Override
    public final boolean hasNext() {
        return nextItem != null;
    }

    @Override
    public final ListListener next() {

        ListListener currentLeaf = nextItem;

        if (currentLeaf == null) {

            // The return after noSuchElement is reached only if that call does not throw.
            Assertions.noSuchElement();
            return null;
        }

        ListListener next = null;

        // Advance to the next leaf node
        while (!pending.isEmpty()) {
            // For tree (A,(B,C)), after A the root is popped, (B,C) is pushed, and B becomes the
            // next leaf.
            ListItem node = ((ConcatNode) pending.pop()).right;

            // Navigate down to the left-most leaf
            while (node instanceof ConcatNode) {
                ConcatNode treeNode = (ConcatNode) node;
                pending.push(treeNode);
                node = treeNode.left;
            }

            ListListener leaf = (ListListener) node;
            // Skip empty leaves
            if (leaf.bytes.length != 0) {
                next = leaf;
                break;
            }
        }

        // Stays null when the stack empties without a non-empty leaf, which ends iteration.
        this.nextItem = next;
        return currentLeaf;
    }


    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
