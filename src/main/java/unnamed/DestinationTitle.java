/*
 * LinkedNode holding a fixed destination and title; visit hands the node to the visitor's
 * dispatchNode, and describe prints both fields.
 */
package unnamed;

public final class DestinationTitle extends LinkedNode {

    public final String destination;

    public final String title;

    public DestinationTitle(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void visit(ComponentHolder visitor) {
        visitor.dispatchNode(this);
    }

    @Override
    public final String describe() {
        return "destination=" + destination + ", title=" + title;
    }
}
