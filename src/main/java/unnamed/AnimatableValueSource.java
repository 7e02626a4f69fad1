/*
 * Exposes a navigator, a raw list of items and a readiness flag.
 */
package unnamed;

import java.util.List;

public interface AnimatableValueSource {
    public Animatable2 getNavigator();
    public List getItems();
    public boolean isReady();
}
