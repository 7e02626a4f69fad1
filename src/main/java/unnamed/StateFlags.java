/*
 * Plain mutable holder for a priority and enabled, selected and visible flags.
 */
package unnamed;

public final class StateFlags {
   public int priority;
   public boolean enabled;
   public boolean selected;
   public boolean visible;
}
