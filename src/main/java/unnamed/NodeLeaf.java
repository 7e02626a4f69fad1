package unnamed;

/**
 * Node that dispatches itself to the given holder.
 */
public final class NodeLeaf extends LinkedNode {
    @Override
    public final void visit(ComponentHolder holder) {
        holder.dispatchNode(this);
    }
}
