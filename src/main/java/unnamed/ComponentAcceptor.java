/*
 * A visitor whose accept hands itself back to the node through absSetThrows.
 */
package unnamed;

public final class ComponentAcceptor extends VisitorBase {
    @Override
    public final void accept(ComponentHolder node) {
        node.absSetThrows(this);
    }
}
