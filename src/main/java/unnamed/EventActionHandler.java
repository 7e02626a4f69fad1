/*
 * Runs the stored action only when the reported link annotation is a URL link; any other link kind
 * is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EventActionHandler implements ResultCallback {
   public Function0 action;

   @Override
   public final void onResult(ty6 link) {
      Function0 action = this.action;
      link.getClass();
      if (link instanceof LinkAnnotationUrl) {
         action.invoke();
      }
   }
}
