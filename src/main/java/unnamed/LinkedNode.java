/*
 * Base class for tree nodes whose children form a doubly linked list. Each node links to its
 * parent, to its first and last child, and to its previous and next sibling. appendChild and
 * unlink keep these links consistent with each other. Subclasses supply visit and may override
 * describe to fill in toString.
 */
package unnamed;

public abstract class LinkedNode {
    public LinkedNode parent;
    public LinkedNode firstChild;
    public LinkedNode lastChild;
    public LinkedNode prev;
    public LinkedNode next;

    public LinkedNode() {
        this.parent = null;
        this.firstChild = null;
        this.lastChild = null;
        this.prev = null;
        this.next = null;
    }

    /**
     * The child is unlinked first, so a node that is already attached anywhere, even as this
     * node's own last child, moves to the end without leaving stale sibling links.
     */
    public final void appendChild(LinkedNode child) {
        child.unlink();
        child.setParent(this);
        LinkedNode last = this.lastChild;
        if (last != null) {
            last.next = child;
            child.prev = last;
            this.lastChild = child;
        } else {
            this.firstChild = child;
            this.lastChild = child;
        }
    }

    public LinkedNode getParent() {
        return this.parent;
    }

    public void setParent(LinkedNode parent) {
        this.parent = parent;
    }

    public abstract void visit(ComponentHolder v);
    public String describe() {
        return "";
    }

    /**
     * A missing prev means this node was its parent's first child, and a missing next means it was
     * the last child, so the parent's ends are updated. The node's own children stay attached.
     */
    public final void unlink() {
        LinkedNode prev = this.prev;
        if (prev != null) {
            prev.next = this.next;
        } else {
            LinkedNode parent = this.parent;
            if (parent != null) {
                parent.firstChild = this.next;
            }
        }
        LinkedNode next = this.next;
        if (next != null) {
            next.prev = prev;
        } else {
            LinkedNode parent = this.parent;
            if (parent != null) {
                parent.lastChild = prev;
            }
        }
        this.parent = null;
        this.next = null;
        this.prev = null;
    }

    @Override
    public final String toString() {
        // Prints the simple class name around describe(); with the default empty describe this
        // gives Name{}.
        return new StringBuilder(this.getClass().getSimpleName()).append("{").append(this.describe()).append("}").toString();
    }
}
