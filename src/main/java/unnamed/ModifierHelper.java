/*
 * Holds a default provider that is built once from a DefaultFactory. modifierWith wraps the given
 * insets in an IconLoader, wraps that in a ModelHolder, and chains the holder after the receiver
 * with then.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ModifierHelper {
   public static final StaticProvider DEFAULT_HELPER_STATE;

   static {
      DefaultFactory factory = new DefaultFactory(25);
      StaticProvider provider = new StaticProvider();
      provider.factory = factory;
      DEFAULT_HELPER_STATE = provider;
   }

   public static final Modifier2 modifierWith(Modifier2 $this$modifierWith, Insets2 insets) {
      IconLoader loader = new IconLoader(2);
      loader.insets = insets;
      VarHandle.storeStoreFence();
      ModelHolder holder = new ModelHolder();
      holder.model = loader;
      VarHandle.storeStoreFence();
      return $this$modifierWith.then(holder);
   }
}
