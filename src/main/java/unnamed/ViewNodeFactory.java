/*
 * Base for node factories. Subclasses implement createNode and share the entries list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ViewNodeFactory {
    public final ArrayList entries = new ArrayList();

    public abstract ValueSupplier3 createNode(Transition2 transition, String str, int i, ComposeScope composeScope, int i2);
}
