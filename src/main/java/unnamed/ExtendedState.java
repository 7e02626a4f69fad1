/*
 * Adds to StateNode one mutable field holding a LifecycleListener2.
 */
package unnamed;

public final class ExtendedState extends StateNode {
   public LifecycleListener2 state;
}
