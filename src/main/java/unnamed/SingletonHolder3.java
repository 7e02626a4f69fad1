/*
 * Creates its single instance eagerly at class initialization; cachedInstance is left unset here.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SingletonHolder3 {
   public static final SingletonHolder3 INSTANCE;
   public static volatile SingletonHolder3 cachedInstance;

   static {
      SingletonHolder3 instance = new SingletonHolder3();
      VarHandle.storeStoreFence();
      INSTANCE = instance;
   }
}
