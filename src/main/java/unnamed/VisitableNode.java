/*
 * Visitor node whose accept hands itself to the holder's dispatchNode.
 */
package unnamed;

public final class VisitableNode extends VisitorBase {
    @Override
    public final void accept(ComponentHolder componentHolder) {
        componentHolder.dispatchNode(this);
    }
}
