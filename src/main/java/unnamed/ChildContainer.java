/*
 * Node whose child array doubles when full; collecting targets registers each child once in the
 * traversal, then passes every child to AppUtils3.addToChain in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Node holding a growable array of child nodes.
 */
public abstract class ChildContainer extends ChainNode {

    public ChainNode[] children = new ChainNode[4];
    public int childCount = 0;

    public ChildContainer() {
    }

    public final void addChild(ChainNode child) {
        // Null and the container itself are ignored, but the same child can be added twice.
        if (child != this && child != null) {
            childCount++;
            // The count rises first, so a fifth child on the initial four slots grows the array to
            // eight.
            if (childCount > children.length) {
                children = Arrays.copyOf(children, children.length * 2);
            }
            children[childCount - 1] = child;
        }
    }

    public void onUpdate() {
    }

    public final void collectTargets(int dirty, TraversalResult traversal, ArrayList out) {
        int i = 0;
        for (int ii = 0; ii < childCount; ii++) {
            ChainNode child = children[ii];
            if (!traversal.targets.contains(child)) {
                traversal.targets.add(child);
            }
        }

        while (i < childCount) {
            AppUtils3.addToChain(children[i], dirty, out, traversal);
            i++;
        }
    }
}
