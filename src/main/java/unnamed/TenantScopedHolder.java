/*
 * Passes owner, parent and item config straight to TaskBase and adds no behavior.
 */
package unnamed;

public final class TenantScopedHolder extends TaskBase {
   public TenantScopedHolder(Object owner, Restorable parent, ItemConfig itemConfig) {
      super(owner, parent, itemConfig);
   }
}
