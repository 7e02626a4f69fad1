/*
 * Applies tree edits from composition to LayoutNode children: insert, move, remove and clear act
 * on the current node. Committing asks the root's owner view to act, and ending a change batch is
 * forwarded to the root node.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewNodeApplier extends AbstractApplier {
    public ViewNodeApplier(Object root) {
        super(root);
    }

    @Override
    public final void onClear() {
        ((LayoutNode) this.current).removeAll();
    }

    @Override
    public final void onCommit() {
        ViewOwner owner = ((LayoutNode) this.root).owner;
        // A root not yet attached to an owner view has nothing to notify, so the commit is
        // skipped.
        if (owner != null) {
            ((AndroidComposeView) owner).u();
        }
    }

    @Override
    public final void onEndChanges() {
        ((LayoutNode) this.root).endChanges();
    }

    @Override
    public final void insertAt(int i, Object o) {
        // Each inserted child is placed at its index under the current node, so the items passed
        // in must be LayoutNode instances.
        LayoutNode instance = (LayoutNode) o;
        ((LayoutNode) this.current).insertChild(i, instance);
    }

    @Override
    public final void onMove(int i, int i2, int i3) {
        ((LayoutNode) this.current).moveChild(i, i2, i3);
    }

    @Override
    public final void onRemove(int i, int i2) {
        ((LayoutNode) this.current).removeChildren(i, i2);
    }

    @Override
    public final void onSet(int i, Object o) {
        // Nothing to do.
    }
}
