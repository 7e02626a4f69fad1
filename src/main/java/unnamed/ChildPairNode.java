/*
 * Holds a key node and a value node, each paired with its own list; c passes each non-null node
 * and its list to the owner's z, and a hands this node to the transition's E.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildPairNode extends u1c {

    public Object keyNode;
    public Object valueNode;
    public ArrayList keys;
    public ArrayList values;
    public w65 owner;

    @Override
    public final void a(q1c transition) {
        transition.E(this);
    }

    @Override
    public final void c(q1c transition) {
        // Either node may be null, and each is checked and handled on its own.
        if (this.keyNode != null) {
            w65 keyOwner = this.owner;
            keyOwner.z(this.keyNode, this.keys, (ArrayList)null);
        }

        if (this.valueNode != null) {
            w65 valueOwner = this.owner;
            valueOwner.z(this.valueNode, this.values, (ArrayList)null);
        }

    }
}
