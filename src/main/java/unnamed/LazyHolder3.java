/*
 * Serves state and context from two lazies, which must be assigned before either getter runs.
 */
package unnamed;

public final class LazyHolder3 implements StateScope {
   public Lazy2 stateLazy;
   public Lazy2 contextLazy;

   @Override
   public final ScreenState2 getState() {
      return (ScreenState2)this.stateLazy.getValue();
   }

   @Override
   public final ContextHolderFactory getContext() {
      return (ContextHolderFactory)this.contextLazy.getValue();
   }
}
