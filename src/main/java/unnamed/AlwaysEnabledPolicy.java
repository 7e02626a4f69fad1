/*
 * Checkable2 implementation that reports both available and finished as true.
 */
package unnamed;

public final class AlwaysEnabledPolicy implements Checkable2 {
   @Override
   public final boolean isAvailable() {
      return true;
   }

   @Override
   public final boolean isFinished() {
      return true;
   }
}
