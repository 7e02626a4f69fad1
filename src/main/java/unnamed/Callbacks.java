/*
 * Interface with two hooks: an event with its hub, and a state transition.
 */
package unnamed;

import java.util.ArrayList;

public interface Callbacks {

    void onEvent(ServiceHub serviceHub, Object event);

    void onTransition(KeyPath key, int states, ArrayList pumpState,
            KeyPath guard);
}
