/*
 * requireOwner returns the node's m field and throws the exception built by do2.e when it is null;
 * unitScale is created once from 1.0 and 1.0.
 */
package unnamed;

public abstract class LayoutNodeUtils {

    public static final l83 unitScale = s77.c(1.0f, 1.0f);

    public static final x09 requireOwner(pp6 layoutNode) {
        x09 owner = layoutNode.m;
        if (owner != null) {
            return owner;
        }
        throw do2.e("LayoutNode should be attached to an owner");
    }
}
