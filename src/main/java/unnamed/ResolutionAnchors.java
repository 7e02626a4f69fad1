/*
 * Holds one shared Orientation instance, built with argument 3 and given its name before it is
 * published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ResolutionAnchors {
    public static final Orientation anchorProvider;

    static {
        Orientation orientation = new Orientation(3);
        orientation.name = "ResolutionAnchorProvider";
        // The fence makes the name write visible before the instance becomes reachable through the
        // static field.
        VarHandle.storeStoreFence();
        anchorProvider = orientation;
    }
}
