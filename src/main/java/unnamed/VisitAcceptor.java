package unnamed;

/**
 * Hands this node back to the holder so that it can handle it by its own type.
 */
public final class VisitAcceptor extends LinkedNode {

    /**
     * The holder picks its handling from this node's own type.
     */
    @Override
    public final void visit(ComponentHolder holder) {
        holder.dispatchNode(this);
    }
}
