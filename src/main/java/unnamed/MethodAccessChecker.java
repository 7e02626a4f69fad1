/*
 * Calls the reflective canAccessMethod on the accessible object with target as the argument. Any
 * exception, including a null result that fails to unbox, is reported and yields false.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class MethodAccessChecker extends AccessCheckerBase {
   public Method canAccessMethod;

   @Override
   public final boolean canAccess(Object target, AccessibleObject object) {
      try {
         return (Boolean) this.canAccessMethod.invoke(object, target);
      } catch (Exception e) {
         ThrowHelper.report("Failed invoking canAccess", e);
         return false;
      }
   }
}
