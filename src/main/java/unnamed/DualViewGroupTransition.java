/*
 * Passes two view groups and a transition host straight to GestureInsetHandler and adds only a
 * constant VERSION of zero.
 */
package unnamed;

import android.view.ViewGroup;

public final class DualViewGroupTransition extends GestureInsetHandler {

    public static final int VERSION = 0;

    public DualViewGroupTransition(ViewGroup viewGroup,
                            ViewGroup viewGroup2, TransitionHost transitionHost) {
        super(viewGroup, viewGroup2, transitionHost);
    }

}
